/*
 * Holds a placement's default attributes and its device templates keyed by name; it is built
 * through Builder like the other models, and any member left unset stays null.
 */
package aws.sdk.kotlin.services.iot1clickprojects.model

class PlacementTemplate private constructor(builder: Builder) {
    val defaultAttributes: Map<String, String>? = builder.defaultAttributes
    val deviceTemplates: Map<String, DeviceTemplate>? = builder.deviceTemplates

    class Builder {
        var defaultAttributes: Map<String, String>? = null
        var deviceTemplates: Map<String, DeviceTemplate>? = null

        fun build(): PlacementTemplate = PlacementTemplate(this)
    }
}

/*
 * Holds a device's type and callback overrides, either of which may be null; the private
 * constructor reads Builder once, so reassigning Builder fields after build leaves the object
 * unchanged.
 */
package aws.sdk.kotlin.services.iot1clickprojects.model

class DeviceTemplate private constructor(builder: Builder) {
    val callbackOverrides: Map<String, String>? = builder.callbackOverrides
    val deviceType: String? = builder.deviceType

    class Builder {
        var callbackOverrides: Map<String, String>? = null
        var deviceType: String? = null

        fun build(): DeviceTemplate = DeviceTemplate(this)
    }
}

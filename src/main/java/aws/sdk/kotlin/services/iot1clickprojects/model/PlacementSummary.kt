/*
 * Holds a placement's project and placement names and its created and updated times. The only way
 * to make one is to fill a Builder and call build. Every member stays null when unset, as when a
 * JSON field is missing.
 */
package aws.sdk.kotlin.services.iot1clickprojects.model

import aws.smithy.kotlin.runtime.time.Instant

class PlacementSummary private constructor(builder: Builder) {
    val createdDate: Instant? = builder.createdDate
    val placementName: String? = builder.placementName
    val projectName: String? = builder.projectName
    val updatedDate: Instant? = builder.updatedDate

    class Builder {
        var createdDate: Instant? = null
        var placementName: String? = null
        var projectName: String? = null
        var updatedDate: Instant? = null

        fun build(): PlacementSummary = PlacementSummary(this)
    }
}

/*
 * Reads one JSON object into a PlacementSummary. It first declares a field descriptor for each
 * known member and registers them in an object descriptor. It then walks the object field by
 * field, assigns each match to a builder, and builds the result once the object ends. Members that
 * are absent stay unset, and unknown members are skipped rather than causing a failure.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.PlacementSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializePlacementSummaryDocument(deserializer: Deserializer): PlacementSummary {
    val builder = PlacementSummary.Builder()
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
val PLACEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("placementName"))
val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
val UPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedDate"))
// Each case in the loop below is matched by a descriptor's index, so every field the loop handles
// is registered here.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATEDDATE_DESCRIPTOR)
            field(PLACEMENTNAME_DESCRIPTOR)
            field(PROJECTNAME_DESCRIPTOR)
            field(UPDATEDDATE_DESCRIPTOR)
}
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Timestamps are read as a string token holding epoch seconds, which
                    // Instant.fromEpochSeconds turns into an Instant; updatedDate below is read
                    // the same way.
                    CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = (Instant.fromEpochSeconds(deserializeString()))
PLACEMENTNAME_DESCRIPTOR.index -> builder.placementName = (deserializeString())
PROJECTNAME_DESCRIPTOR.index -> builder.projectName = (deserializeString())
UPDATEDDATE_DESCRIPTOR.index -> builder.updatedDate = (Instant.fromEpochSeconds(deserializeString()))
// findNextFieldIndex yields null once the object has no more fields, and this is the only way out
// of the loop.
null -> break@loop
                    else -> skipValue()
                }
            }
        }
    return builder.build()
}

/*
 * Writes a PlacementTemplate as a JSON object with the same two map members that the matching
 * reader expects. A member that is null is left out of the output entirely. A map that is present,
 * even an empty one, is written as a field with one entry per key, in the map's iteration order.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.PlacementTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePlacementTemplateDocument(serializer: Serializer, input: PlacementTemplate) {
    val DEFAULTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("defaultAttributes"))
val DEVICETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("deviceTemplates"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DEFAULTATTRIBUTES_DESCRIPTOR)
            field(DEVICETEMPLATES_DESCRIPTOR)
}
serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.defaultAttributes?.let { it ->
                mapField(DEFAULTATTRIBUTES_DESCRIPTOR) {
                        for ((k0, v1) in it) {
                            entry(k0, v1)
                        }
                    }
            }
input.deviceTemplates?.let { it ->
                mapField(DEVICETEMPLATES_DESCRIPTOR) {
                        for ((k2, v3) in it) {
                            // Device template values are nested objects, so each one is wrapped to
                            // be written by serializeDeviceTemplateDocument instead of as a plain
                            // value like the attribute strings above.
                            entry(k2, v3.asSdkSerializable(::serializeDeviceTemplateDocument))
                        }
                    }
            }
        }
}

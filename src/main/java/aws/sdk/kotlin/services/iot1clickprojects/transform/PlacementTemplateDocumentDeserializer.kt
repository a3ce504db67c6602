/*
 * Reads a JSON object into a PlacementTemplate, whose two members are both string-keyed maps. In
 * defaultAttributes the values are plain strings, while deviceTemplates holds nested objects that
 * deserializeDeviceTemplateDocument decodes. Each map is filled entry by entry in a fresh mutable
 * map and then assigned to the builder as a whole. Unknown members are skipped, and the loop ends
 * when no field is left.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.DeviceTemplate
import aws.sdk.kotlin.services.iot1clickprojects.model.PlacementTemplate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlacementTemplateDocument(deserializer: Deserializer): PlacementTemplate {
    val builder = PlacementTemplate.Builder()
    val DEFAULTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("defaultAttributes"))
val DEVICETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("deviceTemplates"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DEFAULTATTRIBUTES_DESCRIPTOR)
            field(DEVICETEMPLATES_DESCRIPTOR)
}
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Entries are stored by plain assignment, so a repeated key overwrites the
                    // earlier value. For example, {"a":"x","b":null,"a":"y"} yields {a=y}.
                    DEFAULTATTRIBUTES_DESCRIPTOR.index -> builder.defaultAttributes = deserializer.deserializeMap(DEFAULTATTRIBUTES_DESCRIPTOR) {
                            val col0 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val key1 = key()
                                // null values are consumed and left out of the map
                                val value2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                col0[key1] = value2
                            }
                            col0
                        }
DEVICETEMPLATES_DESCRIPTOR.index -> builder.deviceTemplates = deserializer.deserializeMap(DEVICETEMPLATES_DESCRIPTOR) {
                            val col3 = mutableMapOf<String, DeviceTemplate>()
                            while (hasNextEntry()) {
                                val key4 = key()
                                // Each non-null value goes to the nested document reader with the
                                // same deserializer, which consumes that whole object before the
                                // next key is read. A null value is consumed and dropped, as in
                                // the map above.
                                val value5 = if (nextHasValue()) { deserializeDeviceTemplateDocument(deserializer) } else { deserializeNull(); continue }
                                col3[key4] = value5
                            }
                            col3
                        }
// No further field means the object is done. The builder then holds whichever maps were present,
// and absent ones stay unset.
null -> break@loop
                    else -> skipValue()
                }
            }
        }
    return builder.build()
}

/*
 * Writes a DeviceTemplate as a JSON object with members in a fixed order, callbackOverrides then
 * deviceType; when both are null it writes {}.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.DeviceTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DeviceTemplate as a nested JSON object; a null member is left out.
 */
internal fun serializeDeviceTemplateDocument(serializer: Serializer, input: DeviceTemplate) {
    val CALLBACKOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("callbackOverrides"))
val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceType"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CALLBACKOVERRIDES_DESCRIPTOR)
            field(DEVICETYPE_DESCRIPTOR)
}
serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // An empty but non-null map still writes "callbackOverrides":{}, while null writes
            // nothing.
            input.callbackOverrides?.let { it ->
                mapField(CALLBACKOVERRIDES_DESCRIPTOR) {
                        for ((k0, v1) in it) {
                            // Entries follow the map's iteration order, and each value is written
                            // as a plain JSON string.
                            entry(k0, v1)
                        }
                    }
            }
input.deviceType?.let { field(DEVICETYPE_DESCRIPTOR, it) }
        }
}

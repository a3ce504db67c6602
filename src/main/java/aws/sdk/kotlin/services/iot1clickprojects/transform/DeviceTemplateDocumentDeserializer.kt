/*
 * Turns one JSON object into a DeviceTemplate by filling a Builder as fields arrive in any order,
 * then building once the object's end is reached.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.DeviceTemplate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DeviceTemplate object; null callbackOverrides values are consumed and dropped.
 */
internal fun deserializeDeviceTemplateDocument(deserializer: Deserializer): DeviceTemplate {
    val builder = DeviceTemplate.Builder()
    // Descriptors are made on each call; field() gives each its index in registration order,
    // callbackOverrides 0 and deviceType 1, which the when branches below match.
    val CALLBACKOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("callbackOverrides"))
val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceType"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CALLBACKOVERRIDES_DESCRIPTOR)
            field(DEVICETYPE_DESCRIPTOR)
}
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // An unknown name yields -1 and falls to skipValue, nested values and all; null
                // means the closing brace is next.
                when (findNextFieldIndex()) {
                    CALLBACKOVERRIDES_DESCRIPTOR.index -> builder.callbackOverrides = deserializer.deserializeMap(CALLBACKOVERRIDES_DESCRIPTOR) {
                            val col0 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val key1 = key()
                                // A null value is read past and continue skips the put, so
                                // {"k":"v","n":null} yields only k.
                                val value2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                // A repeated key overwrites, so the last value wins.
                                col0[key1] = value2
                            }
                            col0
                        }
DEVICETYPE_DESCRIPTOR.index -> builder.deviceType = (deserializeString())
null -> break@loop
                    else -> skipValue()
                }
            }
        }
    return builder.build()
}

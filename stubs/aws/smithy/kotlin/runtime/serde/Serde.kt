// Stand-in for the serialization runtime that the transform files import: it maps their
// descriptors and calls onto Gson's streaming JsonReader and JsonWriter.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

enum class SerialKind { Map, String, Timestamp }

/**
 * The kind argument is dropped in this stub, unlike the runtime's descriptor, which keeps it.
 */
class SdkFieldDescriptor(kind: SerialKind, val serialName: JsonSerialName) {
    var index = -1
}

class SdkObjectDescriptor private constructor() {
    internal val fields = mutableListOf<SdkFieldDescriptor>()

    fun field(descriptor: SdkFieldDescriptor) {
        descriptor.index = fields.size
        fields += descriptor
    }

    companion object {
        fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block)
    }
}

/** Reads one JSON payload; struct and map lambdas share it, so a nested object reads on. */
class Deserializer(payload: ByteArray) {
    private val reader = JsonReader(payload.inputStream().reader())
    internal var fields = emptyList<SdkFieldDescriptor>()

    /** The index of the next field by its JSON name, -1 for an unknown name, null at the object's end. */
    fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        return fields.find { it.serialName.name == name }?.index ?: -1
    }

    fun skipValue() = reader.skipValue()
    fun deserializeString(): String = reader.nextString()
    fun deserializeNull() = reader.nextNull()
    fun hasNextEntry() = reader.hasNext()
    fun key(): String = reader.nextName()
    fun nextHasValue() = reader.peek() != JsonToken.NULL

    internal fun <T> readObject(block: Deserializer.() -> T): T {
        reader.beginObject()
        return block().also { reader.endObject() }
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    val outer = fields
    fields = descriptor.fields
    return readObject(block).also { fields = outer }
}

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = readObject(block)

/** Writes one JSON document; toString gives it back as text. */
class Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)

    fun field(descriptor: SdkFieldDescriptor, value: String) = entry(descriptor.serialName.name, value)

    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(descriptor.serialName.name)
        writeObject(block)
    }

    fun entry(key: String, value: String) { writer.name(key).value(value) }

    fun entry(key: String, value: SdkSerializable) {
        writer.name(key)
        value.serialize(this)
    }

    internal fun writeObject(block: Serializer.() -> Unit) {
        writer.beginObject()
        block()
        writer.endObject()
    }

    override fun toString(): String = out.toString()
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = writeObject(block)

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, this) }

// Stand-in for the serialization runtime that the transform files import: a field's JSON name.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)

/*
 * Reads all of standard input as one JSON payload and, picked by the first argument, prints a
 * placement summary's four fields or parses a placement template and prints it re-serialized as
 * JSON.
 */
package example

import aws.sdk.kotlin.services.iot1clickprojects.transform.deserializePlacementSummaryDocument
import aws.sdk.kotlin.services.iot1clickprojects.transform.deserializePlacementTemplateDocument
import aws.sdk.kotlin.services.iot1clickprojects.transform.serializePlacementTemplateDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer

/** Reads a JSON document from standard input and prints what the named job makes of it. */
fun main(args: Array<String>) {
    // Reads the whole stream on each call; each branch calls it at most once, and the usage branch
    // reads nothing.
    fun input() = Deserializer(System.`in`.readBytes())
    when (args.firstOrNull()) {
        "summary" -> with(deserializePlacementSummaryDocument(input())) {
            // A missing field prints as "null".
            println("project: $projectName\nplacement: $placementName\ncreated: $createdDate\nupdated: $updatedDate")
        }
        "template" -> println(Serializer().also { serializePlacementTemplateDocument(it, deserializePlacementTemplateDocument(input())) })
        else -> println("usage: -Dexec.args=summary|template < document.json")
    }
}

/*
 * Checks the placement deserializers and serializer against inline JSON, fed in through json, and
 * compares the serializer's output text exactly.
 */
package aws.sdk.kotlin.services.iot1clickprojects.transform

import aws.sdk.kotlin.services.iot1clickprojects.model.DeviceTemplate
import aws.sdk.kotlin.services.iot1clickprojects.model.PlacementTemplate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class TransformTest {
    private fun json(text: String) = Deserializer(text.toByteArray())

    @Test
    fun readsSummarySkippingUnknownFields() {
        // The unknown field x, with nested arrays, objects and a null, must be skipped whole;
        // createdDate arrives as a number and updatedDate as a string, and both must parse as
        // epoch seconds.
        val summary = deserializePlacementSummaryDocument(json(
            """{"projectName":"p","x":{"y":[1,{"z":null}]},"createdDate":1573430532.5,"updatedDate":"1600000000"}"""))
        assertEquals("p", summary.projectName)
        assertNull(summary.placementName)
        // 1573430532.5 seconds keeps a .500 fraction, while the whole 1600000000 prints without
        // one.
        assertEquals("2019-11-11T00:02:12.500Z", summary.createdDate.toString())
        assertEquals("2020-09-13T12:26:40Z", summary.updatedDate.toString())
    }

    @Test
    fun readsTemplateDroppingNullsAndKeepingLastValue() {
        val template = deserializePlacementTemplateDocument(json(
            """{"defaultAttributes":{"a":"1","b":null,"a":"2"},"x":[{}],""" +
                """"deviceTemplates":{"d":{"deviceType":"button","callbackOverrides":{"k":"v","n":null},"y":{}},"e":null}}"""))
        // The duplicate a keeps the later "2", and the null b is dropped.
        assertEquals(mapOf("a" to "2"), template.defaultAttributes)
        // single passes only because the null device e is dropped, leaving d.
        val device = template.deviceTemplates!!.values.single()
        assertEquals("button", device.deviceType)
        assertEquals(mapOf("k" to "v"), device.callbackOverrides)
    }

    @Test
    fun writesTemplateLeavingOutNullMembers() {
        val template = PlacementTemplate.Builder().apply {
            defaultAttributes = emptyMap()
            deviceTemplates = mapOf(
                "d" to DeviceTemplate.Builder().apply { deviceType = "button"; callbackOverrides = mapOf("k" to "v") }.build(),
                "e" to DeviceTemplate.Builder().build())
        }.build()
        val serializer = Serializer()
        serializePlacementTemplateDocument(serializer, template)
        // Members come out in descriptor order, not builder order; the empty device e and the
        // empty defaultAttributes each write {}.
        assertEquals(
            """{"defaultAttributes":{},"deviceTemplates":{"d":{"callbackOverrides":{"k":"v"},"deviceType":"button"},"e":{}}}""",
            serializer.toString())
    }
}

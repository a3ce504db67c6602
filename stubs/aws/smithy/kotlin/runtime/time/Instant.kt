// Stand-in for the time runtime that the transform files import, kept on java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

class Instant private constructor(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val nanos = seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.toLong(), nanos))
        }
    }
}

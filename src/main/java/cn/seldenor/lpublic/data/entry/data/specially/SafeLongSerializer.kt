/*
 * Lets Long fields such as the OrderRunning time fields accept loosely typed JSON by falling back
 * to parsing a string.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a long that may also arrive as a string; empty, "null" or unparsable values become 0.
 */
object SafeLongSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SafeLong", PrimitiveKind.LONG)


    /**
     * Output is always a numeric long, never a string.
     */
    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)

    /**
     * Tries a numeric read first. Any exception falls through to a string read, and a second
     * failure is swallowed, so decoding errors return 0 instead of propagating. For example,
     * "1700" gives 1700 and "abc" gives 0.
     */
    override fun deserialize(decoder: Decoder): Long {
        var value = 0L
        try {
            value = decoder.decodeLong()
        } catch (e: Exception) {
            try {
                val stringValue = decoder.decodeString()
                if (stringValue != "" && stringValue != "null") {
                    value = stringValue.toLongOrNull() ?: 0
                }
            } catch (e: Exception) {
            }
        }
        return value
    }
}

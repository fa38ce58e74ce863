/*
 * Decodes Long fields leniently by reading a native number first. If that read throws, it reads a
 * string and parses it, so "null", non-numeric text or an unreadable value all become 0. Encoding
 * always writes a plain Long.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// ###########################################################
// Long 字段使用此序列化器，兼容字符串形式，解析失败时为 0
// ###########################################################
object SafeLongSerializer: KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SafeLong", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Long {
        var result: Long
        try {
            result = decoder.decodeLong()
        } catch (e: Exception) {
            // Reset before the string fallback so that a failure in that second read still returns
            // 0.
            result = 0
            try {
                val text = decoder.decodeString()
                if (text == "" || text == "null")
                    return 0
                // For example, "123" gives 123, while "12a" fails to parse and gives 0.
                result = text.toLongOrNull() ?: 0
            } catch (e: Exception) {
            }
        }
        return result
    }

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeLong(value)
    }
}

/*
 * Maps Chinese characters to the lowercase initial of their pinyin. Each character is encoded as
 * GBK, and its area and position numbers are looked up in a range table. getInitial screens out
 * single-byte encodings before getInitialChar does the lookup, with a few named exceptions.
 * getInitials and getFirstInitial apply this to a whole string or to its first character.
 */
package cn.seldenor.common.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal object PinyinInitialUtils {

    /**
     * GBK编码字节与区码、位码之间的差值
     */
    private const val GBK_OFFSET = 160

    private val pinyinCodeTable = intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600)
    private val initialLetters = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z')

    /**
     * 根据汉字GBK编码得到的区位码查表，得到拼音首字母。
     *
     * @param temp
     * 该中文字的GBK编码字节
     * @param ch
     * 该中文字，用来处理码表之外的字
     * @return 拼音首字母，查不到时为'-'
     */
    private fun getInitialChar(temp: ByteArray, ch: Char): Char {
        for (i in temp.indices) {//将GBK编码字节转换为区码和位码
            // Adding 256 - 160 and truncating to a byte turns each GBK byte into its area or
            // position number; for example, byte 0xB0 (-80) becomes 16.
            temp[i] = (temp[i] + 256 - GBK_OFFSET).toByte()
        }
        //区码乘100再加上位码
        val wordNo = 100 * temp[0].toInt() + temp[1]
        var initial = '-'
        // This picks the i with pinyinCodeTable[i] <= wordNo < pinyinCodeTable[i + 1]. The 23
        // letters need 24 bounds, so a wordNo below the first bound, or at or above the last,
        // stays '-'.
        for (i in 0..22) {
            if (wordNo >= pinyinCodeTable[i] && wordNo < pinyinCodeTable[i + 1]) {
                initial = initialLetters[i]
                break
            }
        }
        //码表范围之外的字单独处理
        if (initial == '-') {
            initial = when (ch) {
                '衢' -> 'q'
                '亳' -> 'b'
                '濮' -> 'p'
                '漯' -> 'l'
                '儋' -> 'd'
                '泸' -> 'l'
                else -> '-'
            }
        }
        return initial
    }

    fun getInitial(ch: Char): Char? {
        val gbk = try {
            ch.toString().toByteArray(Charset.forName("GBK"))
        } catch (e: UnsupportedEncodingException) {
            return null
        }
        // A first byte in 1..127 means a single-byte encoding, so there is no initial and the
        // result is null.
        return if (gbk[0] in 1..127) {
            null
        } else {
            getInitialChar(gbk, ch)
        }
    }

    /**
     * 汉字转成拼音首字母，非汉字字符会被跳过 .
     *
     * @param characters 要转的汉字
     * @return String 拼音首字母组成的字符串
     */
    fun getInitials(characters: String): String {
        val buffer = StringBuffer()
        for (i in characters.indices) {
            val char = characters[i]
            if (char.code shr 7 != 0) {//汉字的第一个bit为1，英文为0
                //汉字第一个字符
                val temp = getInitial(char)
                // A null from getInitial is skipped, but a '-' for an unmatched character is
                // appended.
                temp?.let { buffer.append(it.toString()) }
            }
        }
        return buffer.toString()
    }

    fun getFirstInitial(characters: String): String {
        if (characters.isNotEmpty()) {
            val foldedChar = characters[0]
            if (foldedChar.code shr 7 != 0) {//汉字的第一个bit为1，英文为0
                //汉字第一个字符
                getInitial(foldedChar)?.let { return it.toString() }
            }
        }
        // This is reached for an empty string, a first character below 128, or a null initial.
        return "*"
    }
}

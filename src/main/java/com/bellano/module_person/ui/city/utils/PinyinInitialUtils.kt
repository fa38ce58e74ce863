/*
 * Finds the pinyin initial of Chinese characters. It encodes each character to GBK, turns the two
 * bytes into a zone-position code and looks that code up in a table of ranges, with a few named
 * characters handled when the lookup fails. ASCII characters get no initial.
 */
package com.bellano.module_person.ui.city.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 汉字拼音首字母工具
 */
object PinyinInitialUtils {

    private const val GB_CODE_OFFSET = 160

    private val initialCodeTable = intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
            2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249,
            5600)
    private val initialLetters = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z')
    /**
     * 根据GB2312区位码查找首字母，查不到时按少数特殊字处理
     */
    private fun resolveInitial(words: ByteArray, ch: Char): Char {
        // Convert each byte to its zone/position number
        for (i in words.indices) {
            // Bytes are signed, so a byte read as -80 (unsigned 176) becomes -240 and wraps to 16
            // on toByte, the same result as 176 minus 160. The array is changed in place.
            words[i] = (words[i] - GB_CODE_OFFSET).toByte()
        }
        // Generate a GB2312 code by the 2 bytes
        val code = (words[0] * 100) + words[1]
        // Determine the initial letter by looking up the code table retrieved
        var result :Char = '-'
        // Entries i and i+1 bound the range for initialLetters[i]. A code of 1700 lies between
        // 1637 and 1833, so i is 1 and the result is 'b'. Codes below the first entry, or at or
        // above the last, stay '-'.
        for (i in 0 .. initialCodeTable.size-2) {
            if (code >= initialCodeTable[i] && code < initialCodeTable[i + 1]) {
                result = initialLetters[i]
                break
            }
        }
        // Fall back to a few characters outside the table
        if (result == '-') {
            result = when (ch) {
                '衢' -> 'q'

                '亳' -> 'b'

                '濮' -> 'p'

                '漯' -> 'l'

                '儋' -> 'd'

                '泸' -> 'l'

                else -> '-'
            }
        }
        return result
    }

    /**
     * 获取单个字符的拼音首字母，单字节字符返回null
     */
    private fun toInitialChar(ch: Char): Char?{
        val words: ByteArray = try {
            ch.toString().toByteArray(Charset.forName("GBK"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }

        if (words[0] > 0 && words[0] < 128) {
            return null
        }

        return resolveInitial(words, ch)
    }

    fun getInitials(characters: String): String {
        val stringBuilder = StringBuffer()
        val len = characters.length
        for (i in 0 until len) {
            val character = characters[i]
            // Shifting right by 7 leaves a nonzero value only for codes of 128 or more, so ASCII
            // is skipped. Characters that resolve to null are skipped too, while '-' results are
            // appended.
            if (character.toInt() shr 7 != 0) {
                var initial = toInitialChar(character) ?: continue
                stringBuilder.append(initial.toString())
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 获取词首字母
     * @param characters 字符串
     */
    fun getFirstInitial(characters: String): String{
        // Returns "*" for an empty string or an ASCII first character, and "-" when the first
        // character is not found.
        var inital = "*"
        if (characters.isNotEmpty()) {
            val character = characters[0]
            if (character.toInt() shr 7 != 0) {
                inital = toInitialChar(character)?.toString() ?: inital
            }
        }
        return inital
    }

}

/*
 * Stateless string helpers for phone numbers, each working from the string's length alone or from
 * one fixed pattern. A helper whose length rule is not met hands the input back untouched rather
 * than failing.
 */
package cn.seldenor.lpublic.util

import android.text.TextUtils
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

 object PhoneUtil {

    /**
     * 取后4位字符
     */
    fun lastFourChars(str: String): String {
        var result = str
        // Strings of four characters or fewer come back as they are; "13812345678" yields "5678".
        if (str.length > 4) {
            val sb = StringBuilder()
            val startIndex = str.length - 4
            for (i in startIndex until str.length) {
                sb.append(str[i])
            }
            result = sb.toString()
        }
        return result
    }

    /**
     * 手机号按 3-4-4 分组显示，例如 "13812345678" 为 "138 1234 5678"；其他长度原样返回
     */
    fun formatPhone(phone: String): String =
        if (phone.length == 11) "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${phone.substring(7)}" else phone

    /**
     * 遮盖手机号中间数字
     */
    fun maskMiddleDigits(str: String): String {
        var result = str
        if (!TextUtils.isEmpty(str) && str.length > 8) {
            val sb = StringBuilder()
            // The four characters just before the last four are starred: for 11 characters,
            // indices 3 to 6 give "138****5678".
            val startIndex = str.length - 8
            val endIndex = str.length - 4
            for (i in str.indices) {
                val c: Char = str[i]
                if (i in startIndex until endIndex) {
                    sb.append("*")
                } else {
                    sb.append(c)
                }
            }
            result = sb.toString()
        }
        return result
    }

    /**
     * 是否为11位长度
     */
    @Throws(PatternSyntaxException::class)
    fun isElevenDigits(str: String?): Boolean {
        // 判断是否为空
        if (str == null || TextUtils.isEmpty(str)) {
            return false
        }
        // Any non-null, non-empty value of exactly 11 characters returns true, whatever the
        // characters are.
        return str.length == 11
    }

    /**
     * 验证是否为有效的八位数字号码
     * @param phoneNumber 要验证的号码
     * @return 如果是有效的八位数字号码返回true，否则返回false
     */
    @Throws(PatternSyntaxException::class)
    fun isValidEightDigitNumber(phoneNumber: String): Boolean {
        // The first character must be 5, 6, 8 or 9, followed by exactly seven digits; the pattern
        // is compiled again on every call.
        val pattern = Pattern.compile("^(5|6|8|9)\\d{7}$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }
}

/*
 * Encrypts a string with AES under a string key and returns the ciphertext as one line of Base64.
 * encryptToBase64 checks its inputs, hands the cipher work to encryptBytes, then removes the line
 * breaks that Base64.DEFAULT inserts. Any exception on the way gives an empty string.
 */
package cn.seldenor.lpublic.util.verification

import android.text.TextUtils
import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密工具类
 */

object AESUtil {
    private val TRANSFORMATION = "AES/ECB/PKCS7Padding"
    private val ALGORITHM = "AES"

    /**
     * 加密，结果为去掉换行的 Base64 字符串；出错时返回空字符串
     *
     * @param content 加密的字符串
     * @param key     key值
     */
    fun encryptToBase64(content: String, key: String): String {
        if (TextUtils.isEmpty(content)) return content
        // An empty key skips encryption and returns the content unchanged.
        if (key.isEmpty()) return content
        try {
            val enCodeFormat = encryptBytes(key, content)
            val encryptedBytes = Base64.encode(enCodeFormat, Base64.DEFAULT)
            val base64String = String(encryptedBytes)
            // Base64.DEFAULT wraps output every 76 characters, so removing every newline leaves a
            // single line.
            return if (base64String.contains("\n")) {
                base64String.replace("\n", "")
            } else {
                base64String
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }


    @Throws(Exception::class)
    private fun encryptBytes(encryptKey: String, content: String): ByteArray {
        // The key's UTF-8 bytes are used directly as key material, so AES accepts only 16, 24 or
        // 32 bytes. Any other length makes init throw, and the caller returns an empty string.
        val secretKey = SecretKeySpec(encryptKey.toByteArray(Charsets.UTF_8), ALGORITHM)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val byteContent = content.toByteArray(Charset.forName("UTF-8"))

        return cipher.doFinal(byteContent)
    }
}

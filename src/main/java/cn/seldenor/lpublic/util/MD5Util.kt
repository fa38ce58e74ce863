/*
 * Computes a file's MD5 digest as a lowercase hex string, reading the file in 1024-byte chunks so
 * it is never held in memory whole.
 */
package cn.seldenor.lpublic.util

import org.apache.commons.codec.binary.Hex
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object MD5Util {
    /**
     * 根据文件地址获取MD5值
     */
    fun md5OfFile(file: File): String? {
        var inputStream: FileInputStream? = null
        try {
            val digest = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(file)
            val buffer = ByteArray(1024)
            var len = inputStream.read(buffer)
            while (len != -1) {
                digest.update(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            return String(Hex.encodeHex(digest.digest()))
        } catch (e: Exception) {
            e.printStackTrace()
            Logutils.logDebug<MD5Util>("MD5 加密出错")
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                //关闭流失败
            }
        }
        // This is reached only after an exception, which has been printed and logged; the finally
        // block has already closed the stream.
        return null
    }
}

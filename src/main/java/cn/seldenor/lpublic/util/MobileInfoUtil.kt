/*
 * Collects device identifiers: IMEI and IMSI from TelephonyManager, a MAC address from several
 * sources in turn, and a UUID based on the Android ID. Failures are caught and turned into empty
 * strings or fixed fallback values instead of being thrown. The MAC lookup tries a shell read of
 * wlan0, then the eth0 address file, then the wlan0 network interface, moving on only when the
 * earlier step yields nothing or throws.
 */
package cn.seldenor.lpublic.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.NetworkInterface
import java.util.Collections
import java.util.Random
import java.util.UUID

object MobileInfoUtil {

    @SuppressLint("MissingPermission")
    fun getImei(context: Application): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.deviceId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 获取mac地址
     */
    fun getMacAddress(context: Application): String? {
        // The context argument is not used. The result depends only on a shell command, a file and
        // the network interfaces.
        return readMacAddress()
    }

    /**
     * 获取Wlan0的mac地址
     */
    private fun readMacAddress(): String {
        var cur = ""
        try {
            val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ")
            try {
                val ir = InputStreamReader(pp.inputStream)
                val input = LineNumberReader(ir)
                // Only the first line is kept, with spaces and control characters trimmed. A
                // missing line leaves the result empty.
                cur = input.use { r -> r.readLine()?.trim { it <= ' ' } ?: "" }
            } finally {
                pp.destroy()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (cur == "") {
            try {
                // The first 17 characters hold six two-digit hex pairs joined by colons, such as
                // AA:BB:CC:DD:EE:FF. A missing or shorter file throws, and the code falls back to
                // getWifiMacAddress.
                cur = readFile("/sys/class/net/eth0/address").uppercase().substring(0, 17)
            } catch (e: Exception) {
                e.printStackTrace()
                cur = getWifiMacAddress()
            }

        }
        return cur
    }

    /**
     * 获取wifi的真实mac地址
     */
    fun getWifiMacAddress(): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkinterface in interfaces) {
                if (networkinterface.name.equals("wlan0", ignoreCase = true)) {
                    val ha = networkinterface.hardwareAddress ?: return ""
                    val builder = StringBuilder()
                    for (aHa in ha) {
                        // Each byte becomes two uppercase hex digits and a colon, so six bytes
                        // give 18 characters before the trailing colon is removed.
                        builder.append(String.format("%02X:", aHa))
                    }
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    return builder.toString()
                }
            }
        } catch (e: Exception) {
        }
        // This is returned when no interface is named wlan0 or when enumeration throws. A wlan0
        // with no hardware address returns an empty string instead.
        return "02:00:00:00:00:00"
    }

    @Throws(Exception::class)
    private fun readFile(filePath: String): String {
        val reader = FileReader(filePath)
        val text = readStream(reader)
        reader.close()
        return text
    }

    @Throws(Exception::class)
    private fun readStream(reader: Reader): String {
        var no: Int
        val buffer = StringBuilder()
        val c = CharArray(1024 * 4)
        no = reader.read(c)
        // Reads in 4096-character chunks until read returns -1 at end of stream.
        while (no >= 0) {
            buffer.append(c, 0, no)
            no = reader.read(c)
        }
        return buffer.toString()
    }

    val buildFingerprint: String
        get() = StringBuffer().append(Build.BRAND).append("/").append(Build.PRODUCT).append("/")
            .append(Build.DEVICE).append("/").append(Build.ID).append("/").append(Build.VERSION.INCREMENTAL).toString()


    /**
     * 获取UDID
     */
    fun getDeviceUuid(context: Context): String {
        val androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceUuid: UUID
        // An absent or empty Android ID, or one fixed excluded value, falls through to the random
        // branch.
        if (androidId != null && androidId.isNotEmpty() && "9774d56d682e549c" != androidId) {
            // This is a name-based UUID of the ID text, so the same Android ID gives the same
            // result on every call.
            deviceUuid = UUID.nameUUIDFromBytes(androidId.toByteArray())
        } else {
            val serial = Random().let {
                Integer.toHexString(it.nextInt()) + Integer.toHexString(it.nextInt()) + Integer.toHexString(it.nextInt())
            }
            // The random serial's hash fills the most significant half and the build fingerprint's
            // hash the least significant half. Because the serial is random, this result can
            // change between calls.
            deviceUuid = UUID(serial.hashCode().toLong(), buildFingerprint.hashCode().toLong())
        }
        return deviceUuid.toString()
    }

    /**
     * 获取imsi
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImsi(context: Application): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.subscriberId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}

/*
 * Wraps Android calls that read the phone's device identifier and answer Bluetooth pairing with a
 * confirmation or PIN.
 */
package cn.seldenor.lpublic.util.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

object ClsUtils {

    fun getPhoneDeviceId(context: Context): String? {
        var deviceId: String?
        try {
            deviceId = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a missing permission, yields an empty string; a null result
            // comes only from the platform.
            deviceId = ""
        }

        return deviceId
    }

    // Confirms or rejects the pairing request according to isConfirm
    @Throws(Exception::class)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun confirmPairing(btClass: Class<*>, device: BluetoothDevice, isConfirm: Boolean) {
        device.setPairingConfirmation(isConfirm)
    }

    @Throws(Exception::class)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun setPairingPin(btClass: Class<out BluetoothDevice>, btDevice: BluetoothDevice, str: String): Boolean {
        // The PIN is encoded as UTF-8, so "1234" sends four bytes.
        btDevice.setPin(str.toByteArray())
        // Reports true whenever setPin returns without throwing.
        return true
    }
}

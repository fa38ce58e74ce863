/*
 * Mutable holder for the driver's QR code string, which is empty by default.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class MyQrcode(
        var driverQrCode: String = ""
)

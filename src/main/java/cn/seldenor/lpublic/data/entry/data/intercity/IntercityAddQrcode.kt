/*
 * Holds a driver's QR code string, which defaults to empty.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class IntercityAddQrcode(
    var driverQrCode: String = ""
)

/*
 * Immutable data class pairing a returned image URL with an integer type code; both fields are
 * non-null.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BillQrCodeUploadResponse(
    val imgUrl : String,  // 图片返回地址
    val type : Int  // 类型
)

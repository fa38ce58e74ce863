/*
 * Mutable data holder for one recommendation: title, QR code, invite count, content and link.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RecommentBean(
    var title: String,
    var qrCode: String,
    var inviteNum: Int, // 邀请注册人数
    var content: String,
    var url: String
)

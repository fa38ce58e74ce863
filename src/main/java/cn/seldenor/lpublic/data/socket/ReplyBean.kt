/*
 * Pairs a message identifier with the fixed id "16".
 */
package cn.seldenor.lpublic.data.socket

class ReplyBean(val messageId: String) {
    val id = "16"
}

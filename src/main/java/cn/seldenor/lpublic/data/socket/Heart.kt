/*
 * Socket heartbeat message that pairs a user id with a fixed type code.
 */
package cn.seldenor.lpublic.data.socket

//socket心跳
class Heart(val uid: Long) {
    val id: String = "05"    //心跳 05
}

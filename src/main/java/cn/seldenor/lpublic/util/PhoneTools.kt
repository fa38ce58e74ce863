/*
 * Masks 11-character strings as the first three characters, "****", then the last four; any other
 * string is returned unchanged.
 */
package cn.seldenor.lpublic.util

fun String.maskPhoneNumber(): String = if (isNotEmpty() && length == 11) {
    this.substring(0,3) + "****" + this.substring(this.lastIndex - 3, this.length)
} else {
    this
}

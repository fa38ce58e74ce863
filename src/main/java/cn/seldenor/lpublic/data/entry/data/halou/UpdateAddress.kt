/*
 * Holds two read-only nullable Int values and a reassignable nullable recordTime.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class UpdateAddress(val isDefaultConfirm: Int?, val confirmTime: Int?, var recordTime: Long?) {
}

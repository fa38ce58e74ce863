/*
 * Pickup-point confirmation state in which only recordTime can be reassigned after construction.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class UpdateAddress(
        val isDefaultConfirm: Int?,
        val confirmTime: Int?,//确认上车点时间
        var recordTime: Long?//记录时间，当天日期转换为时间戳
)

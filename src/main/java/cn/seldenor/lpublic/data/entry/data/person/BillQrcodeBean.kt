package cn.seldenor.lpublic.data.entry.data.person

/**
 * 账单二维码信息
 */
data class BillQrcodeBean(
    val wxImg:String,
val aliImg:String,
val id : Long,
val uid:Long,
val createAt : Long
)

/*
 * Carries a socket message about a changed order destination, with status code, message text, ids
 * and an optional payload.
 */
package cn.seldenor.lpublic.data.entry.data

data class OrderUpdateDestinationSocketBean(
        val msg: String,
        val code: Int,
        val data: DataBean?,
        val pid: String,
        val id: String
) {
    /**
     * Each field except offerDurationM and serviceType has a default value, so a caller may leave
     * it out.
     */
    data class DataBean(
            val offerDurationM: Int,
            val serviceType: Int,
            val endLat: Double = 0.0,
            val endLng: Double = 0.0,
            val offerPrice: Double = 0.0,
            val orderId: Int = 0,
            val offerDistanceKM: Double = 0.0,
            val confirmTime: Int = 0,//修改订单目的地强制确认时间
            val recordTime: Long = 0L,//开始计价时间
            val serverTime: Long = 0,//后台返回的服务器时间
            val endAddress:String? =""//终点地址

    )
}

/*
 * Holds one page of orders: total and size are plain counters, and records holds one Record per
 * order. Nothing here computes anything; every property simply carries its default until assigned.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class NearOrderBean {

    var total: Int = 0 //总数
    var size: Int = 0 //总页数
    /**
     * Null means no list was assigned, which is different from an empty page.
     */
    var records: MutableList<Record>? = null

    class Record() {
        var charterFlag: Int = 0 //	包车标志	1：是 0：不是
        var startTime: String? = null //	上车时间
        var employer: String? = null //	委托人
        var originAddress: String? = null //	起始地址
        var destinationAddress: String? = null //	目的地地址
        var nickName: String? = null//	用户昵称
        var userName: String? = null //	用户手机号
        var orderId: Int = 0//	订单ID
        /**
         * orderSn and the two departure times have private setters, so code outside Record can
         * read them but not assign them.
         */
        var orderSn: String? = null //	订单编号
            private set
        var latestDepartureTime: Long = 0//	最迟出发时间
            private set
        var earliestDepartureTime: Long = 0//	最早出发时间
            private set
        var reckonPrice: Double? = null//	预计价格
        var isAppointment: Int = 0//	是否为预约单：0：否，1：是
        var isPooling: Int = 0
        var isOnePrice: Int = 0//	是否为一口价：0：否，1：是
        var reckonDistance:Double?=null  //行程距离
        var isFriendshake:Int?=null
        var driverPrice:Double?=null  //司机收入

        /**
         * distance, startPosition and endPosition are vals, so Kotlin code cannot change them
         * after construction; both positions default to the text of an empty JSON object.
         */
        val distance: String = ""//	距离
        var carType: Int = 1//	车型
        var seatNum: Int = 1//	座位数
        val startPosition:String="{}"
        val endPosition:String="{}"
        var originLat:String=""
        var originLon:String=""


    }


}

/*
 * Holds a page of order records: records holds the items, while size and total are plain counters.
 * Only the nested Record is marked @Serializable, so kotlinx.serialization generates a serializer
 * for Record but not for this outer holder.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import kotlinx.serialization.Serializable

class NearOrderBean {
    /**
     * Stays null until assigned, which is distinct from an empty list.
     */
    var records: List<Record>? = null
    var size = 0
    var total = 0

    @Serializable
    class Record {
        var orderId: Int = 0
        var userName: String? = null
        var offerPrice: Double? = null
        var reckonPrice: Double? = null
        var priceReckon: Double? = null
        var startTime: String? = null
        var isAppointment: Int = 0
        var originAddress: String? = null
        var originLat: Double? = null
        var originLon: Double? = null
        var destinationAddress: String? = null
        var isPooling: Int = 0
        var reckonDistance: Double? = null
        var nickName: String? = null
        var driverPrice: Double? = null
        var orderSn: String? = null
        /**
         * Nullable, unlike the other Int flags, so an unset value stays null rather than 0.
         */
        var isFriendshake: Int? = null
        /**
         * carType and seatNum default to 1, while the other non-null Int fields default to 0.
         */
        var carType: Int = 1
        var seatNum: Int = 1
        var isOnePrice: Int = 0
        var charterFlag: Int = 0
        var ptel: String? = null
        var orderType: Int = 0
        var taxiOrderType: Int = 0
        var wxMpOrderContentType: Int = 0
        var wxMpOrderContent: String? = null
        var voiceFileUrl: String? = null
    }
}

/*
 * Wraps the driver-side order requests. Each method turns its arguments into the parameters of one
 * service call, or picks one of two or three calls, and returns what observe makes of that call.
 * Most methods join token_type and access_token with a single space, so "T" and "abc" become "T
 * abc". Only getOrderSquare, getDriverReplaceOrders, getOrderDetail and getOrderStatus pass one
 * token unchanged. Bodies go as a map handed straight to the service, as separate scalar
 * arguments, or as a JSON RequestBody built by the private toJson extension at the bottom.
 * Branches on serviceType, isGetOn or isOnePrice change both key names and endpoints, the
 * forwarding methods near the end reuse those branches, and the class keeps no state of its own.
 */
package cn.seldenor.order.model

import android.app.Application
import android.location.Location
import android.util.ArrayMap
import android.util.Log
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.util.MobileInfoUtil
import cn.seldenor.order.pool.data.SelectedPassenger
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

/**
 * Open, so it can be subclassed, and it declares no fields, so its methods can be called in any
 * order. Each return type is inferred from observe applied to the chosen service call. Several
 * pairs of methods send the same keys and differ only in endpoint, or only in whether the map goes
 * as-is or as JSON. Check the exact method before copying a body shape into another one.
 */
open class OrderModel(application: Application) : BaseModel(application) {

    /**
     * 确认上车/出发
     */
    fun markOrderStartOrEnd(
        token_type: String,
        access_token: String,
        orderId: Int,
        startOrEnd: Int
    ) = observe(
        service.updateTransitFeeTimer(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Sent as a JSON body whose orderId and startOrEnd stay JSON numbers, because the
                // map is typed Any; orderId 12 and startOrEnd 1 travel as 12 and 1, not "12" and
                // "1".
                put("orderId", orderId)
                put("startOrEnd", startOrEnd)
            }.toJson()
        )
    )

    /**
     * 获得线路列表
     */
    fun getRouteList(
        token_type: String,
        access_token: String
    ) = observe(
        service.getAllRoutes("$token_type $access_token")
    )

    /**
     * 获取打车已接单区域
     */
    fun getCallCarOrderHistory(
        token_type: String,
        access_token: String
    ) = observe(
        service.getCallCarOrderPool("$token_type $access_token")
    )

    /**
     * 获取打车订单列表
     */
    fun getCallCarOrders(
        token_type: String,
        access_token: String
    ) = observe(
        service.getCallCarPickedOrders("$token_type $access_token")
    )

    /**
     * 选择跨城拼车当前区间
     */
    fun getClassesFencePrice(
        token_type: String,
        access_token: String,
        classesId: Int,
        fenceId: String,
        lat: Double,
        lon: Double
    ) = observe(
        service.chooseIntercityFence(
            "$token_type $access_token",
            mapOf(
                "id" to classesId.toString(),
                "fenceId" to fenceId,
                "lat" to lat.toString(),
                "lon" to lon.toString(),
            )
        )
    )

    /**
     * 按日期获取司机班次列表
     */
    fun getDriverSchedulingByDate(
        token_type: String,
        access_token: String,
        date: String
    ) = observe(
        service.getShiftList(
            "$token_type $access_token",
            date
        )
    )

    /**
     * 获取班次详情
     */
    fun getDriverSchedulingInfo(
        token_type: String,
        access_token: String,
        id: Int
    ) = observe(
        service.getPassengerInfoQrCode(
            "$token_type $access_token",
            id
        )
    )

    /**
     * Passes driverId and shiftId unchanged as separate arguments, so the service declaration
     * alone decides how they are encoded.
     */
    fun getAccountedSeats(
        token_type: String,
        access_token: String,
        driverId: Int,
        shiftId: Int
    ) = observe(
        service.getDriverOccupiedSeats(
            "$token_type $access_token",
            driverId,
            shiftId
        )
    )

    /**
     * 获取打点提醒
     * @isGetOn 为true查询上车围栏，false查询下车围栏
     */
    fun getFenceArea(
        token_type: String,
        access_token: String,
        isGetOn: Boolean,
        originLat: Double,
        originLon: Double,
        originCityCode: String,
        destinationCityCode: String,
        destinationLat: Double,
        destinationLon: Double,
    ) = observe(
        if (isGetOn) {
            // Boarding side: only the origin point and originCityCode are sent, under the keys
            // lat, lon and cityCode. The destination arguments are ignored on this path.
            service.chooseOriginFence(
                "$token_type $access_token",
                ArrayMap<String, String>().apply {
                    put("lat", originLat.toString())
                    put("lon", originLon.toString())
                    put("cityCode", originCityCode)
                }
            )
        } else {
            // Alighting side: both ends are sent, and the city codes go under originCode and
            // destinationCode rather than cityCode. Coordinates are turned into text with
            // Double.toString, so 22.5 travels as "22.5" and 113.0 as "113.0".
            service.chooseDestinationFence(
                "$token_type $access_token",
                ArrayMap<String, String>().apply {
                    put("originLat", originLat.toString())
                    put("originLon", originLon.toString())
                    put("originCode", originCityCode)
                    put("destinationLat", destinationLat.toString())
                    put("destinationLon", destinationLon.toString())
                    put("destinationCode", destinationCityCode)
                }
            )
        }
    )

    /**
     * 获取打车页面数据
     */
    fun getCallCarOrderCounts(
        token_type: String,
        access_token: String
    ) = observe(
        service.getCallCarOrderCounts("$token_type $access_token")
    )

    /**
     * Same endpoint as the serviceType 6 branch of getOrderByServiceType, called here without any
     * branch.
     */
    fun getOrderInfo(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.getIntercityOrderInfo("$token_type $access_token", orderId)
    )

    /**
     * Looks up by shiftId despite the order-style name; the id is passed through unchanged.
     */
    fun getInterCityOrderDetails(
        token_type: String,
        access_token: String,
        shiftId: Int
    ) = observe(
        service.getShiftOrders(
            "$token_type $access_token",
            shiftId
        )
    )

    /**
     * 获得班次时间信息
     */
    fun getShiftTime(
        token_type: String,
        access_token: String,
        originLat: Double,
        originLon: Double,
        originCode: String,
        destinationCode: String,
        destinationLat: Double,
        destinationLon: Double

    ) = observe(
        service.getShiftTime(
            "$token_type $access_token",
            ArrayMap<String, String>().apply {
                // Builds the same six keys, turned into text the same way, as the alighting branch
                // of getFenceArea; renaming a key in one place does not change the other.
                put("originLat", originLat.toString())
                put("originLon", originLon.toString())
                put("originCode", originCode)
                put("destinationLat", destinationLat.toString())
                put("destinationLon", destinationLon.toString())
                put("destinationCode", destinationCode)
            }
        )
    )

    /**
     * 变更行程状态
     */
    fun updateStrokeStatus(
        token_type: String,
        access_token: String,
        dUid: Int,
        orderId: Int,
        strokeStatus: Int,
    ) = observe(
        service.handleCallOrder(
            "$token_type $access_token",
            dUid,
            orderId,
            strokeStatus,
        )
    )

    /**
     * Prints a request body to standard output. The body is copied into an Okio Buffer and decoded
     * with the charset named in its content type. A null body returns before anything is written.
     * A body without a content type is copied but not printed. An IOException from writeTo is
     * printed as a stack trace instead of being thrown.
     */
    fun logRequestBody(requestBody: RequestBody?) {
        try {
            val buffer = Buffer()
            requestBody ?: return
            requestBody.writeTo(buffer)
            requestBody.contentType()?.also {
                // charset() reads the charset parameter of the media type; bodies made by toJson
                // declare charset=utf-8, so for them this resolves to UTF-8.
                val charset = it.charset()!!
                println("RequestBody content: ${buffer.readString(charset)}")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取打车、拼车、惠民、特殊车型订单池
     */
    fun getNearOrders(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        current: Int, // 页码
        serviceType: Int, // 服务类型
        orderType: Int, // 订单类型
        robFilter: Int //筛选
    ) = observe(
        service.getNearOrderPool(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Values stay numbers in this Any-typed map, unlike the fence methods that send
                // coordinates as text; current carries the page number the caller advances.
                put("lat", lat)
                put("lon", lon)
                put("current", current)
                put("serviceType", serviceType)
                put("orderType", orderType)
                put("robFilter", robFilter)
            }
        )
    )

    /**
     * 司机余额支付
     */
    fun payDriverBalance(
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double

    ) = observe(
        service.payDriverOffline(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                put("orderId", orderId)
                put("briFee", briFee)
                put("parkingFee", parkingFee)
                put("tollFee", tollFee)
                // payCode is fixed at 8 here. createWxRechargePayment and getRechargePayment send
                // the same seven keys but take payCode from the caller.
                put("payCode", 8)
                put("lat", lat)
                put("lon", lon)
            }
        )
    )

    /**
     * 查找订单
     */
    fun getOrderByServiceType(
        token_type: String,
        access_token: String,
        orderId: Int,
        serviceType: Int
    ) = observe(
        if (serviceType == 6) {
            // serviceType 6 uses getIntercityOrderInfo, the same call getOrderInfo makes; every
            // other value, including 20, goes to ordeInfo. queryOrderInfo forwards here unchanged.
            service.getIntercityOrderInfo("$token_type $access_token", orderId)
        } else {
            service.ordeInfo("$token_type $access_token", orderId)
        }
    )

    /**
     * 获取订单费用
     */
    fun getOrderPrice(
        token_type: String,
        access_token: String,
        orderId: Int,
        serviceType: Int
    ) = observe(
        if (serviceType == 6) {
            // Same split as getOrderByServiceType: 6 reads intercityOrderPrice and any other value
            // reads orderPrice.
            service.intercityOrderPrice("$token_type $access_token", orderId)
        } else {
            service.orderPrice("$token_type $access_token", orderId)
        }
    )

    /**
     * 查找线上进行中的订单
     */
    fun getOrderRunning(
        token_type: String,
        access_token: String,
        serviceType: Int
    ) = observe(
        service.getOrderRunning(
            "$token_type $access_token", 1,
            serviceType
        )
    )

    /**
     * 线上微信支付
     */
    fun createWxRechargePayment(
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        payCode: Int
    ) = observe(
        service.payDriveWeChat(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Same keys and value types as getRechargePayment; only the endpoint differs.
                put("orderId", orderId)
                put("briFee", briFee)
                put("parkingFee", parkingFee)
                put("tollFee", tollFee)
                put("payCode", payCode)
                put("lat", lat)
                put("lon", lon)
            }
        )
    )

    /**
     * 线上支付宝支付
     */
    fun createRechargePayment(
        token_type: String,
        access_token: String,
        orderId: Int,
        payCode: Int
    ) = observe(
        service.payIntercity(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // payCode is sent as its decimal text, so 3 becomes "3", while isDriver stays the
                // integer 1. createWxPayment builds an identical map and differs only in the
                // endpoint.
                put("orderId", orderId)
                put("isDriver", 1)
                put("payCode", payCode.toString())
            }
        )
    )

    /**
     * 微信支付
     */
    fun createWxPayment(
        token_type: String,
        access_token: String,
        orderId: Int,
        payCode: Int
    ) = observe(
        service.payIntercityWeChat(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                put("orderId", orderId)
                put("isDriver", 1)
                put("payCode", payCode.toString())
            }
        )
    )

    /**
     * 判断点是否在围栏内
     */
    fun checkPointInside(
        token_type: String,
        access_token: String,
        lat: String,
        lng: String
    ) = observe(
        service.checkPointInsideShape(
            "$token_type $access_token",
            lat,
            lng
        )
    )

    /**
     * Sends nothing beyond the joined credentials.
     */
    fun getActivities(
        token_type: String,
        access_token: String
    ) = observe(
        service.getActivityDetails("$token_type $access_token")
    )

    /**
     * 获取收费模型
     */
    fun getPricingModel(
        token_type: String,
        access_token: String,
        orderId: Int,
        adCode: String
    ) = observe(
        service.getPricingModel("$token_type $access_token", orderId, adCode)
    )

    /**
     * 获取计费目的地详情
     */
    fun getUpdateAddress(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.getBillingDetails(
            "$token_type $access_token",
            orderId
        )
    )

    /**
     * Publishes a trip as JSON with codes, names and coordinates for both ends, plus the constants
     * issuer 1 and platform "android". startTime is divided by 1000 with Long truncation, so 90999
     * is sent as 90. Coordinates, price and seatNum keep their numeric types in the JSON, because
     * mapOf holds the values as they are.
     */
    fun publishInterCityOrder(
        token_type: String,
        access_token: String,
        destinationAdCode: String,
        destinationCity: String,
        destinationCityCode: String,
        destinationLat: Double,
        destinationLon: Double,
        destinationName: String,
        originAdCode: String,
        originCity: String,
        originCityCode: String,
        originLat: Double,
        originLon: Double,
        originName: String,
        price: Double,
        seatNum: Int,
        startTime: Long
    ) = observe(
        service.publishStroke(
            "$token_type $access_token",
            mapOf(
                "destinationAdCode" to destinationAdCode,
                "destinationCity" to destinationCity,
                "destinationCityCode" to destinationCityCode,
                "destinationLat" to destinationLat,
                "destinationLon" to destinationLon,
                "destinationName" to destinationName,
                "issuer" to 1,
                "originAdCode" to originAdCode,
                "originCity" to originCity,
                "originCityCode" to originCityCode,
                "originLat" to originLat,
                "originLon" to originLon,
                "originName" to originName,
                "platform" to "android",
                "price" to price,
                "seatNum" to seatNum,
                "startTime" to startTime / 1000
            ).toJson()
        )
    )

    /**
     * 合乘取消已占用坐席
     */
    fun cancelSeat(
        token_type: String,
        access_token: String,
        seatId: Int
    ) = observe(
        service.cancelDriverOccupiedSeat(
            "$token_type $access_token",
            seatId,
        )
    )

    /**
     * 司机获取进行中
     */
    fun getCarPoolList(
        token_type: String,
        access_token: String
    ) = observe(
        service.getUnderwayCarpool("$token_type $access_token")
    )

    /**
     * 司机拼车今日明日订单
     */
    fun getCarPoolTotal(
        token_type: String,
        access_token: String
    ) = observe(
        service.getCarpoolTotal("$token_type $access_token")
    )

    /**
     * 提交合乘预约单
     */
    fun submitContactOrder(
        token_type: String,
        access_token: String,
        contactName: String,
        contactPhone: String,
        offAddress: String,
        offFenceId: Int,
        offLat: Double,
        offLon: Double,
        outAddress: String,
        outFenceId: Int,
        outLat: Double,
        outLon: Double,
        passengersNum: Int,
        peoplePrice: String,
        shiftId: Int,
        payCode: Int,
        soldSeatList: String,
        passengerList: ArrayList<SelectedPassenger>,
    ) = observe(
        service.saveDriverDeclaration(
            "$token_type $access_token",
            mapOf(
                "contactName" to contactName,
                "contactPhone" to contactPhone,
                "offAddress" to offAddress,
                "offFenceId" to offFenceId.toString(),
                "offLat" to offLat.toString(),
                "offLon" to offLon.toString(),
                "outAddress" to outAddress,
                "outFenceId" to outFenceId.toString(),
                "outLat" to outLat.toString(),
                "outLon" to outLon.toString(),
                "passengersNum" to passengersNum,
                "peoplePrice" to peoplePrice,
                "shiftId" to shiftId,
                "payCode" to payCode.toString(),
                "seatIdent" to soldSeatList,
                "contacts" to passengerList,
            ).toJson()
        )
    )

    /**
     * 计算合乘价格
     */
    fun getCarpoolPrice(
        token_type: String,
        access_token: String,
        departFenceIdList: String,
        estimatedDistance: String,
        lat: String,
        lng: String
    ) = observe(
        service.getCarpoolPrice(
            "$token_type $access_token",
            departFenceIdList,
            estimatedDistance,
            lat,
            lng
        )
    )

    /**
     * Calls saveDriverOccupiedSeat, passing shiftId, contactPhone and contactIds through
     * unchanged; no map is built.
     */
    fun updateContact(
        token_type: String,
        access_token: String,
        shiftId: Int,
        contactPhone: String,
        contactIds: Int,
    ) = observe(
        service.saveDriverOccupiedSeat(
            "$token_type $access_token",
            shiftId,
            contactPhone,
            contactIds
        )
    )


    /**
     * 上传车头照并返回地址
     */
    fun uploadDrivingPhoto(
        token_type: String,
        access_token: String,
        drivingPhoto: String
    ) = observe(
        service.uploadPhotoOss(
            "$token_type $access_token",
            MultipartBody.Builder()
                .apply {
                    // FORM makes the body multipart/form-data, which carries the file as a named
                    // part.
                    setType(MultipartBody.FORM)
                    // Sends one part named file whose filename is the last path segment, so
                    // "/sdcard/a/car.jpg" uploads as car.jpg. asRequestBody does not read the file
                    // now; the file is opened when the body is written, so a missing path fails
                    // during the request rather than here.
                    addFormDataPart(
                        "file",
                        File(drivingPhoto).name,
                        File(drivingPhoto).asRequestBody("multipart/form-data".toMediaType())
                    )
                }
                .build()
        )
    )

    /**
     * 上传上车唤醒词
     */
    fun uploadOrderImages(
        token_type: String,
        access_token: String,
        orderId: Int,
        urls: String
    ) = observe(
        service.saveOrderMp3(
            "$token_type $access_token",
            orderId, urls
        )
    )

    /**
     * 修改打车订单目的地
     */
    fun updateOrderLocation(
        token_type: String,
        access_token: String,
        endAdCode: String,
        endAddress: String,
        location: Location,
        destinationLat: Double,
        destinationLon: Double,
        orderId: Int
    ) = observe(
        service.changeCrossBorderDestination(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Sent as JSON to the endpoint driverSetAddress also uses. The destination
                // longitude goes under endLng rather than endLon, and the start side is taken from
                // the current Location.
                put("endAdCode", endAdCode)
                put("endAddress", endAddress)
                put("endLat", destinationLat)
                put("endLng", destinationLon)
                put("orderId", orderId)
                // adcode and address come from the Location's extras Bundle. When extras is null
                // or lacks the key, the value stored under that key is null.
                put("startAdCode", location.extras?.getString("adcode"))
                put("startAddress", location.extras?.getString("address"))
                put("startLat", location.latitude)
                put("startLng", location.longitude)
            }.toJson()
        )
    )

    /**
     * 查询站点订单信息
     */
    fun queryStationOrders(
        token_type: String,
        access_token: String,
        originStation: String,
        destinationStation: String,
        outTime: Long,
        routeId: Long
    ) = observe(
        service.createSelfBuiltShift(
            "$token_type $access_token",
            mapOf(
                "originStation" to originStation,
                "destinationStation" to destinationStation,
                "outTime" to outTime,
                "routeId" to routeId
            ).toJson()
        )
    )

    /**
     * 获取班次包车类型
     */
    fun getClassesByShift(
        token_type: String,
        access_token: String,
        shiftId: Int
    ) = observe(
        service.getInstantVehicle(
            "$token_type $access_token",
            shiftId
        )
    )

    fun updateOrderPrice(
        token_type: String,
        access_token: String,
        orderId: Int,
        price: String
    ) = observe(
        service.changeCharterPrice(
            "$token_type $access_token",
            orderId, price
        )
    )


    /**
     * 根据班次ID查询司机上车围栏数据
     */
    fun getFenceAreaByShift(
        token_type: String,
        access_token: String,
        shiftId: Int,
        isGetOn: Boolean,
        poiLat: Double,
        poiLon: Double,
        originName: String,
        areaName: String
    ) = observe(
        service.chooseRouteFence(
            "$token_type $access_token",
            ArrayMap<String, String>().apply {
                // upFlag is "0" when boarding and "1" otherwise, and isDriver is always "1". Both
                // are text because this map holds only strings.
                put("upFlag", if (isGetOn) "0" else "1")
                put("isDriver", "1")
                // poiLat and poiLon go under origin keys when boarding and under destination keys
                // otherwise, so each call sends exactly one pair. For example, isGetOn false with
                // 22.5 and 113.9 yields destinationLat "22.5" and destinationLon "113.9".
                if (isGetOn)
                    put("originLat", poiLat.toString())
                else
                    put("destinationLat", poiLat.toString())
                if (isGetOn)
                    put("originLon", poiLon.toString())
                else
                    put("destinationLon", poiLon.toString())
                // Both station names are sent whatever isGetOn is, and shiftId is sent as text.
                put("originStation", originName)
                put("destinationStation", areaName)
                put("shiftId", shiftId.toString())
            }
        )
    )

    /**
     * 通过 服务类型 修改订单到达
     */
    fun updateOrderAddress(
        token_type: String,
        access_token: String,
        address: String,
        lat: Double,
        lon: Double,
        orderId: Int,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // One body shared by both endpoints below: lat, lon, orderId and address.
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            put("address", address)
        }.let {
            // serviceType 20 sends this map as JSON to reportCrossBorderArrival; any other value
            // passes the map itself to submitSpecialArrival. arriveAtPassengerEnd and
            // arriveDestination both end up here.
            if (serviceType == 20)
                service.reportCrossBorderArrival(
                    "$token_type $access_token",
                    it.toJson()
                )
            else
                service.submitSpecialArrival(
                    "$token_type $access_token",
                    it
                )
        }
    )

    /**
     * 根据订单Id查询订单评论
     */
    fun getOrderComments(
        token_type: String,
        access_token: String,
        orderId: Int,
        serviceType: Int
    ) = observe(
        when (serviceType) {
            // Three-way choice: 6 and 20 each have their own comment endpoint and every other
            // value falls to comments. orderId is the only argument besides the credentials.
            6 -> service.intercitycomments(
                "$token_type $access_token",
                orderId
            )

            20 -> service.crossBorderAppraise(
                "$token_type $access_token",
                orderId
            )

            else -> service.comments(
                "$token_type $access_token",
                orderId
            )
        }
    )

    /**
     * 获取到达上车/落地小时数
     */
    fun getBoardTime(
        token_type: String,
        access_token: String,
        address: String,
        lat: Double,
        lon: Double,
        orderId: Int,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // Same four keys as updateOrderAddress, so the two builders must change together if
            // the server contract changes.
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            put("address", address)
        }.let {
            // serviceType 20 goes as JSON to reportCrossBorderBoarded; any other value goes as a
            // map to updateSpecialBoard. arriveAtPassengerGoOn and passengerBoard also reach this
            // branch.
            if (serviceType == 20)
                service.reportCrossBorderBoarded(
                    "$token_type $access_token",
                    it.toJson()
                )
            else
                service.updateSpecialBoard("$token_type $access_token", it)
        }
    )

    /**
     * 提交评论
     */
    fun submitOrderComment(
        token_type: String,
        access_token: String,
        content: String,
        label: String,
        orderId: Int,
        rank: Int,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // isDriver is fixed at 1. content, label and orderId are common to both endpoints.
            put("isDriver", 1)
            put("content", content)
            put("label", label)
            put("orderId", orderId)
            // The rank argument changes key along with the endpoint. serviceType 6 sends it as
            // score, so rank 5 becomes score 5, while any other value keeps the key rank. The key
            // choice and the endpoint choice below must stay on the same condition.
            if (serviceType == 6) {
                put("score", rank)
            } else {
                put("rank", rank)
            }
        }.let {
            if (serviceType == 6) {
                service.submitIntercityEvaluation(
                    "$token_type $access_token",
                    it
                )
            } else {
                service.submitOrderComment(
                    "$token_type $access_token",
                    it
                )
            }
        }
    )

    /**
     * 根据服务类型收款
     */
    fun payOrderFare(
        uid: Long,
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        fare: String,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // uid is left out for serviceType 20 and fare is added only for 5. As a result, 20
            // sends six keys as JSON to initiateCrossBorderPayment, 5 sends eight keys as a map to
            // collectSpecialOrder, and any other value sends seven keys there.
            if (serviceType != 20)
                put("uid", uid)
            put("orderId", orderId)
            put("briFee", briFee)
            put("parkingFee", parkingFee)
            put("tollFee", tollFee)
            put("lat", lat)
            put("lon", lon)
            if (serviceType == 5)
                put("fare", fare)
        }.let {
            if (serviceType == 20)
                service.initiateCrossBorderPayment(
                    "$token_type $access_token",
                    it.toJson()
                )
            else
                service.collectSpecialOrder(
                    "$token_type $access_token",
                    it
                )
        }
    )

    /**
     * 获取取消原因列表
     */
    fun getCancelReasons(
        token_type: String,
        access_token: String,
        serviceType: Int,
        labelType: Int
    ) = observe(
        service.getCancelReasons(
            "$token_type $access_token",
            1,
            serviceType, labelType
        )
    )

    /**
     * 修改新的目的地
     */
    fun updateDestination(
        token_type: String,
        access_token: String,
        isOnePrice: Int,
        location: Location,
        destinationAdCode: String,
        destinationAddress: String,
        destinationLat: Double,
        destinationLon: Double,
        orderId: Int
    ) = observe(
        ArrayMap<String, Any>().run {
            // run makes the service call the block's result, so whichever branch runs supplies the
            // value observe receives. isOnePrice 0 sends destination* keys to
            // setSpecialDestination. Any other value sends end* keys plus the current start point
            // to replaceOnePriceDestination. Both branches pass the map itself, not JSON.
            if (isOnePrice == 0) {
                put("destinationAdCode", destinationAdCode)
                put("destinationAddress", destinationAddress)
                put("destinationLat", destinationLat)
                put("destinationLon", destinationLon)
                put("orderId", orderId)
                service.setSpecialDestination("$token_type $access_token", this)
            } else {
                put("endAdCode", destinationAdCode)
                put("endAddress", destinationAddress)
                put("endLat", destinationLat)
                put("endLng", destinationLon)
                put("orderId", orderId)
                // When the Location has no extras or lacks these keys, startAdCode and
                // startAddress are stored as null.
                put("startAdCode", location.extras?.getString("adcode"))
                put("startAddress", location.extras?.getString("address"))
                put("startLat", location.latitude)
                put("startLng", location.longitude)
                service.replaceOnePriceDestination("$token_type $access_token", this)
            }
        }
    )

    /**
     * 获取已接跨城订单详情
     */
    fun getCrossBorderOrderInfo(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.getCrossBorderDriverOrderDetail("$token_type $access_token", orderId)
    )

    /**
     * 通过定位到达上车/落地点
     */
    fun getReachTime(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // No address key here, unlike getBoardTime and updateOrderAddress. serviceType 20
            // sends JSON to reportArrivePickUp and other values send the map to
            // updateSpecialReach.
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
        }.let {
            if (serviceType == 20)
                service.reportArrivePickUp(
                    "$token_type $access_token",
                    it.toJson()
                )
            else
                service.updateSpecialReach("$token_type $access_token", it)
        }
    )

    /**
     * 获取跨城订单收费详情
     */
    fun getCrossBorderOrderPrice(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.getCrossBorderFeeDetails("$token_type $access_token", orderId)
    )

    /**
     * 根据服务类型抢单
     */
    fun submitSpecialOrder(
        uid: Long,
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // The same test on serviceType 20 decides both uid and the endpoint. Other values send
            // the map with uid to submitSpecialOrder. Value 20 sends the map without uid as JSON
            // to grabCrossBorderOrder.
            if (serviceType != 20)
                put("uid", uid)
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            put("platform", "android")
        }.let {
            if (serviceType != 20)
                service.submitSpecialOrder("$token_type $access_token", it)
            else
                service.grabCrossBorderOrder("$token_type $access_token", it.toJson())
        }
    )

    /**
     * 获得已接跨城单切换到未接
     */
    fun getCrossBorderNearOrders(
        token_type: String, access_token: String,
        lat: Double,
        lon: Double,
        current: Int,
        filterType: Int
    ) = observe(
        service.getCrossBorderPool(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // current and filterType are sent as numbers next to the position.
                put("lat", lat)
                put("lon", lon)
                put("current", current)
                put("filterType", filterType)
            }
        )
    )

    /**
     * 取消跨城订单
     */
    fun cancelSpecialOrder(
        token_type: String,
        access_token: String,
        cancelLat: Double,
        cancelLon: Double,
        orderId: Int,
        isSelf: Int,
        reason: String,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // Coordinate key names follow the endpoint: serviceType 20 uses lat and lon, other
            // values cancelLat and cancelLon. isDriver is fixed at 1, while isSelf and reason come
            // from the caller.
            if (serviceType == 20) {
                put("lat", cancelLat)
                put("lon", cancelLon)
            } else {
                put("cancelLat", cancelLat)
                put("cancelLon", cancelLon)
            }
            put("orderId", orderId)
            put("isDriver", 1)
            put("isSelf", isSelf)
            put("reason", reason)
        }.let {
            // Runs on every cancellation, including calls through speciallyCancel and cancelOrder.
            // It prints a marker line and the current stack trace before the endpoint is chosen.
            println("Specially Cancel")
            Exception().printStackTrace()
            // 20 sends JSON to cancelCrossBorderOrder; any other value passes the map to
            // cancelSpecialOrder.
            if (serviceType == 20)
                service.cancelCrossBorderOrder(
                    "$token_type $access_token",
                    it.toJson()
                )
            else
                service.cancelSpecialOrder(
                    "$token_type $access_token",
                    it
                )
        }
    )

    /**
     * 跨城抢单
     */
    fun getSpecialSubmit(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // Same four keys that submitSpecialOrder builds for serviceType 20. Here they go as a
            // map to grabCrossBorderOrderForm rather than as JSON to grabCrossBorderOrder.
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            put("platform", "android")
        }.let {
            service.grabCrossBorderOrderForm(
                "$token_type $access_token",
                it
            )
        }
    )

    /**
     * 获取约车广场订单
     */
    fun getOrderSquare(
        token: String,
        page: Int
    ) = observe(
        service.strokeSquare(
            token,
            page,
            10
        )
    )

    /**
     * 获取跨城大厅进行中订单
     */
    fun getCrossBorderUnderway(
        token_type: String,
        access_token: String
    ) = observe(
        service.getCrossBorderUnderwayOrders("$token_type $access_token")
    )

    /**
     * 载客结束
     */
    fun completeOrder(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.submitCallOrder(
            "$token_type $access_token",
            orderId
        )
    )

    /**
     * 跨城拼车登记到达
     */
    fun depart(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ) = observe(
        service.departCrossBorderCarpool(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // JSON body with only the position and orderId.
                put("lat", lat)
                put("lon", lon)
                put("orderId", orderId)
            }.toJson()
        )
    )

    /**
     * 跨城到达上车点; same body and endpoints as getReachTime
     */
    fun arriveAtPassengerStart(token_type: String, access_token: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        getReachTime(token_type, access_token, lat, lon, orderId, serviceType)

    /**
     * 跨城乘客上车; same body and endpoints as getBoardTime
     */
    fun arriveAtPassengerGoOn(token_type: String, access_token: String, address: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        getBoardTime(token_type, access_token, address, lat, lon, orderId, serviceType)

    /**
     * 跨城到达目的地; same body and endpoints as updateOrderAddress
     */
    fun arriveAtPassengerEnd(token_type: String, access_token: String, address: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        updateOrderAddress(token_type, access_token, address, lat, lon, orderId, serviceType)

    /**
     * 跨城取消订单; same body and endpoints as cancelSpecialOrder
     */
    fun speciallyCancel(token_type: String, access_token: String, cancelLat: Double, cancelLon: Double, orderId: Int, isSelf: Int, reason: String, serviceType: Int) =
        cancelSpecialOrder(token_type, access_token, cancelLat, cancelLon, orderId, isSelf, reason, serviceType)

    /**
     * 跨城司机修改目的地; keys as in updateDestination, sent as JSON
     */
    fun driverSetAddress(
        token_type: String,
        access_token: String,
        isOnePrice: Int,
        location: Location,
        destinationAdCode: String,
        destinationAddress: String,
        destinationLat: Double,
        destinationLon: Double,
        orderId: Int
    ) = observe(
        service.changeCrossBorderDestination(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Key choice matches updateDestination: isOnePrice 0 uses destination* keys, and
                // other values use end* keys plus start* values from the current Location. Unlike
                // there, both shapes go to changeCrossBorderDestination as JSON.
                if (isOnePrice == 0) {
                    put("destinationAdCode", destinationAdCode)
                    put("destinationAddress", destinationAddress)
                    put("destinationLat", destinationLat)
                    put("destinationLon", destinationLon)
                } else {
                    put("endAdCode", destinationAdCode)
                    put("endAddress", destinationAddress)
                    put("endLat", destinationLat)
                    put("endLng", destinationLon)
                    // When the Location's extras are missing or lack these keys, the stored values
                    // are null.
                    put("startAdCode", location.extras?.getString("adcode"))
                    put("startAddress", location.extras?.getString("address"))
                    put("startLat", location.latitude)
                    put("startLng", location.longitude)
                }
                // Added after the branch, so orderId is present in either shape.
                put("orderId", orderId)
            }.toJson()
        )
    )

    /**
     * 提交包车
     */
    fun publishCharterOrder(
        token_type: String,
        access_token: String,
        contactName: String,
        contactPhone: String,
        topFencePrice: Double,
        downFencePrice: Double,
        outAddress: String,
        outFenceId: String,
        outLatLngPoint: LatLng,
        offAddress: String,
        offFenceId: String,
        offLatLngPoint: LatLng,
        passengerTotalPrice: Double?,
        serviceFee: Double,
        nightFee: Double,
        classesId: Int,
        passengersNum: Int,
        soldSeatList: String,
        passengerList: ArrayList<SelectedPassenger>
    ) = observe(
        mapOf(
            "peoplePrice" to passengerTotalPrice,
            "topFencePrice" to topFencePrice,
            "outAddress" to outAddress,
            "outFenceId" to outFenceId.toInt(),
            "outLat" to outLatLngPoint.latitude,
            "outLon" to outLatLngPoint.longitude,
            "offFenceId" to offFenceId.toInt(),
            "offAddress" to offAddress,
            "offLat" to offLatLngPoint.latitude,
            "offLon" to offLatLngPoint.longitude,
            "contactName" to contactName,
            "contactPhone" to contactPhone,
            "serviceFee" to serviceFee,
            "nightFee" to nightFee,
            "shiftId" to classesId,
            "downFencePrice" to downFencePrice,
            "charterType" to 0,
            "isCharter" to 0,
            "driverPlaceOrder" to 1,
            "couponId" to "0",
            "couponPrice" to "0",
            "passengersNum" to passengersNum,
            "seatIdent" to soldSeatList,
            "contacts" to passengerList
        ).toJson().let {
            // mapOf has already run here, so a non-integer outFenceId or offFenceId has thrown
            // NumberFormatException from toInt, and no request is made. peoplePrice may be null.
            // The JSON is logged before sending. A body built from a string can be written more
            // than once, so sending it afterwards still carries the full content.
            logRequestBody(it)
            Log.e("assssssssss", Unit.toString())
            service.publishOrder(
                "$token_type $access_token",
                it
            )
        }
    )


    /**
     * 司机支付线上支付通道
     */
    fun getRechargePayment(
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        payCode: Int
    ) = observe(
        service.payDrive(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // Same keys and value types as createWxRechargePayment, sent to payDrive.
                put("orderId", orderId)
                put("briFee", briFee)
                put("parkingFee", parkingFee)
                put("tollFee", tollFee)
                put("payCode", payCode)
                put("lat", lat)
                put("lon", lon)
            }
        )
    )

    /**
     * 司机收现金结款
     */
    fun payOrderByFare(
        uid: Long,
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        fare: String,
        serviceType: Int
    ) = observe(
        ArrayMap<String, Any>().apply {
            // Unlike payOrderFare, uid is always included and payTaxiCash is the only endpoint.
            // fare is still added only for serviceType 5, so 5 yields eight keys and any other
            // value seven.
            put("uid", uid)
            put("orderId", orderId)
            put("briFee", briFee)
            put("parkingFee", parkingFee)
            put("tollFee", tollFee)
            put("lat", lat)
            put("lon", lon)
            if (serviceType == 5)
                put("fare", fare)
        }.let {
            service.payTaxiCash("$token_type $access_token", it)
        }
    )

    /**
     * 接受改派
     */
    fun getOrderDetailById(
        token_type: String,
        access_token: String,
        id: Int
    ) = observe(
        service.cancelDriverTask("$token_type $access_token", id)
    )

    /**
     * 获取司机合乘预约单列表
     */
    fun getDriverReplaceOrders(token: String, page: Int) = observe(
        service.getDriverReplaceOrders(
            token,
            HashMap<String, Any>().apply {
                // Page size is fixed at 10, like getOrderSquare, and the token is passed as given
                // rather than joined from two parts.
                put("current", page)
                put("size", 10)
            }
        )
    )

    /**
     * 司机批准更换目的地
     */
    fun getOrderDetail(
        token: String,
        orderId: Int
    ) = observe(
        service.agreeDestinationUpdate(
            token,
            orderId
        )
    )

    /**
     * 司机拒绝改约
     */
    fun getOrderStatus(
        token: String,
        orderId: Int
    ) = observe(
        service.refuseDestinationUpdate(
            token,
            orderId
        )
    )

    /**
     * 转发顺路单，上报司机订单信息
     */
    fun placeCarpoolOrder(
        token_type: String,
        access_token: String,
        pMobile: String,
        destAdCode: String,
        destAddr: String,
        destLat: Double,
        destLon: Double,
        origAdCode: String,
        origAddr: String,
        origLat: Double,
        origLon: Double,
        placeOrderAddr: String,
        placeOrderLat: Double,
        placeOrderLon: Double,
        price: String,
        seatNum: String,
        driverPlaceOrderLimit: Int,
        carpoolPrice: String
    ) = observe(
        service.reportDriverOrder(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                MobileInfoUtil.getMacAddress(application)
                MobileInfoUtil.getImei(application)
                MobileInfoUtil.getImsi(application)
                // The key is spelled PMobile with a capital P, and it is sent exactly that way.
                put("PMobile", pMobile)
                put("destAdCode", destAdCode)
                put("destAddr", destAddr)
                put("destLat", destLat)
                put("destLon", destLon)
                put("origAdCode", origAdCode)
                put("origAddr", origAddr)
                put("origLat", origLat)
                put("origLon", origLon)
                put("placeOrderAddr", placeOrderAddr)
                put("placeOrderLat", placeOrderLat)
                put("placeOrderLon", placeOrderLon)
                put("price", price)
                put("seatNum", seatNum)
                // carpoolPrice and driverPlaceOrderLimit are added together only when the limit is
                // 1. Any other value leaves out both keys, so a limit of 0 is never sent.
                if (driverPlaceOrderLimit == 1) {
                    put(
                        "carpoolPrice", carpoolPrice
                    )
                    put(
                        "driverPlaceOrderLimit", driverPlaceOrderLimit
                    )
                }
                put("platform", "android")
            }
        )
    )

    /**
     * 获取企业接单
     */
    fun getTenantTaxi(
        token_type: String,
        access_token: String,
        tenantId: String
    ) = observe(
        service.getTenantInfo("$token_type $access_token", tenantId)
    )

    /**
     * 获取企业包车接单信息
     */
    fun getTenantTaxiByOrder(
        token_type: String,
        access_token: String,
        orderId: Int
    ) = observe(
        service.getTaxiServicePrice("$token_type $access_token", orderId)
    )

    /**
     * 获取阿里云token
     */
    fun getStsKey(
        token_type: String,
        access_token: String
    ) = observe(
        service.getStsKey("$token_type $access_token")
    )

    /**
     * 班车派单 - 获取订单
     */
    fun getOrdersByIds(
        token_type: String,
        access_token: String,
        ids: String,
        platform: String,
        state: Int,
        isEasyShuttle: Int
    ) = observe(
        service.operateIntercityOrders(
            "$token_type $access_token",
            ids,
            platform,
            state,
            isEasyShuttle
        )
    )

    /**
     * 班车派单 - 获取司机调度列表
     */
    fun getDriverSchedulingList(
        token_type: String,
        access_token: String,
        current: Int,
        date: Long,
        routeId: Long,
        routeName: String
    ) = observe(
        service.getPickTaskList(
            "$token_type $access_token",
            current,
            if (date == 0L) "" else date.toString(),
            if (routeId == 0L) "" else routeId.toString(),
            routeName
        )
    )

    /**
     * 班车派单 - 领取任务
     */
    fun confirmOrder(
        token_type: String,
        access_token: String,
        id: Int
    ) = observe(
        service.pickIntercityTask("$token_type $access_token", id)
    )

    /**
     * 班车派单 - 获取司机信息
     */
    fun getCallCarDriverInfo(
        token_type: String,
        access_token: String,
        mobile: String
    ) = observe(
        service.searchCallCarDriver(
            "$token_type $access_token",
            mobile
        )
    )

    /**
     * 手动转单
     */
    fun updateOrderFlag(
        token_type: String,
        access_token: String,
        mobile: String,
        orderId: Int
    ) = observe(
        service.transferOrder(
            "$token_type $access_token",
            ArrayMap<String, Any>().apply {
                // flag is fixed at 0; only mobile and orderId change from call to call.
                put("flag", 0)
                put("mobile", mobile)
                put("orderId", orderId)
            }
        )
    )

    // The names the taxi order view model calls these by (notes: detail VMs -> OrderModel).
    fun queryOrderInfo(token_type: String, access_token: String, orderId: Int, serviceType: Int) =
        getOrderByServiceType(token_type, access_token, orderId, serviceType)

    /**
     * Alias for getReachTime with the same arguments in the same order.
     */
    fun arrivePassenger(token_type: String, access_token: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        getReachTime(token_type, access_token, lat, lon, orderId, serviceType)

    /**
     * Alias for getBoardTime with the same arguments in the same order.
     */
    fun passengerBoard(token_type: String, access_token: String, address: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        getBoardTime(token_type, access_token, address, lat, lon, orderId, serviceType)

    /**
     * Alias for updateOrderAddress with the same arguments in the same order.
     */
    fun arriveDestination(token_type: String, access_token: String, address: String, lat: Double, lon: Double, orderId: Int, serviceType: Int) =
        updateOrderAddress(token_type, access_token, address, lat, lon, orderId, serviceType)

    /**
     * Alias for cancelSpecialOrder, so it also prints the marker and stack trace.
     */
    fun cancelOrder(token_type: String, access_token: String, cancelLat: Double, cancelLon: Double, orderId: Int, isSelf: Int, reason: String, serviceType: Int) =
        cancelSpecialOrder(token_type, access_token, cancelLat, cancelLon, orderId, isSelf, reason, serviceType)
}


/**
 * Serializes any value with a new Gson instance and wraps the text as an OkHttp RequestBody typed
 * application/json; charset=utf-8. Because it is private and top-level, only this file can use it.
 * Maps become JSON objects, and list values such as passengerList become JSON arrays of their
 * elements.
 */
private fun Any.toJson() = Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())

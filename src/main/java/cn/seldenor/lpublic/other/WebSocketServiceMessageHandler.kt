/*
 * Turns one JSON push message into app actions. It needs a stored user, parses order fields from
 * data with zero or empty defaults, and then branches on the message id. For id 1 it dispatches on
 * serviceType: some types send broadcasts, and the rest mark the service busy and open order
 * tracking once per ordersId, using the client's pendingIds set. Id 2 opens tracking directly.
 * Top-activity checks against the router tags stop tracking from opening over the order detail or
 * specially screens.
 */
package cn.seldenor.lpublic.other

import android.content.Intent
import android.util.Log

import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.StringUtils

import com.appjoint2.core.AppJoint2

/**
 * WebSocketService 内嵌的消息处理器
 */
class WebSocketServiceMessageHandler(
    private val service: WebSocketService,
    private val data: String?,
    private val id: Int?,
    private val client: WebSocketService.JWebSocketClient
) {
    suspend fun handle() {
        val userDao = service.baseApplication.database.userDao()
        val user = userDao.queryLastUser()

        // Without a stored user nothing is processed, and service.user keeps its previous value.
        if (user == null) return

        service.user = user

        if (null != data) {
            // Each field is read with JsonUtils: a missing or empty value falls back to 0 (or ""
            // for orderSn), while a present value that is not numeric makes toInt throw.
            val ordersId: Int =
                if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "ordersId")))
                    JsonUtils.getStringValue(data, "ordersId")?.toInt() ?: 0
                else 0

            val isScanOrder: Int =
                if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "isScanOrder")))
                    JsonUtils.getStringValue(data, "isScanOrder")?.toInt() ?: 0
                else 0

            var serviceType: String? = null
            if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "serviceType")))
                serviceType = JsonUtils.getStringValue(data, "serviceType")
            // serviceType stays null when it is absent, so type becomes 0 and id 1 messages fall
            // into the else branch.
            val type = serviceType?.toInt() ?: 0

            val shiftId: Int =
                if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "shiftId")))
                    JsonUtils.getStringValue(data, "shiftId")?.toInt() ?: 0
                else 0

            val orderSn: String =
                if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "orderSn")))
                    JsonUtils.getStringValue(data, "orderSn") ?: ""
                else ""

            val orderType =
                if (!StringUtils.isEmpty(JsonUtils.getStringValue(data, "orderType")))
                    JsonUtils.getStringValue(data, "orderType")?.toInt() ?: 0
                else 0

            Log.e("baiduorderType", orderType.toString())
            Log.e("baiduorderType", id.toString())

            // Both services are resolved before the id switch, so an unresolved service throws
            // even for ids that would do nothing.
            val router = AppJoint2.service(OrderRouterService::class.java)
                ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
            val singleRouter = AppJoint2.service(SpeciallyRouterService::class.java)
                ?: throw RuntimeException("Service ${SpeciallyRouterService::class.java.name} cannot resolved!!!")

            when (id) {
                1 -> {
                    when (type) {
                        6 -> {
                            val intent = Intent("intercityscanorder.action")
                            intent.putExtra("shiftId", shiftId)
                            service.sendBroadcast(intent)
                        }
                        10 -> {
                            service.sendBroadcast(Intent("callcarturnsendorder.action"))
                        }
                        else -> {
                            // Only when the order detail screen is not on top does the service
                            // record bizStatus 2 and the order number.
                            if (ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString() != router.getOrderDetailTag()) {
                                service.bizStatus = 2
                                service.orderId = orderSn

                                // pendingIds deduplicates by ordersId, so a repeated push for the
                                // same order neither wakes the screen nor reopens tracking; a
                                // missing ordersId becomes 0 and is deduplicated the same way.
                                if (!client.pendingIds.contains(ordersId)) {
                                    client.pendingIds.add(ordersId)
                                    service.wakeScreen()
                                    // If there is no last location, or isScanOrder is not 1, the
                                    // id is still marked pending, so later pushes for it never
                                    // open tracking here.
                                    service.lastLocation?.let {
                                        if (isScanOrder == 1) {
                                            router.openOrderTrack(
                                                service.baseApplication,
                                                ordersId,
                                                3,
                                                it
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // This runs after the serviceType branch for every id 1 message, so orderType
                    // 80 can open tracking (passing 1) even after a broadcast, and pendingIds does
                    // not deduplicate it.
                    if (80 == orderType) {
                        service.lastLocation?.let {
                            if (ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString() != router.getOrderDetailTag() &&
                                ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString() != singleRouter.speciallyTag
                            ) {
                                router.openOrderTrack(
                                    service.baseApplication,
                                    ordersId,
                                    1,
                                    it
                                )
                            }
                        }
                    }
                }
                2 -> {
                    service.lastLocation?.let {
                        if (ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString() != router.getOrderDetailTag() &&
                            ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString() != singleRouter.speciallyTag
                        ) {
                            router.openOrderTrack(
                                service.baseApplication,
                                ordersId,
                                2,
                                it
                            )
                        }
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}

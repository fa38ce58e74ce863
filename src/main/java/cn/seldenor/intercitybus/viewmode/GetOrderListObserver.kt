/*
 * Rebuilds the driver's trip list from the server's order list. On code 0, it first resets the
 * view model's order state. For each order, it then computes distances from the latest location,
 * decodes the sold seats into a label and adds an OrderDetailsBean. Afterwards it derives the
 * lowest trip status, the IDs of orders at that status, the empty-view hint and the sort and
 * map-point mode, and finally copies the sorted orders into items.
 */
package cn.seldenor.intercitybus.viewmode

import android.util.Log
import cn.seldenor.intercitybus.activity.FlightsSeatsDTO
import cn.seldenor.intercitybus.activity.SeatItem
import cn.seldenor.intercitybus.activity.SeatState
import cn.seldenor.intercitybus.activity.buildCarSeats
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.gson
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.InterCityOrderDetailsListBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

typealias OrderListObserver = GetOrderListObserver

class GetOrderListObserver(
    private val viewModel: InterCityOrderDetailsViewModel, // 引入ViewModel
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<List<InterCityOrderDetailsListBean>>>(flow) {

    override fun onSuccess(t: Results<List<InterCityOrderDetailsListBean>>) {
        when (t.code) {
            0 -> {
                if (Logutils.isDebug()) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                        "-获取行程条数-----" + t.data?.size.toString()
                    )
                }
                // Everything derived from the previous list is reset before the new data is read,
                // so an empty reply still leaves the screen cleared.
                viewModel.selectedIndex = 0
                viewModel.charterPrice = ""
                viewModel.offPoints.clear()
                viewModel.outPoints.clear()
                // Timers are cancelled before orderDetails is cleared, because once the beans are
                // removed their countdowns can no longer be reached from here to stop them.
                viewModel.orderDetails.forEach { it.countDownTimer?.cancel() }
                viewModel.items.clear()
                viewModel.orderDetails.clear()
                viewModel.showEmpty.set(false)
                // A null or empty list ends here after the reset, sending 24609 instead of 24610.
                if (t.data.isNullOrEmpty()) {
                    // 无数据时通知UI
                    viewModel.eventCodes.sendEvent(24609)
                    return
                }

                viewModel.eventCodes.sendEvent(24610)
                // This reads isExpanded as the previous reply left it, since the value is
                // reassigned from the new data just below.
                if (viewModel.isExpanded) {
                    viewModel.startPollingFor()
                }
                // Both bounds are seeded with the first order's status. The loop then leaves
                // minPrice holding the largest strokeStatus and maxPrice the smallest.
                viewModel.minPrice = t.data!!.get(0).strokeStatus
                viewModel.maxPrice = t.data!!.get(0).strokeStatus
                // isExpanded becomes true when the first order's strokeStatus is at least 90.
                viewModel.isExpanded = t.data!!.get(0).strokeStatus >= 90 || t.data!!.isEmpty()

                t.data?.let { list ->
                    list.forEach { order ->
                        // 使用ViewModel中的OrderDetailsBean
                        // 处理 strokeStatus, minPrice, maxPrice
                        if (order.strokeStatus > viewModel.minPrice) {
                            viewModel.minPrice = order.strokeStatus
                        }
                        if (order.strokeStatus < viewModel.maxPrice) {
                            viewModel.maxPrice = order.strokeStatus
                        }

                        // This is overwritten for every order, so after the loop mapMode reflects
                        // only the last order's isPay.
                        viewModel.mapMode = order.isPay==0

                        // 计算距离
                        val mileageTo = NavUitl.distanceTo(
                            viewModel.getLatestLocation()!!,
                            order.offLat.toDouble(), order.offLon.toDouble()
                        )
                        val mileageFrom = NavUitl.distanceTo(
                            viewModel.getLatestLocation()!!,
                            order.outLat.toDouble(), order.outLon.toDouble()
                        )
                        // 包车订单时将计数置为0
                        if (order.isCharter == 1) {
                            viewModel.countState.set(0)
                        }
                        val orderDetails = viewModel.OrderDetailsBean(
                            strokeStatus = order.strokeStatus,
                            orderStatus =  order.orderStatus,
                            outTime =order.outTime,
                            passengerName =  order.nickname,
                            adult =  order.adult,
                            children = order.children,
                            origin = order.outAddress,
                            destination =order.offAddress,
                            remark =  order.remark,
                            tel =order.mobile,
                            isNew = order.isNew,
                            distance = mileageFrom,
                            distance2 = mileageTo,
                            offLat = order.offLat,
                            offLon = order.offLon,
                            outLat = order.outLat,
                            outLon = order.outLon,
                            orderId = order.id,
                            orderType = order.orderType,
                            isPay = order.isPay,
                            payPrice = order.payPrice,
                            isCharter = order.isCharter,
                            charterType = order.charterType ?: 0,
                            payLeftTime = order.payLeftTime,
                            seatText = try {
                                // A null soldSeatList, JSON that parses to null or an empty list,
                                // or any exception while parsing or building the seats gives a
                                // null seatText.
                                val jsonStr = order.soldSeatList
                                if (jsonStr != null) {
                                    val list: List<FlightsSeatsDTO>? = gson.fromJson<List<FlightsSeatsDTO>>(jsonStr, SoldSeatListTypeToken().type)?.takeIf { it.isNotEmpty() }
                                    if (list != null) {
                                        // Flattens every row of the built layout, keeps only real
                                        // seats whose state is Sold, and joins their position
                                        // names with 、 in layout order. For example, sold seats 1A
                                        // and 2B give "1A、2B". If no seat is sold, the result is
                                        // an empty string rather than null.
                                        buildCarSeats(list).seats.flatMap { it.seatList }
                                            .filterIsInstance<SeatItem.RealSeat>()
                                            .filter { it.seatState.value == SeatState.Sold }
                                            .fold("") { acc, seat ->
                                                if (acc.isNotEmpty()) "$acc、${seat.positionName}" else "$acc${seat.positionName}"
                                            }
                                    } else null
                                } else null
                            } catch (e: Throwable) {
                                null
                            }
                        )
                        viewModel.orderDetails.add(orderDetails)
                        // selectedIndex counts the orders with strokeStatus above 100 and is
                        // compared with the list size below.
                        if (order.strokeStatus > 100) {
                            viewModel.selectedIndex++
                        }
                    }

                    // charterPrice collects the comma-separated IDs of every order whose status
                    // equals the smallest status. For example, orders 5 (status 90), 7 (90) and 9
                    // (110) give maxPrice 90 and charterPrice "5,7".
                    t.data?.let { orders ->
                        orders.forEach { order ->
                            // 拼接行程状态等于 maxPrice 的订单ID
                            when {
                                // While charterPrice is still empty, a non-matching order is
                                // skipped; the first match starts the string without a leading
                                // comma.
                                viewModel.charterPrice.isNullOrEmpty() -> {
                                    if (order.strokeStatus == viewModel.maxPrice) {
                                        viewModel.charterPrice = order.id.toString()
                                    }
                                }
                                order.strokeStatus == viewModel.maxPrice -> {
                                    viewModel.charterPrice += ",${order.id}"
                                }
                            }
                        }
                    }
                    if (Logutils.isDebug()) {
                        Log.e(
                            "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                            "--minStrokeStatus==-" + viewModel.maxPrice + "---passengerIdsArray===" + viewModel.charterPrice
                        )
                    }
                    // 控制UI显示
                    when {
                        // These branches test the smallest status. Below 90, 90 to 99, and 100 to
                        // 110 each show the empty view with a different hint; the view is hidden
                        // only when every order is above 110.
                        viewModel.maxPrice < 90 -> {
                            viewModel.showEmpty.set(true)
                            viewModel.hintText.set(viewModel.application.getString(cn.seldenor.intercitybus.R.string.intercity_begin_your_journey_first))
                        }
                        viewModel.maxPrice < 100 -> {
                            viewModel.showEmpty.set(true)
                            viewModel.hintText.set(viewModel.application.getString(cn.seldenor.order.R.string.order_all_arrvie_passenger_go_on))
                        }
                        viewModel.maxPrice <= 110 -> {
                            viewModel.showEmpty.set(true)
                            viewModel.hintText.set(viewModel.application.getString(cn.seldenor.order.R.string.order_all_arrvie_passenger_destination))
                        }
                        else -> {
                            viewModel.showEmpty.set(false)
                        }
                    }

                    // 根据 selectedIndex 决定排序和绘制
                    if (viewModel.selectedIndex == t.data!!.size) {
                        viewModel.sortByDistance2(viewModel.orderDetails)
                        viewModel.fillPoint(viewModel.orderDetails, 1)
                        viewModel.eventCodes.sendEvent(24594) // 通知排序和绘点2
                    } else {
                        viewModel.sortByDistance(viewModel.orderDetails)
                        viewModel.fillPoint(viewModel.orderDetails, 0)
                        viewModel.eventCodes.sendEvent(24595) // 通知排序和绘点1
                    }

                    // items is filled only after sorting, so it takes on the sorted order of
                    // orderDetails.
                    viewModel.orderDetails.forEach {
                        viewModel.items.add(it)
                    }

                }


            }

            // Code 1 leaves the list as it was and only toasts the server message, or a generic
            // error when that message is null or empty.
            1 -> {
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
                } else {
                    ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
                }
            }
        }
    }

}

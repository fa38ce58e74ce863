/*
 * ViewModel behind a driver's carpool order form. On creation it loads the remaining seat count
 * and reads the saved place-order limit. Each server call runs in viewModelScope, looks up the
 * last stored user and sends that user's token type and access token. pointInsideShape sets
 * containFlag and fenceIdList, and carpoolPrice fills carpoolPriceText. throttleClick sends tag 1
 * through a check that, when placeOrderLimit is 1, depends on containFlag, so the fence check has
 * to finish before that click is accepted. Tag 3 runs driverReportOrder, which validates the form
 * fields, submits the order and signals the view through eventCodes.
 */
package cn.seldenor.order.viewmodel

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolTotal
import cn.seldenor.lpublic.data.entry.data.specially.CarpoolPrice
import cn.seldenor.lpublic.data.entry.data.specially.DriverOrder
import cn.seldenor.lpublic.data.entry.data.specially.PointInside
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.buildTopic
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OrderTaxationFormViewModel : OrderBaseViewModel() {

    var seatTip: ObservableField<String> = ObservableField()  //人数文本
    var passengerPhone: ObservableField<String> = ObservableField()//手机号
    var carpoolPriceText: ObservableField<String> = ObservableField()//拼车价格
    var seatNumber: ObservableField<String> = ObservableField()  //座位数
    var originAddress: ObservableField<String> = ObservableField()
    var pickupAddress: ObservableField<String> = ObservableField()
    var dropoffAddress: ObservableField<String> = ObservableField()
    // The names the taxation form layout binds.
    val passengerPrice get() = carpoolPriceText
    val passengerSeat get() = seatNumber
    val startAddress get() = pickupAddress
    val endAddress get() = dropoffAddress
    val remainingSeatNum get() = seatTip
    var carpoolPrice: String //拼车价格
    var fenceIdList: String
    /**
     * Sent as-is as the departure fences of the order; nothing in this class assigns it, so it
     * stays empty unless set from outside.
     */
    var departFenceIdList = ""
    var placeOrderLimit: Int  //1 限制  0 不限制

    init {
        firstText.set(application.getString(R.string.order_taxation_form))
        initCarPoolTotal()
        // The stored value is converted with toString().toInt(), so anything non-numeric saved
        // under this key throws NumberFormatException during construction.
        placeOrderLimit = SharePreferenceUtils.getValue(application, "driverPlaceOrderLimit", 0).toString().toInt()
        carpoolPrice = ""
        fenceIdList = ""

    }


    //初始化拼车剩余人数
    private fun initCarPoolTotal() {
        viewModelScope.launch {
            // With no stored user nothing is requested, and seatTip and remainingSeatCount keep
            // their defaults.
            application.database.userDao().queryLastUser()?.let {
                getOrderModel().getCarPoolTotal(it.tokenType, it.accessToken).subscribe(object : BaseObserver<Results<CarPoolTotal>>() {
                    override fun onResult(t: Results<CarPoolTotal>) {
                        when (t.code) {
                            0 -> {
                                // A success code with no data returns silently, leaving the
                                // previous values in place.
                                t.data ?: return
                                remainingSeatCount = t.data?.remainingSeatNum ?: 0
                                // A non-zero carpoolLimit shows the tip text followed by the count
                                // and a closing parenthesis. For example, 3 remaining seats gives
                                // the tip string + "3)". Otherwise a fixed seat-number prompt is
                                // shown.
                                if (SharePreferenceUtils.getValue(application, "carpoolLimit", 0) != 0) {
                                    seatTip.set("${application.getString(R.string.order_car_pool_tip5)}${t.data?.remainingSeatNum})")
                                } else {
                                    seatTip.set(application.getString(R.string.order_the_seat_number))
                                }
                            }
                            // Only codes 0 and 1 are handled; any other code is ignored without
                            // feedback.
                            1 -> if (!t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            } else {
                                ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            }
                        }
                    }
                })
            }
        }
    }

    fun pointInsideShape(lat: String, lng: String) {
        viewModelScope.launch {

            application.database.userDao().queryLastUser()?.let {
                getOrderModel().checkPointInside(it.tokenType, it.accessToken, lat, lng).subscribe(object : BaseObserver<Results<PointInside>>() {
                    override fun onResult(t: Results<PointInside>) {
                        // Overwritten on every response, so a failed or data-less reply clears the
                        // list to "".
                        fenceIdList = t.data?.fenceIdList ?: ""
                        // Missing data counts as 0, so it is treated as outside the fence. That
                        // also blocks tag 1 when placeOrderLimit is 1.
                        containFlag = t.data?.contain ?: 0
                        if (containFlag == 0) {
                            if (!t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            } else {
                                ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            }
                        }
                    }
                })
            }
        }
    }



    //查询拼车价格
    fun carpoolPrice(departFenceIdList: String, estimatedDistance: String, lat: String, lng: String) {
        viewModelScope.launch {
            application.database.userDao().queryLastUser()?.let {
                getOrderModel().getCarpoolPrice(it.tokenType, it.accessToken, departFenceIdList, estimatedDistance, lat,
                        lng).subscribe(object : BaseObserver<Results<CarpoolPrice>>() {
                    override fun onResult(t: Results<CarpoolPrice>) {
                        if (t.code == 0) {
                            // Requires data to be present whenever the code is 0; the !! throws if
                            // it is null.
                            carpoolPrice = t.data!!.carpoolPrice
                            // The fetched price is kept in two places. carpoolPrice holds the
                            // server value and carpoolPriceText holds the bound text, and the
                            // order sends both.
                            carpoolPriceText.set(carpoolPrice)

                        } else {
                            // On failure the price text is cleared, so driverReportOrder rejects
                            // the form until a price is fetched again.
                            ToastSingleUtil.show(application, t.msg ?: "")
                            carpoolPriceText.set("")
                        }
                    }
                })
            }
        }
    }


    var actualKilometers = ""  //预计行驶的公里数
    var estimatedDistance = ""  //终点的行政区划代码
    var orderId: Int = 0
    var containFlag = 0 //上车地点是否在围栏中 1在   0 否

    var remainingSeatCount: Int = 0     //拼车剩余人数

    /**
     * These coordinates start at 0.0 and are sent unchanged unless assigned from outside.
     */
    var fromLongitude: Double = 0.0
    var fromLatitude: Double = 0.0
    var toLongitude: Double = 0.0
    var toLatitude: Double = 0.0


    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * Delegates to the flow's current value, so each read gets the latest location. The order uses
     * the fix at submission time and falls back to 0.0 for each coordinate when none exists.
     */
    val location: Location? by locationFlow::value


    //拼车
    fun driverReportOrder() {
        // The checks run in a fixed order. The first empty field shows its prompt and returns
        // before any request is made.
        if (passengerPhone.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, application.getString(R.string.order_please_enter_the_passenger_mobile_phone_number))
            return
        }
        if (pickupAddress.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        if (dropoffAddress.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, application.getString(R.string.order_please_select_out_address))
            return
        }
        if (seatNumber.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, application.getString(R.string.order_please_enter_the_seat_number))
            return
        }

        if (carpoolPriceText.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, application.getString(R.string.order_please_enter_carpooling_price))
            return
        }
        // The request starts only when a stored user exists; otherwise the submit does nothing.
        viewModelScope.launch {
            application.database.userDao().queryLastUser()?.let {
                getOrderModel().placeCarpoolOrder(
                        it.tokenType,
                        it.accessToken,
                        passengerPhone.get() ?: "",
                        departFenceIdList,
                        dropoffAddress.get() ?: "",
                        fromLatitude,
                        fromLongitude,
                        actualKilometers,
                        pickupAddress.get() ?: "",
                        toLatitude,
                        toLongitude,
                        originAddress.get() ?: "",
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0,
                        carpoolPriceText.get() ?: "",
                        seatNumber.get() ?: "",
                        placeOrderLimit,
                        carpoolPrice
                ).subscribe(object : BaseObserver<Results<DriverOrder>>() {
                    override fun onResult(t: Results<DriverOrder>) {
                        when (t.code) {
                            0 -> {
                                // A success code with no data returns without storing an order id
                                // or sending an event.
                                t.data ?: return
                                orderId = t.data?.orderId ?: 0
                                // The phone was checked as non-empty above, so a topic is normally
                                // built from it and subscribed before the success event is sent.
                                MqttClientInstance.subscribe(passengerPhone.get()?.let { phone -> buildTopic(phone) })
                                // 8194 is sent to the view only after a successful order with
                                // data.
                                eventCodes.send(8194)
                            }
                            // As in the other handlers, codes other than 0 and 1 produce no
                            // message.
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * If the base throttle rejects the click, the method returns false before any action runs.
     * Otherwise the result is whatever the second base call returns.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                // Example: with placeOrderLimit 1 and containFlag still 0 (no check yet, or pickup
                // outside a fence), tag 1 shows the reselect-address toast instead of sending
                // 8192.
                if (placeOrderLimit == 1) {
                    if (containFlag == 1) {
                        eventCodes.send(8192)
                    } else {
                        ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_reselect_address))
                    }
                } else {
                    eventCodes.send(8192)
                }

            }
            2 -> {
                eventCodes.send(8193)
            }

            // Submission goes through driverReportOrder, which validates the form fields before
            // sending anything.
            3 -> { //提交
                driverReportOrder()

            }
        }
        return super.throttleClick(tag)
    }
}

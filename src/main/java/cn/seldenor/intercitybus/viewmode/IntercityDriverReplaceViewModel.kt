/*
 * Holds the state of an intercity order form (passengers, stations, departure time, seat choice
 * and price) and exposes it to data binding through observable fields and LiveData. Prices come
 * from two sources. calculateTotal writes peoplePriceFlow, and the seat selection feeds
 * classesPriceFlow. The two are summed into totalPriceFlow, which the first init block turns into
 * the price text fields. loadShiftTime should run before onTimeSelected, which matches shiftTimes
 * to pick shiftId and then fetches fence prices and seat data into seatFlow. checkAndSubmit
 * validates the form in a fixed order and hands the values to submitOrderData.
 */
package cn.seldenor.intercitybus.viewmode

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.activity.InterCityNewSelectAddressListActivity
import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import cn.seldenor.lpublic.base.doRequest
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.ActivityHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.PublishOrderHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.ShiftTimeHttpBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.pool.data.SelectedPassenger
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.JsonElement
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Requests use application, orderModel and eventCodes, together with the user returned by the
 * database's queryLastUser. Each request method returns early without calling the server when no
 * user is stored.
 */
class IntercityDriverReplaceViewModel : OrderBaseViewModel() {

    /**
     * Read once, when the ViewModel is constructed. When it equals 1, checkAndSubmit additionally
     * requires a seat selection whose size equals the passenger count. The second init block
     * mirrors this value into seatTypeObservable.
     */
    var idCardSwitch: Int =SharePreferenceUtils.getValue(application,"idCardInfoSwitch",0).toString().toInt()
    var seatTypeObservable = ObservableInt(0)

    /**
     * Only addPassenger adds items here, and it only adds PassengerBean. checkAndSubmit relies on
     * that when it casts every element to PassengerBean.
     */
    val passengerList = ObservableArrayList<IBean>()
    val locationFlow = asLocationStateFlow()
    /**
     * Reads the flow's current value on each access. checkAndSubmit sends its latitude and
     * longitude, falling back to 0.0 when no location is known.
     */
    val lastLocation get() = locationFlow.value

    var offCityName = ""
    var offStationName = ""
    var offStationField = ObservableField<String>()

    var startCity = ""


    var outAddressText = ""

    var outStationName = ""
    // 出发地地址字段
    var outAddressField = ObservableField<String>()
    var outAddressHint = ""

    var offAddressField = ObservableField<String>()

    var contactNameField = ObservableField<String>()
    // 车票数量字段
    var showSeatCount = ObservableField<String>()
    var totalTextField = ObservableField<CharSequence>("合计：-")

    var showDayCount = ObservableField<Int>()

    /**
     * Filled by loadShiftTime. onTimeSelected compares each entry's outTime, in seconds, against
     * the chosen timestamp.
     */
    var shiftTimes = arrayListOf<ShiftTimeHttpBean.ShiftTimeBean>()


    // 座位是否可选
    val seatFlow =  MutableStateFlow<JsonElement?>(null)
    /**
     * True only when the first element of the seat JSON array has a soldSeatList of 6 or 8
     * entries. Null data, an empty array or a missing field gives false. For example, a
     * soldSeatList of 8 entries gives true, and one of 7 entries gives false.
     */
    var seatSelectableLive = seatFlow.map { element ->
        val shift = element?.asJsonArray?.firstOrNull()?.asJsonObject ?:return@map false

        val seatSize = shift["soldSeatList"]?.asJsonArray?.size() ?: return@map false
        (seatSize == 6) || (seatSize == 8) // 6座和8座可以选座位
    }.asLiveData()

    /**
     * Written by onTimeSelected. checkAndSubmit treats an empty value as meaning no departure time
     * has been chosen yet.
     */
    val departureTimeText = ObservableField<String>("")

    // 选座信息
    val seatSelectResult = MutableStateFlow<InterCitySeatSelectActivity.SelectResult?>(null)
    /**
     * Yields an empty string when nothing is selected. The "合计：" prefix is added only when
     * seatBuySum exceeds 1, so a single ticket shows just the price.
     */
    val totalTextLive = seatSelectResult.map {
        if (it == null || it.seatList.isNullOrEmpty()) return@map ""
        if (it.seatBuySum > 1) "合计：￥${it._totalPrice}"
        else "￥${it._totalPrice}"
    }.asLiveData()

    // 人数价格总
    private var peoplePriceFlow = MutableStateFlow<Double>(0.0)
    // 座位价格总
    private var classesPriceFlow = seatSelectResult.map { result ->
        // 每个选中的座位标价
        val seatPrices = result?.seatList?.map { it.price } ?: return@map 0.0
        // 每个选中座位的价格
        return@map seatPrices.sum()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    // 最终支付总价格
    private var totalPriceFlow = peoplePriceFlow.combine(classesPriceFlow){ p1, p2 -> p1 + p2 }
        .stateIn(viewModelScope, SharingStarted.Eagerly,0.0)

    // 价格信息字段
    val priceHintField = ObservableField<String>("")

    // 支付金额显示字段
    var totalPriceField = ObservableField<CharSequence>()

    /**
     * Because totalPriceFlow starts eagerly with 0.0, this collector first emits "￥0.0". With a
     * total of 90.0 and seatBuySum 3, it produces "￥90.0×3张". Negative totals are skipped.
     * totalTextField is read at emission time, so a later change to it only shows after the next
     * total arrives.
     */
    init {
        viewModelScope.launch {
            totalPriceFlow.collectLatest { total ->
                if (total < 0) return@collectLatest
                val sum = seatSelectResult.value?.seatBuySum ?: 1
                val priceText = if (sum == 1) "￥${total}" else "￥$total×${sum}张"
                priceHintField.set(priceText)
                totalPriceField.set(SpanUtils()
                    .append(totalTextField.get() ?: "")
                    .append(" $priceText ")
                    .setBold()
                    .setForegroundColor(Color.RED)
                    .create())
            }
        }
    }


    // The names the layout's binding reads.
    val list get() = passengerList
    val startNameText get() = offStationField
    val endNameText get() = outAddressField
    val appointmentTimeOnMainText get() = departureTimeText
    val passengerText get() = offAddressField
    val passengerPhone get() = contactNameField
    val passengerTickets get() = showSeatCount
    val passengerPrice get() = totalPriceField
    val activityPrice get() = totalTextField
    val selectedSeatText get() = totalTextLive
    val hasAssignDrivers get() = seatSelectableLive
    val cardInfoVisible get() = seatTypeObservable
    val seatFlag get() = showDayCount
    /**
     * Routes layout clicks through throttleClick and returns its result.
     */
    fun clickCard(tag: Int) = throttleClick(tag)

    interface HintCallback {
        fun onHint(text: String)
    }

    var hintCallback: HintCallback? = null

    /**
     * Replaces any earlier callback, so only one callback is held at a time.
     */
    fun bindHintCallback(callback: HintCallback) {
        hintCallback = callback
    }

    private var seatSelected: Boolean = false
    fun isSeatSelected() = seatSelected
    fun setSeatSelected(selected: Boolean) { seatSelected = selected }
    /**
     * Fence id, fixed price and seat price prefixed "on" are sent when getClassesFencePrice is
     * called with type 1. The "out" fields are sent for any other type.
     */
    var onSeatPrice = 0.0
    var onFixedPrice = 0.0
    //上车围栏ID
    var onFenceId = 0
    var outSeatPrice = 0.0
    var outFixedPrice = 0.0
    var outFenceId = 0
    /**
     * Set by onTimeSelected from the matching shift time. Used by the seat and fence-price
     * requests, and as the submit fallback when the seat selection has no shiftIndex.
     */
    var shiftId = 0

    /**
     * Unit boarding price, replaced by getClassesFencePrice(1). onTimeSelected refetches it only
     * while it is negative.
     */
    var fenceGetOnPrice: Double = 0.0
    //下车点
    var fenceGetOffPrice: Double = 0.0
    // 夜间费用
    var nightPrice: Double = 0.0
    // 服务费价格
    var servicePrice: Double = 0.0
    // 上车点合计
    var fenceGetOnTotal: Double = 0.0
    // 下车点合计
    var fenceGetOffTotal: Double = 0.0
    // 夜间费合计
    var nightTotal: Double = 0.0
    // 服务费合计
    var serviceTotal: Double = 0.0
    /**
     * Unit class price. calculateTotal multiplies it by the ticket count.
     */
    var classesPrice: Double = 0.0
    var classesTotal: Double = 0.0

    /**
     * Milliseconds, since onTimeSelected divides it by 1000 before comparing with outTime.
     */
    var departureTime = 0L     // 出发时间

    /**
     * Set by a PassengerBean click just before the matching event is emitted, so the receiver can
     * read which row was tapped.
     */
    var passengerPosition = 0  // 联系人当前位置


    /**
     * Kotlin runs initializers and init blocks in declaration order, so idCardSwitch is already
     * loaded here. The activity request starts as soon as the ViewModel is created.
     */
    init {
        firstText.set(application.getString(cn.seldenor.order.R.string.order_taxation_form))
        seatTypeObservable.set(idCardSwitch)
        loadActivityDetailed()


    }

    /**
     * A null argument is ignored. A passenger is added only if no existing PassengerBean matches
     * on all five fields. The same name with a different phone therefore counts as a new entry.
     */
    fun addPassenger(bean: SelectedPassenger?) {
        bean ?: return
        val m = PassengerBean(bean.identityCard, bean.passengersName, bean.passengersType,
            bean.phone, bean.type)
        if (passengerList.none { it is PassengerBean && it.identityCard == m.identityCard &&
                    it.passengersName == m.passengersName && it.passengersType == m.passengersType &&
                    it.phone == m.phone && it.type == m.type }) {
            passengerList.add(m)
        }
    }

    /**
     * Sets every total to its unit price, which is the total for one ticket.
     */
    fun saveFencePrices() {
        fenceGetOnTotal = fenceGetOnPrice
        fenceGetOffTotal = fenceGetOffPrice
        nightTotal = nightPrice
        serviceTotal = servicePrice
        classesTotal = classesPrice
    }

    /**
     * Fetches the seat layout for the current shiftId. On code 0 the data is stored only if it is
     * a JsonElement; otherwise seatFlow becomes null and seat selection turns off. A non-zero code
     * shows the server message, and errors are ignored. seatFlow drives seatSelectableLive,
     * adjustSeatId and checkAndSubmit.
     */
    fun chooseObtainShift() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            orderModel.getClassesByShift(user.tokenType, user.accessToken, shiftId)
                .subscribe(object : DisposableObserver<Results<*>>() {
                    override fun onNext(t: Results<*>) {
                        if (t.code == 0) {
                            seatFlow.value = t.data as? JsonElement
                        } else {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Type 1 sends the boarding fence values, and any other type sends the drop-off values. The
     * returned number replaces fenceGetOnPrice or fenceGetOffPrice. Non-numeric data leaves the
     * price unchanged. peoplePriceFlow is not recomputed here, so calculateTotal must be called
     * before the new price shows in the total.
     */
    fun getClassesFencePrice(type: Int) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            val fenceId = if (type == 1) onFenceId else outFenceId
            val fixedPrice = if (type == 1) onFixedPrice else outFixedPrice
            val seatPrice = if (type == 1) onSeatPrice else outSeatPrice
            orderModel.getClassesFencePrice(
                user.tokenType,
                user.accessToken,
                shiftId,
                fenceId.toString(),
                fixedPrice,
                seatPrice
            ).subscribe(object : DisposableObserver<Results<*>>() {
                override fun onNext(t: Results<*>) {
                    if (t.code != 0) {
                        ToastSingleUtil.showToast(application, t.msg ?: "")
                        return
                    }
                    val price = (t.data as? Number)?.toDouble() ?: return
                    if (type == 1) fenceGetOnPrice = price else fenceGetOffPrice = price
                }

                override fun onError(e: Throwable) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * 提交订单数据
     */
    private suspend fun submitOrderData(contactName: String?, contactPhone: String?,
                        offAddress: String?, offFenceId: Int, offLat: Double, offLon: Double,
                        outAddress: String?, outFenceId: Int, outLat: Double, outLon: Double,
                        peoplePrice: Double?,
                        shiftId: Int, soldSeatList: List<Int>?, passengerList: ArrayList<SelectedPassenger>?) {
        val user = application.database.userDao().queryLastUser() ?: return
        // Seat count is the size of soldSeatList, or else the number in showSeatCount. Seat ids
        // are comma-joined after adjustSeatId, e.g. [0, 3, 7] in an 8-seat layout gives "0,2,5".
        // Without a stored user, nothing is sent.
        orderModel.publishCharterOrder(
            user.tokenType, user.accessToken, contactName ?: "", contactPhone ?: "",
            fenceGetOnPrice, fenceGetOffPrice, outAddress ?: "", outFenceId.toString(),
            LatLng(outLat, outLon), offAddress ?: "", offFenceId.toString(),
            LatLng(offLat, offLon), peoplePrice ?: 0.0, servicePrice, nightPrice,
            shiftId, soldSeatList?.size ?: showSeatCount.get().toString().toInt(),
            soldSeatList?.fold("") { acc, value -> "$acc${if (acc.isNotEmpty()) "," else ""}${adjustSeatId(value)}" } ?: "",
            passengerList ?: arrayListOf()
        ).subscribe(object : DisposableObserver<Results<PublishOrderHttpBean>>() {
            override fun onNext(t: Results<PublishOrderHttpBean>) {
                if (t.code != 0) {
                    ToastSingleUtil.showToast(application, t.msg ?: "")
                }
            }

            override fun onError(e: Throwable) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * The base throttle check runs first, and a rejected click does nothing. Tag 2 runs
     * checkAndSubmit. Tags 1 and 3 to 6 emit the event codes listed below, and other tags take no
     * action. The value returned comes from calling the base check again.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.tryEmit(8192)
            2 -> checkAndSubmit()                             // 提交订单
            3 -> eventCodes.tryEmit(8194)
            4 -> eventCodes.tryEmit(12337)
            5 -> eventCodes.tryEmit(12338)
            6 -> eventCodes.tryEmit(12339)

        }
        return super.throttleClick(tag)
    }

    /**
     * Shift ids are matched in seconds, so a timestamp of 3600000 ms matches an outTime of 3600.
     * When several entries match, the last one wins; with no match, the previous shiftId stays.
     * Fence prices are refetched only while negative, and the seat data is always refetched.
     */
    fun onTimeSelected(timestamp: Long) {
        departureTimeText.set(TimeUtil.formatTimestamp(timestamp, "MM月dd日 HH点mm分"))
        this.departureTime = timestamp
        // 根据出发时间匹配班次ID
        shiftTimes.forEach {
            if (timestamp/1000 == it.outTime) {
                shiftId = it.shiftId
            }
        }
        if (fenceGetOnPrice < 0) {
            getClassesFencePrice(1)
        }
        if (fenceGetOffPrice < 0) {
            getClassesFencePrice(2)
        }
        chooseObtainShift()
    }

    /**
     * Each unit price is multiplied by num, and the sum is written to peoplePriceFlow, which
     * updates totalPriceFlow. For example, boarding 10, drop-off 5, night 0, service 2, class 30
     * and num 2 give 2 × 47 = 94. A num of 0 gives 0.
     */
    fun calculateTotal(num: Int) {
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + InterCityNewSelectAddressListActivity::class.simpleName,
                "--获取输入数量----$num----")
        }
        saveFencePrices()
        fenceGetOnTotal = fenceGetOnPrice * num
        fenceGetOffTotal = fenceGetOffPrice * num
        nightTotal = nightPrice * num
        serviceTotal = servicePrice * num
        classesTotal = classesPrice * num
        println("mFenceGetOnPrice: $fenceGetOnPrice")
        println("mFenceGetOffPrice: $fenceGetOffPrice")
        println("mNightPrice: $nightPrice")
        println("mServicePrice: $servicePrice")
        println("classesPrice: $classesPrice")
        println("非选座计算价格：${serviceTotal + nightTotal + classesTotal + fenceGetOnTotal + fenceGetOffTotal}")
        peoplePriceFlow.value = serviceTotal + nightTotal + classesTotal + fenceGetOnTotal + fenceGetOffTotal
    }

    /**
     * Sets peoplePriceFlow to the unit night and service prices plus the fence totals left by the
     * last calculateTotal or saveFencePrices call.
     */
    fun resetTotal() {
        nightTotal = nightPrice
        serviceTotal = servicePrice
        classesTotal = classesPrice
        peoplePriceFlow.value = serviceTotal + nightTotal + fenceGetOnTotal + fenceGetOffTotal
    }

    /**
     * A progress dialog is shown and dismissed only when the context is an OrderBaseActivity. A
     * failed request returns silently. Code 0 with a time list replaces shiftTimes. Code 1 shows
     * the server message, or a generic error when the message is empty. Other codes are ignored.
     */
    fun loadShiftTime(mContext: Context) {
        if (mContext is OrderBaseActivity<*, *>) mContext.showProgress()

        viewModelScope.launch {
            val response = doRequest { ShiftTimeFetcher(this@IntercityDriverReplaceViewModel).fetch(it) }.getOrNull()
            if (mContext is OrderBaseActivity<*, *>) mContext.dismissProgress()
            if (response == null) return@launch

            if (response.code == 0 && response.data != null) {
                if (response.data?.time != null) {
                    shiftTimes.clear()

                    shiftTimes.addAll((response.data as ShiftTimeHttpBean).time!!)

                }
            }else if(response.code == 1){
                if(response.msg.isNullOrEmpty()){
                    ToastSingleUtil.showToast(application,application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                }else{
                    ToastSingleUtil.showToast(application,response.msg ?: "")
                }

            }
        }
    }

    /**
     * Called from init. A non-zero code shows the server message, and errors are ignored.
     */
    fun loadActivityDetailed() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            orderModel.getActivities(user.tokenType, user.accessToken)
                .subscribe(object : DisposableObserver<Results<ActivityHttpBean>>() {
                    override fun onNext(t: Results<ActivityHttpBean>) {
                        if (t.code != 0) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Maps a seat index to the id the server receives, by subtracting the skipped positions. In a
     * 6-seat layout, 5 becomes 4 and 2 stays 2. In an 8-seat layout, 3 to 5 drop by one, 6 stays 6
     * and 7 becomes 5. Other layout sizes return the id unchanged.
     */
    fun adjustSeatId(id: Int): Int {
        val seatSize = seatFlow.value?.asJsonArray?.get(0)?.asJsonObject
            ?.get("soldSeatList")?.asJsonArray?.size()
        if (seatSize == 6 && id > 2) {
            return id - 1
        }
        if (seatSize == 8) {
            if (id in 3..5) {
                return id - 1
            }
            if (id > 6) {
                return id - 2
            }
        }
        return id
    }

    /**
     * The checks run in this order: contact, departure address, seats or ticket count, time, then
     * the switch rules. The first one that fails shows a toast and stops. The submitted seat list
     * lowers each positive seatIndexValue by one before adjustSeatId runs. For example, 4 becomes
     * 3, which an 8-seat layout maps to 2.
     */
    fun checkAndSubmit() {
        if (contactNameField.get().isNullOrEmpty()) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.order.R.string.order_please_enter_the_passenger_mobile_phone_number))
            return
        }
        if (outAddressField.get().isNullOrEmpty()) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.order.R.string.order_please_select_out_address))
            return
        }

        // When the loaded seat data allows seat selection, a seat selection is required. Otherwise
        // the typed ticket count must be non-empty.
        val seatSize = seatFlow.value?.asJsonArray?.firstOrNull()?.asJsonObject
            ?.get("soldSeatList")?.asJsonArray?.size()
        if (seatSize == 6 || seatSize == 8) { // 座位依赖于车辆信息
            if (seatSelectResult.value?.seatList.isNullOrEmpty()) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.order.R.string.order_please_enter_your_purchased_ticket))
                return
            }
        } else {
            if (showSeatCount.get().isNullOrEmpty()) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.order.R.string.order_please_enter_your_purchased_ticket))
                return
            }
        }

        if (departureTimeText.get().isNullOrEmpty()) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.order.R.string.order_please_select_the_car_time))
            return
        }

        // With switch 1, a seat selection is required and the passenger count must equal the
        // number of selected seats. That count then overwrites showSeatCount.
        if (idCardSwitch == 1) {
            if (seatFlow.value == null) {
                ToastSingleUtil.showToast(application, "请选择座位")
                return
            }
            if (seatSelectResult.value?.seatList == null) {
                ToastSingleUtil.showToast(application, "请选择座位")
                return
            }
            val seatSelectList = seatSelectResult.value
            val seatList = seatSelectList?.seatList
            if (seatSelectList == null || seatList == null || passengerList.size != seatList.size) {
                ToastSingleUtil.showToast(application, "座位数和人数不匹配")
                return
            }
            if (passengerList.size == 0){
                ToastSingleUtil.showToast(application, "请选择乘车人")
                return
            }

            showSeatCount.set(passengerList.size.toString())
        }

        // The cast holds because addPassenger is the only method that adds to passengerList, and
        // it adds only PassengerBean.
        val sfl = passengerList.mapTo(ArrayList()) {
            val p = it as PassengerBean
            SelectedPassenger(p.identityCard,
                p.passengersName, p.passengersType, p.phone, p.type)
        }
        // peoplePrice sends totalPriceFlow's current value, which is the people price plus the
        // seat prices. shiftId prefers the seat selection's shiftIndex.
        viewModelScope.launch {
            submitOrderData(contactName = offAddressField.get(), contactPhone = contactNameField.get(),
                offAddress = outStationName, offFenceId = outFenceId,
                offLat = outFixedPrice, offLon = outSeatPrice, outAddress = offStationName,
                outFenceId = onFenceId, outLat = lastLocation?.latitude ?: 0.0,
                outLon = lastLocation?.longitude ?: 0.0, peoplePrice = totalPriceFlow.value,
                shiftId = seatSelectResult.value?.shiftIndex ?: shiftId,
                soldSeatList = seatSelectResult.value?.seatList?.map { it.seatIndexValue.let { value -> if (value > 0) (value-1) else value } }, passengerList = sfl
            )
        }
    }

    /**
     * It is an inner class, so its click handler can write the ViewModel's passengerPosition and
     * emit events. displayText is built once at construction: type 0 shows "成人" and any other type
     * shows "儿童". Later changes to the properties do not update it.
     */
    inner class PassengerBean(var identityCard: String = "",
                              var passengersName: String = "",
                              var passengersType: Int = 0,
                              var phone: String = "",
                              var type: Int = 0) : IBean() {
        val displayText = ObservableField<String>(
            "$passengersName ${
            if (type == 0) "成人" else "儿童"} $identityCard")

        override fun getLayout() = cn.seldenor.intercitybus.R.layout.passenger_recycle_item_bean

        override fun getVariableId() = BR.bean

        /**
         * Tags 1 and 2 record this row's position before emitting 32769 or 32770. The result is
         * taken from a second base call.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            when (tag) {
                1 -> { this@IntercityDriverReplaceViewModel.passengerPosition = position
                    eventCodes.tryEmit(32769) }
                2 -> { this@IntercityDriverReplaceViewModel.passengerPosition = position
                    eventCodes.tryEmit(32770) }
            }
            return super.onClickView(tag)
        }
    }
}

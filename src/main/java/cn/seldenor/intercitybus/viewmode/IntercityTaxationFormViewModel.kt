/*
 * Holds the state of an intercity order form and turns it into a paid order submission. Bound
 * fields collect contact, address, price and passenger count. Passengers arrive through
 * addPassenger, and a seat choice arrives through selectResultFlow, whose collector in init copies
 * the seat count into passengersNum. submitPayment checks the fields in a fixed order, builds the
 * passenger and seat lists, then launches saveDriverDeclaration, which sends the order with the
 * last stored user's token. Results and button clicks reach the screen only as numeric codes on
 * eventCodes, with payment details left in the fields partnerId through charge.
 */
package cn.seldenor.intercitybus.viewmode

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.activity.InterCityAddPassengerActivity
import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.pool.data.SelectedPassenger
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IntercityTaxationFormViewModel : OrderBaseViewModel() {


    /**
     * Read once at construction from shared preferences, defaulting to 0. When it is 1,
     * submitPayment requires at least one passenger and replaces passengersNum with the passenger
     * count.
     */
    var idCardInfoSwitch: Int =
        SharePreferenceUtils.getValue(
            application, "idCardInfoSwitch",
            0).toString().toInt()

    /**
     * Starts at 1 and is set to idCardInfoSwitch in init.
     */
    var cardInfoVisible: ObservableInt = ObservableInt(1)

    /**
     * addPassenger adds items as PassengerBean2, and submitPayment casts each item back to that
     * type.
     */
    val passengers = ObservableArrayList<IBean>()

    var seatCount = 0

    var shiftId = 0
    val locationFlow = asLocationStateFlow()
    var outAddress = ObservableField<String>()
    var contactAddress = ObservableField<String>()
    var departure = ""
    var outFenceId = 0
    var destination = ""
    var offAddress = ObservableField<String>()
    var seatTotal = ObservableField<String>()
    var offLon = 0.0
    var offLat = 0.0
    var planTime = ""
    var offFenceId = 0
    var note = ""
    var serviceType = ""
    var contactName = ObservableField<String>()
    var contactPhone = ObservableField<String>()
    var outCity = ObservableField<String>()
    var offCity = ObservableField<String>()
    var passengersNum = ObservableField<String>()

    var peoplePrice: ObservableField<String> = ObservableField()
    var remark: ObservableField<String> = ObservableField()

    /**
     * Null until a seat choice is posted. Each non-null value also updates passengersNum through
     * the collector in init.
     */
    val selectResultFlow = MutableStateFlow<InterCitySeatSelectActivity.SelectResult?>(null)

    /**
     * Joins the selected seats' seatIndexValue with commas, so seats 2 and 5 give "2,5". A null
     * result or a null seat list gives an empty string.
     */
    val seatNamesLiveData = selectResultFlow.map {
        it?.seatList?.fold("") { acc, seat ->
            acc + (if (acc.isEmpty()) "" else ",") + "${seat.seatIndexValue}"
        }?: ""
    }.asLiveData()

    var priceFlow = MutableStateFlow(0.0)

    /**
     * May be null, in which case submitPayment sends 0.0 for the departure latitude and longitude.
     */
    val location get() = locationFlow.value

    var selectedPosition: Int = 0

    /**
     * Holds the seat layout as JSON. Its array size drives both mapSeatIndex and
     * seatValidLiveData.
     */
    val seatJsonFlow = MutableStateFlow<JsonElement?>(null)

    // The names the layout's binding reads.
    val mPassengerName get() = contactName
    /**
     * Each alias returns the same observable instance, so the layout and this class share one
     * field. Several aliases read a field with a different name, such as mEndAreaName returning
     * seatTotal.
     */
    val mPassengerPhone get() = contactPhone
    val mPassengerPrice get() = peoplePrice
    val mPassengerTickets get() = passengersNum
    val mPassengerTicketsText get() = outCity
    val mPassengerTicketsText2 get() = offCity
    val mStartAreaName get() = contactAddress
    val mEndAreaName get() = seatTotal
    val mStartName get() = outAddress
    val mEndAddress get() = offAddress
    val list get() = passengers
    val hasSeatsSoldList get() = seatValidLiveData
    val selectedSeatText get() = seatNamesLiveData

    // Shifts seat indexes down for 6- and 8-element seat layouts.
    private fun mapSeatIndex(index: Int): Int {
        // Each check tests the original index band, so at most one shift applies. For a 6-element
        // layout, 4 becomes 3. For a 7- or 8-element layout, 4 becomes 3, 6 stays 6 and 7 becomes 5.
        var seatIndex = index
        // A null layout, or a size outside 6 to 8, returns the index unchanged.
        if (seatJsonFlow.value?.asJsonArray?.size() == 6 && seatIndex > 2) {
            seatIndex -= 1
        }
        if (seatJsonFlow.value?.asJsonArray?.size() in 7..8 && seatIndex in 3..5) {
            seatIndex--
        }
        if (seatJsonFlow.value?.asJsonArray?.size() in 7..8 && seatIndex > 6) {
            seatIndex -= 2
        }
        return seatIndex
    }



    /**
     * Validates the form and starts the order submission, passing payment through as the pay code
     * that later selects how the response is handled. Each failed check shows a toast and returns
     * before anything is sent. The checks run in this order: phone, drop-off address, price,
     * passengers, seats, ticket count.
     */
    fun submitPayment(payment: Int) {

        if (contactPhone.get() == null || contactPhone.get()?.isEmpty() == true) {
            ToastSingleUtil.showToast(application,application.getString(R.string.order_please_enter_the_passenger_mobile_phone_number))
            return
        }
        if (offAddress.get() == null || offAddress.get()?.isEmpty() == true) {
            ToastSingleUtil.showToast(application,application.getString(R.string.order_please_select_out_address))
            return
        }
        if (peoplePrice.get() == null || peoplePrice.get()?.isEmpty() == true) {
            ToastSingleUtil.showToast(application,application.getString(R.string.order_please_enter_the_total_ticket_price))
            return
        }
       // With ID card info on, the passenger list becomes the source of the ticket count and
       // overrides any count set from a seat selection.
       if (idCardInfoSwitch==1){
           if (passengers.isEmpty()){
               ToastSingleUtil.showToast(application,"请选择乘车人")
               return
           }
           passengersNum.set(passengers.size.toString())
       }
        // Seats are checked only when the layout is an array of fewer than 9 elements. In that
        // case a selection must exist, and its size must equal the passenger count.
        if (seatValidLiveData.value==true){
            if (selectResultFlow.value?.seatList==null){
                ToastSingleUtil.showToast(application,"请选择座位数")
                return
            }
            if (passengers.size!=selectResultFlow.value?.seatList!!.size){
                ToastSingleUtil.showToast(application,"座位数和人数不匹配")
                return

            }
        }
        // A null count gives a null ticketNum, which saveDriverDeclaration sends as 0. A
        // non-numeric count, such as an empty string, shows a toast and returns from
        // submitPayment.
        val ticketNum = passengersNum.get()?.let { it.toIntOrNull() ?: run {
            ToastSingleUtil.showToast(application,application.getString(cn.seldenor.intercitybus.R.string.intercity_please_input_passenger_num))
            return
        } }
        val passengerList = arrayListOf<SelectedPassenger>()
        passengers.forEach {
            // The cast relies on every item being a PassengerBean2, which is what addPassenger
            // adds.
            val passenger = it as PassengerBean2
            passengerList.add(SelectedPassenger(
                identityCard = passenger.identityCard,
                passengersName = passenger.passengersName,
                passengersType = passenger.passengersType,
                phone =passenger.phone,
                type = passenger.type))
        }


        viewModelScope.launch {


            // Positive seat values are made zero-based here, then shifted by mapSeatIndex during
            // joining. In an 8-element layout, seats 1, 5 and 8 become 0, 4 and 7, and are sent as
            // "0,3,5".
            saveDriverDeclaration(contactName.get(), contactPhone.get(),
                offAddress.get(), offFenceId, offLat, offLon,outAddress.get(),outFenceId,location?.latitude
                    ?:0.0,location?.longitude?:0.0,ticketNum,
                peoplePrice.get(),shiftId,payment,selectResultFlow.value?.seatList?.map { seat->
                    seat.seatIndexValue.let {
                        if (it > 0) it - 1 else it
                    }
                } ?: emptyList(),passengerList)
        Log.e("passengerList",passengerList.toString())
        }


    }

    val hint = ObservableField("")

    /**
     * Filled from the response when payCode is 1, before code 4113 is emitted, so a handler of
     * that code finds them set.
     */
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    /**
     * Filled from the response when payCode is 2, before code 4114 is emitted.
     */
    var charge: String? = null

    /**
     * Sends the order with the token of the last stored user. If no user is stored, nothing is
     * sent and no event is emitted. Null strings go out as empty strings, a null passenger count
     * as 0, and the seat list as indexes joined with commas after mapSeatIndex.
     */
    suspend fun saveDriverDeclaration(
        contactName: String?,
        contactPhone: String?,
        offAddress: String?,
        offFenceId: Int,
        offLat: Double,
        offLon: Double,
        outAddress: String?,
        outFenceId: Int,
        outLat: Double,
        outLon: Double,
        passengersNum: Int?,
        peoplePrice: String?,
        shiftId: Int,
        payCode: Int,
        soldSeatList: List<Int>,
        passengerList: ArrayList<SelectedPassenger>
    ) {
        application.database.userDao().queryLastUser()?.let {
            model.submitContactOrder(
                it.tokenType, it.accessToken, contactName ?: "",
                contactPhone ?: "", offAddress ?: "",
                offFenceId, offLat, offLon, outAddress ?: "", outFenceId,
                outLat, outLon, passengersNum ?: 0, peoplePrice ?: "", shiftId, payCode,
                soldSeatList.joinToString(",") {
                    "${mapSeatIndex(it)}"
                },passengerList
            ).subscribe(object : BaseObserver<Results<RechargePaymentHttpBean>>(eventCodes) {
                // Only response code 0 with data, or code 1, has any effect; other codes are
                // ignored here.
                override fun onSuccess(data: Results<RechargePaymentHttpBean>) {
                    when (data.code) {
                        0 -> {
                            if (data.data != null) {
                                // Pay codes 1, 2, 4 and 7 each emit their own event code; any
                                // other pay code emits nothing.
                                when (payCode) {
                                    1 -> {


                                        partnerId = data.data?.wxCharge?.partnerid
                                        prepayId = data.data?.wxCharge?.prepayid
                                        nonceStr = data.data?.wxCharge?.noncestr
                                        timestamp = data.data?.wxCharge?.timestamp
                                        sign = data.data?.wxCharge?.sign

                                        eventCodes.tryEmit(4113)
                                    }
                                    2 -> {
                                        charge = data.data?.charge

                                        eventCodes.tryEmit(4114)
                                    }
                                    4 -> {
                                        eventCodes.tryEmit(4115)

                                    }
                                    7 -> {
                                        eventCodes.tryEmit(4116)
                                    }
                                }
                            }
                        }
                        1 -> {
                            // Shows the server's message when present, otherwise a generic
                            // request-exception string.
                            if (!(data.msg.isNullOrEmpty())) {
                                ToastSingleUtil.showToast(application,data.msg?:"")
                            } else {
                                ToastSingleUtil.showToast(application,application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            }
                        }
                    }
                }
            })
        }

    }


    /**
     * A null selection is ignored. A passenger whose five fields all equal an existing entry is
     * not added again, so choosing the same person twice leaves one row.
     */
    fun addPassenger(selectedPassenger: InterCityAddPassengerActivity.SelectedPassenger?) {
        selectedPassenger?.let {
            val passengerBean2 = PassengerBean2(it.identityCardValue, it.passengersNameValue, it.passengersTypeValue, it.phoneValue, it.typeValue)
            if (passengers.any { p -> p is PassengerBean2 && p.identityCard == passengerBean2.identityCard && p.passengersName == passengerBean2.passengersName && p.passengersType == passengerBean2.passengersType && p.phone == passengerBean2.phone && p.type == passengerBean2.type }){
                return
            }
            passengers.add(passengerBean2)
        }
    }

    /**
     * Returns false without emitting when the base throttle rejects the tag. Tags 1 to 5 each emit
     * one event code, and other tags emit none.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when(tag){
            1->{
                eventCodes.tryEmit(8192)
            }
            2->{
                eventCodes.tryEmit(12336)
            }
            3->{
                eventCodes.tryEmit(8194)
            }
            4->{
                eventCodes.tryEmit(8195)
            }
            5->{
                eventCodes.tryEmit(12339)
            }
        }
        return super.throttleClick(tag)

    }

    /**
     * Inner so that its clicks can write the view model's selectedPosition and emit on its
     * eventCodes.
     */
    inner class PassengerBean2(
        var identityCard: String = "",
        var passengersName: String = "",
        var passengersType: Int = 0,
        var phone: String = "",
        var type: Int = 0
    ) : IBean() {

        /**
         * Built once from the constructor values. A type of 0 picks the first label and any other
         * value picks the second, and later changes to the fields do not update it.
         */
        val nameLabel: ObservableField<String> = ObservableField("$passengersName " +"${if (type == 0) "成人"  else "儿童"} $identityCard" )
        override fun getLayout() = cn.seldenor.intercitybus.R.layout.passenger_recycle_item_bean2

        override fun getVariableId() = BR.item

        /**
         * Stores the item's position before emitting, so the handler of 32769 or 32770 can read
         * selectedPosition to find which passenger was tapped.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when(tag){
                1->{
                    selectedPosition = position
                    eventCodes.tryEmit(32769)
                }
                2->{
                    selectedPosition = position
                    eventCodes.tryEmit(32770)
                }
            }
            return super.onClickView(tag)
        }
    }

    /**
     * Applies the stored switch to cardInfoVisible and starts collecting seat selections.
     * collectLatest keeps passengersNum in step with the latest seat count for the life of
     * viewModelScope.
     */
    init {
        firstText.set(application.getString(R.string.order_taxation_form))
        cardInfoVisible.set(idCardInfoSwitch)
        Log.e("cardInfoVisibleaaa",idCardInfoSwitch.toString())
        Log.e("cardInfoVisibleaaa",cardInfoVisible.toString())
        viewModelScope.launch {
            selectResultFlow.filterNotNull().collectLatest {
                passengersNum.set(it.seatList.size.toString())
            }
        }
    }

    /**
     * True only when seatJsonFlow holds a JSON array of fewer than 9 elements. A null value gives
     * false, and a value that is not an array fails inside runCatching, which also gives false.
     */
    val seatValidLiveData = seatJsonFlow.map {
        it != null && it.runCatching {
            asJsonArray.size() < 9
        }.getOrNull() == true
    }.asLiveData()
}

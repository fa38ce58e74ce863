/*
 * Drives the order bill confirmation screen: it holds the fee texts and labels the layout binds,
 * loads the order price, tenant data and STS key, and submits the bill through one of several
 * payment requests. Every server call first reads the last stored user from the local database and
 * ends silently when there is none. The payment calls also stop with a toast when the phone is
 * offline or currentLocation is still null. Each request hands its RxJava result to its own
 * observer class, built with this view model and usually eventCodes, so results come back through
 * those observers rather than return values. priceMode, read once in init, chooses which path
 * throttleClick and initOrderPrice take.
 */
package cn.seldenor.order.viewmodel

import android.location.Location
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.STSKeyBean
import cn.seldenor.lpublic.data.entry.data.TenantTaxiBean
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargeWXPaymentHttpBean
import cn.seldenor.lpublic.data.entry.data.specially.CrossBorderOrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.model.LocatedOrderDetailsHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class OrderConfirmBillViewModel() : OrderBaseViewModel(), LocatedOrderDetailsHolder {

    var pickupAddress: String? = null
    var payOrderNo: String? = null
    /**
     * Holds the latest device location; currentLocation and locationFlow both go through it, and
     * each payment call refuses to send while it is null.
     */
    val locationState = MutableStateFlow<Location?>(null)
    override val locationFlow: StateFlow<Location?> get() = locationState

    // Reads and writes go straight to the value of locationState
    var currentLocation: Location? by locationState::value
    var status = 0
    /**
     * Read in init from the preference under serviceTypeKey; it is sent with getOrderPrice,
     * payOrderByFare and payOrderFare, picks the button actions in throttleClick, and the value 20
     * sends initOrderPrice to the cross-border price.
     */
    var priceMode = 0
    /**
     * The fare typed by the driver; in priceMode 5, tags 2 and 3 refuse to go on while it is empty
     * or parses to zero, and taxiCashPay and specialCollect send it after the coordinates.
     */
    val feeInput = ObservableField<String>()
    /**
     * These three texts are sent, in this order, as the first three amounts of every payment
     * request.
     */
    val distanceText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val priceText = ObservableField<String>()
    var statusText = ObservableField<String>()
    /**
     * The order every request here refers to; loadOrderPrice sets it, and orderIdValue,
     * holderOrderId and orderId5 all read this same value.
     */
    override var orderId = 0
    val orderIdValue get() = orderId
    var totalfee = 0.0
    var lastFee = 0.0
    var lastDistance = 0.0
    var serviceType = ""
    var vehicleType = ""
    var isDirty = false
    var offlineMode = false
    val isOfflineMode get() = offlineMode
    var payState = 0
    var tokenNumber = ""
    var tradeType = 0
    var stsFlag = 0
    var offlineFlag = 0
    var prepayFlag = 0
    var routeType = 0
    var fareMode = 0
    var sceneTitle = ""
    val feeLabel = ObservableField<CharSequence>()
    var cityName = ""
    var driverCount = 0
    var tenantId = 0
    var carPoolState = 0
    var destAddress: String? = null
    var startAddress: String? = null
    var couponCode: String? = null
    var remark: String? = null
    var statusIndicator = ObservableInt(0)

    // The names the bill layout binds: the fee inputs in the order payOrderByFare sends them,
    // the price label, the tenant name and the service type that shows it.
    val briFee get() = distanceText
    val parkingFee get() = timeText
    val tollFee get() = priceText
    val fareFee get() = feeInput
    val price get() = feeLabel
    val nameData = ObservableField<String>()
    val serviceTypeVisible get() = statusIndicator

    // The names the bill screen and the price observers use for these fields: the order price
    // gives platform (order source), isEnterpriseCar (order flag), approval (pay flag) and
    // approvalStatus (pay type).
    val orderSource: String get() = sceneTitle
    val orderFlag: Int get() = fareMode
    val payFlag: Int get() = routeType
    val payType: Int get() = status
    var dirty: Boolean
        get() = isDirty
        @JvmName("setDirtyValue")
        set(value) { isDirty = value }
    var orderId5: Int
        get() = orderId
        set(value) { orderId = value }

    fun loadStsKey() = getStS()

    /**
     * Builds the pay-code coroutine object from the type and this view model and invokes it with
     * the scope launched in viewModelScope.
     */
    fun startDriverPay(type: Int) {
        viewModelScope.launch { OrderConfirmBillViewModelDriverPayCodeCoroutine(type, this@OrderConfirmBillViewModel)(this) }
    }

    override var userId = 0

    override var userType = 0

    /** Whether the phone has a network connection. */
    private fun isOnline() = StringUtils.isNetworkConnected(getApplication())

    /**
     * Reads mirror orderId, while writes through this property are dropped; the order only changes
     * through orderId, orderId5 or loadOrderPrice.
     */
    var holderOrderId: Int
        get() = orderId
        set(value) {}

    override var orderNo: String
        get() = ""
        set(value) {}

    init {
        // Each stored value is turned into text and parsed, so a stored number of any type works:
        // an Int 5 becomes "5" and then 5, while a value that does not parse becomes 0. For
        // priceMode, a missing key gives the default 2.
        stsFlag = SharePreferenceUtils.getValue(
            getApplication(),
            "stsFlag", 0
        ).toString().toIntOrNull() ?: 0
        priceMode = SharePreferenceUtils.getValue(
            getApplication(),
            serviceTypeKey, 2
        ).toString().toIntOrNull() ?: 0
        offlineFlag = SharePreferenceUtils.getValue(
            getApplication(),
            "isCarOfflinePay", 0
        ).toString().toIntOrNull() ?: 0

        prepayFlag = SharePreferenceUtils.getValue(
            getApplication(),
            "prepay", 0
        ).toString().toIntOrNull() ?: 0

        firstText.set(getApplication().getString(R.string.order_confirm_bill))
        // The layout reads this as serviceTypeVisible, so the service-type row follows the price
        // mode read above.
        statusIndicator.set(priceMode)
    }

    /**
     * Submits the bill with payOrderByFare, sending the user id, token and order plus the four
     * fees, the location and priceMode; TaxiCashPayObserver handles the reply.
     */
    suspend fun taxiCashPay() {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        // The checks run in this order: no stored user ends silently, no network shows the
        // abnormal-state toast, no location shows the no-location toast, and only then is a
        // request built.
        if (!isOnline()) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        // Each text field is parsed and sent with two decimals. Empty, null or non-numeric text
        // becomes "0.00", and "3.456" becomes "3.46". String.format uses Locale.US, so the
        // separator is always a dot.
        model.payOrderByFare(
            user.uid,
            user.tokenType,
            user.accessToken,
            orderId,
            String.format(Locale.US, "%.2f", (try { distanceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { timeText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { priceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0,
            String.format(Locale.US, "%.2f", (try { feeInput.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            priceMode
        ).subscribe(TaxiCashPayObserver(this, eventCodes))
    }

    /**
     * Fetches the car-pool total with the user's token alone; the observer gets only this view
     * model, not eventCodes.
     */
    private suspend fun carPoolTotal() {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        model.getCarPoolTotal(
            user.tokenType,
            user.accessToken
        ).subscribe(OrderConfirmBillViewModelCarPoolTotalObserver(this))
    }

    /**
     * Lets non-suspending callers start drivePay with the given pay code.
     */
    fun driverPayCode(payCode: Int) {
        viewModelScope.launch {
            drivePay(payCode)
        }
    }

    /**
     * Starts the car-pool total request from a non-suspending caller.
     */
    fun routeInfo() {
        viewModelScope.launch {
            carPoolTotal()
        }
    }

    /**
     * Same checks and fields as taxiCashPay, but it posts through payOrderFare and
     * SpecialCollectObserver; tag 2 reaches it when priceMode is not 5.
     */
    suspend fun specialCollect() {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        if (!isOnline()) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        model.payOrderFare(
            user.uid,
            user.tokenType,
            user.accessToken,
            orderId,
            String.format(Locale.US, "%.2f", (try { distanceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { timeText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { priceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0,
            String.format(Locale.US, "%.2f", (try { feeInput.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            priceMode
        ).subscribe(SpecialCollectObserver(this, eventCodes))
    }

    /**
     * Used by initOrderPrice when priceMode is 20; unlike loadOrderPrice it sends only the order
     * id, without priceMode.
     */
    private suspend fun crossBorderOrderPrice() {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        model.getCrossBorderOrderPrice(
            user.tokenType,
            user.accessToken,
            orderId
        ).subscribe(OrderConfirmBillViewModelCrossBorderOrderPriceObserver(this, eventCodes))
    }

    /**
     * Sends orderStatus with the fixed code 133 through mqttSendOngoingOrderStatus inside
     * viewModelScope.
     */
    fun updateOrderStatus(mOrderId: Int, orderStatus: Int) {
        viewModelScope.launch {
            mqttSendOngoingOrderStatus(orderStatus, 133)
        }
    }

    /**
     * Asks for a recharge payment with getRechargePayment, sending the three fees, the location
     * and payCode but neither feeInput nor the user id; the observer is built with payCode as
     * well.
     */
    suspend fun drivePay(payCode: Int) {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        if (!isOnline()) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }

        model.getRechargePayment(
            user.tokenType,
            user.accessToken,
            orderId,
            String.format(Locale.US, "%.2f", (try { distanceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { timeText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { priceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0,
            payCode
        ).subscribe(OrderConfirmBillViewModelDrivePayObserver(payCode, this, eventCodes))
    }


    /**
     * Same request shape as drivePay, but through createWxRechargePayment and its own observer.
     */
    suspend fun drivePayWX(payCode: Int) {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        if (!isOnline()) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }

        model.createWxRechargePayment(
            user.tokenType,
            user.accessToken,
            orderId,
            String.format(Locale.US, "%.2f", (try { distanceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { timeText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { priceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0,
            payCode
        ).subscribe(OrderConfirmBillViewModelDrivePayWXObserver(payCode, this, eventCodes))
    }

    /**
     * Pays from the driver balance with payDriverBalance, sending the three fees and the location
     * with no pay code; initDrivePay reaches it for any type other than 1, which is tag 4.
     */
    suspend fun offlinePay() {
        val user = getApplication().database.userDao().queryLastUser() ?: return
        if (!isOnline()) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        model.payDriverBalance(
            user.tokenType,
            user.accessToken,
            orderId,
            String.format(Locale.US, "%.2f", (try { distanceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { timeText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            String.format(Locale.US, "%.2f", (try { priceText.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0
        ).subscribe(OfflinePayObserver(this, eventCodes))
    }

    /**
     * orderId is stored before the user lookup, so the id is kept even when no user is stored and
     * the request is skipped; later calls such as the payments then use it.
     */
    suspend fun loadOrderPrice(orderIdArg: Int) {
        orderId = orderIdArg
        val user = getApplication().database.userDao().queryLastUser() ?: return
        model
            .getOrderPrice(
                user.tokenType,
                user.accessToken,
                orderIdArg,
                priceMode
            ).subscribe(LoadOrderPriceObserver(this, eventCodes))
    }

    /**
     * Fetches the STS key with the user's token; the result is handled by the STS observer.
     */
    fun getStS() {
        viewModelScope.launch {
            val user = getApplication().database.userDao().queryLastUser() ?: return@launch
            model.getStsKey(
                user.tokenType,
                user.accessToken
            ).subscribe(OrderConfirmBillViewModelStsObserver(this@OrderConfirmBillViewModel, eventCodes))
        }
    }

    /**
     * Loads the tenant taxi data for the current orderId.
     */
    fun getTaxiPrice() {
        viewModelScope.launch {
            val user = getApplication().database.userDao().queryLastUser() ?: return@launch
            model.getTenantTaxiByOrder(
                user.tokenType,
                user.accessToken,
                orderId
            ).subscribe(OrderConfirmBillViewModelTaxiPriceObserver(this@OrderConfirmBillViewModel, eventCodes))
        }
    }

    /**
     * Sends the global Constants.tenantId as text, not the tenantId field of this view model.
     */
    fun getTenantData() {
        viewModelScope.launch {
            val user = getApplication().database.userDao().queryLastUser() ?: return@launch
            model.getTenantTaxi(
                user.tokenType,
                user.accessToken,
                Constants.tenantId.toString()
            ).subscribe(OrderConfirmBillViewModelTenantDataObserver(this@OrderConfirmBillViewModel, eventCodes))
        }
    }


    /**
     * A click the base throttle rejects returns false at once. Tag 1 emits 4096. Tag 2 in
     * priceMode 5 checks the fare and emits 4099, and in other modes submits specialCollect. Tag 3
     * in modes 2 or 4 goes through initDrivePay(1), and in mode 5 checks the fare and emits 4100.
     * Tag 4 pays offline.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // The numeric events are handled by the page observing the event flow
        when (tag) {
            1 -> {
                eventFlow().tryEmit(4096)
            }
            2 -> {
                if (priceMode == 5) {
                    if (TextUtils.isEmpty(feeInput.get())) {
                        ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.order_confirm_fee))
                        return false
                    }
                    if ((feeInput.get().orEmpty().toDoubleOrNull() ?: 0.0) == 0.0) {
                        ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.order_confirm_fee))
                        return false
                    }
                    eventFlow().tryEmit(4099)
                } else {
                    initSpecialCollect()
                }
            }
            3 -> {
                when (priceMode) {
                    // Modes 4 and 2 share one path; for any mode other than 2, 4 or 5, tag 3
                    // launches nothing.
                    4, 2 -> initDrivePay(1)
                    5 -> {
                        if (TextUtils.isEmpty(feeInput.get())) {
                            ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.order_confirm_fee))
                            return false
                        }
                        if ((feeInput.get().orEmpty().toDoubleOrNull() ?: 0.0) == 0.0) {
                            ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.order_confirm_fee))
                            return false
                        }
                        eventFlow().tryEmit(4100)
                    }
                }
            }
            4 -> {
                initDrivePay(2)
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * Lets non-suspending callers such as throttleClick start specialCollect.
     */
    fun initSpecialCollect() {
        viewModelScope.launch {
            specialCollect()
        }
    }

    /**
     * Lets non-suspending callers start taxiCashPay.
     */
    fun initTaxiCashPay() {
        viewModelScope.launch {
            taxiCashPay()
        }
    }

    /**
     * Type 1 asks the screen for the payment mode (8225); every other type pays offline
     * (OrderConfirmBillViewModelInitDrivePay.kt, which this member hides).
     */
    private fun initDrivePay(type: Int) {
        viewModelScope.launch {
            // Type 1 goes out through eventCodes rather than eventFlow(), which the tags above
            // use.
            if (type == 1) eventCodes.tryEmit(8225) else offlinePay()
        }
    }

    /**
     * Uses orderId as it stands, so it must be set first. Mode 20 loads the cross-border price,
     * and any other mode, for example 2, calls loadOrderPrice with the same id.
     */
    fun initOrderPrice() {
        viewModelScope.launch {
            when (priceMode) {
                20 -> crossBorderOrderPrice()
                else -> loadOrderPrice(orderId)
            }
        }

    }

}

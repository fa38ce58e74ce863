/*
 * Shows an order's bill, collects the extra fees and takes payment before closing the order. On
 * the first pass it sets up input filters, the payment-mode dialog and the payment labels for the
 * view model's priceMode. After that it reacts to numeric operator codes in handleOperation by
 * redrawing labels, opening dialogs, starting WeChat or Alipay payments, or confirming. A
 * successful payment (Alipay status "9000" or WeChat result 0) goes through handleBillConfirm,
 * which either calls routeInfo on the view model or calls confirmBill. confirmBill sends status
 * broadcasts and then opens the evaluation screen, opens the specially router, or finishes.
 * LocationReceiver keeps the view model's currentLocation up to date between its registration in
 * initialize and its removal in onDestroy.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.tools.inputfilter.AmountInputFilter
import cn.seldenor.lpublic.alipay.PayResult
import cn.seldenor.lpublic.mqtt.serviceTypeSafe
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.oss.AliOssUtils
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityConfirmBillBinding
import cn.seldenor.order.dialog.OrderSelectPaymentModeDialog
import cn.seldenor.order.dialog.PayExplainDialog
import cn.seldenor.order.dialog.QrCodeBillDialog
import cn.seldenor.order.string.getRoleAwareString
import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel
import com.alipay.sdk.app.PayTask
import com.appjoint2.core.AppJoint2

/**
 * Typed on its view model and generated binding; getViewModelClass and getLayout return the
 * matching class and layout id.
 */
class OrderConfirmBillActivity : OrderBaseActivity<OrderConfirmBillViewModel, OrderActivityConfirmBillBinding>() {


    /**
     * Built once in initialize and reused for every show; reading it before initialize has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mInterCitySelectPaymentModeDialog: OrderSelectPaymentModeDialog

    /**
     * Replaced with a new dialog on each showPayExplainDialog call; the dialog's own callbacks
     * dismiss it through this field.
     */
    var payExplainDialog: PayExplainDialog? = null

    /**
     * Created and registered in initialize; onDestroy unregisters it.
     */
    var locationReceiver :LocationReceiver ?= null

    /**
     * Stays 0 until operator 4099 sets 1 or 4100 sets 2; the explain dialog's onConfirm reads it
     * to choose initSpecialCollect (1) or initTaxiCashPay (2), and with 0 it calls neither.
     */
    var payMode: Int = 0

    override fun getViewModelClass() = OrderConfirmBillViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Lets the layout's binding expressions read the view model's observable fields, such as
        // distanceText and timeText.
        binding.viewModel = mViewModel
    }

    override fun getLayout() = R.layout.order_activity_confirm_bill


    override fun initialize() {

        // Listens only for the location service action, and RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        }
        ContextCompat.registerReceiver(
            this,
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The car fare field gets a second argument of 10000, while the three other fee fields
        // below get 1000.
        binding.carFareInput.filters =
            arrayOf<InputFilter>(AmountInputFilter(true, 10000L))
        binding.briefInput.filters = arrayOf<InputFilter>(AmountInputFilter(true, 1000L))
        binding.parkingFeeInput.filters = arrayOf<InputFilter>(AmountInputFilter(true, 1000L))
        binding.tollFeeInput.filters = arrayOf<InputFilter>(AmountInputFilter(true, 1000L))
        //初始化支付方式选择dialog
        mInterCitySelectPaymentModeDialog = OrderSelectPaymentModeDialog(object :
            OrderSelectPaymentModeDialog.CallBack {
            // Dismisses the dialog and then passes the chosen type straight to startDriverPay.
            override fun onTypeSelected(type: Int) {
                if (Logutils.isDebug()) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + OrderSelectPaymentModeDialog::class.simpleName,
                        "-------fwefewfewf2222---" + type
                    )
                }
                mInterCitySelectPaymentModeDialog.dismiss()
                mViewModel.startDriverPay(type)
            }

            override fun cancel() {
                mInterCitySelectPaymentModeDialog.dismiss()
            }
        })
        // Only modes 20, 5, 2 and 4 change the layout here; any other priceMode keeps the layout's
        // defaults.
        val priceMode = mViewModel.priceMode
        if (priceMode == 20) {
            binding.speedFeeText.text = getString(R.string.order_high_speed_fee2)
            binding.passengerPayText.visibility = View.VISIBLE
            binding.passengerPayText.text =
                getRoleAwareString(this,R.string.order_passengers_pay)
            binding.priceText.visibility = View.VISIBLE
            binding.orderTravelCostsText.visibility = View.VISIBLE
            binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips)
            binding.carPriceLayout.visibility = View.GONE
        } else if (priceMode == 5) {
            binding.speedFeeText.text = getString(R.string.order_high_speed_fee)
            binding.priceText.visibility = View.GONE
            binding.orderTravelCostsText.visibility = View.GONE
            binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips2)
            binding.carPriceLayout.visibility = View.VISIBLE
            binding.passengerPayText.text = getString(R.string.order_online_payment)
            binding.driverPayText.visibility = View.VISIBLE
            binding.driverPayText.text = getString(R.string.order_pay_in_cash)
        } else if (priceMode == 2 || priceMode == 4) {
            binding.speedFeeText.text = getString(R.string.order_high_speed_fee)
            binding.passengerPayText.visibility = View.VISIBLE
            binding.passengerPayText.text =
                getRoleAwareString(this,R.string.order_passengers_pay)
            // && binds tighter than ||, so this reads as (mode 2 and prepayFlag 1) or tradeType
            // 80; for example, mode 4 with tradeType 80 also hides the driver and offline labels.
            if (mViewModel.priceMode == 2 && mViewModel.prepayFlag == 1 || mViewModel.tradeType == 80) {
                binding.driverPayText.visibility = View.GONE
                binding.offlinePaymentText.visibility = View.GONE
            } else {
                binding.driverPayText.visibility = View.VISIBLE
                binding.driverPayText.text = getString(R.string.order_driver_paid)
                //是否展示线下支付
                if (mViewModel.priceMode == 2 && mViewModel.offlineFlag == 1) {
                    binding.offlinePaymentText.visibility = View.VISIBLE
                }
            }
            // In mode 4 the stored preferences override the visibility set above; for example,
            // driPay 1 shows driverPayText even when tradeType is 80, and a missing key reads as 0
            // and hides the label.
            if (mViewModel.priceMode == 4) {
                binding.driverPayText.visibility =
                    if (SharePreferenceUtils.getValue(this, "driPay", 0) == 1) View.VISIBLE else View.GONE
                binding.passengerPayText.visibility =
                    if (SharePreferenceUtils.getValue(this, "onlinePay", 0) == 1) View.VISIBLE else View.GONE
            }
            binding.priceText.visibility = View.VISIBLE
            binding.orderTravelCostsText.visibility = View.VISIBLE
            binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips)
            binding.carPriceLayout.visibility = View.GONE
            // The QR-code option appears only in mode 4 when the qrCodePay preference is 1; each
            // click builds a new dialog with inSetting set to false.
            if (priceMode == 4) {
                val app = application
                if (SharePreferenceUtils.getValue(app, "qrCodePay", 0) == 1) {
                    binding.showQrcodeText.visibility = View.VISIBLE
                    binding.showQrcodeText.setOnClickListener {
                        val dialog = QrCodeBillDialog()
                        val args = Bundle()
                        args.putBoolean("inSetting", false)
                        dialog.arguments = args
                        dialog.showDialog(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the receiver registered in initialize and moves the audio recorder to the stop
        // state, so recording does not go on after the screen is gone.
        unregisterReceiver(locationReceiver)
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
        super.onDestroy()
    }

    /**
     * 初始化数据
     */
    override fun release() {
        // Reads the order id (default 0) and the isPool flag (default false) from the launching
        // intent.
        mViewModel.orderId5 = intent.getIntExtra("orderId", 0)
        mViewModel.offlineMode = intent.getBooleanExtra("isPool", false)
        // The STS key is loaded only when stsFlag is 1, the same flag that decides whether
        // confirmBill sends the audio upload broadcast.
        if (mViewModel.stsFlag == 1) {
            mViewModel.loadStsKey()
        }
        // Mode 5 skips price initialisation; in that mode initialize shows carPriceLayout instead
        // of the computed price.
        if (mViewModel.priceMode != 5) {
            mViewModel.initOrderPrice()
        }
        mViewModel.carPoolState = intent.getIntExtra("isAppointment", 0)
        mViewModel.currentLocation = intent.getParcelableExtra<Parcelable>("location") as Location
        // Gives three of the fee fields new default-constructed filters in place of the ones they
        // held; carFareInput is not reassigned here.
        binding.tollFeeInput.filters =
            arrayOf<InputFilter>(AmountInputFilter())
        binding.briefInput.filters =
            arrayOf<InputFilter>(AmountInputFilter())
        binding.parkingFeeInput.filters =
            arrayOf<InputFilter>(AmountInputFilter())
    }

    override suspend fun handleOperation(operator: Int) {
        // The base handling runs first; codes not listed in the when below are ignored by this
        // screen.
        super.handleOperation(operator)
        when (operator) {
            // Operator 8224 redraws the payment labels from the view model's current flags; the
            // backstage branch hides passengerPayText in modes 2 and 4 unless the onlinePay
            // preference shows it again in mode 4.
            8224 -> {
                if (mViewModel.orderSource == "backstage") {
                    val priceMode = mViewModel.priceMode
                    if (priceMode == 2 || priceMode == 4) {
                        binding.passengerPayText.text =
                            getRoleAwareString(this,R.string.order_passengers_pay)
                        binding.passengerPayText.visibility = View.GONE
                        // The driver label shows only when there is no prepay, tradeType is not
                        // 80, orderFlag 1 is not paired with payFlag 0, and orderFlag 1 with
                        // payFlag 1 is paired with payType 2; for example, orderFlag 1 with
                        // payFlag 0 hides it.
                        if (mViewModel.prepayFlag != 1
                            && (mViewModel.orderFlag != 1 || mViewModel.payFlag != 1 || mViewModel.payType == 2)
                            && (mViewModel.orderFlag != 1 || mViewModel.payFlag != 0) && mViewModel.tradeType != 80
                        ) {
                            binding.driverPayText.visibility = View.VISIBLE
                            // Builds the label from the paid text, then lastFee, then the currency
                            // unit string.
                            binding.driverPayText.text =
                                getString(R.string.order_driver_paid) + mViewModel.lastFee +
                                        getString(cn.seldenor.lpublic.R.string.public_yuan)
                            if (mViewModel.priceMode == 2 && mViewModel.offlineFlag == 1) {
                                binding.offlinePaymentText.visibility = View.VISIBLE
                            }
                        } else {
                            binding.driverPayText.visibility = View.GONE
                            binding.offlinePaymentText.visibility = View.GONE
                        }
                        binding.priceText.visibility = View.VISIBLE
                        binding.orderTravelCostsText.visibility = View.VISIBLE
                        binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips)
                        binding.carPriceLayout.visibility = View.GONE
                        if (mViewModel.priceMode == 4) {
                            binding.driverPayText.visibility =
                                if (SharePreferenceUtils.getValue(this, "driPay", 0) == 1) View.VISIBLE else View.GONE
                            binding.passengerPayText.visibility =
                                if (SharePreferenceUtils.getValue(this, "onlinePay", 0) == 1) View.VISIBLE else View.GONE
                        }
                    } else if (priceMode == 5) {
                        binding.priceText.visibility = View.GONE
                        binding.orderTravelCostsText.visibility = View.GONE
                        binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips2)
                        binding.carPriceLayout.visibility = View.VISIBLE
                        binding.passengerPayText.text = getString(R.string.order_pay_in_cash)
                        binding.driverPayText.visibility = View.VISIBLE
                        binding.driverPayText.text = getString(R.string.order_online_payment)
                    }
                } else {
                    // For orders that are not from backstage, the mode-2/4 rule is the same as
                    // above, but passengerPayText starts out visible.
                    val priceMode = mViewModel.priceMode
                    if (priceMode == 20) {
                        binding.passengerPayText.visibility = View.VISIBLE
                        binding.passengerPayText.text =
                            getRoleAwareString(this,R.string.order_passengers_pay)
                        binding.priceText.visibility = View.VISIBLE
                        binding.orderTravelCostsText.visibility = View.VISIBLE
                        binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips)
                        binding.carPriceLayout.visibility = View.GONE
                    } else if (priceMode == 5) {
                        binding.priceText.visibility = View.GONE
                        binding.orderTravelCostsText.visibility = View.GONE
                        binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips2)
                        binding.carPriceLayout.visibility = View.VISIBLE
                        binding.passengerPayText.text = getString(R.string.order_pay_in_cash)
                        binding.driverPayText.visibility = View.VISIBLE
                        binding.driverPayText.text = getString(R.string.order_online_payment)
                    } else if (priceMode == 2 || priceMode == 4) {
                        binding.passengerPayText.visibility = View.VISIBLE
                        binding.passengerPayText.text =
                            getRoleAwareString(this,R.string.order_passengers_pay)
                        if (mViewModel.prepayFlag != 1
                            && (mViewModel.orderFlag != 1 || mViewModel.payFlag != 1 || mViewModel.payType == 2)
                            && (mViewModel.orderFlag != 1 || mViewModel.payFlag != 0) && mViewModel.tradeType != 80
                        ) {
                            if (Logutils.isDebug()) {
                                Log.e(
                                    "GLOBL_LOG_PREFIX-->" + OrderConfirmBillActivity::class.simpleName,
                                    "-----------222222222---------"
                                )
                            }
                            binding.driverPayText.visibility = View.VISIBLE
                            binding.driverPayText.text =
                                getString(R.string.order_driver_paid) + mViewModel.lastFee +
                                        getString(cn.seldenor.lpublic.R.string.public_yuan)
                            if (mViewModel.priceMode == 2 && mViewModel.offlineFlag == 1) {
                                binding.offlinePaymentText.visibility = View.VISIBLE
                            }
                        } else {
                            if (Logutils.isDebug()) {
                                Log.e(
                                    "GLOBL_LOG_PREFIX-->" + OrderConfirmBillActivity::class.simpleName,
                                    "-----------1111111---------"
                                )
                            }
                            binding.driverPayText.visibility = View.GONE
                            binding.offlinePaymentText.visibility = View.GONE
                        }
                        if (mViewModel.priceMode == 4) {
                            binding.driverPayText.visibility =
                                if (SharePreferenceUtils.getValue(this, "driPay", 0) == 1) View.VISIBLE else View.GONE
                            binding.passengerPayText.visibility =
                                if (SharePreferenceUtils.getValue(this, "onlinePay", 0) == 1) View.VISIBLE else View.GONE
                        }
                        binding.priceText.visibility = View.VISIBLE
                        binding.orderTravelCostsText.visibility = View.VISIBLE
                        binding.priceRemarkText.text = getString(R.string.order_confirm_bill_tips)
                        binding.carPriceLayout.visibility = View.GONE
                    }
                }
            }
            8225 -> {
                // Adds lastFee to the distance, time and price fields, and blank or non-numeric
                // text counts as 0.0; for example, lastFee 30, distance "5.5", time "" and price
                // "2" give 37.5.
                val s = BigDecimalUtil.add(
                    BigDecimalUtil.add(
                        BigDecimalUtil.add(
                            mViewModel.lastFee,
                            mViewModel.distanceText.get()?.toDoubleOrNull() ?: 0.0
                        ),
                        mViewModel.timeText.get()?.toDoubleOrNull() ?: 0.0
                    ),
                    mViewModel.priceText.get()?.toDoubleOrNull() ?: 0.0
                )
                // Skips showing the reused dialog while it is already attached.
                if (!mInterCitySelectPaymentModeDialog.isAdded) {
                    mInterCitySelectPaymentModeDialog.showWithPrice(
                        2,
                        s.toString(),
                        supportFragmentManager
                    )
                }
            }
            // Operators 4097 and 4098 confirm at once, while 4115 and 4116 go through
            // handleBillConfirm, which in offline mode may request route info first.
            4097 -> {
                confirmBill()
            }
            4098 -> {
                confirmBill()
            }
            4096 -> {
                openBillDetail()
            }
            4115 -> {
                handleBillConfirm()
            }
            4116 -> {
                handleBillConfirm()
            }
            4113 -> {

                // Arguments are passed by position: pickupAddress, payOrderNo, destAddress,
                // startAddress and couponCode fill s1, s2, mPickupAddress, mDestAddress and
                // mRemark in that order, and null values become empty strings.
                startWechatPay(
                    mViewModel.pickupAddress ?: "",
                    mViewModel.payOrderNo ?: "",
                    mViewModel.destAddress ?: "",
                    mViewModel.startAddress ?: "",
                    mViewModel.couponCode ?: ""
                )

            }
            4114 -> {
                // The view model's remark is passed on as the Alipay order info string.
                startAliPay(mViewModel.remark ?: "")
            }
            4099 -> {
                // payMode is set after the dialog is created, which works because it is read only
                // when the user confirms.
                val onlinePay = getString(R.string.online_payment_hint)
                showPayExplainDialog(onlinePay)
                payMode = 1
            }
            4100 -> {
                val taxiCashPay = getString(R.string.below_the_line_payment_hint)
                showPayExplainDialog(taxiCashPay)
                payMode = 2
            }
            16448 -> {
                // Runs the upload on a new plain thread rather than in the coroutine that calls
                // handleOperation.
                Thread {
                    AliOssUtils.getInstance().upload(this)
                }.start()
            }
        }
    }


    /**
     * Marks the recording finished, sends the audio upload broadcast when stsFlag is 1 and clears
     * the underway status. An offline, dirty order then sends BizStatus 1 and goes to the
     * specially router; any other order sends BizStatus 3 with "0" ids plus an updateStatus
     * broadcast, then finishes or opens the evaluation screen.
     */
    fun confirmBill() {
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_FINISH)
        if (mViewModel.stsFlag == 1) {
            sendAliOssUpdateBroadcast()
        }
        // If the router service cannot be found, this throws and confirmation stops before any
        // broadcast is sent.
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
        appRouterService.getMainService()?.setUnderwayStatus(0)
        val userStatusIntent = Intent("userstatus.action")
        if (mViewModel.isOfflineMode && mViewModel.isDirty) {
            userStatusIntent.putExtra("BizStatus", 1)
            userStatusIntent.putExtra("OrderId", mViewModel.tokenNumber)
            userStatusIntent.putExtra("ordersId", mViewModel.cityName)
            application.sendBroadcast(userStatusIntent)
            launchSpeciallyRouter()
        } else {
            userStatusIntent.putExtra("BizStatus", 3)
            userStatusIntent.putExtra("OrderId", "0")
            userStatusIntent.putExtra("ordersId", "0")
            application.sendBroadcast(userStatusIntent)
            val orderStatusIntent = Intent("updateStatus")
            orderStatusIntent.putExtra("orderStatus", 3)
            orderStatusIntent.putExtra("strokeStatus", 133)
            orderStatusIntent.putExtra("mOrderId", mViewModel.orderIdValue)
            sendBroadcast(orderStatusIntent)
            // Service type 5 closes the screen without opening the evaluation screen.
            if (serviceTypeSafe == 5) {
                finish()
            } else {
                openEvaluation()
            }
        }
    }

    //处理支付宝支付结果
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so handleBillConfirm can touch views and dialogs. Only result
        // status "9000" moves on to confirmation; any other status leaves the screen as it is.
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            if (payResult.resultStatus == "9000") {
                handleBillConfirm()
            }
        }
    }

    private fun startAliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow returns, so it runs on a worker thread and posts its
        // result map to mHandler; the handler never checks the what value of 1.
        Thread {
            val payTask = PayTask(this@OrderConfirmBillActivity)
            val result = payTask.payV2(orderInfo, true)
            val msg = Message()
            msg.obj = result
            msg.what = 1
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * 开始微信支付
     */
    private fun startWechatPay(
        s1: String,
        s2: String,
        mPickupAddress: String,
        mDestAddress: String,
        mRemark: String
    ) {
        // Only a result of 0 from the WeChat callback moves on to handleBillConfirm; other results
        // are ignored.
        val router = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
        router.startWxPay(s1, s2, mPickupAddress, mDestAddress, mRemark,
            object : AppRouterService.WXCallBack {
                override fun onPayResult(result: Int) {
                    if (result == 0) {
                        handleBillConfirm()
                    }
                }
            })
    }

    /**
     * 发送音频更新广播
     */
    fun sendAliOssUpdateBroadcast() {
        // Tells the upload side which order's audio to send; confirmBill sends it only when
        // stsFlag is 1.
        val update = Intent("ali_oss_update_audio")
        update.putExtra("orderId", mViewModel.orderIdValue)
        sendBroadcast(update)
    }

    /**
     * 跳转到订单详情页
     */
    fun openBillDetail() {
        // Passes the same extra keys that release reads (orderId, isPool, isAppointment), and this
        // screen stays open underneath.
        val orderBillDetailIntent = Intent(
            this,
            OrderBillDetailActivity::class.java
        )
        orderBillDetailIntent.putExtra(
            "orderId",
            mViewModel.orderIdValue
        )
        orderBillDetailIntent.putExtra(
            "isPool",
            mViewModel.isOfflineMode
        )
        orderBillDetailIntent.putExtra("isAppointment", mViewModel.carPoolState)
        startActivity(orderBillDetailIntent)
    }

    /**
     * 跳转到评价页
     */
    fun openEvaluation() {
        // Finishes after starting the evaluation screen, so pressing back does not return to the
        // bill.
        val evaluationIntent = Intent(
            this@OrderConfirmBillActivity,
            OrderEvaluationActivity::class.java
        )
        evaluationIntent.putExtra(
            "orderId",
            mViewModel.orderIdValue
        )
        evaluationIntent.putExtra("isAppointment", mViewModel.carPoolState)
        startActivity(evaluationIntent)
        finish()
    }

    /**
     * Each call builds a new dialog with the given text, so the isAdded check only applies to that
     * new instance.
     */
    fun showPayExplainDialog(string: String) {
        payExplainDialog = PayExplainDialog(object : PayExplainDialog.CallBack {
            override fun onConfirm() {
                payExplainDialog?.dismiss()
                when (payMode) {
                    1 -> {
                        mViewModel.initSpecialCollect()
                    }
                    2 -> {
                        mViewModel.initTaxiCashPay()
                    }
                }
            }

            override fun cancel() {
                payExplainDialog?.dismiss()
            }
        }, string)

        if (!payExplainDialog!!.isAdded)
            payExplainDialog!!.showDialog(supportFragmentManager)
    }


    /**
     * When hasLocationPermission returns false, the user sees a toast and the screen stays open
     * without routing.
     */
    private fun launchSpeciallyRouter() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                this,
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        // When mViewModel.currentLocation is null nothing is launched and the activity is not finished.
        // Inside run, this refers to the Location.
        mViewModel.currentLocation?.run {
            val speciallyRouterService = AppJoint2.service(SpeciallyRouterService::class.java)
                ?: throw RuntimeException("Service " + SpeciallyRouterService::class.java.name + " cannot resolved!!!")
            // Hands over the order id and the current Location, then finishes this screen once the
            // router has been opened.
            speciallyRouterService.openSpecially(
                this@OrderConfirmBillActivity,
                mViewModel.orderIdValue,
                this,
                "",
                8224
            )
            finish()
        }
    }

    /**
     * Being an inner class lets it write the view model directly; intents without a "location"
     * extra are ignored.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getParcelableExtra<Location>("location")?.run {
                mViewModel.currentLocation = this
            }
        }

    }

    /**
     * An offline order in any mode except 20 calls routeInfo instead of confirming; for example,
     * offline with mode 2 calls routeInfo, while every online order goes straight to confirmBill.
     */
    private fun handleBillConfirm() {
        if (mViewModel.isOfflineMode) {
            if (mViewModel.priceMode != 20) {
                mViewModel.routeInfo()
            } else {
                confirmBill()
            }
        } else {
            confirmBill()
        }
    }
}

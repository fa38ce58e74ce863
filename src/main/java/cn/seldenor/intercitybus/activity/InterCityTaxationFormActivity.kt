/*
 * Collects an intercity ticket order (pickup and drop-off points, ticket count, passengers and
 * seats) and drives payment for it. release() copies the route and shift extras from the launching
 * Intent into IntercityTaxationFormViewModel and wires the input listeners. After that, the
 * ViewModel emits operation codes that handleOperation turns into screens, dialogs or payment
 * calls. Address and passenger screens report back through onActivityResult under request codes
 * 0x4000 and 0x4001, and seat selection reports back through seatSelectLauncher into
 * selectResultFlow. Successful outcomes end in returnResultAndFinish or the matching 8193 branch,
 * which return RESULT_OK with the passenger count under "num".
 */
package cn.seldenor.intercitybus.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverEntryBinding
import cn.seldenor.intercitybus.fragment.InterCityBusMainFragment
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel
import cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel
import cn.seldenor.lpublic.alipay.PayResult
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.R as OrderR
import cn.seldenor.order.dialog.OrderSelectPaymentModeDialog
import cn.seldenor.order.ui.OrderBaseActivity
import com.alipay.sdk.app.PayTask
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 增加计价内容
 */
class InterCityTaxationFormActivity :
        OrderBaseActivity<IntercityTaxationFormViewModel, IntercityActivityDriverEntryBinding>(),
        BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * 选座
     */
    val seatSelectLauncher: ActivityResultLauncher<JsonElement?> = registerForActivityResult(
        InterCitySeatSelectActivity.seatsContract
    ) { result ->
        viewModel.selectResultFlow.value = result
    }

    /**
     * 支付方式选择 Dialog
     */
    private lateinit var mInterCitySelectPaymentModeDialog: OrderSelectPaymentModeDialog

    /**
     * The handler is bound to the main looper so the Alipay result, produced on a worker thread by
     * alipayPay, is handled on the UI thread, where the toast and finish() in
     * returnResultAndFinish run.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // This expects msg.obj to be the result map posted by alipayPay; any other object sent
            // to this handler fails the unchecked cast.
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus == "9000") {
                // Any status other than "9000" is ignored, which leaves the form open with no
                // message.
                returnResultAndFinish()
            }
        }
    }

    /**
     * 支付宝 支付: 建议放在子线程中执行
     */
    private fun startAlipayPay(orderInfo: String) {
        // alipayPay waits for the payV2 result before posting it, so it runs on a separate plain
        // thread; the result comes back through mHandler.
        Thread { alipayPay(orderInfo) }.start()
    }

    /**
     * 支付宝 支付: 建议放在子线程中执行
     */
    private fun alipayPay(orderInfo: String) {
        val task = PayTask(this@InterCityTaxationFormActivity)
        val result = task.payV2(orderInfo, true)
        val msg = Message()
        msg.obj = result
        msg.what = 1
        // Posting the result map to mHandler moves the status check back onto the main thread.
        mHandler.sendMessage(msg)
    }

    /**
     * 微信 支付
     */
    private fun launchWechatPay(
            partnerId: String,
            prepayId: String,
            nonceStr: String,
            timeStamp: String,
            sign: String,
    ) {
        // The router service is looked up at call time; if AppJoint2 has no implementation
        // registered, this throws and no WeChat payment is started.
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException(
                    "Service ${AppRouterService::class.java.name} cannot resolved!!!"
            )
        appRouterService.requestWeChatPay(partnerId, prepayId, nonceStr, timeStamp, sign, object : AppRouterService.WXCallBack {
            override fun onPayResult(status: Int) {
                // Only status 0 completes the order; every other status leaves the form open.
                when (status) {
                    0 -> {
                        returnResultAndFinish()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * 返回结果并关闭界面
     */
    private fun returnResultAndFinish() {
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                "传递数据44--&" + viewModel.passengersNum.get()
            )
        }
        getString(R.string.intercity_issue_successfully).let { ToastSingleUtil.showToast(this, it) }
        // This is the shared success exit: the caller receives RESULT_OK plus the passengersNum
        // string under the "num" extra, after a success toast.
        val intent = Intent()
        intent.putExtra("num", viewModel.passengersNum.get())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binding the ViewModel lets layout expressions read its observable fields, such as
        // outAddress, passengersNum and outCity.
        dataBinding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<IntercityTaxationFormViewModel> {
        return IntercityTaxationFormViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_activity_driver_entry
    }

    override fun initialize() {
        // The dialog is created here and only shown on code 12336, so it must exist before that
        // code arrives. Each callback dismisses the dialog first, and only onTypeSelected forwards
        // the chosen type to submitPayment.
        mInterCitySelectPaymentModeDialog =
                OrderSelectPaymentModeDialog(object : OrderSelectPaymentModeDialog.CallBack {
                    override fun onTypeSelected(type: Int) {
                        mInterCitySelectPaymentModeDialog.dismiss()
                        viewModel.submitPayment(type)
                    }

                    override fun cancel() {
                        mInterCitySelectPaymentModeDialog.dismiss()
                    }
                })
    }

    /**
     * This is required by SBItemClickBack; list item clicks are deliberately ignored on this
     * screen.
     */
    override fun onItemClick(iBean: IBean) {
    }
    //打开地址选择
    private fun openAddressSelect(type:Int){
        InterCitySelectAddressListActivity()
        //区分上下车 起点和终点
        val P = Intent(this, InterCitySelectAddressListActivity::class.java)
        // Type 1 opens the pickup picker with the departure city (serviceType) as startCity. Any
        // other type opens the drop-off picker with the destination city (note) as endCity. Both
        // modes pass planTime as the area code and seatTotal as the area name.
        if (type==1){
                P.putExtra("isGetOn",true)
                P.putExtra("startCity",viewModel.serviceType)
                P.putExtra("areaAdCode",viewModel.planTime)
                P.putExtra("areaName",viewModel.seatTotal.get())
            }else{
                // Drop-off selection is refused with a toast while outAddress is null or empty, so
                // a pickup point must be chosen first.
                if (viewModel.outAddress.get() ==null || viewModel.outAddress.get()!!.isEmpty()){
                    getString(OrderR.string.order_taxation_select_start_address).let { ToastSingleUtil.showToast(this, it) }
                    return
                }
                P.putExtra("isGetOn",false)
                P.putExtra("endCity",viewModel.note)
                P.putExtra("areaAdCode",viewModel.planTime)
                P.putExtra("areaName",viewModel.seatTotal.get())
            }
        // These extras are shared by both modes: the shift id, the current pickup text and
        // coordinates, and the route's departure area code and name.
        P.putExtra("shiftId",viewModel.shiftId)
        P.putExtra("poiAddress",viewModel.departure)
        P.putExtra("poiName",viewModel.outAddress.get())
        P.putExtra("poiLat",viewModel.location?.latitude)
        P.putExtra("poiLon",viewModel.location?.longitude)
        P.putExtra("originAdCode",viewModel.destination)
        P.putExtra("originName",viewModel.contactAddress.get())
        // The chosen address comes back in onActivityResult under request code 0x4000.
        startActivityForResult(P,0x4000)
    }
    // 打开添加乘车人页面
    private fun openAddPassenger(passenger: String) {
        // An empty passenger string opens the screen for a new passenger. A JSON-encoded
        // SelectedPassenger, from code 32769, opens it for editing. The result comes back under
        // 0x4001.
        val intent = Intent(this, InterCityAddPassengerActivity::class.java)
        intent.putExtra("passenger", passenger)
        startActivityForResult(intent, 0x4001)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so earlier selections stay as
        // they were.
        if (resultCode == Activity.RESULT_OK && data !=null) {
            when (requestCode) {
                //地址选择(上下车)
                0x4000 -> {
                    // If the "isGetOn" extra is missing, the result defaults to true and is
                    // treated as a pickup choice.
                    var isGetOn  =  data.getBooleanExtra("isGetOn",true)
                    if (isGetOn == true){
                        //将名字填到上车点
                        viewModel.outAddress.set(data.getStringExtra("endName"))
                        // If location is null, the coordinates are dropped while the pickup name
                        // is still set. Missing coordinate extras become 0.0.
                        viewModel.location?.latitude = data.getDoubleExtra("endLat", 0.0)
                        viewModel.location?.longitude = data.getDoubleExtra("entLon", 0.0)
                        // A missing fence id gives 0, which the drop-off branch below treats as
                        // "pickup fence not set".
                        viewModel.outFenceId = data.getIntExtra("endFaceId", 0)//车站id
                    }else{
                        //下车点
                        viewModel.offAddress.set(data.getStringExtra("endName"))
                        viewModel.offLat = data.getDoubleExtra("endLat", 0.0)
                        viewModel.offLon = data.getDoubleExtra("entLon", 0.0)
                        if (Logutils.isDebug) {
                            Log.e(
                                "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                                "传递数据11--&" + isGetOn.toString() + "--&" + viewModel.outFenceId
                            )
                        }
                        // 上车点ID未设置时使用起点站ID
                        if (viewModel.outFenceId == 0) {
                            viewModel.outFenceId = data.getIntExtra("startFaceId", 0)
                        }
                        // The drop-off fence always comes from endFaceId and is 0 if that extra is
                        // missing.
                        viewModel.offFenceId = data.getIntExtra("endFaceId", 0)
                    }
                    if (Logutils.isDebug) {
                        Log.e(
                            "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                            "传递数据22--&" + isGetOn.toString() + "--&" + viewModel.outFenceId
                        )
                    }
                }
                0x4001 -> {
                    // A missing "result" extra or a decode failure leaves passenger null, and that
                    // null is still handed to addPassenger.
                    var passenger: InterCityAddPassengerActivity.SelectedPassenger? = null
                    data.getStringExtra("result")?.let {
                        passenger = runCatching {
                            Json.decodeFromString<InterCityAddPassengerActivity.SelectedPassenger>(
                                    it
                            )
                        }.getOrNull()
                    }
                    viewModel.addPassenger(passenger)
                }
            }
        }
    }
    override fun release() {
        (dataBinding.passengerLoad.adapter as? BindingRecycleViewAdapter)?.itemClickBack =
                this@InterCityTaxationFormActivity
        // A missing extra gives 0 tickets left, so the ticket watcher below caps any typed count
        // at 0.
        viewModel.seatCount = intent.getIntExtra("TicketsLeft", 0)//目的地余票
        viewModel.contactAddress.set(intent.getStringExtra("StartAreaName") ?: "")      //线路出发地
        viewModel.destination= intent.getStringExtra("StartAreaAdcode")?:"" //adCode行政区编码出发地
        viewModel.seatTotal.set(intent.getStringExtra("EndAreaName") ?: "")         //线路目的地默认填到下车点
        viewModel.note = intent.getStringExtra("EndCity")?:""        //限制业务城市 目的城市
        viewModel.serviceType= intent.getStringExtra("mStartCity") ?:""        //出发地城市
        viewModel.planTime = intent.getStringExtra("EndAreaAdcode")?:""   //区域上车点参数areaAdCode
        viewModel.shiftId = intent.getIntExtra("shiftId", 0)  // 车次ID
        // An unparseable value, a non-array value or an empty array all yield null. For example,
        // "[]" has size 0 and becomes null, and code 8195 then opens the seat picker with null.
        viewModel.seatJsonFlow.value =  intent.getStringExtra("soldSeatsList")?.let {     //可观察选座
            runCatching {
                JsonParser.parseString(it.toString()).asJsonArray
            }.getOrNull()
        }?.takeIf { it.size() > 0 }
        Log.e("adddddddddddddd", viewModel.seatValidLiveData.toString())
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + InterCityBusMainFragment::class.simpleName,
                "--fewfeffew33333--" + viewModel.contactAddress.get() +"---"+
                    viewModel.destination+"---"+viewModel.seatTotal.get()+"----"+viewModel.planTime
            )
        }
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + InterCityBusMainFragment::class.simpleName,
                "--fewfeffew33333--${viewModel.contactAddress.get()}---${viewModel.destination}---${viewModel.seatTotal.get()}----${viewModel.planTime}"
            )
        }
        // Both labels embed the same seatCount. For example, with 5 tickets left, each label ends
        // with the tickets-left text, then 5, then the amount text, inside full-width brackets.
        viewModel.outCity.set(
            application.getString(OrderR.string.order_purchased_ticket)+"（"+
            application.getString(OrderR.string.order_tickets_left)+viewModel.seatCount+"${application.getString(OrderR.string.order_amount)}）"
        )
        viewModel.offCity.set(
            application.getString(OrderR.string.order_the_passenger)+"（"+
            application.getString(OrderR.string.order_tickets_left)+viewModel.seatCount+"${application.getString(OrderR.string.order_amount)}）"
        )
        // When idCardInfoSwitch is 1, the soldSeatsList extra must be present because of the !!
        // below. If it is exactly "[]", the ticket count input and the seat rows are hidden.
        if (viewModel.idCardInfoSwitch == 1){ //是否显示乘车人
            var soldList = intent.getStringExtra("soldSeatsList")
            if (soldList!!.toString() == "[]"){
                dataBinding.driverEntryTicket.isEnabled =false
                dataBinding.driverEntryTicket.hint =""
                dataBinding.driverEntryTicket.visibility = View.GONE
                dataBinding.purchasedTicket.visibility = View.GONE
                dataBinding.arrowIcon1.visibility = View.GONE
                dataBinding.driverEntrySeat.visibility = View.GONE
            }else{
                Log.e("TAGGGG11", "4444444444444444444444")
            }
        }else{
            Log.e("TAGGGG11", "4444444444444444444444")
        }
        viewModel.remark.set(viewModel.seatNamesLiveData.toString())
        // This must run after serviceType is set above, because it compares that city with the
        // saved one.
        fillLocationAddress()

        //购票人数 不超过余票
        dataBinding.driverEntryTicket.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty or non-numeric text returns silently. For example, with seatCount 3, typing 5
            // shows a toast and sets passengersNum to "3". The resulting text change to 3 is not
            // above the cap, so the watcher does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    return
                }
                // 如果输入的数量大于余票
                if ((s.toString().toIntOrNull() ?: return)>viewModel.seatCount){
                    getString(R.string.intercity_car_text_seat_no_enough).let { ToastSingleUtil.showToast(this@InterCityTaxationFormActivity, it) }
                    // Clearing to "" first guarantees the following set differs from the current
                    // value, because ObservableField only notifies observers when the value
                    // changes.
                    viewModel.passengersNum.set("")
                    viewModel.passengersNum.set(viewModel.seatCount.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }
    fun fillLocationAddress() {
        // 出发城市与保存的城市相同时填充定位地址
        if (viewModel.serviceType == SharePreferenceUtils.get(this, "city", "")) {
            viewModel.outAddress.set(
                    viewModel.location!!.extras?.getString("address")
            )
            viewModel.departure =
                    viewModel.location!!.extras?.getString("address") ?: ""
        }
    }

    override suspend fun handleOperation(operater: Int) {
        // The base class handles each code first; codes not listed here fall through to the empty
        // else branch.
        super.handleOperation(operater)
        when (operater) {
            // The dialog shows peoplePrice, using "" when null. The chosen type goes to
            // submitPayment through the callback set up in initialize().
            12336 -> {
                // 弹出支付方式选择Dialog
                mInterCitySelectPaymentModeDialog.showWithPrice(
                        0,
                        viewModel.peoplePrice.get() ?: "",
                        supportFragmentManager
                )
            }
            4113 -> {
                // The WeChat request uses the ViewModel's payment fields, with any missing field
                // passed as "".
                launchWechatPay(
                        viewModel.partnerId ?: "",
                        viewModel.prepayId ?: "",
                        viewModel.nonceStr ?: "",
                        viewModel.timestamp ?: "",
                        viewModel.sign ?: ""
                )
            }
            4114 -> {
                // charge is passed to payV2 as the Alipay order string; a null charge becomes "".
                startAlipayPay(viewModel.charge ?: "")
            }
            4115 -> {
                // Codes 4115 and 4116 both finish successfully without opening any payment UI.
                returnResultAndFinish()
            }
            4116 -> {
                returnResultAndFinish()
            }
            8193 -> {
                // This does the same as returnResultAndFinish but without the debug log.
                getString(R.string.intercity_issue_successfully).let {
                    ToastSingleUtil.showToast(this, it)
                }
                val intent = Intent()
                intent.putExtra("num", viewModel.passengersNum.get())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            8194 -> {
                // 8194 opens the pickup picker; 8192 below opens the drop-off picker, which needs
                // a pickup address already set.
                openAddressSelect(1)
            }
            8192 -> {
                openAddressSelect(2)
            }

            12339 -> {
                openAddPassenger("")
            }
            // 编辑乘车人
            32769 -> {
                // selectedPosition must be a valid index into passengers. Only PassengerBean2
                // entries are re-encoded and opened for editing; any other entry is silently
                // skipped.
                val bean = viewModel.passengers[viewModel.selectedPosition]
                if (bean is IntercityTaxationFormViewModel.PassengerBean2) {
                    val p = InterCityAddPassengerActivity.SelectedPassenger(
                            identityCard = bean.identityCard,
                            passengersName = bean.passengersName,
                            passengersType = bean.passengersType,
                            phone = bean.phone,
                            type = bean.type
                    )
                    openAddPassenger(
                            Json.encodeToString<InterCityAddPassengerActivity.SelectedPassenger>(p)
                    )
                }
            }

            // 删除乘车人
            32770 -> {
                // This removes the entry at selectedPosition, which must therefore be a valid
                // index into passengers.
                viewModel.passengers.removeAt(viewModel.selectedPosition)
            }
            8195 -> {
                // The seat picker starts from the sold-seats array, or null. Its result arrives in
                // seatSelectLauncher's callback and is written to selectResultFlow.
                seatSelectLauncher.launch(viewModel.seatJsonFlow.value)
            }
            else -> {
            }
        }
    }
}

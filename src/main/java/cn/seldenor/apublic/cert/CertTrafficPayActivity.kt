/*
 * Runs a payment screen that pays either through the Alipay SDK or through a WeChat pay route from
 * AppJoint2. release reads the flow id, amount, payment and city code from the launching intent
 * into the view model. handleOperation then picks the channel by operation code, using fields the
 * view model holds. The Alipay call runs on a new thread and posts its result map to a main-looper
 * handler. That handler shows the memo and, on status "9000", sets RESULT_OK and finishes; the
 * WeChat callback does the same when its code is 0.
 */
package cn.seldenor.apublic.cert

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBinding
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel
import cn.seldenor.lpublic.alipay.PayResult
import cn.seldenor.lpublic.router.AppRouterService

import com.alipay.sdk.app.PayTask
import com.appjoint2.core.AppJoint2

class CertTrafficPayActivity : CertBaseActivity<CertTrafficPayViewModel,
        CertActivityTrafficPayBinding>() {


    override fun getViewModelClass() = CertTrafficPayViewModel::class.java
    /**
     * Receives the Alipay result map on the main thread, so the toast, setResult and finish run on
     * the UI thread instead of the worker thread.
     */
    private val handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as Map<String, String>
                val result = PayResult(map)
                Toast.makeText(applicationContext, result.memo, Toast.LENGTH_LONG).show()
                // Any other status only shows the memo and leaves the screen open with no result
                // set.
                if (TextUtils.equals(result.resultStatus, "9000")) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    override fun getLayout(): Int {
        return R.layout.cert_activity_traffic_pay
    }

    private fun runPayTask(activity: CertTrafficPayActivity, orderInfo: String) {
        // 构造PayTask 对象
        // 调用支付接口，获取支付结果
        val map = PayTask(activity).payV2(orderInfo, true)
        // what is set to 1, but handleMessage never reads it and treats every message as a result
        // map.
        val msg = Message()
        msg.obj = map
        msg.what = 1
        handler.sendMessage(msg)
    }

    fun startPay(orderInfo: String) {
        // payV2 waits until the payment finishes, so it is called here on a separate thread.
        Thread(Runnable { runPayTask(this, orderInfo) }).start()
    }

    /**
     * 开始微信支付
     */
    fun launchWxPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        // Throws if AppJoint2 resolves no AppRouterService.
        val service = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
        val apiService = service
        apiService.wxPay(partnerId, prepayId, nonceStr, timeStamp, sign,
            object : AppRouterService.WXCallBack{
                override fun onPayResult(code: Int) {
                    // Nonzero codes leave the activity open with no result set.
                    if (code == 0){
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
    }

    override fun initialize() {
    }

    override fun release() {
        // Missing extras become 0 for flowId and empty strings for the others.
        val flowId = intent.getIntExtra("flowId", 0)
        val payMoney = intent.getStringExtra("payMoney") ?: ""
        val payment = intent.getStringExtra("payment") ?: ""
        val cityCode = intent.getStringExtra("cityCode") ?: ""
        viewModel.setPayInfo(flowId, payMoney, payment, cityCode)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 4096: WeChat pay, 4097: Alipay
        if (operater == 4096) {
            // Each WeChat field must already be filled in the view model; a null one throws before
            // launchWxPay is reached.
            val partner_id = viewModel.partnerId!!
            val prepay_id = viewModel.prepayId!!
            val nonce_str = viewModel.nonceStr!!
            val timestamp = viewModel.timestamp!!
            val sign = viewModel.sign!!
            launchWxPay(partner_id, prepay_id, nonce_str, timestamp, sign)
        } else if (operater == 4097) {
            val alipayOrderInfo = viewModel.charge!!
            startPay(alipayOrderInfo)
        }

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout's data binding the view model, so the views can read its fields.
        binding.setViewModel(viewModel)
    }
}

/*
 * Shows an order-cancellation notice as a full-screen window, fills its text from the cancel type
 * in the launching intent and speaks that same text aloud. Its release step reads the intent
 * extras, may delete a cached folder named after the order, reuses or creates the shared
 * TTSController held by BaseApplication, and calls initOrderInfo. handleOperation then reacts to
 * the codes 4096, 4097 and 4098 using carType, strokeStatus and the orderType that release sets.
 * Most of its branches send the "cancelfinish.action" broadcast, stop audio recording, open the
 * home screen and finish.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBinding
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel
import com.appjoint2.core.AppJoint2
import java.io.File

class OrderReceiveOrderCancleActivity :
    OrderBaseActivity<OrderReceiveOrderCancleViewModel, OrderDialogReceiveOrderCancleBinding>() {

    // 订单类型
    var orderType: Int = 0

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderReceiveOrderCancleViewModel> =
        OrderReceiveOrderCancleViewModel::class.java

    override fun getLayout(): Int = R.layout.order_dialog_receive_order_cancle

    override fun onStart() {
        super.onStart()
        window?.let {
            val mParams = it.attributes
            mParams.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            it.attributes = mParams
            val d = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(d)
            // -1 has the same value as MATCH_PARENT, so the window fills both width and height.
            it.setLayout(-1, ViewGroup.LayoutParams.MATCH_PARENT)
            StateBarUtils.clearDarkIcon(it)
        }
    }

    override fun initialize() {

    }

    /**
     * stsFlag 为 1 时，删除缓存目录下以订单号命名的文件
     */
    override fun release() {
        // A missing extra gives 0, so the folder checked below would then be named "0".
        val orderId = intent.getIntExtra("orderId", 0)
        if (viewModel.stsFlag == 1) {
            // The path is the cache directory plus the order id; for example, orderId 42 gives
            // "<cache dir>42". The folder is deleted only when stsFlag is 1 and it exists.
            val mkdir = FileUtil.instance.getCacheDirWithSeparator(this@OrderReceiveOrderCancleActivity) + "$orderId"
            val watermarkFile = File(mkdir)
            if (watermarkFile.exists()) {
                FileUtil.instance.deleteDirectory(mkdir)
            }
        }


        // The first screen to get here creates the TTSController and stores it in BaseApplication,
        // and later screens reuse that one instance instead of building another.
        if (BaseApplication.instance.ttsController == null) {
            viewModel.ttsController = TTSController()
            viewModel.ttsController?.setContext(this@OrderReceiveOrderCancleActivity)
            BaseApplication.instance.ttsController = viewModel.ttsController
        } else {
            viewModel.ttsController = BaseApplication.instance.ttsController
        }


        val orderCancleType = intent.getIntExtra("orderCancleType", 0)

        // Each case sets the label and speaks the same string. A missing extra gives 0, which
        // picks the passenger message. Values outside 0 to 3 leave the label unchanged and nothing
        // is spoken.
        when (orderCancleType) {
            1 -> {
                binding.cancelContentText.text = getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_driver)
                viewModel.ttsController?.speak(getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_driver))
            }
            2 -> {
                binding.cancelContentText.text = getString(cn.seldenor.lpublic.R.string.public_order_cancel_overtime)
                viewModel.ttsController?.speak(getString(cn.seldenor.lpublic.R.string.public_order_cancel_overtime))
            }
            3 -> {
                binding.cancelContentText.text = getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_customer)
                viewModel.ttsController?.speak(getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_customer))
            }
            0 -> {
                binding.cancelContentText.text = getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_passenger)
                viewModel.ttsController?.speak(getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_passenger))
            }
        }
        orderType = intent.getIntExtra("type", 0)
        // orderId is the same extra value used for the cache folder above.
        viewModel.initOrderInfo(orderId)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // When carType is 10, this code loads the carpool total and the screen stays open. Any
            // other car type leaves for the home screen.
            4096 -> {
                if (viewModel.carType == 10) {
                    viewModel.loadCarPoolTotal()
                } else {
                    sendBroadcast(Intent("cancelfinish.action"))
                    AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    // If the router service cannot be found, the RuntimeException is thrown before
                    // the home screen opens or finish is called.
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                    routerService.openHome(this@OrderReceiveOrderCancleActivity)
                    finish()
                }
            }
            // This code leaves for the home screen without checking any view model state.
            4097 -> {
                sendBroadcast(Intent("cancelfinish.action"))
                AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                routerService.openHome(this@OrderReceiveOrderCancleActivity)
                finish()
            }
            4098 -> {
                // If strokeStatus is 130, the screen goes home. Otherwise, orderType 1 sends
                // "refresh.action" with the view model's orderId and does not stop recording,
                // while any other orderType goes home. finish runs after every branch.
                if (viewModel.strokeStatus == 130 ){
                    sendBroadcast(Intent("cancelfinish.action"))
                    AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                    routerService.openHome(this@OrderReceiveOrderCancleActivity)
                }else{
                    if (orderType == 1) {
                        val intent = Intent("refresh.action")
                        intent.putExtra("orderId", viewModel.orderId)
                        sendBroadcast(intent)
                    } else {
                        sendBroadcast(Intent("cancelfinish.action"))
                        AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                        val routerService = AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                        routerService.openHome(this@OrderReceiveOrderCancleActivity)
                    }
                }
                finish()
            }
        }
    }

}

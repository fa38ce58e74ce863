/*
 * Shows a bottom, full-width prompt in one of three styles chosen by promptType, and reports
 * button presses through an optional CallBack. Callers set the data with setPromptData and then
 * call showDialog. initialize fills the view model's title, content and icon from the three
 * fields, so those fields must be set before it runs. onStart fixes the window shape, and
 * handleOperation routes operation codes to the callback.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBinding
import cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel

class OrderPromptBooleanFormDialog(val callback: CallBack? = null) : OrderBaseFragment<OrderSystemPushViewModel, OrderDialogPromptBookingFormBinding>() {
    /**
     * 1 提示样式 2抢剩余单样式
     * */
    var promptType = 1
    /**
     * This is read only in the type 2 branch, where TimeUtil.formatChineseHourMinute formats it.
     */
    var bookingTime = 0L
    /**
     * This is read only when promptType is neither 1 nor 2. It becomes the shown content and also
     * picks the title.
     */
    var message = ""
    override fun getViewModelClass(): Class<OrderSystemPushViewModel> {
        return OrderSystemPushViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_prompt_booking_form
    }

    override fun initialize() {
        when (promptType) {
            1 ->{
                // Type 1 joins three shared strings into one sentence. It passes the
                // public_in_an_hour string again as the part given to colorParts with
                // public_app_color, so that part is always a substring of the sentence.
                viewModel.pushContent.set(SpannableUtil.colorParts(requireActivity(), cn.seldenor.lpublic.R.color.public_app_color,
                    getString(cn.seldenor.lpublic.R.string.public_because) + getString(cn.seldenor.lpublic.R.string.public_in_an_hour) +   getString(cn.seldenor.lpublic.R.string.public_booking_remark), getString(cn.seldenor.lpublic.R.string.public_in_an_hour)))
                viewModel.pushTitle.set(getString(R.string.order_immediately_switch))
                viewModel.statusIcon.set(R.mipmap.icon_appointmenting)

            }
            2 -> {
                // Type 2 places the formatted bookingTime between public_booking_remark1 and
                // public_booking_remark2. It passes the same formatted time as the part to
                // colorParts.
                viewModel.pushContent.set(SpannableUtil.colorParts(requireActivity(), cn.seldenor.lpublic.R.color.public_app_color,
                   getString(cn.seldenor.lpublic.R.string.public_booking_remark1)  + TimeUtil.formatChineseHourMinute(bookingTime)+  getString(cn.seldenor.lpublic.R.string.public_booking_remark2),  TimeUtil.formatChineseHourMinute(bookingTime)))
                viewModel.pushTitle.set(getString(R.string.order_continue_to_grab_single))

                viewModel.statusIcon.set(R.mipmap.icon_appointmenting)
            }

            else -> {
                // Any other type uses the failure icon and shows message as is. For example,
                // setPromptData(3, 0L, message) with a message containing 充值 gets the title
                // order_got_recharge, and without that word the title is order_i_see.
                viewModel.statusIcon.set(R.mipmap.icon_rush_order_failure)
                if (message.contains("充值")) {
                    viewModel.pushTitle.set(getString(R.string.order_got_recharge))
                } else {
                    viewModel.pushTitle.set(getString(R.string.order_i_see))
                }
                viewModel.pushContent.set(message)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val window = dialog.window
            if (window != null) {
                // The dialog is non-cancelable, so back press and outside touch don't close it.
                // The background is transparent, it sits at the bottom, and the width is the
                // screen's pixel width.
                dialog.setCancelable(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
                attributes.width = resources.displayMetrics.widthPixels
                window.attributes = attributes
                StateBarUtils.clearDarkIcon(window)
            }
        }
    }

    interface CallBack {
        fun onConfirm()
        fun cancel()
    }

    override fun release() {

    }

    /**
     * After the superclass handles the code, 4116 calls cancel and 4115 calls onConfirm. With no
     * callback, nothing further happens here.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 取消
            4116 -> {
                callback?.cancel()

            }
            // 确认
            4115 -> {
                callback?.onConfirm()

            }
        }

    }

    /**
     * This overwrites all three fields at once: data becomes the booking time and error becomes
     * the message.
     */
    fun setPromptData(type: Int, data: Long, error: String) {
        this.promptType = type
        this.bookingTime = data
        this.message = error
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, OrderPromptBooleanFormDialog::class.toString())
    }
}

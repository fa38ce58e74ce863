/*
 * Shows a bottom-anchored dialog in one of two modes chosen by tipType: 1 asks for an 11-character
 * phone number to hand orders to, and 2 asks for a new price above zero. A caller creates it with
 * newInstance, registers a CallBack, then calls showTip, which stores the mode and the order count
 * before showing the fragment. onViewCreated reads those fields, or their saved copies, to set the
 * view model's title and message and the input's hint, keyboard type and remark colour. On the
 * confirm code, handleOperation validates the view model's transferAction text and passes it to
 * the callback.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogTransferOfOrderTipBinding
import cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel

class TransferOfOrderTipDialog :
    OrderBaseFragment<TransferOfOrderTipViewModel, OrderDialogTransferOfOrderTipBinding>() {

    /**
     * Held only in this instance and set by setCallBack; if it was never set, a successful confirm
     * calls nothing.
     */
    private var callBack: CallBack? = null

    //订单数量
    var orderNumber: Int = 1

    //开启类型 1--转单  2--改价
    var tipType: Int = 1

    override fun getViewModelClass(): Class<TransferOfOrderTipViewModel> =
        TransferOfOrderTipViewModel::class.java

    override fun getLayout(): Int = R.layout.order_dialog_transfer_of_order_tip

    /**
     * Saves the mode and the order count so that a recreated fragment rebuilds the same texts when
     * onViewCreated reads them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tipType", tipType)
        outState.putInt("orderNumber", orderNumber)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // On a fresh start the bundle is null and the values set by showTip stay; if a key is
        // missing, the current field value is the fallback.
        savedInstanceState?.let {
            tipType = it.getInt("tipType", tipType)
            orderNumber = it.getInt("orderNumber", orderNumber)
        }
        binding.vm = viewModel
        if (tipType == 1) {
            // The title is the first string, then the count, then the second string, so with
            // orderNumber 3 the number sits between the two texts.
            viewModel.transferTitle.set(getString(R.string.order_turn_single_tip_one) + orderNumber + getString(R.string.order_turn_single_tip_two))
            viewModel.transferMessage.set(getString(R.string.order_turn_the_order_sheet))
            binding.mobileInput.hint = getString(R.string.order_turn_the_order_sheet_tip)
            //设置输入类型
            binding.mobileInput.inputType = InputType.TYPE_CLASS_PHONE
            binding.agreementRemark.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    cn.seldenor.lpublic.R.color.public_app_color
                )
            )
        } else if (tipType == 2) {
            viewModel.transferTitle.set(getString(R.string.order_change_price_tip))
            viewModel.transferMessage.set(getString(R.string.order_change_price))
            binding.mobileInput.hint = getString(R.string.order_please_enter_the_new_price)
            // The combined flags give a numeric keyboard that accepts a decimal point, which
            // matches the price check in handleOperation.
            binding.mobileInput.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            binding.agreementRemark.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    cn.seldenor.lpublic.R.color.public_black_3
                )
            )
        }
    }

    public override fun initialize() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // Back presses and outside taps do not close the dialog, so closing it goes
                // through dismiss.
                dialog?.setCancelable(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val lp = window.attributes
                lp.gravity = Gravity.BOTTOM
                lp.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
                // With gravity BOTTOM, this stretches the window across the full width along the
                // bottom of the screen.
                lp.width = resources.displayMetrics.widthPixels
                window.attributes = lp
                StateBarUtils.clearDarkIcon(window)
            }
        }
    }

    override fun release() {

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 取消
            4113 -> {
                dismiss()
            }
            // 确认
            4114 -> {
                // Any tipType other than 1 falls to the price branch below.
                if (tipType == 1) {
                    //选择专人转单
                    if (viewModel.transferAction.get().isNullOrEmpty()) {
                        //输入信息不能为空
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.order_turn_the_order_sheet_tip)
                        )
                        return
                    }
                    // Only the length is checked, so a 10-character entry shows the error toast
                    // and returns without calling back.
                    if (viewModel.transferAction.get()?.length != 11) {
                        //手机号长度不正确
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.order_turn_the_order_sheet_error_tip)
                        )
                        return
                    }
                    callBack?.onConfirm(viewModel.transferAction.get() ?: "")
                } else {
                    //改价
                    if (viewModel.transferAction.get().isNullOrEmpty()) {
                        //输入信息不能为空
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.order_please_enter_the_new_price)
                        )
                        return
                    }
                    // Text that does not parse counts as 0.0, so "abc", "0" and "-3" are all
                    // rejected while "0.5" passes.
                    if ((viewModel.transferAction.get()!!.toDoubleOrNull() ?: 0.0) <= 0) {
                        //价格必须大于0
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.order_please_enter_the_new_price)
                        )
                        return
                    }
                    // The price text goes through the same onConfirm whose parameter is named
                    // mobile, and this branch does not call dismiss.
                    callBack?.onConfirm(viewModel.transferAction.get() ?: "")
                }
            }
        }
    }

    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    fun showTip(type: Int, num: Int, manager: FragmentManager) {
        this.orderNumber = num
        this.tipType = type
        // The tag is the class name string. The fields are assigned before show so that
        // onViewCreated sees them.
        super.show(manager, TransferOfOrderTipDialog::class.toString())
    }

    interface CallBack {
        fun onConfirm(mobile: String)
    }

    companion object {
        fun newInstance(): TransferOfOrderTipDialog = TransferOfOrderTipDialog()
    }
}

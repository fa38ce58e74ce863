/*
 * A bottom-anchored, full-width dialog that collects a text entry through its view model and
 * reports the result to a CallBack listener. A caller creates it with newInstance, registers a
 * listener with setListener, and shows it with showDialog. Operations passed to handleOperation
 * route code 4096 to onCancel. Code 4097 closes the dialog, then passes the view model's tipText
 * to onConfirm only when it is non-empty, and shows a toast otherwise. onStart restyles the window
 * every time the dialog starts.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.reject

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarDialogRejectBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel

/**
 * 拒绝弹窗
 */
class RentCarRejectDialog : RentCarBaseFragment<RentCarConfigurationViewModel, RentcarDialogRejectBinding>() {

    /**
     * Stays null until setListener or a direct assignment sets it; both branches use safe calls,
     * so with no listener the operations only dismiss or do nothing.
     */
    var callBack: CallBack? = null

    override fun getViewModelClass() = RentCarConfigurationViewModel::class.java
    override fun getLayout() = R.layout.rentcar_dialog_reject

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout access to the view model, which holds the tipText read on confirm.
        binding.viewModel = viewModel
    }

    override fun release() {

    }

    /**
     * 处理操作
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                /**取消*/
                callBack?.onCancel()
            }
            4097 -> {
                /**确定*/
                dismiss()
                // Null and empty text both fail this check, so onConfirm is skipped; because
                // dismiss already ran, the toast appears after the dialog has closed.
                if (viewModel.tipText.get().isNullOrEmpty()) {
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.rentcar_id_number))
                    return
                }
                // The non-null assertion relies on the early return above having excluded null.
                callBack?.onConfirm(viewModel.tipText.get()!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the window exists; if dialog or window is null, nothing is
        // styled.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.white)
            //拿到 LayoutParams 的对象
            val attributes: WindowManager.LayoutParams = attributes
            //设置 width
            attributes.width = resources.displayMetrics.widthPixels
            //设置 gravity
            attributes.gravity = Gravity.BOTTOM
            //设置弹出和消失的动画
            attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            //更新
            this.attributes = attributes
        }
    }

    /**
     * 设置回调
     *
     * @param listener CallBack
     */
    fun setListener(listener: CallBack) {
        callBack = listener
    }

    /**
     * 显示对话框
     *
     * @param manager FragmentManager
     */
    fun showDialog(manager: FragmentManager) {
        // The tag is the KClass string, e.g. "class
        // cn.seldenor.rentcar.ui.activity.orderdetailed.reject.RentCarRejectDialog".
        return super.show(manager, RentCarRejectDialog::class.toString())
    }

    interface CallBack {
        fun onConfirm(content: String)

        fun onCancel()
    }

    companion object {

        fun newInstance(): RentCarRejectDialog {
            return RentCarRejectDialog()
        }

    }
}

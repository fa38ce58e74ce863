/*
 * Shows a bottom-anchored, full-width, non-cancelable tip dialog whose texts are picked by an
 * integer type passed in through newInstance's arguments. onViewCreated reads that type, binds
 * GpsTipModel to the layout and fills the model's observable message, subtitle and action fields.
 * onStart then styles the dialog window. Button presses arrive in handleOperation as operation
 * codes and are relayed to a CallBack, which must be set through setCallBack before the user can
 * act.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogGpsTipBinding
import cn.seldenor.order.viewmodel.dialog.GpsTipModel

open   class GpsTipDialog  : OrderBaseFragment<GpsTipModel, OrderDialogGpsTipBinding>() {

    /**
     * Holds the chosen text variant. Only values 1 to 5 set any texts; any other value leaves the
     * model fields as they already are.
     */
    var type = 1
    /**
     * Kept only in memory and not in the arguments, so a dialog the system recreates has no
     * callback, and this class then relays nothing.
     */
    private var callBack: CallBack? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.tipModel = mViewModel
        // With no arguments bundle the type is 1. With a bundle that lacks the key, getInt returns
        // 0, which matches no branch below.
        type = arguments?.getInt("type") ?: 1
        val message = "-----获取type------${type}----"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->${GpsTipDialog::class.simpleName}", message)
        }
        // Types 1 and 2 set only the message and subtitle, so tipAction keeps whatever value the
        // model already holds. Types 3 to 5 also set the action text.
        when (type) {
            1 -> {
                mViewModel.tipMessage.set(getString(cn.seldenor.lpublic.R.string.public_agreement_disagree_remark2))
                mViewModel.tipSubtitle.set(getString(cn.seldenor.lpublic.R.string.public_quit_the_application))
            }
            2 -> {
                mViewModel.tipMessage.set(getString(cn.seldenor.lpublic.R.string.public_agreement_disagree_remark))
                mViewModel.tipSubtitle.set(getString(cn.seldenor.lpublic.R.string.public_cancel))
            }
            3 -> {
                mViewModel.tipMessage.set(getString(cn.seldenor.lpublic.R.string.public_system_localization_remark))
                mViewModel.tipSubtitle.set(getString(cn.seldenor.lpublic.R.string.public_main_setting))
                mViewModel.tipAction.set(getString(cn.seldenor.lpublic.R.string.public_cancel))
            }
            4 -> {
                mViewModel.tipMessage.set(getString(cn.seldenor.lpublic.R.string.public_record_remark))
                mViewModel.tipSubtitle.set(getString(cn.seldenor.lpublic.R.string.public_main_setting))
                mViewModel.tipAction.set(getString(cn.seldenor.lpublic.R.string.public_main_examine))

            }
            5 -> {
                mViewModel.tipMessage.set(getString(cn.seldenor.lpublic.R.string.public_system_floating_window_remark))
                mViewModel.tipSubtitle.set(getString(cn.seldenor.lpublic.R.string.public_later_processing))
                mViewModel.tipAction.set(getString(cn.seldenor.lpublic.R.string.public_main_setting))
            }
        }
    }

    override fun getViewModelClass(): Class<GpsTipModel> {
        return GpsTipModel::class.java
    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_gps_tip
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, and is skipped when the fragment has no dialog
        // window.
        dialog?.window?.let {
            dialog?.setCancelable(false)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            //弹出宽度
            attributes.width = (this.resources.displayMetrics.widthPixels)
            it.attributes = attributes
            StateBarUtils.clearDarkIcon(it)
        }
    }

    override fun release() {

    }

    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    fun showDialog(manager: FragmentManager) {
        // Detaches this instance from the manager before show adds it again under a tag built from
        // its class name.
        manager.beginTransaction().remove(this).commit()
        show(manager, this.javaClass.toString())
    }

    companion object {
        /**
         * The type goes into the arguments bundle, so unlike the callback it is still there when
         * the fragment is recreated.
         */
        fun newInstance(type: Int) =
            GpsTipDialog()
                .apply {
                    arguments = bundleOf(
                        "type" to type
                    )
                }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Only 4116 and 4115 are relayed, to onConfirm and quit respectively. Nothing here
        // dismisses the dialog, so that is left to the callback or the base class.
        when (operater) {
            4116 -> {
                callBack?.onConfirm()
            }

            4115 -> {
                callBack?.quit()
            }
            else -> {
            }
        }
    }

    /**
     * Implemented by the host to react to the two relayed operations.
     */
    interface CallBack {
        fun onConfirm()
        fun quit()
    }
}

/*
 * A bottom-anchored dialog for binding an account manager. The host passes in a bound state and a
 * success callback, and operation codes arriving through handleOperation drive the flow. Asking
 * for a verification code first shows a puzzle dialog, whose result is stored on the view model
 * before the code is sent. The success code hands the view model's manager id, name and phone to
 * the host callback.
 */
package com.bellano.module_person.ui.manager.my

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.Logutils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogBindingAccountManagerBinding
import com.bellano.module_person.dialog.BlockPuzzleDialog
import com.bellano.module_person.dialog.SelectServiceTypeViewModel

class BindManagerDialog :
    PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogBindingAccountManagerBinding>() {
    /**
     * Held until the success code arrives; while it is null that code does nothing, so newInstance
     * or the setter must run before the dialog is used.
     */
    private var commitSuccessAction: ((bindManagerId: String, managerNickName: String, managerPhone: String) -> Unit)? =
        null

    fun setCommitSuccessAction(action: (bindManagerId: String, managerNickName: String, managerPhone: String) -> Unit) {
        commitSuccessAction = action
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The bound state must be set before the dialog is shown, because it is copied into
        // captchaMode only here, once per view creation. A setServiceType call made later does not
        // reach the view model until the view is rebuilt.
        viewModel.captchaMode.set(serviceType)
        val logText = "--点击修改22---${viewModel.captchaMode.get()}---${serviceType}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + MyManagerFragment::class.simpleName, logText)
        }
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> =
        SelectServiceTypeViewModel::class.java

    override fun getLayout(): Int = R.layout.person_dialog_binding_account_manager

    override fun initialize() {
        viewModel.updateTitle(3)
    }


    private var serviceType = 0 // 绑定状态：0 未绑定，1 已绑定

    fun getServiceType(): Int {
        return serviceType
    }

    fun setServiceType(serviceType: Int) {
        this.serviceType = serviceType
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.white)
            val params = it.attributes
            params.width = resources.displayMetrics.widthPixels
            // 底部显示
            params.gravity = Gravity.BOTTOM
            // 动画
            params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            // Assigning the attributes back is what makes the new width, gravity and animation
            // take effect on the window.
            it.attributes = params
        }
    }

    override fun release() {}

    fun setServiceTypeCode(type: Int) {
        serviceType = type
    }


    //验证码弹窗
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Created once and reused. On a result it closes itself, stores the result as verifyData
        // and only then requests the code, so the send request carries the puzzle answer.
        BlockPuzzleDialog.newInstance().apply {
            setCallBack(object : BlockPuzzleDialog.CallBack {
                override fun onResult(result: String) {
                    blockPuzzleDialog.dismiss()
                    viewModel.verifyData = result
                    viewModel.sendVerificationCode()
                }
            })
        }
    }

    private fun showBlockPuzzleDialog() {
        // Adding a fragment that is already added throws, so repeated requests while the puzzle is
        // open are ignored.
        if (!blockPuzzleDialog.isAdded) {
            blockPuzzleDialog.showDialog(childFragmentManager)
        }

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 获取验证码，先弹出验证码弹窗
            4096 -> showBlockPuzzleDialog()
            // 确认绑定
            4112 -> viewModel.confirmBind()
            // 取消
            4128 -> dismiss()
            // 绑定成功
            12336 -> commitSuccessAction?.invoke(viewModel.bindManagerId,viewModel.managerName,viewModel.managerPhone)
        }
    }

    fun showIn(manager: FragmentManager) {
        super.show(manager, BindManagerDialog::class.toString())
    }

    companion object {
        fun newInstance(
            commitSuccessAction: (bindManagerId: String, managerNickName: String, managerPhone: String) -> Unit
        ): BindManagerDialog {
            val dialog = BindManagerDialog()
            dialog.setCommitSuccessAction(commitSuccessAction)
            return dialog
        }
    }
}

/*
 * Shows the user's account manager screen and opens a single reused BindManagerDialog for both
 * binding and changing, passing it the current bound state. When the dialog reports success, the
 * manager id, name and phone are written to shared preferences, and the bound state and label are
 * updated directly. The call action reads the phone back from those same preferences.
 */
package com.bellano.module_person.ui.manager.my

import android.os.Bundle
import android.util.Log
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonFragmentManagerAddBinding
import com.bellano.module_person.base.PersonalBaseFragment

class MyManagerFragment :
    PersonalBaseFragment<PersonalMyManagerVModel, PersonFragmentManagerAddBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    override fun getViewModelClass(): Class<PersonalMyManagerVModel> =
        PersonalMyManagerVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_manager_add

    override fun initialize() {
        setTitleAndBackground(getString(R.string.person_customer_manager))
    }

    /**
     * Lazy with no locking, so it must be used from one thread only; the callback refers to this
     * same instance to dismiss it.
     */
    val bindManagerDialog: BindManagerDialog by lazy(LazyThreadSafetyMode.NONE) {
        BindManagerDialog.newInstance(
            commitSuccessAction = { bindManagerId, managerNickName,managerPhone, ->
                bindManagerDialog.dismiss()

                SharePreferenceUtils.putValue(requireContext(), "bindManagerId", bindManagerId)
                SharePreferenceUtils.putValue(requireContext(), "managerName", managerNickName)
                SharePreferenceUtils.putValue(requireContext(), "managerPhone", managerPhone)

                viewModel.boundState.set(1)
                viewModel.boundText.set(managerNickName)
            }
        )
    }

    override fun release() {
        // An empty id and the string "0" both count as unbound. With id "0" the state becomes 0;
        // with id "17" it becomes 1 and the label shows the stored name.
        if (viewModel.bindManagerId.isEmpty() || viewModel.bindManagerId == "0") {
            viewModel.boundState.set(0)
        } else {
            viewModel.boundState.set(1)
            viewModel.boundText.set(viewModel.managerName)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 绑定客户经理
            8192 -> {
                // The state is set before show because the dialog reads it only when its view is
                // created.
                bindManagerDialog.setServiceTypeCode(viewModel.boundState.get())
                bindManagerDialog.show(childFragmentManager, "BindManagerDialog")
            }

            // 修改客户经理
            8193 -> {
                val logText = "--点击修改---${viewModel.boundState.get()}"
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + MyManagerFragment::class.simpleName, logText)
                }
                bindManagerDialog.setServiceTypeCode(viewModel.boundState.get())
                bindManagerDialog.show(childFragmentManager, "BindManagerDialog")
            }

            // 拨打客户经理电话
            8194 -> {
                // If no phone has been saved, the default "" comes back, so the call dialog
                // receives an empty string.
                val phone: String = SharePreferenceUtils.getValue(
                    requireContext(),
                    "managerPhone",
                    ""
                ).toString()
                showCallDialog(phone)

            }
        }
    }
}

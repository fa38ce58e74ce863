/*
 * Drives the "become a customer manager" screen by reacting to event codes from
 * PersonalBecomeManagerVModel. Code 12288 opens a block-puzzle dialog, and the dialog's result is
 * passed to the view model's submitVerifyCode. Code 12304 starts the application request. Code
 * 12320 is emitted after a successful application; it opens the under-review fragment in a new
 * SimpleFragmentActivity and finishes this one. The toolbar's right button is wired to this
 * fragment, so its clicks reach onRightClick.
 */
package com.bellano.module_person.ui.manager.become

import android.os.Bundle

import cn.seldenor.lpublic.SeldenorWebView

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentBecomeManagerBinding
import com.bellano.module_person.dialog.BlockPuzzleDialog
import com.bellano.module_person.ui.manager.auth.PersonalAuthingFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

import kotlin.LazyThreadSafetyMode

/**
 * 成为客户经理
 */
class BecomeManagerFragment :
    PersonalBaseFragment<PersonalBecomeManagerVModel, PersonFragmentBecomeManagerBinding>(),
    SimpleFragmentActivity.TBRightClick {

    /**
     * The dialog is created lazily, on first use, and the same instance is reused afterwards. The
     * lazy value is not synchronized, so it must only be touched from one thread.
     */
    private val verifyDialog: BlockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        createDialog()
    }

    private fun createDialog() = BlockPuzzleDialog.newInstance().apply {
        setCallBack(object : BlockPuzzleDialog.CallBack {
            // The callback reads verifyDialog itself, which only works because the callback fires
            // after the lazy value has been set. It closes the dialog before forwarding the puzzle
            // result.
            override fun onResult(params: String) {
                verifyDialog.dismiss()
                this@BecomeManagerFragment.viewModel.submitVerifyCode(params)
            }
        })
    }

    private fun showDialog() {
        // If the fragment is already added, showing it again would add it twice. This check makes
        // repeated 12288 events while the dialog is open do nothing.
        if (!verifyDialog.isAdded) {
            verifyDialog.showDialog(childFragmentManager)
        }
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_become_manager
    }

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalBecomeManagerVModel> {
        return PersonalBecomeManagerVModel::class.java
    }

    /**
     * The cast requires the host to be a SimpleFragmentActivity, otherwise a ClassCastException is
     * thrown. Registering here sends right-button clicks to onRightClick.
     */
    override fun release() {
        setTitle(getString(R.string.person_customer_manager))
        setTitleAndBackground(true, getString(R.string.person_account_manager_is_note), false)
        (activity as SimpleFragmentActivity).setRightClick(this)
    }

    /**
     * The base class handles the operation first. Codes not listed here are ignored by this
     * fragment.
     */
    override suspend fun handleOperation(operation: Int) {
        super.handleOperation(operation)
        // Event codes emitted by PersonalBecomeManagerVModel
        when (operation) {
            12288 -> {
                showDialog()
            }
            12304 -> viewModel.applyManager()
            // The current activity is finished after the new one starts, so back navigation does
            // not return to the application form.
            12320 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalAuthingFragment::class.java))
                requireActivity().finish()
            }

            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }

        }
    }

    /**
     * Stores web-view configuration 1 under the key "Manager" through the view model.
     */
    override fun onRightClick() {
        viewModel.saveWebViewConfig(1, "Manager")
    }
}

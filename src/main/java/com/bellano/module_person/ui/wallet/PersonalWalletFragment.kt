/*
 * Wallet screen that binds PersonalWalletVModel to its layout and turns the event codes the view
 * model emits on clicks into navigation. The view model maps click tags 1 to 6 to codes 4097 to
 * 4102. handleOperation handles each code by going back, opening another screen or saving web view
 * settings, and the base class then also sees the code. initialize shows the recharge button for
 * service types 2 and 4 only. togglePopupWindow alternates between showing and dismissing a tip
 * popup anchored to the take-cash text.
 */
package com.bellano.module_person.ui.wallet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.util.StringUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentWalletBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonaWithdrawListFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment

class PersonalWalletFragment : PersonalBaseFragment<PersonalWalletVModel, PersonFragmentWalletBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
    }

    override fun getViewModelClass() = PersonalWalletVModel::class.java

    override fun getLayout() = R.layout.person_fragment_wallet

    override fun initialize() {
        // serviceType is read from preferences once, when the view model is built, so it does not
        // change during the view model's life.
        if (viewModel.serviceType == 2 || viewModel.serviceType == 4) {
            binding.rechargeButton.visibility = View.VISIBLE
        } else {
            binding.rechargeButton.visibility = View.GONE
        }
    }

    /**
     * 弹窗
     */
    var popupWindow: PopupWindow? = null
    /**
     * The first call builds and shows the popup, and the next call dismisses it and clears the
     * field, so successive calls alternate.
     */
    fun togglePopupWindow() {
        if (popupWindow == null) {
            // 创建并弹出PopWindow
            popupWindow = PopupWindow(viewModel.PopWindowWallet(2), requireActivity()).apply {
                anchorView = binding.takeCashText
                // Moves the popup 15 dp to the left of the anchor, with no vertical offset.
                xOffset = StringUtils.dpToPxInt(requireContext(), -15)
                yOffset = StringUtils.dpToPxInt(requireContext(), 0)
                gravity = Gravity.BOTTOM
                popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                alpha = 1.0f
                setOutsideTouchable(false)
            }
            popupWindow?.show()
        } else {
            // 销毁PopWindow
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    override fun release() {}

    override suspend fun handleOperation(operater: Int) {
        when(operater) {
            4097 -> {
                // Code 4097 comes from the back click, tag 1.
                requireActivity().onBackPressed()
            }

            4098 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalRecordFragment::class.java))
            }

            4099 -> {
                val bundle = Bundle()
                // Passes the withdrawable amount string stored by the last user info response.
                bundle.putString("takeCash", viewModel.takeCash)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWithdrawFragment::class.java), bundle)
            }

            4100 -> {
                val bundle = Bundle()
                // The withdrawal list screen is opened with type 1.
                bundle.putInt("type", 1)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonaWithdrawListFragment::class.java), bundle)
            }

            4101 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalRechargeFragment::class.java))
            }

            4102 -> {
                // Code 4102 comes from tag 6.
                viewModel.saveWebViewConfig(1, "Withdrawal")
            }

            12336 -> {
                // The throttleClick shown here never emits 12336.
                SeldenorWebView.launch(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
        }
        super.handleOperation(operater)
    }
}

/*
 * Runs the withdrawal screen: it reads the available balance from the "takeCash" argument, shows
 * it, lets the user pick a payout method from a list, and turns integer operator codes into view
 * model calls. The chosen method is stored as viewModel.checkedType. Submitting (code 8225) runs
 * validateInput and then addWithdraw. Binding a bank card is launched with request code 8225, and
 * onActivityResult writes the returned card into the payment entry with key 3. initialize casts
 * the host to SimpleFragmentActivity and registers this fragment as its right-title click handler,
 * so the fragment only works inside that activity.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentWithdrawBinding
import com.bellano.module_person.ui.bank.bind.PersonalBindBankFragment
import com.bellano.module_person.ui.bank.mybank.PersonalBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import java.util.Date

/**
  提现
 */
class PersonalWithdrawFragment : PersonalBaseFragment<PersonalWithdrawVModel, PersonalFragmentWithdrawBinding>(), BindingRecycleViewAdapter.SBItemClickBack,
    SimpleFragmentActivity.TBRightClick {
    /**
     * Created lazily by togglePopupWindow and reset to null on dismiss, so a non-null value means
     * the popup is showing.
     */
    private var popupWindow: PopupWindow?=null

    /**
     * Not created here: initialize takes it from the recycler view, and onActivityResult uses it
     * to redraw rows after a card is bound.
     */
    var adapter: BindingRecycleViewAdapter?=null
    override fun getViewModelClass() = PersonalWithdrawVModel::class.java
    override fun getLayout() = R.layout.personal_fragment_withdraw

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitleBar(getString(R.string.person_withdraw))
        initRightTitle(true, getString(R.string.person_withdraw_rules), true)
        binding.setModel(viewModel)
    }

    override fun initialize() {
        val string = arguments?.getString("takeCash", "")?:""
        viewModel.selectedAccount = string
        viewModel.noticeText.set(getString(R.string.person_balance_can_hint) + " \uffe5$string")
        // Reuses the adapter already attached to the list and subscribes to its item clicks; the
        // cast on the next lines needs the host activity to be a SimpleFragmentActivity.
        adapter = binding.rvWithdrawType.adapter as BindingRecycleViewAdapter?
        adapter?.setOnItemClickBack(this)
        (activity as SimpleFragmentActivity).setRightClick(this)
    }


    //item点击监听
    override fun onItemClick(iBean: IBean) {
        if (iBean is PaymentSelectEntity) {
            // An entry with an empty isbind has no bound account, so the user is sent to the
            // withdrawal manager screen and the current selection stays as it was.
            if (TextUtils.isEmpty(iBean.isbind)) {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWithdrawManagerFragment::class.java))
                return
            }
            // Clears every entry before marking the tapped one, so exactly one method shows as
            // selected.
            for (i in 0 until viewModel.paymentList.size) {
                val data = viewModel.paymentList[i] as PaymentSelectEntity
                data.isSelect.set(false)
            }
            iBean.isSelect.set(true)
            // Maps entry key to checkedType: key 1 gives 0, key 2 gives 1, and key 3 or any other
            // key gives 2; checkedType 2 later picks bank-card validation and withdraw type 3.
            when (iBean.key) {
                1 -> viewModel.checkedType.set(0)
                2 -> viewModel.checkedType.set(1)
                3 -> viewModel.checkedType.set(2)
                else -> {
                    viewModel.checkedType.set(2)
                }
            }
        }
    }


    /**
     * Codes not listed here are ignored after the base class has handled them.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            8194 -> {
                activity?.finish()
            }
            //添加银行卡
            8226 -> {
                // onActivityResult matches the same request code 8225 to store the newly bound
                // card.
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalBindBankFragment::class.java), requestCode = 8225)
            }
            //全部提现
            8224 -> binding.etWithdrawPrice.setText(viewModel.selectedAccount)
            // With checkedType 2 it validates as a bank card and sends type 3 with
            // drivingLicenseNumber and the card number; otherwise it validates as WeChat or Alipay
            // and sends checkedType itself (0 or 1) with empty account fields.
            8225 -> {
                if (viewModel.checkedType.get() == 2) {
                    if (validateInput(2)) {
                        val message = "-------33卡号--" + viewModel.bankCardNumber
                        if (Logutils.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + PersonalBankFragment::class.simpleName, message)
                        }
                        viewModel.addWithdraw(3, binding.etWithdrawPrice.text.toString(), viewModel.drivingLicenseNumber, viewModel.bankCardNumber)
                    }
                }else{
                    if (validateInput(1)) {
                        viewModel.addWithdraw(viewModel.checkedType.get()!!, binding.etWithdrawPrice.text.toString(), "", "")
                    }
                }
            }
            12336 ->{
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
            8227 ->{
                togglePopupWindow()
            }
        }
    }

    /**
     * Shows a single toast and returns false at the first failed check; type 1 means WeChat or
     * Alipay, and any other type means bank card.
     */
    private fun validateInput(type :Int): Boolean {
        // 验证输入金额是否正确
        if (TextUtils.isEmpty(binding.etWithdrawPrice.text)) {
            ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_enter_the_withdrawal_amount))
            return false
        }
        if (binding.etWithdrawPrice.text.toString().toDouble() <= 0) {
            ToastSingleUtil.showToast(
                requireActivity(), getString(R.string.person_enter_the_withdrawal_amount))
            return false
        }
        // Example: with a balance of "100", an input of "150" fails here; with a balance of "100",
        // withdrawalAmount "50" and input "80", the first test passes but the limit test fails.
        if (binding.etWithdrawPrice.text.toString().toDouble() > viewModel.selectedAccount.toDouble()) {
            ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_amount_available_for_withdrawal_is_insufficient))
            return false
        } else if (!TextUtils.isEmpty(viewModel.withdrawalAmount) && binding.etWithdrawPrice.text.toString().toDouble() > viewModel.withdrawalAmount.toDouble()) {
            ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_amount_available_for_withdrawal_is_insufficient2))
            return false
        }
        // Matches takeCashDate by substring: it passes if the text contains the localized "all"
        // string or today's short Chinese weekday name from TimeUtil.
        if (!viewModel.takeCashDate.contains(getString(R.string.personal_all)) && !viewModel.takeCashDate.contains(TimeUtil.getChineseWeekdayShort(Date()))) {
            // 不是提现日期
            ToastSingleUtil.showToast(
                requireActivity(), getString(R.string.person_excuse_me_two) + viewModel.takeCashDate + getString(R.string.person_excuse_me_three))
            return false
        }
        if (type == 1){
            // A bound WeChat account or a bound Alipay account is enough for type 1.
            if (TextUtils.isEmpty(viewModel.wechatAccount) && TextUtils.isEmpty(viewModel.alipayAccount)) {
                ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_please_bind_alipay_or_weChat_first))
                return false
            }
        }else{
            if (TextUtils.isEmpty(viewModel.bankCardNumber)) {
                ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_please_bind_bankcard_first))
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 8225 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 8225) {
            // 绑定银行卡回调
            if (data != null) {
                // 获取绑定的银行卡卡号
                viewModel.bankCardNumber = data.getStringExtra("bankcard")?:""
                // detailName becomes the bankName shown on the bank card entry.
                val detailName = data.getStringExtra("detailName")?:""
                // Deselects every entry and marks the key 3 entry as selected and bound to the
                // returned card number, so the bank card row becomes the highlighted method.
                for (i in 0 until viewModel.paymentList.size) {
                    val selectData = viewModel.paymentList[i] as PaymentSelectEntity
                    selectData.isSelect.set(false)
                    // key 为 3 的是银行卡
                    if (selectData.key == 3) {
                        selectData.bankName = detailName
                        selectData.isbind = viewModel.bankCardNumber
                        selectData.isSelect.set(true)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun release() {
       viewModel.isBindAccount()
    }

    /**
     * 显示popup
     */
    private fun togglePopupWindow() {
        // The first call builds the popup and shows it anchored to ivWithdrawableCash, shifted 18
        // dp upward; the next call dismisses it and drops the reference, so a fresh popup is built
        // each time it opens.
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                viewModel.PopWindowWallet(),
                requireActivity()
            )
            popupWindow!!.anchorView = binding.ivWithdrawableCash
            popupWindow!!.xOffset = StringUtils.dp2px(requireContext(),  0)
            popupWindow!!.yOffset = StringUtils.dp2px(requireContext(),  -18)
            popupWindow!!.popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow!!.popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow?.alpha = 1f
            popupWindow?.setOutsideTouchable(false)
            popupWindow?.show()
        } else {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }


    override fun onRightClick() {
        viewModel.saveWebViewConfig(1,"Withdrawal")
    }
}

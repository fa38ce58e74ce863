/*
 * Screen for adding a bank card: it validates the form, reacts to operation codes posted by its
 * view model, and fills the branch field from a picker screen's result. Code 8194 requests an SMS
 * code and 8196 submits it, each only after validateInput passes. Choosing a branch opens a list
 * screen under request code 4112, and onActivityResult stores the returned branch id in the view
 * model and shows the branch name. release sets the title and the agreement text, and adds a
 * watcher that enables the confirm button only when six code characters are entered.
 */
package com.bellano.module_person.ui.bank.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentAddBankcardBinding
import com.bellano.module_person.dialog.CannotReceiveCodeDialog
import com.bellano.module_person.ui.bank.bankcardlist.BankCardListFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 添加银行卡
 */
class PersonalAddBankFragment : PersonalBaseFragment<PersonalAddBankVModel, PersonFragmentAddBankcardBinding>() {

    /**
     * Created lazily by toggleCannotReceiveCodeDialog and set back to null when its confirm
     * callback dismisses it, so the next toggle builds a fresh dialog.
     */
    var cannotReceiveCodeDialog: CannotReceiveCodeDialog? = null

    override fun getLayout(): Int {
        return R.layout.person_fragment_add_bankcard
    }

    override fun getViewModelClass(): Class<PersonalAddBankVModel> {
        return PersonalAddBankVModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout's data binding so layout expressions can reach it.
        binding!!.viewModel = viewModel
    }

    @SuppressLint("ResourceType")
    override fun initialize() {}

    /**
     * 添加银行卡输入校验
     * @param type 1 表示输入卡号、预留手机号信息；2 校验验证码
     */
    fun validateInput(type: Int): Boolean {
        // Card number checks run for both steps: an empty number fails first, then one shorter
        // than 10 characters, e.g. a 9-digit number is rejected.
        if (TextUtils.isEmpty(binding!!.etAddBankcardCardNumber.text)) {
            ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_enter_the_bank_card_number))
            return false
        }
        if (binding!!.etAddBankcardCardNumber.text!!.length < 10) {
            ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_enter_success_the_bank_card_number))
            return false
        }
        // Type 1 (requesting a code) also needs a chosen branch and an 11-character reserved phone
        // number; any other type is treated as the confirm step, which needs a non-empty code and
        // the checked agreement box.
        if (type == 1) {
            if (TextUtils.isEmpty(binding!!.tvAddBankcardCardtype.text)) {
                ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_select_the_name_of_the_bank_branch))
                return false
            }
            if (TextUtils.isEmpty(binding!!.etAddBankcardPhone.text)) {
                ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_enter) + getString(R.string.person_mobile_phone_number_is_reserved_in_the_bank_card))
                return false
            }
            if (binding!!.etAddBankcardPhone.text!!.length != 11) {
                ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_enter) + getString(R.string.person_success) + getString(R.string.person_mobile_phone_number_is_reserved_in_the_bank_card))
                return false
            }
        } else {
            if(TextUtils.isEmpty(binding!!.etAddBankcardVerificationCode.text)){
                ToastSingleUtil.show(requireActivity(), getString(R.string.person_ple_input_verification_code))
                return false
            }
            //协议是否勾选
            if(!binding!!.tvCheckbox.isChecked) {
                ToastSingleUtil.show(requireActivity(), getString(R.string.person_please_select_service_agreement))
                return false
            }
        }
        return true
    }

    /**
     *  收不到验证码弹窗
     */
    fun toggleCannotReceiveCodeDialog() {
        if (cannotReceiveCodeDialog == null) {
            cannotReceiveCodeDialog = CannotReceiveCodeDialog(object : CannotReceiveCodeDialog.CallBack {
                override fun onConfirm() {
                    cannotReceiveCodeDialog?.dismiss()
                    cannotReceiveCodeDialog = null
                }
            })
        }
        // A call while the dialog is attached dismisses it; otherwise the dialog is shown through
        // the child fragment manager.
        if (cannotReceiveCodeDialog != null && cannotReceiveCodeDialog!!.isAdded) {
            cannotReceiveCodeDialog!!.dismiss()
        } else {
            cannotReceiveCodeDialog?.showDialog(childFragmentManager)
        }
    }


    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // Code 8224 is posted by the view model after a successful code check, which closes
            // the screen.
            8224 -> requireActivity().finish()
            //开户支行
            8193 -> {
                // Opens the branch list for a result under request code 4112, which
                // onActivityResult matches.
                SimpleFragmentActivity.start(
                    requireActivity(),
                    SimpleClazzEntity(BankCardListFragment::class.java),
                    null,
                    false,
                    4112)
            }
            //获取验证码
            8194 -> {
                // Sends the card number, branch name, phone number and cardholder name; the view
                // model also requires a stored city and uses the branch id set in
                // onActivityResult.
                if (validateInput(1)) {
                    viewModel.getCheckCode(
                        binding!!.etAddBankcardCardNumber.text.toString(),
                        binding!!.tvAddBankcardCardtype.text.toString(),
                        binding!!.etAddBankcardPhone.text.toString(),
                        binding!!.tvCardholderName.text.toString()
                    )
                }
            }
            //收不到验证码点击事件
            8195 -> toggleCannotReceiveCodeDialog()
            //确认按钮
            8196 ->  if (validateInput(2)) {
                viewModel.checkMsgCode(
                    binding!!.etAddBankcardCardNumber.text.toString(),
                    binding!!.etAddBankcardVerificationCode.text.toString()
                )
            }
            //服务弹窗协议
            8197 -> {
                viewModel.saveWebViewConfig(1,"BankCardBindAgreement")
            }
            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
        }
        // Every code, whether handled here or not, is passed on to the base implementation after
        // the local branch runs.
        super.handleOperation(operater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode){
            //银行卡列表回调绑定
            4112 -> {
                if(data != null){
                    // A missing extra becomes an empty branch id rather than null; the displayed
                    // name is set as returned.
                    viewModel.cnapsBranchId = data.getStringExtra("cnapsBranchId") ?: ""
                    binding!!.tvAddBankcardCardtype.text = data.getStringExtra("detailName")
                }
            }
        }
    }

    override fun release() {
        setTitleBar(getString(R.string.person_add_bank_card))
        //设置服务协议
        binding!!.tvAgreement.text = SpannableUtil.colorParts(
            requireContext(),
            cn.seldenor.lpublic.R.color.public_app_color,
            getString(R.string.person_add_bank_card_consent) + getString(R.string.person_add_bank_card_service_agreement),
            getString(R.string.person_add_bank_card_service_agreement)
        )
        binding!!.etAddBankcardVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as empty. Exactly six characters make the confirm button
                // clickable and switch its background; any other length disables it again.
                if ((s?.toString() ?: "").length == 6) {
                    binding!!.tvAddCar.isClickable = true
                    binding!!.tvAddCar.setBackgroundResource(R.drawable.person_next_step)
                } else {
                    binding!!.tvAddCar.isClickable = false
                    binding!!.tvAddCar.setBackgroundResource(R.drawable.person_next_step_gray)
                }
            }

        })
    }
}

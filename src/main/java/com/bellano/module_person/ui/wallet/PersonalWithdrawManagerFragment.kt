/*
 * Shows the withdrawal account screen, where the user binds or unbinds WeChat and Alipay accounts
 * and opens a separate bank card binding screen. Operation codes from the base fragment arrive in
 * handleOperation, which starts an auth flow, runs an unbind, refreshes the rows or launches the
 * bank screen. Alipay auth runs on a worker thread and returns its result map through a
 * main-looper handler, while WeChat auth returns through a UmengUtil callback; both end in
 * viewModel.bindAccount. All binding state lives in view model fields, and refreshBindingViews
 * redraws the three rows from those fields.
 */
package com.bellano.module_person.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.alipay.sdk.app.AuthTask
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalWithdrawmanagerFragmentBinding
import com.bellano.module_person.ui.bank.bind.PersonalBindBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.utils.AuthResult
import com.bellano.module_person.utils.UmengUtil

class PersonalWithdrawManagerFragment : PersonalBaseFragment<PersonalWithdrawManagerModel, PersonalWithdrawmanagerFragmentBinding>() {

    /**
     * Message code that tags the Alipay auth result, so the handler ignores messages with any
     * other code.
     */
    private val authMessageWhat = 1

    /**
     * Tied to the main looper so the result posted from the auth worker thread is handled on the
     * UI thread. The isAdded check drops results that arrive after the fragment is detached, where
     * requireActivity would throw.
     */
    private val authHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            //支付宝认证回调
            if (msg.what == authMessageWhat && isAdded) {
                val objLog = "----" + msg.obj
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, objLog)
                }
                val result = AuthResult(msg.obj as Map<String, String>, true)
                val resultLog = "----$result"
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, resultLog)
                }

                // Success needs both resultStatus "9000" and resultCode "200"; if either differs,
                // or is null while the other is not, the failure branch runs.
                if (TextUtils.equals(result.resultStatus, "9000") && TextUtils.equals(result.resultCode, "200")) {
                    ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_authorization_success))
                    // The open id is stored first so bindAccount gets it as the account, with
                    // authCode as the credential and channel type 1.
                    viewModel.aliAccount = result.alipayOpenId
                    //绑定账户信息
                    viewModel.bindAccount(viewModel.aliAccount, result.authCode, 1)

                } else {
                    val failureLog = result.toString()
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, failureLog)
                    }
                    ToastSingleUtil.showToast(requireActivity(), getString(R.string.person_authorization_failure))
                }
            }
        }
    }

    override fun initialize() {

    }

    /**
     * Runs each time the base class calls release; the bind status lookup itself is left entirely
     * to the view model.
     */
    override fun release() {
        // 判断是是否绑定账户返回
        viewModel.httpIsBindAccount()
    }

    override fun getViewModelClass(): Class<PersonalWithdrawManagerModel> {
        return PersonalWithdrawManagerModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.personal_withdrawmanager_fragment
    }

    /**
     * The view model is handed to the binding so that layout expressions can read its fields.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        initToolbar("提现")
        binding.setViewModel(viewModel)
    }


    /**
     * authV2 blocks until the user finishes, so it runs on a new thread and passes the result back
     * as a Message instead of touching views from that thread.
     */
    private fun startAlipayAuth() {
        val authRunnable = Runnable {
            val authTask = AuthTask(activity)
            // 支付宝授权登录
            val map = authTask.authV2(viewModel.authInfo, true)
            val msg = Message()
            msg.what = authMessageWhat
            msg.obj = map
            authHandler.sendMessage(msg)
        }
        Thread(authRunnable).start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results carrying request code 8224 are handled, the same code used when
        // the bank binding screen is launched in handleOperation. A missing extra becomes an empty
        // string, and the rows are then redrawn.
        if (resultCode == Activity.RESULT_OK && requestCode == 8224) {
            data?.let {
                viewModel.lineNumber = it.getStringExtra("cnapsBranchId") ?: ""
                viewModel.bankCardType = it.getStringExtra("detailName") ?: ""
                refreshBindingViews()
            }
        }
    }

    /**
     * 微信认证
     */
    private fun startWeixinAuth() {
        val contextLog = "--------" + getContext()
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, contextLog)
        }
        // The callback map is turned into JSON so openid and access_token can be read by key;
        // openid becomes wxAccount and the token is sent as the sign with channel type 0.
        UmengUtil.startOauthVerify(getContext(), SHARE_MEDIA.WEIXIN) { map ->
            val json = JsonUtils.mapToJson(map!!).toString()
            val callbackLog = "认证回调返回----" + map.keys
            if (Logutils.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, callbackLog)
            }
            viewModel.wxAccount = JsonUtils.getStringValue(json, "openid").toString()
            val sign = JsonUtils.getStringValue(json, "access_token").toString()
            // 签名使用token进行验证
            viewModel.bindAccount(viewModel.wxAccount, sign, 0)
        }
    }


    /**
     * After the base handling, each code starts one action: 8192 and 8194 start WeChat and Alipay
     * auth, 8193 and 8196 unbind type 0 and 1, 8195 redraws the rows, and 8197 opens the bank
     * screen with request code 8224. Any other code does nothing here.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            8192 -> startWeixinAuth()
            8194 -> startAlipayAuth()
            8193 -> handleBindAction(0)
            8196 -> handleBindAction(1)
            8195 -> refreshBindingViews()
            8197 -> SimpleFragmentActivity.start(
                requireContext(),
                SimpleClazzEntity(PersonalBindBankFragment::class.java),
                requestCode = 8224
            )
        }
    }

    /**
     * 解绑账户
     */
    private fun handleBindAction(bindTypeId: Int) {
        // Type 0 goes through UMShareAPI.deleteOauth and clears the account only in its callback.
        // Type 1 clears the Alipay account locally with no remote call. Other values do nothing.
        when (bindTypeId) {
        // 微信解绑定
            0 -> {
                val unbindLog = "----解绑回调1----" + context
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, unbindLog)
                }
                val umShareAPI = UMShareAPI.get(context)
                umShareAPI.deleteOauth(
                    requireActivity(),
                    SHARE_MEDIA.WEIXIN,
                    object : UMAuthListener {
                        override fun onStart(share_media: SHARE_MEDIA) {
                            Toast.makeText(context, "授权开始", Toast.LENGTH_SHORT).show()
                        }

                        // wxAccount is cleared only here, so after an error or a cancel the WeChat
                        // row still shows as bound.
                        override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>?) {
                            viewModel.wxAccount = ""
                            refreshBindingViews()
                        }

                        override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show()
                        }

                        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                            Toast.makeText(context, "取消授权", Toast.LENGTH_SHORT).show()
                        }
                    })
            }

        // 支付宝解绑定
            1 -> {
                // 解绑定账户信息
                viewModel.aliAccount = ""
                refreshBindingViews()
            }
        }
    }

    /**
     * Each row is drawn only when its module flag is 1. The WeChat row is shown or hidden through
     * isVisible, but the Alipay and bank rows are only ever set to visible here and never hidden.
     */
    private fun refreshBindingViews() {
        binding.bandWxpay.isVisible = viewModel.weChatModule == 1

        if (viewModel.weChatModule == 1) {
            // An empty or null account shows the not-bound text in gray_656; any other value shows
            // the bound text in gray_1ca.
            if (TextUtils.isEmpty(viewModel.wxAccount)) {
                binding.tvWxpayStatus.text = getString(R.string.person_not_bound)
                binding.tvWxpayStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_656
                    )
                )
            } else {
                binding.tvWxpayStatus.text = getString(R.string.person_binding)
                binding.tvWxpayStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_1ca
                    )
                )
            }
        }

        if (viewModel.aliModule == 1) {
            binding.bandAlipay.visibility = View.VISIBLE
            if (TextUtils.isEmpty(viewModel.aliAccount)) {
                binding.tvAlipayStatus.text = getString(R.string.person_not_bound)
                binding.tvAlipayStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_656
                    )
                )
            } else {
                binding.tvAlipayStatus.text = getString(R.string.person_binding)
                binding.tvAlipayStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_1ca
                    )
                )
            }
        }

        if (viewModel.bankModule == 1) {
            // payChannelSignInfo is called on every refresh while the bank module is on. The
            // status drawn below reads whatever authStatus the view model holds at this moment: 0
            // shows not bound, and any other value shows person_binding2.
            viewModel.payChannelSignInfo()

            binding.bandBank.visibility = View.VISIBLE
            if (viewModel.authStatus == 0) {
                binding.tvBankStatus.text = getString(R.string.person_not_bound)
                binding.tvBankStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_656
                    )
                )
            } else {
                binding.tvBankStatus.text = getString(R.string.person_binding2)
                binding.tvBankStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cn.seldenor.lpublic.R.color.public_gray_1ca
                    )
                )
            }
        }
    }

}

/*
 * Backs the withdrawal account screen: it holds the bound WeChat and Alipay account strings, the
 * first bank card's type and line number, and a sign/auth status, and tells the view about changes
 * only by posting integer codes on eventCodes. Every network call goes through putRequest, which
 * hands a token (and in one case a uid) to a model call whose BaseObserver treats code 0 as
 * success and code 1 as an error to toast. Any other code does nothing. httpIsBindAccount
 * refreshes both account strings and, when the bank module flag is 1, chains into
 * payChannelSignInfo before 8195 is posted. Clicks arrive through throttleClick, which either
 * starts a request or posts a code for the view.
 */
package com.bellano.module_person.ui.wallet

import android.text.TextUtils
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWithdrawManagerModel : PersonalBaseViewModel() {

    // 已绑定的微信账号
    var wxAccount = ""
    // 已绑定的支付宝账号
    var aliAccount = ""
    // 证件实名认证信息
    var authInfo = ""
    /**
     * Each module flag is read once, at construction, and parsed through its string form. A stored
     * 1 or "1" becomes 1, and a non-numeric value becomes 0. Later changes to the preference are
     * not seen by this instance.
     */
    val aliModule = SharePreferenceUtils.getValue(
        application, "aliModule", 0).toString().toIntOrNull() ?: 0
    val weChatModule = SharePreferenceUtils.getValue(
        application, "weChatModule", 0).toString().toIntOrNull() ?: 0
    val bankModule = SharePreferenceUtils.getValue(
        application, "bankModule", 0).toString().toIntOrNull() ?: 0
    var bankCardType = ""
    var lineNumber = ""
    /**
     * Sent as the document number in payChannelSignInfo; an unset preference gives an empty string
     * here.
     */
    val drivingLicenseNumber = SharePreferenceUtils.getValue(
        application, "LicenseId", "").toString()
    /**
     * Becomes 1 only when the first sign record is both signed and authenticated; see
     * payChannelSignInfo.
     */
    var authStatus = 0

    // The name the layout binds the three rows' clicks to.
    fun onItemClick(tag: Int) = throttleClick(tag)

    override fun throttleClick(tag: Int): Boolean {
        // Nothing below runs when the parent's throttle rejects the tag.
        if (!super.throttleClick(tag)) {
            return false
        }
        when(tag) {
            1 -> {
                // Tag 1 is the WeChat row: an empty account makes the view start binding through
                // code 8192, otherwise the binding is removed with type 0.
                if (TextUtils.isEmpty(wxAccount)) {
                    eventCodes.post(8192);
                } else {
                    delBindAccount(0)
                }
            }
            2 -> {
                // Tag 2 is the Alipay row: when unbound it first fetches the auth info, whose
                // success posts 8194; when bound it unbinds with type 1.
                if (TextUtils.isEmpty(aliAccount)) {
                    getAuthinfo()
                } else {
                    delBindAccount(1)
                }
            }
            3 -> {
                // Tag 3 makes no request and only posts 8197 for the view.
                eventCodes.post(8197)
            }
        }
        return super.throttleClick(tag)
    }

    // 绑定账号
    fun bindAccount(open_id: String, accessToken: String, type: Int) {
        // A type of 0 targets WeChat and any other type targets Alipay, in both the request and
        // the field updated on success.
        putRequest { _, token ->
            model.bindAccount(token, accessToken, open_id, type).subscribe(object :
                BaseObserver<Results<Any>>() {
                override fun onSuccess(t: Results<Any>) {
                    when(t.code) {
                        0 -> {
                            if (type == 0) {
                                // The stored account is the accessToken argument, not open_id, so
                                // the row shows that value until httpIsBindAccount reloads the
                                // server's strings.
                                wxAccount = accessToken
                            } else {
                                aliAccount = accessToken
                            }
                            // 更新绑定状态
                            eventCodes.post(8195);
                        }
                        1->{
                            // Code 1 shows the server's msg, or the shared request-exception
                            // string when msg is null or empty; the other methods handle code 1
                            // the same way.
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception));
                            } else {
                                ToastSingleUtil.showToast(application, t.msg!!);
                            }
                        }
                    }
                }
            })
        }
    }

    // 取消绑定账号
    fun delBindAccount(type: Int) {
        putRequest { _, token ->
            model.delBindAccount(token, type).subscribe(object :
                BaseObserver<Results<Any>>() {
                override fun onSuccess(t: Results<Any>) {
                    when(t.code) {
                        0 -> {
                            if (type == 0) {
                                // wxAccount and aliAccount keep their old values after a
                                // successful unbind. Only the code tells the view what happened:
                                // 8193 for type 0, 8196 otherwise.
                                eventCodes.post(8193);
                            } else {
                                eventCodes.post(8196);
                            }
                        }
                        1->{
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception));
                            } else {
                                ToastSingleUtil.showToast(application, t.msg!!);
                            }
                        }
                    }
                }
            })
        }
    }

    // 证件实名认证信息
    fun getAuthinfo() {
        putRequest { _, token ->
            model.getAuthInfo(token).subscribe(object :
                BaseObserver<Results<String>>() {
                override fun onSuccess(t: Results<String>) {
                    when(t.code) {
                        0 -> {
                            // toString() turns a null data into the text "null" rather than an
                            // empty string.
                            authInfo = t.data.toString()
                            eventCodes.post(8194)
                        }
                        1->{
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception));
                            } else {
                                ToastSingleUtil.showToast(application, t.msg!!);
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 获取银行列表
     */
    private fun httpGetBankList() {
        putRequest { uid, token ->
            model.getBankList(uid, token, 1)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        when(t.code) {
                            0->{
                                if (t.data != null) {
                                    val records = t.data?.records!!
                                    // Only the first record counts. With records [A, B], A's
                                    // bankCardType and lineNumber are kept, a null field becomes
                                    // "", and an empty list clears both.
                                    bankCardType = if (records.isNotEmpty()) records[0].bankCardType ?: "" else ""
                                    lineNumber = if (records.isNotEmpty()) records[0].lineNumber ?: "" else ""
                                } else {
                                    bankCardType = ""
                                    lineNumber = ""
                                }
                                // 8195 is posted on success whether or not a card was found.
                                eventCodes.post(8195)
                            }
                            1->{
                                if (TextUtils.isEmpty(t.msg)) {
                                    ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }

    // 获取当前是否绑定了微信和支付宝
    fun httpIsBindAccount() {
        putRequest { _, token ->
            model.isBindAccount(token).subscribe(object :
                BaseObserver<Results<IsBindBean>>() {
                override fun onSuccess(t: Results<IsBindBean>) {
                    when(t.code) {
                        0 -> {
                            // A null or empty server value becomes "", which throttleClick treats
                            // as unbound.
                            wxAccount = if (TextUtils.isEmpty(t.data?.wx)) "" else t.data?.wx.toString()
                            aliAccount = if (TextUtils.isEmpty(t.data?.ali)) "" else t.data?.ali.toString()
                            // With the bank module on, 8195 is posted by payChannelSignInfo after
                            // its own request instead of here, so authStatus is already updated
                            // when the view reacts.
                            if (bankModule == 1) {
                                // 证件号码是否签约支付渠道
                                payChannelSignInfo()
                            } else {
                                eventCodes.post(8195)
                            }
                        }
                        1->{
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg!!);
                            }
                        }
                    }
                }
            })
        }
    }

    // 证件号码是否签约支付渠道
    fun payChannelSignInfo() {
        putRequest { _, token ->
            model.payChannelSignInfo(token, drivingLicenseNumber).subscribe(object :
                BaseObserver<Results<List<BankBindSignInfo>>>() {
                override fun onSuccess(t: Results<List<BankBindSignInfo>>) {
                    when(t.code) {
                        0 -> {
                            val signStatus = t.data!!
                            // An empty list leaves authStatus at its previous value. Otherwise
                            // only the first entry is read: signStatus 1 with authStatus 2 gives
                            // 0, and both equal to 1 gives 1.
                            if (signStatus.size > 0) {
                                authStatus = if (signStatus[0].signStatus == 1) {
                                    if (signStatus[0].authStatus == 1) {
                                        1
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                            }
                            // 8195 follows on success whether or not the list was empty.
                            eventCodes.post(8195)
                        }
                        1->{
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg!!);
                            }
                        }
                    }
                }
            })
        }
    }
}

/*
 * Backs the wallet withdraw screen. It reads the withdrawal limits, the schedule, the enabled
 * payment modules, the service type and the licence number from SharePreferenceUtils once, at
 * construction. The init block turns these into the tip text. isBindAccount fills wechatAccount
 * and alipayAccount, then either builds paymentList from the wallet entries alone or hands off to
 * payChannelSignInfo, which rebuilds the list with a bank-card entry and signals 8195. addWithdraw
 * and withdrawCash send withdraw requests and report success as 8194 on eventCodes. Item taps and
 * throttled clicks are also reported as codes on eventCodes. For the wallet entries to carry
 * account numbers, isBindAccount has to finish before a list is built.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IItemIntListener
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.utils.BankUtils
import java.util.Date

/**
 * Applies to the whole class, so every subscribe chain below falls under it.
 */
@SuppressLint("CheckResult")
class PersonalWithdrawVModel :
    PersonalBaseViewModel() {

    /**
     * 服务类型，默认 2
     */
    @Suppress("LocalVariableName")
    val payChannel =
        SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull()
            ?: 0

    /**
     * 提现金额
     */
    val withdrawalAmount =
        SharePreferenceUtils.getValue(application, "withdrawalAmount", "").toString()

    /**
     * 提现日期
     */
    val takeCashDate =
        SharePreferenceUtils.getValue(application, "takeCashDate", "").toString()

    /**
     * 提现次数
     */
    private val takeCashSize =
        SharePreferenceUtils.getValue(application, "takeCashSize", 0).toString().toIntOrNull()
            ?: 0

    /**
     * 默认是第一个
     */
    var selectedIndex = 0

    /**
     * Starts at 0 and is exposed for data binding as an observable Int.
     */
    val checkedType = ObservableField<Int>(0)

    var selectedAccount: String = ""
    /**
     * Filled once, by the init block, and read by the layout under the name mCashBalance.
     */
    val tipText = ObservableField<String>()
    /**
     * Exposed to the layout under the name mTvRemark.
     */
    val noticeText = ObservableField<String>()

    // The names the layout binds.
    val mCashBalance get() = tipText
    /**
     * Each of these getters returns the same observable instance as its backing property, so a set
     * on tipText or noticeText reaches the bound view.
     */
    val mTvRemark get() = noticeText
    /**
     * paymentList is a var, so the getter reads whatever list the property holds at the moment of
     * the call, not the one present when binding started.
     */
    val mPaymentList get() = paymentList
    /**
     * Forwards the layout's click tag to the overridden throttleClick and passes its Boolean back
     * to the caller.
     */
    fun onClick(tag: Int) = throttleClick(tag)

    /**
     * 提现到微信的账号
     */
    var wechatAccount = ""

    /**
     * 提现到支付宝的账号
     */
    var alipayAccount = ""

    /**
     * 提现到银行卡的账号
     */
    var bankCardNumber = ""

    /**
     * Rebuilt with clear-then-add by each loader. Entry types are 1 for WeChat, 2 for Alipay and 3
     * for bank card, and the WeChat entry is the only one built with true as its fifth argument.
     */
    var paymentList = ObservableArrayList<IBean>()

    /**
     * 支付宝
     */
    val aliModule =
        SharePreferenceUtils.getValue(application, "aliModule", 0).toString().toIntOrNull() ?: 0

    /**
     * 微信
     */
    val weChatModule =
        SharePreferenceUtils.getValue(application, "weChatModule", 0).toString()
            .toIntOrNull() ?: 0

    /**
     * 银行卡
     */
    val bankModule =
        SharePreferenceUtils.getValue(application, "bankModule", 0).toString().toIntOrNull()
            ?: 0

    /**
     * 驾驶证号码
     */
    val drivingLicenseNumber =
        SharePreferenceUtils.getValue(application, "LicenseId", "").toString()

    /**
     * Chooses one of three tip texts by plain substring checks on takeCashDate. If it contains the
     * personal_all string, withdrawal is allowed on any day. If it contains today's short Chinese
     * weekday from TimeUtil, today is a listed day. Otherwise today is outside the schedule.
     */
    init {
        // The "all days" branch always shows the count, even when takeCashSize is 0.
        if (takeCashDate.contains(application.getString(R.string.personal_all))) {
            // For example, takeCashSize 3 and withdrawalAmount "500" give the today-text, then 3,
            // the times-text, a full-width comma, the maximum-text, 500 and the yuan suffix.
            tipText.set(
                getString2(R.string.person_it_can_be_withdrawn_today) + takeCashSize + getString2(
                    R.string.person_number_of_times
                ) + "，" + getString2(R.string.person_maximum_withdrawals_can_be_made_each_time) + withdrawalAmount + getString2(
                    cn.seldenor.lpublic.R.string.public_yuan
                )
            )
        } else if (takeCashDate.contains(TimeUtil.getChineseWeekdayShort(Date()))) {
            // A count of 0 drops the count part, so only the per-withdrawal maximum is shown on a
            // listed weekday.
            if (takeCashSize == 0) {
                tipText.set(getString2(R.string.person_maximum_withdrawals_can_be_made_each_time) + withdrawalAmount + getString2(
                    cn.seldenor.lpublic.R.string.public_yuan
                ))
            } else {
                tipText.set(
                    getString2(R.string.person_it_can_be_withdrawn_today) + takeCashSize + getString2(
                        R.string.person_number_of_times
                    ) + "，" + getString2(R.string.person_maximum_withdrawals_can_be_made_each_time) + withdrawalAmount + getString2(
                        cn.seldenor.lpublic.R.string.public_yuan
                    )
                )
            }
        } else {
            // Today is not in the schedule, so the raw takeCashDate text is quoted back together
            // with the count, and the amount limit is left out.
            tipText.set(
                getString2(R.string.person_excuse_me) + getString2(R.string.person_excuse_me_two) + takeCashDate + getString2(
                    R.string.person_withdraw
                ) + "," + getString2(R.string.person_excuse_me_four) + takeCashSize + getString2(
                    R.string.person_number_of_times
                )
            )
        }
    }

    // The fields above are read and written as properties.

    /**
     * @param type        支付类型
     * @param mAmount     提现金额
     * @param idCardNo    身份证号
     * @param bankCardNo  银行卡号
     */
    fun addWithdraw(type: Int, mAmount: String, idCardNo: String, bankCardNo: String) {
        // The uid given by fetchUserId is ignored; only the token goes to the request. Like
        // withdrawCash, this observer is built with eventCodes, while the list loaders build
        // theirs without it.
        fetchUserId { _, token ->
            model.addWithdraw(
                token,
                mAmount,
                type,
                payChannel,
                idCardNo,
                bankCardNo
            )
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        // Only codes 0 and 1 are handled; any other code ends silently, with no
                        // event and no toast.
                        when (t.code) {
                            0 -> {
                                // The same success code that withdrawCash emits, so the screen
                                // handles both withdraw paths alike.
                                eventCodes.tryEmit(8194)
                            }

                            1 -> {
                                // A null msg is shown as an empty toast rather than being skipped.
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })
        }

    }

    /**
     * 请求银行卡列表
     */
    private fun httpGetBankList() {
        // Requests the bank list with uid, token and a fixed 1 as the third argument.
        fetchUserId { uid, token ->
            model.getBankList(uid, token, 1)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        when (t.code) {
                            0 -> {
                                // A null body leaves the current paymentList unchanged instead of
                                // clearing it.
                                if (t.data != null) {
                                    // Clearing first keeps repeated responses from stacking
                                    // duplicate entries.
                                    paymentList.clear()
                                    // The wallet entries take wechatAccount and alipayAccount as
                                    // they stand now, which are empty until isBindAccount has
                                    // succeeded.
                                    if (weChatModule == 1) {
                                        paymentList.add(
                                            PaymentSelectEntity(
                                                mGetIntInterface,
                                                1,
                                                application.getString(R.string.person_weChat),
                                                "",
                                                true,
                                                cn.seldenor.lpublic.R.mipmap.icon_weixinpay_s,
                                                wechatAccount
                                            )
                                        )
                                    }
                                    if (aliModule == 1) {
                                        paymentList.add(
                                            PaymentSelectEntity(
                                                mGetIntInterface,
                                                2,
                                                application.getString(R.string.person_alipay),
                                                "",
                                                false,
                                                cn.seldenor.lpublic.R.mipmap.icon_alipay_s,
                                                alipayAccount
                                            )
                                        )
                                    }
                                    // Only the first record is used. Its bankCardType becomes the
                                    // entry's fourth argument, and its bankCard, or "" when null,
                                    // becomes bankCardNumber.
                                    if (t.data?.records!!.isNotEmpty()) {
                                        bankCardNumber = t.data?.records!![0].bankCard ?: ""
                                        paymentList.add(
                                            PaymentSelectEntity(
                                                mGetIntInterface,
                                                3,
                                                application.getString(R.string.person_bankcard),
                                                t.data?.records!![0].bankCardType ?: "",
                                                false,
                                                R.mipmap.icon_unionpay,
                                                bankCardNumber
                                            )
                                        )
                                    } else {
                                        // With no records the bank entry is still added, with an
                                        // empty number, so option 3 always ends up in the list on
                                        // this path.
                                        bankCardNumber = ""
                                        paymentList.add(
                                            PaymentSelectEntity(
                                                mGetIntInterface,
                                                3,
                                                application.getString(R.string.person_bankcard),
                                                "",
                                                false,
                                                R.mipmap.icon_unionpay,
                                                bankCardNumber
                                            )
                                        )
                                    }
                                }
                            }

                            // Any code other than 0 or 1 leaves the list and the screen untouched.
                            1 -> {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })
        }
    }

    /**
     * Entry point for loading the payment options. It has to succeed before the list is built for
     * the wallet entries to show account numbers.
     */
    fun isBindAccount() {
        fetchUserId { _, token ->
            model.isBindAccount(token)

                .subscribe(object : BaseObserver<Results<IsBindBean>>() {
                    override fun onSuccess(t: Results<IsBindBean>) {
                        // On a non-zero code nothing is assigned and paymentList keeps its
                        // previous contents.
                        if (t.code == 0) {
                            // TextUtils.isEmpty treats both null and "" as empty, so wechatAccount
                            // never holds the string "null".
                            wechatAccount =
                                if (TextUtils.isEmpty(t.data?.wx)) "" else t.data?.wx.toString()
                            alipayAccount =
                                if (TextUtils.isEmpty(t.data?.ali)) "" else t.data?.ali.toString()
                            // With bankModule 0 the list is built here with no bank-card entry.
                            // Any other value, including a stored value that failed to parse, is
                            // read as 0 by the property and so also lands here.
                            if (bankModule == 0) {
                                // Cleared before re-adding so that repeated calls do not duplicate
                                // the wallet entries.
                                paymentList.clear()
                                if (weChatModule == 1) {
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            1,
                                            application.getString(R.string.person_weChat),
                                            "",
                                            true,
                                            cn.seldenor.lpublic.R.mipmap.icon_weixinpay_s,
                                            wechatAccount
                                        )
                                    )
                                }
                                if (aliModule == 1) {
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            2,
                                            application.getString(R.string.person_alipay),
                                            "",
                                            false,
                                            cn.seldenor.lpublic.R.mipmap.icon_alipay_s,
                                            alipayAccount
                                        )
                                    )
                                }
                            } else {
                                // The accounts above are assigned before this call, so when
                                // payChannelSignInfo rebuilds the wallet entries they already
                                // carry them.
                                payChannelSignInfo()
                            }
                        }
                    }
                })
        }
    }


    /**
     * 请求银行卡签约信息
     */
    fun payChannelSignInfo() {
        // Sends the value read from the "LicenseId" preference along with the token.
        fetchUserId { _, token ->
            model.payChannelSignInfo(token, drivingLicenseNumber)
                .subscribe(object : BaseObserver<Results<List<BankBindSignInfo>>>() {
                    override fun onSuccess(t: Results<List<BankBindSignInfo>>) {
                        when (t.code) {
                            // The whole list, wallet entries included, is rebuilt here, so this
                            // replaces anything isBindAccount or another loader added.
                            0 -> {
                                paymentList.clear()
                                if (weChatModule == 1) {
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            1,
                                            application.getString(R.string.person_weChat),
                                            "",
                                            true,
                                            cn.seldenor.lpublic.R.mipmap.icon_weixinpay_s,
                                            wechatAccount
                                        )
                                    )
                                }
                                if (aliModule == 1) {
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            2,
                                            application.getString(R.string.person_alipay),
                                            "",
                                            false,
                                            cn.seldenor.lpublic.R.mipmap.icon_alipay_s,
                                            alipayAccount
                                        )
                                    )
                                }
                                // Only the first sign record is checked.
                                val data = t.data!!
                                // If the list is empty, or either status is not 1, the code falls
                                // to the else branch and the bank entry is shown with no card.
                                if (data.isNotEmpty() && data[0].signStatus == 1 && data[0].authStatus == 1) {
                                    bankCardNumber =
                                        data[0].bankCardNo  //signStatus=1 且 authStatus=1 表示已签约
                                    // The masked form is only the entry's displayed fourth
                                    // argument; the full number stays in bankCardNumber and in the
                                    // last argument.
                                    val showCardNo = BankUtils.maskCardNo(bankCardNumber)
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            3,
                                            application.getString(R.string.person_bankcard),
                                            showCardNo,
                                            false,
                                            R.mipmap.icon_unionpay,
                                            bankCardNumber
                                        )
                                    )
                                } else {
                                    // Reset so that a card from an earlier, signed response is not
                                    // kept after signing has lapsed.
                                    bankCardNumber = ""
                                    paymentList.add(
                                        PaymentSelectEntity(
                                            mGetIntInterface,
                                            3,
                                            application.getString(R.string.person_bankcard),
                                            "",
                                            false,
                                            R.mipmap.icon_unionpay,
                                            bankCardNumber
                                        )
                                    )

                                }
                                // Emitted only on code 0 and only after the list has been rebuilt,
                                // so a listener can rely on paymentList being complete.
                                eventCodes.tryEmit(8195)
                            }

                            1 -> {
                                val msg = t.msg
                                // TextUtils.isEmpty catches both a null and a blank message, and
                                // either is replaced by the generic server-exception string.
                                if (TextUtils.isEmpty(msg)) { //检测下是否为空
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                    )
                                } else {
                                    // Here msg is known to be non-empty; let only serves to unwrap
                                    // the nullable type.
                                    msg?.let {
                                        ToastSingleUtil.showToast(
                                            application, it
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * @param mAmount  提现金额
     * @param takeCashAcctNo  提现账户
     */
    fun withdrawCash(mAmount: String, takeCashAcctNo: String) {
        // 256 is emitted at once, before the token is fetched or the request is sent, so it fires
        // even when the request later fails.
        eventCodes.tryEmit(256)
        fetchUserId { _, token ->
            model.withdrawCash(token, mAmount, takeCashAcctNo)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    // Code 0 emits 8194, as addWithdraw does, and code 1 toasts the message. Any
                    // other code does nothing.
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                eventCodes.tryEmit(8194)
                            }

                            1 -> {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })
        }
    }

    /**
     * One listener is shared by every PaymentSelectEntity. It ignores which item fired and always
     * emits 8226. It is initialized after the init block, in declaration order, and only the
     * list-building callbacks read it.
     */
    private val mGetIntInterface = IItemIntListener {
        eventCodes.tryEmit(8226)
    }

    /**
     * The first super call decides whether the click passes at all, and a false result returns at
     * once without emitting anything.
     */
    override fun throttleClick(action: Int): Boolean {
        val intercept = super.throttleClick(action)
        if (!intercept) {
            return intercept
        }
        // Tags 1, 2 and 3 map to 8224, 8225 and 8227; any other tag emits nothing but still
        // reaches the return below.
        when (action) {
            1 -> {
                eventCodes.tryEmit(8224)
            }

            2 -> {
                eventCodes.tryEmit(8225)
            }

            3 -> {
                eventCodes.tryEmit(8227)
            }
        }
        // The returned value comes from a second super call with the same action, not from
        // intercept.
        return super.throttleClick(action)
    }


    /**
     * Binds the pop_window_wallet_tip2 layout through the BR.vmWalletType variable.
     */
    inner class PopWindowWallet : IBean() {
        /**
         * Being an inner class, each instance keeps a reference to the enclosing view model.
         */
        override fun getLayout(): Int {
            return R.layout.pop_window_wallet_tip2
        }

        /**
         * The generated BR id the binding uses to hand this item to the layout.
         */
        override fun getVariableId(): Int {
            return BR.vmWalletType
        }
    }
}

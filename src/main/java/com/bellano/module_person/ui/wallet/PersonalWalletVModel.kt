/*
 * Holds the wallet screen's state as observable values the layout binds: the balance, the
 * withdrawable amount and its hint, and the first page of transaction records. Each onResume
 * fetches user info and records through fetch, which hands the request a user id and token. Code 0
 * updates the fields, code 1 shows the server message as a toast, and any other code is ignored.
 * throttleClick turns click tags into event codes that PersonalWalletFragment handles.
 * PopWindowWallet is the bindable item shown in the fragment's popup.
 */
package com.bellano.module_person.ui.wallet

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWalletVModel : PersonalBaseViewModel(){

    /**
     * Reads the preference with a default of 2, then passes it through toString and toIntOrNull,
     * so a stored value that is not an integer becomes 0.
     */
    val serviceType: Int = SharePreferenceUtils.getValue(application, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0

    val records: ObservableArrayList<IBean> = ObservableArrayList()
    fun httpGetTransactionRecord() {
        fetch { userId: String, token: String ->
            model.getTransactionRecord(userId, token, 1, pageSize = 10).subscribe(object : BaseObserver<Results<BaseListEntity<TransactionRecordItemEntity>>>(eventCodes) {
                override fun onSuccess(t: Results<BaseListEntity<TransactionRecordItemEntity>>) {
                    when(t.code) {
                        0 -> {
                            // Clearing before addAll replaces the list, so repeated resumes do not
                            // duplicate records.
                            records.clear()
                            records.addAll(t.data?.records ?: mutableListOf())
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
     * This value and the hint below are placeholders until the first user info response arrives.
     */
    val balance: ObservableField<String> = ObservableField("0.00")
    val balanceHint: ObservableField<String> = ObservableField(application.getString(R.string.person_balance_can_hint) + " ￥0.00")
    /**
     * Renames the String getter so it does not clash on the JVM with takeCashField, which takes
     * the name getTakeCash. Kotlin code such as the fragment still reads takeCash as the String.
     */
    @get:JvmName("getTakeCashValue")
    var takeCash: String = ""

    // The names the layout binds: the take-cash hint, the balance and the record list.
    @JvmName("getTakeCash")
    fun takeCashField() = balanceHint
    val mBalance get() = balance
    val mArrayObservable get() = records
    private fun httpGetUserInfo() {
        fetch { userId: String, token: String ->
            model.getUserInfo(token).subscribe(object : BaseObserver<Results<BalanceBean>>() {
                override fun onSuccess(t: Results<BalanceBean>) {
                    when(t.code) {
                        0 -> {
                            // A null balance shows an empty string, not 0.00.
                            balance.set(t.data?.balance ?: "")
                            takeCash = t.data?.takeCash.toString()
                            balanceHint.set(application.getString(R.string.person_balance_can_hint) + " ￥" + t.data?.takeCash)
                        }

                        1 -> {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the values are fetched again each time the screen
        // comes back.
        httpGetUserInfo()
        httpGetTransactionRecord()
    }

    override fun throttleClick(tag: Int): Boolean {
        // When the base throttle rejects the click, nothing is emitted.
        if (!super.throttleClick(tag)) {
            return false
        }
        when(tag) {
            1 -> {
                // 点击了返回
                eventCodes.tryEmit(4097)
            }

            2 -> {
                // 点击了交易记录
                eventCodes.tryEmit(4098)
            }

            3 -> {
                // 点击了提现
                eventCodes.tryEmit(4099)
            }

            4 -> {
                // 点击了收益提现记录
                eventCodes.tryEmit(4100)
            }

            5 -> {
                // 点击了充值
                eventCodes.tryEmit(4101)
            }

            6 -> {
                // 点击了提现说明
                eventCodes.tryEmit(4102)
            }
        }
        // A tag outside 1 to 6 emits nothing but still returns the base class result.
        return super.throttleClick(tag)
    }

    inner class PopWindowWallet(day: Int) : IBean() {
        override fun getLayout(): Int {
            return R.layout.pop_window_wallet_tip
        }

        override fun getVariableId(): Int {
            return BR.vmWalletType
        }

        /**
         * Example: a day of 2 gives the first tip string, then "2", then the second tip string.
         */
        val tip: ObservableField<String> = ObservableField(application.getString(R.string.person_text_wallet_cash_tip) + day + application.getString(R.string.person_text_wallet_cash_tip2))
    }
}

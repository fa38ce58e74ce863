/*
 * Loads paged billing records for one month and one record type, and keeps a summary string of
 * that month's totals. Clicks arrive through throttleClick. Tag 1 asks the fragment to show the
 * month picker by posting 4097, and tags 2 and 3 switch type and reload. loadPage turns the shown
 * month into yyyy-MM and parses it, fetches the user id and token, and requests one page. It then
 * hands the records to finishLoad with state 0 for a full page of 10, 1 otherwise, and -1 on
 * failure.
 */
package com.bellano.module_person.ui.wallet.record

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntityData
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.BaseListVModel
import com.bellano.module_person.utils.formatNow
import com.bellano.module_person.utils.parseDateSeconds
import com.bellano.module_person.utils.reformatDate

/**
 * 账单明细
 */
class PersonalRecordVModel: BaseListVModel() {

    /**
     * Starts at 1. Tag 2 selects 2 and tag 3 restores 1, and the current value is sent with every
     * page request.
     */
    val type: ObservableField<Int> = ObservableField(1) // 收支类型

    /**
     * Holds the month as yyyy年MM月; loadPage assumes exactly this pattern when converting it.
     */
    val date = ObservableField<String>(formatNow("yyyy年MM月"))

    /**
     * Placeholder totals that stay until a response with code 0 overwrites them.
     */
    val summary =
        ObservableField(getString(R.string.personal_expend) + " ￥0.0     " + getString(R.string.personal_income) + "￥0.0")  // 支出,收入摘要

    override fun throttleClick(tag: Int): Boolean {
        // A throttled click returns false at once and no tag is dispatched.
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                // 显示时间选择
                eventCodes.post(4097)
            }

            2 -> {
                type.set(2)
                refresh()
            }

            3 -> {
                type.set(1)
                refresh()
            }
            else ->{}
        }
        return super.throttleClick(tag)
    }

    // tip: 账单
    override fun loadPage(page: Int) {
        // date 由 yyyy年MM月 转为 yyyy-MM
        val date2 = reformatDate(date.get(), "yyyy年MM月", "yyyy-MM")
        // The request is built only inside this callback, so it always uses the user id and token
        // that fetchUserId hands over.
        fetchUserId { userId, token ->
           model.getAccountDetails(
                userId, token, page, type.get(),
                parseDateSeconds(
                    date2, "yyyy-MM"
                )
            ).subscribe(object :
                BaseObserver<Results<TransactionRecordItemEntityData>>() {
                override fun onSuccess(t: Results<TransactionRecordItemEntityData>) {
                    // Only codes 0 and 1 are handled here; any other code reaches no finishLoad
                    // call.
                    if (t.code == 0) {
                        // Null totals fall back to 0.0, and both amounts are formatted to two
                        // decimal places.
                        summary.set(
                            "${getString(R.string.personal_expend)} ￥${
                                BigDecimalUtil.format(
                                    t.data?.disburse ?: 0.0,
                                    2
                                )
                            }     ${getString(R.string.personal_income)} ￥${
                                BigDecimalUtil.format(
                                    t.data?.income ?: 0.0,
                                    2
                                )
                            } "

                        )

                        // A page of exactly 10 records gives state 0, and any other size or a null
                        // list gives 1. For example, 7 records give state 1.
                        if (t.data?.iPage?.records?.size == 10) {
                            finishLoad(t.data?.iPage?.records,0)
                        } else {
                            finishLoad(t.data?.iPage?.records,1)
                        }
                    } else if (t.code == 1) {
                        // Shows the server message, then ends loading with state -1.
                        ToastSingleUtil.show(application, t.msg?:"")
                        finishLoad(state = -1)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Every error that reaches onError is first handled by the base observer, then
                    // ends loading with -1.
                    finishLoad(state = -1)
                }
            })
        }

    }
}

/*
 * Backs the manager earnings list screen. It shows a stored reward amount, can query the
 * withdrawable balance, and loads one of two paged lists depending on mode. loadPage routes to
 * order rewards when mode is 0 and to invite records otherwise. Both lists pass results to
 * finishLoad with state 0 when exactly 10 records arrive, 1 when fewer do, and -1 on failure, and
 * page 1 clears items first. Balance and header changes reach the UI through eventCodes, so
 * observers re-read takeCash or headers when those codes arrive.
 */
package com.bellano.module_person.ui.manager.earnings

import android.util.Log
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean
import cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.BaseListVModel
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 *
 * 收益记录
 *
 */
class PersonalManagerEarningsListVModel : BaseListVModel() {

    /**
     * Tag 1 also starts a balance query, but only after the base check has passed; other tags only
     * go through the base check.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag))
            return false
        if (tag == 1) {
            httpGetUserInfo()
        }
        return super.throttleClick(tag)
    }

    //0：奖励，1：推广
    var mode: Int = 0
    /**
     * Raw text read from preferences in init; used only there to build incomeField.
     */
    var rewardAmount = ""
    /**
     * Filled from the balance response; a null takeCash becomes the text "null" through toString.
     */
    var takeCash = ""
    /**
     * Read from preferences in init with an empty default, and sent as the id for invite-record
     * requests instead of the user id.
     */
    var applyManagerId = ""
    /**
     * Tab titles for the two modes, rebuilt on every successful invite-record response; stays
     * empty until one arrives.
     */
    val headers = arrayListOf<String>()

    /**
     * Income text shown to the user, set once in init.
     */
    val incomeField = ObservableField<CharSequence>()

    init {
        // toString turns a null result into the text "null", which the check below treats like an
        // empty value.
        rewardAmount = SharePreferenceUtils.getValue(
            getApplication<BaseApplication>(),
            "rewardAmount",
            "0.0"
        ).toString()
        applyManagerId = SharePreferenceUtils.getValue(
            getApplication<BaseApplication>(),
            "applyManagerId", ""
        ).toString()
        val logText = "--获取价格----${rewardAmount}"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalBaseViewModel::class.simpleName, logText.toString())
        }
        rewardAmount.let {
            if (it.isNullOrEmpty() || it == "null") {
                val unit = getString2(cn.seldenor.lpublic.R.string.public_yuan)
                val showText = "0${unit}"
                incomeField.set(SpannableUtil.sizeParts(getApplication<BaseApplication>(), 36, showText, "0"))
            } else {
                val unit = getString2(cn.seldenor.lpublic.R.string.public_yuan)
                val showText = "${rewardAmount.toDouble()}${unit}"
                incomeField.set(SpannableUtil.sizeParts(getApplication<BaseApplication>(), 36, showText, rewardAmount))
            }

        }

    }

    //查询余额信息
    private fun httpGetUserInfo() {
        // Only the token is used; the balance request takes no user id.
        fetchUserId { userId, token ->
            model
                .getBalance(token).subscribe(object : BaseObserver<Results<BalanceBean>>() {
                    override fun onSuccess(t: Results<BalanceBean>) {
                        // Codes other than 0 and 1 are ignored without feedback.
                        when (t.code) {
                            // Event 12288 tells observers that takeCash has been refreshed.
                            0 -> {
                                //余额
                                takeCash = t.data?.takeCash.toString()
                                //刷新
                                eventCodes.tryEmit(12288)
                            }
                            1 -> {
                                ToastSingleUtil.show(getApplication<BaseApplication>(), t.msg ?: "")
                            }
                        }
                    }
                })
        }
    }

    //账户收支>管理员账户》获取订单奖励分页列表
    fun getInvitationNotice(page: Int) {
        fetchUserId { uid, token ->
            model
                .getOrderRewards(token, uid, page)
                .subscribe(object : BaseObserver<Results<BaseListEntity<OrderRewardBean>>>(eventCodes) {
                    // Errors end the load with state -1 after the base observer's own handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishLoad(state = -1)
                    }

                    override fun onSuccess(t: Results<BaseListEntity<OrderRewardBean>>) {
                        // Code 0 with null data ends the load as failed.
                        if (t.code == 0 && t.data != null) {
                            // Clearing before finishLoad makes page 1 replace the list instead of
                            // appending to it.
                            if (page == 1) {
                                items.clear()
                            }
                            // Exactly 10 records means more pages may follow (state 0). Seven
                            // records, or null records (since null never equals 10), give state 1.
                            if (t.data?.records?.size == 10) {
                                finishLoad(
                                    t.data?.records,
                                    0
                                )
                            } else {
                                finishLoad(
                                    t.data?.records,
                                    1
                                )
                            }
                        } else if (t.code == 1) {
                            ToastSingleUtil.show(getApplication<BaseApplication>(), t.msg ?: "")
                            finishLoad(state = -1)
                        } else {
                            finishLoad(state = -1)
                        }
                    }
                })
        }
    }

    //账户收支> 管理员账户》获取账户收支邀请记录分页列表
    fun inviteRecord(page: Int) {
        // The user id is ignored here; the request is keyed by applyManagerId.
        fetchUserId { _, token ->
            model
                .getInviteRecords(token, applyManagerId, page)
                .subscribe(object : BaseObserver<Results<BaseListEntity<InviteRecordBean>>>(eventCodes) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishLoad(state = -1)
                    }

                    override fun onSuccess(t: Results<BaseListEntity<InviteRecordBean>>) {
                        if (t.code == 0 && t.data != null) {
                            // Headers are rebuilt from scratch so the promotion tab count follows
                            // the latest total; for example, a total of 25 gives the promotion
                            // title followed by (25).
                            headers.clear()
                            headers.add(getString2(R.string.person_order_reward))
                            headers.add("${getString2(R.string.person_promotion_user)}(${t.data?.total})")
                            if (page == 1) {
                                items.clear()
                                // The first page gets a title row of phone, time and accumulated
                                // income ahead of the records, which are copied field by field
                                // into new beans.
                                val list = arrayListOf<InviteRecordBean>()
                                list.add(
                                    0, InviteRecordBean(
                                        getString2(R.string.person_phone),
                                        getString2(R.string.person_promotion_time),
                                        getString2(cn.seldenor.lpublic.R.string.public_accumulated_income)
                                    )
                                )
                                t.data?.records!!.forEach {
                                    list.add(InviteRecordBean(it.phone, it.createdAt, it.amount))
                                }
                                // The check counts raw records, not list: 10 records give 11 rows
                                // and still state 0.
                                if (t.data?.records?.size == 10) {
                                    finishLoad(
                                        list,
                                        0
                                    )
                                } else {
                                    finishLoad(
                                        list,
                                        1
                                    )
                                }
                            } else {
                                // Later pages add the records unchanged, with no title row.
                                if (t.data?.records?.size == 10) {
                                    finishLoad(
                                        t.data?.records,
                                        0
                                    )
                                } else {
                                    finishLoad(
                                        t.data?.records,
                                        1
                                    )
                                }
                            }
                            // Emitted only after a successful response, so the UI picks up the new
                            // headers.
                            eventCodes.tryEmit(12336)
                        } else if (t.code == 1) {
                            ToastSingleUtil.show(getApplication<BaseApplication>(), t.msg ?: "")
                            finishLoad(state = -1)
                        } else {
                            finishLoad(state = -1)
                        }
                    }
                })
        }
    }

    override fun loadPage(page: Int) {
        // Any mode other than 0 loads invite records.
        if (mode == 0) getInvitationNotice(page) else inviteRecord(page)
    }
}

/*
 * Loads the user's award list page by page. loadPage forwards to httpGetAwardList. That method
 * waits for fetchUserId to supply a token, requests the page, and passes the records and a state
 * code to finishLoad.
 */
package com.bellano.module_person.ui.activity

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.BaseListVModel

class PersonalActivityCenterVModel : BaseListVModel() {
    val pageSize: Int
    var currentPage = 0
    val awardNames = arrayListOf<String>()

    /**
     * pageSize is read once from the stored value under serviceTypeKey, with a default of 2, and
     * converted through its string form; a value that does not parse as an integer gives 0.
     */
    init {
        pageSize = SharePreferenceUtils.getValue(
            getApplication(),
            serviceTypeKey,
            2
        ).toString().toIntOrNull() ?: 0
    }

    override fun loadPage(page: Int) {
        httpGetAwardList(page)
    }

    /**
     * 加载活动
     */
    fun httpGetAwardList(page: Int) {
        // The request is only sent inside the fetchUserId callback, which supplies the token.
        fetchUserId { _, token ->
            model.fetchAwardList(token, page, currentPage, pageSize)
                .subscribe(object : BaseObserver<Results<BaseListEntity<AwardItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<AwardItemEntity>>) {
                        if (t.code == 0 && t.data != null) {
                            // Page 1 empties items before finishLoad, so a reload does not keep
                            // rows from an earlier load.
                            if (page == 1) {
                                items.clear()
                            }
                            // a full page of 10 records means more may follow
                            if (t.data?.records != null && t.data?.records?.size == 10) {
                                finishLoad(t.data?.records, 0)
                            } else {
                                // Short pages use total to pick the state: 7 records with total 3
                                // gives 2, and 7 records with total 23 gives 1; a missing total
                                // counts as 0.
                                var size = t.data?.total ?: 0
                                if (size < 5) {
                                    finishLoad(t.data?.records, 2)
                                } else {
                                    finishLoad(t.data?.records, 1)
                                }
                            }
                        } else {
                            // A nonzero code or null data shows the server message, or the generic
                            // request error when the message is empty, and then ends with state
                            // -1.
                            if (!t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                            else ToastSingleUtil.showToast(
                                getApplication(),
                                getApplication().getString(R.string.public_server_request_exception)
                            )
                            finishLoad(state = -1)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network failures reach the base observer first and then end loading with
                        // state -1.
                        super.onError(e)
                        finishLoad(state = -1)
                    }
                })
        }
    }
}

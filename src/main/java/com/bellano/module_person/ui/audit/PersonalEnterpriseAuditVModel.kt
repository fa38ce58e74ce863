/*
 * Loads paged enterprise audit records filtered by the selected tab. The base list class calls
 * loadPage, which gets the user's token and queries the model with the page and the current
 * status. Every outcome ends in finishLoad: either with the records and a load state, or with null
 * and -1 on failure. selectTab must run before a load for the new filter to apply, because status
 * is read when the request is built.
 */
package com.bellano.module_person.ui.audit

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.BaseListVModel

class PersonalEnterpriseAuditVModel : BaseListVModel() {

    /**
     * Status filter sent with every request; it is the selected tab position, so the tab order
     * must match the server's status values.
     */
    var status = 0
    val tags = ArrayList<String>()

    // The names the fragment uses: the selected tab is the status filter, the tab titles are tags.
    val currentTab get() = status
    val tabTitles get() = tags
    fun selectTab(position: Int) {
        status = position
    }


    override fun loadPage(page: Int) {
        httpGetOrderList(page)
    }

    /**
     * 子类根据分页状态调用此方法, 加载数据
     * @param page 当前页码
     */
    fun httpGetOrderList(page: Int) {
        fetchUserId { userId, token ->
            model.enterpriseAuditList(token, page, status).subscribe(object : BaseObserver<Results<BaseListEntity<EnterpriseAuditItemBean>>>() {
                override fun onSuccess(t: Results<BaseListEntity<EnterpriseAuditItemBean>>) {
                    if (t.code == 0 && t.data != null) {
                        // A first-page result clears the list so the records replace it; later
                        // pages are handed to finishLoad without clearing.
                        if (page == 1) {
                            items.clear()
                        }
                        // Load state stays 0 only for a full page of ten records; a shorter or
                        // null record list gives 1 when total is 5 or more and 2 otherwise, e.g. 7
                        // records with total 17 gives 1, 3 records with total 3 gives 2.
                        var loadState = 0
                        //尚未达到每页读取条数,表示已加载全部
                        if (t.data?.records?.size != 10) {
                            loadState = if ((t.data?.total ?: 0) < 5) {
                                2
                            } else {
                                1
                            }
                        }
                        finishLoad(t.data?.records, loadState)
                        return
                    } else {
                        // A nonzero code or null data shows a toast and ends the load as failed.
                        if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(application, application.getString(R.string.public_server_request_exception))
                        } else {
                            ToastSingleUtil.show(application, t.msg ?: "")
                        }
                        finishLoad(null, -1)
                    }
                }

                // Network errors also end the load with null records and state -1, after the base
                // observer's own handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishLoad(null, -1)
                }

            })
        }

    }
}

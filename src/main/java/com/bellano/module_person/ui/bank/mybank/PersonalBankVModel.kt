/*
 * Holds the bank-card list state and talks to the server for paging and deleting cards. It reports
 * results to the fragment by emitting codes on eventCodes rather than through callbacks. Each
 * request first gets the user id and token through fetchUserId, then subscribes to the model call
 * with a BaseObserver. refresh resets the paging state (pageNum, loading, footerText) and loadMore
 * advances it; both lead into reload and the same list request, whose pages are appended to
 * bankList.
 */
package com.bellano.module_person.ui.bank.mybank

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.util.Log
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.ui.car.audit.CarAuditVModel

class PersonalBankVModel : PersonalBaseViewModel() {
    var playerPosition: Int = 0
    var pendingDeleteId = 0
    /**
     * The page size is read from shared preferences under serviceTypeKey with a default of 2,
     * turned into a string and parsed. Any value that is not an integer, such as "abc", becomes 0.
     */
    val pageSize = SharePreferenceUtils
            .getValue(application, serviceTypeKey,
                    2)
            .toString()
            .toIntOrNull()
            ?: 0
    var hasMore = false
    private val firstPage = 1
    val loading = ObservableBoolean(true)
    /**
     * This list is shared with the fragment's adapter: it is changed here and the view only
     * notifies.
     */
    val bankList = ObservableArrayList<BankItemEntity>()



    var pageNum = firstPage
    val footerText = ObservableField(application.getString(R.string.public_pool_loading))

    fun httpDeletebankCard(id : Int){
        fetchUserId { uid, token ->
            deleteBankCard(id,uid, token)
        }
    }

    private fun deleteBankCard(id : Int ,uid: String, token: String) {
        model.deleteBankCard(uid,token,id)
            .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            // The id is stored before 8196 is emitted, because the fragment reads
                            // it while handling that event to find the row to remove.
                            pendingDeleteId = id
                            eventCodes.tryEmit(8196)
                        }
                        // Shows the server message, or a generic request-failure string when the
                        // message is null or empty. Any other code is ignored.
                        1 -> {//自定义异常 t.msg
                            val exceptionMsg = t.msg
                            if (exceptionMsg.isNullOrEmpty()) {
                                val netOrServerInternalException =
                                    application.getString(R.string.public_server_request_exception)
                                ToastSingleUtil.showToast(application, netOrServerInternalException)
                            } else ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    val message = "HTTP:$e"
                    if (Logutils.isLogEnabled()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                    }
                    super.onError(e)
                }
            })

    }

    fun httpGetBankList() {
        fetchUserId { uid, token ->
            requestBankList(uid, token)
        }
    }

    /**
     * 拉列表
     */
    private fun requestBankList(uid: String, token: String) {
        model.getBankCardItems(uid, token, pageNum)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        when (t.code) {
                            0 -> {//下拉刷新成功
                                // A success with no data still emits 8194 so the spinner stops.
                                if (t.data == null) {

                                    eventCodes.tryEmit(8194)
                                    return
                                }
                                // Rows are appended rather than replaced, so pages build up until
                                // refresh clears the list.
                                bankList.addAll(t.data?.records!!)
                                eventCodes.tryEmit(8193)
                                hasMore = true
                                if (t.data?.size == 10
                                ) {

                                } else {
                                    footerText.set(application.getString(R.string.public_it_is_all_over))
                                }
                            }
                            1 -> {//自定义异常 t.msg
                                eventCodes.tryEmit(8194)
                                val exceptionMsg = t.msg
                                if (exceptionMsg.isNullOrEmpty()) {
                                    val netOrServerInternalException =
                                        application.getString(R.string.public_server_request_exception)
                                    ToastSingleUtil.showToast(application, netOrServerInternalException)
                                } else ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        eventCodes.tryEmit(8194)

                        // This undoes the page step taken by loadMore, so a retry asks for the
                        // same page. A failed page 3 leaves pageNum at 2, and a failed page 1
                        // stays at 1.
                        pageNum = if (pageNum == firstPage) firstPage else pageNum - 1
                        footerText.set(application.getString(R.string.public_loading_exception))
                    }
                })
    }

    /**
     * Starts over from page one. The list is emptied before the request so the first response is
     * not added to old rows.
     */
    fun refresh() {
        pageNum = firstPage
        bankList.clear()
        loading.set(false)
        reload()
    }

    fun loadMore() {
        // Does nothing until a successful list response has set hasMore.
        if (!hasMore) return
        pageNum += 1
        loading.set(true)
        reload()
    }

    fun reload() {

        httpGetBankList()
    }

    /**
     * Returns false at once when the base throttle rejects the tag. Tag 1 emits 8195, which the
     * fragment answers by opening the add-card screen.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.tryEmit(8195)
        }
        return super.throttleClick(tag)
    }
}

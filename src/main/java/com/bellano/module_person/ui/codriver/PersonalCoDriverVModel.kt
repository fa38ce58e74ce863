/*
 * Keeps a paged, observable list of co-drivers and reports results to the fragment by emitting
 * integer codes into eventCodes: 8193 after a page is appended, 8194 when loading stops without
 * new data, and 8196 after a delete, with deletedId naming the removed entry. Every request first
 * gets a token through fetchUserId and then calls the model. resetList must start a listing, since
 * loadNextPage only advances when the last page was full.
 */
package com.bellano.module_person.ui.codriver

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.CoDriverItemEntity
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.ui.car.audit.CarAuditVModel

class PersonalCoDriverVModel : PersonalBaseViewModel(){

    /**
     * The stored service type defaults to 2 and is turned into an Int through its string form,
     * falling back to 0 when that is not numeric.
     */
    val roleType = SharePreferenceUtils.getValue(application, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0

    /**
     * True only after a successful page with exactly ten items; it gates loadNextPage.
     */
    var hasMore = false

    var deletedId = 0

    private val firstPage  = 1

    val loading = ObservableBoolean(true)
    val coDrivers = ObservableArrayList<CoDriverItemEntity>()

    var currentPage = firstPage

    val loadingText = ObservableField<String>(application.getString(R.string.public_pool_loading))

    fun deleteCoDriver(id:Int){
        fetchUserId{_, token ->
            model.deleteViceDriver(token, id)
                    .subscribe(object :BaseObserver<Results<Any>>(eventCodes){

                        override fun onSuccess(t: Results<Any>) {
                            // Code 0 records the id and emits 8196; code 1 shows the server
                            // message or a generic error; other codes are ignored.
                            when(t.code){
                                0 -> {
                                    deletedId = id
                                    eventCodes.tryEmit(8196)
                                }
                                1 ->
                                    if (t.msg.isNullOrEmpty())
                                        ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                    else ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val message = "HTTP:$e"
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                            }
                            super.onError(e)
                        }
                    })
        }
    }

    fun fetchCoDriverList(){
        fetchUserId{_,token ->
            model.getViceDriverList(token,currentPage)
                    .subscribe(object : BaseObserver<Results<List<CoDriverItemEntity>>>(){
                        override fun onSuccess(t: Results<List<CoDriverItemEntity>>) {
                            when (t.code){
                                0 -> {
                                    // A success with no data stops the spinner and leaves the list
                                    // and page unchanged.
                                    if (t.data == null) {
                                        eventCodes.tryEmit(8194)
                                        return
                                    }
                                    coDrivers.addAll(t.data!!)
                                    eventCodes.tryEmit(8193)
                                    hasMore = true
                                    // Pages hold ten items: a full page of 10 keeps hasMore true,
                                    // so the next bottom reach asks for page 2, while 7 items sets
                                    // the end text and stops further paging.
                                    if (t.data?.size != 10) {
                                        loadingText.set(application.getString(R.string.public_it_is_all_over))
                                        hasMore = false
                                    }
                                }
                                1 -> {
                                    eventCodes.tryEmit(8194)
                                    if (t.msg.isNullOrEmpty())
                                        ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                    else ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            eventCodes.tryEmit(8194)
                            // The page increment made by loadNextPage is undone so the next
                            // attempt retries the same page, e.g. a failure on page 3 leaves
                            // currentPage at 2; page one never drops below firstPage.
                            currentPage = if (currentPage == firstPage) firstPage else currentPage - 1
                            loadingText.set(application.getString(R.string.public_loading_exception))
                        }
                    })
        }
    }

    private fun reloadList(){
        fetchCoDriverList()
    }

    fun resetList(){
        currentPage = firstPage
        // Clearing first makes page one replace the list instead of being appended to old entries.
        coDrivers.clear()
        loading.set(false)
        reloadList()
    }
    fun loadNextPage() {
        if (hasMore) {
            currentPage++
            loading.set(true)
            reloadList()
        }
    }

}

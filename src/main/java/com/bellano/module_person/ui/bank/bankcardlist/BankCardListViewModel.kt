/*
 * Holds the bank card list and the last search keyword for the bank card screen, and fetches the
 * cards. loadBankCards gets a token through userInfo, queries the model and, on code 0, posts the
 * records to bankCardLiveData, which the fragment observes. Code 1 shows a toast, and other codes
 * are ignored.
 */
package com.bellano.module_person.ui.bank.bankcardlist

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel
import java.lang.reflect.InvocationTargetException

class BankCardListViewModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PersonalBaseViewModel() {

    val bankCardLiveData by lazy { MutableLiveData<List<BankCardItemEntity>>() }
    /**
     * Holds the last search text seen by the fragment, which compares against it to skip
     * refiltering unchanged input.
     */
    var keyword: String = ""

    fun loadBankCards(detailName: String) {
        userInfo({ _, token ->
            model.getBankCardList(token, detailName)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankCardItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankCardItemEntity>>) {
                        when (t.code) {
                            0 -> {
                                // postValue can be called from any thread, and observers receive
                                // the records on the main thread.
                                bankCardLiveData.postValue(t.data?.records!!)
                            }

                            1 -> {
                                // A missing server message falls back to the generic
                                // request-exception string.
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                                }
                            }
                        }
                    }

                })
        })
    }

}

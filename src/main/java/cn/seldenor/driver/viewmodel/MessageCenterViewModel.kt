/*
 * Loads pages of messages for the current messageType and reports each outcome to the base list
 * model through finishLoad. Successes report state 0 or 1, depending on whether a page has exactly
 * 10 records. Failures report state -1 with no records.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.BaseListVModel

class MessageCenterViewModel : BaseListVModel() {
        
    /**
     * Read once at construction and parsed as text, so a stored value that does not parse as an
     * Int becomes 0.
     */
    var savedMessageType: Int = SharePreferenceUtils
        .getValue(application, getServiceTypeKey(), 2)
        .toString()
        .toIntOrNull() ?: 
        0
    var messageType: Int = 1
    var keyword: String = ""

    fun loadMessages(type: Int, page: Int) {
        fetchUserId { _, token ->
            model.getMessageList(token, type, page)
                .subscribe(object : BaseObserver<Results<BaseListEntity<Message.Record>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<Message.Record>>) {
                        if (t.code == 0 && t.data != null) {
                            // A full page of 10 records means more may follow
                            if (t.data?.records != null && t.data?.records?.size == 10) {
                                finishLoad(t.data?.records, 0)
                            } else {
                                // Fewer than 10 records, such as 7, or null records pass state 1
                                // instead of 0.
                                finishLoad(t.data?.records, 1)
                            }
                        } else if (t.code == 1) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                            finishLoad(null, -1)
                        } else {
                            // Any other code, or code 0 with null data, ends the load with state
                            // -1 and shows no toast.
                            finishLoad(null, -1)
                        }
                    }

                    // Request errors also end the load with state -1, after the base error
                    // handling runs.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishLoad(null, -1)
                    }

                })
        }
    }

    /**
     * This reads messageType at call time, so set it before requesting a page.
     */
    override fun loadPage(page: Int) {
        loadMessages(messageType, page)
    }
}

/*
 * Turns the result of asking whether declaring is enabled into a view model event, chosen by the
 * requestType given at construction. Code 1 shows the server message or a generic
 * request-exception toast. Other codes do nothing.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * @depiction:是否开启报单结果
 */
class DriverDeclareObserver(
    private val model: MainViewModel,
    private val requestType: Int
) : BaseObserver<Results<Int>>() {
    override fun onSuccess(t: Results<Int>) {
        when (t.code) {
            0 -> {
                // Data 0 posts 12295 whatever the requestType. Any other data, null included,
                // posts 8201 for requestType 6, 8208 for requestType 10, and nothing for other
                // request types.
                if (t.data == 0) {
                    model.eventCodes.post(12295)
                } else {
                    when (requestType) {
                        6 -> {
                            model.eventCodes.post(8201)
                        }
                        10 -> {
                            model.eventCodes.post(8208)
                        }
                    }
                }
            }
            1 -> if (!t.msg.isNullOrEmpty()) {
                ToastSingleUtil.showToast(
                    model.application,
                    t.msg ?: ""
                )
            } else {
                ToastSingleUtil.showToast(
                    model.application,
                    model.application.getString(R.string.public_server_request_exception)
                )
            }
        }
    }

}

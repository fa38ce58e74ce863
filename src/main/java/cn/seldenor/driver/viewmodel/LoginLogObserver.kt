/*
 * Records a successful login log upload by writing true to loginLog on code 0, after which
 * LoginLogCheck stops calling logLogin. On code 1 a toast shows the server message or a generic
 * request-exception text. Any other code leaves the flag unset, so LoginLogCheck calls logLogin
 * again on its next run.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * @depiction:日志结果
 */
class LoginLogObserver(
    private val model: MainViewModel
) : BaseObserver<Results<Any>>() {
    override fun onSuccess(t: Results<Any>) {
        when (t.code) {
            0 -> {
                SharePreferenceUtils.putValue(
                    model.application,
                    "loginLog",
                    true
                )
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

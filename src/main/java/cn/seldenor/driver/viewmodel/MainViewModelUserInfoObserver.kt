/*
 * Handles a user-info request result for MainViewModel by branching on its code: -1 posts event
 * 259, 0 passes the result to callHandleResults, and 1 shows a toast with the server message or a
 * default error text.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.util.ToastSingleUtil

class MainViewModelUserInfoObserver(private val model: MainViewModel) : BaseObserver<Results<UserInfoEntity>>() {
    override fun onNext(t: Results<UserInfoEntity>) {
        super.onNext(t)
        // Codes other than -1, 0 and 1 fall through with no action.
        when (t.code) {
            -1 -> model.eventCodes.post(259)
            //请求成功
            0 -> model.callHandleResults(t, object : BaseViewModel.UserSaveCallBack {
                override fun onSaveComplete() {
                    // Saving the user data happens only if callHandleResults invokes this
                    // callback.
                    model.callSaveUserInfo(t.data)
                }
            })
            //请求异常
            1 -> if (!t.msg.isNullOrEmpty()) {
                //Service异常Toast提示
                ToastSingleUtil.showToast(model.application, t.msg ?: "")
            } else {
                ToastSingleUtil.showToast(model.application, model.application.getString(R.string.public_server_request_exception))
            }
        }
    }

    /**
     * Left empty because onNext handles every case after calling the base onNext.
     */
    override fun onSuccess(t: Results<UserInfoEntity>) {
    }
}

/*
 * Handles a submit response with no payload for CertAuthTwoViewModel. Code 0 posts event 8192 to
 * eventCodes in a viewModelScope coroutine, code 1 toasts the server message or a fallback string,
 * and any other code does nothing.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** 提交回调 */
class CommitObserver(
    private val viewModel: CertAuthTwoViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(
    flow
) {
    override fun onSuccess(t: Results<Any>) {
        t.code.let { code ->
            when (code) {
                0 -> {
                    viewModel.viewModelScope.launch {
                        viewModel.eventCodes.post(8192)
                    }
                }

                1 -> {
                    // An empty message is treated like null, so the user never sees a blank toast.
                    if (t.msg.isNullOrEmpty()) {
                        ToastSingleUtil.show(
                            viewModel.application,
                            viewModel.application.getString(R.string.public_server_request_exception)
                        )
                    } else ToastSingleUtil.show(viewModel.application, t.msg ?: "")
                }
            }
        }
    }
}

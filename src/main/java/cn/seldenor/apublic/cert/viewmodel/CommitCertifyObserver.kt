/*
 * Handles the certification submit response for CertAuthTwoViewModel. Code 0 stores the returned
 * certifyId and then posts event 8192 to eventCodes from a viewModelScope coroutine. Code 1 toasts
 * the server message, or a fallback string when it is blank. Other codes are ignored.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** 提交认证回调，成功时保存 certifyId */
class CommitCertifyObserver(
    private val viewModel: CertAuthTwoViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<CertifyTwo>>(
    flow
) {
    override fun onSuccess(t: Results<CertifyTwo>) {
        t.code.let { code ->
            when (code) {
                0 -> {
                    // A missing data block or certifyId is stored as 0, and it is assigned before
                    // the event coroutine is launched.
                    viewModel.certifyId = t.data?.certifyId ?: 0
                    viewModel.viewModelScope.launch {
                        viewModel.eventCodes.post(8192)
                    }
                }

                1 -> {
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

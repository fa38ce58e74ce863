/*
 * Copies switches from an operation config result into shared preferences under fixed keys. The
 * view model is used only for its application context. Code 0 writes the values, code 1 shows the
 * server message or a generic request-exception toast, and other codes change nothing.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OperationConfigBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * @depiction:网络结果
 */
class IntercityOperationConfigObserver(

    private val model: MainViewModel
) : BaseObserver<Results<OperationConfigBean>>() {
    override fun onSuccess(t: Results<OperationConfigBean>) {
        when (t.code) {
            0 -> {
                // The first four switches are written on every code-0 result, and 0 is stored when
                // data is null.
                SharePreferenceUtils.putValue(
                    model.application,
                    "isCash",
                    t.data?.isCash ?: 0
                )
                SharePreferenceUtils.putValue(
                    model.application,
                    "isDeclaration",//接单设置 开关
                    t.data?.isDeclaration ?: 0
                )
                SharePreferenceUtils.putValue(
                    model.application,
                    "surcharaecollection",//追加收费开关
                    t.data?.surcharaecollection ?: 0
                )
                SharePreferenceUtils.putValue(
                    model.application,
                    "driverDownOrderFlag",//司机承运单接收开关
                    t.data?.driverDownOrderFlag ?: 0
                )
                // The last three switches treat -1 as "keep what is stored". For example,
                // idCardInfoSwitch -1 skips the write and leaves the earlier value, while 1 stores
                // 1. With null data the condition holds and 0 is written.
                if (t.data == null || t.data!!.idCardInfoSwitch != -1) {//司机添加相关证件号码开关
                    SharePreferenceUtils.putValue(
                        model.application,
                        "idCardInfoSwitch",
                        t.data?.idCardInfoSwitch ?: 0
                    )
                }
                if (t.data == null || t.data!!.claimSwitch != -1) {//保险理赔开关
                    SharePreferenceUtils.putValue(
                        model.application,
                        "claimSwitch",
                        t.data?.claimSwitch ?: 0
                    )
                }
                // The balancePaid field is stored under the key balanceModule, while
                // OperationConfigObserver stores its own balancePaid under the key balancePaid.
                if (t.data == null || t.data!!.balancePaid != -1) {//钱包模块开关
                    SharePreferenceUtils.putValue(
                            model.application,
                            "balanceModule",
                            t.data?.balancePaid ?: 0
                    )
                }
            }
            // Code 1 shows msg when it is non-empty, otherwise the generic request-exception text.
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

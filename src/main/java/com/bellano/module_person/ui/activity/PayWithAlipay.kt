/*
 * Starts an Alipay payment for an order string and, on the status treated as success, shows a
 * recharge toast and closes the activity.
 */
package com.bellano.module_person.ui.activity

import cn.seldenor.lpublic.alipay.PayResult
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.alipay.sdk.app.PayTask
import com.bellano.module_person.R

// Pay with alipay function
suspend fun payWithAlipay(activity: PersonalMonthlyCardActivity, orderInfo: String) {
    val aliPay = PayTask(activity)
    val payResult = PayResult(
        aliPay.payV2(
            orderInfo,
            true
        )
    )
    // Any other status leaves the activity open and shows nothing.
    if (payResult.resultStatus == "9000") {
        ToastSingleUtil.show(activity, activity.getString(R.string.personal_recharged_successfully))
        activity.finish()
    }
}

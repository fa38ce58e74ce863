package cn.seldenor.mhalou

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import cn.seldenor.order.ui.OrderCancleReasonActivity

class CancelOrderContract : ActivityResultContract<Unit, Intent?>() {
    override fun createIntent(context: Context, input: Unit) =
        Intent(context, OrderCancleReasonActivity::class.java)

    /**
     * Any result other than RESULT_OK, including the user backing out, reports null; RESULT_OK
     * hands on the returned intent, which carries the chosen reason.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent.takeIf { resultCode == Activity.RESULT_OK }
}

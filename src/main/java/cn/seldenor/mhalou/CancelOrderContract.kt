package cn.seldenor.mhalou

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import cn.seldenor.order.ui.OrderCancleReasonActivity

class CancelOrderContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit) =
        Intent(context, OrderCancleReasonActivity::class.java)

    /**
     * Any result other than RESULT_OK, including the user backing out, reports false; the returned
     * intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        resultCode == Activity.RESULT_OK
}

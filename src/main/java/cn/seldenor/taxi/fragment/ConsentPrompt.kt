/*
 * Submits the fragment's current order through its main model's specialSubmit, first logging the
 * order id and order number when debug logging is enabled.
 */
package cn.seldenor.taxi.fragment

import android.util.Log
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.taxi.viewmodel.TaxiOrderMainModel

suspend fun consentToPrompt(fragment: WxCallCarMainFragment) {
    val message = "-----"+fragment.mainModel.currentOrderId+"--------"+fragment.mainModel.orderSn
    // Only logs when the shared log switch is on
    if (Logutils.isDebug()) {
        Log.i("GLOBL_LOG_PREFIX-->" + TaxiOrderMainModel::class.simpleName, message)
    }
    // currentOrderId must be set before this is called; the non-null assertion throws a
    // NullPointerException otherwise.
    fragment.mainModel.specialSubmit(fragment.mainModel.currentOrderId!!,fragment.mainModel.orderSn)
}

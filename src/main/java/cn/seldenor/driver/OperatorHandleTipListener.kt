/*
 * Confirm handler for a tip dialog: it resolves PersonalRouterService through AppJoint2 and calls
 * openCoupon with the activity, throwing RuntimeException when no service resolves.
 */
package cn.seldenor.driver

import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.router.PersonalRouterService

import com.appjoint2.core.AppJoint2

class OperatorHandleTipListener(private val activity: MainActivity) :
        WarmTipDialog.OnTipConfirmListener {
    override fun onConfirm() {
        val service = AppJoint2
                .service(PersonalRouterService::class.java)
                ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
        service.openCoupon(activity)
    }
}

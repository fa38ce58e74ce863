/*
 * On confirm, opens the personal screen through the PersonalRouterService from AppJoint2, throwing
 * RuntimeException if none is found; requireContext throws if the fragment is detached.
 */
package cn.seldenor.taxi.fragment

import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.router.PersonalRouterService
import com.appjoint2.core.AppJoint2

class PersonalTipConfirmListener(private val fragment: TaxiCallCarMainFragment) :
    WarmTipDialog.OnTipConfirmListener {
    override fun onConfirm() {
        val service = AppJoint2.service(PersonalRouterService::class.java)
            ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
        service.openPersonal(fragment.requireContext())
    }
}

package cn.seldenor.taxi.fragment

import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.router.PersonalRouterService
import com.appjoint2.core.AppJoint2

/**
 * Confirming the warm tip opens the personal page through the router service.
 */
class OperatorTipConfirmListener(
    private val fragment: WxCallCarMainFragment,
) : WarmTipDialog.OnTipConfirmListener {
    override fun onConfirm() {
        // The router service is required; a missing registration is a fatal setup error.
        val service = AppJoint2.service(PersonalRouterService::class.java)
            ?: throw RuntimeException("Service ${PersonalRouterService::class.java.name} cannot resolved!!!")
        // requireContext throws if the fragment has been detached before confirmation.
        service.openPersonal(fragment.requireContext())
    }
}

/*
 * Hosts the shop certification screens and decides on entry which step to show. When the base
 * class calls `release`, it reads the `flag` extra, which defaults to 16. Flag 16 publishes the
 * current location to the shared `BaiduSharedViewModel`, and 17 navigates to the audit
 * destination. Either way, the flag is passed to `RentCarShopCertificationViewModel.updateStep`,
 * which restyles the step indicator. Results coming back through `onResultIntent` restyle the
 * indicator the same way. Operation 258 opens the home screen through the router service.
 */
package cn.seldenor.rentcar.ui.activity.certification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityShopCertificationBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import com.appjoint2.core.AppJoint2

class CertificationShopActivity :
    RentCarBaseActivity<RentCarShopCertificationViewModel, RentcarActivityShopCertificationBinding>(),
    IHaveFragment {
    /**
     * Returns the id of the navigation container, the same id `navigateToAudit` uses to find its
     * controller.
     */
    override fun getRequestCode(): Int {
        return R.id.rentcar_auth_nav
    }

    /**
     * Assigned in `initialize`, so `sendLocation` throws `UninitializedPropertyAccessException` if
     * it runs before that.
     */
    lateinit var model: BaiduSharedViewModel

    /**
     * 提供百度服务中的经纬度
     */
    private fun sendLocation() {
        val message = "-----传输定位点11-----${viewModel.location}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertificationShopActivity::class.simpleName, message)
        }
        // The location may be null and is stored under the key `location` either way, then posted
        // to the shared model wrapped in `UISingleEvent`.
        Bundle().apply {
            putParcelable("location", viewModel.location) //填充数据
        }.let { model.bundleLiveData.value = UISingleEvent(it) }
    }

    /**
     * 导航到审核页
     */
    private fun navigateToAudit() {
        (findNavController(R.id.rentcar_auth_nav)).navigate(R.id.rentcar_action_global_rentcar_audit_fragment)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<RentCarShopCertificationViewModel> {
        return RentCarShopCertificationViewModel::class.java
    }


    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f)
        )
        StateBarUtils.clearDarkIcon(window)
    }


    override fun getLaunchIntent(): Intent {
        return intent
    }


    override fun getLayout(): Int {
        return R.layout.rentcar_activity_shop_certification
    }

    override fun initialize() {
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }

    /**
     * A result without a `flag` extra yields 0, which `updateStep` ignores, so the step stays as
     * it was.
     */
    override fun onResultIntent(data: Intent) {
        viewModel.updateStep(data.getIntExtra("flag", 0))
    }

    /**
     * 请求之前在此更改不同状态显示
     */
    override fun release() {
        val message = "-----传输定位点00-----${viewModel.location}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertificationShopActivity::class.simpleName, message)
        }
        // With no extra, 16 is used, so a plain launch starts at the first step and sends the
        // location.
        val flag = intent.getIntExtra(
            "flag",
            16
        )
        // Any value other than 16 or 17 neither sends a location nor navigates, and `updateStep`
        // ignores it too.
        when (flag) {
            16 -> sendLocation()
            17 -> navigateToAudit()
        }
        viewModel.updateStep(flag)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 258 is handled only after the base class has processed the operation. If no
        // `AppRouterService` resolves, a `RuntimeException` is thrown instead of opening home.
        if (operater == 258) {
            val routerService = AppJoint2.service(AppRouterService::class.java)
                ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
            routerService.openHome(this)
        }
    }
}

/*
 * Hosts the certification navigation graph and, in release, picks the starting screen from the
 * launch intent's flag extra. The certifyId extra is stored on CertAuthViewModel and either posted
 * to fragments through the shared BaiduSharedViewModel or passed as a navigation argument. The
 * step display is then updated for the same flag. Results arriving in onResultIntent refresh the
 * steps again, and operation 258 opens the home screen through an AppRouterService looked up with
 * AppJoint2.
 */
package cn.seldenor.haloucert

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.haloucert.databinding.CertActivityAuthHalouBinding
import cn.seldenor.haloucert.viewmodel.CertAuthViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import com.appjoint2.core.AppJoint2

/**
 * 认证的 Activity, 根据不同的状态跳转到不同的 Fragment
 */
class CertAuthActivity : CertBaseActivity<CertAuthViewModel, CertActivityAuthHalouBinding>(), IHaveFragment {

    /**
     * Set in initialize; postCertifyEvent fails if it runs before that assignment.
     */
    lateinit var model: BaiduSharedViewModel

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<CertAuthViewModel> {
        return CertAuthViewModel::class.java
    }

    override fun getLaunchIntent(): Intent {
        return this.intent
    }

    override fun getLayout(): Int {
        return R.layout.cert_activity_auth_halou
    }

    override fun initialize() {
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }

    override fun release() {
        // Defaults to 0 when the extra is absent.
        viewModel.certifyId = intent.getIntExtra("certifyId", 0)
        // A missing flag defaults to 16, so a plain launch posts the certify id instead of
        // navigating.
        val flag = intent.getIntExtra(
            "flag",
            16
        )
        // Flags other than 16 to 19 and 32 navigate nowhere but still reach updateStepsForFlag
        // below.
        when (flag) {
            16 -> postCertifyEvent()

            17 -> navigateToAuthTwo()

            18 -> navigateToAuthThree()

            19 -> navigateToReauthing()

            32 -> navigateToTrafficOperations()
        }

        viewModel.updateStepsForFlag(flag)
    }

    fun postCertifyEvent() {
        // 通过共享 ViewModel 发送认证 Id
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        // Fragments observing the shared model receive the id from this bundle rather than from a
        // navigation argument.
        model.bundleLiveData.value = UISingleEvent(bundle)
    }

    fun navigateToAuthThree() {
        val navController = findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav)
        val args = Bundle()
        args.putInt("certifyId", viewModel.certifyId)
        navController.navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_three_fragment,
            args
        )
    }

    fun navigateToAuthTwo() {
        val navController = findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav)
        val args = Bundle()
        args.putInt("certifyId", viewModel.certifyId)
        // Forwards the launch intent's isReauth extra, false when absent.
        args.putBoolean("isReauth", intent.getBooleanExtra("isReauth", false))
        navController.navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_two_fragment,
            args
        )
    }

    fun navigateToReauthing() {
        val navController = findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav)
        val args = Bundle()
        args.putInt("certifyId", viewModel.certifyId)
        navController.navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_reauthing_fragment,
            args
        )
    }

    fun navigateToTrafficOperations() {
        val navController = findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav)
        val args = Bundle()
        // This destination receives the flag rather than the certify id.
        args.putInt("flag", 32)
        navController.navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cer_traffic_operations_fragment,
            args
        )
    }

    suspend override fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        if (operater == 258) {
            // Throws if AppJoint2 resolves no AppRouterService implementation.
            val service = AppJoint2.service(AppRouterService::class.java)
                ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
            service.openHome(this)
        }
    }

    override fun getRequestCode(): Int {
        return cn.seldenor.apublic.cert.R.id.cert_auth_nav
    }

    override fun onResultIntent(data: Intent) {
        // A result without a flag extra updates the steps with 0.
        viewModel.updateStepsForFlag(data.getIntExtra("flag", 0))
    }
}

/*
 * Hosts the certification steps in a navigation graph and chooses the starting step from the
 * launch intent. release reads certifyId and flag, with flag defaulting to 16. It either navigates
 * to the matching step fragment or, for 16, posts certifyId to BaiduSharedViewModel as an event,
 * and it then applies the step style for that flag. initialize has to run before release handles
 * flag 16, because the shared model is lateinit. Results passed to onResultIntent only restyle the
 * steps, and operation 258 opens the home screen through the router service.
 */
package cn.seldenor.speciallycert

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.speciallycert.databinding.CertActivityAuthBinding
import cn.seldenor.speciallycert.viewmodel.CertAuthViewModel
import com.appjoint2.core.AppJoint2

class CertAuthActivity : CertBaseActivity<CertAuthViewModel, CertActivityAuthBinding>(), IHaveFragment {
    override fun getLayout() = R.layout.cert_activity_auth
    lateinit var model: BaiduSharedViewModel

    override fun getViewModelClass() = CertAuthViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // lateinit: postCertifyIdEvent reads model, so it must be set before release handles flag
        // 16.
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 258 opens the home screen; if the router service cannot be resolved, a
            // RuntimeException is thrown.
            258 -> {
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                service.openHome(this)
            }
        }
    }
    override fun getRequestCode() = cn.seldenor.apublic.cert.R.id.cert_auth_nav
    override fun onResultIntent(data: Intent) {
        // A returned flag, defaulting to 0, only reapplies the step style; no navigation happens
        // here.
        viewModel.applyStepStyle(data.getIntExtra("flag", 0))
    }

    override fun getLaunchIntent(): Intent = intent

    override fun release() {
        // certifyId defaults to 0 and is stored before branching, since the step bundles and
        // postCertifyIdEvent read it from the view model.
        viewModel.certifyId = intent.getIntExtra("certifyId", 0)
        val flag = intent.getIntExtra("flag", 16)
        // 根据启动时传入的 flag 进入对应的认证步骤
        when (flag) {
            16  -> postCertifyIdEvent()
            17  -> navigateToTwoFragment()
            18  -> navigateToThreeFragment()
            19  -> navigateToReauthFragment()
            32  -> navigateToTrafficFragment()
            else -> {}
        }
        // Runs for every flag, including unmatched ones; e.g. flag 20 navigates nowhere but is
        // still passed here.
        viewModel.applyStepStyle(flag)
    }

    /**
     * 跳转认证第三步界面
     */
    private fun navigateToThreeFragment() {
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_three_fragment, bundle)
    }

    /**
     * 跳转认证第二步界面
     */
    private fun navigateToTwoFragment() {
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        // isReauth is forwarded only to step two, defaulting to false when the intent lacks it.
        bundle.putBoolean("isReauth", intent.getBooleanExtra("isReauth", false))
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_two_fragment, bundle)
    }

    /**
     * 跳转重新认证中界面
     */
    private fun navigateToReauthFragment() {
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(cn.seldenor.apublic.cert.R.id.cert_action_global_cert_reauthing_fragment, bundle)
    }

    /**
     * 跳转交通运输证界面
     */
    private fun navigateToTrafficFragment() {
        val bundle = Bundle()
        // The traffic step receives a fixed flag of 32 and no certifyId.
        bundle.putInt("flag", 32)
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(cn.seldenor.apublic.cert.R.id.cert_action_global_cer_traffic_operations_fragment, bundle)
    }

    /**
     * 通过共享 ViewModel 发送 certifyId
     */
    private fun postCertifyIdEvent() {
        // Setting LiveData.value directly has to happen on the main thread.
        model.bundleLiveData.value = UISingleEvent(Bundle().apply {
            putInt("certifyId", viewModel.certifyId)
        })
    }
}

/*
 * Runs the substitute certification screen, driven by the "flag", "certifyId" and "isReauth"
 * extras of its launch intent. When the base class calls release(), the id is copied into the view
 * model. Then flag 16 publishes the id through the shared BaiduSharedViewModel, and flag 17
 * navigates the cert graph to the reauthentication fragment. In both cases the view model's step
 * state follows the same flag. Result intents refresh the id and step through onResultIntent. The
 * model field is lateinit and set only in initialize(), so posting the event needs initialize() to
 * have run first.
 */
package cn.seldenor.substitute.cert

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.substitute.cert.databinding.SubstituteCertFragmentSubstituteInfomationBinding
import cn.seldenor.substitute.cert.viewmodel.SubstituteCertInfomationVModel
import com.appjoint2.core.AppJoint2

class SubstituteCertAuthInformationActivity : CertBaseActivity<SubstituteCertInfomationVModel, SubstituteCertFragmentSubstituteInfomationBinding>(),
    IHaveFragment {
    override fun getRequestCode(): Int = cn.seldenor.apublic.cert.R.navigation.cert_auth_nav
    lateinit var model: BaiduSharedViewModel

    /**
     * The base handling runs first. Only code 258 is acted on here: it resolves AppRouterService
     * through AppJoint2, throws if no service is found, and otherwise opens home.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            258 -> {
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                routerService.openHome(this)
            }
        }
    }

    private fun postCertifyEvent() {
        // Assigning LiveData.value must happen on the main thread; observers of bundleLiveData
        // receive the id under the key "certifyId".
        model.bundleLiveData.value = UISingleEvent(
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
            }
        )
    }

    /**
     * 不是注册认证，是重新认证
     */
    private fun toCertAuthInfoFragment() {
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_reauthing_fragment,
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
                // If the extra is absent, isReauth defaults to false.
                val isReauth = intent.getBooleanExtra("isReauth", false)
                putBoolean("isReauth", isReauth)
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.substitute_cert_fragment_substitute_infomation
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<SubstituteCertInfomationVModel> {
        return SubstituteCertInfomationVModel::class.java
    }

    override fun getLaunchIntent(): Intent = intent
    override fun initialize() {
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }

    override fun onResultIntent(data: Intent) {
        // Missing extras default to 0, so certifyId becomes 0, and a flag of 0 matches no branch
        // of updateStepForFlag, leaving the step state unchanged.
        viewModel.updateCertifyId(data.getIntExtra("certifyId", 0))
        viewModel.updateStepForFlag(data.getIntExtra("flag", 0))
    }

    override fun release() {
        // This must be stored before the branch, because both postCertifyEvent and
        // toCertAuthInfoFragment read viewModel.certifyId into their bundles.
        viewModel.certifyId = intent.getIntExtra("certifyId", 0)
        // A missing flag defaults to 16, the same default passed to updateStepForFlag below, so
        // the step state matches the branch taken; any value other than 16 or 17 triggers no event
        // or navigation.
        when (intent.getIntExtra("flag", 16)) {
            16 -> postCertifyEvent()
            17 -> toCertAuthInfoFragment()
        }
        viewModel.updateStepForFlag(
            intent.getIntExtra(
                "flag",
                16
            )
        )
    }

}

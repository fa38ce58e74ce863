/*
 * Drives the certification screen from its launch extras. release reads the co-driver flag,
 * certify id, editVehicle and flag extras and relabels the step headers. It then either navigates
 * the cert_auth_nav host or posts a bundle to the activity-scoped BaiduSharedViewModel. Step icons
 * live in CertAuthViewModel and are refreshed both at start and whenever a result intent arrives.
 * The co-driver flag must be stored before updateCertifyId runs, because that method reads it to
 * pick the first-step title.
 */
package cn.seldenor.intercitycert

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.intercitycert.databinding.IntercityCertActivityAuthBinding
import cn.seldenor.intercitycert.viewmodel.CertAuthViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import com.appjoint2.core.AppJoint2

class CertAuthActivity : CertBaseActivity<CertAuthViewModel, IntercityCertActivityAuthBinding>(),
    IHaveFragment {

    override fun getRequestCode(): Int {
        // Returns the navigation host id, the same id that findNavController uses below.
        return cn.seldenor.apublic.cert.R.id.cert_auth_nav
    }

    override fun getViewModelClass(): Class<CertAuthViewModel> {
        return CertAuthViewModel::class.java
    }

    override fun getLaunchIntent(): Intent {
        // Hands back the activity's own launch intent, whose extras release reads.
        return intent
    }

    override fun getLayout(): Int {
        return R.layout.intercity_cert_activity_auth
    }

    /**
     * Set by initialize; navigateToCertAuthTwo writes to it, so reaching that method first would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var model: BaiduSharedViewModel

    override fun initialize() {
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }

    override fun onResultIntent(data: Intent) {
        // A missing "flag" extra defaults to 0, which matches no branch in updateStepIcons, so the
        // icons stay as they were.
        viewModel.updateStepIcons(data.getIntExtra("flag", 0))
    }

    override fun release() {
        // Must precede updateCertifyId, which reads coDriverFlag to choose the owner or co-driver
        // title.
        viewModel.coDriverFlag.set(intent.getBooleanExtra("isCoDriver", false))

        viewModel.updateCertifyId(intent.getIntExtra("certifyId", 0))

        val editVehicle = intent.getBooleanExtra("editVehicle", false)

        // The co-driver case wins over editVehicle: both hide step two and the car info and
        // relabel step three as cert_two, but only editVehicle also changes the driver license
        // label.
        if (viewModel.coDriverFlag.get())  {
            binding.stepTwoText.visibility = View.GONE
            binding.carInfoText.visibility = View.GONE

            binding.stepThreeText.text = getString(cn.seldenor.apublic.cert.R.string.cert_two)
        } else if (editVehicle) {
            binding.stepTwoText.visibility = View.GONE
            binding.carInfoText.visibility = View.GONE

            binding.stepThreeText.text = getString(cn.seldenor.apublic.cert.R.string.cert_two)

            binding.driverLicenseInfoText.text = getString(cn.seldenor.apublic.cert.R.string.cert_vehicle_information)
        } else {
            binding.stepTwoText.visibility = View.VISIBLE
            binding.carInfoText.visibility = View.VISIBLE

            binding.stepThreeText.text = getString(cn.seldenor.apublic.cert.R.string.cert_three)

            binding.driverLicenseInfoText.text = getString(cn.seldenor.apublic.cert.R.string.cert_driver_license_information)
        }

        // A missing flag defaults to 16, the first-time path. Any value other than 16, 17 or 18
        // navigates nowhere, though icons are still updated; for example, 32 puts the steps in the
        // step-three state.
        val flag = intent.getIntExtra("flag", 16)
        when (flag) {

            16 -> {
                navigateToCertAuthTwo()
            }
            17 -> {
                navigateToReauthAuth()
            }

            18 -> {
                navigateToReauthing()
            }
        }

        viewModel.updateStepIcons(flag)
    }

    private fun navigateToCertAuthTwo() {
        //认证信息二
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        bundle.putBoolean("isCoDriver", viewModel.coDriverFlag.get())
        bundle.putBoolean("isModification", intent.getBooleanExtra("isModification", false))
        bundle.putBoolean("editVehicle", intent.getBooleanExtra("editVehicle", false))

        // Editing a vehicle navigates directly. Otherwise the bundle is wrapped in a UISingleEvent
        // and posted to the shared model, so that it is consumed at most once by whoever observes
        // it.
        if(intent.getBooleanExtra("editVehicle", false)) {
            findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(
                cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_two_fragment,
                bundle
            )
        } else {
            model.bundleLiveData.value = UISingleEvent(bundle)
        }
    }

    private fun navigateToReauthAuth() {
        //重新认证信息二
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        bundle.putBoolean("isReauth", intent.getBooleanExtra("isReauth", false))

        // The reauth path always navigates directly and carries only certifyId and isReauth.
        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_two_fragment,
            bundle
        )
    }

    private fun navigateToReauthing() {
        // 重新认证中
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)

        findNavController(cn.seldenor.apublic.cert.R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_reauthing_fragment,
            bundle
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.certAuthViewModel = viewModel
    }

    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        // 258 opens the home screen through the AppRouterService resolved from AppJoint2; a null
        // lookup throws RuntimeException instead.
        if (operater == 258) {
            val appIntercityService = AppJoint2.service(AppRouterService::class.java)
                ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
            appIntercityService.openHome(this)
        }

    }
}

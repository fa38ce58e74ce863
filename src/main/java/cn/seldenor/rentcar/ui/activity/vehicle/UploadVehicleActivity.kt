/*
 * Hosts the vehicle upload flow in the upload_vehicle_nav host. On release it reads the flag and
 * carId extras, navigates to the fragment for that step, and then passes the same flag to
 * RentCarUploadVehicleViewModel so the bound step header matches. Result intents feed their flag
 * back into updateStep. Operation 258 opens the home screen through the router service.
 */
package cn.seldenor.rentcar.ui.activity.vehicle

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.navigation.findNavController

import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityUploadVehicleBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity

import com.appjoint2.core.AppJoint2

class UploadVehicleActivity : RentCarBaseActivity<RentCarUploadVehicleViewModel, RentcarActivityUploadVehicleBinding>(), IHaveFragment {
    override fun getViewModelClass(): Class<RentCarUploadVehicleViewModel> =
        RentCarUploadVehicleViewModel::class.java

    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window,
            ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    override fun getLaunchIntent(): Intent {
        return intent
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_activity_upload_vehicle
    }

    override fun onResultIntent(data: Intent) {
        // A result without a flag extra yields 0, which updateStep ignores, so the header stays on
        // its current step.
        viewModel.updateStep(data.getIntExtra("flag", 0))
    }

    override fun getRequestCode(): Int {
        return R.id.rentcar_auth_nav
    }

    override fun release() {
        // A missing flag defaults to step one. carId is cast to a non-null String, so launching
        // without it throws here, before any navigation.
        val flag = intent.getIntExtra("flag", 16)
        viewModel.carId = intent.getStringExtra("carId") as String
        // flag 16: upload step one, 17: upload step two, 18: audit
        when(flag) {
            16->{
                showUploadOneFragment()
            }
            17->{
                showUploadTwoFragment()
            }
            18->{
                showAuditFragment()
            }
        }
        // Runs after navigation with the same flag, so a flag outside 16 to 18 shows no fragment
        // and leaves the header unchanged.
        viewModel.updateStep(flag)

    }

    private fun showUploadOneFragment() {
        val bundle = Bundle()
        // Step one is the only destination that receives carId. The two-step and audit
        // destinations navigate without arguments.
        bundle.putString("carId", viewModel.carId)
        findNavController(R.id.upload_vehicle_nav).navigate(R.id.rentcar_action_global_rentcar_upload_vehicle_one_fragment, bundle)
    }

    private fun showAuditFragment() {
        findNavController(R.id.upload_vehicle_nav).navigate(R.id.rentcar_action_global_rentcar_audit_fragment)
    }

    private fun showUploadTwoFragment() {
        findNavController(R.id.upload_vehicle_nav).navigate(R.id.rentcar_action_global_rentcar_upload_vehicle_two_fragment)
    }

    override fun initialize() {

    }

    /**
     * super runs first for every code. For 258, an unresolved AppRouterService throws instead of
     * skipping the call.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            258 -> {
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                service.openHome(this)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
}

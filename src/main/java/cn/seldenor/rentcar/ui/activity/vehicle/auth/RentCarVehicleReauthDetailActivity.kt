/*
 * Shows a vehicle's re-authentication details. release copies the carId extra into the view model
 * and then calls initData. handleOperation maps two operation codes to closing the screen, either
 * directly or after reopening the upload flow at step one for the same vehicle.
 */
package cn.seldenor.rentcar.ui.activity.vehicle.auth

import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityVehicleReauthDetailBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity

import com.appjoint2.core.AppJoint2

class RentCarVehicleReauthDetailActivity: RentCarBaseActivity<RentcarVehicleReauthDetailViewModel, RentcarActivityVehicleReauthDetailBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentcarVehicleReauthDetailViewModel> =
        RentcarVehicleReauthDetailViewModel::class.java

    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_app_color_8ad))
        StateBarUtils.clearDarkIcon(window)
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_activity_vehicle_reauth_detail
    }

    override fun initialize() {
    }

    override fun release() {
        // The cast to a non-null String throws if carId is absent, and vehicleId is set before
        // initData runs.
        viewModel.vehicleId = intent.getStringExtra("carId") as String
        viewModel.initData()
    }

    override suspend fun handleOperation(operater: Int) {
        when(operater) {
            8224 -> {
                finish()
            }

            8225 -> {
                //重新提交资料
                val service = AppJoint2.service(RentCarRouterService::class.java)
                    ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
                // 16 opens the upload flow at step one
                service
                    .openRentCarWithFlag(this, viewModel.vehicleId, 16)
                // Finishes after starting the upload flow, so this detail screen does not stay
                // open behind it.
                finish()
            }
        }
        // Runs after the when, so the base handling also receives 8224 and 8225 after finish has
        // been called.
        super.handleOperation(operater)
    }

}

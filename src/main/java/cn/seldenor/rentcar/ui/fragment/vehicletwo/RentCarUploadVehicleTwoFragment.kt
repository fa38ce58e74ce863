/*
 * Second step of uploading a vehicle. It maps a limit-range checkbox onto three fare-tier flags
 * and opens one shared RentCarConfigurationDialog for pricing choices. Event 4098 shows the dialog
 * with the current limitRangeFlag as its type, and 4097 shows it with type 2. Confirming in the
 * dialog submits the second stage, and the 8192 event that follows leads to navigateToAudit.
 * release copies the navigation arguments into the view model before requesting the system
 * valuation.
 */
package cn.seldenor.rentcar.ui.fragment.vehicletwo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentUploadVehicleTwoBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class RentCarUploadVehicleTwoFragment : RentCarBaseFragment<RentCarVehicleTwoViewModel, RentcarFragmentUploadVehicleTwoBinding>() {

    /**
     * Created on first use, on the main thread only. The callbacks inside refer back to this
     * property, which works because they only run after the dialog has been obtained and shown.
     */
    private val configDialog by lazy(LazyThreadSafetyMode.NONE){ buildConfigDialog() }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarVehicleTwoViewModel> {
        return RentCarVehicleTwoViewModel::class.java
    }

    fun buildConfigDialog(): RentCarConfigurationDialog {
        val dialog = RentCarConfigurationDialog.newInstance()
        dialog.setCallBack(object : RentCarConfigurationDialog.CallBack {
            override fun onConfirm() {
                configDialog.dismiss()
                // Confirming the pricing saves step two (its 8192 opens the review).
                viewModel.submitSecondStage()
            }

            override fun onSelect(type: Int) {
                // Types 0 and 1 only record the selection. Type 2 switches to custom pricing only
                // when the flag is not already 1, so choosing it again does not call
                // onLimitRangeFlagChanged a second time.
                when (type) {
                    0 -> viewModel.onValuationSelected()
                    1 -> viewModel.onValuationSelected()
                    2 -> if (viewModel.limitRangeFlag.get() != 1) {
                        // switch to custom pricing
                        viewModel.limitRangeFlag.set(1)
                        viewModel.onLimitRangeFlagChanged()
                    }
                }
                configDialog.dismiss()
            }
        })
        return dialog
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_fragment_upload_vehicle_two
    }


    override fun initialize() {
        mBinding.checkboxLimitRange.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    viewModel.limitRangeButtonState.set(1)
                    // Example: checking the box while limitRangeFlag is 1 gives C=1, A=0, B=1, and
                    // unchecking clears all three. The tiers are recomputed only on a toggle, not
                    // when the flag changes.
                    if (viewModel.limitRangeFlag.get() == 0) {//系统计价
                        viewModel.fareTierC.set(1)
                        viewModel.fareTierA.set(1)
                        viewModel.fareTierB.set(0)
                    }else{//自定义计价
                        viewModel.fareTierC.set(1)
                        viewModel.fareTierA.set(0)
                        viewModel.fareTierB.set(1)
                    }
                }
                else -> {
                    viewModel.limitRangeButtonState.set(0)
                    viewModel.fareTierC.set(0)
                    viewModel.fareTierA.set(0)
                    viewModel.fareTierB.set(0)
                }
            }
        }
    }

    override fun release() {
        with(viewModel){
            // A missing key or a null arguments bundle leaves the id as an empty string.
            plateNumber = arguments?.getString("carId","") ?: ""
            carId = arguments?.getString("vehicleVersionYearId","") ?: ""
        }
        // The view model's own first request went out before the edition was known.
        lifecycleScope.launch { viewModel.fetchSystemValuation() }
    }

    override suspend fun handleOperation(it: Int) {
        super.handleOperation(it)
        when(it){
            4098->{//展开计算规则pop
                // Showing an instance that is already added would throw, so a repeated request
                // while the dialog is open is ignored.
                if(configDialog.isAdded) return
                configDialog.setDialogType(viewModel.limitRangeFlag.get())
                configDialog.showDialog(childFragmentManager)
            }
            4097->{
                if(configDialog.isAdded)return
                configDialog.setDialogType(2)
                configDialog.showDialog(childFragmentManager)
            }
            8192->{
                navigateToAudit()
            }
        }
    }

    private fun navigateToAudit(){
        dismissProgress()
        // Hosts that don't implement IHaveFragment get no result intent, but the navigation still
        // happens.
        if(activity is IHaveFragment){
            val intent = Intent()
            intent.putExtra("flag", 18)
            (activity as IHaveFragment).onResultIntent(intent)
        }
        val bundle = Bundle()
        findNavController().navigate(R.id.rentcar_action_global_rentcar_audit_fragment,bundle)
    }
}

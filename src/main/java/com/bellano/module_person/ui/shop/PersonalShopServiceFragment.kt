/*
 * Shows four on/off store service options as checkboxes and saves them through
 * PersonalShopServiceVModel. The view model loads the current values and emits 8705, which fills
 * the checkboxes. The save click arrives as 8704, which writes each checkbox back as 1 or 0 and
 * submits. A successful save emits 8706, which closes the hosting activity. The checkboxes are the
 * editable copy and the view model's four integers are the copy that gets sent, and the two are
 * synced only at these points.
 */
package com.bellano.module_person.ui.shop

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentShopServiceBinding

class PersonalShopServiceFragment : PersonalBaseFragment<PersonalShopServiceVModel, PersonFragmentShopServiceBinding>(){
    override fun getLayout(): Int = R.layout.person_fragment_shop_service

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalShopServiceVModel> = PersonalShopServiceVModel::class.java
    override fun release() {
        initTitle(getString(R.string.person_the_shop_service))
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes not listed here do nothing beyond the base class handling.
        when (operater) {
            // Save button clicked: copy the checkbox states into the view model and submit them
            8704 -> {
                // Each flag is written as 1 or 0 before the submit, because updateStoresService
                // reads the view model's stored fields rather than the checkboxes.
                if (binding.anywhereServiceCheckBox.isChecked) {
                    viewModel.setAnywhereService(1)
                } else {
                    viewModel.setAnywhereService(0)
                }
                if (binding.driverServiceCheckBox.isChecked) {
                    viewModel.setDriverService(1)
                } else {
                    viewModel.setDriverService(0)
                }
                if (binding.depositFreeServiceCheckBox.isChecked) {
                    viewModel.setDepositFreeService(1)
                } else {
                    viewModel.setDepositFreeService(0)
                }
                if (binding.homeToHomeServiceCheckBox.isChecked) {
                    viewModel.setHomeToHomeService(1)
                } else {
                    viewModel.setHomeToHomeService(0)
                }
                viewModel.updateStoresService()
            }
            // Services loaded: show them in the checkboxes
            8705 -> {
                // Only exactly 1 ticks a box. A server value of 2 is stored as 2 and shows
                // unchecked, then is sent back as 0 on the next save.
                binding.anywhereServiceCheckBox.isChecked = viewModel.getAnywhereService() == 1
                binding.driverServiceCheckBox.isChecked = viewModel.getDriverService() == 1
                binding.depositFreeServiceCheckBox.isChecked = viewModel.getDepositFreeService() == 1
                binding.homeToHomeServiceCheckBox.isChecked = viewModel.getHomeToHomeService() == 1
            }
            // Services saved: close the page
            8706 -> {
                requireActivity().finish()
            }
        }
    }
}

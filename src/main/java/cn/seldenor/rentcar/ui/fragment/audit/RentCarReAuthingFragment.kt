/*
 * Hosts the re-authentication audit screen. It inflates the certification audit layout, gets a
 * RentCarReAuthingViewModel and hands it to the layout's data binding, and does no setup or
 * teardown of its own.
 */
package cn.seldenor.rentcar.ui.fragment.audit

import android.os.Bundle

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentCertificationAuditBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

class RentCarReAuthingFragment :
    RentCarBaseFragment<RentCarReAuthingViewModel, RentcarFragmentCertificationAuditBinding>() {

    /**
     * 给DataBinding设置变量
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<RentCarReAuthingViewModel> =
        RentCarReAuthingViewModel::class.java

    override fun getLayout(): Int = R.layout.rentcar_fragment_certification_audit

    override fun initialize() {
    }

    override fun release() {
    }
}

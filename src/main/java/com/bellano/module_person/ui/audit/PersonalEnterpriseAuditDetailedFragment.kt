/*
 * Shows one enterprise audit order. The fragment binds its view model, passes the order id from
 * its arguments, starts the detail load, and picks the first audit state from the row's
 * examineStatus.
 */
package com.bellano.module_person.ui.audit

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentEnterpriseAuditDetailedBinding

class PersonalEnterpriseAuditDetailedFragment : PersonalBaseFragment<PersonalEnterpriseAuditDetailedVModel, PersonFragmentEnterpriseAuditDetailedBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalEnterpriseAuditDetailedVModel> {
        return PersonalEnterpriseAuditDetailedVModel::class.java
    }

    override fun getLayout(): Int = R.layout.person_fragment_enterprise_audit_detailed

    override fun initialize() {
    }

    override fun initData() {
        setTitle(getString(R.string.person_audit_detailed))
        viewModel.orderId = arguments?.getString("orderId", "") ?: ""
        viewModel.orderInfo()
        // With no arguments, examineStatus is null, which is not 0, so auditState becomes 0, the
        // same as for any nonzero status.
        val examineStatus = arguments?.getInt("examineStatus", 0)
        if (examineStatus == 0) {
            viewModel.auditState.set(1)
        } else {
            viewModel.auditState.set(0)
        }
    }
}

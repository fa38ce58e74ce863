/*
 * Shows the clause screen, binds ClauseVModel to the layout and reacts to its event codes. 8224
 * and 8225 each store a web view setting with a different document name. 12336, which ClauseVModel
 * does not post, opens SeldenorWebView as a page.
 */
package com.bellano.module_person.ui.setting.clause

import android.os.Bundle
import cn.seldenor.lpublic.SeldenorWebView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentClauseBinding

class PersonalClauseFragment : PersonalBaseFragment<ClauseVModel, PersonFragmentClauseBinding>() {

    override fun initialize() {
    }

    override fun release() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        setupTitle(getString(R.string.person_clause))
        binding.model = viewModel
    }

    override fun getViewModelClass(): Class<ClauseVModel> = ClauseVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_clause

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first, then the codes specific to this screen.
        super.handleOperation(operater)
        when (operater) {
            8224 -> {
                viewModel.saveWebViewConfig(1, "DriverAgreement")
            }
            8225 -> {
                viewModel.saveWebViewConfig(1, "DriverPrivacyPolicy")
            }
            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
        }
    }
}

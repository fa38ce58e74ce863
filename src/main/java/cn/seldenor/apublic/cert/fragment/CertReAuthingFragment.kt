/*
 * Declares the re-authentication screen as a PublicCertBaseFragment, naming CertReAuthingViewModel
 * as its ViewModel class and cert_fragment_reauthing as its layout.
 */
package cn.seldenor.apublic.cert.fragment

import android.os.Bundle
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentReauthingBinding
import cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel

/**
 * Only binds its ViewModel to the layout; initialize and release do nothing.
 */
class CertReAuthingFragment
    : PublicCertBaseFragment<CertReAuthingViewModel, CertFragmentReauthingBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout's binding expressions access to the ViewModel.
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<CertReAuthingViewModel> {
        return CertReAuthingViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_fragment_reauthing
    }

    override fun release() {
    }

    override fun initialize() {
    }

}

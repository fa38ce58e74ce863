/*
 * Holds one certification step: the "certifyId" argument is stored in the view model's certType,
 * and the view model is bound to the layout. Operation codes then drive navigation. Codes 4096 and
 * 4097 send an intent with flag 19 to a hosting IHaveFragment activity and open the reauthing
 * destination. Code 4098 passes certType on to the traffic operations destination.
 */
package cn.seldenor.apublic.cert.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBinding
import cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.util.Logutils

class CertAuthThreeFragment : PublicCertBaseFragment<CertAuthThreeViewModel, CertFragmentAuthThreeBinding>() {
    override fun release() {
        // A missing arguments bundle or key gives certType 0.
        viewModel.certType=arguments?.getInt("certifyId")?:0
        val message = "-->certifyId ${viewModel.certType}"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + CertAuthThreeFragment::class.simpleName, message)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first; any code other than the three listed then does nothing
        // here.
        super.handleOperation(operater)
        when (operater) {
            4096, 4097 ->
                navigateToReauth()
            4098 ->
                navigateToTrafficOperations()
        }
    }
    override fun initialize() {

    }
    private fun navigateToReauth(){
        dismissProgress()
        // If the activity does not implement IHaveFragment, no result intent is sent, but
        // navigation still happens.
        if (activity is IHaveFragment){
            val intent= Intent()
            intent.putExtra("flag",19)
            (activity as IHaveFragment).onResultIntent(intent)
        }
        findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
    }
    private fun navigateToTrafficOperations(){
        dismissProgress()
        val bundle=Bundle()
        // Same "certifyId" key as release reads, so the next fragment can read it the same way.
        bundle.putInt("certifyId",viewModel.certType)
        findNavController().navigate(R.id.cert_action_global_cer_traffic_operations_fragment,bundle)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
    }
    override fun getViewModelClass(): Class<CertAuthThreeViewModel> {
        return CertAuthThreeViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_fragment_auth_three
    }

}

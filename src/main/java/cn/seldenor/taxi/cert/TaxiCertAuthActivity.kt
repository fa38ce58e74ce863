/*
 * Runs the taxi certification flow. release() copies certifyId from the launch intent, then
 * dispatches on the "flag" extra, which defaults to 16. Flag 16 posts the id to the shared
 * BaiduSharedViewModel; 17, 18 and 19 navigate to different cert fragments carrying the id; 32
 * opens the traffic operations fragment. In every case applyStepState receives the same flag
 * afterwards. Result intents only update the step state. Operator code 258 opens home through
 * AppRouterService, which is resolved via AppJoint2 and throws if missing.
 */
package cn.seldenor.taxi.cert

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.taxi.cert.databinding.TaxiCertActivityAuthBinding
import cn.seldenor.taxi.cert.viewmodel.TaxiCertAuthViewModel
import com.appjoint2.core.AppJoint2

class TaxiCertAuthActivity : CertBaseActivity<TaxiCertAuthViewModel, TaxiCertActivityAuthBinding>(),
    IHaveFragment {
    override fun getRequestCode(): Int = R.id.cert_auth_nav

    lateinit var model: BaiduSharedViewModel


    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            258 -> {
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                routerService.openHome(this)
            }
        }
    }

    private fun postCertifyEvent() {
        // The model field is lateinit and assigned in initialize(), so this needs initialize() to
        // have run first; the LiveData value must be set on the main thread.
        model.bundleLiveData.value = UISingleEvent(
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
            }
        )
    }

    private fun toAuthTwo() {
        findNavController(R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_two_fragment,
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
                // isReauth defaults to false when the launch intent lacks it; toAuthFour forwards
                // it the same way.
                val isReauth = intent.getBooleanExtra("isReauth", false)
                putBoolean("isReauth", isReauth)
            }
        )
    }

    private fun toAuthFour() {
        findNavController(R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_auth_four_fragment,
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
                val isReauth = intent.getBooleanExtra("isReauth", false)
                putBoolean("isReauth", isReauth)
            }
        )
    }

    /**
     * Unlike toAuthTwo and toAuthFour, only the id is passed here; isReauth from the intent is not
     * forwarded.
     */
    private fun toReauth() {
        findNavController(R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cert_reauthing_fragment,
            Bundle().apply {
                putInt("certifyId", viewModel.certifyId)
            }
        )
    }

    private fun toTrafficOperations() {
        findNavController(R.id.cert_auth_nav).navigate(
            cn.seldenor.apublic.cert.R.id.cert_action_global_cer_traffic_operations_fragment,
            Bundle().apply {
                // The traffic operations fragment receives the fixed flag 32 instead of the
                // certify id.
                putInt("flag", 32)
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.taxi_cert_activity_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<TaxiCertAuthViewModel> {
        return TaxiCertAuthViewModel::class.java
    }

    override fun getLaunchIntent(): Intent = intent

    override fun initialize() {
        model = ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
    }

    /**
     * The lookup assumes the first top-level fragment is a NavHostFragment; any other fragment
     * type there makes the cast throw ClassCastException.
     */
    fun findFragment(clazz: Class<*>?): Fragment? {
        supportFragmentManager.fragments.apply {
            if (isNotEmpty()) {
                (this[0] as NavHostFragment).childFragmentManager.fragments.apply {
                    if (isNotEmpty()) {
                        // The child fragments are walked without any match, so the lookup always yields null
                        for (fragment in this) {
                        }
                    }
                }
            }
        }
        return null
    }

    override fun onResultIntent(data: Intent) {
        // Unlike the substitute activity, the certifyId in the result is ignored; a missing flag
        // reaches applyStepState as 0.
        viewModel.applyStepState(data.getIntExtra("flag", 0))
    }

    override fun release() {
        // Stored first because postCertifyEvent, toAuthTwo, toAuthFour and toReauth all read
        // viewModel.certifyId.
        viewModel.certifyId = intent.getIntExtra("certifyId", 0)
        // Flags other than 16 to 19 and 32 cause no event or navigation, but applyStepState below
        // still receives them.
        when (intent.getIntExtra("flag", 16)) {
            16 -> {
                postCertifyEvent()
            }
            17 -> {
                toAuthTwo()
            }
            18 -> {
                toAuthFour()
            }
            19 -> {
                toReauth()
            }
            32 -> {
                toTrafficOperations()
            }
        }
        viewModel.applyStepState(intent.getIntExtra("flag", 16))
    }
}

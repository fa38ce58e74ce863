/*
 * Shows the detail of a certification loaded by the certifyId extra and routes its actions into
 * one of four certification modules. release loads the data. handleOperation maps each operation
 * code to a module by certifyType and to a request code, then opens that module through a router
 * service found with AppJoint2. A successful return from the resubmission request reloads the
 * detail. The back key, or the close operation when the status is passed, sets RESULT_OK for the
 * caller.
 */
package cn.seldenor.apublic.cert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import cn.seldenor.apublic.cert.databinding.CertActivityReauthDetailBinding
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel
import cn.seldenor.lpublic.router.IntercityCertRouterService
import cn.seldenor.lpublic.router.SpeciallyCertRouterService
import cn.seldenor.lpublic.router.SubstituteCertRouterService
import cn.seldenor.lpublic.router.TaxiCertRouterService
import com.appjoint2.core.AppJoint2

class CertReauthDetailActivity :
    CertBaseActivity<CertReauthDetailViewModel, CertActivityReauthDetailBinding>() {
    override fun getViewModelClass(): Class<CertReauthDetailViewModel> {
        return CertReauthDetailViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_activity_reauth_detail
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {

    }

    /**
     * Each route helper looks up its module's router service through AppJoint2 and throws
     * RuntimeException when none is registered. It then opens that module with this activity, the
     * given request code, viewModel.certifyId and the reauth flag set to true.
     */
    private fun routeSpecially(reqCode: Int) {
        val service = AppJoint2.service(SpeciallyCertRouterService::class.java)
            ?: throw RuntimeException("Service " + SpeciallyCertRouterService::class.java.name + " cannot resolved!!!")
        service.openSpeciallyCertAuth(
            this,
            reqCode,
            viewModel.certifyId,
            true
        )
    }

    private fun routeIntercity(reqCode: Int) {
        val service = AppJoint2.service(IntercityCertRouterService::class.java)
            ?: throw RuntimeException("Service " + IntercityCertRouterService::class.java.name + " cannot resolved!!!")
        service.openIntercityCert(
            this,
            reqCode,
            viewModel.certifyId,
            isReauth = true
        )
    }

    private fun routeSubstitute(reqCode: Int) {
        val service = AppJoint2.service(SubstituteCertRouterService::class.java)
            ?: throw RuntimeException("Service " + SubstituteCertRouterService::class.java.name + " cannot resolved!!!")
        service.openSubstituteCert(
            this,
            reqCode,
            viewModel.certifyId,
            true
        )
    }

    private fun routeTaxi(reqCode: Int) {
        val service = AppJoint2.service(TaxiCertRouterService::class.java)
            ?: throw RuntimeException("Service " + TaxiCertRouterService::class.java.name + " cannot resolved!!!")
        service.openTaxiCert(this, reqCode, viewModel.certifyId, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from request 16 (the resubmission routes) reloads the detail;
        // results for 17 and 18 are ignored here. The id comes from this activity's launch intent
        // and defaults to 0.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            viewModel.initData(intent.getIntExtra("certifyId", 0))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any back press reports RESULT_OK to the caller, set before the default key handling.
            setResult(RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun release() {
        // Loads the detail for the launch intent's certifyId, using 0 when the extra is absent.
        viewModel.initData(intent.getIntExtra("certifyId", 0))
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // 点击重新提交按钮的操作
            4096 -> {
                // certifyType picks the module; any value other than 2, 4, 5 or 6 does nothing.
                when (viewModel.certifyType) {
                    2 -> {
                        routeSpecially(16)
                    }
                    4 -> {
                        routeSubstitute(16)
                    }
                    5 -> {
                        routeTaxi(16)
                    }
                    6 -> {
                        routeIntercity(16)
                    }
                }
            }
            // 查看avs证件信息
            4097 -> {
                when (viewModel.certifyType) {
                    2 -> {
                        routeSpecially(17)
                    }
                    4 -> {
                        routeSubstitute(17)
                    }
                    5 -> {
                        routeTaxi(17)
                    }
                    6 -> {
                        routeIntercity(17)
                    }
                }
            }
            // 认证车辆
            4098 -> {
                // Always opens the taxi module, whatever certifyType is.
                routeTaxi(18)
            }
            // 点击关闭按钮的操作
            258 -> {

            }
        }
        if (operater == 258) {
            // On close, RESULT_OK is set only when the status icon is the passed icon; otherwise
            // no result is set here. This runs before super.handleOperation, so the result is in
            // place before the base handles 258.
            if (viewModel.statusIcon.get() == R.mipmap.icon_examination_passed) {
                setResult(RESULT_OK)
            }
        }
        super.handleOperation(operater)
    }

}

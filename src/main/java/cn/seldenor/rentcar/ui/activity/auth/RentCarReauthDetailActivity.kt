/*
 * Shows a shop's reauthentication details and restarts certification on demand. The view model
 * posts event 4096, which reaches handleOperation; that opens the certify screen through the
 * router with request code 16. A RESULT_OK reply with that code reloads the shop data via
 * initData.
 */
package cn.seldenor.rentcar.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityShopReauthDetailBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import com.appjoint2.core.AppJoint2

/**
 * 店铺重新认证资料
 */
class RentCarReauthDetailActivity : RentCarBaseActivity<RentcarReauthDetailViewModel, RentcarActivityShopReauthDetailBinding>() {

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentcarReauthDetailViewModel> = RentcarReauthDetailViewModel::class.java

    override fun getLayout(): Int {
        return R.layout.rentcar_activity_shop_reauth_detail
    }

    /**
     * 重新认证店铺资料
     */
    fun startReauthCertification() {
        // A router service that cannot be resolved is treated as fatal rather than skipped.
        val service = AppJoint2.service(RentCarRouterService::class.java)
            ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
        // Without a last known location the certify screen is not opened, and nothing tells the
        // user.
        val location = viewModel.location ?: return
        service.openRentCertify(this, 16, true, location)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.initData()
            }
        }
    }

    override fun release() {
        viewModel.initData()
    }

    /**
     * Any other operation code only reaches the base handler.
     */
    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            4096 -> {//认证
                startReauthCertification()
            }
        }
        super.handleOperation(operater)
    }

    /**
     * Leaving with the back key always reports RESULT_OK to the caller.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }
}

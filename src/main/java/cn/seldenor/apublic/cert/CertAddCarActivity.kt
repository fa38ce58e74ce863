/*
 * Screen that copies the integer "mid" intent extra into its view model's state and then binds
 * that view model to the car-adding layout.
 */
package cn.seldenor.apublic.cert

import android.os.Bundle

import cn.seldenor.apublic.cert.databinding.CertActivityCarAddBinding
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel

/**
 * 车辆认证 资料填写 及 信息填写
 */
class CertAddCarActivity : CertBaseActivity<CertAddCarVModel, CertActivityCarAddBinding>() {

    override fun getLayout(): Int = R.layout.cert_activity_car_add

    override fun initialize() {
    }

    override fun release() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // A missing "mid" extra stores 0.
        viewModel.state.value = intent.getIntExtra("mid", 0)

        binding.addCarViewModel = viewModel
    }

    override fun getViewModelClass(): Class<CertAddCarVModel> = CertAddCarVModel::class.java
}

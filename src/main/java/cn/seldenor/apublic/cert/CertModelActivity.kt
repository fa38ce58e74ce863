/*
 * Lets the user pick a color for a vehicle model and returns the choice to the caller. release
 * reads the brand name and page type from the launch intent, and initialize creates the color
 * dialog. Operation 4096 opens the dialog with the model's colors, and the dialog callback
 * finishes with the result.
 */
package cn.seldenor.apublic.cert

import android.content.Intent
import android.os.Bundle
import cn.seldenor.apublic.cert.databinding.CertActivityModelBinding
import cn.seldenor.apublic.cert.dialog.CertColorDialog
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel
import cn.seldenor.lpublic.inter.IDialog

class CertModelActivity : CertBaseActivity<CertModelViewModel, CertActivityModelBinding>() {
    override fun release() {
        viewModel.vehicleModel(intent.getStringExtra("brandName")?:"")
        viewModel.page = intent.getIntExtra("type", 0)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        certColorDialog = CertColorDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                Intent().apply {
                    // The result text joins brand and color with '*': brand "A" and color "Red"
                    // give "A*Red". Inside apply, this is the Intent, so setResult attaches it.
                    putExtra("modelContent", "${viewModel.brandName}*$t")
                    putExtra("modelId", viewModel.brandId)
                    setResult(RESULT_OK, this)
                    certColorDialog.dismiss()
                    finish()
                }
            }
            override fun dismiss() {
                certColorDialog.dismiss()
            }
        })
    }

    override fun getViewModelClass(): Class<CertModelViewModel> {
        return CertModelViewModel::class.java
    }

    override fun getLayout(): Int = R.layout.cert_activity_model

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // show the colors available for the chosen model
            4096 -> {
                // Needs initialize to have run, since certColorDialog is lateinit. It also needs
                // colorsByModel to hold an entry for brandName.
                certColorDialog.showWithList(viewModel.colorsByModel[viewModel.brandName]!!, supportFragmentManager)
            }
        }
    }

    lateinit var certColorDialog: CertColorDialog
}

/*
 * Drives one certification step in which the user fills in a work licence number, its validity
 * date, a city and a dispatch company through a Compose form, and attaches two certificate photos.
 * Photos chosen in the album come back through onActivityResult, are compressed, and are then
 * shown in their ImageView and handed to the view model under a numeric key. Button actions arrive
 * as integer codes in handleOperation, which opens the album, opens the city picker, redraws
 * stored images or ends the flow. initialize gives the view model the certifyId argument, or 0
 * when it is absent, so it can load existing data.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBinding
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.apublic.cert.tool.CertInfoForm
import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime
import cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel
import cn.seldenor.common.CommonCityActivity
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.lpublic.util.loadImageResized

import com.yanzhenjie.album.Album

import java.io.File

import kotlinx.coroutines.launch

import me.shouheng.compress.listener.CompressListener

class CertAuthFourFragment : PublicCertBaseFragment<CertAuthFourViewModel, CertFragmentAuthFourBinding>() {

    /**
     * Lazy, so a single dialog instance is built on first use and serves both the city pick (type
     * 0) and the company pick (type 1).
     */
    private val certCityDialog by lazy { createCertCityDialog() }

    private fun createCertCityDialog() = PublicCertCityDialog.newInstance().apply {
        setCallBack(object : PublicCertCityDialog.CallBack {
            // Type 0 is the city pick; any other type is treated as the company pick.
            override fun onSelected(type: Int, data: String, deptId: Int, cityCode: String) {
                when (type) {
                    0 -> {
                        this@CertAuthFourFragment.viewModel.pageTitle.value = data
                        // Expects comma-separated data and keeps the second part as the city, so
                        // "A,B" sets belongCity to "B". Data without a comma makes the index
                        // throw.
                        this@CertAuthFourFragment.viewModel.belongCity.value = data.split(",")[1]
                    }
                    else -> {
                        this@CertAuthFourFragment.viewModel.companyCode.value = cityCode
                        // The dialog's deptId is stored as the vehicle type.
                        this@CertAuthFourFragment.viewModel.vehicleType = deptId
                        this@CertAuthFourFragment.viewModel.cxCompany.value = data
                    }
                }

                // Runs after either branch, so the dialog closes once a value has been applied.
                dismiss()
            }
        })
    }

    /**
     * Type 1 is the supervision card and type 2 is the qualification certificate. On success, any
     * other type does nothing.
     */
    private fun compressImage(path: String, type: Int) {
        compressImage(
            requireContext(),
            File(path),
            object : CompressListener {
                override fun onSuccess(result: File?) {
                    when (type) {
                        1 -> {
                            // A null result gives an empty path to both the ImageView and the view
                            // model.
                            binding.ivFourSupervisioncard.bindImageUri(result?.absolutePath ?: "")
                            // The numeric key tells the view model which image slot to update. The
                            // certificate branch uses the next key.
                            viewModel.updateImage(4357, result?.absolutePath ?: "")
                        }
                        2 -> {
                            binding.ivFourCertificate.bindImageUri(result?.absolutePath ?: "")
                            viewModel.updateImage(4358, result?.absolutePath ?: "")
                        }
                    }
                }

                override fun onError(throwable: Throwable?) {
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：" + throwable)
                    }
                    // Posts the toast to the UI thread. context?.let skips it if the fragment is
                    // no longer attached.
                    activity?.runOnUiThread {
                        context?.let {
                            Toast.makeText(it, "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onStart() {
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                    }
                }

            })
    }

    /**
     * Type 1 binds the URI directly, and every other type loads a resized image with a
     * placeholder. The shown callers pass only 2.
     */
    private fun loadImage(type: Int, imageView: ImageView, ima: String, @DrawableRes placeholder: Int) {
        if (type == 1)
            imageView.bindImageUri(ima)
        else
            imageView.loadImageResized(ima, placeholder)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout binding the view model so its binding expressions can read it.
        binding.apply {
            viewModel = this@CertAuthFourFragment.viewModel
        }
    }

    override fun getViewModelClass(): Class<CertAuthFourViewModel> = CertAuthFourViewModel::class.java

    override fun getLayout(): Int = R.layout.cert_fragment_auth_four

    override fun initialize() {
        viewModel.apply {
            setCertifyIdAndLoad(arguments?.getInt("certifyId", 0) ?: 0)
            // Requests the OCR access token only when the view model reports it is not ready yet.
            if (!isAccessTokenReady())
                initOcrAccessToken()
        }

        initTaxiCertFour()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CertAuthFourFragment::class.simpleName, "-----------$requestCode----------$resultCode")
        }
        FileUtil.getPicFile(requireContext()).absolutePath
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                16 -> {
                    // Uses only the first picked path. Codes 16 and 17 match the ones passed to
                    // requestAlbumPermission below.
                    val path = Album.parseResult(data)[0]
                    compressImage(path, 1)
                }
                17 -> {
                    val path = Album.parseResult(data)[0]
                    compressImage(path, 2)
                }
                // Code 32 is the city activity started for operation 4098. Its "Selectcity" extra
                // becomes the licence plate area.
                32 -> {
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + CertAuthFourFragment::class.simpleName, "-----------" + data?.getStringExtra("Selectcity"))
                    }
                    viewModel.licensePlateArea.set(data?.getStringExtra("Selectcity"))
                }
            }
        }
    }

    override fun release() {

    }

    override suspend fun handleOperation(operater: Int) {
        // The base class handles the code first, and this method then acts on the codes it knows.
        super.handleOperation(operater)
        when (operater) {
            // finish re-authentication
            4102 -> {
                // With isReauth set, the result goes back to the calling activity as RESULT_OK and
                // that activity closes. Otherwise the flow moves on to the reauthing screen.
                if (arguments != null && requireArguments().getBoolean("isReauth", false)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else
                    navigateToReauthing()
            }
            // select city
            4098 -> startActivityForResult(Intent(activity, CommonCityActivity::class.java), 32)
            // supervision card photo
            4096 -> {
                requestAlbumPermission(
                    getString(R.string.cert_service_supervision_certificate),
                    16
                )
            }
            // qualification certificate photo
            4097 -> {
                requestAlbumPermission(
                    getString(R.string.cert_qualification_certificate),
                    17
                )
            }
            // show the already uploaded certificate images
            4116 -> {
                // Both images use type 2, so they load from the view model's stored URLs with
                // their placeholders.
                loadImage(2, binding.ivFourSupervisioncard, viewModel.superviseImageUrl, R.mipmap.post_supervisioncard_img)
                loadImage(2, binding.ivFourCertificate, viewModel.workImageUrl, R.mipmap.post_certificate_img)
            }
        }
    }

    /**
     * Hides the progress indicator, then notifies the host with flag 19 if the host implements
     * IHaveFragment, and finally navigates through the global action.
     */
    private fun navigateToReauthing() {
        dismissProgress()
        (activity as? IHaveFragment)?.let {
            val data = Intent().apply {
                putExtra("flag", 19)
            }
            it.onResultIntent(data)
        }
        findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
    }

    private fun initTaxiCertFour() {
        // The form reads the view model's state fields directly. Each click lambda here is what
        // writes them back or opens a picker.
        binding.certOptionsView.setContent {
            CertInfoForm(
                workCertText = viewModel.workLicenseNumber,
                workCertDateText = viewModel.workLicenseValidity,
                workCityText = viewModel.belongCity,
                dispatchCompText = viewModel.cxCompany,
                onClickWorkCertDate = {
                    lifecycleScope.launch {
                        // selectTime returns a flow that lifecycleScope collects, so collection is
                        // tied to the fragment's lifecycle. Each emitted date overwrites
                        // workLicenseValidity.
                        selectTime(
                            "选择从业资格有效期至",
                            TimeSelectRange.After,
                            parentFragmentManager
                        ).collect {
                            viewModel.workLicenseValidity.value = it
                        }
                    }
                },
                onClickWorkCity = {
                    certCityDialog.showWithCity(0,"", requireActivity().supportFragmentManager)
                },
                onClickCxCompany = {
                    if (viewModel.belongCity.value.isEmpty()) {
                        Toast.makeText(requireContext(), "请先选择所在城市", Toast.LENGTH_SHORT).show()
                    } else {
                        // Passes the chosen city so the dialog lists the companies for that city.
                        certCityDialog.showWithCity(
                            1,
                            viewModel.belongCity.value,
                            requireActivity().supportFragmentManager
                        )
                    }

                }
            )
        }
    }
}

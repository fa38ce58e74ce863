/*
 * Drives the first step of filling in a vehicle's details. Operation codes arriving in
 * operatorHandleInt open pickers, dialogs or the album, and each result is written back into the
 * view model's observable fields. Album picks return through onActivityResult under request codes
 * 16 and 17, are compressed by setCompress, and the compressed path is handed to the view model.
 * The brand picker returns under code 32. One lazily built universal dialog is reused for four
 * kinds of choice, told apart by the type number set before each show and echoed back in
 * onConfirm.
 */
package cn.seldenor.rentcar.ui.fragment.vehicleone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.rentcar.databinding.RentcarFragmentUploadVehicleOneBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import com.yanzhenjie.album.Album
import me.shouheng.compress.listener.CompressListener
import java.io.File

/**
 * 车辆完善第一步
 *
 */
class RentCarUploadVehicleOneFragment :
    RentCarBaseFragment<RentCarVehicleOneViewModel, RentcarFragmentUploadVehicleOneBinding>() {


    /**
     * Assigned only in initialize, so handling operation 4098 before initialize runs would throw
     * because the lateinit field is still unset.
     */
    private lateinit var certLicensePlateDialog: CertLicensePlateDialog

    /**
     * Built on first use and then kept, so the same dialog instance serves every choice. NONE
     * skips locking, which holds only while it is touched from a single thread.
     */
    private val universalDialog: RentCarUniversalDialog by lazy(LazyThreadSafetyMode.NONE) {
        createUniversalDialog()
    }

    /**
     * Wires the confirm callback so that the type the dialog was shown with selects which view
     * model field receives the chosen text. Both confirm and cancel dismiss the dialog.
     */
    private fun createUniversalDialog(): RentCarUniversalDialog {
        val universalDialog = RentCarUniversalDialog.newInstance()
        universalDialog.setCallBack(object : RentCarUniversalDialog.CallBack {
            override fun onConfirm(type: Int, content: String) {
                // Types match those set in operatorHandleInt: 1 comes from setEditions and 2 to 4
                // from setVehicleType. Any other type only dismisses the dialog.
                when (type) {
                    1 -> {
                        /**
                         * 车辆 特殊车型 选择设置
                         */
                        viewModel.editionList.forEach {
                            if (it.name == content) {
                                viewModel.vehicleVersionYearId = it.editionId
                            }
                        }
                        viewModel.specialModelName.set(content)
                    }
                    2 -> {
                        /**
                         * 车辆类型
                         */
                        viewModel.vehicleType.set(content)
                    }
                    3 -> {
                        /**
                         * 车辆用途 选择设置
                         */
                        viewModel.vehicleUse.set(content)
                    }
                    4 -> {
                        /**
                         * 车辆所属
                         */
                        viewModel.vehicleBelong.set(content)
                    }
                }
                universalDialog.dismiss()
            }

            override fun cancel() {
                universalDialog.dismiss()
            }
        })
        return universalDialog
    }

    /**
     * 压缩图片
     * @param path 待压缩的图片
     * @param type 1 ==行驶证正本照片 2 ==车身照
     */
    private fun setCompress(path: String, type: Int) {
        // Only onSuccess updates the view model, so a failed compression leaves the previous image
        // in place and is logged only in debug builds.
        compressImage(requireContext(), File(path), object : CompressListener {
            override fun onSuccess(result: File?) {
                // A null result file is passed on as an empty path. Type values other than 1 or 2
                // do nothing.
                when (type) {
                    1 -> {
                        /**
                         * 行驶证正本照片
                         */
                        viewModel.setImagePath(
                            4357,
                            result?.absolutePath ?: ""
                        )
                    }

                    2 -> {
                        /**
                         * 车身照
                         */
                        viewModel.setImagePath(
                            4358,
                            result?.absolutePath ?: ""
                        )

                    }
                }

            }

            override fun onError(throwable: Throwable?) {
                val message = "Compress Error ：${throwable}"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, message)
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
     * 加载指定图片地址
     */
    private fun loadImage(
        imageView: ImageView,
        imageUri: String
    ) {
        imageView.bindImageUri(imageUri)
    }

    private fun navigateToVehicleTwo() {
        // Hides any progress indicator before leaving this screen.
        dismissProgress()
        // The host gets an intent with flag 17 only when it implements IHaveFragment, but
        // navigation to step two happens either way.
        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 17)
            (activity as IHaveFragment).onResultIntent(intent)
        }
        // Passes the edition id and car id from the view model to step two, so a car loaded in
        // initData keeps its id.
        val bundle = Bundle()
        bundle.putString("vehicleVersionYearId", viewModel.vehicleVersionYearId)
        bundle.putString("carId", viewModel.carId)
        findNavController().navigate(
            cn.seldenor.rentcar.R.id.rentcar_action_global_rentcar_upload_vehicle_two_fragment,
            bundle
        )
    }

    private fun openBrandPicker() {
        val intent =
            Intent(context, CertBrandActivity::class.java)
        // Sends the current brand as a preselection, or an empty string when none is set. The
        // result comes back under request code 32.
        if (!StringUtils.isEmpty(viewModel.carBrand.get())) {
            intent.putExtra("brand", viewModel.carBrand.get())
        } else
            intent.putExtra("brand", "")
        intent.putExtra("type", 2)
        startActivityForResult(
            intent,
            32
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binding the view model lets the layout read and write its observable fields directly.
        binding.viewModel = viewModel
    }

    override fun getViewModelClass() = RentCarVehicleOneViewModel::class.java

    override fun getLayout(): Int = cn.seldenor.rentcar.R.layout.rentcar_fragment_upload_vehicle_one

    override fun initialize() {
        // An empty result leaves the plate number unchanged, but the dialog is dismissed in both
        // cases.
        certLicensePlateDialog =
            CertLicensePlateDialog(
                object : IDialog<String> {
                    override fun dismiss() {
                        certLicensePlateDialog.dismiss()
                    }

                    override fun handleResult(t: String) {
                        if (t.isNotEmpty()) {
                            viewModel.plateNumber.set(t)
                        }
                        certLicensePlateDialog.dismiss()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 16 and 17 match the album calls for operations 4102 and 4103, and only the
        // first picked path is compressed. Results that are not RESULT_OK are ignored.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            setCompress(Album.parseResult(data)[0], 1)
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            setCompress(Album.parseResult(data)[0], 2)
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // The brand picker returns one string holding brand, model and colour separated by
            // '*'. For example, "A*B*C" sets brand A, model B, colour C and the combined field to
            // "A B C". Missing ids default to 0.
            val brand = data?.getStringExtra("brandModelColor")
            viewModel.brandId = data?.getIntExtra("brandId", 0) ?: 0
            viewModel.modelId = data?.getIntExtra("modelId", 0) ?: 0
            viewModel.carBrand.set(brand!!.split("*")[0])
            viewModel.carModel.set(brand.split("*")[1])
            viewModel.carColor.set(brand.split("*")[2])
            viewModel.carBrandModelColor
                .set("${viewModel.carBrand.get()} ${viewModel.carModel.get()} ${viewModel.carColor.get()}")
        }
    }

    override fun initData() {
        // An absent argument bundle or key yields an empty id, which marks a new car and skips
        // loading.
        viewModel.carId = arguments?.getString("carId", "") ?: ""
        // 已有车辆时加载其信息
        if (viewModel.carId.isNotEmpty()) {
            viewModel.loadCarInfo()
        }
    }

    override suspend fun operatorHandleInt(operater: Int) {
        // The base handler runs first, then this fragment reacts to its own codes. Codes not
        // listed here fall through with no effect.
        super.operatorHandleInt(operater)
        when (operater) {
            /**
             * 下一步
             */
            8192 -> {
                // When launched with isReauth set, the activity finishes with RESULT_OK instead of
                // moving on to step two.
                if (arguments != null && this.requireArguments()
                        .getBoolean("isReauth", false)
                ) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else
                    navigateToVehicleTwo()
            }
            /**
             * 上传行驶证
             */
            4102 -> openAlbum(
                getString(cn.seldenor.rentcar.R.string.rentcar_bodyImage2),
                16
            )
            /**
             * 上传车身照
             */
            4103 -> openAlbum(
                getString(cn.seldenor.rentcar.R.string.rentcar_bodyImage2),
                17
            )
            /**
             * 车辆所属
             */
            4101 -> if (!universalDialog.isAdded) {
                // Each choice checks isAdded first, so a second tap while the shared dialog is
                // showing does not add it twice.
                universalDialog.setVehicleType(4)
                universalDialog.showDialog(childFragmentManager)
            }
            /**
             * 车辆用途
             */
            4100 -> if (!universalDialog.isAdded) {
                universalDialog.setVehicleType(3)
                universalDialog.showDialog(childFragmentManager)
            }
            /**
             * 车辆类型
             */
            4099 -> if (!universalDialog.isAdded) {
                universalDialog.setVehicleType(2)
                universalDialog.showDialog(childFragmentManager)
            }
            /**
             * 车辆车牌
             */
            4098 -> {
                // Unlike the universal dialog, the plate dialog is shown on the activity's
                // fragment manager and without an isAdded check.
                certLicensePlateDialog.showDialog(requireActivity().supportFragmentManager)
            }
            /**
             * 车辆 特殊车型 选择设置
             */
            4097 -> {
                if (!universalDialog.isAdded) {
                    // Type 1 routes the confirmed name back to the edition lookup in onConfirm,
                    // which sets vehicleVersionYearId.
                    universalDialog.setEditions(1, viewModel.editionList)
                    universalDialog.showDialog(childFragmentManager)
                }
            }
            /**
             * 跳转到车辆品牌-型号
             */
            4096 -> {
                openBrandPicker()
            }
        }
    }
}

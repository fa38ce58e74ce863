/*
 * Runs the second certification step, where the user adds vehicle photos and vehicle details to
 * the record named by the certifyId argument. Which sections appear depends on viewModel.certType.
 * User actions arrive in handleOperation as integer operation codes. Each one opens a dialog or
 * picker, or requests album access with a request code that onActivityResult later maps to an
 * upload type. setCompress compresses each picked image and uploads it through the view model;
 * vehicle license front and back images also go through OCR, which fills form fields. The dialogs
 * are created in initialize, and handleOperation relies on them existing. Operation 8192 ends the
 * step, either finishing the activity or navigating on, based on taxi mode, a stored isMainDriver
 * flag and the isReauth argument.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertInsuranceInfoDialog
import cn.seldenor.apublic.cert.CertInsuranceInfoViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.dialog.CertPlateDialog
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.tool.certInfoForm
import cn.seldenor.apublic.cert.tool.qualificationDateRange
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBinding
import cn.seldenor.lbaidu.ocr.ui.bean.VehicleLicenseEntity
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.lpublic.util.loadImageResized
import com.appjoint2.core.AppJoint2
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.google.gson.JsonParser
import com.yanzhenjie.album.Album
import me.shouheng.compress.listener.CompressListener
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The generic arguments supply the viewModel and binding used everywhere below; the base class
 * calls initialize, handleOperation and release.
 */
class CertAuthTwoFragment : PublicCertBaseFragment<CertAuthTwoViewModel, CertFragmentAuthTwoBinding>() {
    override fun getViewModelClass(): Class<CertAuthTwoViewModel> {
        return CertAuthTwoViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_fragment_auth_two
    }
    /*车牌选择*/
    private lateinit var certLicensePlateDialog: CertLicensePlateDialog
    /*是否副驾驶*/
    private lateinit var certBoolDialog: CertBoolDialog
    /*车牌颜色*/
    private lateinit var certPlateColorDialog: CertPlateDialog
    /*座位数量选择*/
    private lateinit var certSeatsDialog: CertSeatsDialog
    /*注册时间*/
    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog
    /*副驾驶取证时间*/
    private lateinit var certTimePickerdeputyDialog: PublicCertTimePickerDialog
    /*车辆运营证有效期*/
    private lateinit var certTimePickerCarTransportationDialog: PublicCertTimePickerDialog

    /**
     * Scoped to the host activity, so this same instance is bound with the certifyId in initialize
     * and later handed to commitWithInsuranceInfo for operation 4132.
     */
    val insuranceInfoViewModel: CertInsuranceInfoViewModel by activityViewModels()

    /**
     * Setup runs in a fixed order: bind the record id, read the arguments, prepare OCR, set the
     * co-driver default, build every dialog, then hide or show layout sections by certType. The
     * dialogs must be built here because handleOperation reads the lateinit fields and would throw
     * if they were not set.
     */
    override fun initialize() {
        // certifyId falls back to 0 when there are no arguments. release restores the same value
        // from the arguments.
        viewModel.bindCertifyId(arguments?.getInt("certifyId") ?: 0, insuranceInfoViewModel)
        // The editVehicle argument decides taxi mode, and defaults to false when absent;
        // isTaxiMode then controls the supervision card for type 5, the 8192 branch and the type 5
        // route in navigateToNextStep.
        viewModel.taxiMode = arguments?.getBoolean("editVehicle", false) ?: false
        // Only logged here; operation 8192 reads isReauth from the arguments again on its own.
        var isReauth = arguments?.getBoolean("isReauth", false) ?: false
        val message = "---isMainDriver===4444------" + isReauth + "---" + viewModel.isTaxiMode + "-"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthTwoViewModel::class.simpleName, message)
        }
        // The OCR access token is requested only when not yet ready, so the recognition calls made
        // after compression can reach the SDK.
        if (!viewModel.isAccessTokenReady()) viewModel.initOcrAccessToken()
        // Starting as "false" keeps the deputy-driver section hidden when operation 4116 restores
        // the page before the user picks anything.
        viewModel.coDriverFlag.set(getString(R.string.cert_false))//默认不是副驾驶
        // Each dialog callback writes the chosen value into the matching view model field and
        // dismisses that dialog, so the data-bound layout updates at once.
        certLicensePlateDialog = CertLicensePlateDialog(object : IDialog<String>{
            override fun handleResult(t: String) {
                viewModel.licensePlate.set(t)
                certLicensePlateDialog.dismiss()
            }

            override fun dismiss() {
                certLicensePlateDialog.dismiss()
            }
        })
        certBoolDialog = CertBoolDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.coDriverFlag.set(t)
                // The choice is compared with the localized true string, the same test operation
                // 4116 uses when it restores visibility.
                if (getString(R.string.cert_true) == t) {
                    binding.llDeputyDriver.visibility = View.VISIBLE
                } else {
                    binding.llDeputyDriver.visibility = View.GONE
                }
                certBoolDialog.dismiss()
            }

            override fun dismiss() {
                certBoolDialog.dismiss()
            }
        })
        certSeatsDialog = CertSeatsDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.seats.set(t)
                certSeatsDialog.dismiss()
            }

            override fun dismiss() {
                certSeatsDialog.dismiss()
            }
        })
        // Plate color keeps two values: the code goes into plateColor through .value, and the
        // display name goes into vehicleTypeName.
        certPlateColorDialog = CertPlateDialog(object : IDialog<CertPlateDialog.PlateColor> {
            override fun handleResult(t: CertPlateDialog.PlateColor) {
                viewModel.plateColor.value = t.code
                viewModel.vehicleTypeName.set(t.name)
            }

            override fun dismiss() {
            }
        })
        // The three date pickers share one class and differ only in title and target field; the
        // caller sets the start date and type right before each show.
        certTimePickerDialog = PublicCertTimePickerDialog(getString(R.string.cert_date_registration), object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.registrationDate.set(t)
                certTimePickerDialog.dismiss()
            }

            override fun dismiss() {
                certTimePickerDialog.dismiss()
            }
        })

        certTimePickerdeputyDialog = PublicCertTimePickerDialog(getString(R.string.cert_date_registration), object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.coDriverReceiveDate.set(t)
                certTimePickerdeputyDialog.dismiss()
            }

            override fun dismiss() {
                certTimePickerdeputyDialog.dismiss()
            }
        })
        certTimePickerCarTransportationDialog = PublicCertTimePickerDialog(getString(R.string.cert_validity_of_transport_certificate), object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.carTransportationLicenseDate.set(t)
                certTimePickerCarTransportationDialog.dismiss()
            }

            override fun dismiss() {
                certTimePickerCarTransportationDialog.dismiss()
            }
        })
        // These two sections are hidden for every certType before the type-specific changes below.
        binding.flTwoCyrbd.setVisible(false)
        binding.flTwoJqxbd.setVisible(false)
        // Only types 2, 3, 5 and 6 change the layout; any other type keeps the layout defaults.
        // Type 5 reuses the commercial policy and driver license slots with car photo
        // placeholders, and operation 4116 matches this by loading body images into them.
        when (viewModel.certType) {
            2 -> {
                initSpeciallyCert()
            }
            3 -> {
                binding.flTwoVehicleOperatingLicense.setVisible(false)
                binding.flImageJszgz.setVisible(false)
            }

            5 -> {
                binding.flTwoBodyImage1.visibility = View.GONE
                binding.flTwoBodyImage2.visibility = View.GONE
                binding.flTwoVehicleOperatingLicense.visibility = View.GONE
                binding.ivTwoCommercialPolicy.setImageResource(R.mipmap.upload_image_rchy)
                binding.ivLabel.setImageResource(R.mipmap.label_bt)
                binding.ivTwoDriverLicense.setImageResource(R.mipmap.upload_image_carimg)
                binding.rlCodriver.visibility = View.GONE
                binding.llDeputyDriver.visibility = View.GONE
                binding.rlDisplacement.visibility = View.GONE
                binding.flImageSybxd.setVisible(false)
                binding.flImageTransportLicense.setVisible(true)
                // For type 5, the supervision card slot appears only in taxi mode.
                if (viewModel.isTaxiMode) {
                    binding.flServeSupervisionCard.visibility = View.VISIBLE
                }
            }

            6 -> {
                binding.flImageSybxd.setVisible(false)
                binding.flImageTransportLicense.setVisible(false)
                binding.flImageJszgz.setVisible(false)
                binding.flTwoBodyImage2.setVisible(false)
                binding.rlDisplacement.visibility = View.VISIBLE
                binding.rlPlateColor.visibility = View.VISIBLE
                binding.rlCodriver.visibility = View.GONE
                binding.llDeputyDriver.visibility = View.GONE
                binding.rlVehicleType.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Data binding expressions in the layout read this viewModel, so it must be assigned
        // before the bound fields show values.
        binding.viewModel = viewModel
    }

    /**
     * Only RESULT_OK results are handled. Album request codes become upload types: for example 16
     * becomes type 1, which also runs front-side OCR, and 17 becomes type 2 for the back side.
     * Codes 289 and 290 pass through as their own types. Code 32 is the brand selector's reply.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FileUtil.getPicFile(requireContext()).absolutePath
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                16 -> setCompress(parseAlbumPath(data), 1)
                17 -> setCompress(parseAlbumPath(data), 2)
                289 -> setCompress(parseAlbumPath(data), 289)
                290 -> setCompress(parseAlbumPath(data), 290)
                20 -> setCompress(parseAlbumPath(data), 5)
                21 -> setCompress(parseAlbumPath(data), 6)
                22 -> setCompress(parseAlbumPath(data), 7)
                23 -> setCompress(parseAlbumPath(data), 8)
                24 -> setCompress(parseAlbumPath(data), 9)
                32 -> {
                    // The extra holds brand, model and color joined by "*". For example "A*B*C"
                    // sets the three fields, and the description becomes "A B C".
                    val brandModelColor = data?.getStringExtra("brandModelColor")
                    viewModel.vehicleBrand.set(brandModelColor!!.split("*")[0])
                    viewModel.vehicleModel.set(brandModelColor!!.split("*")[1])
                    viewModel.vehicleColor.set(brandModelColor!!.split("*")[2])
                    viewModel.vehicleDescription.set("${viewModel.vehicleBrand.get()} ${viewModel.vehicleModel.get()} ${viewModel.vehicleColor.get()}")
                }
                33 -> setCompress(parseAlbumPath(data), 3)
                34 -> setCompress(parseAlbumPath(data), 4)
                35 -> setCompress(parseAlbumPath(data), 10)
                36 -> setCompress(parseAlbumPath(data), 11)
            }
        }
    }

    /**
     * Takes only the first path from the album result list.
     */
    fun parseAlbumPath(intent: Intent?): String {
        return Album.parseResult(intent)[0]
    }

    /**
     * Restores certifyId from the arguments with the same fallback of 0 that initialize uses.
     */
    override fun release() {
        viewModel.certifyId = arguments?.getInt("certifyId") ?: 0
    }


    /**
     * The base class handles the operation first. Codes with no branch fall into the empty else
     * and do nothing.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> requestAlbumPermission(getString(R.string.cert_vehicle_license_positive), 16)
            4097 -> requestAlbumPermission(getString(R.string.cert_vehicle_license_deputy), 17)
            4098 -> requestAlbumPermission(getString(R.string.cert_commercial_policy), 33)
            4099 -> requestAlbumPermission(getString(R.string.cert_driver_license), 34)
            4100 -> requestAlbumPermission(getString(R.string.cert_vehicle_operating_license), 20)
            4101 -> requestAlbumPermission(getString(R.string.cert_bodyImage1), 21)
            4102 -> requestAlbumPermission(getString(R.string.cert_bodyImage2), 22)
            // The license plate, seats and date dialogs use the activity's fragment manager, while
            // the plate color and yes/no dialogs use parentFragmentManager.
            4103 -> certLicensePlateDialog.showDialog(requireActivity().supportFragmentManager)
            4133 -> certPlateColorDialog.show(parentFragmentManager, null)
            4104 -> openBrandSelector()
            4105 -> {
                // Each picker opens at the current date. Registration and co-driver dates pass
                // type 1, and transport license validity passes type 2.
                certTimePickerDialog.setDateAndType(Date(), 1)
                certTimePickerDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4112 -> certSeatsDialog.showDialog(requireActivity().supportFragmentManager)
            4113 -> {
                val title = getString(R.string.cert_is_codriver)
                certBoolDialog.showWithTitle(title, parentFragmentManager)
            }
            4114 -> requestAlbumPermission(getString(R.string.cert_deputy_driver_driving_licence_positive), 23)
            4115 -> requestAlbumPermission(getString(R.string.cert_deputy_driver_driving_licence_deputy), 24)
            // Restores the page from view model state. It re-applies the deputy-driver visibility
            // and loads each saved image path, falling back to its placeholder, into the slots
            // that initialize left in use for the current certType.
            4116 -> {
                if (getString(R.string.cert_true) == viewModel.coDriverFlag.get()) {
                    binding.llDeputyDriver.visibility = View.VISIBLE
                } else {
                    binding.llDeputyDriver.visibility = View.GONE
                }
                loadImage(2, binding.ivTwoVehicleLicensePositive, viewModel.vehicleLicensePositivePath, R.mipmap.upload_image_xxz_home)
                loadImage(2, binding.ivTwoVehicleLicenseDeputy, viewModel.vehicleLicenseDeputyPath, R.mipmap.upload_image_xxz_back)
                // Type 5 loads bodyImage1Path and bodyImage2Path into the commercial policy and
                // driver license views, matching the placeholders swapped in initialize.
                when (viewModel.certType) {
                    5 -> {
                        loadImage(2, binding.ivTwoCommercialPolicy, viewModel.bodyImage1Path, R.mipmap.upload_image_rchy)
                        loadImage(2, binding.ivTwoDriverLicense, viewModel.bodyImage2Path, R.mipmap.upload_image_carimg1)
                        loadImage(2, binding.ivFourSupervisioncard, viewModel.supervisionCardPath, R.mipmap.post_supervisioncard_img)
                    }
                    6 -> {
                        loadImage(2, binding.ivTwoVehicleOperatingLicense, viewModel.vehicleOperatingLicensePath, R.mipmap.upload_image_caryyz)
                        loadImage(2, binding.ivTwoBodyImage1, viewModel.bodyImage1Path, R.mipmap.upload_image_carimg1)
                    }
                    else -> {
                        loadImage(2, binding.ivTwoCommercialPolicy, viewModel.commercialPolicyPath, R.mipmap.upload_image_sybxd)
                        loadImage(2, binding.ivTwoDriverLicense, viewModel.driverLicensePath.value, R.mipmap.upload_image_jszgz)
                        loadImage(2, binding.ivTwoVehicleOperatingLicense, viewModel.vehicleOperatingLicensePath, R.mipmap.upload_image_caryyz)
                        loadImage(2, binding.ivTwoBodyImage1, viewModel.bodyImage1Path, R.mipmap.upload_image_carimg1)
                        loadImage(2, binding.ivTwoBodyImage2, viewModel.bodyImage2Path, R.mipmap.upload_image_carimg)
                        loadImage(2, binding.ivTwoDeputyDriverDrivingLicencePositive, viewModel.deputyDriverLicensePositivePath, R.mipmap.upload_image_driving_licence_home)
                        loadImage(2, binding.ivTwoDeputyDriverDrivingLicenceDeputy, viewModel.deputyDriverLicenseDeputyPath, R.mipmap.upload_image_driving_licence_back)
                        loadImage(2, binding.ivTwoCommercialPolicy, viewModel.commercialPolicyPath, R.mipmap.upload_image_sybxd)
                        loadImage(2, binding.ivTwoTransportLicense, viewModel.transportLicensePath.value, R.mipmap.upload_image_transport_license)
                    }
                }
            }
            4117 -> {
                certTimePickerdeputyDialog.setDateAndType(Date(), 1)
                certTimePickerdeputyDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4118 -> {
                certTimePickerCarTransportationDialog.setDateAndType(Date(), 2)
                certTimePickerCarTransportationDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4129 -> requestAlbumPermission(getString(R.string.cert_cyrbd), 289)
            4130 -> requestAlbumPermission(getString(R.string.cert_jqxbd), 290)
            4131 -> requestAlbumPermission(getString(R.string.cert_transport_license), 35)

            // Submits the step together with the activity-scoped insurance data.
            4132 -> viewModel.commitWithInsuranceInfo(insuranceInfoViewModel)
            4134 -> requestAlbumPermission(getString(R.string.cert_serve_supervision_card), 36)
            // In taxi mode, a stored isMainDriver of 0 clears the certify status, marks the driver
            // as main, refreshes orders and continues; any other stored value finishes the
            // activity with RESULT_OK. Outside taxi mode, a reauth finishes the activity, and
            // everything else moves to the next step.
            8192 -> {
                //如果是主驾驶,将需要更新是否是主驾驶标记
                if (viewModel.isTaxiMode) { //出租车司机审核成功后看一下是否要刷新订单或者首页数据
                    // The default of 1 means a missing key takes the finishing branch. The value
                    // is turned into a string and back into an Int before the comparison.
                    val flag = SharePreferenceUtils.getValue(
                        requireContext(), "isMainDriver", 1
                    ).toString()
                    if (flag.toInt() == 0) {
                        SharePreferenceUtils.putValue(requireContext(), certifyStatusKey, 0)
                        SharePreferenceUtils.putValue(
                            requireContext(),
                            "isMainDriver", 1
                        )
                        //需要刷新订单
                        val routerService = AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                        // The service lookup above throws when AppRouterService cannot be
                        // resolved, so navigation is not reached in that case. If getMainService
                        // returns null, only the refresh is skipped.
                        routerService.getMainService()?.refreshOrder()
                        //继续开始第三步或者第四步
                        navigateToNextStep()
                    } else {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
                else {
                    // Arguments are checked for null first because requireArguments would throw
                    // without them.
                    if (arguments != null && requireArguments().getBoolean("isReauth", false)) {
                        val message = "---isMainDriver===3333------" +
                                requireArguments().getBoolean("isReauth", false)
                        if (Logutils.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthTwoViewModel::class.simpleName, message)
                        }
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else navigateToNextStep()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every type is uploaded after compression, and types 1 and 2 also start OCR on the compressed
     * file. The OCR and the upload run independently, so an OCR failure does not stop the upload.
     */
    private fun setCompress(imagePath: String, type: Int) {
        compressImage(requireContext(), File(imagePath), object : CompressListener {
            override fun onSuccess(compressedFile: File) {
                // 压缩后的图片按类型识别并上传
                when (type) {
                    // Only the vehicle license front (1) and back (2) are recognized; the other
                    // images are just uploaded.
                    1 -> recognizeVehicleLicense3(compressedFile.absolutePath)
                    2 -> recognizeVehicleLicenseBack(compressedFile.absolutePath)
                }
                viewModel.uploadImage(type, compressedFile)
            }

            override fun onError(throwable: Throwable?) {
                // The toast is shown only while the fragment still has a context, so a late
                // callback after detach does nothing.
                context?.let { Toast.makeText(it, "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show() }
            }

            override fun onStart() {}
        })
    }

    /**
     * Closes the progress indicator, tells an IHaveFragment host with flag 18, then navigates with
     * certifyId. Type 5 goes to the reauthing screen in taxi mode and to step four otherwise, type
     * 6 always goes to reauthing, and every other type goes to step three.
     */
    private fun navigateToNextStep() {
        dismissProgress()
        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 18)
            (activity as IHaveFragment).onResultIntent(intent)
        }
        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        when (viewModel.certType) {
            5 -> {
                if (viewModel.isTaxiMode){
                    findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment,bundle)
                } else
                    findNavController().navigate(R.id.cert_action_global_cert_auth_four_fragment,bundle)
            }
            6 -> findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment,bundle)
            else -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_three_fragment,bundle)
            }
        }

    }

    /**
     * 相片的加载以及回显
     * @param type 1：直接绑定图片；其它：带占位图加载
     */
    private fun loadImage(type: Int, imageView: ImageView, ima: String?, @DrawableRes id: Int) {
        // Type 1 binds the URI directly, and any other type loads a resized image with the
        // placeholder id. Every call in this class passes 2.
        if (type == 1) bindImageUri(imageView, ima) else
            loadImageResized(imageView, ima, id)
    }

    /**
     * The brand screen is seeded with the current brand, or an empty string when none is set; its
     * result returns as request code 32.
     */
    private fun openBrandSelector() {
        val intent = Intent(context, CertBrandActivity::class.java)
        if (!StringUtils.isEmpty(viewModel.vehicleBrand.get())) {
            intent.putExtra("brand", viewModel.vehicleBrand.get())
        } else {
            intent.putExtra("brand", "")
        }
        startActivityForResult(intent, 32)
    }

    /**
     * Runs front-side vehicle license OCR and copies plate, owner, registration date, engine
     * number and identification code into the view model.
     */
    fun recognizeVehicleLicense3(filePath: String) {
        // 初始化请求参数
        val request = OcrRequestParams()
        val file = File(filePath)
        // 设置 OCR 请求参数
        request.imageFile = file
        // 调用 OCR 服务
        OCR.getInstance(context)
                .recognizeVehicleLicense(request, object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult) {
                        result.jsonRes?.run {
                            val entity: VehicleLicenseEntity? = JsonUtils
                                    .fromJson<VehicleLicenseEntity>(this, VehicleLicenseEntity::class.java)
                            // A response that fails to parse, or that reports zero words, leaves
                            // every field unchanged.
                            if (entity != null && entity.words_result_num != 0) {
                                //车主
                                var owner:String ? = entity.words_result.所有人?.words
                                //注册日期
                                var registerDate: String? = entity.words_result.注册日期?.words
                                //发动机号码
                                var engineNum: String? = entity.words_result.发动机号码?.words
                                //车牌
                                var engineCarCode: String? = entity.words_result.号牌号码?.words
                                //车辆识别代号
                                var vehicleIden: String? = entity.words_result.车辆识别代号?.words

                                //车牌
                                viewModel.licensePlate
                                        .set(if (TextUtils.isEmpty(engineCarCode)) "" else engineCarCode)
                                //车主
                                viewModel.ownerName.set(if (TextUtils.isEmpty(owner)) "" else owner)
                                // The date needs at least 8 characters. For example "20190315"
                                // splits into 2019, 03 and 15, giving "2019年03月15日"; a shorter
                                // value leaves registrationDate as it was.
                                if (!TextUtils.isEmpty(registerDate)&&registerDate!!.length>=8){
                                    val year = registerDate!!.substring(0, 4)
                                    val month = registerDate!!.substring(4, 6)
                                    val day = registerDate!!.substring(6, 8)
                                    registerDate = year + "年" + month + "月" + day + "日"
                                    //注册日期
                                    viewModel.registrationDate
                                            .set(if (TextUtils.isEmpty(registerDate)) "" else registerDate)
                                }
                                //发动机号,取后六位
                                if(!TextUtils.isEmpty(engineNum)&&engineNum!!.length>=6){
                                    // Keeps the last six characters: "LJ1234567890" becomes
                                    // "567890". Values shorter than six characters are stored
                                    // whole.
                                    engineNum = engineNum!!.substring(
                                            engineNum!!.length - 6,
                                            engineNum!!.length
                                    )
                                }
                                viewModel.engineNumber.set(if (TextUtils.isEmpty(engineNum)) "" else engineNum)
                                //车辆识别代码
                                if(!TextUtils.isEmpty(vehicleIden)&&vehicleIden!!.length>=6){
                                    // The identification code is cut to its last six characters in
                                    // the same way as the engine number.
                                    vehicleIden = vehicleIden!!.substring(
                                            vehicleIden!!.length - 6,
                                            vehicleIden!!.length
                                    )
                                }
                                viewModel.vehicleIdentificationNumber.set(if (TextUtils.isEmpty(vehicleIden)) "" else vehicleIden)
                            }
                        }
                    }

                    // Recognition errors leave the form as it is; the upload started in
                    // setCompress is not affected.
                    override fun onError(error: OCRError) {
                    }
                })
    }

    /**
     * Asks for the back side through the vehicle_license_side parameter and reads only
     * words_result.档案编号.words with Gson.
     */
    fun recognizeVehicleLicenseBack(filePath: String) {
        OCR.getInstance(context)
                .recognizeVehicleLicense(OcrRequestParams().apply {
                    this.imageFile = File(filePath)
                    putParam("vehicle_license_side", "back")
                }, object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult?) {
                        result?.jsonRes?.run {
                            // If any key on the path is missing or has the wrong type, runCatching
                            // swallows the exception and licenseFileNumber keeps its old value.
                            runCatching {
                                val licenseFileNumber =
                                        JsonParser.parseString(this)
                                                .asJsonObject.get("words_result")
                                                .asJsonObject.get("档案编号")
                                                .asJsonObject.get("words").asString

                                // This value is passed to certInfoForm as licenseFileNumberFlow,
                                // so the Compose form shows the recognized number.
                                viewModel.licenseFileNumber.value = licenseFileNumber
                            }
                        }
                    }

                    override fun onError(error: OCRError?) {
                    }
                })
    }
    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row. A null Uri or a null cursor returns null.
     */
    fun Uri?.getPathFromUri(contentResolver: ContentResolver): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var result: String? = null

        this?.let {
            val cursor = contentResolver.query(it, projection, null, null, null)
            cursor?.let { c ->
                val columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                c.moveToFirst()
                result = c.getString(columnIndex)
                c.close()
            }
        }

        return result
    }
    /**
     * Used only for certType 2. It swaps the commercial policy slot for the transport license slot
     * and builds two Compose sections.
     */
    fun initSpeciallyCert() {
        /*专车需要传的内容*/
        binding.flImageSybxd.setVisible(false)
        binding.flImageTransportLicense.setVisible(true)

        binding.composeQualificationDate.setContent {
            // collectAsState recomposes the range whenever the view model's start or end flow
            // emits. The click handlers launch suspend pickers in a scope that is cancelled when
            // this content leaves composition.
            val start = viewModel.certValidDateStart.collectAsState()
            val end = viewModel.certValidDateEnd.collectAsState()
            val scope = rememberCoroutineScope()
            qualificationDateRange(
                start = start.value,
                end = end.value,
                onStartClick = { scope.launch { collectCertValidDateStart() } },
                onEndClick = { scope.launch { collectCertValidDateEnd() } },
            )
        }
        binding.composeCertInfo.setContent {
            // The issue and end dates are collected the same way, while the file number flow is
            // passed to the form as is so it can be read there.
            val transportCertIssueDate = viewModel.transportCertIssueDate.collectAsState()
            val transportCertValidDateEnd = viewModel.transportCertValidDateEnd.collectAsState()
            val scope = rememberCoroutineScope()
            certInfoForm(
                licenseFileNumberFlow = viewModel.licenseFileNumber,
                starDate = transportCertIssueDate.value,
                onStartDateClick = { scope.launch { collectTransportIssueDate() } },
                endDate = transportCertValidDateEnd.value,
                onEndDateClick = { scope.launch { collectTransportValidDateEnd() } },
                onInsuranceInfoClick = { CertInsuranceInfoDialog().show(parentFragmentManager, CertInsuranceInfoDialog::class.simpleName) }
            )
        }
    }


}

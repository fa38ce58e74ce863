/*
 * Drives a vehicle entry form. Each photo slot, from the vehicle licence front to the co-driver's
 * licence back, is picked from the album, compressed, shown in its own image view and uploaded
 * under its own numeric code. Photos of the vehicle licence front and the co-driver licence front
 * are also run through Baidu OCR to prefill form fields. Control flows from handleOperation, which
 * maps an op code to an album request code or a dialog, through onActivityResult, which maps the
 * request code to a slot type, into setCompress. The dialogs are lateinit and built in initialize,
 * so handleOperation's dialog cases depend on initialize having run first.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddSpecialBinding
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel
import cn.seldenor.lbaidu.faceutils.bean.DrivingLicenseEntity
import cn.seldenor.lbaidu.ocr.ui.bean.VehicleLicenseEntity
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.lpublic.util.loadImageResized
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.yanzhenjie.album.Album
import me.shouheng.compress.listener.CompressListener
import java.io.File
import java.util.Date

/**
 * Works on the form state held in CertAddCarSViewModel and on the generated binding for
 * cert_activity_car_add_special.
 */
class CertAddCardSpecialFragment : PublicCertBaseFragment<CertAddCarSViewModel, CertActivityCarAddSpecialBinding>() {
    /**
     * Raw OCR text, overwritten by each successful vehicle licence recognition, possibly with null
     * when a field is missing; the view model only receives formatted or trimmed copies.
     */
    private var registrationDate: String? = "" //注册日期

    private var engineNumber: String? = "" //发动机号码

    private var plateNumber: String? = "" //号牌号码

    /**
     * Public, unlike the neighbouring fields, but in this class it is written only by
     * recognizeVehicleLicense.
     */
    var owner: String? = "" //所有人

    var vehicleCode: String? = "" //车辆识别代码

    /**
     * Built in initialize; touching any of these dialogs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var certBoolDialog: CertBoolDialog

    private lateinit var certSeatsDialog: CertSeatsDialog

    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog

    private lateinit var certLicensePlateDialog: CertLicensePlateDialog

    /**
     * Second time picker whose result goes to coDriverReceiveDate instead of
     * vehicleRegistrationDate.
     */
    private lateinit var certTimePickerdeputyDialog: PublicCertTimePickerDialog


    override fun getLayout() = R.layout.cert_activity_car_add_special

    override fun getViewModelClass() = CertAddCarSViewModel::class.java

    /**
     * Fetches an OCR access token only when the view model reports none is ready. Each dialog
     * callback refers to its own lateinit property, which works because callbacks run only after
     * the assignment has finished.
     */
    override fun initialize() {
        if (!viewModel.isAccessTokenReady()) {
            viewModel.initOcrAccessToken()
        }

        // Co-driver defaults to the "true" string. The visiLayout section is only shown or hidden
        // later, when the bool dialog returns an answer.
        viewModel.coDriver.set(getString(R.string.cert_true))

        certLicensePlateDialog = CertLicensePlateDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.licencePlate.set(t)

                certLicensePlateDialog.dismiss()
            }

            override fun dismiss() {
                certLicensePlateDialog.dismiss()
            }
        })

        certBoolDialog = CertBoolDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                viewModel.coDriver.set(t)

                // Compares against the localized "true" string; any other answer, including a
                // different language's text, hides the co-driver section.
                if (getString(R.string.cert_true) == t) {
                    binding.visiLayout.visibility = View.VISIBLE
                } else {
                    binding.visiLayout.visibility = View.GONE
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
        // Registration date picker; the chosen text is stored as is in vehicleRegistrationDate.
        certTimePickerDialog = PublicCertTimePickerDialog(getString(R.string.cert_date_registration), object : IDialog<String> {
            override fun dismiss() {
                certTimePickerDialog.dismiss()
            }

            override fun handleResult(t: String) {
                viewModel.vehicleRegistrationDate.set(t)
                certTimePickerDialog.dismiss()
            }
        })


        // Built with the same title string as the registration picker, but it fills the co-driver
        // licence receive date.
        certTimePickerdeputyDialog = PublicCertTimePickerDialog(getString(R.string.cert_date_registration), object : IDialog<String> {
            override fun dismiss() {
                certTimePickerdeputyDialog.dismiss()
            }

            override fun handleResult(t: String) {
                viewModel.coDriverReceiveDate.set(t)
                certTimePickerdeputyDialog.dismiss()
            }
        })
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout's data binding access to the view model's observable fields, which the
        // dialogs and OCR callbacks set.
        binding.viewModel = viewModel
    }
    /**
     * 识别驾驶证  副驾驶
     */
    private fun recognizeDrivingLicense2(filePath: String) {
        // Sends the image file at filePath to Baidu's driving licence OCR and fills the
        // co-driver's name, licence number and first-issue date from the asynchronous result.
        val param = OcrRequestParams()
        param.imageFile = File(filePath)

        OCR.getInstance(context).recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(ocrResponseResult: OcrResponseResult?) {
                // A null result leaves every co-driver field untouched.
                ocrResponseResult?.let {
                    val jsonRes = it.jsonRes
                    val drivingLicenseEntity = JsonUtils.fromJson(jsonRes, DrivingLicenseEntity::class.java)
                    if (drivingLicenseEntity != null) {
                        // A count of zero means OCR found no fields, so nothing is overwritten.
                        if (0 != drivingLicenseEntity.words_result_num) {

                            drivingLicenseEntity.words_result.姓名.apply {
                                // Empty or null words are stored as "" so the bound field never
                                // holds null.
                                viewModel.coDriverName.set(
                                    if (TextUtils.isEmpty(words)) {
                                        ""
                                    } else {
                                        words
                                    }
                                )
                            }

                            // A missing 证号 entry yields null through ?., which TextUtils.isEmpty
                            // treats as empty, so "" is stored.
                            val number = drivingLicenseEntity.words_result.证号?.words
                            viewModel.coDrivingLicenseNumber.set(
                                if (TextUtils.isEmpty(number)) {
                                    ""
                                } else {
                                    number
                                }
                            )

                            val firstDate: String? = drivingLicenseEntity.words_result.初次领证日期?.words
                            // 日期格式为 yyyyMMdd，不足 8 位时不处理
                            if (!TextUtils.isEmpty(firstDate) && firstDate!!.length >= 8) {
                                // Example: "20150312" becomes "2015年03月12日"; characters after the
                                // eighth are dropped. The isEmpty check on date below can never be
                                // true, since the literal suffixes are always present.
                                val year = firstDate.substring(0, 4)
                                val month = firstDate.substring(4, 6)
                                val day = firstDate.substring(6, 8)
                                val date = year + "年" + month + "月" + day + "日"
                                viewModel.coDriverReceiveDate.set(
                                    if (TextUtils.isEmpty(date)) {
                                        ""
                                    } else {
                                        date
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // Recognition errors are ignored; the fields keep whatever they held before.
            override fun onError(error: OCRError) {

            }
        })
    }

    /**
     * 识别行驶证
     */
    private fun recognizeVehicleLicense(filePath: String) {
        // Sends the image to Baidu's vehicle licence OCR. It copies the plate and owner into the
        // view model unchanged, the registration date reformatted, and the engine number and
        // identification code cut to their last six characters.
        val param = OcrRequestParams()
        param.imageFile = File(filePath)

        OCR.getInstance(context).recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(ocrResponseResult: OcrResponseResult) {
                if (ocrResponseResult.jsonRes != null) {
                    val jsonRes = ocrResponseResult.jsonRes
                    val vehicleLicenseEntity = JsonUtils.fromJson(jsonRes, VehicleLicenseEntity::class.java)
                    if (vehicleLicenseEntity != null && 0 != vehicleLicenseEntity.words_result_num) {
                        // Each of the five fields is reassigned, so a field missing from this scan
                        // clears the value left by an earlier scan.
                        registrationDate = vehicleLicenseEntity.words_result.注册日期?.words
                        engineNumber = vehicleLicenseEntity.words_result.发动机号码?.words
                        plateNumber = vehicleLicenseEntity.words_result.号牌号码?.words
                        owner = vehicleLicenseEntity.words_result.所有人?.words
                        vehicleCode = vehicleLicenseEntity.words_result.车辆识别代号?.words

                        viewModel.licencePlate.set(if (TextUtils.isEmpty(plateNumber)) "" else plateNumber)
                        viewModel.vehicleOwner.set(if (TextUtils.isEmpty(owner)) "" else owner)

                        // Same yyyyMMdd split as the co-driver date. "20190701" becomes
                        // "2019年07月01日"; shorter text leaves vehicleRegistrationDate unchanged.
                        if (!TextUtils.isEmpty(registrationDate) && registrationDate!!.length >= 8) {
                            val year = registrationDate!!.substring(0, 4)
                            val month = registrationDate!!.substring(4, 6)
                            val day = registrationDate!!.substring(6, 8)
                            val date = year + "年" + month + "月" + day + "日"
                            viewModel.vehicleRegistrationDate.set(if (TextUtils.isEmpty(date)) "" else date)
                        }

                        // 取后 6 位
                        viewModel.vehicleEngineNumber.set(
                            if (TextUtils.isEmpty(engineNumber)) {
                                ""
                            } else {
                                // Example: "AB12345678" gives "345678"; a value of six characters
                                // or fewer is kept whole.
                                engineNumber!!.takeLast(6)
                            }
                        )

                        viewModel.vehicleIdentificationNumber.set(
                            if (!TextUtils.isEmpty(vehicleCode)) {
                                // A 17-character identification code keeps only its final six
                                // characters, for example "…123456" gives "123456".
                                vehicleCode!!.takeLast(6)
                            } else {
                                ""
                            }
                        )
                    }
                }
            }

            // Errors are dropped silently, so a failed scan leaves both the raw fields and the
            // form unchanged.
            override fun onError(error: OCRError) {

            }
        })
    }

    /**
     * Type 1 uses bindImageUri, the call setCompress uses for local compressed files. Any other
     * type goes through loadImageResized with the placeholder; in this class it is only called
     * with 2.
     */
    fun loadImage(type: Int, imageView: ImageView, ima: String, @DrawableRes placeholder: Int) {
        if (type == 1) {
            bindImageUri(imageView, ima)
        } else {
            loadImageResized(imageView, ima, placeholder)
        }
    }

    /**
     * Passes the first space-separated token of the current brand as the "brand" extra. Example:
     * "A B C" sends "A". The result comes back under request code 32.
     */
    fun openBrandPicker() {
        val intent = Intent(context, CertBrandActivity::class.java)
        if (!StringUtils.isEmpty(viewModel.vehicleBrand.get())) {
            intent.putExtra("brand", viewModel.vehicleBrand.get()!!.split(" ")[0])
        } else {
            intent.putExtra("brand", "")
        }
        startActivityForResult(intent, 32)
    }

    private fun setCompress(path: String, type: Int) {
        // Compresses the picked image, then routes the result by slot type: the image is shown in
        // the slot's view and uploaded with that slot's code. Types 1 and 8 also start OCR. A null
        // result becomes an empty path.
        compressImage(requireContext(), File(path), object : CompressListener {
            override fun onSuccess(result: File?) {
                when (type) {
                    1 -> {
                        // OCR reads the compressed copy, not the original file, so recognition
                        // runs on the smaller image.
                        recognizeVehicleLicense(result?.absolutePath ?: "")
                        bindImageUri(binding.ivVehicleLicensePositive, result?.absolutePath ?: "")
                        // Each slot has its own upload code: 4372 to 4377 for types 1 to 6, then
                        // 4384, 4385 and 4386 for types 7, 8 and 9.
                        viewModel.uploadImage(4372, result?.absolutePath ?: "")
                    }
                    2 -> {
                        bindImageUri(binding.ivVehicleLicenseDeputy, result?.absolutePath ?: "")
                        viewModel.uploadImage(4373, result?.absolutePath ?: "")
                    }
                    3 -> {
                        bindImageUri(binding.ivCommercialPolicy, result?.absolutePath ?: "")
                        viewModel.uploadImage(4374, result?.absolutePath ?: "")
                    }
                    4 -> {
                        bindImageUri(binding.ivDriverLicense, result?.absolutePath ?: "")
                        viewModel.uploadImage(4375, result?.absolutePath ?: "")
                    }
                    5 -> {
                        bindImageUri(binding.ivVehicleOperatingLicense, result?.absolutePath ?: "")
                        viewModel.uploadImage(4376, result?.absolutePath ?: "")
                    }
                    6 -> {
                        bindImageUri(binding.ivBodyImage1, result?.absolutePath ?: "")
                        viewModel.uploadImage(4377, result?.absolutePath ?: "")
                    }
                    7 -> {
                        bindImageUri(binding.ivBodyImage2, result?.absolutePath ?: "")
                        viewModel.uploadImage(4384, result?.absolutePath ?: "")
                    }
                    8 -> {
                        // Co-driver licence front: OCR fills the co-driver name, number and
                        // receive date, in addition to the display and upload.
                        recognizeDrivingLicense2(result?.absolutePath ?: "")
                        bindImageUri(binding.ivDeputyDriverDrivingLicencePositive, result?.absolutePath ?: "")
                        viewModel.uploadImage(4385, result?.absolutePath ?: "")
                    }
                    9 -> {
                        bindImageUri(binding.ivDeputyDriverDrivingLicenceDeputy, result?.absolutePath ?: "")
                        viewModel.uploadImage(4386, result?.absolutePath ?: "")
                    }
                }
            }

            // On failure nothing is shown or uploaded; the user is asked to pick the image again.
            override fun onError(throwable: Throwable?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$throwable")
                }
                context?.let { Toast.makeText(it, "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show() }
            }

            override fun onStart() {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        FileUtil.getPicFile(requireContext()).absolutePath
        // Cancelled or failed results are ignored, so a slot keeps its previous image.
        if (resultCode == Activity.RESULT_OK) {
            // Album request codes map to slot types: 16→1, 17→2, 33→3, 34→4, 20→5, 21→6, 22→7,
            // 23→8, 24→9. Only the first selected path is used.
            when (requestCode) {
                16 -> {
                    setCompress(Album.parseResult(data)[0], 1)
                }
                17 -> {
                    setCompress(Album.parseResult(data)[0], 2)
                }
                33 -> {
                    setCompress(Album.parseResult(data)[0], 3)

                }
                34 -> {
                    setCompress(Album.parseResult(data)[0], 4)

                }
                23 -> {
                    setCompress(Album.parseResult(data)[0], 8)

                }
                24 -> {
                    setCompress(Album.parseResult(data)[0], 9)

                }
                20 -> {
                    setCompress(Album.parseResult(data)[0], 5)

                }
                21 -> {
                    setCompress(Album.parseResult(data)[0], 6)

                }
                22 -> {
                    setCompress(Album.parseResult(data)[0], 7)

                }
                32 -> {
                    // Expects a "*"-separated value with at least three parts. Example: "A*B*C" is
                    // stored as "A B C", which openBrandPicker later splits on spaces. The !!
                    // throws if the extra is absent.
                    val brandModelColor = data?.getStringExtra("brandModelColor")
                    viewModel.vehicleBrand.set(
                        brandModelColor!!.split("*")[0] + " " + brandModelColor.split("*")[1] + " " + brandModelColor.split("*")[2]
                    )
                }

            }

        }

    }

    override fun release() {
        // Reads the activity-scoped CertAddCarVModel, so the id is shared with other fragments of
        // the same activity. The observer is bound to the activity's lifecycle, not this
        // fragment's view.
        val mViewModel = ViewModelProvider(requireActivity()).get(CertAddCarVModel::class.java)
        mViewModel.mid.observe(requireActivity(), Observer { t ->
            if (Logutils.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + CertAddCardSpecialFragment::class.simpleName, "mViewModel.mid--->$t")
            }
            // An id of 0 means there is no existing car, so nothing is loaded; any other id loads
            // that car's data.
            if (t != 0) {
                viewModel.getCarInfo(t!!)
            }
        }
        )
    }

    override suspend fun handleOperation(op: Int) {
        // The base class handles its own op codes first; ops not listed here fall through to the
        // empty else.
        super.handleOperation(op)

        when (op) {
            4096 -> {
                // Each album request passes a title and a request code that returns in
                // onActivityResult, for example 4096 uses 16, which becomes slot type 1.
                requestAlbumPermission(getString(R.string.cert_vehicle_license_positive), 16)
            }
            4097 -> {
                requestAlbumPermission(getString(R.string.cert_vehicle_license_deputy), 17)
            }
            4098 -> {
                requestAlbumPermission(getString(R.string.cert_commercial_policy), 33)
            }
            4099 -> {
                requestAlbumPermission(getString(R.string.cert_driver_license), 34)
            }
            4100 -> {
                requestAlbumPermission(getString(R.string.cert_vehicle_operating_license), 20)
            }
            4101 -> {
                requestAlbumPermission(getString(R.string.cert_bodyImage1), 21)
            }
            4102 -> {
                requestAlbumPermission(getString(R.string.cert_bodyImage2), 22)
            }
            4103 -> {
                certLicensePlateDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4104 -> {
                openBrandPicker()
            }
            4105 -> {
                // Resets the picker to the current date each time it opens, discarding the
                // previous selection.
                certTimePickerDialog.setDateAndType(Date(), 1)
                certTimePickerDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4112 -> {
                certSeatsDialog.showDialog(requireActivity().supportFragmentManager)
            }
            4113 -> {
                certBoolDialog.showWithTitle(getString(R.string.cert_is_codriver), requireActivity().supportFragmentManager)
            }
            4114 -> {
                requestAlbumPermission(getString(R.string.cert_deputy_driver_driving_licence_positive), 23)
            }
            4115 -> {
                requestAlbumPermission(getString(R.string.cert_deputy_driver_driving_licence_deputy), 24)
            }
            4116 -> {
                // Reloads all nine slots from the view model's URL fields, each showing its own
                // placeholder drawable until the image loads.
                loadImage(2, binding.ivVehicleLicensePositive, viewModel.drivingPermitPhotoUrl, R.mipmap.upload_image_xxz_home)
                loadImage(2, binding.ivVehicleLicenseDeputy, viewModel.drivingPermitDeputyPageUrl, R.mipmap.upload_image_xxz_back)
                loadImage(2, binding.ivCommercialPolicy, viewModel.commercialPolicyPhotoUrl, R.mipmap.upload_image_sybxd)
                loadImage(2, binding.ivDriverLicense, viewModel.driverQualificationCertificateUrl, R.mipmap.upload_image_jszgz)
                loadImage(2, binding.ivVehicleOperatingLicense, viewModel.vehicleOperatingLicenseUrl, R.mipmap.upload_image_caryyz)
                loadImage(2, binding.ivBodyImage1, viewModel.carBodyOneUrl, R.mipmap.upload_image_carimg1)
                loadImage(2, binding.ivBodyImage2, viewModel.carBodyTwoUrl, R.mipmap.upload_image_carimg)
                loadImage(2, binding.ivDeputyDriverDrivingLicencePositive, viewModel.coDriverPhotoUrl, R.mipmap.upload_image_driving_licence_home)
                loadImage(2, binding.ivDeputyDriverDrivingLicenceDeputy, viewModel.coDriverDeputyUrl, R.mipmap.upload_image_driving_licence_back)
            }
            4117 -> {
                // Same reset-to-today behaviour as op 4105, but for the co-driver receive date
                // picker.
                certTimePickerdeputyDialog.setDateAndType(Date(), 1)
                certTimePickerdeputyDialog.showDialog(requireActivity().supportFragmentManager)
            }
            8192 -> {
                // Reports success to the caller and closes the host activity; nothing happens if
                // the fragment is detached.
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> {
            }
        }
    }
}

/*
 * Runs the first step of a certification flow. It collects driving-licence and ID-card photos,
 * compresses and uploads them, and fills the view model from OCR results, picker dialogs and an
 * emergency-contact screen. UI actions arrive as integer operation codes in handleOperation, which
 * opens cameras, albums or dialogs, or moves on to the next screen. Camera and album results
 * return through onActivityResult, which maps each request code to an upload type. The view
 * model's cert type decides which sections are shown and which Compose parts are installed.
 * initialize must run before handleOperation, because it builds the time-picker dialogs that the
 * date operations use.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.CertEmergencyContactActivity
import cn.seldenor.apublic.cert.CertOtherInformationDialog
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBinding
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.tool.addressInput
import cn.seldenor.apublic.cert.tool.licenseDateRange
import cn.seldenor.apublic.cert.tool.licenseEndTimeField
import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel
import cn.seldenor.apublic.cert.viewmodel.CertOtherInformationViewModel
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.APIService
import cn.seldenor.lbaidu.faceutils.AccessToken
import cn.seldenor.lbaidu.faceutils.Config
import cn.seldenor.lbaidu.faceutils.LivenessVsIdcardResult
import cn.seldenor.lbaidu.faceutils.bean.DrivingLicenseEntity
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.listener.OnItemClickListener
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.permissionlib.hasPermissions
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.iamgeutil.compressFile
import cn.seldenor.lpublic.util.inputfilter.initInputFinishBlurEvent
import cn.seldenor.lpublic.util.loadImage
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.yanzhenjie.album.Album
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener only to show a face-recognition success toast when an item is
 * clicked.
 */
class CertAuthOneFragment : PublicCertBaseFragment<CertAuthOneViewModel, CertFragmentAuthOneBinding>(),
    OnItemClickListener {

    /**
     * Activity-scoped view model that carries the launch bundle. It is assigned in initialize, so
     * reading it before that throws.
     */
    lateinit var sharedViewModel: BaiduSharedViewModel

    /**
     * Picker for the first-issue date, shown by operation 4100. Its result is written to
     * getFirstIssueDate and then the dialog closes itself.
     */
    lateinit var certTimePickerDialog: PublicCertTimePickerDialog

    /**
     * Picker shown by operation 4113. Its result goes to getDriverLicenseValidity, which is a
     * different field from licenseValidDateEnd that the Compose parts display.
     */
    lateinit var certTimePicker2Dialog: PublicCertTimePickerDialog

    /**
     * 其他信息共享viewmodel
     */
    val otherInformationViewModel: CertOtherInformationViewModel by activityViewModels()

    /**
     * Built on first use by operation 4101 or 4114 and reused after that. NONE mode means the lazy
     * initializer is not synchronized.
     */
    private val cityDialog: PublicCertCityDialog by lazy(LazyThreadSafetyMode.NONE) { createCityDialog() }

    /**
     * The chosen answer string is stored as the substitute-experience field. Operation 4116 later
     * compares that string with the cert_yes resource.
     */
    val boolDialog: CertBoolDialog by lazy {
        CertBoolDialog(object : IDialog<String> {
            override fun dismiss() {
                boolDialog.dismiss()
            }

            override fun handleResult(t: String) {
                viewModel.getSubstituteExperience().set(t)
                boolDialog.dismiss()
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val contactLauncher = registerForActivityResult(CertEmergencyContactActivity.contract) { contact ->
        setEmergencyContact(contact)
    }

    /**
     * All four permissions must be held before the face-liveness activity is started with request
     * code 22.
     */
    private val cameraPermissions = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_PHONE_STATE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * A null contact leaves the field unchanged. Otherwise the name and phone are joined with a
     * dash, so name "A" and phone "123" are stored as "A-123".
     */
    private fun setEmergencyContact(contact: CertEmergencyContactActivity.EmergencyContact?) {
        contact?.let {
            viewModel.getEmergencyContact().set(it.name + "-" + it.phone)
        }
    }

    /**
     * Type 0 is a city pick and any other type is a company pick, and the dialog closes in both
     * cases. In the city branch, data must contain a comma, because the text after the first comma
     * is used as the city name, so "x,y" gives "y".
     */
    fun createCityDialog(): PublicCertCityDialog {
        return PublicCertCityDialog.create().apply {
            setCallBack(object : PublicCertCityDialog.CallBack {
                override fun onSelected(type: Int, data: String, deptId: Int, cityCode: String) {
                    if (type == 0) {
                        this@CertAuthOneFragment.viewModel.getBelongCity().set(data)
                        if (this@CertAuthOneFragment.viewModel.getCertType() == 2) {
                            // Only cert type 2 reports city changes to the view model, before the
                            // new name is stored, so it can compare it with the old one.
                            this@CertAuthOneFragment.viewModel.onBelongCityChanged(data.split(",")[1])
                        }
                        this@CertAuthOneFragment.viewModel.getBelongCityName().set(data.split(",")[1])
                    } else {
                        // The department id is stored before the company text, so both describe
                        // the same choice.
                        this@CertAuthOneFragment.viewModel.setDeptId(deptId)
                        this@CertAuthOneFragment.viewModel.getBelongCompany().set(data)
                    }
                    cityDialog.dismiss()
                }
            })
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binds the layout to the view model so its data-binding expressions read and write the
        // view model's fields.
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<CertAuthOneViewModel> = CertAuthOneViewModel::class.java

    override fun getLayout(): Int = R.layout.cert_fragment_auth_one

    override fun initialize() {
        // Throws when the fragment has no activity. The shared view model is scoped to the
        // activity, so it outlives this fragment.
        sharedViewModel = activity?.run {
            ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Every emission from the activity-scoped other-information flow is copied into this view
        // model. The collection ends with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            otherInformationViewModel.pictures.collectLatest {
                viewModel.setOtherInformation(it)
            }
        }
        // getContentIfNotHandled lets each bundle be applied only once, so a re-created view does
        // not re-run initCertInfo on an old event. Missing keys default to 0 and false.
        sharedViewModel.bundleLiveData.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { bundle ->
                viewModel.initCertInfo(
                    bundle.getInt("certifyId", 0),
                    bundle.getBoolean("isCoDriver", false),
                    bundle.getBoolean("isModification", false)
                )
            }
        }
        // Loads only once for this view model, so returning to the fragment keeps data already
        // loaded or entered.
        if (!viewModel.isDataLoaded()) {
            viewModel.loadData()
        }

        APIService.init(requireContext())
        // Requests a token only when none is stored. A successful result is ignored here and a
        // failure is only printed, so a face comparison that runs later may still have no token.
        if (StringUtils.isEmpty(APIService.accessToken)) {
            APIService.initAccessToken(object : cn.seldenor.lbaidu.faceutils.OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken?) {
                }

                override fun onError(error: FaceException?) {
                    error?.printStackTrace()
                }
            }, Config.apiKey, Config.secretKey)
        }

        // Only cert type 6 shows the ride-hailing licence and half-body photo slots. Operation
        // 4104 loads images into them only for that type.
        if (viewModel.getCertType() == 6) {
            binding.ivOneJszHome.visibility = View.VISIBLE
            binding.ivOneDriverBustPhoto.visibility = View.VISIBLE
            binding.layoutOnlineCarPhotos.visibility = View.VISIBLE
        } else {
            binding.ivOneJszHome.visibility = View.GONE
            binding.ivOneDriverBustPhoto.visibility = View.GONE
            binding.layoutOnlineCarPhotos.visibility = View.GONE
        }
        // Type 4 labels the belonging field as an area, and every other type labels it as a
        // company.
        binding.tvBelongType.text = getString(
            if (viewModel.getCertType() == 4) R.string.cert_in_the_area else R.string.cert_in_the_company
        )
        // This block only makes these views visible. Their hidden state for other types comes from
        // the layout.
        if (viewModel.getCertType() == 4) {
            binding.emergencyContact.visibility = View.VISIBLE
            binding.otherInformation.visibility = View.VISIBLE
            binding.hasSubtituteExp.visibility = View.VISIBLE
        }
        // Type 2 hides the extra-info section, and every other type shows it.
        if (viewModel.getCertType() == 2) {
            binding.layoutExtraInfo.visibility = View.GONE
        } else {
            binding.layoutExtraInfo.visibility = View.VISIBLE
        }

        certTimePickerDialog = PublicCertTimePickerDialog(
            getString(R.string.cert_driving_license_date_registration),
            object : IDialog<String> {
                override fun dismiss() {
                    certTimePickerDialog.dismiss()
                }

                override fun handleResult(t: String) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$t")
                    }
                    viewModel.getFirstIssueDate().set(t)
                    certTimePickerDialog.dismiss()
                }
            })
        certTimePicker2Dialog = PublicCertTimePickerDialog(
            getString(R.string.cert_validity_of_driver_is_license2),
            object : IDialog<String> {
                override fun dismiss() {
                    certTimePicker2Dialog.dismiss()
                }

                override fun handleResult(t: String) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$t")
                    }
                    viewModel.getDriverLicenseValidity().set(t)
                    certTimePicker2Dialog.dismiss()
                }
            })

        // Attaches the input-finish and blur handling to the ID-card number field.
        initInputFinishBlurEvent(binding.certVmAuthOneCardid)

        // Type 5 sets the part-visible flag to false, which the bound layout reads.
        if (viewModel.getCertType() == 5) {
            viewModel.getPartVisible().value = false
        }
        if (viewModel.getCertType() == 2) {
            initCardIdPart()
        }
        // Type 2 gets a start/end date range and type 5 gets only an end date. Both install their
        // content into composeLicenseValidTime, and other types install nothing there.
        when (viewModel.getCertType()) {
            2 -> initDriverLicenseAvailableTimePart()
            5 -> initDriverLicenseAvailableTimeEndPart()
        }
    }

    override fun initData() {
    }

    /**
     * Takes one of three paths. If the permissions are already held, liveness starts at once.
     * After an earlier refusal, only a toast is shown and no new request is made. Otherwise the
     * permissions are requested, and a denial saves the refuseCamera flag so later taps stop
     * asking.
     */
    private fun requestCameraPermission() {
        if (hasPermissions(requireContext(), *cameraPermissions)) {
            startActivityForResult(
                Intent(context, OfflineFaceLivenessActivity::class.java),
                22
            )
        } else if ("true" == SharePreferenceUtils.getValue(requireContext(), "refuseCamera", false).toString()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark2)
            )
        } else {
            requireActivity().requestPermissions(
                rxPermissions, scopeProvider, getString(cn.seldenor.lpublic.R.string.public_permission_photo),
                permissions = *cameraPermissions,
                onGranted = {
                    startActivityForResult(
                        Intent(context, OfflineFaceLivenessActivity::class.java),
                        22
                    )
                }, onDenied = {
                    SharePreferenceUtils.putValue(requireContext(), "refuseCamera", true)
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark2)
                    )
                })
        }
    }

    /**
     * 驾驶证有效期结束时间Part
     */
    fun initDriverLicenseAvailableTimeEndPart() {
        // collectAsState recomposes the field whenever licenseValidDateEnd changes.
        // handleOperation is a suspend function, so the tap launches it in the composition's
        // coroutine scope.
        binding.composeLicenseValidTime.setContent {
            val licenseValidDateEnd = viewModel.licenseValidDateEnd.collectAsState()
            val scope = rememberCoroutineScope()
            licenseEndTimeField(
                endTime = licenseValidDateEnd.value,
                toSelectEndTime = {
                    scope.launch {
                        handleOperation(4113)
                    }
                })
        }
    }

    /**
     * 驾驶证有效期起止时间Part
     */
    fun initDriverLicenseAvailableTimePart() {
        // Both dates are collected separately, so either OCR or a picker updating one value
        // redraws the range. Start maps to operation 4100 and end to 4113.
        binding.composeLicenseValidTime.setContent {
            val licenseValidDateStart = viewModel.licenseValidDateStart.collectAsState()
            val licenseValidDateEnd = viewModel.licenseValidDateEnd.collectAsState()
            val scope = rememberCoroutineScope()
            licenseDateRange(
                selectStartTime = licenseValidDateStart.value,
                selectEndTime = licenseValidDateEnd.value,
                onSelectStartTime = {
                    scope.launch {
                        handleOperation(4100)
                    }
                },
                onSelectEndTime = {
                    scope.launch {
                        handleOperation(4113)
                    }
                })
        }
    }

    fun initCardIdPart() {
        // Used only for cert type 2. The address input is bound to the view model's address value,
        // which ID-card OCR can also overwrite.
        binding.composeAddress.setContent {
            addressInput(viewModel.getAddress())
        }
    }

    /**
     * Called after a successful face comparison to remove the best-image file that liveness left
     * behind.
     */
    private fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 身份证正面识别
     */
    fun recognizeIdCardFront(filePath: String) {
        // Fills the real name, ID number and address from the front side of an ID card. A field
        // the OCR result leaves out keeps its current value, and a recognised but empty field is
        // stored as "". detectDirection asks the SDK to handle rotated photos, and errors are only
        // printed.
        val param = IDCardParams()
        param.setImageFile(File(filePath))
        param.setIdCardSide("front")
        param.setDetectDirection(true)
        param.setImageQuality(50)
        OCR.getInstance(context).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                if (result != null) {
                    if (Logutils.isDebug()) {
                        Log.i(
                            "GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName,
                            "获取身份证返回参数--${result.name}"
                        )
                    }
                    if (result.name != null) {
                        viewModel.getRealName()
                            .set(if (TextUtils.isEmpty(result.name.words)) "" else result.name.words)
                    }
                    if (result.idNumber != null) {
                        viewModel.getIdCardNumber()
                            .set(if (TextUtils.isEmpty(result.idNumber.words)) "" else result.idNumber.words)
                    }
                    if (result.address != null) {
                        viewModel.getAddress().value =
                            if (TextUtils.isEmpty(result.address.words)) "" else result.address.words
                    }
                }
            }

            override fun onError(error: OCRError) {
                error.printStackTrace()
            }
        })
    }

    /**
     * 驾驶证识别
     */
    fun recognizeDrivingLicense(filePath: String) {
        // The raw JSON is parsed into DrivingLicenseEntity. A words_result_num of 0 means nothing
        // was recognised, and then no field changes.
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult?) {
                if (result != null) {
                    if (Logutils.isDebug()) {
                        Log.i(
                            "GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName,
                            "获取身份证返回参数" + result.jsonRes
                        )
                    }
                    val entity = JsonUtils.fromJson(result.jsonRes, DrivingLicenseEntity::class.java)
                    if (entity != null && entity.words_result_num != 0) {
                        val licenseNumber = entity.words_result.证号?.words
                        // The licence number is written into the ID-card number field, so it
                        // replaces any value taken from the ID card.
                        viewModel.getIdCardNumber().set(if (TextUtils.isEmpty(licenseNumber)) "" else licenseNumber)
                        val firstIssueDate = entity.words_result.初次领证日期?.words
                        if (!TextUtils.isEmpty(firstIssueDate)) {
                            // Assumes an eight-digit year-month-day string, so "20190315" becomes
                            // "2019年03月15日". A shorter non-empty value would make substring throw.
                            val date = firstIssueDate!!.substring(0, 4) + "年" +
                                    firstIssueDate.substring(4, 6) + "月" +
                                    firstIssueDate.substring(6, 8) + "日"
                            viewModel.getFirstIssueDate().set(if (TextUtils.isEmpty(date)) "" else date)
                        }
                        val validPeriod = entity.words_result.有效期限?.words
                        val validTo = entity.words_result.至?.words
                        // The validity start and end are overwritten even when missing, with "" in
                        // that case, which clears earlier picks in the Compose date fields.
                        viewModel.licenseValidDateStart.value = validPeriod ?: ""
                        viewModel.licenseValidDateEnd.value = validTo ?: ""
                    }
                }
            }

            override fun onError(error: OCRError) {
                if (Logutils.isDebug()) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName,
                        "获取身份证返回参数---" + error.errorCode + "-----" + error.message
                    )
                }
            }
        })
    }

    /**
     * Compression runs first, then upload type 1 starts driving-licence OCR and type 3 starts
     * ID-front OCR, and every other type is only uploaded. OCR answers through a callback, so the
     * upload is started without waiting for the recognised fields.
     */
    private fun compressImage(path: String, type: Int) {
        compressFile(requireContext(), File(path)) { file ->
            when (type) {
                1 -> recognizeDrivingLicense(file.absolutePath)
                3 -> recognizeIdCardFront(file.absolutePath)
            }
            viewModel.uploadImage(file, type)
        }
    }

    /**
     * placeholder is the drawable used with loadImage for this slot; a null ima is passed to
     * loadImage unchanged.
     */
    fun setImage(imageView: ImageView, ima: String?, @DrawableRes placeholder: Int) {
        imageView.loadImage(ima, placeholder)
    }

    /**
     * release runs before the host is told flag 17 and before navigation. Cert types other than 2
     * to 6 and 20 do not navigate at all.
     */
    private fun navigateNext() {
        release()

        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 17)
            (activity as IHaveFragment).onResultIntent(intent)
        }
        // The next screen receives the certify id and isReauth set to false, whichever destination
        // is chosen.
        val bundle = Bundle().apply {
            putInt("certifyId", viewModel.getCertifyId())
            putBoolean("isReauth", false)
        }
        when (viewModel.getCertType()) {
            2, 3 -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
            }

            4 -> {
                findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment, bundle)
            }

            5 -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
            }

            6 -> {
                // For type 6, the needReauth flag decides between the re-authing screen and step
                // two.
                if (viewModel.getNeedReauth().value) {
                    findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment, bundle)
                } else {
                    findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
                }
            }
            20 -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
            }
        }
    }

    /**
     * Camera shots for codes 16 to 19 are read from the fixed save-file path, so each new shot
     * replaces the previous one. Album picks for codes 20 and 21 use the first returned path. The
     * mapping is 16→1, 17→2, 18→3, 19→4, 20→5 and 21→6 as upload types.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val savePath = FileUtil.getSaveFile(requireContext()).absolutePath
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "-------获取图片路径-------$savePath")
        }
        // Only RESULT_OK photo results are processed, so a cancelled capture leaves every field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //驾驶证主页
                16 -> {
                    compressImage(savePath, 1)
                }
                //驾驶证副页
                17 -> {
                    compressImage(savePath, 2)
                }
                //身份证正面
                18 -> {
                    compressImage(savePath, 3)
                }
                //身份证反面
                19 -> {
                    compressImage(savePath, 4)
                }
                //网约车驾驶证
                20 -> {
                    val pathList: List<String> = Album.parseResult(data)
                    // An empty album result would make index 0 throw, so at least one path must
                    // come back.
                    compressImage(pathList[0], 5)
                }
                //司机半身照片
                21 -> {
                    val pathList: List<String> = Album.parseResult(data)
                    compressImage(pathList[0], 6)
                }
            }
        }
        // The liveness activity reports success with result code 3333 instead of RESULT_OK, which
        // is why this check is separate from the photo branch above.
        if (requestCode == 22 && resultCode == 3333) {
            val mBestImagePath = data!!.getStringExtra("bestimage_path").orEmpty()
            if (TextUtils.isEmpty(mBestImagePath)) {
                ToastSingleUtil.showToast(requireContext(), getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_retest))
                return
            }
            val cardPath = mBestImagePath
            // Compares the live face image with the real name and ID number currently in the view
            // model, so those fields must be filled by OCR or by hand first.
            APIService.livenessVsIdcard(
                viewModel.getRealName().get(),
                viewModel.getIdCardNumber().get(), cardPath, object :
                    cn.seldenor.lbaidu.faceutils.OnResultListener<LivenessVsIdcardResult> {
                    override fun onResult(result: LivenessVsIdcardResult?) {
                        // A score of 80.0 or more passes and 79.9 fails. On success the image file
                        // is deleted; on failure or error it is kept and the user is asked to scan
                        // again.
                        if (result != null && result.score >= 80.0) {
                            deleteFile(cardPath)
                            viewModel.onFaceVerifySuccess()
                        } else {
                            ToastSingleUtil.showToast(requireContext(), getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_scan_again))
                        }
                    }

                    override fun onError(error: FaceException?) {
                        ToastSingleUtil.showToast(requireContext(), getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_scan_again))
                    }

                })
        }
    }

    override fun onItemClick(position: Int) {
        ToastSingleUtil.showToast(requireContext(), getString(R.string.cert_face_recognition_success))
    }

    /**
     * The base class handles the code first, then this method dispatches it. Codes 4096 to 4099
     * start captures whose request codes 16 to 19 come back in onActivityResult.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            //驾驶证主页
            4096 -> {
                takePhoto(16, "general")
            }
            //驾驶证副页
            4097 -> {
                takePhoto(17, "general")
            }
            //身份证正面
            4098 -> {
                takePhoto(18, "IDCardFront")
            }
            //身份证反面
            4099 -> {
                takePhoto(19, "IDCardBack")
            }
            //初次领取驾驶证日期
            4100 -> {
                // Opens the picker at today's date for the first-issue date. The result is handled
                // by the dialog built in initialize.
                certTimePickerDialog.setDateAndType(Date(), 1)
                certTimePickerDialog.showDialog(requireActivity().supportFragmentManager)
            }
            //发证机关市
            4101 -> {
                // Opens the city list with type 0 and no preset city, so the pick goes to the city
                // branch of the callback.
                cityDialog.showWithCity(0, "", requireActivity().supportFragmentManager)
            }
            // When the activity is an IHaveFragment launched with isReauth set, the step ends with
            // RESULT_OK and finish instead of navigating. Every other case calls navigateNext.
            4102 -> {
                if (activity is IHaveFragment) {
                    val fragment = activity as IHaveFragment
                    if (fragment.getLaunchIntent().getBooleanExtra("isReauth", false)) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        navigateNext()
                    }
                } else {
                    navigateNext()
                }
            }
            4103 -> {
                requestCameraPermission()
            }
            4104 -> {
                // Reloads each photo slot from the view model's stored URLs and falls back to that
                // slot's placeholder drawable.
                setImage(
                    binding.ivOneDrivingLicencePositive,
                    viewModel.getDrivingLicensePhotoUrl(), R.mipmap.upload_image_driving_licence_home1
                )
                setImage(
                    binding.ivOneDrivingLicencehDeputy,
                    viewModel.getDrivingLicenseDeputyUrl(), R.mipmap.upload_image_driving_licence_back1
                )
                setImage(binding.ivOneIdCardPositive, viewModel.getIdentityCardFrontUrl(), R.mipmap.upload_image_id_main)
                setImage(binding.ivOneIdCardDeputy, viewModel.getIdentityCardBackUrl(), R.mipmap.upload_image_id_back)
                if (viewModel.getCertType() == 6) {
                    //网约车驾驶证
                    setImage(
                        binding.ivOneJszHome,
                        viewModel.getOnlineCarDriverLicenseUrl(), R.mipmap.upload_image_jsz_home
                    )
                    //司机半身照片
                    setImage(
                        binding.ivOneDriverBustPhoto,
                        viewModel.getDriverBustPhotosUrl(), R.mipmap.upload_driver_bust_photo
                    )
                }
            }

            4105 -> {
                // Album request codes 20 and 21 come back in onActivityResult as upload types 5
                // and 6.
                requestAlbumPermission(getString(R.string.cert_ride_hailing_driver_is_license), 20)
            }

            4112 -> {
                requestAlbumPermission(getString(R.string.cert_half_shot_of_face), 21)
            }

            4113 -> {
                certTimePicker2Dialog.setDateAndType(Date(), 2)
                certTimePicker2Dialog.showDialog(requireActivity().supportFragmentManager)
            }

            4114 -> {
                // Choosing a company needs a city first. Type 1 routes the pick to the company
                // branch and passes the stored city name to the dialog.
                if (viewModel.getBelongCity().get().isNullOrEmpty()) {
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.cert_ple_select_belong_city))
                    return
                } else {
                    cityDialog.showWithCity(1, viewModel.getBelongCityName().get().orEmpty(), requireActivity().supportFragmentManager)
                }
            }
            4115 -> {
                boolDialog.showWithTitle(getString(R.string.cert_has_driving_delegate_exp), parentFragmentManager)
            }
            4116 -> {
                // The other-information dialog gets true only when the stored answer equals the
                // cert_yes string. The return skips the toast, which is shown only while no answer
                // has been declared.
                viewModel.getSubstituteExperience().get()?.let { hasSubstituteExperience ->
                    val certOtherInformationDialog = CertOtherInformationDialog()
                    val bundle = Bundle().apply {
                        putBoolean("has_substitute_experience", hasSubstituteExperience == getString(R.string.cert_yes))
                    }
                    certOtherInformationDialog.arguments = bundle
                    certOtherInformationDialog.showIn(parentFragmentManager)
                    return
                }
                ToastSingleUtil.showToast(requireContext(), getString(R.string.cert_declare_experience_first))
            }
            4117 -> {
                // The current "name-phone" text is passed as the launcher input, and the returned
                // contact replaces it through setEmergencyContact.
                contactLauncher.launch(viewModel.getEmergencyContact().get())
            }
        }
    }
}

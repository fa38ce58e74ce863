/*
 * Screen for entering or editing one intercity passenger, driven by integer operation codes handed
 * to operatorHandleInt. An incoming "passenger" JSON extra is parsed with Gson into the view
 * model, and the confirm code writes the validated passenger back as a "result" extra. ID card
 * input runs in a fixed order: startCameraCapture, then onActivityResult, then setCompress, then
 * recognizeIdCard, which fills the name and document number fields. The camera and the result
 * handler share one picture file taken from FileUtil.getPicFile.
 */
package cn.seldenor.intercitybus.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityAddPassengerBinding
import cn.seldenor.intercitybus.dialog.InterCityIdentityCardDialog
import cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.order.ui.OrderBaseActivity

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.io.File

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import me.shouheng.compress.listener.CompressListener

class InterCityAddPassengerActivity : OrderBaseActivity<InterCityAddPassengerViewModel, IntercityActivityAddPassengerBinding>() {

    /**
     * Built on first use and then reused. Picking an entry stores its label in documentType and
     * its numeric type on the passenger, then closes the dialog; if passenger is null, only the
     * label is kept.
     */
    val identityDialog: InterCityIdentityCardDialog by lazy {
        InterCityIdentityCardDialog.newInstance()
            .apply {
                callback = object : InterCityIdentityCardDialog.CallBack {
                    override fun onResult(type: Int, data: String) {
                        this@InterCityAddPassengerActivity.viewModel.documentType.set(data)
                        this@InterCityAddPassengerActivity.viewModel.passenger?.type = type
                        dismiss()
                    }
                }
            }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<out InterCityAddPassengerViewModel> =
        InterCityAddPassengerViewModel::class.java

    override fun getLayout(): Int = R.layout.intercity_activity_add_passenger


    /**
     * Reads the front side of the card with direction and risk detection at image quality 20. On
     * success, name2 and documentNumber get the recognised words, or an empty string when the
     * words are empty. Errors are only printed, so the fields keep their old values.
     */
    fun recognizeIdCard(filePath: String) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = IDCardParams.ID_CARD_SIDE_FRONT
        // 设置方向检测
        param.isDetectDirection = true
        // 设置图像参数压缩质量0-100
        param.imageQuality = 20
        // 是否检测身份证翻拍、临时身份证、身份证复印件、身份证（正反面颠倒、四边不完整）
        param.isDetectRisk = true
        OCR.getInstance(applicationContext).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                result?.apply {
                    val message = "获取身份证返回参数--${result.name}"
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + InterCityAddPassengerActivity::class.simpleName, message)
                    }

                    // Each field is written only when the OCR result has a word object for it, so
                    // a missing field leaves the previous input as it was.
                    this.name?.apply {
                        viewModel.name2.set(if (TextUtils.isEmpty(result.name.words)) "" else result.name.words)
                    }
                    this.idNumber?.apply {
                        viewModel.documentNumber.set(if (!TextUtils.isEmpty(result.idNumber.words)) result.idNumber.words else "")
                    }
                }
            }

            override fun onError(error: OCRError) {
                error.printStackTrace()
            }
        })
    }

    /**
     * Only type 1 goes on to recognition; any other type is compressed and then dropped. A null
     * result file sends an empty path to recognizeIdCard.
     */
    fun setCompress(path: String, type: Int) {
        compressImage(this, File(path), object : CompressListener {
            override fun onSuccess(result: File?) {
                if (type == 1)
                    recognizeIdCard(result?.absolutePath ?: "")
            }

            override fun onError(throwable: Throwable?) {
                val message = "Compress Error ：$throwable"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + InterCityAddPassengerActivity::class.simpleName, message)
                }
            }

            override fun onStart() {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + InterCityAddPassengerActivity::class.simpleName, "Compress Start")
                }
            }

        })

    }

    /**
     * Requests an OCR access token only when isTokenReady reports false, so the view model keeps
     * at most the token it already has.
     */
    override fun initialize() {
        viewModel.firstText.set(getString(R.string.intercity_add_passenger))
        viewModel.countState.set(0)
        if (!viewModel.isTokenReady())
            viewModel.initAccessToken()
    }

    /**
     * The output path is the same file that onActivityResult reads back, so each capture
     * overwrites the last one.
     */
    fun startCameraCapture(reqCode: Int, type: String) {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getPicFile(this).getAbsolutePath()
        )
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, type)
        startActivityForResult(intent, reqCode)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The path is rebuilt from FileUtil rather than read from data. Only request code 18 with
        // RESULT_OK continues, so a cancelled capture does nothing.
        val filePath = FileUtil.getPicFile(this).getAbsolutePath()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                18 ->
                    setCompress(filePath, 1)
                else -> {
                }
            }
        }
    }

    /**
     * Replaces the view model's passenger only when the extra is present, then calls loadPassenger
     * to apply it.
     */
    override fun other() {
        if (intent.hasExtra("passenger")) {
            val json=intent.getStringExtra("passenger") ?: ""
            viewModel.passenger = gson.fromJson(JsonParser.parseString(json), object :TypeToken<SelectedPassenger>(){}.type)
            viewModel.loadPassenger()
        }
    }

    /**
     * Code 8192 uses request code 18, which onActivityResult matches. Codes 8193 and 8194 set
     * passengersType to 0 or 1 and update the icon and hint to match. Unlisted codes are left to
     * the base class.
     */
    override suspend fun  operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            8192 -> startCameraCapture(18, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT)
            8193 -> {
                viewModel.passenger?.passengersType = 0
                viewModel.updateIcons(0)
                binding.editPassengerDocumentNumber.setHint(R.string.intercity_passenger_document_number_hint)

            }
            8194 -> {
                viewModel.passenger?.passengersType = 1
                viewModel.updateIcons(1)
                binding.editPassengerDocumentNumber.setHint(R.string.intercity_passenger_document_number_hint2)

            }
            8195 -> identityDialog.show(supportFragmentManager)
            8196 -> {
                if (viewModel.validateInput()) {
                    // A null passenger is written through the nullable serializer instead of
                    // failing. The incoming intent is reused as the result, so the original
                    // "passenger" extra is returned with it.
                    intent.putExtra("result", Json.encodeToString(SelectedPassenger.serializer().nullable, viewModel.passenger))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Every property has a default, so Kotlin generates a no-argument constructor, and JSON that
     * lacks a key keeps an empty string or zero.
     */
    @Serializable
    data class SelectedPassenger(
        var identityCard: String = "",
        var passengersName: String = "",
        var passengersType: Int = 0,
        var phone: String = "",
        var type: Int = 0
    ) {
        /**
         * These getters have no backing fields, so the serializer skips them and only the five
         * constructor properties go into the JSON.
         */
        val identityCardValue get() = identityCard
        val passengersNameValue get() = passengersName
        val passengersTypeValue get() = passengersType
        val phoneValue get() = phone
        val typeValue get() = type
    }

}

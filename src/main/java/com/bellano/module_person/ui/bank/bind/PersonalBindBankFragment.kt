/*
 * Runs a fragment where the user photographs both sides of an ID card, reads the card with OCR,
 * sets the card's validity dates and binds a bank card. onCreate gets the OCR instance and
 * onViewCreated makes sure its access token is ready. Taps come through operatorHandleInt, which
 * starts camera capture, opens the two date pickers, submits the card, or opens the signing page.
 * Captured photos come back in onActivityResult and are compressed in setCompress. Each compressed
 * photo is uploaded as Base64, shown in its image view and sent to recIdCard, which writes the
 * recognized fields into the shared view model.
 */
package com.bellano.module_person.ui.bank.bind

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.iamgeutil.compressImage

import com.baidu.idl.face.platform.utils.BitmapUtils
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonFragmentBindBankcardBinding
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

import java.io.File
import java.util.Date

import me.shouheng.compress.listener.CompressListener

/**
 * The view model fields name, idCardNo, expiryStart and expiryEnd are filled from both OCR and the
 * date pickers, so whichever writes last wins.
 */
class PersonalBindBankFragment : PublicCertBaseFragment<PersonalBindBankVModel, PersonFragmentBindBankcardBinding>() {

    /**
     * Picker for the validity start date; its handleResult writes to viewModel.expiryStart.
     */
    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog
    /**
     * Picker for the expiry date; its handleResult writes to viewModel.expiryEnd.
     */
    private lateinit var certTimePickerDialog2: PublicCertTimePickerDialog
    /**
     * Set in onCreate; recIdCard would throw if it ran before then.
     */
    private lateinit var ocr: OCR

    override fun getViewModelClass(): Class<PersonalBindBankVModel> =
        PersonalBindBankVModel::class.java

    /**
     * The title is set only when the host is a SimpleFragmentActivity. mClose == true shows a
     * close button and ignores mBack; a null mBack falls back to true.
     */
    fun showTitle(mTitle: String, mBack: Boolean? = true, mClose: Boolean? = false) {
        if (activity != null && activity is SimpleFragmentActivity) {
            if (mClose == true) {
                (activity as SimpleFragmentActivity).setTitleWithClose(mTitle)
            } else {
                (activity as SimpleFragmentActivity).setTitleWithBack(mTitle, mBack ?: true)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        showTitle("绑定银行卡")

        // 检查是否已经获取到 token，如果没有则重新获取
        if (!viewModel.isAccessTokenReady()) {
            // Fetched here so that the OCR call in recIdCard can be made after a photo is taken.
            viewModel.initOcrAccessToken()
        }

        //绑定业务视图模型
        binding.viewModel = viewModel

        // Loads the signing data, including the signUrl that the 8198 branch of operatorHandleInt
        // opens.
        viewModel.requestSignInfo()
    }

    override fun getLayout(): Int =
        R.layout.person_fragment_bind_bankcard

    /**
     * 初始化接口
     */
    override fun initialize() {

        // The whole text is the label plus the face-side caption, and the label part is passed as
        // the piece to draw in public_red_ec.
        binding.idCardFaceText.text = SpannableUtil.colorParts(
            requireContext(),
            cn.seldenor.lpublic.R.color.public_red_ec,
            getString(R.string.person_text_id_label) + getString(R.string.person_text_id_card_face),
            getString(R.string.person_text_id_label)
        )

        binding.idCardEmblemText.text = SpannableUtil.colorParts(
            requireContext(),
            cn.seldenor.lpublic.R.color.public_red_ec,
            getString(R.string.person_text_id_label) + getString(R.string.person_text_id_card_emblem),
            getString(R.string.person_text_id_label)
        )

        // The listener refers back to certTimePickerDialog, which works because the callbacks only
        // run after the assignment has finished.
        certTimePickerDialog = PublicCertTimePickerDialog(
            getString(cn.seldenor.apublic.cert.R.string.cert_bind_bankcard_from_validity_identity_card),
            object : IDialog<String> {
                override fun dismiss() {
                    certTimePickerDialog.dismiss()
                }

                override fun onCancel(dialog: Any) {
                    super.onCancel(dialog)
                }

                override fun onSubmit(dialog: Any, t: String) {
                    super.onSubmit(dialog, t)
                }

                // Picker output such as "X年Y月Z日" becomes "X-Y-Z", the same hyphenated form the
                // back-side OCR result is turned into.
                @SuppressLint("SuspiciousIndentation")
                override fun handleResult(result: String) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$result")
                    }

                    // 把 "年"、"月" 换成 "-"，去掉 "日"
                    val cleanedResult = result.replace("年", "-")
                        .replace("月", "-")
                        .replace("日", "")

                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$cleanedResult")
                    }

                    // This overwrites any start date set earlier by OCR of the card's back.
                    viewModel.expiryStart.set(cleanedResult)

                    certTimePickerDialog.dismiss()
                }
            })

        // Same flow as the first picker, but it writes the expiry end date.
        certTimePickerDialog2 = PublicCertTimePickerDialog(
            getString(cn.seldenor.apublic.cert.R.string.cert_bind_bankcard_expiry_date_identity_card),
            object : IDialog<String> {
                override fun dismiss() {
                    certTimePickerDialog2.dismiss()
                }

                override fun onCancel(dialog: Any) {
                    super.onCancel(dialog)
                }

                override fun onSubmit(dialog: Any, t: String) {
                    super.onSubmit(dialog, t)
                }

                override fun handleResult(result: String) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$result")
                    }
                    // 把 "年"、"月" 换成 "-"，去掉 "日"
                    val cleanedResult = result.replace("年", "-")
                        .replace("月", "-")
                        .replace("日", "")

                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "返回的数据是$cleanedResult")
                    }
                    // This overwrites any expiry date set earlier by OCR.
                    viewModel.expiryEnd.set(cleanedResult)
                    certTimePickerDialog2.dismiss()
                }
            })

    }

    /**
     * Each op value maps to one action. Values not listed do nothing.
     */
    override suspend fun operatorHandleInt(op: Int) {
        when (op) {
            8193 -> {
                // Request codes 18 and 19 given here are the ones onActivityResult matches to pick
                // the front or back processing.
                takePhoto(18, "IDCardFront")
            }

            8194 -> {
                takePhoto(19, "IDCardBack")
            }

            8195 -> {
                // Both pickers open at the current moment. This one passes type 1, the expiry
                // picker passes type 2.
                certTimePickerDialog.setDateAndType(Date(), 1)
                certTimePickerDialog.showDialog(requireActivity().supportFragmentManager)
            }


            8196 -> {
                certTimePickerDialog2.setDateAndType(Date(), 2)
                certTimePickerDialog2.showDialog(requireActivity().supportFragmentManager)
            }

            8197 -> {
                // The card number and phone are read from the edit views at tap time, not from the
                // view model.
                val bankNo = binding.cardNumberEdit.text.toString()
                viewModel.bindBankCard(binding.phoneEdit.text.toString(), bankNo)
            }

            8198 -> {
                // The hosting activity is finished right after the signing page starts, so going
                // back does not return to this screen.
                WebViewBankActivity.start(requireActivity(), viewModel.signUrl)
                requireActivity().finish()

            }
        }
    }


    /**
     * 创建ocr身份证并返回内容，识别身份证图片
     */
    private fun recIdCard(filePath: String?, side: String) {
        // 身份证识别
        val result = IDCardParams()
        // A null filePath is handed straight to File.
        result.imageFile = File(filePath)
        // 身份证正反面
        result.idCardSide = side
        //是否检测身份证是否反向
        result.detectDirection = true
        // 图片质量
        result.imageQuality = 20
        // Recognition is asynchronous: the listener runs later and only fills the view model
        // fields.
        ocr.recognizeIDCard(result, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                // A null result leaves every field unchanged.
                if (result != null) {
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + PersonalBindBankFragment::class.simpleName, "获取身份证返回参数--$result")
                    }

                    // 身份证正面信息
                    if (side == IDCardParams.ID_CARD_SIDE_FRONT) {
                        //姓名
                        if (result.name != null) {
                            // An empty recognized name is stored as an empty string, not null.
                            viewModel.name.set(if (TextUtils.isEmpty(result.name.words)) "" else result.name.words)
                        }
                        //身份证号码
                        if (result.idNumber != null) {
                            viewModel.idCardNo.set(if (TextUtils.isEmpty(result.idNumber.words)) "" else result.idNumber.words)
                        }

                        // 身份证反面信息
                    } else if (side == IDCardParams.ID_CARD_SIDE_BACK) {
                        //签发时间
                        if (result.signDate != null) {
                            // The compact date from OCR is turned into millis and then into an ISO
                            // date string. This keeps it in line with the hyphenated text that the
                            // date pickers produce.
                            val timeMillis = TimeUtil.parseCompactDateToMillis(result.signDate.words.toString())
                            viewModel.expiryStart.set(TimeUtil.formatIsoDateMillis(timeMillis))

                        }
                        //失效时间
                        if (result.expiryDate != null) {
                            val timeMillis = TimeUtil.parseCompactDateToMillis(result.expiryDate.words.toString())
                            viewModel.expiryEnd.set(TimeUtil.formatIsoDateMillis(timeMillis))
                        }
                    }

                }
            }

            // On failure the stack trace is printed and no field or message is updated.
            override fun onError(error: OCRError) {
                error.printStackTrace()
            }
        })
    }

    /**
     * 压缩图片
     */
    private fun setCompress(path: String, type: Int) {
        // type selects what happens to the compressed file: 3 is the front side and 4 is the back
        // side. Any other value compresses the file but does nothing with it.
        compressImage(
            requireContext(),
            File(path),
            object : CompressListener {
                override fun onStart() {
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                    }
                }

                override fun onError(throwable: Throwable?) {
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$throwable")
                    }
                }

                override fun onSuccess(result: File?) {
                    // The compressed file is decoded to a bitmap and then converted to Base64 for
                    // upload.
                    val base64String = BitmapUtils.compressAndConvertToBase64(BitmapFactory.decodeFile(result!!.absolutePath))
                    when (type) {
                        3 -> {
                            // The front side is uploaded with side code 1, then sent to OCR, then
                            // shown in positiveIdCardImage.
                            viewModel.uploadIdCardPicture(base64String!!, 1)
                            recIdCard(result.absolutePath ?: "", IDCardParams.ID_CARD_SIDE_FRONT)
                            binding.positiveIdCardImage.bindImageUri(result.absolutePath ?: "")
                            return
                        }
                        4 -> {
                            // The back side is sent to OCR first, then uploaded with side code 2,
                            // then shown in deputyIdCardImage.
                            recIdCard(result.absolutePath ?: "", IDCardParams.ID_CARD_SIDE_BACK)
                            viewModel.uploadIdCardPicture(base64String!!, 2)
                            binding.deputyIdCardImage.bindImageUri(result.absolutePath ?: "")
                            return
                        }
                    }
                }
            })
    }

    /**
     * 身份证图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The path comes from FileUtil.getPicFile, not from data, so both request codes read the
        // same file location.
        val realPath = FileUtil.getPicFile(requireContext()).absolutePath
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "-------获取图片路径-------$realPath")
        }
        // Code 18 becomes compress type 3 (front) and code 19 becomes type 4 (back). A result
        // other than RESULT_OK, such as a cancelled capture, skips processing.
        when (requestCode) {
            //身份证正面照
            18 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setCompress(realPath!!, 3)
                }
            }
            //身份证背面照
            19 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setCompress(realPath!!, 4)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so ocr is set before any photo result can reach recIdCard.
        ocr = OCR.getInstance(context)
    }

    override fun release() {

    }
}

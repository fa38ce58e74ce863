/*
 * Backs a dialog with observable title, subtitle and content text, a selected index and a slider
 * captcha. loadCaptcha must succeed first: it stores the images, token and AES key that
 * verifySlider relies on. verifySlider encrypts the slider position with that key, sends it with
 * the token and, on a pass, replaces the token with the one the check returns. Every outcome, and
 * every accepted click, is reported as an integer on eventCodes rather than as a return value.
 */
package cn.seldenor.mlogin.viewmodel.dialog

import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.CaptchaCheckIt
import cn.seldenor.lpublic.data.entry.data.login.CaptchaGetIt
import cn.seldenor.lpublic.data.entry.data.login.Input
import cn.seldenor.lpublic.data.entry.data.login.Point
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.verification.AESUtil
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel
import com.google.gson.Gson

class UserAgreementViewModel : LoginBaseViewModel() {

    var titleText: ObservableField<CharSequence> = ObservableField()
    var subtitleText: ObservableField<CharSequence> = ObservableField()
    var contentText: ObservableField<CharSequence> = ObservableField()
    /**
     * Starts at 1 before any binding changes it.
     */
    var selectedIndex: ObservableInt = ObservableInt(1)
    var lookAgainLabel: ObservableField<String> =
        ObservableField(application.getString(R.string.public_look_again_at))

    /**
     * Empty until loadCaptcha receives a response whose repCode is "0000"; the jigsaw image is
     * filled at the same point.
     */
    var originalImageBase64: String = ""
    var jigsawImageBase64: String = ""
    /**
     * AES key from loadCaptcha; verifySlider encrypts with it, so verifying before a load uses the
     * empty starting value.
     */
    var secretKey: String = ""
    /**
     * Set by loadCaptcha and then overwritten by a passing verifySlider, so later calls send the
     * newer token.
     */
    var token: String = ""
    var tokenLog: String = ""

    /**
     * The x value is the slider distance and y is always 5.0, so 120.5 becomes Point(120.5, 5.0);
     * Gson turns it into JSON, which is AES-encrypted to Base64 with secretKey and sent with the
     * current token.
     */
    fun verifySlider(sliderXMoved: Double) {
        val point = Point(sliderXMoved, 5.0)
        val converStr = Gson().toJson(point).toString()
        Log.e("zhangsan", converStr)
        model.checkCaptcha(
            AESUtil.encryptToBase64(converStr, secretKey),
            token
        ).subscribe(object : BaseObserver<Results<Input<CaptchaCheckIt>>>(eventCodes) {
            override fun onSuccess(t: Results<Input<CaptchaCheckIt>>) {
                // Code 0 means the server answered and repCode decides pass or fail; any code
                // other than 0 or 1 emits nothing.
                when (t.code) {
                    0 -> {
                        if (t.data?.repCode == "0000") {
                            token = t.data?.repData!!.token
                            // Joins the new token and the unencrypted point JSON with "---".
                            tokenLog = "$token---$converStr"
                            Log.e("zhangsan", tokenLog)
                            // captcha check passed
                            eventCodes.tryEmit(20562)
                        } else {
                            eventCodes.tryEmit(20563)
                        }
                    }

                    // Shows the server message when it is non-empty, otherwise the generic
                    // request-failure text, and reports failure either way.
                    1 -> {
                        if (t.msg != null && !t.msg!!.isEmpty()) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        } else {
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(R.string.public_server_request_exception)
                            )
                        }
                        eventCodes.tryEmit(20563)
                    }
                }
            }
        })
    }

    /**
     * Requests a new captcha, setting images, token and key.
     */
    fun loadCaptcha() {
        model.getCaptcha().subscribe(
            object : BaseObserver<Results<Input<CaptchaGetIt>>>(eventCodes) {
                override fun onSuccess(t: Results<Input<CaptchaGetIt>>) {
                    when (t.code) {
                        0 -> {
                            if (t.data?.repCode == "0000") {
                                // All four values come from the same repData and are stored before
                                // the success event, so observers reacting to it read the new
                                // captcha.
                                originalImageBase64 = t.data?.repData!!.originalImageBase64
                                jigsawImageBase64 = t.data?.repData!!.jigsawImageBase64
                                token = t.data?.repData!!.token
                                secretKey = t.data?.repData!!.secretKey
                                // captcha images loaded
                                eventCodes.tryEmit(20560)
                            } else {
                                eventCodes.tryEmit(20561)
                            }
                        }

                        1 -> {
                            if (t.msg != null && !t.msg!!.isEmpty()) {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            } else {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(R.string.public_server_request_exception)
                                )
                            }
                            eventCodes.tryEmit(20561)
                        }
                    }
                }
            })
    }

    /**
     * Emits nothing and returns false when the base throttle rejects the click; tags 1 to 4 map to
     * 4113 to 4116 in order, and any other tag emits nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4113)
            }

            2 -> {
                eventCodes.tryEmit(4114)
            }

            3 -> {
                eventCodes.tryEmit(4115)
            }

            4 -> {
                eventCodes.tryEmit(4116)
            }
        }
        return super.throttleClick(tag)
    }

    // 布局按这个名字读取
    fun getContentTitle() = titleText
}

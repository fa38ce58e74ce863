/*
 * Handles the logic for adding a bank card: it requests an SMS code for the card and phone, runs
 * the resend countdown, checks the entered code, and maps clicks to operation codes for the
 * fragment. getCheckCode stops early if no city is stored. Otherwise it posts 256 and sends the
 * request; a reply code of 0 starts a 120-second countdown exposed through codeCountdown, while a
 * reply code of 1 resets the countdown and shows the server message. checkMsgCode posts 8224 only
 * when the check returns code 0. onCleared cancels the timer.
 */
package com.bellano.module_person.ui.bank.add

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalAddBankVModel : PersonalBaseViewModel() {

    //开户支行id
    var cnapsBranchId = ""
    /**
     * Holds the remaining seconds; 0 when no countdown is running.
     */
    val codeCountdown = ObservableInt(0)//验证码的计时
    var countDownTimer: CountDownTimer? = null

    // The name the layout binds for the code countdown.
    val countdowntimer get() = codeCountdown


    fun checkMsgCode(bankCard: String, checkCode: String) {
        fetchUserId { userId, token ->
            model.checkMessageCode(token, bankCard,checkCode)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            eventCodes.post(8224)
                        }
                    }
                })
        }
    }

    /**
     * 验证码倒计时, 120 秒
     */
    private fun startCountDown() {
        // Cancelling the previous timer first keeps two timers from decrementing the same counter
        // when a code is requested again.
        countDownTimer?.cancel()
        codeCountdown.set(120)
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                codeCountdown.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each one-second tick lowers the counter by one rather than deriving it from
                // millisUntilFinished, and onFinish forces it to 0 at the end.
                codeCountdown.set(codeCountdown.get() - 1)
            }
        }
        countDownTimer?.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * 获取验证码
     * @param bankCard 卡号
     * @param bankCardType 发卡行
     * @param mobile 手机号
     * @param name 持卡人姓名
     */
    fun getCheckCode(bankCard: String, bankCardType: String, mobile: String, name: String) {
        // The city is read from shared preferences under the key "city"; an empty value shows a
        // location toast and sends nothing.
        val city = SharePreferenceUtils.getValue(application, "city", "").toString()
        if(TextUtils.isEmpty(city)){
            ToastSingleUtil.showMessage(application,getString2(com.bellano.module_person.R.string.person_not_location))
            return
        }
        eventCodes.post(256)
        fetchUserId { userId, token ->
            model.requestBankCardCheckCode(userId,token,bankCard,bankCardType,city,cnapsBranchId,mobile,name)
                .subscribe(object : BaseObserver<Results<Any>>(){
                    override fun onSuccess(t: Results<Any>) {
                        // Reply codes other than 0 and 1 are ignored, leaving any running
                        // countdown as it is.
                        when {
                            t.code == 0 -> {
                                ToastSingleUtil.show(application,getString2(com.bellano.module_person.R.string.person_code_sent_to_your_mobile))
                                startCountDown()
                            }
                            t.code == 1 -> {
                                codeCountdown.set(0)
                                countDownTimer?.cancel()
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }
    /**
     * 点击事件
     */
    override fun throttleClick(tag: Int): Boolean {
        // A throttled click returns false without posting anything. Tags 1 to 5 map to operation
        // codes 8193 to 8197, and other tags post nothing.
        if (!super.throttleClick(tag)) return false
        when(tag){
            1 -> {   //开户支行
                eventCodes.post(8193)
            }
            2 ->{
                eventCodes.post(8194)//获取验证码
            }
            3 ->{//收不到验证码弹窗
                eventCodes.post(8195)
            }
            4 ->{
                eventCodes.post(8196)   //确认
            }
            5 -> {   //协议弹窗
                eventCodes.post(8197)
            }
        }
        return super.throttleClick(tag)
    }
}

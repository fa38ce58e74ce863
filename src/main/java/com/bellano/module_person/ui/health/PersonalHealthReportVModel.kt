/*
 * Backs a daily health report form: observable fields hold the date title, the red-asterisk labels
 * and the user's inputs, and the two flags decide which descriptions are required. A throttled
 * click either hands tag 1 to the page as event 4097 or runs checkAndSubmit for tag 2.
 * uploadImageFile must succeed first, because submission needs the URL it stores in imageUrl. Once
 * the user id and token are fetched, the declaration is sent; result code 0 becomes event 4098,
 * and failures show a toast.
 */
package com.bellano.module_person.ui.health

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import java.util.Date

class PersonalHealthReportVModel : PersonalBaseViewModel() {
    //为 1 时必须填写身体不适症状描述
    var symptomFlag: Int = 0
    //为 1 时必须填写接触确诊或疑似病例的描述
    var contactFlag: Int = 0
    var dateTitle = ObservableField<String>()
    val todayTemperatureTip = ObservableField<CharSequence>()
    val temperatureRemark = ObservableField<CharSequence>()
    var symptomDescription = ObservableField<String>()
    val descriptionTip = ObservableField<CharSequence>()
    var contactDescription = ObservableField<String>()
    val uploadTip = ObservableField<CharSequence>()
    val commitmentText = ObservableField<CharSequence>()

    var temperature = ObservableField<String>()
    /**
     * Set only from a successful upload response and null until then, which blocks submission.
     */
    val imageUrl = ObservableField<String>()
    /**
     * Starts at 1, so the commitment counts as agreed unless something sets it to 0.
     */
    var commitmentAgreed: Int = 1

    init {
        // Puts the localized label before today's date, written as dot-separated year.month.day.
        dateTitle.set(application.getString(R.string.person_data) + TimeUtil.formatDateWithPattern(Date(),"yyyy.MM.dd"))
        // Each label gets a leading asterisk, and that same asterisk is passed as the part to
        // color with the red resource.
        todayTemperatureTip.set(SpannableUtil.colorParts(
            application,
            cn.seldenor.lpublic.R.color.public_red_ec,
            "*" + application.getString(R.string.person_today_is_temperature),
            "*"))
        temperatureRemark.set(SpannableUtil.colorParts(
            application,
            cn.seldenor.lpublic.R.color.public_red_ec,
            "*" + application.getString(R.string.person_please_fill_in_your_temperature_remark),
            "*"))
        descriptionTip.set(SpannableUtil.colorParts(
            application,
            cn.seldenor.lpublic.R.color.public_red_ec,
            "*" + application.getString(R.string.person_please_fill_in_the_description2),
            "*"))
        uploadTip.set(SpannableUtil.colorParts(
            application,
            cn.seldenor.lpublic.R.color.public_red_ec,
            "*" + application.getString(R.string.person_please_upload_the_health),
            "*"))
        commitmentText.set(SpannableUtil.colorParts(
            application,
            cn.seldenor.lpublic.R.color.public_red_ec,
            "*" + application.getString(R.string.person_i_undertake),
            "*"))
    }

    /**
     * Returns false without acting when the base throttle rejects the tag. Tags other than 1 and 2
     * do nothing, and the value returned after handling comes from a second call to the base
     * check.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when(tag) {
            1 -> { // 发出事件码 4097，交由页面处理
                eventCodes.tryEmit(4097)
            }
            2 -> { // submit data
                checkAndSubmit()
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so the user
     * sees one message at a time. Only when all pass are the user id and token fetched and the
     * declaration sent, with both flags, the descriptions (empty string when null) and the image
     * URL.
     */
    fun checkAndSubmit() {
        val temp = temperature.get()
        if (temp.isNullOrEmpty()) {
            ToastSingleUtil.showToast(application,getString2(R.string.person_please_fill_in_your_temperature))
            return
        }
        // The symptom and contact checks share one toast message, so it does not say which
        // description is missing.
        if (symptomFlag == 1) {
            val symptom = symptomDescription.get()
            if (symptom.isNullOrEmpty()) {
                ToastSingleUtil.showToast(application,getString2(R.string.person_please_fill_in_the_description))
                return
            }
        }
        if (contactFlag == 1) {
            val contact = contactDescription.get()
            if (contact.isNullOrEmpty()) {
                ToastSingleUtil.showToast(application,getString2(R.string.person_please_fill_in_the_description))
                return
            }
        }
        // True when the URL is null or empty, because a null receiver makes the comparison null,
        // which differs from false. Passing here is what keeps the later non-null assertion on
        // imageUrl from failing.
        if (imageUrl.get()?.isEmpty() != false)  {
            ToastSingleUtil.showToast(application,getString2(R.string.person_please_upload_the_health))
            return
        }
        // Only 0 blocks; any other value is sent unchanged as isConsent.
        if(commitmentAgreed == 0) {
            ToastSingleUtil.showToast(application,getString2(R.string.person_you_must_agree_to_this_commitment))
            return
        }

        //上传数据
        fetchUserId { userID, token ->
            model.submitHealthDeclaration(
                token = token,
                uid = userID,
                temperature = temperature.get() ?: "0.0",
                isSymptomatic = symptomFlag,
                symptomaticDescribe = symptomDescription.get() ?: "",
                isContact = contactFlag,
                contactDescribe = contactDescription.get() ?: "",
                picture = imageUrl.get()!!,
                isConsent = commitmentAgreed)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes){
                    // Code 0 is passed on to the page as event 4098, and code 1 shows the server
                    // message, or an empty toast when it is null. Any other code is ignored here.
                    override fun onSuccess(t: Results<Any>) {
                        when(t.code) {
                            0 -> {
                                eventCodes.tryEmit(4098)
                            }
                            1 -> {
                                ToastSingleUtil.showToast(application,t.msg?:"")
                            }
                        }
                    }
                })
        }
    }


    /**
     * 上传图片文件到服务器
     * @param image 文件路径
     */
    fun uploadImageFile(image: String) {
        //fetch user
        fetchUserId { userID, token ->
            model.uploadPhotoOss(token, image)
                .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                    // On code 0 the returned img may be null, which leaves imageUrl empty and
                    // submission still blocked.
                    override fun onSuccess(t: Results<UpdateImageBean>) {
                        when (t.code) {
                            0 -> {
                                imageUrl.set(t.data?.img)
                            }
                            1 -> {
                                // An empty or missing server message falls back to the shared
                                // request-exception text.
                                if (t.msg.isNullOrEmpty()){
                                    ToastSingleUtil.showToast(application,application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }else{
                                    ToastSingleUtil.showToast(application,t.msg?:"")
                                }
                            }
                        }
                    }
                })
        }
    }

}

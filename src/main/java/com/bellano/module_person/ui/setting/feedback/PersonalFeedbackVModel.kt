/*
 * Holds the feedback title and content, checks them when a click with tag 1 gets past the base
 * throttle, and sends them with the user's token. On a success reply it shows a toast and emits
 * code 2 on eventCodes. A reply with code 1 shows the server message instead.
 */
package com.bellano.module_person.ui.setting.feedback

import android.text.TextUtils
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalFeedbackVModel : PersonalBaseViewModel() {

    var title: String = ""
    var content: String = ""


    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        if (tag == 1) {
            checkAndSubmit()
        }
        return super.throttleClick(tag)
    }


    fun submitFeedback(title: String, content: String) {
        // Only the token from fetchUserId is used, and the first callback value is ignored.
        fetchUserId { _, token ->
            model.submitFeedback(title, content, token)
                .subscribe(object : BaseObserver<Results<Any>>(
                    eventCodes,
                ) {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            ToastSingleUtil.show(
                                getApplication(),
                                getString2(R.string.personal_feedback_success)
                            )
                            eventCodes.tryEmit(2)
                        } else if (t.code == 1) {
                            ToastSingleUtil.show(getApplication(), t.msg ?: "")
                        }
                    }

                })
        }
    }

    fun checkAndSubmit() {
        // The title is checked first, so if both fields are empty only the title prompt appears
        // and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            ToastSingleUtil.show(getApplication(), getString2(R.string.personal_input_title))
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastSingleUtil.show(getApplication(), getString2(R.string.personal_input_content))
            return
        }
        submitFeedback(title, content)
    }


}

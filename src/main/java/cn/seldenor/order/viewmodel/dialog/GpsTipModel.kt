package cn.seldenor.order.viewmodel.dialog

import android.app.Application
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel

/**
 * Title, message and subtitle start as empty strings rather than null. The action label is filled
 * from a string resource when the model is built.
 */
class GpsTipModel : OrderBaseViewModel() {
    var tipTitle = ObservableField<String>().apply {
        set("")
    }
    var tipMessage = ObservableField<String>().apply {
        set("")
    }
    var tipSubtitle = ObservableField<String>().apply {
        set("")
    }
    var tipAction = ObservableField<String>().apply {
        set(getApplication<Application>().getString(R.string.public_look_again_at))
    }

    override fun throttleClick(tag: Int): Boolean {
        // If the base check returns false, the method returns before any event code is sent.
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            1 -> eventCodes.send(4113)
            2 -> eventCodes.send(4114)
            3 -> eventCodes.send(4115)
            4 -> eventCodes.send(4116)
        }
        return super.throttleClick(tag)
    }

    // The names the tip layout binds: the remark, the left (cancel) and right (action) texts.
    val agreementRemark: ObservableField<String> get() = tipMessage
    val cancel: ObservableField<String> get() = tipSubtitle
    val action: ObservableField<String> get() = tipAction
}

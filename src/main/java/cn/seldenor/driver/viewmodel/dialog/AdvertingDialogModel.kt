/*
 * Dialog view model holding a bindable list of IBean items; once the inherited throttle check
 * passes, click tag 1 sends event code 4112.
 */
package cn.seldenor.driver.viewmodel.dialog

import androidx.databinding.ObservableArrayList
import cn.seldenor.driver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.inter.IBean

/**
 * 广告弹框
 */
open class AdvertingDialogModel : MainBaseViewModel() {

    val items = ObservableArrayList<IBean>()

    /**
     * 事件处理
     *
     * @param tag       事件标签
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.send(4112)
        }
        return super.throttleClick(tag)
    }
}

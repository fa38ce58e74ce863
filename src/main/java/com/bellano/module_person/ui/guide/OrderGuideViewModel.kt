/*
 * Posts event 4128 when tag 1 passes the base throttle check, and the guide fragment then opens
 * permission settings.
 */
package com.bellano.module_person.ui.guide

import com.bellano.module_person.base.PersonalBaseViewModel

class OrderGuideViewModel : PersonalBaseViewModel() {
    /* 点击事件 */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // 通知页面打开权限设置
        if (tag == 1)
            eventCodes.postEvent(4128)
        return super.throttleClick(tag)
    }
}

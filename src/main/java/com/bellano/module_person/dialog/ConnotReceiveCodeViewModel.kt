/*
 * Maps click tag 1 to operation code 4113 on eventCodes for
 * CannotReceiveCodeDialog.handleOperation; other tags emit nothing.
 */
package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * Task : 无法接收验证码弹框ViewModel
 */
class ConnotReceiveCodeViewModel : PersonalBaseViewModel() {
    //-------------------------------click-------------------------

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4113)
            }
        }
        // The returned value comes from a second call to super.throttleClick.
        return super.throttleClick(tag)
    }
}

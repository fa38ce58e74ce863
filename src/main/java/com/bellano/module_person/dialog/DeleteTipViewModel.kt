/*
 * Turns click tag 1 into code 4113 and tag 2 into code 4114 on eventCodes, which DeleteTipDialog
 * handles as cancel and confirm; other tags emit nothing.
 */
package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * Task : 删除弹框ViewModel
 */
class DeleteTipViewModel : PersonalBaseViewModel() {
    //-------------------------------click-------------------------

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4113)
            }
            2 -> {
                eventCodes.tryEmit(4114)
            }
        }
        return super.throttleClick(tag)
    }
}

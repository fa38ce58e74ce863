/*
 * Turns throttled clicks into event codes for the clause screen: id 1 posts 8224, id 2 posts 8225,
 * and other ids post nothing.
 */
package com.bellano.module_person.ui.setting.clause

import com.bellano.module_person.base.PersonalBaseViewModel

class ClauseVModel : PersonalBaseViewModel() {

    override fun throttleClick(id: Int): Boolean {
        if (!super.throttleClick(id)) return false

        when (id) {
            1 -> {
                eventCodes.post(8224)
            }
            2 -> {
                eventCodes.post(8225)
            }
        }

        return super.throttleClick(id)
    }
}

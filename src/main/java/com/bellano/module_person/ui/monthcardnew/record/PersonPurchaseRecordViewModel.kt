/*
 * Paging view model behind the purchase-record list, holding the service type read from
 * preferences.
 */
package com.bellano.module_person.ui.monthcardnew.record

import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

import com.bellano.module_person.base.BaseListVModel

class PersonPurchaseRecordViewModel : BaseListVModel(){

    /**
     * A missing key gives 2, and a stored value that isn't an integer gives 0.
     */
    var selectedType =
        SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString()
            .toIntOrNull() ?: 0
    override fun loadPage(page: Int) {

    }
}

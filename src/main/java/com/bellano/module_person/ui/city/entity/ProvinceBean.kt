/*
 * Holds a province name and its cities; pickers show the name as each row's text.
 */
package com.bellano.module_person.ui.city.entity

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceBean(
    var name: String = "", // 省级行政区名称
    var city: MutableList<CityBean>
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}

/*
 * Holds a province and its cities; the picker shows the province name as its text.
 */
package cn.seldenor.common.entity

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceBean(
    var name: String = "",
    var city: List<CityBean>
) : IPickerViewData {

    override fun getPickerViewText() = name

}

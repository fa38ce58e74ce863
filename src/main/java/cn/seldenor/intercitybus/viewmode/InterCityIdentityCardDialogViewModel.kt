/*
 * Supplies the identity-document types for a picker dialog. buildIdentityCardTypes turns the fixed
 * name list into type beans and then signals the view. getCodeByName maps a selected name back to
 * its type id. Tag 1 clicks that pass the throttle emit an event code.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.entity.IdentityCardTypeBean
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class InterCityIdentityCardDialogViewModel : OrderBaseViewModel() {

    //定义证件类型
    var identityCardTypes = ArrayList<IdentityCardTypeBean>()

    //证件类型名称
    var identityCardTypeNames: List<String> = listOf(
        "中国居民身份证",
        "护照",
        "军人证",
        "港澳居民来往内地通行证",
        "台湾居民来往大陆通行证",
        "外国人居留证",
        "边民证"
    )

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag == 1) {
            eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }

    //通过名称获取证件类型代码
    fun getCodeByName(value: String) = identityCardTypes.firstOrNull {
        it.typeText == value
    }?.typeId ?: 0


    //构造证件类型
    fun buildIdentityCardTypes() {
        // Each id is the name's list position, so reordering the names changes the codes. Calling
        // this again appends duplicates.
        identityCardTypeNames.forEachIndexed { index, s ->
            identityCardTypes.add(IdentityCardTypeBean(index, s))
        }
        // Emitted after the list is filled, so the view can read the complete list.
        eventCodes.tryEmit(8192)
    }


}

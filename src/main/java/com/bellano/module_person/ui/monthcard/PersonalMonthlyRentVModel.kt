/*
 * Holds the state for the monthly-rent card screen: eight fixed options from 1 to 8 months at ￥100
 * per month, a horizontal LinearLayoutManager, and the name and avatar of the last stored user.
 * Selection is exclusive. selectItem clears the highlight from the previous card before it
 * highlights the new one, and init selects the first card, so one card is highlighted from the
 * start. A tag-1 click posts operation 4112, which the fragment handles by finishing its activity.
 */
package com.bellano.module_person.ui.monthcard

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.launch

/*
* 月租卡
* */
class PersonalMonthlyRentVModel : PersonalBaseViewModel() {

    /*适配器*/
    var items = ObservableArrayList<IBean>()

    val subtitle = ObservableField("")
    /**
     * The stored value, read with a default of 2, goes through toString and toIntOrNull, so a
     * stored value that is not numeric gives 0.
     */
    val memberLevel: Int = SharePreferenceUtils.getValue(
        application,
        serviceTypeKey,
        2
    ).toString().toIntOrNull() ?: 0
    val userName = ObservableField("")
    val avatarUrl = ObservableField("")
    var selectedItem: MonthCardItemBean? = null
    var layoutManager: LinearLayoutManager? = null

    // The names the layout binds.
    val mUserName get() = userName
    val mUserAvatar get() = avatarUrl
    val mList get() = items
    val linearLayoutManager get() = layoutManager
    val mCallCarUseTime get() = subtitle


    init {
        layoutManager = LinearLayoutManager(
            application,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        items.add(MonthCardItemBean("1个月", "￥100"))
        items.add(MonthCardItemBean("2个月", "￥200"))
        items.add(MonthCardItemBean("3个月", "￥300"))
        items.add(MonthCardItemBean("4个月", "￥400"))
        items.add(MonthCardItemBean("5个月", "￥500"))
        items.add(MonthCardItemBean("6个月", "￥600"))
        items.add(MonthCardItemBean("7个月", "￥700"))
        items.add(MonthCardItemBean("8个月", "￥800"))
        // The query runs in a coroutine, so the name and avatar are empty at first and filled in
        // later; with no stored user both are set to null.
        viewModelScope.launch {
            val user = application.database().userDao().queryLastUser()
            userName.set(user?.realName)
            avatarUrl.set(user?.avatar)
        }

        // items[0] is the 1-month card added above. This call runs after the list is filled, so
        // one card is highlighted as soon as the screen binds.
        selectItem(items[0] as MonthCardItemBean)
    }

    /**
     * Returns false when the base throttle rejects the click. Otherwise tag 1 posts 4112, and the
     * method returns the result of a second call to the base throttle.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventCodes.postOperation(4112)
        }
        return super.throttleClick(tag)
    }

    /**
     * Each card exposes observable title, price, background image and scale. An unselected card
     * uses vip_default at scale 1.0.
     */
    inner class MonthCardItemBean(monthTitle: String, monthMoney: String) : IBean() {
        val title = ObservableField(monthTitle)
        val money = ObservableField(monthMoney)
        val imageRes = ObservableInt(R.mipmap.vip_default)
        val isSelect = ObservableBoolean(false)

        // The names the item layout binds.
        val monthMoney get() = money
        val monthTitle get() = title
        val background get() = imageRes
        val scaleX = ObservableFloat(1.0f)//宽度缩放大小
        val scaleY = ObservableFloat(1.0f)//高度缩放大小
        override fun getVariableId(): Int = BR.monthCardItem

        override fun getLayout(): Int = R.layout.person_item_monthly_rent
    }

    /**
     * Example: with the 1-month card selected, choosing the 3-month card resets the 1-month card
     * to isSelect false, vip_default and scale 1.0. The 3-month card becomes selected, shows
     * vip_select and grows to scale 1.1.
     */
    fun selectItem(item: MonthCardItemBean) {
        if (selectedItem != null) {
            selectedItem?.isSelect?.set(false)
            selectedItem?.imageRes?.set(R.mipmap.vip_default)
            selectedItem?.scaleX?.set(1.0f)
            selectedItem?.scaleY?.set(1.0f)
        }
        selectedItem = item
        selectedItem?.isSelect?.set(true)
        selectedItem?.imageRes?.set(R.mipmap.vip_select)
        selectedItem?.scaleX?.set(1.1f)
        selectedItem?.scaleY?.set(1.1f)

    }
}

/*
 * Builds the fixed list for a city picker screen when the view model is created. Twelve empty
 * hot-city beans go into hotCityList. cityList then gets a current-city bean, one ItemHotBean
 * wrapping hotCityList, and twelve plain city beans. Each of the four nested IBean types supplies
 * its own layout through getLayout and its own binding variable id through getVariableId. None of
 * the beans holds city data.
 */
package cn.seldenor.speciallycert.viewmodel

import androidx.databinding.ObservableArrayList

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.speciallycert.BR
import cn.seldenor.speciallycert.R

class CertCityViewModel : PublicCertBaseViewModel() {

    /**
     * Order matters here: index 0 is the current-city item, index 1 is the hot-city block, and the
     * rest are plain city rows.
     */
    val cityList = ObservableArrayList<IBean>()
    /**
     * Filled before cityList, because the ItemHotBean added at index 1 keeps a reference to this
     * list.
     */
    val hotCityList = ObservableArrayList<IBean>()


    init {
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())
        hotCityList.add(ItemHotItemBean())

        cityList.add(ItemCurrenBean())
        // Passes the same hotCityList instance, not a copy, so later changes to hotCityList show
        // through hotItems.
        cityList.add(ItemHotBean(hotCityList))
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
        cityList.add(ItemBean())
    }

    class ItemHotItemBean : IBean() {
        /**
         * Each bean type pairs a different BR id, certVmAuthOne to certVmAuthFour, with its own
         * layout resource.
         */
        override fun getVariableId(): Int = BR.certVmAuthTwo
        override fun getLayout(): Int = R.layout.cert_activity_city_item_hot_item

    }

    class ItemHotBean constructor(hotList: ObservableArrayList<IBean>) : IBean() {
        override fun getVariableId(): Int = BR.certVmAuthThree
        override fun getLayout(): Int = R.layout.cert_activity_city_item_hot
        val hotItems = hotList
    }

    class ItemCurrenBean : IBean() {
        override fun getVariableId(): Int = BR.certVmAuthOne
        override fun getLayout(): Int = R.layout.cert_activity_city_item_current

    }

    class ItemBean : IBean() {
        override fun getVariableId(): Int = BR.certVmAuthFour
        override fun getLayout(): Int = R.layout.cert_activity_city_item
    }
}

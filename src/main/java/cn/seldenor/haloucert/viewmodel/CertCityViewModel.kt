/*
 * Builds fixed content for a city-picker list as IBean rows. Each row type gives the layout it
 * inflates and the BR variable id it binds to. cityList holds one current-city row, then one
 * hot-city row that carries hotCityList as a nested list, then twelve plain city rows. None of the
 * beans holds city data of its own. list exposes cityList under the name the layout binding reads.
 */
package cn.seldenor.haloucert.viewmodel

import androidx.databinding.ObservableArrayList

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.haloucert.BR
import cn.seldenor.haloucert.R
import cn.seldenor.lpublic.inter.IBean

import java.lang.reflect.InvocationTargetException

/**
 * 选择城市 ViewModel
 */
class CertCityViewModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PublicCertBaseViewModel() {

    // List 子项
    val cityList = ObservableArrayList<IBean>()
    // hot 子项
    val hotCityList = ObservableArrayList<IBean>()

    // The name the layout binding (CertActivityCityBindingImpl) reads
    val list get() = cityList

    init {
        // hotCityList gets twelve empty items, and the same list instance is then passed to
        // ItemHotBean, so that row shows whatever hotCityList holds.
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

        // Adding order fixes row positions: index 0 is the current-city row, index 1 is the
        // hot-city row, and indexes 2 to 13 are the plain city rows.
        cityList.add(ItemCurrenBean())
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

    /**
     * 城市列表 子项
     */
    class ItemBean : IBean() {

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item
        }

        /**
         * The four bean types differ in their layout and BR id pair, and only ItemHotBean also
         * carries a nested list.
         */
        override fun getVariableId(): Int {
            return BR.certVmAuthFour
        }
    }

    /**
     * 当前城市 子项
     */
    class ItemCurrenBean : IBean() {

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_current
        }

        override fun getVariableId(): Int {
            return BR.certVmAuthOne
        }
    }

    /**
     * 热门城市 子项
     */
    class ItemHotBean(val hotList: ObservableArrayList<IBean>) : IBean() {

        /**
         * This layout hosts the nested hotList, whose entries each use the hot-item layout of
         * ItemHotItemBean.
         */
        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_hot
        }

        override fun getVariableId(): Int {
            return BR.certVmAuthThree
        }
    }

    /**
     * 热门城市 子项
     */
    class ItemHotItemBean : IBean() {

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_hot_item
        }

        override fun getVariableId(): Int {
            return BR.certVmAuthTwo
        }
    }
}

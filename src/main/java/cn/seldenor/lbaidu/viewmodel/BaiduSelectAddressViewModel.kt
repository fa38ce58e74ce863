/*
 * Backs an address picker that searches Baidu POIs and resolves a chosen place. searchPoi starts a
 * city search, and the listener's onGetPoiResult replaces poiItems with beans built from the hits,
 * or shows a not-found toast. locateBean stores the picked bean, reverse-geocodes its coordinates
 * into adCode and cityCode, and then posts event 8224. The listener is registered in init, and
 * poiSearch is destroyed in onDestroy.
 */
package cn.seldenor.lbaidu.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.seldenor.lbaidu.BR
import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.util.reverseGeoCodeDetailed
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class BaiduSelectAddressViewModel : BaiduBaseViewModel() {

    private val poiSearch: PoiSearch = PoiSearch.newInstance()

    var address: String = ""

    // 选择的poi地点信息
    var selectedBean: PoiAddressBean? = null

    var addressField: ObservableField<String> = ObservableField("")

    val poiItems: ObservableArrayList<IBean> = ObservableArrayList()
    /**
     * These getters return the same poiItems and addressField objects, so a change made through
     * either name is seen through both.
     */
    val mOrderList get() = poiItems
    val mCityText get() = addressField

    /**
     * 展示item的bean
     */
    inner class PoiAddressBean(city: String, title: String, address: String, lat: Double, lon: Double) : IBean() {

        val cityField: ObservableField<String> = ObservableField(city)//城市

        val titleField: ObservableField<String> = ObservableField(title)//标题

        val addressField: ObservableField<String> = ObservableField(address)//地址

        val latField: ObservableField<Double> = ObservableField(lat)//纬度

        val lonField: ObservableField<Double> = ObservableField(lon)//经度
        /**
         * These return the same observables as titleField and addressField, not copies.
         */
        val title get() = titleField
        val addressValue get() = addressField

        override fun getLayout(): Int = R.layout.baidu_address_item

        override fun getVariableId(): Int = BR.itemBaiduVmAddress
    }

    //poi检索监听
    private val poiSearchListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }

        override fun onGetPoiResult(poiResult: PoiResult?) {
            TLogService.logd("baiduPoiSearch", "PoiSearch", "---${poiResult?.error}")
            // A null result shows the toast and leaves the current list untouched.
            if (poiResult == null) {
                ToastSingleUtil.showToast(application, application.getString(R.string.baidu_the_result_could_not_be_found))
                return
            }
            when (poiResult.error) {
                SearchResult.ERRORNO.NO_ERROR -> {
                    // create poiResult data
                    val list = poiResult.allPoi as ArrayList<PoiInfo>
                    val message = "poi检索结果---$list"
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + BaiduSelectAddressViewModel::class.simpleName, message)
                    }
                    // The old items are cleared only when the hit list is non-empty. If every hit
                    // is then filtered out, the list ends up empty and no toast is shown.
                    if (list.isNotEmpty()) {
                        poiItems.clear()
                        if (list.size > 0) {
                            list.forEach { poiInfo ->
                                if (!TextUtils.isEmpty(poiInfo.city) && !TextUtils.isEmpty(poiInfo.name) && !TextUtils.isEmpty(poiInfo.address)
                                        && poiInfo.location != null) {
                                    // Hits missing a city, name, address or location are dropped.
                                    // For example, 20 hits with 3 lacking an address yield 17
                                    // beans.
                                    poiItems.add(PoiAddressBean(poiInfo.city, poiInfo.name, poiInfo.address, poiInfo.location.latitude, poiInfo.location.longitude))
                                }
                            }
                        }
                    } else {
                        ToastSingleUtil.showToast(application, application.getString(R.string.baidu_the_result_could_not_be_found))
                    }
                }
                // Any error code other than NO_ERROR and RESULT_NOT_FOUND falls through and
                // changes nothing.
                SearchResult.ERRORNO.RESULT_NOT_FOUND -> ToastSingleUtil.showToast(application, application.getString(R.string.baidu_the_result_could_not_be_found))
                else -> Unit
            }
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
        }

    }

    init {
        // poiSearchListener is declared above this block, so it is already initialized when it is
        // registered here.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
    }

    fun locateBean(iBean: PoiAddressBean) {
        selectedBean = iBean
        // A null coordinate falls back to 0.0. Of the five callback values, only adCode and
        // cityCode are kept, and both are set before 8224 is posted, so an observer of that event
        // reads the new codes.
        reverseGeoCodeDetailed(application, 1, iBean.latField.get() ?: 0.0, iBean.lonField.get() ?: 0.0) { adCode,  _,  _,  cityCode,   _ ->
            this.adCode = adCode
            this.cityCode = cityCode
            eventCodes.postEvent(8224)
        }
    }

    /**
     * adCode and cityCode stay empty until a locateBean callback assigns them.
     */
    var adCode = ""

    var cityCode = ""

    // 上次检索的输入
    private var city = ""

    /**
     * city changes only through setCity; searchPoi uses its own parameter and never updates it.
     */
    fun getCity() = city

    fun setCity(city: String) {
        this.city = city
    }

    fun searchPoi(city: String, keyWord: String) {
        TLogService.logd("baiduPoiSearch", "PoiSearch", "---$city---$keyWord")
        val message = "poi检索---$city---$keyWord"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaiduSelectAddressViewModel::class.simpleName, message)
        }
        // Requests pages of up to 20 results, and cityLimit(false) allows results outside the
        // given city. Results arrive in poiSearchListener.onGetPoiResult.
        poiSearch.searchInCity(PoiCitySearchOption().pageCapacity(20).city(city).cityLimit(false).keyword(keyWord))
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, then the search instance is released.
        poiSearch.destroy()
    }

    override fun throttleClick(tag: Int): Boolean {
        // Posting is gated on the first super call, but the value returned comes from a second
        // super call. Tags other than 1 and 2 post nothing.
        if (super.throttleClick(tag)) {
            when (tag) {
                1 -> eventCodes.postEvent(4096)
                2 -> eventCodes.postEvent(4112)
            }
            return super.throttleClick(tag)
        }
        return false
    }

}

/*
 * Runs keyword POI searches through the map SDK's PoiSearch and turns the results into bindable
 * rows for an address picker. searchPoi sends a city search for up to 20 results per page, and the
 * reply arrives asynchronously in the listener registered in init. The listener drops entries
 * lacking an address or name, stores the rest in poiList and passes them to updateRecommendList.
 * That method wraps each entry in a RecommendBean and replaces the contents of the observable
 * recommendList. The search instance is destroyed in onDestroy, so searches belong only to the
 * view model's live period.
 */
package cn.seldenor.ridesharingcar.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import cn.seldenor.lpublic.data.entry.data.intercity.PoiListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.ridesharingcar.BR
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class RideSharingCarSelectAddressViewModel : OrderBaseViewModel() {
    // 搜索地址
    var searchText = ""
    // 创建 poi 检索实例
    private val poiSearch: PoiSearch = PoiSearch.newInstance()
    //搜索结果
    val recommendList = ObservableArrayList<IBean>()
    // 附近poi结果
    var poiList = ArrayList<PoiListBean>()
    // 当前确定的定位城市
    var city = ""
    var currentAddress = ""
    var cityLimit = true

    /**
     * poi 检索监听
     */
    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        //poi  搜索结果
        override fun onGetPoiResult(poiResult: PoiResult?) {
            // A null result or RESULT_NOT_FOUND shows the not-found toast; any other error code
            // other than NO_ERROR falls through with both lists left unchanged.
            if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    val list = poiResult.allPoi as ArrayList<PoiInfo>
                    if (list.isEmpty()) {
                        ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found))
                        return
                    }
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + RideSharingCarSelectAddressViewModel::class.simpleName, "----获取附近poi地址----$list")
                    }
                    // poiList is rebuilt on every successful reply, so earlier results are
                    // dropped; e.g. 20 hits with 3 missing a name or address leave 17 entries.
                    poiList.clear()
                    if (list.size > 0) {
                        for (c in list) {
                            if (TextUtils.isEmpty(c.address) || TextUtils.isEmpty(c.name)) {
                                continue
                            }
                            // Every kept entry is marked as a search result with true, and its
                            // coordinates are taken from location.
                            poiList.add(PoiListBean(true, c.address, c.city, c.location.latitude, c.location.longitude, c.name))
                        }
                        updateRecommendList(poiList)
                    }
                }
            } else {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found))
            }
        }
        //poi详情结果
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

        }
    }

    init {
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
    }

    /**
     * 更新推荐列表
     */
    fun updateRecommendList(data : List<PoiListBean>) {
        // New rows are built first and then swapped in with clear and addAll, so observers of
        // recommendList get one removal and one bulk insert rather than a change per item.
        val list = arrayListOf<RecommendBean>()
        for (data in data) {
            list.add(RecommendBean(data.search,data.city,data.address,data.lat,data.lon,data.name))
        }
        recommendList.clear()
        recommendList.addAll(list as List<IBean>)
    }

    /**
     * poi检索
     */
    fun searchPoi(keyWord: String) {
        if (cityLimit) {
            // Searches by keyword around city with 20 results per page; the answer comes back
            // through poiSearchListener, not as a return value.
            poiSearch.searchInCity(
                PoiCitySearchOption()
                    .pageCapacity(20)
                    .city(city)
                    .cityLimit(false)
                    .keyword(keyWord))
        } else {
            poiSearch.searchInCity(
                PoiCitySearchOption()
                .pageCapacity(20)
                .city(city)
                .cityLimit(false)
                .keyword(keyWord))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // poiSearch is created by this view model alone, so it is freed here after the base
        // cleanup.
        poiSearch.destroy()
    }

    /**
     * Row model for recommendList: getLayout names the item layout and getVariableId the binding
     * variable this bean is bound to, while the other getters give the icon, text colour and
     * address shown in that row.
     */
    inner class RecommendBean(
        var search : Boolean = false,
        var city: String? = "",
        var address: String? = "",
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var name: String
    ) : IBean() {
        override fun getLayout(): Int {
        return cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item
    }

        override fun getVariableId(): Int {
            return BR.recommendBean
        }
        fun getIconRes(): Int {
            return cn.seldenor.lpublic.R.mipmap.icon_arress_location
        }

        fun getTextColor(): Int {
            return cn.seldenor.lpublic.R.color.public_black_3
        }

        /**
         * Returns address alone, which may be null or empty.
         */
        fun getFullAddress(): String? = address
    }
}

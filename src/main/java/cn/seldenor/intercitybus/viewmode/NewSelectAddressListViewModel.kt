/*
 * Backs an intercity address picker by filling the bindable displayItems list either with fixed
 * approach sites fetched from the server or with Baidu POI keyword results, and then confirming
 * the point the user picks. searchPoi starts a city search, and its result arrives in
 * poiSearchListener, which rebuilds recommendBeans and hands them to showRecommendPoints.
 * loadInitialRecommendPoint replaces the list with fixed stations instead. A pick goes through
 * loadRob to chooseOriginAndPlaceFence, which either checks the point against a server fence or
 * accepts it directly, then stores the selected fields and emits FINISH_ORIGINATE_SELECTION. The
 * PoiSearch is bound to its listener in init and released in onDestroy.
 */
package cn.seldenor.intercitybus.viewmode

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.entity.ApproachSiteBean
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.doRequest
import cn.seldenor.lpublic.base.gson
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.FenceAreaHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.RecommendListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 *  搜索地址列表
 */
class NewSelectAddressListViewModel : OrderBaseViewModel() {
    var lastKeyword: String = ""
    //poi地址搜索
    private val poiSearch = PoiSearch.newInstance()
    //接驳点列表
    val displayItems = ObservableArrayList<IBean>()
    //poi搜索结果缓存列表
    var recommendBeans = ArrayList<RecommendListBean>()

    /**
     * City passed to every POI search, read when searchPoi is called, so it must be set before
     * searching; cityLimit(false) lets results come from outside it.
     */
    var cityName: String = ""
    // 设置出发地
    var originLat: Double = 0.0
    var originLon: Double = 0.0
    var originAdCode: String = ""
    var originAddress: String = ""

    /**
     * Decides how chooseOriginAndPlaceFence builds the fence request and which warning text it
     * shows.
     */
    var isLocalMode = true
    // 选中地址
    var selectedLat: Double = 0.0
    var selectedLon: Double = 0.0
    var selectedName: String = ""
    var selectedArea: String = ""
    /**
     * Set from the server response for searched points, or from the caller's value for fixed
     * stations.
     */
    var fenceId: Int = 0
    var selectedAdCode: String = ""
    var fencePrice: Double = 0.0

    /**
     * poi地址搜索回调
     */
    private val poiSearchListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {

        /**
         * 获取poi搜索结果回调
         * @param poiResult
         */
        override fun onGetPoiResult(poiResult: PoiResult?) {
            // Null or not-found results show a toast. Other error codes match neither branch, so
            // the displayed list stays as it was.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found))
            } else if(poiResult.error == SearchResult.ERRORNO.NO_ERROR){
                val allPoi = poiResult.allPoi as ArrayList<PoiInfo>
                // An empty result returns before recommendBeans is cleared, so the previous
                // results stay on screen.
                if (allPoi.isEmpty()) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found))
                    return
                }
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + NewSelectAddressListViewModel::class.simpleName, "----获取附近poi地址----"  + allPoi)
                }
                // Cleared only after a non-empty success, so the cache always reflects the latest
                // successful search.
                recommendBeans.clear()
                if (allPoi.size > 0) {
                    for (poi in allPoi) {
                        // POIs without an address or name are dropped. If every one is dropped,
                        // showRecommendPoints still runs with an empty list and clears the
                        // display.
                        if (!TextUtils.isEmpty(poi.address) && !TextUtils.isEmpty(poi.name)) {
                            // Marked search = true with fenceId 123; since that is above 0,
                            // RecommendBean.textColor picks public_black_3 for these rows.
                            recommendBeans.add(RecommendListBean(true, poi.area, poi.address, 123, poi.location.latitude, poi.location.longitude, poi.name, false))
                        }
                    }
                    showRecommendPoints(recommendBeans)
                }
            }
        }
        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
        /**
         * 获取poi地点内检索结果
         * @param poiIndoorResult
         */
        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
    }

    init {
        // Registered once, so every later searchInCity reports back through this listener.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
    }

    /**
     * Boarding requests send flag 0 and no fenceId. Other requests send flag 1 with the boarding
     * fence id, or -1 when it is null. A failed request gives null and leaves displayItems
     * untouched.
     */
    fun loadInitialRecommendPoint(isBoarding: Boolean, boardingFenceId: Int?) {
        viewModelScope.launch {
            val results = doRequest {
                ServiceKt.instance.fetchApproachSite(it, buildMap {
                    if (!isBoarding) put("fenceId", boardingFenceId ?: -1)
                    put("flag", if (isBoarding) 0 else 1)
                })
            }.getOrNull()
            if (results != null) {
                // 接口数据为空时尝试解析message字段
                val list: List<ApproachSiteBean>? = runCatching {
                    // data is preferred and message is the fallback. Either one must be a JSON
                    // array of ApproachSiteBean; a parse failure prints the stack trace and keeps
                    // the current list.
                    val data = results.data ?: results.message
                    if (data != null) gson.fromJson<List<ApproachSiteBean>>(data, object : TypeToken<List<ApproachSiteBean>>() {}.type) else null
                }.onFailure { it.printStackTrace() }.getOrNull()
                if (list != null) displayItems.run {
                    clear()
                    // Only sites with fenceType 0 are shown.
                    addAll(list
                        .filter { it.fenceType == 0 }
                        .map {
                            // lat and lon come as strings, and an unparsable value becomes 0.0.
                            // Items carry isFixedStation = true and the site's surcharge, which
                            // chooseOriginAndPlaceFence uses to skip the fence check when they are
                            // passed back.
                            RecommendBean(
                                false,
                                "",
                                it.address,
                                it.fenceId,
                                it.lat.toDoubleOrNull() ?: 0.0,
                                it.lon.toDoubleOrNull() ?: 0.0,
                                it.fenceName,
                                isLocalPoiAddress = false,
                                isFixedStation = true,
                                fencePrice = it.fenceSurcharge,
                            )
                        })
                }
            }
        }
    }

    fun loadRob(
        areaName: String,
        poiLat: Double,
        poiLon: Double,
        areaAdCode: String,
        poiName: String,
        isFixedStation: Boolean,
        fenceId: Int,
        fencePrice: Double
    ) {
        // The ad code is cut to four characters plus "00", so "440305" becomes "440300". Codes
        // shorter than four characters throw. chooseOriginAndPlaceFence cuts it again, which
        // changes nothing.
        viewModelScope.launch {
            chooseOriginAndPlaceFence(
                poiLat,
                poiLon,
                areaAdCode.substring(0, 4) + "00",
                poiName,
                areaName,
                isFixedStation,
                fenceId,
                fencePrice
            )
        }
    }

    /**
     * Rebuilds the display from cached beans. isFixedStation and fencePrice keep their defaults,
     * so these items always go through the fence check.
     */
    fun showRecommendPoints(data: List<RecommendListBean>) {
        displayItems.run {
            clear()
            addAll(data.map { RecommendBean(it.search, it.areaName, it.address, it.fenceId, it.lat, it.lon, it.name, it.isLocalPoiAddress) })
        }
    }

    /**
     * Requests at most 20 results. The call returns immediately and results arrive in
     * onGetPoiResult.
     */
    fun searchPoi(keyWord: String) {
        if (isLocalMode) {
            poiSearch.searchInCity(PoiCitySearchOption()
                .pageCapacity(20)
                .city(cityName)
                .cityLimit(false)
                .keyword(keyWord)
            )
        } else poiSearch.searchInCity(PoiCitySearchOption()
            .pageCapacity(20)
            .city(cityName)
            .cityLimit(false)
            .keyword(keyWord)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the search object after the base cleanup; searchPoi must not be called afterwards.
        poiSearch.destroy()
    }

    /**
     * 选定出发地址和终点
     */
    private suspend fun chooseOriginAndPlaceFence(
        mPoiLat: Double,
        mPoiLon: Double,
        mPoiAdCode: String,
        mPoiName: String,
        areaName: String,
        isFixedStation: Boolean,
        fenceId: Int,
        fencePrice: Double
    ) {
        // With no stored user the method returns silently, so no event is emitted.
        val user = application.database.userDao().queryLastUser() ?: return
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + NewSelectAddressListViewModel::class.simpleName, "-----sdiufhhf----${originAddress}----")
        }
        if (!isFixedStation) {
            // In local mode the picked point and its code are sent first, with an empty second
            // code and 0.0 second coordinates. Otherwise the origin is sent first and the picked
            // point second, each code ending in "00".
            model.getFenceArea(user.tokenType,
                user.accessToken,
                isLocalMode,
                if (isLocalMode) mPoiLat else originLat,
                if (isLocalMode) mPoiLon else originLon,
                if (isLocalMode)
                    mPoiAdCode.substring(0, 4) + "00"
                else
                    originAdCode.substring(0, 4) + "00",
                if (isLocalMode) "" else mPoiAdCode.substring(0, 4) + "00",
                if (isLocalMode) 0.0 else mPoiLat,
                if (isLocalMode) 0.0 else mPoiLon
            ).subscribe(object : BaseObserver<Results<FenceAreaHttpBean>>(eventCodes) {
                override fun onSuccess(t: Results<FenceAreaHttpBean>) {
                    // Code 0 with null data returns without feedback, and a null or 0 fenceFlag
                    // shows a warning. Any other code forwards t.msg, when present, to
                    // stringEvents.
                    when (t.code) {
                        0 -> when {
                            (t.data ?: return).fenceFlag == null || t.data!!.fenceFlag == 0 -> {
                                ToastSingleUtil.showWarningToast(application, application.getString(if (isLocalMode) R.string.order_on_address_error else R.string.order_out_address_error))
                            }
                            else -> {
                                selectedLat = mPoiLat
                                selectedLon = mPoiLon
                                selectedName = mPoiName
                                selectedArea = areaName
                                // The fence id comes from the response, not from the fenceId
                                // parameter.
                                this@NewSelectAddressListViewModel.fenceId = t.data!!.fenceId
                                selectedAdCode = mPoiAdCode
                                this@NewSelectAddressListViewModel.fencePrice = fencePrice
                                eventCodes.tryEmit(Action.FINISH_ORIGINATE_SELECTION)
                            }
                        }
                        else -> t.msg?.let { stringEvents.tryEmit(it) }
                    }
                }
            })
        } else {
            // Fixed stations are accepted without a network call, using the caller's fenceId and
            // price.
            selectedLat = mPoiLat
            selectedLon = mPoiLon
            selectedName = mPoiName
            selectedArea = areaName
            this@NewSelectAddressListViewModel.fenceId = fenceId
            selectedAdCode = mPoiAdCode
            this@NewSelectAddressListViewModel.fencePrice = fencePrice
            eventCodes.tryEmit(Action.FINISH_ORIGINATE_SELECTION)
        }
    }

    /**
     * Row model bound through getLayout and getVariableId. Inner, so it holds a reference to the
     * view model.
     */
    inner class RecommendBean(
        var search: Boolean = false,
        var areaName: String? = "",
        var address: String? = "",
        var fenceId: Int = 0,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var name: String = "",
        var isLocalPoiAddress: Boolean = false,
        var isFixedStation: Boolean = false,
        var fencePrice: Double = 0.0
    ): IBean() {

        override fun getLayout(): Int =
            cn.seldenor.intercitybus.R.layout.intercity_address_new_item
        override fun getVariableId(): Int =
            BR.intercityNewItemBean//variable name in xml
        val iconRes: Int
            get() = if (isLocalPoiAddress) cn.seldenor.lpublic.R.mipmap.icon_appointment else cn.seldenor.lpublic.R.mipmap.icon_arress_location
        /**
         * Rows with a positive fenceId use public_black_3 and all others use public_black_c, so
         * fixed stations with fenceId of 0 or below show the second color.
         */
        val textColor: Int
            get() = if (fenceId > 0) cn.seldenor.lpublic.R.color.public_black_3 else cn.seldenor.lpublic.R.color.public_black_c
    }

    /**
     * Holds the event code emitted on eventCodes when a selection is confirmed.
     */
    private companion object Action {
        const val FINISH_ORIGINATE_SELECTION = 0x4020
    }
}

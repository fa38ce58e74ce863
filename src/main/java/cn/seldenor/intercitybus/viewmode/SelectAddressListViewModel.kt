/*
 * Backs an address picker with two sources of list rows: a backend check of which fence a chosen
 * point lies in, and Baidu POI keyword searches. loadAddress starts a coroutine that calls
 * chooseOriginAndPlaceFence. Without search, the backend's recommends replace items. With search,
 * a nonzero fenceId copies the point into the poi fields and emits event 16416. searchByKeyword
 * sends a city search whose answer arrives asynchronously in poiResultListener, which rebuilds
 * recommendList and passes it to updateItems. Both paths overwrite the same items list, so
 * whichever response lands last is what the list shows.
 */
package cn.seldenor.intercitybus.viewmode

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.FenceAreaHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.RecommendListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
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
import kotlinx.coroutines.launch

class SelectAddressListViewModel : OrderBaseViewModel() {

    /**
     * Created with the view model, given its listener in init and released in onDestroy, so one
     * instance serves every keyword search of this screen.
     */
    private val poiSearch = PoiSearch.newInstance()  // 创建 搜索

    /**
     * Observable rows for the bound list. updateItems always replaces the whole content rather
     * than appending.
     */
    val items = ObservableArrayList<IBean>()

    // 百度推荐的地址列表的item
    var recommendList = ArrayList<RecommendListBean>()

    var selectedIndex = -1

    var originName: String = ""
    var destName: String = ""
    var currentCity: String = ""
    var departDate: String = ""
    var originCity: String = ""
    var currentLat = .0
    var currentLon = .0

    var areaAddress: String = ""    //区县

    var fenceName: String = ""

    var localCity : String = ""   // 本地城市（服务城市），不是定位城市

    var recommendFenceId: Int = 0 // 出发地所在的电子围栏id
    /**
     * Written only when a searched point comes back with a nonzero fence, and left unchanged when
     * the point is rejected.
     */
    var fenceId: Int = 0
    var recommendAddress = ""

    // 先认为在当前 本地城市范围
    var searchInCity = true

    // 搜索选中的地点
    var poiLat = .0
    /**
     * These poi fields are all written together just before event 16416 is emitted, so a handler
     * of that event sees a consistent set.
     */
    var poiLon = .0
    var poiAddress = ""
    var poiAreaName = ""

    /**
     * Returns at once. The coroutine only subscribes to the backend call, and the outcome shows up
     * later through items or eventCodes. The poiLat and poiLon parameters shadow the fields of the
     * same name and do not change them.
     */
    fun loadAddress(
        search: Boolean = false,
        shiftId: Int,
        address: String,
        poiLat: Double,
        poiLon: Double,
        areaName: String,
        mSearchName: String) {

        viewModelScope.launch {

            chooseOriginAndPlaceFence(search, shiftId, address, poiLat, poiLon, areaName, mSearchName)

        }

    }

    // 百度推荐的地址列表 更新
    fun updateItems(data: List<RecommendListBean>) {

        // Copies each backend or search bean into an inner RecommendBean, carrying
        // isLocalPoiAddress over as localPoiAddress for the icon choice.
        val result = mutableListOf<RecommendBean>()
        data.forEach {
            result.add(
                RecommendBean(it.search, it.address, it.fenceId, it.lat, it.lon, it.name, it.isLocalPoiAddress)
            )
        }
        // Clearing first means an empty input list leaves the bound list empty.
        items.run {
            clear()
            addAll(result)
        }
    }



    // 按照关键字查询附近的时候使用的
    private val poiResultListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {

        override fun onGetPoiResult(poiResult: PoiResult?) {

            // A null result or RESULT_NOT_FOUND shows a toast. Error codes other than NO_ERROR
            // match neither branch and are dropped without feedback.
            if (poiResult == null || poiResult.error === SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                ToastSingleUtil.showToast(
                    getApplication(), getApplication().getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found)
                )
                return
            }
            if (poiResult.error === SearchResult.ERRORNO.NO_ERROR) {

                // Assumes allPoi is an ArrayList and casts it.
                val poiList = poiResult.allPoi as ArrayList<PoiInfo>

                if (poiList.isEmpty()) {

                    ToastSingleUtil.showToast(
                        getApplication(), getApplication().getString(cn.seldenor.lbaidu.R.string.baidu_the_result_could_not_be_found)
                    )

                } else {
                    // Cleared only when the search returned entries, so an empty result keeps the
                    // previous rows on screen.
                    recommendList.clear()

                    if (poiList.size > 0) {
                        for (info in poiList) {
                            // Entries missing an address or name are skipped. If every entry is
                            // skipped, updateItems still runs and empties the list.
                            if (!TextUtils.isEmpty(info.address) && !TextUtils.isEmpty(info.name)) {
                                // Marks the row as a search hit and never as a local address, so
                                // getIconRes gives it the location icon.
                                val recommendListBean = RecommendListBean(
                                    true,
                                    info.address,
                                    info.address,
                                    123,
                                    info.location.latitude,
                                    info.location.longitude,
                                    info.name,
                                    false
                                )
                                recommendList.add(recommendListBean)
                            }

                        }

                        updateItems(recommendList)
                    }

                }


            }
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
    }


    // 检索附近的地址
    /** 用户输入的关键字，按城市检索，结果统一到 PoiResult 中 */
    fun searchByKeyword(keyWord: String) {
        // The two branches differ only in the city. cityLimit(false) lets results come from
        // outside that city, and pageCapacity(20) limits one page to 20 rows.
        if (searchInCity)
        {
            // 在本地城市（服务城市）中检索关键字
            poiSearch.searchInCity(PoiCitySearchOption().pageCapacity(20).city(localCity).cityLimit(false).keyword(keyWord))
        } else {
            // 在当前所在城市中检索关键字
            poiSearch.searchInCity(PoiCitySearchOption().pageCapacity(20).city(currentCity).cityLimit(false).keyword(keyWord))
        }
    }


    /**
     * Runs after the property initializers above it, so poiResultListener is already assigned when
     * it is registered here.
     */
    init {
        // 注册poi监听事件
        poiSearch.setOnGetPoiSearchResultListener(poiResultListener)
    }

    /**
     * Frees the native search object together with the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        poiSearch.destroy()
    }


    // 调用后台查看 选择的点 有没有 电子围栏
    // 即  看选择的出发地 是否在电子围栏范围内
    suspend fun chooseOriginAndPlaceFence(
        search: Boolean = false,
        shiftId: Int,
        address: String,
        mPoiLat: Double,
        mPoiLon: Double,
        mAreaName: String,
        mSearchName: String
    ) {


        // 没有登录用户时不做处理
        val user: UserBean
        // With no stored user the method returns quietly and sends no request.
        user = getApplication().database.userDao().queryLastUser() ?: return

        val logText = "-----sdiufhhf----" + areaAddress + "----" + mAreaName
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + SelectAddressListViewModel::class.simpleName, logText)
        }

        // 选了出发地，告诉后台，查找  电子围栏
        model.getFenceAreaByShift(
            user.tokenType,
            user.accessToken,
            shiftId,
            searchInCity,
            mPoiLat,
            mPoiLon,
            areaAddress,
            mAreaName
        ).subscribe(object : BaseObserver<Results<FenceAreaHttpBean>>(eventCodes) {

            // Only code 0 with non-null data is handled. Other codes produce nothing here.
            override fun onSuccess(model: Results<FenceAreaHttpBean>) {
                if (model.code == 0) {
                    if (model.data == null) return

                    // 用户输入搜索的     点    后   才会 通知选中了该点
                    if (search) {
                        // A fenceId of 0 means the point lies in no fence. The point is rejected
                        // with a toast whose text depends on searchInCity, and the poi fields keep
                        // their old values.
                        if (model.data!!.fenceId == 0) {
                            if (searchInCity) {
                                ToastSingleUtil.showErrorToast(
                                    getApplication(),
                                    getApplication().getString(R.string.order_on_address_error)
                                )

                            } else {
                                ToastSingleUtil.showErrorToast(
                                    getApplication(),
                                    getApplication().getString(R.string.order_out_address_error)
                                )

                            }
                        } else {
                            // 搜索到的地点 属于 哪个电子围栏的
                            poiLat = mPoiLat
                            poiLon = mPoiLon
                            poiAddress = mSearchName
                            poiAreaName = address
                            fenceId = model.data!!.fenceId

                            // Signals that a searched point was accepted. tryEmit does not
                            // suspend, and its return value is not checked.
                            eventCodes.tryEmit(16416)


                        }
                    } else {
                        // On the non-search path the fence id is stored even when it is 0, and the
                        // rows are replaced by the backend's recommends.
                        recommendFenceId = model.data!!.fenceId // 记录  出发地   的  电子围栏id
                        // 推荐列表
                        val recommendList = model.data!!.recommends.toMutableList()

                        val strList = "-列表数量----" + recommendList.size
                        if (Logutils.isLogEnabled()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + SelectAddressListViewModel::class.simpleName, strList)
                        }
                        updateItems(recommendList)

                    }

                }
            }
        })



    }


    /**
     * As an inner class, each item holds a reference to this view model. It binds to the layout
     * through BR.intercityItemBean.
     */
    inner class RecommendBean(
        var search: Boolean = false,
        var address: String? = "",
        var fenceId: Int = 0,
        var lat: Double = 0.toDouble(),
        var lon: Double = 0.toDouble(),
        var name: String,
        var localPoiAddress: Boolean = false
    ) : IBean() {
        /**
         * The layout and the binding variable from getVariableId are the pair the list adapter
         * uses to inflate and bind each row.
         */
        override fun getLayout(): Int {
            return cn.seldenor.intercitybus.R.layout.intercity_address_item
        }

        override fun getVariableId(): Int {
            return BR.intercityItemBean
        }

        /**
         * Local addresses get the appointment icon; every other row gets the location icon.
         */
        fun getIconRes(): Int {
            return if (this.localPoiAddress) {
                cn.seldenor.lpublic.R.mipmap.icon_appointment
            } else {
                cn.seldenor.lpublic.R.mipmap.icon_arress_location
            }
        }

        /**
         * Returns a color resource id rather than a color value, so the layout must resolve it.
         * Rows with a positive fenceId get public_black_3, and all others get public_black_c.
         */
        fun getTextColor(): Int {

            return if (this.fenceId > 0) {
                // 在电子围栏内
                cn.seldenor.lpublic.R.color.public_black_3
            } else {
                cn.seldenor.lpublic.R.color.public_black_c
            }

        }

    }

}

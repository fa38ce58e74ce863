/*
 * Turns a latitude/longitude pair into address details through Baidu reverse geocoding, and hands
 * the answer back through a callback once the search finishes. reverseGeoCode wraps
 * reverseGeoCodeDetailed and drops the city argument. The search result is used in one of three
 * ways. If the search failed, the caller gets empty strings or a toast, depending on isToast. If
 * the result has POIs, the first POI with both a name and an address is used. If it has no POIs,
 * the result's own address fills both name and address.
 */
package cn.seldenor.lbaidu.util

import android.content.Context
import android.text.TextUtils
import cn.seldenor.lbaidu.R
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.tencent.mm.opensdk.utils.Log

/**
 * Passes the callback through unchanged, except that the fifth value (city) is discarded. A null
 * callback still runs the search and can still show toasts.
 */
fun reverseGeoCode(context: Context,isToast:Int, lat: Double, lon: Double,registerCallBack: ((adCode: String, name: String, address: String, cityCode: String) -> Unit)?)
    = reverseGeoCodeDetailed(context,isToast,lat,lon){adCode,name,address,cityCode,_ ->
        registerCallBack?.invoke(adCode,name, address, cityCode)
    }

    /**
     *
     *通过经纬度转地址*
     * @param context
     * @param lat
     * @param lon
     */
     fun reverseGeoCodeDetailed(context: Context,isToast:Int, lat: Double, lon: Double,registerCallBack: ((adCode: String, name: String, address: String, cityCode: String, city: String) -> Unit)?) {
        // A new GeoCoder is made for each call, so concurrent lookups do not share a listener.
        val geoCoder = GeoCoder.newInstance()
         geoCoder.setOnGetGeoCodeResultListener(object :OnGetGeoCoderResultListener{
             override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

             }

             override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                 // The coder is released as soon as its single result arrives, before any branch
                 // can return early.
                 geoCoder.destroy()
                 Log.d("getGeoCoderUtil", "result:" + result?.error + " 经度:" + lat + " 纬度:" + lon)
                 val error = result?.error
                 TLogService.logd("getGeoCoderUtil","百度地图逆地理编码","result:" + result?.error)
                 // A null result counts as failure, as does any error code other than NO_ERROR.
                 if (result != null && error == SearchResult.ERRORNO.NO_ERROR) {
                     if (result.poiList != null && result.poiList.size > 0) {
                         val poiList = result.poiList
                         val finalPoiList = ArrayList<PoiInfo?>()
                         for (poiInfo in poiList) {
                             // Entries with an empty name or address are skipped. For example,
                             // with POIs [A (no address), B (full), C (full)], B is the one
                             // reported.
                             if (!TextUtils.isEmpty(poiInfo.name) && !TextUtils.isEmpty(poiInfo.address)) {
                                 finalPoiList.add(poiInfo)
                             }
                         }
                         // When isToast is 0 the caller gets five empty strings. Any other value
                         // shows a toast and the callback is never invoked.
                         if (finalPoiList.size<=0){
                             if (isToast == 0) {
                                 registerCallBack?.invoke("", "", "", "","")
                             } else {
                                 ToastSingleUtil.showToast(context, context.getString(R.string.baidu_the_result_could_not_be_found))
                             }
                             return
                         }
                         registerCallBack?.invoke(result.adcode.toString(), finalPoiList[0]!!.name, finalPoiList[0]!!.address, result.cityCode.toString(), finalPoiList[0]!!.city)
                         return
                     }
                     // This runs when poiList is null or empty: the formatted address is sent as
                     // both name and address, and city is empty.
                     registerCallBack?.invoke(result.adcode.toString(), result.address, result.address, result.cityCode.toString(), "")
                 } else {
                     if (isToast == 0) {
                         registerCallBack?.invoke("", "", "", "","")
                     } else {
                         ToastSingleUtil.showToast(context, context.getString(R.string.baidu_the_result_could_not_be_found) + "经度:" + lat + " 纬度:" + lon)
                     }
                 }
             }

         })
         // If the request cannot be sent, the coder is destroyed here, and this method makes no
         // callback call.
         if (!geoCoder.reverseGeoCode(
             ReverseGeoCodeOption()
                 .location(LatLng(lat, lon))
                 .newVersion(1))) {
             geoCoder.destroy()
         }
    }

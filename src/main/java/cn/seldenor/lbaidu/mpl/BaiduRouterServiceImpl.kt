/*
 * Routes to the Baidu address-picker, heat-map and navigation screens, and runs continuous
 * location tracking. initLocation accepts the privacy agreement and sets the key before
 * initLocationClient builds a single LocationClient. That client asks for high-accuracy bd09ll
 * fixes every 3000 ms, with address and altitude included. A MyOrientationListener keeps the
 * latest heading and height in direction and altitude. The location listener reads those two
 * values when it turns each BDLocation into an Android Location, whose extras carry address, city,
 * adcode, city code and direction. Each valid fix is published on locationFlow, its city is saved
 * to shared preferences, and the fix is broadcast as an Intent extra.
 */
package cn.seldenor.lbaidu.mpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import cn.seldenor.lbaidu.BaiduHotActivity
import cn.seldenor.lbaidu.BaiduNavActivity
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lbaidu.listener.MyOrientationListener
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import com.appjoint2.annotations.ServiceProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import kotlinx.coroutines.flow.MutableStateFlow

@ServiceProvider
class BaiduRouterServiceImpl : BaiduRouterService {

    /**
     * 定位客户端
     */
    private var mLocationClient: LocationClient? = null
    private var orientationListener: MyOrientationListener? = null
    /**
     * Holds the latest valid fix and stays null until the first one arrives; each new fix replaces
     * the previous value.
     */
    override var locationFlow: MutableStateFlow<Location?> = MutableStateFlow(null)
    /**
     * Latest heading from the orientation callback, kept as text; "0" until the first callback
     * arrives.
     */
    private var direction: String = "0"
    private var altitude = "0"


    /**
     * 定位监听器
     */
    private val mLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "接收定位数据$this---${location}")
            }
            // A coordinate equal to Double.MIN_VALUE counts as no fix, so nothing is published,
            // saved or broadcast for it.
            if (location == null || (location.latitude == Double.MIN_VALUE || location.longitude == Double.MIN_VALUE)) {
                return
            }
            // StringUtils.isEmpty decides the choice: when the SDK's city is empty, the district
            // name stands in for it.
            var city = if (StringUtils.isEmpty(location.city)) {
                location.district
            } else {
                location.city
            }
            var bundle = Bundle()
            // GPS_PROVIDER is only the provider label; the coordinates come from the Baidu fix in
            // bd09ll.
            val mlocation = Location(LocationManager.GPS_PROVIDER)
            val locationDetail = location.address
            bundle.putString("address", locationDetail.address)
            bundle.putString("city",city)
            bundle.putString("adcode",location.adCode)
            // Derived from adCode, e.g. "110105" gives "110100".
            bundle.putString("cityCode",location.adCode.toCityCode())
            bundle.putString("direction",direction)
            mlocation.latitude = location.latitude
            mlocation.longitude = location.longitude
            mlocation.accuracy = location.radius
            mlocation.speed = location.speed
            // Altitude comes from the orientation listener's last height, not from this
            // BDLocation.
            mlocation.altitude = altitude.toDouble()
            mlocation.extras = bundle
            locationFlow.value = mlocation
            // A null city leaves the stored preference unchanged.
            city?.apply {
                SharePreferenceUtils.putValue(BaseApplication.context, "city", city)
            }
            // Other components receive the same Location object through this action string, under
            // the "location" extra.
            BaseApplication.context.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").apply {
                putExtra("location", mlocation)
            })
        }
    }

    override fun toBaiduSelectAddressActivity(activity: Activity, type : Int) {
        // type is used as the request code, so the picked address comes back to activity's
        // onActivityResult with that code.
        ActivityCompat.startActivityForResult(activity, Intent(activity, BaiduSelectAddressActivity::class.java), type, null)
    }

    override fun toBaiduHotActivity(context: Context, serviceType: Int) {
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaiduRouterService::class.simpleName, "-----跳转热地图-----$context----")
        }
        val intent = Intent(context, BaiduHotActivity::class.java)
        intent.putExtra(serviceTypeKey, serviceType)
        context.startActivity(intent)
    }

    override fun toBaiduNavActivity(context: Context, start: Location, end: Location) {
        // BaiduNavActivity starts only after NavUitl reports success; the onFailure branch below
        // does nothing.
        NavUitl.startNavigation(1, start, end, object : NavUitl.CallBack {
            override fun onSuccess() {
                context.startActivity(Intent(context, BaiduNavActivity::class.java))
            }

            override fun onFailure() {

            }

        })
    }



    override fun initLocation(context:Context) {
        // Both static settings are made before initLocationClient constructs the LocationClient.
        LocationClient.setAgreePrivacy(true)
        //设置AK
        LocationClient.setKey(Constants.accessKey);
        initLocationClient(context)
    }

    fun initLocationClient(context:Context) {
        // Guards repeated calls: after the first call, the client, the orientation listener and
        // the location listener registration are never created again.
        if (mLocationClient == null) {
            mLocationClient = LocationClient(context)
            val option = LocationClientOption()
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //可选，设置定位模式，默认高精度LocationMode.Hight_Accuracy：高精度；LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
            option.coorType = "bd09ll" //可选，设置返回经纬度坐标类型，默认gcj02gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setScanSpan(3000) //可选，设置发起定位请求的间隔，int类型，单位ms如果设置为0，则代表单次定位，即仅定位一次，默认为0  如果设置非0，需设置1000ms以上才有效
            option.setLocationNotify(false) //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            option.setIsNeedAltitude(true) //可选，设置定位结果是否包含海拔信息，默认为false，设置为true后，才能获取海拔信息，但对海拔精度不保证
            option.setIgnoreKillProcess(false) //可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程
            option.SetIgnoreCacheException(false)
            option.setWifiCacheTimeOut(5 * 60 * 1000) //可选，wifi缓存结果的有效期，单位ms
            option.setIsNeedAddress(true) // 可选，设置是否需要地址信息，默认为false，不获取
            option.setNeedNewVersionRgc(true)
            // The options are applied to the client before start is called below.
            mLocationClient?.locOption = option
            // The orientation listener is created and started together with the client; its
            // callbacks feed direction and altitude for later fixes.
            orientationListener =  MyOrientationListener(context)
            orientationListener?.start()
            orientationListener?.setOnOrientationListener(object : MyOrientationListener.OnOrientationListener {
                override fun onOrientationChanged(x: Float) {
                    direction = x.toString()
                }

                override fun onHeightChanged(height: String) {
                    altitude = height
                }
            })
            // The listener is registered before start so that fixes from the first scan reach
            // onReceiveLocation.
            mLocationClient?.registerLocationListener(mLocationListener)
            mLocationClient?.start()
        }
    }

    // 取行政区划码前四位，补"00"作为城市编码
    private fun String.toCityCode(): String {
        // Always yields take(4) plus "00"; a code shorter than four characters, e.g. "12", becomes
        // "1200".
        return take(4) + "00"
    }
}

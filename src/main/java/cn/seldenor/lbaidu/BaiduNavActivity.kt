/*
 * Full-screen turn-by-turn navigation screen built on the Baidu navigation SDK. onCreate asks the
 * SDK's route guide manager for a view, shows it, applies the navigation settings and registers a
 * listener. Every later lifecycle, configuration, activity-result and permission callback is
 * passed on to that same manager, so the SDK follows the activity's state. The inner listener
 * receives guidance events, logs two kinds of them when logging is on, and ignores the rest.
 */
package cn.seldenor.lbaidu

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lpublic.util.Logutils
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation

class BaiduNavActivity: AppCompatActivity() {
    /**
     * Activity results go to the route guide manager after the default handling, so the SDK sees
     * results for requests it made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager()
            .onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The navigation view belongs to the SDK, so configuration changes are handed to it after the
     * superclass has applied them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager()
            .onConfigurationChanged(newConfig)
    }

    /**
     * The SDK is asked for its view first. Output logging, arrival behaviour, display modes and
     * the guidance listener are then set on the SDK's managers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 传null，使用全屏导航
        val view = com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager()
            .onCreate(this, null)
        // When the SDK returns no view, no content is set. The settings and the listener below are
        // still applied.
        if (view != null) {
            setContentView(view)
        }
        //我们打开sdk信息的log开关
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true)
        //到达目的地后不自动退出导航
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getProfessionalNaviSettingManager()
            .setIsAutoQuitWhenArrived(false)
        //设置昼夜模式
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getProfessionalNaviSettingManager()
            .setDayNightMode(2, 1)
        //设置导航视图模式
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getProfessionalNaviSettingManager()
            .setGuideViewMode(1, 1)

        //设置导航回调
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(MyIBNaviListener())
    }

    /**
     * Unlike the other lifecycle hooks, which call super first, this one notifies the SDK before
     * the superclass call.
     */
    override fun onDestroy() {
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onPause()
    }

    /**
     * Permission results are passed only to the route guide manager; the superclass method is not
     * called here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager()
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onResume()
    }

    override fun onStart() {
        super.onStart()
        // The tag and the message are built only when logging is enabled.
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->${BaiduNavFragment::class.simpleName}", "onStart---------")
        }
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onStart()
    }

    override fun onStop() {
        super.onStop()
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->${BaiduNavFragment::class.simpleName}", "onStop---------")
        }
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onStop()
    }

    /**
     * Guidance event listener registered in onCreate. Every callback except the fast-exit and
     * guide-info updates is empty.
     */
    inner class MyIBNaviListener : com.baidu.navisdk.adapter.IBNaviListener() {
        override fun onArriveDestination() {

        }
        override fun onArrivedWayPoint(p0: Int) {

        }
        override fun onDayNightChanged(p0: DayNightMode?) {

        }
        override fun onEnlargeMapUpdate(
            p0: Action?,
            p1: View?,
            p2: String?,
            p3: Int,
            p4: String?,
            p5: Bitmap?
        ) {

        }
        override fun onFastExitWayInfoUpdate(
            p0: Action?,
            p1: String?,
            p2: Int,
            p3: String?
        ) {
            // The message is built even when logging is off, with the fields separated by tabs.
            val message = "onFastExitWayInfoUpdate--->$p1 \t$p2\t$p3"
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->${MyIBNaviListener::class.simpleName}", message)
            }
        }
        override fun onGuideInfoUpdate(p0: BNaviInfo?) {
            // Safe calls keep a null info from throwing; in that case the text reads null for both
            // the distance and the road name.
            val message = "onGuideInfoUpdate--->${p0?.distance} \t${p0?.roadName}"
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->${MyIBNaviListener::class.simpleName}", message)
            }
        }
        override fun onHeavyTraffic() {

        }
        override fun onHighWayInfoUpdate(p0: Action?, p1: BNHighwayInfo?) {

        }
        override fun onLocationChange(p0: BNaviLocation?) {

        }
        override fun onMainSideBridgeUpdate(p0: Int) {

        }
        override fun onMapStateChange(p0: MapStateMode?) {

        }
        override fun onNaviGuideEnd() {

        }
        override fun onNotificationShow(p0: String?) {

        }
        override fun onRemainInfoUpdate(p0: Int, p1: Int) {

        }
        override fun onRoadConditionInfoUpdate(p0: Double, p1: MutableList<BNRoadCondition>?) {

        }
        override fun onRoadNameUpdate(p0: String?) {

        }
        override fun onSpeedUpdate(p0: Int, p1: Int) {

        }
        override fun onStartYawing(p0: String?) {

        }
        override fun onViaListRemainInfoUpdate(p0: Message?) {

        }
        override fun onYawingArriveViaPoint(p0: Int) {

        }
        override fun onYawingSuccess() {

        }
    }
}

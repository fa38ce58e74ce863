/*
 * Embeds the Baidu navigation SDK's route-guide view in a full-screen DialogFragment and passes
 * guidance events on to the host activity. onCreate waits in a coroutine until
 * BaiduInitConfig.initState emits true. Then initNavigation applies the SDK settings, creates the
 * guide view and adds it to a lazily built FrameLayout, which onCreateView returns, and attaches
 * the listener. routeGuideManager stays null until that point, so every lifecycle forward is a
 * safe call, and the coroutine replays onStart and onResume if the fragment has already reached
 * those states. The inner listener sends turn, remaining-route, arrival and location updates to
 * the activity when it implements INvigationCallBack.
 */
package cn.seldenor.lbaidu.fragment

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.inter.INvigationCallBack
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getBaiduNaviManager
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getProfessionalNaviSettingManager
import com.baidu.navisdk.adapter.IBNRouteGuideManager
import com.baidu.navisdk.adapter.IBNaviListener
import com.baidu.navisdk.adapter.struct.BNGuideConfig
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BaiduNavFragment : DialogFragment() {


    /**
     * Null before initNavigation has run and again after onDestroy, so each forwarded call in
     * between is a safe call that does nothing in those windows.
     */
    private var routeGuideManager: IBNRouteGuideManager? = null
    /**
     * onCreateView hands out this same instance, so the guide view added later by initNavigation
     * appears inside a view tree that may already be on screen.
     */
    private val container by lazy { FrameLayout(requireContext()) }
    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so other fragments of
     * that activity get the same instance; reading it before initNavigation assigns it throws.
     */
    private lateinit var sharedViewModel: BaiduSharedViewModel

    /**
     * Runs once, from the coroutine in onCreate, after the SDK reports it is initialised; all
     * settings calls come before routeGuideManager.onCreate builds the guide view.
     */
    private fun initNavigation() {

        routeGuideManager = BaiduNaviManagerFactory.getRouteGuideManager()

        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onCreate---------")
        }

        // 启动全面屏
        val isFullScreen = enableFullScreen()

        val params = Bundle().apply {
            putBoolean(
                "is_support_full_screen",
                isFullScreen
            )
        }

        getBaiduNaviManager().enableOutLog(true)
        getProfessionalNaviSettingManager().setIsAutoQuitWhenArrived(false)
        getBaiduNaviManager().setVdrEnable(true)
        // 日夜间模式
        getProfessionalNaviSettingManager().setDayNightMode(
            2,
            1
        )
        // 车头偏移
        getProfessionalNaviSettingManager().setCarIconOffsetForNavi(
            0,
            50
        )
        getProfessionalNaviSettingManager().setGuideViewMode(
            1,
            1
        )
        getProfessionalNaviSettingManager().setUgcButtonEnable(false)
        getProfessionalNaviSettingManager().enableBottomBarOpen(false)
        getProfessionalNaviSettingManager().enableMoreSettings(false)
        getProfessionalNaviSettingManager().setYawSoundEnable(true)
        if (Logutils.isDebug()) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName,
                "----导航版本号-------${BaiduNaviManagerFactory.getBaiduNaviManager().sdkVersion}"
            )
        }

        getProfessionalNaviSettingManager().setFullViewMode(
            2,
            1
        )

        // 是否显示实时路况
        getProfessionalNaviSettingManager().setRealRoadCondition(true)

        // 是否自动巡航缩放
        getProfessionalNaviSettingManager().setAutoScale(
            false,
            1
        )

        // 添加导航页面
        val guideConfig = BNGuideConfig.Builder().params(params).build()

        println("Init Navigation View")

        // If onCreate returns null, let skips and the container stays empty.
        routeGuideManager?.onCreate(requireActivity(), guideConfig)?.let {
            // 需要先从父布局中移除，否则会抛出 java.lang.IllegalStateException: The specified child already has a parent.
            (it.parent as? ViewGroup)?.removeView(it)
            println("Add Navigation View")
            container.addView(it)
        }

        sharedViewModel =
            ViewModelProvider(requireActivity()).get(BaiduSharedViewModel::class.java)

        // The listener is an inner class, so it reads the fragment's current activity on every
        // callback and forwards nothing while activity is null.
        routeGuideManager?.setNaviListener(MyOnNavigationListener())

    }


    /**
     * Lets the activity window draw under a transparent status bar. The second systemUiVisibility
     * assignment ORs the light-status-bar flag onto the two layout flags set just before, so all
     * three stay in effect.
     */
    private fun enableFullScreen(): Boolean {
        val window = requireActivity().window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return true
    }


    /**
     * 切换横竖屏
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        routeGuideManager?.onConfigurationChanged(newConfig)
    }

    /**
     * Forwards only to the manager and does not call super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        routeGuideManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        routeGuideManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 等待导航 SDK 初始化完成后再创建导航页面
        lifecycleScope.launch {
            // first suspends until the state flow yields true; if it never does, initNavigation
            // never runs. lifecycleScope cancels this wait when the fragment is destroyed.
            BaiduInitConfig.initState.first { status -> status }
            initNavigation()
            // Replay the lifecycle calls that were skipped while the manager was still null.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                routeGuideManager?.onStart()
            }
            // When the fragment is already resumed, both checks pass, so onStart and onResume
            // reach the manager in the normal order.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                routeGuideManager?.onResume()
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        StateBarUtils.clearDarkIcon(dialog.window)
        return dialog
    }

    /**
     * The inflater and the parent argument go unused; the lazy container may be empty here and is
     * filled once SDK init completes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.container
    }

    override fun onResume() {
        super.onResume()
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onResume---------")
        }
        // The screen stays on only between onResume and onPause, which clears the same flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        routeGuideManager?.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onStart---------")
        }
        routeGuideManager?.onStart()
    }

    override fun onPause() {
        super.onPause()
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onPause---------")
        }
        routeGuideManager?.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onStop---------")
        }
        routeGuideManager?.onStop()
    }


    override fun onDestroy() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "onDestroy---------")
        }
        // The SDK view is torn down before super.onDestroy. Nulling the field afterwards makes any
        // later safe calls do nothing.
        routeGuideManager?.onDestroy(false)
        super.onDestroy()
        routeGuideManager = null
    }

    /**
     * Overrides every callback, but only turn info, remaining info, arrival and location reach the
     * activity; the enlarge-map callback is logged only and the rest are empty.
     */
    inner class MyOnNavigationListener : IBNaviListener() {

        override fun onGuideInfoUpdate(p0: BNaviInfo?) {
            if (Logutils.isDebug()) {
                // p0 is asserted non-null both here and on the line below, and the three values
                // after it are read from that object.
                Log.i("GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName, "--->$:${p0!!.roadName}")
            }
            p0!!
            (activity as? INvigationCallBack)?.let {
                it.onTurnInfo(p0.distance, p0.roadName, p0.getTurnIcon())
            }
        }

        override fun onDayNightChanged(mode: IBNaviListener.DayNightMode?) {
        }

        override fun onSpeedUpdate(p0: Int, p1: Int) {
        }

        override fun onNaviGuideEnd() {
        }

        /**
         * Every update goes to TLogService. The Log.i copy is written only in debug builds.
         */
        override fun onRemainInfoUpdate(remainDistance: Int, remainTime: Int) {
            TLogService.logd("BaiduNavFragment","--onRemainInfoUpdate---","--->remainDistance=$remainDistance:remainTime=$remainTime")
            if (Logutils.isDebug()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName,
                    "--->remainDistance=$remainDistance:remainTime=$remainTime"
                )
            }
            (activity as? INvigationCallBack)?.onRemainInfo(remainDistance, remainTime)
        }

        override fun onRoadNameUpdate(p0: String?) {
        }

        /**
         * Only p2 to p5 are written to the debug log; p0 and p1 go unused and nothing is
         * forwarded.
         */
        override fun onEnlargeMapUpdate(
            p0: IBNaviListener.Action?,
            p1: View?,
            p2: String?,
            p3: Int,
            p4: String?,
            p5: Bitmap?
        ) {
            if (Logutils.isDebug()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName,
                    "-->${p2}  -->${p3}  -->${p4}  -->${p5}"
                )
            }
        }

        /**
         * Arrival is reported whether or not the SDK quits, since initNavigation turns off
         * auto-quit on arrival.
         */
        override fun onArriveDestination() {
            (activity as? INvigationCallBack)?.onArrive()
        }

        override fun onArrivedWayPoint(p0: Int) {
        }

        override fun onHighWayInfoUpdate(p0: IBNaviListener.Action?, p1: BNHighwayInfo?) {
        }

        override fun onLocationChange(p0: BNaviLocation?) {
            if (Logutils.isDebug()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + BaiduNavFragment::class.simpleName,
                    "导航定位返回数据-----${p0?.latitude}---lon---${p0?.longitude}----${p0?.time}"
                )
            }
            // Logged before the filter below, so even rejected coordinates are recorded.
            TLogService.logd("BaiduNavFragment","--导航定位返回数据---","${p0?.latitude}---lon---${p0?.longitude}")
            (activity as? INvigationCallBack)?.let {
                // Forwards only when both coordinates are strictly positive. A fix of (31.2,
                // 121.5) passes, while (0.0, 0.0) or any negative latitude or longitude, as in the
                // southern or western hemispheres, is dropped.
                if (p0 != null && p0.latitude > 0.0 && p0.longitude > 0.0) {
                    it.onLocationChanged(p0.latitude, p0.longitude, p0.speed, p0.direction)
                }
            }
        }

        /**
         * Via-point, map-state, exit, road-condition, bridge, traffic, notification and yaw
         * callbacks from here down are received and ignored.
         */
        override fun onViaListRemainInfoUpdate(p0: Message?) {
        }

        override fun onMapStateChange(p0: IBNaviListener.MapStateMode?) {
        }

        override fun onFastExitWayInfoUpdate(p0: IBNaviListener.Action?, p1: String?, p2: Int, p3: String?) {
        }

        override fun onRoadConditionInfoUpdate(
            p0: Double,
            p1: MutableList<BNRoadCondition>?
        ) {
        }

        override fun onMainSideBridgeUpdate(p0: Int) {
        }

        override fun onHeavyTraffic() {
        }

        override fun onNotificationShow(p0: String?) {
        }

        override fun onStartYawing(p0: String?) {
        }

        override fun onYawingArriveViaPoint(p0: Int) {
        }

        override fun onYawingSuccess() {
        }
    }
}

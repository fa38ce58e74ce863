package cn.seldenor.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.isSuanDanListen
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.mqtt.deptId
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.core.AppJoint2
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Backend

/**
 * The home's tests: a logged-in, certified driver of product lines 2 and 5 in department 3, with
 * location granted and the device's position, as login and the start leave them in a fresh process.
 */
abstract class HomeTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend
    protected lateinit var token: String

    @Before
    fun startHome() {
        backend = startStandIn()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) // Android starts the manifest's providers
        token = app.logInDriver(backend)
        app.networkOnline()
        SharePreferenceUtils.putValue(app, "isChoose", true)
        SharePreferenceUtils.putValue(app, "isFirstInstall", false)
        SharePreferenceUtils.putValue(app, certifyStatusKey, 1)
        SharePreferenceUtils.putValue(app, "businessType", "2,5")
        SharePreferenceUtils.putValue(app, "deptId", 3)
        deptId = 3
        isSuanDanListen = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1700 }
    }

    /** The screens a test opened. They are closed after it, so none of their requests (with this test's token) reaches the next test's stand-in, whose 401 would log that test's driver out. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    protected fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).also { screens += it }.setup().get()

    @After
    fun stopHome() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
    }
}

package cn.seldenor.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import androidx.test.platform.app.InstrumentationRegistry
import androidx.databinding.DataBindingUtil
import cn.seldenor.driver.databinding.DialogServiceTypeBindingImpl
import cn.seldenor.driver.databinding.ItemServiceTypeBindingImpl
import cn.seldenor.driver.viewmodel.MainViewModel
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.config.isSuanDanListen
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.mqtt.deptId
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.ui.OrderCancleReasonActivity
import androidx.fragment.app.Fragment
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.core.AppJoint2
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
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
        // Spinners select as Android's do (a listener fires once per change); Robolectric's own
        // spinner fires it on every setSelection, so a listener that selects again never ends.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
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
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1700 }
    }

    /** The driver works product line [type] alone: the home opens its page (both sides agree on it). */
    protected fun businessOnly(type: Int) {
        SharePreferenceUtils.putValue(app, "businessType", "$type")
        SharePreferenceUtils.putValue(app, SERVERTYPE, type)
        backend.state().driverById(10001L).apply { addProperty("businessType", "$type"); addProperty("thisServiceType", type) }
    }

    /** The screens a test opened. They are closed after it, so none of their requests (with this test's token) reaches the next test's stand-in, whose 401 would log that test's driver out. */
    protected val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Android hands a screen that registers for a sticky broadcast in onCreate the broadcast through the
     * main looper, after onCreate has returned; Robolectric hands it over inside registerReceiver. So
     * the connectivity broadcast is held back while the screen is created and sent again after.
     */
    protected fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        @Suppress("UNCHECKED_CAST")
        (ShadowInstrumentation::class.java.getDeclaredField("stickyIntents").apply { isAccessible = true }
            .get(shadowOf(InstrumentationRegistry.getInstrumentation())) as MutableMap<String, Intent>).remove(ConnectivityManager.CONNECTIVITY_ACTION)
        val screen = (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).also { screens += it }.setup().get()
        app.networkOnline()
        return screen
    }

    /**
     * From a trip's open cancel [dialog] the driver goes on to the reasons, picks the second and
     * confirms, and the [trip] gets the reasons screen's answer; gives the reasons screen.
     */
    protected fun cancelWithTheSecondReason(trip: Activity, dialog: OrderCancelDialog): OrderCancleReasonActivity {
        Thread.sleep(900)
        tap((dialog.binding as OrderDialogOrderCancleBindingImpl).mboundView2)
        var asked: ShadowActivity.IntentForResult? = null
        waitFor("reasons opened") { asked = asked ?: shadowOf(trip).nextStartedActivityForResult; asked?.requestCode == 16 }
        val reasons = open(OrderCancleReasonActivity::class.java, Intent(asked!!.intent))
        waitFor("reasons") { reasons.viewModel.reasonList.isNotEmpty() }
        Thread.sleep(900)
        tapRow(reasons.binding.reasonRecyclerView, 1)
        Thread.sleep(900)
        tap((reasons.binding as OrderActivityOrderCancleReasonBindingImpl).mboundView6)
        waitFor("chosen") { reasons.isFinishing }
        shadowOf(trip).receiveResult(asked!!.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)
        return reasons
    }

    /** The loaded home after the driver's tap on 出车, which goes online and shows the product line's page. */
    protected fun onDuty(): MainActivity {
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() && main.viewModel.currentLocation != null }
        tap(main.binding.tvDispatchVehicle)
        return main
    }

    /** The product line's page the home shows in car_nav, once it is a [T]. */
    protected inline fun <reified T : Fragment> MainActivity.page(): T {
        waitFor(T::class.java.simpleName) { supportFragmentManager.findFragmentById(R.id.car_nav)?.childFragmentManager?.fragments?.singleOrNull() is T }
        return supportFragmentManager.findFragmentById(R.id.car_nav)!!.childFragmentManager.fragments.single() as T
    }

    /** The screen of [cls] the app started next (screens of other kinds started before it are passed over). */
    protected fun started(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor("${cls.simpleName} started") {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The driver picks product line [type] in the home's title pop-up. */
    protected fun MainActivity.switchBusiness(type: Int) {
        tap(binding.tvTitle)
        waitFor("business list") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val pop = DataBindingUtil.getBinding<DialogServiceTypeBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!
        val row = pop.mOrderPool!!.serviceList.indexOfFirst { (it as MainViewModel.ServiceType).mTitle == getServiceTypeName(type) }
        tapRow(pop.recyclerServiceType, row) { DataBindingUtil.getBinding<ItemServiceTypeBindingImpl>(it)!!.mboundView1 }
        waitFor("business $type") { viewModel.selectIndex == type }
    }

    @After
    fun stopHome() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
    }
}

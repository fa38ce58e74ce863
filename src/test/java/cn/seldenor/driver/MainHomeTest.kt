/*
 * Drives the home screen under Robolectric against the backend that HomeTestBase provides. Each
 * test seeds backend state or preferences, opens MainActivity through home(), taps a view, and
 * then polls with waitFor until the view model, the backend's call log or the shadow application
 * reflects the answer. After a tap, the assertions read three places that must agree: the
 * backend's recorded calls and driver record, SharePreferenceUtils, and the intents, broadcasts
 * and services the shadow recorded. Where a control is tapped twice, the test sleeps 800 ms first,
 * because the file's own comments say these controls take one tap in 800 ms.
 */
package cn.seldenor.driver

import android.Manifest
import cn.seldenor.lpublic.answerAlbum
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import cn.seldenor.lpublic.tap
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import cn.seldenor.driver.databinding.DialogServiceTypeBindingImpl
import cn.seldenor.driver.viewmodel.MainViewModel
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.APIService
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonFragmentDeclarationHealthInformationBindingImpl
import com.bellano.module_person.ui.health.PersonalHealthReportFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A2-A4: a logged-in, certified driver's home. The dashboard shows today's figures and the running
 * order from the stand-in; the dispatch button goes online (stored on both sides, announced, the
 * order-list service started, the product line's page shown) and offline again; a department that
 * needs the day's declaration sends the driver to the health report instead, and once it is filled and
 * sent, going online works; with face verification on, going online (not offline) waits for the
 * driver's face to match the ID card on record; the business switch picks the product line whose page
 * going online opens.
 *
 * Each test waits for the home to finish loading (the user info applied) before it taps: the user
 * info carries the car status, and applying it after a tap's answer would undo that answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MainHomeTest : HomeTestBase() {

    /**
     * A getter, so each read formats the clock anew and a seeded order's start time is the moment
     * the test seeds it.
     */
    private val now get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    @After
    fun stop() {
        // One face test waits for this static token to become non-null, so it is cleared after
        // every test to keep that wait from passing on an earlier test's token.
        APIService.accessToken = null
    }

    private fun home(): MainActivity {
        val main = open(MainActivity::class.java)
        // Both conditions together mark the home as loaded: the phone is set from the user info
        // and todayBilling from the dashboard answer, so a tap made after this cannot be undone by
        // the user info arriving late.
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() && main.viewModel.todayBilling.get().toString().isNotEmpty() }
        // The dispatch call sends the current latitude, so the location must be known before any
        // test taps the dispatch button.
        waitFor("location") { main.viewModel.currentLocation != null }
        return main
    }

    /**
     * Null when the nav controller has no current destination; tests compare it with
     * R.id.specially or R.id.taxi_callcar to see which product line's page opened.
     */
    private fun MainActivity.destination() = findNavController(R.id.car_nav).currentDestination?.id

    /**
     * Returns every matching broadcast the shadow application has recorded since the test began,
     * not only new ones; a caller that wants only later broadcasts drops the earlier count, as the
     * offline test does.
     */
    private fun broadcasts(action: String): List<Intent> = shadowOf(app).broadcastIntents.filter { it.action == action }

    /**
     * Drains the shadow's queue of started services, so each call returns only the services
     * started since the previous call.
     */
    private fun startedServices(): List<String> =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    @Test
    fun dashboardShowsTodaysFiguresAndRunningOrder() {
        // Order 5001 belongs to driver 10001, with status 4 and a driver price of 28.6, so today's
        // billing reads 28.60 with two decimals.
        backend.order(5001)!!.apply {
            addProperty("driverId", 10001L); addProperty("orderStatus", 4); addProperty("driverPrice", 28.6); addProperty("startTime", now)
        }
        // Order 5003 has status 2, stroke status 110 and an accept time, and the test expects it
        // to become the running order (underway 1) with its start and end places.
        backend.order(5003)!!.apply {
            addProperty("orderStatus", 2); addProperty("strokeStatus", 110); addProperty("startTime", now)
            addProperty("acceptTime", System.currentTimeMillis())
        }
        val main = home()
        val vm = main.viewModel

        // Every driver-index call made while loading asks for service type 2.
        assertEquals(setOf("2"), backend.calls("user/driver-index").map { it.params["serviceType"] }.toSet())
        assertTrue(vm.todayBilling.get().toString(), vm.todayBilling.get().toString().startsWith("28.60"))
        // Two seeded orders give the order_num string formatted with 2.
        assertEquals(app.getString(R.string.order_num, 2), vm.orderNum.get().toString())
        assertEquals(vm.todayBilling.get().toString(), main.binding.tvTodayBilling.text.toString())
        waitFor("running order") { vm.underway == 1 }
        assertEquals("黄龙体育中心", vm.startLocation.get())
        assertEquals("城站火车站", vm.endLocation.get())
        waitFor("banners") { vm.bannerList.isNotEmpty() }
        assertEquals(listOf("司机招募", "安全驾驶月"), vm.bannerList.map { it.name })
        // Loading the figures is not going offline: nothing announces that orders stopped.
        assertTrue(broadcasts("userstatus.action").isEmpty())
    }

    @Test
    fun dispatchGoesOnlineAndAnnouncesIt() {
        val main = home()
        val vm = main.viewModel
        // Called once and its result discarded, so the check below sees only services started by
        // going online and not the ones the home started while loading.
        startedServices()

        tap(main.binding.tvDispatchVehicle)
        waitFor("online") { vm.hasDriving == 1 && main.destination() == R.id.specially }
        // single() fails unless the one tap sent exactly one dispatch call.
        val put = backend.calls("user/online/dispatch").single()
        assertEquals("1", put.params["carStatus"])
        assertEquals("30.26", put.params["lat"])
        // The backend record, the carStatusKey preference and the broadcast must all agree after
        // going online.
        assertEquals(1, backend.state().driverById(10001L).get("carStatus").asInt)
        assertEquals("1", SharePreferenceUtils.getValue(app, carStatusKey, 0).toString())
        // BizStatus 3 goes with going online; the offline test expects 4.
        assertEquals(3, broadcasts("userstatus.action").first().getIntExtra("BizStatus", 0))
        assertTrue(GlobOrderListService::class.java.name in startedServices())
    }

    @Test
    fun dispatchWhileOnlineGoesOffline() {
        // Online is seeded on both sides, the backend's driver record and the local preference, so
        // the home opens with onlineStatus 1 and the tap toggles it to offline.
        backend.state().driverById(10001L).addProperty("carStatus", 1)
        SharePreferenceUtils.putValue(app, carStatusKey, 1)
        val main = home()
        val vm = main.viewModel
        assertEquals(1, vm.onlineStatus)

        // Counts the broadcasts sent before the tap, so the wait below looks only at ones sent
        // after it.
        val before = broadcasts("userstatus.action").size
        tap(main.binding.tvDispatchVehicle)
        waitFor("offline") { vm.hasDriving == 0 && broadcasts("userstatus.action").drop(before).any { it.getIntExtra("BizStatus", 0) == 4 } }
        assertEquals("0", backend.calls("user/online/dispatch").single().params["carStatus"])
        assertEquals(0, backend.state().driverById(10001L).get("carStatus").asInt)
        assertEquals("0", SharePreferenceUtils.getValue(app, carStatusKey, 1).toString())
        // Going offline stops the order list's refresh with exactly one broadcast of this action.
        assertEquals(1, broadcasts("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action").size)
    }

    @Test
    fun withFaceVerificationOnGoingOnlineWaitsForAMatchingFace() {
        // faceVerification 1 turns the check on; the permissions are granted so that no permission
        // request holds up the liveness screen.
        SharePreferenceUtils.putValue(app, "faceVerification", 1)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The backend answers the face verify call from this list; the entry carries the driver's
        // phone, an ID number and a score of 90.
        backend.state().list("faceMatches").add(JsonObject().apply {
            addProperty("name", "13800000001"); addProperty("idCardNumber", "330106198001010011"); addProperty("score", 90.0)
        })
        val main = home()
        val vm = main.viewModel
        // Waits until the home has set the face API token, which stop() clears after every test.
        waitFor("face token") { APIService.accessToken != null }

        tap(main.binding.tvDispatchVehicle)
        waitFor("face check") { shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == OfflineFaceLivenessActivity::class.java.name }
        // No dispatch call has been made yet: going online is held until the face result returns.
        assertTrue(backend.calls("user/online/dispatch").isEmpty())
        val best = java.io.File(app.cacheDir, "best.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the liveness screen with request code 3333 and a best-image path; the app then
        // sends the verify call with the ID number on record and deletes the image, which the
        // later exists() check confirms.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, 3333, Intent().putExtra("bestimage_path", best.absolutePath))
        waitFor("online after the face matched") { vm.hasDriving == 1 }
        assertTrue(backend.calls("rest/2.0/face/v4/mingjing/verify").single().body.contains("330106198001010011"))
        assertTrue(!best.exists())

        // Going offline needs no face.
        Thread.sleep(800)
        tap(main.binding.tvDispatchVehicle)
        waitFor("offline") { vm.hasDriving == 0 }
        // Going offline started no second face check.
        assertEquals(null, shadowOf(main).peekNextStartedActivityForResult())
    }

    @Test
    fun departmentNeedingDeclarationTakesTheDriversHealthReportBeforeGoingOnline() {
        // Every operations config is marked as needing declaration, so the home reads
        // isEnabledDeclare as 1 whichever config applies to the driver.
        for (c: JsonElement in backend.state().list("operationsConfigs")) c.asJsonObject.addProperty("isDeclaration", 1)
        val main = home()
        val vm = main.viewModel
        waitFor("operation config") { vm.isEnabledDeclare == 1 }

        tap(main.binding.tvDispatchVehicle)
        // The dispatch call is still made, but its answer starts the health report instead of
        // going online.
        waitFor("dispatch answered") { backend.calls("user/online/dispatch").isNotEmpty() && shadowOf(app).peekNextStartedActivity() != null }
        val report = shadowOf(app).nextStartedActivity
        assertEquals(SimpleFragmentActivity::class.java.name, report.component!!.className)
        assertEquals(PersonalHealthReportFragment::class.java,
            (report.getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz)
        // Nothing went online: the view model, the preference and the backend all still hold car
        // status 0.
        assertEquals(0, vm.hasDriving)
        assertEquals("0", SharePreferenceUtils.getValue(app, carStatusKey, 0).toString())
        assertEquals(0, backend.state().driverById(10001L).get("carStatus").asInt)

        // The driver fills the report: temperature, the day's health code picked from the album, sent.
        val screen = open(SimpleFragmentActivity::class.java, report)
        // The report screen holds a single fragment, and its binding is the form.
        val form = (screen.supportFragmentManager.fragments.single() as PersonalHealthReportFragment).binding as PersonFragmentDeclarationHealthInformationBindingImpl
        form.etPleaseFillInYourTemperature.setText("36.5")
        tap(form.ivUpdateMa)
        val picker = shadowOf(screen).nextStartedActivityForResult
        // A 48x48 PNG written to the cache is the picture that the album returns.
        val photo = File(app.cacheDir, "health-code.png").apply { outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        screen.answerAlbum(picker.intent, photo)
        waitFor("photo uploaded and shown") { // Picasso hands its decoded pictures over in batches, 200 ms apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Done once the photo is uploaded, shown in ivUpdateMa, and the upload hint is no
            // longer shown.
            backend.calls("user/photoOss").isNotEmpty() && form.ivUpdateMa.drawable != null && !form.tvUpdate.isShown
        }
        Thread.sleep(800) // the form takes one tap in 800 ms
        tap(form.submitButton)
        // The screen finishes only after the declaration has been sent.
        waitFor("declared") { screen.isFinishing }
        assertEquals("36.5", backend.calls("user/saveDriverDeclare").single().params["temperature"])

        // With the day's declaration saved, the same tap now goes online.
        tap(main.binding.tvDispatchVehicle)
        waitFor("online") { vm.hasDriving == 1 }
        assertEquals(1, backend.state().driverById(10001L).get("carStatus").asInt)
    }

    @Test
    fun switchingBusinessPicksTheProductLinePageGoingOnlineOpens() {
        val main = home()
        val vm = main.viewModel
        vm.phone = "" // set again when the switch's user-info reload is saved, which also sets the on-duty state
        // Tapping the title opens the business list as a popup window.
        tap(main.binding.tvTitle)
        waitFor("business list") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val pool = DataBindingUtil.getBinding<DialogServiceTypeBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!.mOrderPool!!
        // Selects the entry titled with business 5's name; single() fails if there is none or more
        // than one.
        val taxi = pool.serviceList.map { it as MainViewModel.ServiceType }.single { it.mTitle == getServiceTypeName(5) }
        taxi.onClickView(1)
        // The switch counts as done only when three things hold: the index is 5, a driver-index
        // call asked for type 5, and the phone cleared above has been set again by the user-info
        // reload.
        waitFor("taxi chosen") { vm.selectIndex == 5 && backend.calls("user/driver-index").any { it.params["serviceType"] == "5" } && vm.phone.isNotEmpty() }
        assertEquals("5", SharePreferenceUtils.getValue(app, SERVERTYPE, 2).toString())
        assertEquals(getServiceTypeName(5), vm.title.get())

        Thread.sleep(800) // the dispatch button takes one tap in 800 ms
        tap(main.binding.tvDispatchVehicle)
        // On a timeout, the error is rethrown with the online state, the current page's name, the
        // business and the dispatch count, to show which step fell short.
        try { waitFor("taxi page") { vm.hasDriving == 1 && main.destination() == R.id.taxi_callcar } }
        catch (e: AssertionError) { throw AssertionError("no taxi page: online ${vm.hasDriving}, page ${main.resources.getResourceEntryName(main.destination()!!)}, business ${vm.selectIndex}, dispatch calls ${backend.calls("user/online/dispatch").size}") }
        // The dispatch sent the chosen business, 5.
        assertEquals("5", backend.calls("user/online/dispatch").single().params["serviceType"])

        // Online, the switch is refused until the driver goes offline.
        Thread.sleep(800)
        tap(main.binding.tvTitle)
        // While online, tapping the title only shows the ple_colect_car toast, and the business
        // index stays 5.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ple_colect_car) }
        assertEquals(5, vm.selectIndex)
    }

    /** A5: a manager's link opened outside the app resolves to the home, which binds that manager (reported with the device log). */
    @Test
    fun managersLinkOpensTheHomeAndBindsTheManager() {
        // A browsable VIEW intent on the driver scheme carrying managerId M42.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("seldenordriver://link?managerId=M42")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks the manifest: MainActivity must accept the
        // link and be exported.
        val found = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(MainActivity::class.java.name to true, found.name to found.exported)
        val main = open(MainActivity::class.java, link)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        assertEquals(getServiceTypeName(2), main.binding.tvTitle.text.toString())
        // The manager counts as bound once a login log on the backend records M42.
        waitFor("manager bound") { backend.state().loginLogs().any { it.get("managerId")?.asString == "M42" } }
    }
}

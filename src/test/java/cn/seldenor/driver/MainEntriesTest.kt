/*
 * Drives the home's entries through Robolectric against the backend that HomeTestBase starts. Each
 * test opens MainActivity with open() and waits with waitFor until view-model data is there. It
 * then taps through the more-menu pop-up, or calls view-model and activity methods directly.
 * Finally it checks the next started intent, values stored through SharePreferenceUtils, and the
 * calls the backend recorded. Intents are taken off Robolectric's started-activity queue with
 * next() and reopened through open(), so HomeTestBase closes those screens after the test.
 * settle() advances the main looper in 100 ms steps, sleeping briefly between steps so work on
 * other threads can post back.
 */
package cn.seldenor.driver

import android.content.Intent
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import androidx.databinding.DataBindingUtil
import cn.seldenor.driver.databinding.PopWindowItemMoreBindingImpl
import cn.seldenor.driver.databinding.PopWindowMoreLayoutBinding
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.order.databinding.OrderDialogTheGuideToOrderBindingImpl
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.seldenor.driver.dialog.CertAlarmListDialog
import cn.seldenor.driver.dialog.CustomerServiceDialog
import cn.seldenor.driver.fragment.CertAlarmStatus
import cn.seldenor.driver.fragment.CertAlarmViewModel
import cn.seldenor.driver.viewmodel.MessageViewModel
import cn.seldenor.lbaidu.BaiduHotActivity
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.GUI_DAO_RE
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.dialog.GuideToOrderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

/**
 * A6-A11: the home's entries for a logged-in, certified specially driver: the more menu (ivNews)
 * with the QR code, the messages (home page and message centre) and, for an intercity driver, the
 * background pop-up setup; the document-expiry alarm with its list and customer service, the
 * convenience H5 and the heat map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MainEntriesTest : HomeTestBase() {

    /**
     * JUnit 4 runs this after the superclass's startHome, so the login and preferences are already
     * in place.
     */
    @Before
    fun start() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) // merged in from Picasso's manifest
    }

    /**
     * Waits only for the driver's phone, not for the location that onDuty also waits for.
     */
    private fun home(): MainActivity {
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        return main
    }

    /**
     * Each call removes the intent from the queue, so a second call gives the one started after
     * it.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Integer division: settle(250) runs two steps like settle(200), and anything below 100 runs
     * none.
     */
    private fun settle(ms: Long) {
        repeat((ms / 100).toInt()) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, in child order; gives the first WebView found, or null when the subtree has
     * none.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    /** The home's more menu (ivNews) lists its entries; tapping one taps its row. */
    private fun MainActivity.moreMenu(title: String) {
        tap(binding.ivNews)
        waitFor("more menu") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val menu = DataBindingUtil.getBinding<PopWindowMoreLayoutBinding>(shadowOf(app).latestPopupWindow.contentView)!!.recyclerMainMore
        // Scrolling and idling make the RecyclerView bind each row's holder; a row that is not
        // laid out gives null and fails the !!.
        val titles = (0 until menu.adapter!!.itemCount).map {
            menu.scrollToPosition(it)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            DataBindingUtil.getBinding<PopWindowItemMoreBindingImpl>(menu.findViewHolderForAdapterPosition(it)!!.itemView)!!.mboundView3.text.toString()
        }
        // indexOf gives -1 for a title the menu does not list, so the caller must pass an existing
        // entry.
        tapRow(menu, titles.indexOf(title)) { DataBindingUtil.getBinding<PopWindowItemMoreBindingImpl>(it)!!.mboundView1 }
    }

    @Test
    fun moreMenuShowsTheOnlineDriversQrCodeForTheServiceType() {
        // Service type 2 together with car status 1, set on both the backend record and the stored
        // status, makes this the online driver's case.
        SharePreferenceUtils.putValue(app, SERVERTYPE, 2)
        backend.state().driverById(10001L).addProperty("carStatus", 1)
        SharePreferenceUtils.putValue(app, carStatusKey, 1)
        home().moreMenu(app.getString(R.string.passenger_scan))
        val qr = open(QCodeActivity::class.java, next())
        waitFor("code") { qr.viewModel.qrCode.get().isNullOrEmpty().not() }
        assertEquals(backend.baseUrl() + "files/qrcode-driver-10001-2.png", qr.viewModel.qrCode.get())
        // Service type 2, stored above, must reach the backend as the serviceType parameter and
        // appear in the file name.
        assertEquals("2", backend.calls("user/driver/getDriverQrCode").single().params["serviceType"])
    }

    /** The home of an intercity-only driver whose department lets drivers take orders (driverDownOrderFlag 1), its config loaded. */
    private fun intercityHome(): MainActivity {
        businessOnly(6)
        // Department 3 is the deptId that HomeTestBase stores for the driver.
        backend.state().find("intercityOperationConfigs", "deptId", "3")!!.addProperty("driverDownOrderFlag", 1)
        val main = home()
        // The stored flag turning 1 shows the department's intercity config has been fetched and
        // saved.
        waitFor("intercity config") { SharePreferenceUtils.getValue(app, "driverDownOrderFlag", 0).toString() == "1" }
        return main
    }

    /** An intercity driver's menu: the QR code is the intercity driver's own; the pop-up guide leads to the lock-screen guide. */
    @Test
    fun intercityMoreMenuShowsTheDriversCodeAndThePopUpGuide() {
        val main = intercityHome()
        main.moreMenu(app.getString(R.string.passenger_scan))
        val qr = open(QCodeActivity::class.java, next())
        waitFor("own code") { qr.viewModel.qrCode.get().isNullOrEmpty().not() }
        assertEquals(backend.baseUrl() + "files/qrcode-intercity-driver-10001.png", qr.viewModel.qrCode.get())
        // The intercity code comes without any getDriverQrCode request.
        assertTrue(backend.calls("user/driver/getDriverQrCode").isEmpty())

        Thread.sleep(900) // the home takes one tap per 800 ms
        main.moreMenu(app.getString(R.string.the_guide_to_popup_order))
        // Two 100 ms looper steps, giving the dialog time to be added.
        settle(200)
        val guide = main.supportFragmentManager.fragments.filterIsInstance<GuideToOrderDialog>().single()
        tap((guide.binding as OrderDialogTheGuideToOrderBindingImpl).firstTextView) // "not now": the lock-screen guide page instead
        // peek leaves the intent queued so next() can read it below.
        waitFor("guide page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SeldenorWebView::class.java.name, next().component!!.className)
        // The web screen's address is handed over in preferences under typeUrlKey.
        assertEquals(backend.baseUrl() + "h5/LockScreen.html", SharePreferenceUtils.getValue(app, typeUrlKey, "").toString())
        // toString lets the check pass whether the value is stored as a Boolean or a String.
        assertEquals("false", SharePreferenceUtils.getValue(app, GUI_DAO_RE, true).toString())
    }

    /** The phone turns while the pop-up guide is open: the home comes back with the guide, and "not now" closes it. */
    @Test
    fun popUpGuideOpenWhileThePhoneTurnsStillCloses() {
        val main = intercityHome()
        main.moreMenu(app.getString(R.string.the_guide_to_popup_order))
        settle(200)
        // single() fails unless exactly one guide dialog is open before the turn.
        main.supportFragmentManager.fragments.filterIsInstance<GuideToOrderDialog>().single()

        // recreate() destroys the activity and builds a new instance, as a configuration change
        // does. The old reference is dropped, so the dialog found below shows it was restored.
        val turned = screens.last().recreate().get() as MainActivity
        settle(200)
        val guide = turned.supportFragmentManager.fragments.filterIsInstance<GuideToOrderDialog>().single()
        tap((guide.binding as OrderDialogTheGuideToOrderBindingImpl).firstTextView)
        // Repeats until no guide fragment is left in the new instance's manager.
        waitFor("guide closed") { turned.supportFragmentManager.fragments.none { it is GuideToOrderDialog } }
    }

    @Test
    fun homeShowsTheDriversMessagesAndTheMoreMenuOpensTheMessageCentre() {
        val main = home()
        // The page is the message destination when no document alarm applies.
        waitFor("message page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.message }
        // Reading the view model from single() requires the message page to be the only child
        // fragment of car_nav.
        val page = ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.car_nav)!!.childFragmentManager.fragments.single())[MessageViewModel::class.java]
        // Two entries are expected from the backend's message data.
        waitFor("messages") { page.messages.size == 2 }
        assertEquals(listOf("订单消息", "系统通知"), page.messages.map { (it as MessageViewModel.MessageBean).title })

        main.moreMenu(app.getString(R.string.message_main))
        waitFor("message main") { shadowOf(app).peekNextStartedActivity()?.component?.className == MessageMainActivity::class.java.name }
        val messages = open(MessageMainActivity::class.java, next())
        val activity = messages.viewModel.messages.map { it as MessageViewModel.SystemMessage }.single { it.title2.get() == "活动公告" }
        // The click handler is called directly instead of tapping a row.
        messages.onItemClick(activity)
        val centreIntent = next()
        assertEquals(1, centreIntent.getIntExtra("FROM", 0))

        val centre = open(MessageCenterActivity::class.java, centreIntent)
        settle(700) // the list loads 500 ms after the screen opens
        waitFor("announcements") { centre.viewModel.items.isNotEmpty() }
        assertEquals(listOf("冬季安全出行月"), centre.viewModel.items.map { (it as Message.Record).title })
        // single() also checks that the centre sent exactly one list request.
        assertEquals("1", backend.calls("user/ad/getMessageList").single().params["type"])
        centre.onItemClick(centre.viewModel.items.single())
        assertEquals(SeldenorWebView::class.java.name, next().component!!.className)
        assertEquals(backend.baseUrl() + "files/activity-1.html", SharePreferenceUtils.getValue(app, typeUrlKey, "").toString())
    }

    @Test
    fun documentEndingSoonShowsTheAlarmWithItsListAndCustomerService() {
        // Ten days ahead keeps the licence valid but close to its end, so it is reported as nearly
        // expired rather than expired.
        backend.state().list("certDocuments").map { it.asJsonObject }.single { it.get("marker").asString == "driverLicense" }
            .addProperty("endDate", LocalDate.now().plusDays(10).toString())
        SharePreferenceUtils.putValue(app, "customerUrl", backend.baseUrl() + "h5/customer.html") // as the start stores it
        val main = home()
        waitFor("alarm") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.cert_alarm }
        // Scoped to the activity, so the page inside car_nav and this test share one instance.
        val alarm = ViewModelProvider(main)[CertAlarmViewModel::class.java]
        waitFor("alarm data") { alarm.alarmData != null }
        assertEquals(listOf(CertAlarmStatus.NEARLY_EXPIRED), alarm.alarmData!!.items.map { it.statusValue })
        assertEquals(100f, alarm.alarmData!!.progressValue) // ending soon is still valid

        // Called on the view model directly; the list dialog appears through the event it hands
        // on.
        alarm.toCertAlarmList()
        settle(600) // the alarm hands on one event per 500 ms
        waitFor("alarm list") { fragments(main).any { it is CertAlarmListDialog } }

        // The list's contact button: the customer-service H5 the start stored.
        alarm.toContactCustomerService(alarm.alarmData!!.items.single())
        settle(600)
        waitFor("customer service") { fragments(main).any { it is CustomerServiceDialog } }
        settle(300)
        // The third settle gives the dialog's WebView time to load before its URL is read.
        val web = fragments(main).filterIsInstance<CustomerServiceDialog>().single().requireView().findWebView()!!
        assertEquals(backend.baseUrl() + "h5/customer.html", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Collects fragments three levels deep: the activity's own, their children and their
     * grandchildren. This reaches dialogs shown from inside the car_nav page. distinct drops any
     * repeats.
     */
    private fun fragments(main: MainActivity): List<androidx.fragment.app.Fragment> =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.distinct()

    @Test
    fun allDocumentsValidShowsNoAlarm() {
        val main = home()
        // The certificate request plus 500 ms more gives a switch to the alarm page time to happen
        // before the destination is checked.
        waitFor("cert info") { backend.calls("manage/driverApplyCertify/cert-submit-info").isNotEmpty() }
        settle(500)
        assertEquals(R.id.message, main.findNavController(R.id.car_nav).currentDestination?.id)
    }

    @Test
    fun convenienceServiceOpensItsH5WithTheDriversToken() {
        val main = home()
        // The test shows that code 16 starts PeopleServiceActivity.
        main.viewModel.throttleClick(16)
        waitFor("people service") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = next()
        assertEquals(PeopleServiceActivity::class.java.name, intent.component!!.className)
        val people = open(PeopleServiceActivity::class.java, intent)
        settle(300)
        // Searches the whole window, since the WebView's place in the layout is not fixed here.
        val web = people.window.decorView.findWebView()!!
        // The expected URL is the stored appUrl, then the H5 path, with the login token from
        // HomeTestBase as parameter t.
        assertEquals(SharePreferenceUtils.getValue(app, "appUrl", "").toString() + "h5/convenientService/index.html?t=" + token,
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun heatMapEntryOpensTheBaiduHeatMapForTheServiceType() {
        val main = home()
        // Code 4 is shown below to start BaiduHotActivity.
        main.viewModel.throttleClick(4)
        waitFor("heat map") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BaiduHotActivity::class.java.name, next().component!!.className)
    }
}

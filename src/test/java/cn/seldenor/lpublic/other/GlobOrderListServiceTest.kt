package cn.seldenor.lpublic.other

import android.content.Intent
import android.location.Location
import android.os.Looper
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getCarStatusKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.oss.AliOssUtils
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.ui.OrderPushOrderActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import server.Backend
import java.time.Duration

/** C4: with the app in the background, GlobOrderListService polls the stand-in's order pool and opens the dispatch pop-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GlobOrderListServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    /** BaseApplication.onCreate builds the database in a coroutine; it is there shortly after. */
    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun startBackend() {
        backend = startStandIn()
    }

    @After
    fun stopBackend() {
        Backend.stop()
    }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent.setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The service polls every 10 s for an online driver with the app in the background, from [here] when a fix came. */
    private fun pollInBackground(here: Location?): ServiceController<GlobOrderListService> {
        // The logged-in driver of the seed, as login leaves it in Room; car status 1 = online.
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply {
                accessToken = backend.tokenFor("13800000001"); tokenType = "bearer"
            })
        }
        SharePreferenceUtils.putValue(app, getCarStatusKey(), 1)

        val service = Robolectric.buildService(GlobOrderListService::class.java).create()
        broadcast(Intent("cn.seldenor.driver.foreground_state.action").putExtra("cn.seldenor.driver.is_foreground", false))
        here?.let { broadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", it)) }
        broadcast(Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
            .putExtra("cn.seldenor.driver.serviceType", 2)
            .putExtra("cn.seldenor.driver.timer_period", 10L))
        return service
    }

    @Test
    fun pollsOrderPoolInBackgroundAndOpensDispatchedOrder() {
        pollInBackground(Location("gps").apply { latitude = 30.2900; longitude = 120.2100 })

        // First tick after 1 s; the poll itself runs off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        var started: Intent? = null
        repeat(100) {
            started = started ?: shadowOf(app).nextStartedActivity
            if (started != null) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val poll = backend.calls("order/pool").single()
        assertEquals("2", poll.params["serviceType"])
        assertEquals("30.29", poll.params["lat"])
        assertTrue(poll.header("Authorization")!!.startsWith("bearer "))
        assertNotNull("no screen opened", started)
        assertEquals(OrderPushOrderActivity::class.java.name, started!!.component!!.className)
        // The nearest waiting special order of the seed, announced as a dispatched (type 5) order.
        assertEquals(5001, started!!.getIntExtra("orderId", 0))
        assertEquals(5, started!!.getIntExtra("type", 0))
    }

    @Test
    fun pollBeforeAnyLocationFixOpensNoScreenAndKeepsPolling() {
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e } // Android would end the app here
        try {
            pollInBackground(null) // the phone has no fix yet when the first tick comes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            waitFor("the first poll") { backend.calls("order/pool").isNotEmpty() }
            Thread.sleep(500) // the poll's answer is handled off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12)) // the next tick, 10 s after the first
            waitFor("the next poll") { backend.calls("order/pool").size >= 2 }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        crash?.let { throw AssertionError("crashed", it) }
        assertEquals("null", backend.calls("order/pool").first().params["lat"])
        assertNull("a screen opened without a location", shadowOf(app).nextStartedActivity)
    }

    @Test
    fun stoppedServiceLeavesNoReceiverOrPollTimerBehind() {
        val service = pollInBackground(null)
        service.destroy() // as Android does when the service is stopped

        assertTrue("receiver still registered", shadowOf(app).registeredReceivers.none { it.broadcastReceiver is GlobOrderListService.WebSocketDataReceiver })
        assertEquals("a poll tick is still due", Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun uploadsOrderRecordingsAndSavesTheirLinks() {
        val token = backend.tokenFor("13800000001")
        runBlocking { db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
        Robolectric.buildService(GlobOrderListService::class.java).create().get()

        // As the order screen does: fetch the STS key, hand it to the uploader and open it.
        var sts: cn.seldenor.lpublic.data.entry.data.STSKeyBean? = null
        OrderModel(app).getStsKey("bearer", token).subscribe { sts = it.data }
        repeat(100) { if (sts == null) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        AliOssUtils.getInstance().setStsKey(sts!!)
        AliOssUtils.getInstance().upload(app)

        // The recordings of the driver's finished order 5002, where the recorder leaves them.
        val dir = File(FileUtil.getCacheDirWithSeparator(app) + 5002).apply { mkdirs() }
        val parts = listOf("part1.mp3" to byteArrayOf(1, 2, 3, 0, -1), "part2.mp3" to byteArrayOf(9, 8, 7))
        parts.forEach { (name, bytes) -> File(dir, name).writeBytes(bytes) }
        broadcast(Intent("ali_oss_update_audio").putExtra("orderId", 5002))

        // The links go out without the main thread, where Android refuses network calls.
        repeat(200) {
            if (backend.calls("order/saveMP3").isEmpty()) Thread.sleep(25)
        }
        val saved = backend.order(5002)!!.getAsJsonArray("recordings").map { it.asString }
        assertEquals(2, saved.size)
        assertEquals(parts.map { it.second.toList() }.toSet(), saved.map { backend.uploaded(it)!!.toList() }.toSet())
        // The local copies go once the upload is through.
        assertTrue(!dir.exists())
    }
}

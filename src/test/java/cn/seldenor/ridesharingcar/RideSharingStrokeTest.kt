package cn.seldenor.ridesharingcar

import android.os.Looper
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.ridesharing.OrderSquareBean
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarMainViewModel
import com.baidu.mapapi.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * J: the ride-sharing screen's view model publishes the driver's trip (get-on point filled into
 * its end* fields and the get-on text, get-off point into start* and the get-off text, as the
 * screen fills them) and lists the square of the passengers' strokes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RideSharingStrokeTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun publishesTripAndListsSquare() {
        val vm = RideSharingCarMainViewModel()
        // get-on
        vm.endLatLng = LatLng(30.2966, 120.2193)
        vm.startAddressField.set("杭州东站")
        vm.startCityName = "杭州市"
        vm.endCityCode = "330104"
        // get-off
        vm.startLatLng = LatLng(29.8683, 121.5440)
        vm.endAddressField.set("宁波站")
        vm.startAddress = "宁波市"
        vm.startCityCode = "330203"
        val leaves = System.currentTimeMillis() + 24 * 3600 * 1000L
        vm.timestamp = leaves
        vm.timeField.set("明天 09:00")
        vm.priceField.set("75")
        vm.seatCount = 3
        vm.publishOrder()
        waitFor("published") { backend.calls("hitchhike/hitchhike/publish-stroke").isNotEmpty() && vm.timeField.get() == "" }

        val stroke = backend.state().list("strokes").map { it.asJsonObject }.single { it.get("issuer").asInt == 1 }
        assertEquals("杭州东站", stroke.get("originName").asString)
        assertEquals("330100", stroke.get("originCityCode").asString)
        assertEquals(30.2966, stroke.get("originLat").asDouble, 1e-6)
        assertEquals("宁波站", stroke.get("destinationName").asString)
        assertEquals("宁波市", stroke.get("destinationCity").asString)
        assertEquals(29.8683, stroke.get("destinationLat").asDouble, 1e-6)
        assertEquals(3, stroke.get("seatNum").asInt)
        assertEquals(leaves / 1000, stroke.get("startTime").asLong)
        // The form is reset after publishing.
        assertEquals("", vm.endAddressField.get())

        vm.loadSquarePage(1)
        waitFor("square") { vm.items.isNotEmpty() }
        val square = vm.items.filterIsInstance<OrderSquareBean>()
        assertEquals(listOf("林女士"), square.map { it.nickname })
        assertEquals("宁波站", square[0].destinationName)
    }

    /**
     * The form's checks run in the order time, get-on, get-off, price and report only the first
     * missing field; nothing is sent until all four are filled. The stand-in refuses a trip that
     * leaves in the past, and the form then stays as it was.
     */
    @Test
    fun publishChecksFormAndKeepsItOnRefusal() {
        val vm = RideSharingCarMainViewModel()
        vm.priceField.set("")
        vm.publishOrder()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.ride_sharing_car_error_time_empty), ShadowToast.getTextOfLatestToast())

        vm.timeField.set("今天 08:00")
        vm.startAddressField.set("杭州东站")
        vm.endAddressField.set("宁波站")
        vm.publishOrder()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.ride_sharing_car_error_use_price_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.calls("hitchhike/hitchhike/publish-stroke").isEmpty())

        vm.priceField.set("75")
        vm.startCityCode = "330203"
        vm.endCityCode = "330104"
        vm.timestamp = System.currentTimeMillis() - 3600 * 1000L
        vm.publishOrder()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "出发时间不能早于当前时间" }
        assertEquals("宁波站", vm.endAddressField.get())
        assertEquals("75", vm.priceField.get())
    }
}

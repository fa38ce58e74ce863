package cn.seldenor.rentcar

import cn.seldenor.lpublic.recordIn
import android.location.Location
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel
import cn.seldenor.rentcar.ui.activity.vehicle.auth.RentcarVehicleReauthDetailViewModel
import cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarVehicleTwoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend
import java.io.File

/**
 * M4, M5: the owner registers a car for rent in two steps (facts, then the fares of the system
 * valuation) and reads its review; the owner certifies their shop and reads that review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarRegistrationTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun events(flow: SharedFlow<Int>) = flow.recordIn(scope)

    private fun messages(flow: SharedFlow<String>) = flow.recordIn(scope)

    private fun photo(name: String): String =
        File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }.path

    /**
     * M4: the picked model's editions are listed; step one sends the facts, the photos and the
     * typed device number; step two takes the system valuation of the edition's grade; the review
     * screen shows the vehicle awaiting review with its fares.
     */
    @Test
    fun registersVehicleInTwoStepsAndReadsReview() {
        val one = RentCarVehicleOneViewModel()
        val events = events(one.eventCodes)
        // As the brand picker answers (brandModelColor "丰田*卡罗拉*银色", modelId 301).
        one.brandId = 3
        one.modelId = 301
        one.carBrand.set("丰田"); one.carModel.set("卡罗拉"); one.carColor.set("银色")
        one.carBrandModelColor.set("丰田 卡罗拉 银色")
        one.throttleClick(2)
        waitFor("editions") { 4097 in events }
        assertEquals(listOf("3011", "3012"), one.editionList.map { it.editionId })
        one.vehicleVersionYearId = one.editionList[1].editionId
        one.vehicleVersionYear.set(one.editionList[1].name)

        one.setImagePath(4357, photo("left.jpg"))
        one.setImagePath(4358, photo("right.jpg"))
        waitFor("photos") { !one.leftPhoto.get().isNullOrEmpty() && !one.rightPhoto.get().isNullOrEmpty() }
        one.frameNumber.set("A12345")
        one.engineNumber.set("E54321")
        one.currentVehicleMileage.set("8600")
        one.licensePlateNumberContent.set("浙A5R888")
        one.seats.set("5")
        one.displacement.set("1.5L")
        one.transmissionType.set("自动")
        one.carriage.set("三厢")
        one.equipmentNo.set("BT-2026-0815")
        Thread.sleep(800)
        one.throttleClick(9)
        waitFor("step one") { 8192 in events }
        val carId = one.carId
        val car = backend.state().find("rentcarCars", "carId", carId)!!
        assertEquals("301", car.get("modelId").asString)
        assertEquals("BT-2026-0815", car.get("equipmentNo").asString)
        assertTrue(car.get("leftPhoto").asString.startsWith("uploads/"))

        // Step two as its screen sets it up (its arguments: the car id and the edition id).
        val two = RentCarVehicleTwoViewModel()
        two.plateNumber = carId
        two.carId = one.vehicleVersionYearId
        scope.launch { two.fetchSystemValuation() }
        waitFor("system valuation") { two.gradeName.get() == "舒适型" }
        assertEquals("3000", two.depositFare.get())
        val saved = events(two.eventCodes)
        two.submitSecondStage()
        waitFor("step two") { 8192 in saved }

        val review = RentcarVehicleReauthDetailViewModel()
        review.vehicleId = carId
        review.initData()
        waitFor("review") { review.licensePlateNumberContent.get() == "浙A5R888" }
        assertEquals(0, review.status.get())
        assertEquals(0, review.auditVisible.get())
        assertEquals("BT-2026-0815", review.equipmentNo.get())
        assertEquals(1, review.pricingInformationSwitch.get())
        assertTrue(review.pricingInformation.get()!!.startsWith("杭州市\n舒适型\n3000"))
    }

    /** M4: step one's checks stop a short frame number before anything is sent. */
    @Test
    fun stepOneChecksFrameNumber() {
        val one = RentCarVehicleOneViewModel()
        val messages = messages(one.stringEvents)
        one.carBrandModelColor.set("丰田 卡罗拉 银色")
        one.vehicleVersionYear.set("2024款 1.5L 自动先锋版")
        one.frameNumber.set("A1234")
        one.throttleClick(9)
        assertEquals(listOf(app.getString(R.string.rentcar_ple_input_frameNumber)), messages)
        assertTrue(backend.calls("rentcar/uploadCarFirstStep").isEmpty())
    }

    /** M5: the owner certifies their shop with licence and store photos; the review screen shows it under review. */
    @Test
    fun certifiesShopAndReadsReview() {
        val form = RentCarCertificationViewModel()
        val events = events(form.eventCodes)
        form.updateImage(4353, photo("licence.jpg"))
        form.updateImage(4354, photo("store.jpg"))
        waitFor("photos") { !form.licenseImage.get().isNullOrEmpty() && !form.storePhotos.get().isNullOrEmpty() }
        form.shopName.set("西湖租车行")
        form.creditCode.set("91330106MA2B3C4D5E")
        // As the address picker answers.
        form.location = Location("gps").apply { latitude = 30.2741; longitude = 120.1551 }
        form.remark = "杭州市"
        form.province = "330100"
        form.areaCode = "330106"
        form.address.set("文三路 90 号")
        form.ownerName = "浙江省杭州市西湖区文三路 90 号"
        form.phone.set("13800000001")
        Thread.sleep(800)
        form.throttleClick(4)
        waitFor("submitted") { 4100 in events }
        val owner = backend.state().find("rentcarOwners", "ownerUid", "10001")!!
        assertEquals("西湖租车行", owner.get("ownerName").asString)
        assertEquals("330106", owner.get("adCode").asString)

        val review = RentcarReauthDetailViewModel()
        review.initData()
        waitFor("review") { review.statusLabel.get() != null }
        assertEquals(app.getString(cn.seldenor.apublic.cert.R.string.cert_authing), review.statusLabel.get())
        assertTrue(review.shopInfoText.get().toString().contains("西湖租车行"))
    }
}

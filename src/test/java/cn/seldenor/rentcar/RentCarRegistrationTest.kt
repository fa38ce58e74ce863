/*
 * Drives an owner's vehicle registration and a shop certification through the real screens under
 * Robolectric, checking what the screens show and what the backend's state ends up holding. The
 * vehicle tests start from car RC1001, seeded in start(). stepOne() opens the first row of the
 * vehicle list, then its review, then the edit form. pickBrandAndModel() then walks the brand,
 * model and colour pickers and hands their results back innermost first. Assertions read the
 * backend through the car getter, so each save is seen as soon as it lands. The shop test adds a
 * place to StandInPlaces, which is emptied after every test.
 */
package cn.seldenor.rentcar

import androidx.fragment.app.DialogFragment
import cn.seldenor.driver.databinding.ActivityMainBindingImpl
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.apublic.cert.dialog.CertColorDialog
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.databinding.RentcarActivityShopReauthDetailBindingImpl
import cn.seldenor.rentcar.databinding.RentcarActivityVehicleReauthDetailBinding
import cn.seldenor.rentcar.databinding.RentcarFragmentCertificationBindingImpl
import cn.seldenor.rentcar.ui.activity.auth.RentCarReauthDetailActivity
import cn.seldenor.rentcar.ui.activity.vehicle.UploadVehicleActivity
import cn.seldenor.rentcar.ui.activity.vehicle.auth.RentCarVehicleReauthDetailActivity
import cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationFragment
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarUniversalDialog
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarUploadVehicleOneFragment
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationDialog
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarUploadVehicleTwoFragment
import com.baidu.mapapi.search.core.StandInPlaces
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * M4: from the owner's vehicles, a vehicle's review leads to its registration in two steps: its facts
 * (brand and model picked, the edition, the photos), then its fares from the system valuation; an edit
 * that picks no model keeps the one the stand-in holds. M5: from the home, the shop's review leads to
 * its certification (licence and store photos, the address picked) and then shows it under review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarRegistrationTest : RentCarHomeBase() {

    /**
     * Looks the row up again on every read, so assertions see the backend's current values rather
     * than a copy taken at the start; the !! fails the test if RC1001 is gone.
     */
    private val car: JsonObject get() = backend.state().find("rentcarCars", "carId", "RC1001")!!

    @Before
    fun start() {
        // The row is owned by user 10001. Its equipmentNo and valuationJson are empty, which is
        // what keeps the review's device row and pricing block hidden in the first test.
        backend.state().list("rentcarCars").add(JsonParser.parseString("""{"carId":"RC1001","userId":10001,"status":1,"step":2,
            "editionId":"1011","modelId":"101","modelName":"秦PLUS","brandName":"比亚迪","carAge":"2023款 DM-i 55KM 领先型",
            "engineNoAfterSix":"E12345","vehicleNoAfterSix":"V12345","startMileage":"8000","licenseNo":"浙A12345","seats":"5",
            "cc":"1.5L","stall":"自动","boxNum":"三厢","leftPhoto":"uploads/left.png","rightPhoto":"uploads/right.png",
            "equipmentNo":"","gradeName":"经济型","valuationJson":""}"""))
    }

    /**
     * Places added by the shop test would otherwise carry into the next test.
     */
    @After
    fun noPlaces() = StandInPlaces.clear()

    /** On step one the driver taps the car's name, picks [brand], then [model] and its colour; the name then reads [shown]. */
    private fun pickBrandAndModel(upload: UploadVehicleActivity, one: RentCarUploadVehicleOneFragment, brand: String, model: String, shown: String) {
        // The car's name reads as the seeded brandName and modelName run together.
        tap(one.requireView().withText("比亚迪秦PLUS"))
        // Each followForResult returns the opened screen and a call that later delivers its result
        // back to the screen that opened it.
        val (brands, brandPicked) = followForResult(upload)
        tap(rowWith(brands.list(), brand))
        val (models, modelPicked) = followForResult(brands)
        tap(rowWith(models.list(), model).withText(model))
        fragment(models, CertColorDialog::class.java).tapText(app.getString(cn.seldenor.lpublic.R.string.public_ensure))
        // The model result goes to the brand list first; only then can the brand list report back
        // to the upload screen.
        modelPicked()
        brandPicked()
        // The name reads "brand model colour", for example "丰田 卡罗拉 银色".
        waitFor("brand and model") { one.requireView().withText(shown).isShown }
    }

    /** Step one for the held vehicle: its row, its review (what [seen] reads of it), its review's edit. */
    private fun stepOne(seen: (RentcarActivityVehicleReauthDetailBinding) -> Unit = {}): Pair<UploadVehicleActivity, RentCarUploadVehicleOneFragment> {
        tapRow(vehicles().list(), 0)
        val review = follow()
        // The edit entry is looked up before it is shown, then polled until the review has loaded.
        val edit = review.window.decorView.withText(app.getString(com.bellano.module_person.R.string.person_edit_the_vehicle))
        waitFor("review loaded") { edit.isShown }
        seen((review as RentCarVehicleReauthDetailActivity).binding)
        tap(edit)
        val upload = follow() as UploadVehicleActivity
        val one = fragment(upload, RentCarUploadVehicleOneFragment::class.java)
        // The form fills from the held vehicle. Until its frame number reads the seeded V12345,
        // later text lookups on the form would find nothing.
        waitFor("the vehicle's facts") { one.viewModel.frameNumber.get() == "V12345" }
        return upload to one
    }

    /**
     * Dialog fragments keep their views in their own window, so the search starts from that
     * window's decor view rather than from the activity's.
     */
    private fun DialogFragment.tapText(text: String) = tap(requireDialog().window!!.decorView.withText(text))

    @Test
    fun registersInTwoStepsWithBrandAndModelPicked() {
        val (upload, one) = stepOne { review -> // no device number, no fares yet: neither row nor pricing shows
            assertFalse(review.tvRentcarDeviceNumberText.isShown)
            assertFalse(review.tvPricingInformationTitle.isShown || review.tvPricingInformationContentText3.isShown)
        }
        for (word in listOf(R.string.rentcar_vehicle_information, R.string.rentcar_vehicle_brand, R.string.rentcar_the_frame_number)) {
            assertTrue(upload.window.decorView.withText(app.getString(word)).isShown)
        }
        pickBrandAndModel(upload, one, "丰田", "卡罗拉", "丰田 卡罗拉 银色")

        pastClickGuard()
        // The edition still reads the seeded carAge after the model change, so that text is what
        // opens the edition wheel.
        tap(one.requireView().withText("2023款 DM-i 55KM 领先型"))
        waitFor("editions") { one.childFragmentManager.fragments.isNotEmpty() }
        // Confirming without scrolling takes the wheel's current entry; the later check shows it
        // becomes edition 3011.
        fragment(upload, RentCarUniversalDialog::class.java).tapText(app.getString(cn.seldenor.lpublic.R.string.public_ensure))
        for ((photo, name) in listOf(one.binding.ivUploadVehicleCarimg1 to "left.png", one.binding.ivUploadVehicleCarimg2 to "right.png")) {
            pastClickGuard()
            tap(photo)
            handPicture(upload, name)
        }
        // Both photos must have moved off the seeded paths, which means new uploads replaced them.
        waitFor("photos uploaded") { one.viewModel.leftPhoto.get() != "uploads/left.png" && one.viewModel.rightPhoto.get() != "uploads/right.png" }
        pastClickGuard()
        tap(one.requireView().withText(app.getString(cn.seldenor.lpublic.R.string.public_next_step)))
        // fragment() throws until step two is attached, and runCatching turns that into a
        // condition that can be polled.
        waitFor("step two") { runCatching { fragment(upload, RentCarUploadVehicleTwoFragment::class.java) }.isSuccess }
        // Step one has saved the picks; the ids are the ones that go with 丰田 卡罗拉 and the edition
        // taken.
        assertEquals(listOf("丰田", "卡罗拉", "301", "3011"), listOf("brandName", "modelName", "modelId", "editionId").map { car.get(it).asString })

        val two = fragment(upload, RentCarUploadVehicleTwoFragment::class.java)
        // A grade other than the seeded 经济型 shows that the valuation for the newly picked model
        // has arrived.
        waitFor("system valuation") { runCatching { two.requireView().withText("舒适型") }.isSuccess }
        val fields = two.binding // the system's fares are shown, not edited; its mileage limit is on
        assertTrue(fields.tvVehicleDeposit.isShown && !fields.etVehicleDeposit.isShown && fields.tvLimitRangeText.isShown)
        tap(fields.tvCustomPricing)
        // Choosing custom pricing swaps each fare from a read-only text to an editable field.
        fragment(upload, RentCarConfigurationDialog::class.java).tapText("选择")
        assertTrue(fields.etVehicleDeposit.isShown && !fields.tvVehicleDeposit.isShown)
        // Unticking removes the limit and over-kilometre fields; ticking again brings them back.
        tap(fields.checkboxLimitRange) // no mileage limit: its fields go
        assertFalse(fields.tvLimitRangeText.isShown || fields.tvOverKilometersFeeText.isShown)
        tap(fields.checkboxLimitRange)
        assertTrue(fields.tvLimitRangeText.isShown)
        pastClickGuard()
        // Going back to the system valuation makes the fares read-only again.
        tap(fields.tvSystemValuation)
        assertTrue(fields.tvDoorCost.isShown && !fields.etDoorCost.isShown)
        pastClickGuard()
        tap(two.requireView().withText(app.getString(R.string.rentcar_upload_vehicle)))
        waitFor("pricing to confirm") { two.childFragmentManager.fragments.isNotEmpty() }
        fragment(upload, RentCarConfigurationDialog::class.java).tapText(app.getString(cn.seldenor.lpublic.R.string.public_ensure))
        waitFor("under review") { runCatching { upload.window.decorView.withText("资料审核中，请耐心等待") }.isSuccess }
        // The backend stores the fares as a JSON string inside the row, so it is parsed a second
        // time.
        val fares = JsonParser.parseString(car.get("valuationJson").asString).asJsonObject
        // The upload happened in system valuation mode, so the stored deposit is the valuation's
        // own.
        assertEquals("3000", fares.getAsJsonObject("baseFareJson").get("depositFare").asString)
        // The registration stays at step 2 once it is under review.
        assertEquals(2, car.get("step").asInt)
    }

    /** An edit that picks no model sends none (the vehicle's detail has no model id): the held one stays. A short frame number is refused first. */
    @Test
    fun editKeepsTheHeldModelAfterTheFrameNumberCheck() {
        car.addProperty("equipmentNo", "EQ9001")
        // With a device number and fares on the row, the review shows the rows that the first test
        // saw hidden.
        car.addProperty("valuationJson", """{"cityName":"杭州市","gradeName":"经济型","homeToHomeFare":"50","baseFareJson":{},"startingFareJson":{},
            "driverFareJson":{},"limitRangeFareJson":{"mileageLimitDay":"300","limitRangeButton":1},"limitDurationFareJson":{}}""")
        val (_, one) = stepOne { review -> // its device number, its fares with their mileage limit
            assertTrue(review.tvRentcarDeviceNumberText.isShown && review.tvRentcarDeviceNumber.text.toString() == "EQ9001")
            assertTrue(review.tvPricingInformationTitle.isShown && review.tvPricingInformationContentText3.isShown)
        }
        val next = one.requireView().withText(app.getString(cn.seldenor.lpublic.R.string.public_next_step))
        // Five characters where the frame number needs six.
        one.requireView().withText("V12345").setText("V1234")
        tap(next)
        assertEquals(app.getString(R.string.rentcar_ple_input_frameNumber), ShadowToast.getTextOfLatestToast())
        // The refusal happens before any request, so step one is never called.
        assertTrue(backend.calls("rentcar/uploadCarFirstStep").isEmpty())

        one.requireView().withText("V1234").setText("V12346")
        pastClickGuard()
        tap(next)
        // Waiting on the saved frame number proves the save went through.
        waitFor("saved") { car.get("vehicleNoAfterSix").asString == "V12346" }
        // No model was picked, so the seeded brand, model and edition stay as they were.
        assertEquals(listOf("比亚迪", "101", "1011"), listOf("brandName", "modelId", "editionId").map { car.get(it).asString })
    }

    /** A model the edition list has nothing for: its edition wheel is empty, and confirming it picks nothing. */
    @Test
    fun emptyEditionWheelPicksNothing() {
        val (upload, one) = stepOne()
        // This model has no editions.
        pickBrandAndModel(upload, one, "比亚迪", "汉EV", "比亚迪 汉EV 黑色")

        pastClickGuard()
        tap(one.requireView().withText("2023款 DM-i 55KM 领先型"))
        waitFor("editions") { one.childFragmentManager.fragments.isNotEmpty() }
        val wheel = fragment(upload, RentCarUniversalDialog::class.java)
        wheel.tapText(app.getString(cn.seldenor.lpublic.R.string.public_ensure))
        // Confirming an empty wheel leaves the seeded edition name in place.
        assertEquals("2023款 DM-i 55KM 领先型", one.viewModel.specialModelName.get())
        pastClickGuard()
        // The wheel is still open after the confirm, so cancel is what closes it.
        wheel.tapText(app.getString(cn.seldenor.lpublic.R.string.public_cancel))
        waitFor("wheel closed") { !wheel.isAdded }
    }

    /** A vehicle's review with its fares: the daily mileage limit reads in kilometres a day. */
    @Test
    fun reviewShowsTheDailyMileageLimitInKilometres() {
        car.addProperty("valuationJson", """{"cityName":"杭州市","gradeName":"经济型","homeToHomeFare":"50","baseFareJson":{},"startingFareJson":{},
            "driverFareJson":{},"limitRangeFareJson":{"mileageLimitDay":"300","limitRangeButton":1},"limitDurationFareJson":{}}""")
        tapRow(vehicles().list(), 0)
        val review = (follow() as RentCarVehicleReauthDetailActivity).binding
        waitFor("fares") { review.tvPricingInformationContentText3.isShown }
        // The limit reads as the stored mileageLimitDay of 300 followed by the per-day unit
        // string.
        assertEquals("300" + app.getString(R.string.rentcar_kil_day), review.tvPricingInformationContent3.text.toString())
    }

    @Test
    fun certifiesTheShopAndReadsItsReview() {
        // Six Chinese words are the place's name, street, city and district; after the two
        // coordinates, 330105 comes back later as the owner's adCode.
        StandInPlaces.add("西湖文化广场", "中山北路572号", "杭州市", "拱墅区", 30.2811, 120.1714, 330105, 179)
        // The preference and the place give the same city, so the later cityName check can't tell
        // which one it came from.
        SharePreferenceUtils.putValue(app, "city", "杭州市")
        val entry = (home().binding as ActivityMainBindingImpl).mboundView11
        tap(entry)
        val review = follow() as RentCarReauthDetailActivity
        // Waiting for the status call ensures the review has loaded before its shop row is tapped.
        waitFor("no certification yet") { backend.calls("rentcar/getOwnerStatus").isNotEmpty() }
        tap((review.binding as RentcarActivityShopReauthDetailBindingImpl).shopInfoLayout)
        // The form's result back to the review isn't needed, so its delivery call is dropped.
        val (shop, _) = followForResult(review)
        val form = fragment(shop, RentCarCertificationFragment::class.java)
        val fields = form.binding as RentcarFragmentCertificationBindingImpl
        for (label in listOf(R.string.rentcar_business_license, R.string.rentcar_shop_name, R.string.rentcar_social_uniform_credit_code,
                R.string.rentcar_shop_address, R.string.rentcar_shop_tel)) {
            assertTrue(form.requireView().withText(app.getString(label)).isShown)
        }
        // The licence and store photos; the wait below checks that store photos were set.
        for ((photo, name) in listOf(fields.ivBusinessLicense to "licence.png", fields.ivBusinessLicenseIcon to "store.png")) {
            pastClickGuard()
            tap(photo)
            handPicture(shop, name)
        }
        // In label order, these are the shop name, the credit code and the phone.
        fields.mboundView1.setText("西湖租车行")
        fields.mboundView3.setText("91330106MA2B3C4D5E")
        fields.mboundView5.setText("13800000001")
        pastClickGuard()
        tap(fields.ivShopAddressIcon)
        val (picker, picked) = followForResult(shop)
        (picker as BaiduSelectAddressActivity).mBinding.etSearch.setText("西湖")
        tap(rowWith(picker.list(), "西湖文化广场"))
        // Hands the picked place back to the certification form.
        picked()
        waitFor("address and photos") { fields.tvShopAddress.text.toString() == "西湖文化广场" && !form.viewModel.storePhotos.get().isNullOrEmpty() }
        pastClickGuard()
        tap(fields.btnSubmit)
        waitFor("under review") { runCatching { shop.window.decorView.withText("资料审核中，请耐心等待") }.isSuccess }
        // The owner row is keyed by the seeded user 10001, as a string.
        val owner = backend.state().find("rentcarOwners", "ownerUid", "10001")!!
        assertEquals(listOf("西湖租车行", "330105", "杭州市"), listOf("ownerName", "adCode", "cityName").map { owner.get(it).asString })

        // Reopening the same home entry now shows the review in its under-review state, naming the
        // shop.
        tap(entry)
        val again = (follow() as RentCarReauthDetailActivity).binding as RentcarActivityShopReauthDetailBindingImpl
        waitFor("review") { again.shopStateText.text.toString() == app.getString(cn.seldenor.apublic.cert.R.string.cert_authing) }
        assertTrue(again.shopStateColorText.text.toString().contains("西湖租车行"))
    }
}

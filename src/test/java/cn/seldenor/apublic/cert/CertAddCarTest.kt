/*
 * Drives the vehicle-adding view models against the test backend under Robolectric. The first test
 * loads the brand and model lists, uploads five pictures, submits the form and checks the stored
 * record. A fresh view model then loads that record by id, changes one field and resubmits. The
 * second test submits incomplete forms, checks the message shown each time and checks that no save
 * request was sent. Each test logs in first and then waits on view-model state or recorded event
 * codes.
 */
package cn.seldenor.apublic.cert

import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * N3: the driver adds a vehicle (brand from the brand list, model and colour from the brand's
 * models, plate, seats, pictures) through CertAddCarSViewModel, then opens it again to edit it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertAddCarTest : CertStandIn() {

    /**
     * Stops everything the test started, after each test.
     */
    @After
    fun stop() = stopAll()

    @Test
    fun addVehicleThenEditIt() {
        login(2)
        // These preferences are seeded before any view model is built.
        SharePreferenceUtils.putValue(app, "businessType", "2,5")
        SharePreferenceUtils.putValue(app, "city", "杭州市")

        val brands = CertBrandViewModel()
        // The brand list loads asynchronously, so brandName is checked only after the items have
        // arrived.
        waitFor("brands") { brands.items.isNotEmpty() }
        assertEquals("比亚迪", brands.brandName.get())
        val models = CertModelViewModel()
        models.vehicleModel(brands.brandName.get()!!)
        waitFor("models") { models.modelList.isNotEmpty() }
        // The first entry is cast to ModelItem, and its colours are then looked up by that model's
        // name.
        val model = models.modelList.first() as CertModelViewModel.ModelItem
        assertEquals("秦PLUS", model.modelName)
        assertEquals(listOf("白色", "黑色", "灰色"), models.colorsByModel["秦PLUS"])

        val car = CertAddCarSViewModel()
        val events = record(car.eventCodes)
        // Each slot code uploads its own picture file; the wait below needs all five photo fields
        // filled, in whatever order the uploads finish.
        for (slot in listOf(0x1114, 0x1115, 0x1117, 0x1119, 0x1120)) car.uploadImage(slot, picture("car-$slot.png").absolutePath)
        waitFor("pictures") {
            listOf(car.drivingPermitPhoto, car.drivingPermitDeputyPage, car.driverQualificationCertificate,
                car.carPhotoOne, car.carPhotoTwo).none { it.get().isNullOrEmpty() }
        }
        car.licencePlate.set("浙A66666")
        car.ownerName.set("张师傅")
        car.vehicleBrand.set("比亚迪 秦PLUS 白色")
        car.vehicleRegistrationDate.set("2021年08月18日")
        car.engineNumber.set("EN2108180")
        car.vehicleIdentificationNumber.set("LGBH52E0XKY000066")
        car.seats.set(app.getString(R.string.cert_five_seats))
        car.coDriver.set("否")
        car.throttleClick(0x000F)
        // 0x2000 is the event code this test waits on as the end of the save.
        waitFor("saved") { 0x2000 in events }
        // The record is found by its plate, then its owner id, status and form serviceType are
        // checked.
        val saved = backend.state().find("cars", "licensePlate", "浙A66666")!!
        assertEquals(10001L, saved.get("userId").asLong)
        assertEquals(0, saved.get("status").asInt)
        assertEquals("2", saved.getAsJsonObject("form").get("serviceType").asString)

        // Editing: the saved vehicle fills the form again.
        val edit = CertAddCarSViewModel()
        val editEvents = record(edit.eventCodes)
        // Loads the record by the id the backend gave it; the test waits on event 0x1014 before
        // reading the form.
        edit.getCarInfo(saved.get("carId").asInt)
        waitFor("vehicle read") { 0x1014 in editEvents }
        assertEquals("浙A66666", edit.licencePlate.get())
        assertEquals("2021年08月18日", edit.vehicleRegistrationDate.get())
        // The stored photo path comes back unchanged, so the reloaded form points at the same
        // upload.
        assertEquals(car.carPhotoTwo.get(), edit.carPhotoTwo.get())
        edit.engineNumber.set("EN2108181")
        // Keeps 820 ms between this throttleClick and the previous one.
        Thread.sleep(820)
        edit.throttleClick(0x000F)
        waitFor("edited") { 0x2000 in editEvents }
        // There is still exactly one record with this plate: the edit updated the saved vehicle
        // instead of adding another.
        assertEquals(1, backend.state().list("cars").count { it.asJsonObject.get("licensePlate").asString == "浙A66666" })
        assertEquals("EN2108181", backend.state().find("cars", "licensePlate", "浙A66666")!!.getAsJsonObject("form").get("engineNumber").asString)
    }

    @Test
    fun addVehicleRefusesMissingPlateAndCoDriverDetails() {
        login(2)
        SharePreferenceUtils.putValue(app, "businessType", "2")
        val car = CertAddCarSViewModel()
        val messages = record(car.stringEvents)
        // The photo fields are set straight to paths, skipping uploads, so only the text checks
        // can stop the submit.
        car.drivingPermitPhoto.set("uploads/a")
        car.drivingPermitDeputyPage.set("uploads/b")
        car.driverQualificationCertificate.set("uploads/c")
        car.carPhotoOne.set("uploads/d")
        car.carPhotoTwo.set("uploads/e")
        car.throttleClick(0x000F)
        // Lets pending work finish so that the message is recorded before it is read.
        settle()
        assertEquals(app.getString(R.string.cert_ple_license_plate_number_content), messages.last())

        car.licencePlate.set("浙A66666")
        car.ownerName.set("张师傅")
        car.vehicleBrand.set("比亚迪 秦PLUS 白色")
        car.vehicleRegistrationDate.set("2021年08月18日")
        car.engineNumber.set("EN2108180")
        car.vehicleIdentificationNumber.set("LGBH52E0XKY000066")
        // A co-driver is declared but no co-driver licence picture is given, which is what the
        // next message names.
        car.coDriver.set(app.getString(R.string.cert_true))
        Thread.sleep(820)
        car.throttleClick(0x000F)
        settle()
        assertEquals(app.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive), messages.last())
        // Neither of the refused submits reached the save endpoint.
        assertTrue(backend.calls("user/car/save").isEmpty())
    }
}

/*
 * Drives the cert steps' view models directly against the backend, then reads back what was stored
 * and which endpoints were called. Each view model reports progress as integer codes that record
 * collects, and waitFor polls until the awaited code arrives. A submission therefore runs in a
 * fixed order: fill the fields, throttleClick, wait for the face-check code, call
 * onFaceVerifySuccess, then wait for the code that marks the step as handed in. Refusals are shown
 * by a toast or a string event, the absence of the face-check code and an empty call list for the
 * step's endpoint.
 */
package cn.seldenor.apublic.cert

import cn.seldenor.apublic.cert.model.PublicCertModel
import cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel
import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The rules the cert steps rest on, through the steps' view models: what each step refuses before
 * anything is sent, a refused part handed in again going back to review, the intercity co-driver
 * added and changed, and the taxi information step (its screen test is not written yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertRulesTest : CertStandIn() {

    @After
    fun stop() = stopAll()

    /** Step one filled as the driver does it, for the service type in the prefs. */
    private fun stepOne(
        certifyId: Int = 0, coDriver: Boolean = false, modification: Boolean = false,
        fill: CertAuthOneViewModel.() -> Unit = {}
    ): Pair<CertAuthOneViewModel, MutableList<Int>> {
        val one = CertAuthOneViewModel()
        // Recording starts before initCertInfo, so codes emitted while it loads are not missed.
        val events = record(one.eventCodes)
        one.initCertInfo(certifyId, coDriver, modification)
        // The uploads finish asynchronously, and the wait below needs all six URL getters to be
        // non-empty; a slot that fills none of them keeps the wait from ever succeeding.
        for (slot in 1..6) one.uploadImage(picture("one-$slot.png"), slot)
        waitFor("step one pictures") {
            listOf(one.getDrivingLicensePhotoUrl(), one.getDrivingLicenseDeputyUrl(), one.getIdentityCardFrontUrl(),
                one.getIdentityCardBackUrl(), one.getOnlineCarDriverLicenseUrl(), one.getDriverBustPhotosUrl()).all { it.isNotEmpty() }
        }
        one.getRealName().set("李明")
        one.getIdCardNumber().set("330106199001012233")
        one.getFirstIssueDate().set("2015年03月01日")
        one.getDriverLicenseValidity().set("2031年03月01日")
        // The city field holds "province,city", while onBelongCityChanged gets only the city, as
        // the picker hands them over.
        one.getBelongCity().set("浙江省,杭州市")
        one.onBelongCityChanged("杭州市")
        one.getBelongCompany().set("西湖出行服务公司")
        one.setDeptId(3)
        // fill runs last, so a case can overwrite any default above, for example blanking the
        // company.
        one.fill()
        return one to events
    }

    /** Steps one and two handed in; the certify id. */
    private fun applyWithVehicle(): Int {
        val (one, events) = stepOne()
        // throttleClick returns whether the click was accepted; this first click must be accepted,
        // because nothing was clicked within the guard period.
        assertTrue(one.throttleClick(7))
        waitFor("face check asked") { 4103 in events }
        // No face check runs; once the request code appears, onFaceVerifySuccess is called
        // directly and the submission carries on.
        one.onFaceVerifySuccess()
        waitFor("step one in") { 4102 in events }
        // The certify id is read only after the "step one in" code.
        val certifyId = one.getCertifyId()

        val two = CertAuthTwoViewModel()
        val twoEvents = record(two.eventCodes)
        val insurance = CertInsuranceInfoViewModel()
        // bindCertifyId also takes the insurance model: the later resubmission shows that loading
        // the saved data fills policyNo there as well.
        two.bindCertifyId(certifyId, insurance)
        waitFor("saved step two read") { 4116 in twoEvents }
        // licence main, second page, qualification, car photos one and two, transport licence
        for (slot in listOf(1, 2, 4, 6, 7, 10)) two.uploadImage(slot, picture("two-$slot.png"))
        // Two of the six are value-holding properties and four are observable fields; none may be
        // null or empty.
        waitFor("step two pictures") {
            listOf(two.drivingPermitPhoto.get(), two.drivingPermitDeputyPage.get(), two.driverQualificationCertificate.value,
                two.carPhotoOne.get(), two.carPhotoTwo.get(), two.carTransportationLicenseFlow.value).none { it.isNullOrEmpty() }
        }
        two.licensePlate.set("浙A88888")
        two.ownerName.set("李明")
        two.vehicleBrand.set("比亚迪")
        two.vehicleModel.set("秦PLUS")
        two.vehicleColor.set("白色")
        two.vehicleDescription.set("比亚迪 秦PLUS 白色")
        two.registrationDate.set("2022年05月10日")
        two.engineNumber.set("EN2205100")
        two.vehicleIdentificationNumber.set("LGBH52E0XKY000001")
        two.seats.set("5座")
        two.coDriverFlag.set("否")
        // These five are set through .value, unlike the fields above that use set.
        two.licenseFileNumber.value = "330100123456"
        two.certValidDateStart.value = "2020年01月01日"
        two.certValidDateEnd.value = "2030年01月01日"
        two.transportCertIssueDate.value = "2022年06月01日"
        two.transportCertValidDateEnd.value = "2030年06月01日"
        // Insurance is filled before the commit, because commitWithInsuranceInfo refuses a
        // ride-hailing vehicle without it, as the test below shows.
        fillInsurance(insurance)
        two.commitWithInsuranceInfo(insurance)
        waitFor("step two in") { 8192 in twoEvents }
        assertEquals(certifyId, two.certifyId)
        return certifyId
    }

    /** The insurance dialog's fields as the driver confirms them, its policy photo uploaded as the dialog does. */
    private fun fillInsurance(insurance: CertInsuranceInfoViewModel) {
        var photo: UpdateImageBean? = null
        // The policy photo goes through PublicCertModel directly, and only the success callback
        // sets photo, so the wait below lasts until the upload answers.
        PublicCertModel(app).uploadDrivingPhoto("bearer", token, picture("policy.png").absolutePath)
            .subscribe({ photo = it.data }, { throw it })
        waitFor("policy photo") { photo != null }
        // The upload's img goes to remotePath and its url to picUrl.
        insurance.remotePath.value = photo!!.img
        insurance.picUrl.value = photo!!.url
        insurance.policyNo.value = "PDAA2025330100000001"
        insurance.insuredName.value = "李明"
        insurance.insuranceType.value = "商业保险单"
        insurance.insureDate.value = "2025年06月01日"
        insurance.expireDate.value = "2026年06月01日"
    }

    @Test
    fun reviewResultAndRecertification() {
        login(2)
        val certifyId = applyWithVehicle()

        val underReview = CertReauthDetailViewModel()
        underReview.initData(certifyId)
        // travelStateText stays null until the result has loaded, so the icon is checked only
        // after that.
        waitFor("result") { underReview.travelStateText.get() != null }
        assertEquals(R.mipmap.icon_under_review, underReview.statusIcon.get())

        // The reviewer passes the identity and refuses the vehicle.
        review(certifyId, "drivingState", 1)
        // Per the comment above, 1 passes the identity and 2 refuses the vehicle.
        review(certifyId, "travelState", 2)
        val refused = CertReauthDetailViewModel()
        val events = record(refused.eventCodes)
        refused.initData(certifyId)
        // A fresh view model is used, so the wait is on the refusal icon rather than on any text
        // already loaded.
        waitFor("refusal") { refused.statusIcon.get() == R.mipmap.icon_audit_failure }
        assertEquals(app.getString(R.string.cert_auth_fail), refused.travelStateText.get())
        // Only the refused row leads back to its step: the passed identity row does nothing.
        refused.throttleClick(1)
        // Settling runs the looper, so a code from the identity row would have arrived before the
        // assertion.
        settle()
        assertFalse(4096 in events)
        // Sleeping past the 800 ms double-tap guard makes sure the next tap is not swallowed by
        // the guard; without it, a missing code would say nothing about row 3.
        Thread.sleep(820)
        refused.throttleClick(3)
        waitFor("back to the vehicle step") { 4097 in events }

        // The driver hands the vehicle in again: it goes back to review, the identity stays passed.
        val again = CertAuthTwoViewModel()
        val againEvents = record(again.eventCodes)
        // The string events are kept only to show in the failure message below.
        val againMessages = record(again.stringEvents)
        val insurance = CertInsuranceInfoViewModel()
        again.bindCertifyId(certifyId, insurance)
        waitFor("saved vehicle read") { 4116 in againEvents }
        assertEquals("浙A88888", again.licensePlate.get())
        assertEquals("PDAA2025330100000001", insurance.policyNo.value)
        again.engineNumber.set("EN2205101")
        again.commitWithInsuranceInfo(insurance)
        // The wait ends on either the success code or any toast, so a refused resubmission also
        // ends the wait and the assertion below reports why.
        waitFor("vehicle in again") { 8192 in againEvents || ShadowToast.getTextOfLatestToast() != null }
        // A resubmitted vehicle goes back to travelState 0; on failure the message carries the
        // recorded strings and the latest toast.
        assertEquals("$againMessages ${ShadowToast.getTextOfLatestToast()}", 0, certification(certifyId).get("travelState").asInt)
        assertEquals(1, certification(certifyId).get("drivingState").asInt)
        assertEquals("EN2205101", certification(certifyId).getAsJsonObject("two").get("engineNumber").asString)
    }

    @Test
    fun stepOneRefusesMissingFieldsByServiceType() {
        login(2)
        // Ride-hailing: the company is required.
        val (noCompany, events2) = stepOne { getBelongCompany().set("") }
        noCompany.throttleClick(7)
        settle()
        assertEquals(app.getString(R.string.cert_ple_select_company), ShadowToast.getTextOfLatestToast())
        // The missing code 4103 shows the step stopped before the face check.
        assertFalse(4103 in events2)

        // Designated driver: no company, but the declared experience is required.
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        val (noExperience, events4) = stepOne { getBelongCompany().set("") }
        noExperience.throttleClick(7)
        settle()
        assertEquals(app.getString(R.string.cert_declare_experience_first), ShadowToast.getTextOfLatestToast())
        assertFalse(4103 in events4)

        // Nothing refused was sent.
        assertTrue(backend.calls("user/certify-one").isEmpty())
    }

    @Test
    fun stepTwoRefusesRideHailingVehicleWithoutInsurance() {
        login(2)
        val two = CertAuthTwoViewModel()
        val messages = record(two.stringEvents)
        val insurance = CertInsuranceInfoViewModel()
        // Only these fields are set directly, with no uploads, so the insurance check is reached
        // with everything else above it filled.
        two.drivingPermitPhoto.set("uploads/a")
        two.drivingPermitDeputyPage.set("uploads/b")
        two.driverQualificationCertificate.value = "uploads/c"
        two.carPhotoTwo.set("uploads/d")
        two.licensePlate.set("浙A88888")
        two.ownerName.set("李明")
        two.vehicleDescription.set("比亚迪 秦PLUS 白色")
        two.registrationDate.set("2022年05月10日")
        two.engineNumber.set("EN2205100")
        two.vehicleIdentificationNumber.set("LGBH52E0XKY000001")
        two.seats.set("5座")
        two.licenseFileNumber.value = "330100123456"
        two.certValidDateStart.value = "2020年01月01日"
        two.certValidDateEnd.value = "2030年01月01日"
        two.commitWithInsuranceInfo(insurance)
        settle()
        // Exactly one message means checking stops at the first failure.
        assertEquals(listOf(app.getString(R.string.cert_ple_fill_insurance_info)), messages.toList())

        // Without the archive number the qualification block stops first, with its own message.
        two.licenseFileNumber.value = ""
        fillInsurance(insurance)
        two.commitWithInsuranceInfo(insurance)
        settle()
        // This compares against a literal string rather than a resource.
        assertEquals("请输入档案编号", messages.last())
        // Neither commit reached the step-two endpoint.
        assertTrue(backend.calls("user/certify-two").isEmpty())
    }

    @Test
    fun substituteDriverWithoutOtherPicturesSendsNone() {
        login(4)
        val (one, events) = stepOne {
            getBelongCompany().set("")
            getSubstituteExperience().set(app.getString(R.string.cert_yes))
            // The contact is typed as "name-phone", and the assertion below expects only the part
            // after the hyphen in sosPhone.
            getEmergencyContact().set("王芳-13900000002")
        }
        one.throttleClick(7)
        waitFor("face check asked") { 4103 in events }
        one.onFaceVerifySuccess()
        waitFor("step one in") { 4102 in events }
        // No other-information picture was picked: none is sent, not the text "null".
        val held = certification(one.getCertifyId()).getAsJsonObject("one")
        // The stored object goes into the failure message, so the unexpected keys can be seen.
        assertFalse(held.toString(), held.has("otherPicOne") || held.has("otherPicTwo"))
        assertEquals("13900000002", held.get("sosPhone").asString)
    }

    @Test
    fun intercityCoDriverAddedThenModified() {
        login(6)
        val (main, events) = stepOne()
        main.throttleClick(7)
        waitFor("face check asked") { 4103 in events }
        main.onFaceVerifySuccess()
        waitFor("main driver in") { 4102 in events }
        val certifyId = main.getCertifyId()

        // The certify id from the main driver and coDriver true attach this submission to the same
        // certification, with its own name and id number.
        val (coDriver, coEvents) = stepOne(certifyId, coDriver = true) { getRealName().set("王副驾"); getIdCardNumber().set("330106199202023344") }
        coDriver.throttleClick(7)
        waitFor("face check asked") { 4103 in coEvents }
        coDriver.onFaceVerifySuccess()
        waitFor("co-driver in") { 4102 in coEvents }
        assertEquals("王副驾", certification(certifyId).getAsJsonObject("vice").get("realName").asString)
        // A newly added co-driver starts at coDriverState 0.
        assertEquals(0, certification(certifyId).get("coDriverState").asInt)

        // Modification: the co-driver's record fills the form, and the change goes to the same co-driver.
        val edit = CertAuthOneViewModel()
        val editEvents = record(edit.eventCodes)
        // The third argument, true, asks for the modification form, which loads the saved
        // co-driver (the wait on 4104).
        edit.initCertInfo(certifyId, true, true)
        waitFor("co-driver read") { 4104 in editEvents }
        assertEquals("王副驾", edit.getRealName().get())
        assertTrue(edit.getIdentityCardFrontUrl().isNotEmpty())
        edit.getRealName().set("王新副驾")
        edit.throttleClick(7)
        waitFor("face check asked") { 4103 in editEvents }
        edit.onFaceVerifySuccess()
        waitFor("co-driver changed") { 4102 in editEvents }
        // Exactly one call to the update endpoint shows the change edited the existing co-driver
        // rather than adding a second one.
        assertEquals(1, backend.calls("user/intercityViceDriverCertifyUpdate").size)
        assertEquals("王新副驾", certification(certifyId).getAsJsonObject("vice").get("realName").asString)
    }

    @Test
    fun taxiDriverHandsInTaxiInformation() {
        login(5)
        // The taxi case replaces the default company and dept id 3 with its own.
        val (one, events) = stepOne { getBelongCompany().set("杭州大众出租汽车公司"); setDeptId(7) }
        one.throttleClick(7)
        waitFor("face check asked") { 4103 in events }
        one.onFaceVerifySuccess()
        waitFor("identity in") { 4102 in events }
        val certifyId = one.getCertifyId()

        val four = CertAuthFourViewModel()
        val fourEvents = record(four.eventCodes)
        val messages = record(four.stringEvents)
        four.setCertifyIdAndLoad(certifyId)
        waitFor("saved taxi information read") { 4116 in fourEvents }
        // The two numbers are the picture slots passed as they stand; the wait needs both
        // superviseImage and workImage filled.
        four.updateImage(4357, picture("supervise.png").absolutePath)
        four.updateImage(4358, picture("work.png").absolutePath)
        waitFor("pictures") { !four.superviseImage.get().isNullOrEmpty() && !four.workImage.get().isNullOrEmpty() }
        four.workLicenseNumber.value = "3301002019000123"
        four.belongCity.value = "杭州市"
        four.company.value = "杭州大众出租汽车公司"
        four.taxiCompany.set("一车队")
        four.licensePlateArea.set("杭州市区")
        // The work licence's validity is required before anything is sent.
        four.nextStep()
        settle()
        // A single message shows the validity check came first and stopped the step.
        assertEquals(listOf("请选择从业资格证有效期"), messages.toList())
        assertTrue(backend.calls("user/taxi-three").isEmpty())

        four.workLicenseValidity.value = "2030年01月01日"
        four.nextStep()
        waitFor("taxi information in") { 4102 in fourEvents }
        // The stored names differ from the view model's: workLicenseNumber becomes jobNumber and
        // belongCity becomes cityName.
        val taxi = certification(certifyId).getAsJsonObject("taxi")
        assertEquals("3301002019000123", taxi.get("jobNumber").asString)
        assertEquals("一车队", taxi.get("taxiCompany").asString)
        assertEquals("杭州市", taxi.get("cityName").asString)
        // Taxi information that has just been handed in starts at taxiState 0.
        assertEquals(0, certification(certifyId).get("taxiState").asInt)
    }


}

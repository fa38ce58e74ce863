/*
 * End-to-end Robolectric tests of the driver certification flow for five businesses, each started
 * from the home screen's apply button. Shared helpers cover the common parts. stepOne feeds camera
 * pictures, canned OCR replies and a face match to the first step. vehicle fills step two's
 * pictures, brand and seats. reviewThenResult checks the review text, goes back home and opens the
 * progress result. Each test adds its business's own steps and then reads the single stored
 * certification from the backend state. The helpers must run in flow order, since each takes the
 * fragment the activity is showing at that moment.
 */
package cn.seldenor.apublic.cert

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentReauthingBindingImpl
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBindingImpl
import cn.seldenor.apublic.cert.fragment.CertAuthFourFragment
import cn.seldenor.common.CommonCityActivity
import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsItemTrafficBindingImpl
import cn.seldenor.apublic.cert.fragment.CertTrafficOperationsFragment
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.tapRow
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import org.robolectric.Robolectric
import cn.seldenor.apublic.cert.databinding.CertActivityEmergencyContactBinding
import androidx.databinding.DataBindingUtil
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBindingImpl
import cn.seldenor.apublic.cert.databinding.CertDialogSeatsBindingImpl
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.apublic.cert.fragment.CertAuthThreeFragment
import cn.seldenor.apublic.cert.fragment.CertAuthTwoFragment
import cn.seldenor.apublic.cert.fragment.CertReAuthingFragment
import cn.seldenor.driver.MainActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.databinding.PublicLayoutTopBindingImpl
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.waitFor
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * N1-N4: an uncertified driver of each business applies from the home: the apply button opens the
 * business's cert screen at step one (licence and ID by the camera, read by OCR, the face checked
 * against the ID), then the business's further steps (vehicle, job, taxi information; the traffic
 * member's plan and fee), then the review page; the home opened again shows the progress button,
 * which opens the result page with the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertApplicationTest : CertScreens() {

    /**
     * Returns the fragment of type T that the activity shows now; each helper uses it to reach the
     * current step.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> FragmentActivity.step(): T = shown()

    /** Home, apply: the business's cert screen at step one. */
    private fun <T : Activity> applyFromHome(screen: Class<T>): Pair<MainActivity, T> {
        // Opens home, taps apply and returns both home and the activity the tap started, which
        // must be of the given class.
        val main = home()
        tap(main.button(R.string.cert_apply_to_join))
        return main to opened(screen)
    }

    /** Step one as the driver fills it: licence and ID photographed and read, city and company picked, face checked. */
    private fun stepOne(auth: FragmentActivity, company: Boolean = true, fill: (CertFragmentAuthOneBindingImpl) -> Unit = {}) {
        // Cast to the Impl class because the mboundView fields exist only on the generated
        // implementation.
        val one = auth.step<CertAuthOneFragment>().binding as CertFragmentAuthOneBindingImpl
        // Queues the picture the camera will return and the OCR replies for the licence and the ID
        // front before any slot is pressed.
        CameraActivity.handPicture(picture("licence.png"))
        OCR.hand("driving_license", """{"words_result_num":4,"words_result":{"证号":{"words":"330106199001012233"},"初次领证日期":{"words":"20150301"},"有效期限":{"words":"2021-03-01"},"至":{"words":"2031-03-01"}}}""")
        OCR.hand("idcard_front", """{"words_result":{"姓名":{"words":"李明"},"公民身份号码":{"words":"330106199001012233"},"住址":{"words":"杭州市西湖区文三路1号"}}}""")
        // Each of the four slots starts the camera, and answer replies to that started activity
        // before the next slot is pressed.
        for (slot in listOf(one.ivOneDrivingLicencePositive, one.ivOneDrivingLicencehDeputy, one.ivOneIdCardPositive, one.ivOneIdCardDeputy)) {
            press(slot)
            answer(auth)
        }
        // Done only when the ID's OCR name shows in the form and at least one photoOss call per
        // picture has been made.
        waitFor("pictures read and sent") { one.mboundView16.text.toString() == "李明" && backend.calls("user/photoOss").size >= 4 }
        press(one.mboundView19)
        // confirmFirst picks the first option of the picker this press opens. The company picker
        // is skipped when company is false, as for the substitute driver.
        confirmFirst(auth, 0)
        if (company) {
            press(one.mboundView20)
            confirmFirst(auth, 1)
        }
        // Business-specific fields go in here, after the pictures and pickers and before the face
        // check.
        fill(one)
        // Adds a face match for the OCR name and ID number before the face is taken, so that the
        // check finds a record for this driver.
        backend.state().list("faceMatches").add(JsonObject().apply {
            addProperty("name", "李明"); addProperty("idCardNumber", "330106199001012233"); addProperty("score", 92.0)
        })
        // The face picture is queued first; then the final press and its answer hand step one in.
        FaceLivenessActivity.handFace(picture("face.png"))
        press(one.mboundView23)
        answer(auth)
    }

    /** Review page: its message; its back button opens the home again, which now offers the progress. */
    private fun reviewThenResult(auth: FragmentActivity, back: android.view.View): CertReauthDetailActivity {
        val review = auth.step<CertReAuthingFragment>().binding as CertFragmentReauthingBindingImpl
        // The review text is the two tip strings joined in order.
        assertEquals(app.getString(R.string.cert_under_authing_tip0) + app.getString(R.string.cert_under_authing_tip1), review.mboundView1.text.toString())
        press(back)
        val again = opened(MainActivity::class.java)
        // certifyId stays 0 until the home has loaded the application, so the progress button is
        // tapped only after that.
        waitFor("home with the application") { again.viewModel.certifyId != 0 }
        tap(again.button(R.string.cert_check_the_schedule))
        val result = opened(CertReauthDetailActivity::class.java)
        // statusTip becomes non-null once the result page has loaded the application.
        waitFor("result") { result.viewModel.statusTip.get() != null }
        return result
    }

    /** Step two's common part: licence pages photographed and read, the other pictures, brand, seats. */
    private fun vehicle(auth: FragmentActivity, pictures: CertFragmentAuthTwoBindingImpl.() -> List<android.view.View>): CertFragmentAuthTwoBindingImpl {
        val two = auth.step<CertAuthTwoFragment>().binding as CertFragmentAuthTwoBindingImpl
        // Queued before the pictures so that the licence picture is read by OCR into the form.
        OCR.hand("vehicle_license", """{"words_result_num":6,"words_result":{"所有人":{"words":"李明"},"注册日期":{"words":"20220510"},"发动机号码":{"words":"EN2205100"},"号牌号码":{"words":"浙A88888"},"车辆识别代号":{"words":"LGBH52E0XKY000001"},"档案编号":{"words":"330100123456"}}}""")
        // The first two slots are common to every business and the rest come from the caller. With
        // frameOne, frameSix and frameThree, the five picks get vehicle-0.png to vehicle-4.png.
        for ((i, slot) in (listOf(two.mboundView1, two.frameClickable) + two.pictures()).withIndex()) {
            press(slot)
            pick(auth, "vehicle-$i.png")
        }
        // The plate from the canned OCR reply shows once the licence picture has been read.
        waitFor("vehicle read") { two.licensePlateNumberText.text.toString() == "浙A88888" }
        // The brand and model pickers answer "brand*model*colour".
        press(two.brandModelColorText)
        // The brand screen must be the next activity started for a result; its answer is fed
        // straight back to the cert activity.
        val brand = shadowOf(auth).nextStartedActivityForResult
        assertEquals(CertBrandActivity::class.java.name, brand.intent.component!!.className)
        shadowOf(auth).receiveResult(brand.intent, Activity.RESULT_OK, Intent().putExtra("brandModelColor", "比亚迪*秦PLUS*白色"))
        press(two.seatsText)
        val seats = auth.shown<CertSeatsDialog>()
        // settle(20) on each try lets the seat counts arrive before the wheel's adapter is
        // checked.
        waitFor("seat counts") { settle(20); seats.requireView().findViewById<com.contrarywind.view.WheelView>(R.id.wheelview).adapter.itemsCount > 0 }
        tap((seats.binding as CertDialogSeatsBindingImpl).mboundView1)
        return two
    }

    /**
     * Each business's cert activity has its own binding type, so the top bar is taken by class;
     * any other activity fails the cast in the else branch.
     */
    private fun backOf(auth: FragmentActivity) = when (auth) {
        is cn.seldenor.speciallycert.CertAuthActivity -> auth.binding.layoutTop
        is cn.seldenor.haloucert.CertAuthActivity -> auth.binding.layoutTop
        is cn.seldenor.intercitycert.CertAuthActivity -> auth.binding.layoutTop
        is cn.seldenor.taxi.cert.TaxiCertAuthActivity -> auth.binding.layoutTop
        else -> (auth as cn.seldenor.substitute.cert.SubstituteCertAuthInformationActivity).binding.layoutTop
    }.let { (it as PublicLayoutTopBindingImpl).mboundView1 }

    /** The ride-hailing step two: the vehicle, the qualification and transport licence dates, the policy. */
    private fun speciallyVehicle(auth: FragmentActivity) {
        // qualification certificate, rear body picture, transport licence
        val two = vehicle(auth) { listOf(frameOne, frameSix, frameThree) }
        tapText("资格证有效期起"); pickDate(auth)
        tapText("资格证有效期止"); pickDate(auth, 3)
        tapText("运输证发证日期"); pickDate(auth)
        tapText("运输证有效期至"); pickDate(auth, 3)
        // The policy: its photo (read by the policy OCR, which answers nothing here), type, number, holder and dates.
        tapText("保单信息")
        tapPictureAbove("保单类型"); pick(auth, "policy.png")
        val insurance = ViewModelProvider(auth)[CertInsuranceInfoViewModel::class.java]
        // The policy photo counts as sent once the policy types have loaded and loading is false;
        // settle(100) runs on each check.
        waitFor("policy photo sent") { settle(100); insurance.insuranceType.value.isNotEmpty() && !insurance.loading.value }
        // The type sheet is expanded before its confirm button is tapped.
        tapText("保单类型"); expandSheet(); tapText("确定")
        enterText("请填写保单编号", "PDAA2025330100000001")
        enterText("请填写被保险人", "李明")
        tapText("投保日期"); pickDate(auth)
        tapText("到期日期"); pickDate(auth, 1)
        // Goes back from the policy page to step two, whose button then hands step two in.
        tapBack("保单信息")
        press(two.clickableTextView)
    }

    @Test
    fun speciallyDriverAppliesFromTheHomeThroughThreeStepsToTheReview() {
        uncertified(2)
        val (_, auth) = applyFromHome(cn.seldenor.speciallycert.CertAuthActivity::class.java)
        stepOne(auth)

        speciallyVehicle(auth)

        val three = auth.step<CertAuthThreeFragment>().binding as CertFragmentAuthThreeBindingImpl
        // Step three's first option must read as the full-time job before it is pressed.
        assertEquals(app.getString(R.string.cert_job_full_time), three.mboundView1.text.toString())
        press(three.mboundView1)

        val result = reviewThenResult(auth, backOf(auth))
        // single() fails unless exactly one certification was stored.
        val held = backend.state().list("certifications").single().asJsonObject
        // The result page shows the application that the backend stored.
        assertEquals(result.viewModel.certifyId, held.get("certifyId").asInt)
        assertEquals("李明", held.getAsJsonObject("one").get("realName").asString)
        assertEquals("3", held.getAsJsonObject("one").get("deptId").asString)
        assertEquals("浙A88888", held.getAsJsonObject("two").get("licencePlate").asString)
        assertEquals("PDAA2025330100000001", held.getAsJsonObject("two").get("insuredSn").asString)
        // The full-time choice is stored as jobType 1.
        assertEquals(1, held.get("jobType").asInt)
        // The licence photo key points at bytes the backend actually received.
        assertTrue(String(backend.uploaded(held.getAsJsonObject("one").get("drivingLicensePhoto").asString)!!).isNotEmpty())
        assertEquals(app.getString(R.string.cert_authing), result.viewModel.travelStateText.get())
        assertTrue(result.viewModel.vehicleInfo.get().toString().contains("浙A88888"))
    }

    @Test
    fun trafficMemberPicksAPlanInTheLocatedCityAndPaysUpToWeChat() {
        uncertified(2)
        val (_, auth) = applyFromHome(cn.seldenor.speciallycert.CertAuthActivity::class.java)
        // The location service (login starts it) reports the device's city.
        LocationClient.setDeviceLocation(BDLocation(30.26, 120.17).apply { city = "杭州市"; district = "西湖区"; adCode = "330106" })
        // Started by hand with create and startCommand. The finally block destroys the service and
        // clears the device location, so later tests start without one.
        val location = Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        try {
            stepOne(auth)
            speciallyVehicle(auth)
            // The third option on step three leads to the traffic plans.
            press((auth.step<CertAuthThreeFragment>().binding as CertFragmentAuthThreeBindingImpl).mboundView3)

            val ops = auth.step<CertTrafficOperationsFragment>().binding as CertFragmentTrafficOperationsBindingImpl
            // Waits for two plans and the located city in the header, settling for 50 ms between
            // checks.
            waitFor("plans and city") { settle(50); ops.mboundView2.adapter?.itemCount == 2 && ops.mboundView1.text.contains("杭州市") }
            // Reads the item binding of the row at position i; the row must be laid out for
            // findViewHolderForAdapterPosition to return it.
            val plan = { i: Int -> DataBindingUtil.getBinding<CertFragmentTrafficOperationsItemTrafficBindingImpl>(ops.mboundView2.findViewHolderForAdapterPosition(i)!!.itemView)!! }
            tapRow(ops.mboundView2, 1) { plan(1).mboundView4 }
            // The chosen plan's name is copied into the summary text.
            waitFor("plan 2 chosen") { settle(20); ops.mboundView3.text.toString() == plan(1).mboundView2.text.toString() }
            press(ops.mboundView4)
            answer(auth, CertTrafficPayActivity::class.java) { screen ->
                val pay = DataBindingUtil.getBinding<CertActivityTrafficPayBindingImpl>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
                tap(pay.mboundView4)
                press(pay.mboundView10)
                // Exactly one payment order request must be sent.
                waitFor("WeChat order") { backend.calls("trade/certify-pay").size == 1 }
                settle(100)
            }
            // The traffic choice is stored as jobType 2.
            assertEquals(2, backend.state().list("certifications").single().asJsonObject.get("jobType").asInt)
            // The payment app can't complete here: nothing was paid, the plans stay on screen.
            assertTrue(backend.state().list("certifyPays").none { it.asJsonObject.get("paid").asBoolean })
            assertTrue(ops.root.isShown)
        } finally {
            location.destroy()
            LocationClient.setDeviceLocation(null)
        }
    }

    @Test
    fun hitchDriverAppliesThroughThreeSteps() {
        uncertified(3)
        val (_, auth) = applyFromHome(cn.seldenor.haloucert.CertAuthActivity::class.java)
        stepOne(auth)
        // The hitch vehicle step uses only one extra picture slot.
        val two = vehicle(auth) { listOf(frameSix) }
        press(two.clickableTextView)
        // Step three's second option, after which the review page follows directly.
        press((auth.step<CertAuthThreeFragment>().binding as CertFragmentAuthThreeBindingImpl).mboundView2)
        // The review page, reached from the hitch cert screen; the result page routes no hitch step.
        val review = auth.step<CertReAuthingFragment>().binding as CertFragmentReauthingBindingImpl
        // Only the first tip is checked, as a prefix.
        assertTrue(review.mboundView1.text.toString().startsWith(app.getString(R.string.cert_under_authing_tip0)))
        val held = backend.state().list("certifications").single().asJsonObject
        assertEquals(3, held.get("serviceType").asInt)
        // Both the service type and the job type are stored as 3.
        assertEquals(3, held.get("jobType").asInt)
        assertEquals("浙A88888", held.getAsJsonObject("two").get("licencePlate").asString)
    }

    @Test
    fun substituteDriverDeclaresExperienceAndAContactThenGoesToTheReview() {
        uncertified(4)
        val (_, auth) = applyFromHome(cn.seldenor.substitute.cert.SubstituteCertAuthInformationActivity::class.java)
        stepOne(auth, company = false) { one ->
            press(one.hasSubtituteExp)
            // The dialog's first choice sets the substitute experience to the cert_true string.
            tap((auth.shown<CertBoolDialog>().binding as CertDialogBoolBindingImpl).mboundView1)
            assertEquals(app.getString(R.string.cert_true), one.viewModel!!.getSubstituteExperience().get())
            // The other information: the work proof (after the experience) and the two other pictures, each a row on screen.
            press(one.otherInformation)
            val other = auth.shown<CertOtherInformationDialog>()
            // The dialog is ready once its third row is laid out with a non-zero height inside the
            // container.
            waitFor("other-information rows") { other.binding.b.childCount == 3 && other.binding.b.getChildAt(2).let { it.height > 0 && it.bottom <= other.binding.b.height } }
            tap(other.binding.a)
            // isAdded turns false once the dialog has been dismissed.
            waitFor("other information closed") { !other.isAdded }
            press(one.emergencyContact)
            answer(auth, CertEmergencyContactActivity::class.java) { screen ->
                val contact = DataBindingUtil.getBinding<CertActivityEmergencyContactBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
                // Each field is tapped before its text is set, as a driver would focus it.
                tap(contact.emergencyContactNameEdit); contact.emergencyContactNameEdit.setText("王芳")
                tap(contact.emergencyContactPhoneEdit); contact.emergencyContactPhoneEdit.setText("13900000002")
                tap(contact.commitButton)
            }
        }
        // Step one is all a substitute driver hands in: the review page follows.
        val result = reviewThenResult(auth, backOf(auth))
        val held = backend.state().list("certifications").single().asJsonObject
        assertEquals(4, held.get("serviceType").asInt)
        // The contact entered on its own screen is stored in step one's data.
        assertEquals("王芳", held.getAsJsonObject("one").get("sosContact").asString)
        assertEquals("13900000002", held.getAsJsonObject("one").get("sosPhone").asString)
        // The result status is read from drivingStateSubText for this business, from
        // drivingStateText for taxi and intercity, and from travelStateText for ride-hailing.
        assertEquals(app.getString(R.string.cert_authing), result.viewModel.drivingStateSubText.get())
    }

    @Test
    fun taxiDriverHandsInTheVehicleAndTheTaxiInformationToTheReview() {
        uncertified(5)
        val (_, auth) = applyFromHome(cn.seldenor.taxi.cert.TaxiCertAuthActivity::class.java)
        stepOne(auth)
        // The taxi's car picture goes in the licence slot, relabelled for taxis.
        val two = vehicle(auth) { listOf(frameOne) }
        // Hands step two in, after which the taxi information step follows.
        press(two.clickableTextView)

        // The taxi information: the supervision card and the work licence, their number, date, city and company.
        val four = auth.step<CertAuthFourFragment>().binding as CertFragmentAuthFourBindingImpl
        press(four.ivFourSupervisioncard); pick(auth, "supervise.png")
        press(four.ivFourCertificate); pick(auth, "work.png")
        enterText("请填写", "3301002019000123")
        tapText("从业资格证有效期至"); pickDate(auth, 3)
        tapText("所在城市"); confirmFirst(auth, 0)
        tapText("入驻公司"); confirmFirst(auth, 1)
        tap(four.companyInput); four.companyInput.setText("一车队")
        tap(four.guardInput); four.guardInput.setText("HZ0001")
        press(four.mboundView6)
        // The city screen filters by the search text, and settle lets the list refresh before row
        // 1 is tapped.
        answer(auth, CommonCityActivity::class.java) { screen ->
            val cities = (screen as CommonCityActivity).binding
            cities.etSearchCityInput.setText("杭州")
            settle(50)
            tapRow(cities.rvCity, 1)
        }
        // The picked city comes back into the field.
        assertEquals("杭州市", four.mboundView6.text.toString())
        // Waits for at least eight photoOss calls, which counts the uploads of every step so far.
        waitFor("pictures sent") { settle(20); backend.calls("user/photoOss").size >= 8 }
        // Hands the taxi information in, after which the review page follows.
        press(four.mboundView7)

        val result = reviewThenResult(auth, backOf(auth))
        val taxi = backend.state().list("certifications").single().asJsonObject.getAsJsonObject("taxi")
        assertEquals("3301002019000123", taxi.get("jobNumber").asString)
        assertEquals("一车队", taxi.get("taxiCompany").asString)
        assertEquals("杭州市", taxi.get("licensePlateArea").asString)
        assertEquals(app.getString(R.string.cert_authing), result.viewModel.drivingStateText.get())
    }

    @Test
    fun intercityDriverHandsInIdentityAndVehicle() {
        uncertified(6)
        val (_, auth) = applyFromHome(cn.seldenor.intercitycert.CertAuthActivity::class.java)
        // The intercity driver also hands in the ride-hailing licence and a half-length photo, from the album.
        stepOne(auth) { one ->
            press(one.ivOneJszHome); pick(auth, "jsz.png")
            press(one.ivOneDriverBustPhoto); pick(auth, "bust.png")
            // Six uploads in all: the step-one pictures plus these two.
            waitFor("both sent") { backend.calls("user/photoOss").size == 6 }
        }
        val two = vehicle(auth) { listOf(frameNine, frameFive) }
        press(two.licensePlateColorText)
        // The colour is taken as the wheel turns; the driver then closes the sheet with the back key.
        turnOptions()
        // The colour is read from the field, since it changes as the wheel turns, before any
        // confirm.
        waitFor("colour picked") { settle(20); two.licensePlateColorText.text.toString() == "黄色" }
        // The back key closes the sheet with the colour already taken.
        auth.shown<com.google.android.material.bottomsheet.BottomSheetDialogFragment>().dialog!!.onBackPressed()
        tap(two.editTextTwo); two.editTextTwo.setText("1.5")
        press(two.carTransportationLicenseDateText); pickDate(auth, 2)
        press(two.clickableTextView)

        val result = reviewThenResult(auth, backOf(auth))
        val held = backend.state().list("certifications").single().asJsonObject
        assertEquals(6, held.get("serviceType").asInt)
        // The stored licence is an upload key, not a local path.
        assertTrue(held.getAsJsonObject("one").get("onlineCarDriverLicense").asString.startsWith("uploads/"))
        assertEquals(app.getString(R.string.cert_authing), result.viewModel.drivingStateText.get())
    }
}

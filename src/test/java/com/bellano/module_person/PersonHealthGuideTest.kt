/*
 * Opens the health declaration through the personal router service from a bare activity, with
 * service type 2 in preferences. It submits after each answer is added and checks that the toast
 * names the next missing one: temperature, health-code photo, the description after a yes, then
 * the promise. The photo is picked from the album and must be uploaded to an uploads/ path before
 * the test goes on, and no saveDriverDeclare call may be made. The second test opens the order
 * guide and checks the URL its web view loaded.
 */
package com.bellano.module_person

import android.app.Activity
import cn.seldenor.lpublic.answerAlbum
import android.graphics.Bitmap
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.databinding.PersonFragmentDeclarationHealthInformationBindingImpl
import com.bellano.module_person.ui.guide.OrderGuideFragment
import com.bellano.module_person.ui.health.PersonalHealthReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend
import java.io.File

/**
 * Q14: the health declaration (opened by the home screen's entry; sent in MainHomeTest) is
 * stopped without the temperature, the health-code photo, the description of a "yes", or the
 * promise. The order guide shows the platform's H5 page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonHealthGuideTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun healthDeclarationStopsAtEachMissingAnswer() {
        prefs(serviceTypeKey to 2)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The router's openSetting, called from a plain activity, starts the screen holding the
        // health fragment, which follow() then picks up.
        AppJoint2.service(PersonalRouterService::class.java)!!.openSetting(home)
        val activity = follow()
        val health = activity.fragment<PersonalHealthReportFragment>()
        val binding = health.binding as PersonFragmentDeclarationHealthInformationBindingImpl
        // Each submit is checked against the latest toast, so the message must be exactly the one
        // expected at that step.
        fun submitStopsAt(message: Int) {
            pastClickGuard()
            tap(binding.submitButton)
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }

        submitStopsAt(R.string.person_please_fill_in_your_temperature)
        binding.etPleaseFillInYourTemperature.setText("36.5")
        submitStopsAt(R.string.person_please_upload_the_health)
        pastClickGuard()
        tap(binding.ivUpdateMa)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = File(app.cacheDir, "health-code.png")
        photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.answerAlbum(picker.intent, photo)
        // The upload must finish with an uploads/ path before the yes answer is given, or the
        // photo check would stop the submit again.
        waitFor("photo uploaded") { health.viewModel.imageUrl.get()?.startsWith("uploads/") == true }

        // Unwell with no description, then a refused promise: each is stopped, nothing is sent.
        tap(binding.radioTemperatureYes)
        submitStopsAt(R.string.person_please_fill_in_the_description)
        binding.etPleaseFillInYourSymptom.setText("咳嗽")
        tap(binding.radioCommitmentNo)
        submitStopsAt(R.string.person_you_must_agree_to_this_commitment)
        // None of the four stops may send the declaration.
        assertTrue(backend.calls("user/saveDriverDeclare").isEmpty())
    }

    @Test
    fun orderGuideShowsThePlatformsPage() {
        val guide = open(OrderGuideFragment::class.java)
        // The loaded URL is the backend base plus the page path, with tenantId=1.
        assertEquals(backend.baseUrl() + "user/ad/pageOtherVice/12?tenantId=1", shadowOf(guide.webView!!).lastLoadedUrl)
    }
}

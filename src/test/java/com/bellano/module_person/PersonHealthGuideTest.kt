package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.databinding.PersonFragmentDeclarationHealthInformationBindingImpl
import com.bellano.module_person.ui.guide.OrderGuideFragment
import com.bellano.module_person.ui.health.PersonalHealthReportFragment
import com.yanzhenjie.album.Album
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Q14: the health declaration (opened by the home screen's entry) needs the temperature and a
 * health-code photo, which is uploaded; the declaration reaches the stand-in and the screen
 * closes. The order guide shows the platform's H5 page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonHealthGuideTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun healthDeclarationNeedsTemperatureAndPhoto() {
        prefs(serviceTypeKey to 2)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppJoint2.l(PersonalRouterService::class.java)!!.openSetting(home)
        val activity = follow()
        val health = activity.fragment<PersonalHealthReportFragment>()
        val binding = health.binding as PersonFragmentDeclarationHealthInformationBindingImpl

        binding.submitButton.performClick()
        settle(2)
        assertEquals(app.getString(R.string.person_please_fill_in_your_temperature), ShadowToast.getTextOfLatestToast())
        binding.etPleaseFillInYourTemperature.setText("36.5")
        pastClickGuard()
        binding.submitButton.performClick()
        settle(2)
        assertEquals(app.getString(R.string.person_please_upload_the_health), ShadowToast.getTextOfLatestToast())

        pastClickGuard()
        binding.ivUpdateMa.performClick()
        settle(2)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(app.cacheDir, "health-code.png")
        photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Album.KEY_OUTPUT_IMAGE_LIST, arrayListOf(photo.absolutePath)))
        waitFor("photo uploaded") { health.viewModel.imageUrl.get()?.startsWith("uploads/") == true }

        pastClickGuard()
        binding.submitButton.performClick()
        waitFor("declared") { backend.calls("user/saveDriverDeclare").isNotEmpty() }
        val declared = backend.calls("user/saveDriverDeclare").single().params
        assertEquals("36.5", declared["temperature"])
        assertEquals(health.viewModel.imageUrl.get(), declared["picture"])
        assertEquals("1", declared["isConsent"])
        waitFor("closed") { activity.isFinishing }
    }

    @Test
    fun orderGuideShowsThePlatformsPage() {
        val guide = open(OrderGuideFragment::class.java)
        assertEquals(backend.baseUrl() + "user/ad/pageOtherVice/12?tenantId=1", shadowOf(guide.webView!!).lastLoadedUrl)
    }
}

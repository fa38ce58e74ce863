/*
 * Reaches the compliance screen through the home's 合规 entry. The first test changes the city
 * through the city list screen and routes that screen's result back by hand. It then fills both
 * photo frames from the album and opens the check screen, where the certificate type picked in a
 * dialog decides which of four rows show. Last it opens the guide, whose flow text switches when
 * the company option is tapped. The second test checks that the check screen hides all rows until
 * a type is picked and shows all four for the dwelling type.
 */
package com.bellano.module_person

import android.app.Activity
import cn.seldenor.lpublic.answerAlbum
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.windowRoots
import com.bellano.module_person.databinding.PersonFragmentCertificationBindingImpl
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBindingImpl
import com.bellano.module_person.ui.certification.CertificationFragment
import com.bellano.module_person.ui.certification.check.CertCheckOneFragment
import com.bellano.module_person.ui.certification.guide.CertGuideFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Q14, from the home's 合规 tile: the compliance page shows the city and takes another from the city
 * list, shows the two photos picked for its frames, and opens the check (the certificate type picked
 * decides the rows) and the guide (personal or company flow).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonCertificationTest : PersonHomeBase() {

    private fun compliance(): Activity {
        home()
        tapText("合规")
        return follow()
    }

    /** Picks [photo] in the album the frame opens, under the frame's request code. */
    private fun Activity.pick(frame: ImageView, code: Int, photo: File) {
        // Each frame starts the album under its own request code, so the assert catches a frame
        // wired to the wrong code.
        tap(frame)
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(code, picker.requestCode)
        answerAlbum(picker.intent, photo)
        // Waiting for a BitmapDrawable, settling one step per try, shows the picked photo was
        // decoded into the frame.
        waitFor("photo shown", tries = 400) { settle(1); frame.drawable is BitmapDrawable }
    }

    /**
     * The type dialog has its own window, so the option is searched across all window roots;
     * firstNotNullOf throws if no root holds the id.
     */
    private fun chooseInDialog(id: Int) = tap(windowRoots().firstNotNullOf { it.findViewById<View>(id) })

    @Test
    fun complianceShowsTheCityTakesBothPhotosAndOpensTheCheckAndTheGuide() {
        val screen = compliance()
        val cert = screen.page<CertificationFragment>()
        val binding = cert.binding as PersonFragmentCertificationBindingImpl
        val defaultCity = app.getString(R.string.person_default_city)
        // The city label is the default-city prefix followed by the view model's current city.
        screen.window.decorView.text(defaultCity + cert.viewModel.city.get())

        tap(binding.mboundView3)
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The city list activity is then built from this same intent, and its result code and data
        // are handed back to the compliance screen by hand, which stands in for the system's
        // result delivery.
        assertEquals(4112, pick.requestCode)
        val cities = open(Class.forName(pick.intent.component!!.className).asSubclass(Activity::class.java), pick.intent)
        cities.window.decorView.tapItem("北京市")
        shadowOf(screen).receiveResult(pick.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        screen.window.decorView.text(defaultCity + "北京市")

        val photo = File(app.cacheDir, "licence.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pastClickGuard()
        // The driving frame uses request code 2 and the transport frame uses code 1; the same PNG
        // serves both.
        screen.pick(binding.ivCertDrive, 2, photo)
        pastClickGuard()
        screen.pick(binding.ivCertTransport, 1, photo)

        pastClickGuard()
        tap(binding.mboundView4)
        val check = follow()
        val one = check.page<CertCheckOneFragment>().binding
        check.window.decorView.text(app.getString(R.string.person_certification_one_hint2))
        tap(one.tvCertType)
        chooseInDialog(R.id.tv_koseki)
        assertEquals(app.getString(R.string.person_koseki), one.tvCertType.text.toString())
        // With the koseki type, the name, ID and address rows show, but the current-address row
        // stays hidden.
        assertEquals(listOf(true, true, true, false), listOf(one.llName, one.llId, one.llAddress, one.llAddressNow).map { it.isShown })

        pastClickGuard()
        tap(binding.mboundView5)
        val guideScreen = follow()
        val guide = guideScreen.page<CertGuideFragment>().binding as PersonFragmentCertificationGuideBindingImpl
        guideScreen.window.decorView.text(app.getString(R.string.person_cert_flow_a))
        tap(guide.tvSelectCompany)
        // Tapping the company option replaces flow A's text with flow B's.
        assertEquals(app.getString(R.string.person_cert_flow_b), guide.tvFlowText.text.toString())
    }

    @Test
    fun checkShowsNoRowsUntilATypeIsPickedAndAllFourForTheDwelling() {
        val screen = compliance()
        tap((screen.page<CertificationFragment>().binding as PersonFragmentCertificationBindingImpl).mboundView4)
        val one = follow().page<CertCheckOneFragment>().binding
        val rows = listOf(one.llName, one.llId, one.llAddress, one.llAddressNow)
        // Before any type is picked, all four rows are hidden.
        assertEquals(listOf(false, false, false, false), rows.map { it.isShown })
        tap(one.tvCertType)
        chooseInDialog(R.id.tv_dwell)
        assertEquals(listOf(true, true, true, true), rows.map { it.isShown })
        assertEquals(app.getString(R.string.person_dwell), one.tvCertType.text.toString())
    }
}

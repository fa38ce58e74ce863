package com.bellano.module_person

import android.widget.TextView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.codriver.PersonalCoDriverFragment
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q8 co-drivers (hub item 9, intercity): the co-driver of the driver's intercity application from
 * the stand-in; deleting it (the row's swipe menu) removes it there; adding opens the intercity
 * certification as a co-driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonCoDriverTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun listsDeletesAndAddsCoDrivers() {
        backend.state().list("certifications").add(JsonObject().apply {
            addProperty("certifyId", 601); addProperty("userId", 10001); addProperty("serviceType", 6)
            addProperty("drivingState", 1); addProperty("travelState", 1); addProperty("coDriverState", 1); addProperty("taxiState", 3)
            add("vice", JsonObject().apply {
                addProperty("viceDriverId", 6011); addProperty("realName", "李副驾"); addProperty("phone", "13900000021")
            })
        })
        prefs(serviceTypeKey to 6)
        val coDrivers = open(PersonalCoDriverFragment::class.java, toolbar = true)
        waitFor("co-drivers") { coDrivers.viewModel.coDrivers.size == 1 }
        assertEquals("李副驾" to 1, coDrivers.viewModel.coDrivers[0].realName to coDrivers.viewModel.coDrivers[0].drivingState)

        coDrivers.viewModel.deleteCoDriver(coDrivers.viewModel.coDrivers[0].id) // the swipe menu's delete
        waitFor("deleted") { coDrivers.viewModel.coDrivers.isEmpty() }
        assertTrue(!backend.state().list("certifications")[0].asJsonObject.has("vice"))

        (coDrivers.requireActivity() as SimpleFragmentActivity).toolbar!!.findViewById<TextView>(R.id.tv_toolbar_right).performClick()
        settle(2)
        val cert = nextStarted()!!
        assertEquals("cn.seldenor.intercitycert.CertAuthActivity", cert.component!!.className)
        assertEquals(true, cert.getBooleanExtra("isCoDriver", false))
        assertEquals(0, cert.getIntExtra("certifyId", -1))
    }
}

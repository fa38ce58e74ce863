/*
 * Moves finished order 5002 to today, gives it a passenger rank of 4, and then opens the ratings
 * chart and the assessment chart from the hub. It checks the figures each chart shows and the time
 * range it asks the backend for. A second test sets the default locale to the UK, switches the
 * ratings chart to its second tab, and checks that the asked range is a seven-day span holding the
 * current time.
 */
package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/**
 * Q6, from the hub: the ratings chart (passengers' rating) and the assessment chart (earnings) of
 * today from the driver's finished orders at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonEvaluateTest : PersonHomeBase() {

    @Test
    fun todaysRatingAndEarningsFromFinishedOrders() {
        // The driver's finished order 5002 (96 yuan) was driven today and rated 4 by the passenger.
        val order = backend.state().list("orders").map { it.asJsonObject }.first { it.get("orderId").asInt == 5002 }
        // LocalDate.now() prints as yyyy-MM-dd, so the order now starts at 10:00 of today and
        // falls inside today's range.
        order.addProperty("startTime", "${LocalDate.now()} 10:00:00")
        order.add("passengerComment", JsonObject().apply { addProperty("rank", 4) })
        val hub = hub()

        hub.window.decorView.tapItem(app.getString(R.string.person_evaluate))
        val ratings = follow()
        // 4.0 is the average of the one rating and 1 is the order count.
        ratings.window.decorView.text("4.0")
        ratings.window.decorView.text("1")
        val asked = backend.calls("user/driver/passengersEvaluate").single().params
        assertEquals("2", asked["serviceType"])
        // The times are in seconds, and a day from its first second to its last spans 86400 - 1 =
        // 86399.
        assertEquals(86399L, asked["endTime"]!!.toLong() - asked["startTime"]!!.toLong())
        // Finished so the hub is in front again for the second tap.
        ratings.finish()
        settle()

        hub.window.decorView.tapItem(app.getString(R.string.person_mine_assess))
        val earnings = follow()
        earnings.window.decorView.text("96.00")
        earnings.window.decorView.text("1")
        assertEquals(1, backend.calls("user/driver/driverAssessInfo").size)
    }

    @Test
    fun weekTabShowsTheWeekOfTodayWhereWeeksStartOnMonday() {
        val locale = Locale.getDefault()
        // Locale.UK starts weeks on Monday; the previous default is restored in finally.
        Locale.setDefault(Locale.UK) // the device's weeks start on Monday
        try {
            hub().window.decorView.tapItem(app.getString(R.string.person_evaluate))
            val ratings = follow() as SimpleFragmentActivity
            waitFor("today's ratings") { backend.calls("user/driver/passengersEvaluate").size == 1 }
            tap(ratings.page<PersonalEvaluateChartFragment>().binding.tabsSelect.getTabAt(1)!!.view)
            waitFor("the week's ratings") { backend.calls("user/driver/passengersEvaluate").size == 2 }
            val asked = backend.calls("user/driver/passengersEvaluate").last().params
            val now = System.currentTimeMillis() / 1000
            // Seven days from their first second to their last span 7 × 86400 - 1 = 604799
            // seconds, and the current time must fall inside them.
            assertEquals(7 * 86400L - 1, asked["endTime"]!!.toLong() - asked["startTime"]!!.toLong())
            assertTrue(asked["startTime"]!!.toLong() <= now && now <= asked["endTime"]!!.toLong())
        } finally {
            Locale.setDefault(locale)
        }
    }
}

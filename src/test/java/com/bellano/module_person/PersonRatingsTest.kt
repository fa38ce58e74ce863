package com.bellano.module_person

import android.os.Bundle
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.detection.PersonalDetectionFragment
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend
import server.Channel
import java.time.LocalDate

/**
 * Q6: the ratings chart (passengers' rating, hub item 5) and the earnings chart (item 4) of today
 * from the driver's finished orders at the stand-in; the listening self-check ends normal for a
 * certified driver on duty with the push channel up, and abnormal off duty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonRatingsTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() {
        Backend.stop()
        Channel.stop()
    }

    /** The driver's finished order 5002 (96 yuan) was driven today and rated 4 by the passenger. */
    private fun finishedOrderToday() {
        val order = backend.state().list("orders").map { it.asJsonObject }.first { it.get("orderId").asInt == 5002 }
        order.addProperty("startTime", "${LocalDate.now()} 10:00:00")
        order.add("passengerComment", JsonObject().apply { addProperty("rank", 4) })
    }

    @Test
    fun todaysRatingAndEarningsFromFinishedOrders() {
        finishedOrderToday()
        prefs(serviceTypeKey to 2)
        val ratings = open(PersonalEvaluateChartFragment::class.java, Bundle().apply { putBoolean("INTENT_KEY_IS_EVALUATE", true) })
        waitFor("rating") { ratings.viewModel.orderText.get() == "1" }
        assertEquals("4.0", ratings.viewModel.rankText.get())
        val asked = backend.calls("user/driver/passengersEvaluate").single().params
        assertEquals("2", asked["serviceType"])
        assertEquals(86399L, asked["endTime"]!!.toLong() - asked["startTime"]!!.toLong())

        val earnings = open(PersonalEvaluateChartFragment::class.java, Bundle().apply { putBoolean("INTENT_KEY_IS_EVALUATE", false) })
        waitFor("earnings") { earnings.viewModel.rankText.get() == "96.00" }
        assertEquals("1", earnings.viewModel.orderText.get())
        assertEquals(1, backend.calls("user/driver/driverAssessInfo").size)
    }

    private fun selfCheck(): PersonalDetectionFragment {
        prefs(serviceTypeKey to 2, certifyStatusKey to 1)
        val check = open(PersonalDetectionFragment::class.java)
        waitFor("self-check", tries = 120, pauseMs = 50) {
            settle(5)
            check.viewModel.statusText.get() != app.getString(R.string.person_under_examination)
        }
        return check
    }

    @Test
    fun selfCheckIsNormalOnDutyWithThePushChannelUp() {
        Channel.start(0)
        backend.state().driverById(10001).addProperty("carStatus", 1)
        val check = selfCheck()
        assertEquals(app.getString(R.string.person_state_normal_condition), check.viewModel.statusText.get())
        assertEquals("2", backend.calls("user/listenDetection").single().params["serviceType"])
    }

    @Test
    fun selfCheckIsAbnormalOffDuty() {
        Channel.start(0)
        val check = selfCheck()
        assertEquals(app.getString(R.string.person_state_abnormal_condition), check.viewModel.statusText.get())
    }
}

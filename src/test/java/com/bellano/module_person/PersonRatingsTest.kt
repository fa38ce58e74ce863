/*
 * Runs PersonalDetectionFragment's listening self-check, with the backend and the push channel
 * both started for each test and stopped after it. selfCheck sets a certified driver of service
 * type 2, then polls until the status text leaves the under-examination string. Each test then
 * checks the final status text, the divider's visibility and the request that was sent.
 */
package com.bellano.module_person

import android.view.View
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.detection.PersonalDetectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend
import server.Channel

/**
 * Q6: the listening self-check ends normal for a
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

    private fun selfCheck(): PersonalDetectionFragment {
        prefs(serviceTypeKey to 2, certifyStatusKey to 1)
        val check = open(PersonalDetectionFragment::class.java)
        // Allows up to 120 tries, each pumping the looper five rounds and pausing 50 ms, because
        // the check finishes over several asynchronous steps.
        waitFor("self-check", tries = 120, pauseMs = 50) {
            settle(5)
            check.viewModel.statusText.get() != app.getString(R.string.person_under_examination)
        }
        return check
    }

    @Test
    fun selfCheckIsNormalOnDutyWithThePushChannelUp() {
        Channel.start(0)
        // carStatus 1 puts the driver on duty. Without it the same check ends abnormal, as the
        // second test shows.
        backend.state().driverById(10001).addProperty("carStatus", 1)
        val check = selfCheck()
        assertEquals(app.getString(R.string.person_state_normal_condition), check.viewModel.statusText.get())
        assertEquals(View.VISIBLE, check.binding.viewLine.visibility)
        // The detection request must carry the service type 2 that selfCheck wrote.
        assertEquals("2", backend.calls("user/listenDetection").single().params["serviceType"])
    }

    @Test
    fun selfCheckIsAbnormalOffDuty() {
        Channel.start(0)
        val check = selfCheck()
        assertEquals(app.getString(R.string.person_state_abnormal_condition), check.viewModel.statusText.get())
        assertEquals(View.GONE, check.binding.viewLine.visibility) // the divider group
    }
}

/*
 * Walks the reward flow for a driver of service type 2 against the backend: the activity list, the
 * detail opened from its first row, and receiving the reward. Each state change is awaited on
 * view-model fields, while the backend's receipts list and balance confirm the stored effect. The
 * second receive comes after pastClickGuard, so the repeat reaches the backend instead of being
 * dropped as a double click.
 */
package com.bellano.module_person

import android.view.View
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.activity.PersonalActivityCenterFragment
import com.bellano.module_person.ui.activity.PersonalAwaedDetailedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q9 rewards (hub item 10): the activities under way not yet received; the detail of one counts
 * the driver's finished orders in its time, and receiving it puts the reward into the balance,
 * once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonRewardsTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun listsOpenRewardAndReceivesItOnce() {
        prefs(serviceTypeKey to 2)
        val center = open(PersonalActivityCenterFragment::class.java)
        waitFor("rewards") { center.viewModel.items.isNotEmpty() }
        assertEquals(listOf("十二月冲单奖"), center.viewModel.items.map { (it as AwardItemEntity).title })

        center.binding.recyclerView.clickItem(0)
        val detail = follow().fragment<PersonalAwaedDetailedFragment>()
        // state 1 marks a reward that can be received; it turns 0 once the reward has been
        // received.
        waitFor("receivable") { detail.viewModel.state.get() == 1 }
        assertEquals("活动期间完成1单即可领取", detail.viewModel.content.get())
        assertEquals(View.VISIBLE, detail.binding.tvAwardScheduleTitle.visibility) // groupOne, shown but for rule 3
        assertEquals(true, detail.viewModel.rewardText.get().toString().contains("1"))

        detail.binding.tvAwardIntroductionClick.performClick()
        waitFor("received") { backend.state().list("rewardReceipts").size() == 1 }
        // After receiving, the balance must be 318.5, compared to within 0.001.
        assertEquals(318.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
        waitFor("received shown") { detail.viewModel.state.get() == 0 }

        pastClickGuard()
        detail.binding.tvAwardIntroductionClick.performClick()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "奖励已领取" }
        // The refused repeat leaves the balance where the first receive put it.
        assertEquals(318.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
    }
}

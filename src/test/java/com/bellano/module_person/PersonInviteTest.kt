package com.bellano.module_person

import android.app.AlertDialog
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel
import com.bellano.module_person.ui.recommend.RecommendFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q8 invitations (RecommendFragment): the invitation card, the phones registered through the
 * driver's code and the reward earned, from the stand-in; sharing opens the Umeng board, where
 * no platform can be reached, so the share reports failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonInviteTest : PersonTestBase() {

    @Before
    fun start() {
        // Robolectric's spinner calls the listener on every setSelection; the service-type
        // spinner's listener sets its own selection, which a device only reports when it changes.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        login()
    }

    @After
    fun stop() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        Backend.stop()
    }

    @Test
    fun showsInviteesAndRewardAndSharesThroughUmeng() {
        prefs(serviceTypeKey to 2)
        val invite = open(RecommendFragment::class.java)
        waitFor("invitees") { invite.viewModel.shareItems.size == 2 }
        assertTrue(invite.viewModel.invitationText.get()!!.contains("2"))
        assertEquals(listOf("139****0011", "139****0012"),
            invite.viewModel.shareItems.map { (it as PersonalRecommendVModel.ShareItemBean).phoneField.get() })
        assertTrue(invite.viewModel.bonusText.get().toString().startsWith("20.0"))
        assertEquals(listOf("好友注册并完成首单，奖励20元"),
            invite.viewModel.descriptionItems.map { (it as PersonalRecommendVModel.DeacriptionItemBean).message })
        assertTrue(invite.viewModel.url.endsWith("h5/invite.html?code=10001"))

        invite.binding.tvDirectShare.performClick()
        settle(2)
        val board = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("邀请好友成为司机", shadowOf(board).title.toString())
        shadowOf(board).clickOnItem(0)
        settle(2)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }
}

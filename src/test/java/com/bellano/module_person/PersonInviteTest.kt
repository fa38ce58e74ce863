package com.bellano.module_person

import android.Manifest
import android.app.AlertDialog
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.recommend.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Q8, from the hub: the invitation screen (it no longer recurses, see HomeTestBase) lists the
 * phones registered through the driver's code, the reward earned and the rules; sharing opens the
 * share board, where no platform can be reached, so the share stand-in answers with a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonInviteTest : PersonHomeBase() {

    @Test
    fun invitationRecordsAndSharing() {
        hub().window.decorView.tapItem("我的推荐")
        val screen = follow()
        val page = screen.window.decorView
        page.text("139****0011")
        page.text("139****0012")
        page.text("20.0元")
        page.text("好友注册并完成首单，奖励20元")
        assertEquals("0", backend.calls("user/getInvitationNotice").last().params["serviceType"] ?: "0")

        tap(screen.page<RecommendFragment>().binding.tvDirectShare)
        settle(2)
        val board = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("邀请好友成为司机", shadowOf(board).title.toString())
        shadowOf(board).clickOnItem(0)
        settle(2)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun invitationCodeIsSavedToTheAlbum() {
        // Of the permissions asked for, Android 11 and later let a driver grant only the camera here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        hub().window.decorView.tapItem("我的推荐")
        val page = follow().window.decorView
        page.text("139****0011")
        tap(page.text("保存到相册"))
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.person_save_successfully) }
    }
}

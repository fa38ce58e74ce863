/*
 * Opens the home hub from PersonHomeBase, scrolls its list so that the settings row is bound, then
 * checks the settings screen's rows by their words and follows 关于我们. The about page is a web
 * screen. The test checks both the activity that was started and the address the app stored in
 * preferences, which is built from the backend's base URL.
 */
package com.bellano.module_person

import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.descendants
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings from the home (hub, 设置): each row shows its word, and 关于我们 opens the page the
 * stand-in keeps as Profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonSettingsHomeTest : PersonHomeBase() {

    @Test
    fun rowsShowTheirWordsAndAboutUsOpensItsPage() {
        val hub = hub().window.decorView
        hub.descendants().filterIsInstance<RecyclerView>().single().scrollToPosition(8) // the last row: a driver's swipe
        hub.tapItem("设置")
        val settings = follow()
        val rows = settings.window.decorView
        for (word in listOf("修改密码", "新手指南", "后台弹单设置", "个性化推送", "服务条款", "意见反馈", "联系我们", "关于我们", "注销账号", "退出登录")) rows.text(word)
        tap(rows.text("关于我们"))
        waitFor("about us") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SeldenorWebView::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The page address is read back from the typeUrlKey preference and must equal the
        // backend's base URL followed by h5/Profile.html.
        assertEquals(backend.baseUrl() + "h5/Profile.html", SharePreferenceUtils.getValue(app, typeUrlKey, "").toString())
    }
}

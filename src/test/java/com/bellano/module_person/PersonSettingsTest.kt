/*
 * Tests PersonalSettingFragment and the screens it starts, each against a fresh backend that is
 * logged into before the test and stopped after it. The version check compares against the
 * backend's appVersion section, so raising versionCode to 99 turns the latest-version toast into
 * an update alert. updateToTheDownload shares that path for both download tests. The password,
 * feedback and clause tests follow the started screen, submit through view bindings, then read the
 * backend's stored rows or recorded calls, with repeated submits separated by pastClickGuard.
 */
package com.bellano.module_person

import android.app.AlertDialog
import android.app.AppOpsManager
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mlogin.LoginMainActivity
import com.bellano.module_person.ui.setting.PersonalSettingFragment
import com.bellano.module_person.ui.setting.clause.PersonalClauseFragment
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q7 settings (PersonalSettingFragment): the version check, changing the password with the old
 * one (then logged out to login), feedback kept by the stand-in, and the clauses opening the
 * agreement's H5 page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonSettingsTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun versionCheckSaysLatestUnlessANewerBuildIsOut() {
        val settings = open(PersonalSettingFragment::class.java)
        settings.binding.nowVersionsText.performClick()
        // With the version the backend stores at the start, the app counts itself current and
        // shows only a toast.
        waitFor("latest") { ShadowToast.getTextOfLatestToast() == app.getString(cn.seldenor.lpublic.R.string.public_currently_the_latest_version) }

        // A versionCode of 99 on the backend is newer than the app, so the next check shows an
        // update alert instead.
        backend.state().section("appVersion").addProperty("versionCode", 99)
        pastClickGuard()
        settings.binding.nowVersionsText.performClick()
        waitFor("update alert") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(alert.isShowing)
        // The alert's message carries the version name taken from the backend's appVersion
        // section.
        assertTrue(org.robolectric.Shadows.shadowOf(alert).message.toString().contains("3.4.2"))
        // whetherMandatoryUpdate 1: no "not now" button
        assertEquals(false, alert.getButton(AlertDialog.BUTTON_NEGATIVE)?.isShown ?: false)
    }

    @Test
    fun updateOpensTheDownload() = updateToTheDownload()

    @Test
    fun updateOnLegacyStorageGoesOnWithAllFilesAccess() {
        // Sets up legacy external storage with a shared storage directory and the all-files-access
        // op allowed, so the update should go ahead without storing a refusal.
        ShadowEnvironment.setIsExternalStorageLegacy(true)
        ShadowEnvironment.addExternalDir("emulated/0") // a phone's shared storage
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED) // granted on its settings page
        updateToTheDownload()
        // refuseStorage must still read false, with false also used as the default.
        assertEquals("false", SharePreferenceUtils.getValue(app, "refuseStorage", false).toString())
    }

    /** A newer version on the server: the version row's alert, its update, and the download dialog opens. */
    private fun updateToTheDownload() {
        // The newer version must be on the backend before the screen opens and checks it.
        backend.state().section("appVersion").addProperty("versionCode", 99)
        val settings = open(PersonalSettingFragment::class.java)
        settings.binding.nowVersionsText.performClick()
        waitFor("update alert") { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The download dialog is held by the fragment, and the path ends once that dialog is
        // added.
        waitFor("download dialog") { settings.updateInfoDialog?.isAdded == true }
    }

    @Test
    fun changesPasswordWithTheOldOneAndLogsOut() {
        open(PersonalSettingFragment::class.java).requireView().withText("修改密码").performClick()
        val screen = follow().fragment<PersonalSettingUpdatePswFragment>()
        // A wrong old password is entered first so that the refusal path runs.
        screen.binding.etInputpsw.setText("wrong1234")
        screen.binding.etSetpsw.setText("NewPass99")
        screen.binding.btnSubmit.performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        // The stored password is still Driver2024 after the refusal.
        assertEquals("Driver2024", backend.state().driverById(10001).get("password").asString)

        pastClickGuard()
        screen.binding.etInputpsw.setText("Driver2024")
        screen.binding.btnSubmit.performClick()
        waitFor("changed") { backend.state().driverById(10001).get("password").asString == "NewPass99" }
        // A successful change logs the driver out, so the next screen started is the login
        // activity.
        waitFor("login screen") { nextStarted()?.component?.className == LoginMainActivity::class.java.name }
    }

    @Test
    fun feedbackNeedsTitleAndContentAndIsKept() {
        open(PersonalSettingFragment::class.java).binding.feedbackText.performClick()
        val activity = follow()
        val screen = activity.fragment<PersonalFeedbackFragment>()
        // Submitting with both fields empty shows the title prompt.
        screen.requireView().withText("提交").performClick()
        settle(2)
        assertEquals(app.getString(R.string.personal_input_title), ShadowToast.getTextOfLatestToast())

        screen.binding.edTitle.setText("导航偏移")
        screen.binding.edContent.setText("接驾时导航定位偏差较大")
        pastClickGuard()
        screen.binding.btnSubmit.performClick()
        // The backend keeps the feedback as one row holding the typed title and content.
        waitFor("feedback kept") { backend.state().list("feedbacks").size() == 1 }
        val kept = backend.state().list("feedbacks")[0].asJsonObject
        assertEquals("导航偏移", kept.get("title").asString)
        assertEquals("接驾时导航定位偏差较大", kept.get("content").asString)
        waitFor("closed") { activity.isFinishing }
    }

    @Test
    fun clausesOpenTheDriverAgreementPage() {
        open(PersonalSettingFragment::class.java).binding.clauseText.performClick()
        val clauses = follow().fragment<PersonalClauseFragment>()
        clauses.requireView().withText("司机服务协议").performClick()
        // The agreement's address comes from a backend lookup by name, so the test waits for that
        // call before expecting the web screen.
        waitFor("agreement page") { backend.calls("user/ad/pageOtherViceByName").isNotEmpty() }
        var page: android.content.Intent? = null
        // The started intent is captured inside the wait, because nextStarted removes it from the
        // queue of started activities.
        waitFor("web page") { nextStarted()?.also { page = it } != null }
        assertEquals(SeldenorWebView::class.java.name, page!!.component!!.className)
        // The most recent lookup must ask for the DriverAgreement page.
        assertEquals("DriverAgreement", backend.calls("user/ad/pageOtherViceByName").last().params["typeName"])
        assertNotNull(page)
    }
}

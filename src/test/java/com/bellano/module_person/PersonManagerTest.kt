/*
 * Binds a customer manager from MyManagerFragment opened directly: the bound state starts at 0,
 * the bind dialog submits an approved manager's phone, and the test then waits for the backend
 * record, the view model's bound state and text, and the stored managerPhone preference. Login
 * runs before each test and the backend is stopped after it.
 */
package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.manager.my.MyManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q12 customer manager: the driver binds the approved customer manager by their phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonManagerTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun bindsTheCustomerManagerByTheirPhone() {
        prefs(serviceTypeKey to 2, "userPhone" to "13800000001")
        val my = open(MyManagerFragment::class.java)
        assertEquals(0, my.viewModel.boundState.get())
        my.binding.goAddView.performClick()
        // Lets the dialog be added and its view created before the wait below checks for both.
        settle(3)
        val dialog = my.bindManagerDialog
        // Both checks are needed: the dialog must be added and have a view before its binding is
        // used.
        waitFor("bind dialog") { dialog.isAdded && dialog.view != null }
        dialog.binding.phoneEdit.setText("13800000021") // the approved manager's phone; no code while unbound
        // Fails if the dialog's title text is not shown.
        dialog.requireView().withText("绑定客户经理")
        tap(dialog.requireView().withText("提交"))
        // CM10021 is the id of the manager whose phone was entered.
        waitFor("bound") { backend.state().driverById(10001).get("bindManagerId").asString == "CM10021" }
        waitFor("shown") { my.viewModel.boundState.get() == 1 }
        assertEquals("李经理", my.viewModel.boundText.get())
        assertEquals("13800000021", SharePreferenceUtils.getValue(app, "managerPhone", "").toString())
    }
}

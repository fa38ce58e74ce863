package com.bellano.module_person

import cn.seldenor.lpublic.recordIn
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.setting.PersonalSettingVModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q7: closing the account from the settings (PersonalSettingFragment's view model): the stand-in
 * deregisters the driver and the view model posts 4116, on which the screen logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonDeRegistrationTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun deRegistersAndAsksForLogout() {
        val vm = PersonalSettingVModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            vm.deRegistration()
            waitFor("logout event") { 4116 in events }
            assertNull(backend.state().driverByMobile("13800000001"))
        } finally {
            scope.cancel()
        }
    }
}

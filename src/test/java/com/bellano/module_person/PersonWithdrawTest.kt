package com.bellano.module_person

import cn.seldenor.lpublic.recordIn
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q2: withdrawing from the wallet (PersonalWithdrawFragment's view model): more than the balance
 * is refused; an amount within it is taken off the balance and listed in the withdrawal records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonWithdrawTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun withdrawsWithinBalanceAndListsIt() {
        val vm = PersonalWithdrawVModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            vm.addWithdraw(1, "300", "", "")
            waitFor("refusal") { backend.calls("trade/addWithdraw").size == 1 }
            Thread.sleep(200)
            waitFor("idle") { true }
            assertEquals(false, 8194 in events)
            assertEquals(268.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)

            vm.addWithdraw(1, "100", "", "")
            waitFor("withdraw") { 8194 in events }
            assertEquals(168.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
        } finally {
            scope.cancel()
        }

        val list = PersonalWithdrawListVModel()
        list.refresh()
        waitFor("records") { list.items.isNotEmpty() }
        val record = list.items.single() as WithdrawItemEntity
        assertEquals(100.0, record.cashPrice, 0.001)
        assertEquals(0, record.checkStatus)
    }
}

/*
 * Works the bank-card view model directly against the backend. It loads the logged-in driver's one
 * card and deletes it by id 1. It then checks that no card for user 10001 remains, reloads, and
 * expects an empty list.
 */
package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.bank.mybank.PersonalBankVModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/** Q3: my bank cards (PersonalBankFragment's view model) lists the driver's card and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonBankCardTest : PersonTestBase() {

    @Before
    fun start() = login()

    /**
     * Backend.stop() runs after each test, pairing the login done in start().
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun listsAndDeletesCard() {
        val vm = PersonalBankVModel()
        vm.httpGetBankList()
        waitFor("card list") { vm.bankList.isNotEmpty() }
        assertEquals(listOf("6222021202000123456"), vm.bankList.map { it.bankCard })
        assertEquals(1, vm.bankList[0].id)

        vm.httpDeletebankCard(1)
        waitFor("delete") { vm.pendingDeleteId == 1 }
        assertTrue(backend.state().list("bankCards").none { it.asJsonObject.get("userId").asLong == 10001L })

        // The list is cleared by hand so that the empty-list wait can only pass on the reload's
        // result; waiting for two calls makes sure the second request was actually made.
        vm.bankList.clear()
        vm.httpGetBankList()
        waitFor("empty reload") { backend.calls("user/bankCardLists/{uid}").size == 2 }
        waitFor("no cards") { vm.bankList.isEmpty() }
    }
}

package com.bellano.module_person

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.composeTexts
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.windowRoots
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker

/**
 * Q10, from the hub's month card row: the cards on sale for the driver's service type; buying one
 * by WeChat opens the order and hands its charge to WeChat, where no payment completes, so the card
 * stays unbought; the purchase records list the driver's earlier card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonMonthCardTest : PersonHomeBase() {

    private fun View.wheel(): NumberPicker? = when (this) {
        is NumberPicker -> takeIf { isShown }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).wheel() }
        else -> null
    }

    @Test
    fun salesListPurchaseUpToWeChatAndRecords() {
        hub()
        waitFor("month card row") { "购买月卡" in composeTexts() }
        tapText("购买月卡")
        val screen = follow()
        tapText("月数")
        var wheel: NumberPicker? = null
        settle() // the sheet slides up
        waitFor("cards on sale") { wheel = windowRoots().firstNotNullOfOrNull { it.wheel() }; wheel?.displayedValues?.size == 2 }
        assertEquals("2", backend.calls("user/driverMonthCard/list").last().params["serviceType"])
        wheel!!.value = 1 // the driver turns the wheel to the second card
        Shadow.extract<ShadowNumberPicker>(wheel).onValueChangeListener.onValueChange(wheel, 0, 1)
        waitFor("price") { "￥ 269.0" in composeTexts() }
        // The back key closes the sheet (its dismissal confirms, as its button does).
        val sheet = windowRoots().last()
        sheet.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        sheet.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        settle(10)

        tapText("购买月卡")
        waitFor("order") { backend.calls("trade/pay").isNotEmpty() }
        val call = backend.calls("trade/pay").single()
        assertEquals(listOf("1", "2", "2"), listOf(call.params["payCode"], call.params["priceId"], call.params["serviceType"]))
        settle()
        assertFalse(screen.isFinishing) // WeChat never reports a payment here
        assertEquals(false, backend.state().list("monthCardOrders").last().asJsonObject.get("paid").asBoolean)
        assertEquals(0, runBlocking { instance.fetchMonthCardInfo("bearer $token", 2)!!.data!!.get("status").asInt })

        tapText("购买记录")
        follow()
        waitFor("records") { "一个月" in composeTexts() }
    }
}

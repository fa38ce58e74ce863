package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.instance
import com.bellano.module_person.ui.activity.fetchMonthlyCardSolutions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q10: the month-card screen lists the cards on sale for the service type; ordering one by WeChat
 * gets the charge the app starts WeChat pay with, but no payment completes, so the card stays
 * unbought (the hub's monthCardInfo) until the test's own call grants one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonMonthCardTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun listsSalesAndOrderLeavesCardUnbought() = runBlocking {
        val sales = ArrayList<MonthlyCardSolution>()
        fetchMonthlyCardSolutions(FlowCollector { sales.addAll(it) }, 2)
        assertEquals(listOf("一个月" to 99f, "三个月" to 269f), sales.map { it.wheelText to it.price })

        val token = getToken()!!
        val answer = ServiceKt.payOrder(token, 1, sales[0].id, 2, 10001L)!!
        assertEquals(0, answer.code)
        assertTrue(answer.data!!.asJsonObject.getAsJsonObject("charge").get("prepayid").asString.startsWith("wx"))

        assertEquals(0, instance.fetchMonthCardInfo(token, 2)!!.data!!.get("status").asInt)
        backend.grantMonthCard("13800000001", 2, 30)
        assertEquals(2, instance.fetchMonthCardInfo(token, 2)!!.data!!.get("status").asInt)
    }
}

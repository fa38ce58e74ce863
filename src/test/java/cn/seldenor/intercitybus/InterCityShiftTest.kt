/*
 * Drives the intercity driver's home through shift and task scenarios against the fake backend,
 * reading rows through their data bindings. Each test seeds the backend's shifts with holdShift or
 * shift, opens the home with intercityHome, then follows every screen the app starts with next.
 * When a picker screen finishes, answer hands its result back to the screen that opened it. Each
 * test ends by checking the screen's text or the changed backend state.
 */
package cn.seldenor.intercitybus

import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.driver.databinding.PopWindowItemMoreBindingImpl
import cn.seldenor.driver.databinding.PopWindowMoreLayoutBinding
import cn.seldenor.intercitybus.activity.CalendarRecycleView
import cn.seldenor.intercitybus.activity.InterCityDriverSelfBuiltTravelActivity
import cn.seldenor.intercitybus.activity.InterCityRouteListActivity
import cn.seldenor.intercitybus.activity.InterCityShiftListActivity
import cn.seldenor.intercitybus.databinding.IntercityOrderClaimItemBinding
import cn.seldenor.intercitybus.databinding.IntercityOrderItemBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityTopTaskHintLayoutBinding
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * L1-L3 from the intercity driver's home: the page lists the day's shifts and gives a task back;
 * its grab entry opens the task list, filtered by a route from the route list, where a task is
 * picked; the home's more menu builds a shift of the driver's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterCityShiftTest : InterCityTestBase() {

    /**
     * Shift 701 is held for 23:30 today, and shift 702 stays unassigned at 23:40, so 702 appears
     * only as an open task.
     */
    @Test
    fun pageListsTodaysShiftsAndTheTaskListPicksOneOnARoute() {
        holdShift(701)
        // Only the time changes here; driverId is left as seeded, so the page does not count 702
        // as the driver's.
        shift(702).addProperty("outTime", "$today 23:40:00")
        val page = intercityHome().intercityPage()
        val list = page.binding.intercityBrvLoad
        // Two rows means the task header at position 0 plus the one held shift.
        waitFor("today's shift") { (list.adapter?.itemCount ?: 0) == 2 }
        val header = list.row<IntercityTopTaskHintLayoutBinding>(0)
        assertEquals("您有1个班次任务", header.tvTaskAnnouncement.text.toString())
        val row = list.row<IntercityOrderItemBindingImpl>(1)
        assertEquals(listOf("23:30", "杭州汽车北站", "绍兴北站", "浙A•12345", "已售：1", "余座：6"),
            listOf(row.orderTimeText, row.originText, row.destinationText, row.driverPlateText, row.sellSeatText, row.seatRemainingText)
                .map { it.text.toString() })
        // The prompt asks the driver to leave at 23:00, half an hour before the 23:30 departure
        // that holdShift gave the shift.
        assertEquals("请23:00出发接乘客", row.orderStatusText.text.toString())

        tapRow(list, 0) { DataBindingUtil.getBinding<IntercityTopTaskHintLayoutBinding>(it)!!.ivGrabOrder }
        val tasks = next(InterCityShiftListActivity::class.java)
        val taskList = tasks.binding.recyclerView
        waitFor("open tasks") { taskList.adapter!!.itemCount == 1 }
        val task = taskList.row<IntercityOrderClaimItemBinding>(0)
        assertEquals("杭州汽车北站", task.intercityOriginText.text.toString())
        assertEquals("已售：0", task.intercitySellSeatText.text.toString())

        // Waits past the 800 ms a screen needs between taps, so that the next tap is not dropped.
        pace()
        tap(tasks.binding.allRouteText)
        val routes = next(InterCityRouteListActivity::class.java)
        // Keeps the intent that opened the route list, because any later call to next overwrites
        // asked.
        val askedRoute = asked
        waitFor("routes") { routes.binding.recyclerView.adapter!!.itemCount == 1 }
        tapRow(routes.binding.recyclerView, 0)
        answer(tasks, routes, askedRoute)
        assertEquals("杭州汽车北站→绍兴北站", tasks.binding.allRouteText.text.toString())
        // The first pickTaskList call loaded every task and the second one reloads for the chosen
        // route, which is why the test waits for exactly two calls.
        waitFor("the route's tasks") { backend.calls("intercity/pickTaskList").size == 2 && taskList.adapter!!.itemCount == 1 }
        assertEquals("31", backend.calls("intercity/pickTaskList").last().params["routeId"])

        tapRow(taskList, 0) { DataBindingUtil.getBinding<IntercityOrderClaimItemBinding>(it)!!.commitButton }
        waitFor("task picked") { tasks.isFinishing }
        // The picked task now belongs to the driver, 10001, whose id holdShift also writes.
        assertEquals(10001L, shift(702).get("driverId").asLong)
    }

    /** A shift with no ticket sold shows its give-back button; giving it back frees it and the page reads again. */
    @Test
    fun givingBackATaskFreesItAndThePageReadsAgain() {
        // Holds 702 rather than 701, since per the test's comment it is a shift with no ticket
        // sold and so shows the give-back button.
        holdShift(702)
        val page = intercityHome().intercityPage()
        val list = page.binding.intercityBrvLoad
        waitFor("today's shift") { (list.adapter?.itemCount ?: 0) == 2 }
        tapRow(list, 1) { DataBindingUtil.getBinding<IntercityOrderItemBindingImpl>(it)!!.actionText }
        // Giving the task back clears its driver to 0 in the backend.
        waitFor("task given back") { shift(702).get("driverId").asLong == 0L }
        // The row count stays at 2 after the re-read, but the header changes to report no task.
        waitFor("page read again") { list.adapter!!.itemCount == 2 && list.row<IntercityTopTaskHintLayoutBinding>(0).tvTaskAnnouncement.text.toString() == "暂无任务" }
    }

    /** L1's date picker: the page's calendar icon opens the days; the day tapped is the one the page lists. */
    @Test
    fun calendarPicksTheDayThePageLists() {
        holdShift(702)
        val tomorrow = today.plusDays(1)
        // Moving the held shift to 08:00 tomorrow leaves today with nothing, which is what the
        // next wait checks.
        shift(702).addProperty("outTime", "$tomorrow 08:00:00")
        val main = intercityHome()
        val page = main.intercityPage()
        val list = page.binding.intercityBrvLoad
        waitFor("today: no task") { list.adapter?.itemCount == 2 && list.row<IntercityTopTaskHintLayoutBinding>(0).tvTaskAnnouncement.text.toString() == "暂无任务" }

        tap(page.binding.ivCalendar)
        val calendar = next(CalendarRecycleView::class.java)
        val days = calendar.binding.calendarList
        // The calendar's weekday header starts on Sunday.
        assertEquals("日一二三四五六", calendar.binding.run { listOf(sunText, monText, tueText, wedText, thursText, friText, satText) }.joinToString("") { it.text })
        // Finds the adapter position whose section has date info and whose timestamp, read in the
        // system time zone, falls on tomorrow; sections without date info are skipped.
        val day = (0 until days.adapter!!.itemCount).first {
            calendar.sections[it].let { d -> d.hasDateInfo() && d.dateInfoData.timestamp.let { t -> java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate() } == tomorrow }
        }
        tapRow(days, day)
        // Passes no intent, so answer falls back to asked, which still holds the intent that
        // opened the calendar.
        answer(main, calendar)
        // The page must ask for the shift list under tomorrow's ISO date before its rows count as
        // tomorrow's.
        waitFor("tomorrow's shift") { backend.calls("intercity/driver/shiftList/{date}").any { it.path.endsWith("$tomorrow") } &&
            list.adapter?.itemCount == 2 && list.row<IntercityTopTaskHintLayoutBinding>(0).tvTaskAnnouncement.text.toString() == "您有1个班次任务" }
        assertEquals("08:00", list.row<IntercityOrderItemBindingImpl>(1).orderTimeText.text.toString())
    }

    /** The home's more menu: the long-distance carpool list builds a shift on a route at a time from the picker. */
    @Test
    fun homeMenuBuildsTheDriversOwnShift() {
        val main = intercityHome()
        // The news icon opens the more menu as a popup window, not as a new screen.
        tap(main.binding.ivNews)
        waitFor("more menu") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val menu = DataBindingUtil.getBinding<PopWindowMoreLayoutBinding>(shadowOf(app).latestPopupWindow.contentView)!!.recyclerMainMore
        // Reads each row's title with titleOf, since the rows are checked by their shown text
        // rather than by a bound field.
        val titles = (0 until menu.adapter!!.itemCount).map { (menu.findViewHolderForAdapterPosition(it)!!.itemView as android.view.ViewGroup).let { row -> titleOf(row) } }
        assertEquals(listOf("消息", "乘客扫码", "长途拼车列表"), titles)
        // Position 2 is the long-distance carpool entry, following the titles checked just above.
        tapRow(menu, 2) { DataBindingUtil.getBinding<PopWindowItemMoreBindingImpl>(it)!!.mboundView1 }
        val built = next(InterCityDriverSelfBuiltTravelActivity::class.java)

        // Tapping the route field opens the same route list that the task list uses.
        tap(built.binding.etDriverEntryName)
        val routes = next(InterCityRouteListActivity::class.java)
        val askedRoute = asked
        waitFor("routes") { routes.binding.recyclerView.adapter!!.itemCount == 1 }
        tapRow(routes.binding.recyclerView, 0)
        answer(built, routes, askedRoute)
        assertEquals("杭州汽车北站→绍兴北站", built.binding.etDriverEntryName.text.toString())

        pace()
        tap(built.binding.etDriverEntryTime)
        // The time picker is found by the btnSubmit id from the lpublic module; confirming it
        // without moving the wheels still fills the field.
        waitFor("time picker") { built.findViewById<View>(cn.seldenor.lpublic.R.id.btnSubmit)?.isShown == true }
        tap(built.findViewById(cn.seldenor.lpublic.R.id.btnSubmit))
        assertTrue(built.binding.etDriverEntryTime.text.isNotEmpty())
        pace()
        tap(built.binding.tvCommit)
        waitFor("built") { built.isFinishing }
        // Exactly one shift carries selfBuilt, and it is the one this form just created.
        val own = backend.state().list("shifts").map { it.asJsonObject }.single { it.has("selfBuilt") }
        assertEquals(10001L, own.get("driverId").asLong)
        assertEquals(31L, own.get("routeId").asLong)
    }

    /** No task left: the list shows its placeholder and stops its spinner. */
    @Test
    fun emptyTaskListShowsItsPlaceholderAndStopsPaging() {
        // Gives every shift to driver 20002, so the driver holds none and no task is left open.
        backend.state().list("shifts").forEach { it.asJsonObject.addProperty("driverId", 20002) }
        val page = intercityHome().intercityPage()
        val list = page.binding.intercityBrvLoad
        waitFor("page") { (list.adapter?.itemCount ?: 0) == 2 }
        tapRow(list, 0) { DataBindingUtil.getBinding<IntercityTopTaskHintLayoutBinding>(it)!!.ivGrabOrder }
        val tasks = next(InterCityShiftListActivity::class.java)
        // The empty list is shown as a single NullListBean item, not as zero items.
        waitFor("placeholder") { tasks.viewModel.items.singleOrNull() is cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel.NullListBean }
        assertTrue(!tasks.binding.swipeRefresh.isRefreshing)
    }

    /**
     * Walks the row's view tree level by level; generateSequence ends when a level has no
     * children, and the title is the first TextView found breadth-first. A row with no TextView
     * makes first throw.
     */
    private fun titleOf(row: android.view.ViewGroup): String =
        generateSequence(listOf<View>(row)) { vs -> vs.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.widget.TextView>().first().text.toString()
}

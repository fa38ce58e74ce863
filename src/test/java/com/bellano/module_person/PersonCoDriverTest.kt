/*
 * Seeds a certification for driver 10001 whose vice entry describes a co-driver, stores service
 * type 6 in preferences, and opens the co-driver list from the hub. The single row is dragged left
 * with hand-built touch events, the revealed delete item is tapped, and the test waits for the
 * backend record to lose its vice entry and for the adapter to empty. The toolbar's right text
 * then has to start the intercity certification activity with isCoDriver set.
 */
package com.bellano.module_person

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.codriver.PersonalCoDriverFragment
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 29.1, from the hub of an intercity driver: the co-driver of the driver's application shows as a
 * row; a swipe opens its delete menu, which removes it on the stand-in; adding opens the intercity
 * certification as a co-driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonCoDriverTest : PersonHomeBase() {

    @Test
    fun rowsSwipeDeleteAndAdd() {
        backend.state().list("certifications").add(JsonObject().apply {
            addProperty("certifyId", 601); addProperty("userId", 10001); addProperty("serviceType", 6)
            addProperty("drivingState", 1); addProperty("travelState", 1); addProperty("coDriverState", 1); addProperty("taxiState", 3)
            add("vice", JsonObject().apply {
                addProperty("viceDriverId", 6011); addProperty("realName", "李副驾"); addProperty("phone", "13900000021")
            })
        })
        // Stored before hub() is built, so the hub is opened with service type 6 already set.
        SharePreferenceUtils.putValue(app, serviceTypeKey, 6)
        hub().window.decorView.tapItem(app.getString(R.string.person_vice_class_driver))
        val screen = follow()
        val list = screen.page<PersonalCoDriverFragment>().binding.brvLoad
        waitFor("row") { list.childCount == 1 }
        screen.window.decorView.text(app.getString(R.string.person_co_driver_verified))

        // The driver swipes the row to the left and taps the menu's delete.
        val row = list.getChildAt(0)
        // The drag starts 10 px inside the row's right edge at its vertical middle; ten moves of
        // 20 px each, 10 ms apart, carry it 200 px left, and the up event lands at row.width - 210
        // after 120 ms.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, row.width - 10f, y, 0))
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, row.width - 10f - i * 20, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, row.width - 210f, y, 0))
        // Lets the swipe menu finish opening before its delete text is looked up.
        settle(5)
        // The tap goes to the text's parent, which is the menu item that takes the click.
        tap(screen.window.decorView.text(app.getString(cn.seldenor.lpublic.R.string.public_to_delete)).parent as android.view.View) // the menu item
        waitFor("deleted") { !backend.state().list("certifications")[0].asJsonObject.has("vice") }
        waitFor("row gone") { list.adapter!!.itemCount == 0 }

        // The add action is the toolbar's right text view, reached by casting to
        // SimpleFragmentActivity.
        tap((screen as SimpleFragmentActivity).toolbar!!.findViewById<TextView>(R.id.tv_toolbar_right))
        waitFor("certification") { shadowOf(app).peekNextStartedActivity() != null }
        val cert = shadowOf(app).nextStartedActivity
        assertEquals("cn.seldenor.intercitycert.CertAuthActivity", cert.component!!.className)
        assertTrue(cert.getBooleanExtra("isCoDriver", false))
    }
}

/*
 * Tests the city picker that CommonRouterService opens for a result. openPicker starts it from a
 * bare host activity, checks the request code, and builds CommonCityActivity from the captured
 * intent. rows reads the adapter's item names, including the one-letter initial headers. Typing
 * into the search box filters the list after the main looper runs. Tapping a row finishes the
 * picker with RESULT_OK and the city's name.
 */
package cn.seldenor.common

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import cn.seldenor.common.adapter.CityAdapter
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.CommonRouterService
import com.appjoint2.core.AppJoint2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import cn.seldenor.lpublic.tapRow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * P: the city picker (openCommonPage, request 32) lists the cities under their pinyin initials,
 * narrows the list to the typed name and returns the tapped city in "Selectcity".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CommonCityTest {

    private fun openPicker(): CommonCityActivity {
        // A plain Activity is enough as the host; it only has to record the started intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppJoint2.service(CommonRouterService::class.java)!!.openCommonPage(host)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(32, started.requestCode)
        // The picker is built from the captured intent, so it starts with the extras the router
        // set.
        return Robolectric.buildActivity(CommonCityActivity::class.java, started.intent).setup().get()
    }

    /**
     * For example, "b" followed by "北京市": header and city rows appear in the same list.
     */
    private fun rows(screen: CommonCityActivity) = (screen.binding.rvCity.adapter as CityAdapter).items.map { it.name }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsByPinyinFiltersAndReturnsTheTappedCity() {
        val screen = openPicker()
        assertEquals(
            listOf("b", "北京市", "c", "成都市", "g", "广州市", "h", "杭州市", "湖州市", "n", "南京市", "宁波市",
                "s", "上海市", "苏州市", "深圳市", "w", "无锡市", "温州市"),
            rows(screen)
        )

        screen.binding.etSearchCityInput.setText("州")
        // Running the main looper lets the filter posted by the text change take effect before
        // rows are read.
        idle()
        // A filtered list keeps only matching cities, without initial headers, in the same order
        // as the full list.
        assertEquals(listOf("广州市", "杭州市", "湖州市", "苏州市", "温州市"), rows(screen))

        // The row of 湖州市 (adapter position 3: the header comes first), as the list lays it out.
        tapRow(screen.binding.rvCity, 3) { row ->
            assertEquals("湖州市", row.findViewById<TextView>(R.id.tv_city).text.toString())
            // Returns the row itself as the view to tap.
            row
        }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The tapped name comes back under the extra key "Selectcity".
        assertEquals("湖州市", shadowOf(screen).resultIntent.getStringExtra("Selectcity"))
    }

    @Test
    fun clearingTheNameShowsAllCitiesAgain() {
        val screen = openPicker()
        // Saves the full list, headers included, to compare once the search is cleared.
        val all = rows(screen)
        screen.binding.etSearchCityInput.setText("杭")
        idle()
        assertEquals(listOf("杭州市"), rows(screen))
        // An empty search brings back the full list exactly as it was, headers and order included.
        screen.binding.etSearchCityInput.setText("")
        idle()
        assertEquals(all, rows(screen))
    }
}

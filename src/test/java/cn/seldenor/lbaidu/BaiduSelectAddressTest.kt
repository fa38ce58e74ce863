/*
 * Checks the place search of BaiduSelectAddressActivity. Before each test, places() empties
 * StandInPlaces, adds four places in a fixed order, three in one city and one in another, and
 * stores the driver's city under the "city" preference; noPlaces() empties the list again
 * afterwards. Each test types into etSearch, drains the main looper so the search and the list
 * update run, and then reads the titles of the view model's poiItems. Picking a row finishes the
 * screen with result code 1001 and puts the place's fields in the result extras.
 */
package cn.seldenor.lbaidu

import android.os.Looper
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.baidu.mapapi.search.core.StandInPlaces
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * O4: the address picker searches places by the typed keyword in the driver's city and returns
 * the picked one's latitude, longitude, title, address, city and codes; emptying the box starts
 * no search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduSelectAddressTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun places() {
        StandInPlaces.clear()
        // The arguments after the coordinates are the area code and the city code, added as Ints;
        // the result extras return them as Strings.
        StandInPlaces.add("杭州东站", "天城路1号", "杭州市", "上城区", 30.2966, 120.2193, 330102, 179)
        StandInPlaces.add("西湖文化广场", "中山北路572号", "杭州市", "拱墅区", 30.2811, 120.1714, 330105, 179)
        StandInPlaces.add("西湖国宾馆", "杨公堤18号", "杭州市", "西湖区", 30.2437, 120.1389, 330106, 179)
        StandInPlaces.add("上海虹桥站", "申贵路1500号", "上海市", "闵行区", 31.1942, 121.3203, 310112, 289)
        // This city preference is what restricts the search to the driver's city; without it the
        // first assertion's list would not hold.
        SharePreferenceUtils.putValue(app, "city", "杭州市")
    }

    @After
    fun noPlaces() {
        StandInPlaces.clear()
    }

    /**
     * Every item is cast to PoiAddressBean, so an item of any other type fails the test with a
     * ClassCastException.
     */
    private fun titles(vm: BaiduSelectAddressViewModel) =
        vm.poiItems.map { (it as BaiduSelectAddressViewModel.PoiAddressBean).titleField.get() }

    @Test
    fun keywordSearchReturnsThePickedPlace() {
        val controller = Robolectric.buildActivity(BaiduSelectAddressActivity::class.java).setup()
        val screen = controller.get()
        val vm = screen.mViewModel
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing typed the stations of the driver's city come first.
        assertEquals(listOf("杭州东站", "上海虹桥站"), titles(vm))

        // setText fires the text watcher, and the search results reach poiItems only after the
        // looper is drained.
        screen.mBinding.etSearch.setText("西湖")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("西湖文化广场", "西湖国宾馆"), titles(vm))

        // Tapping row 0 picks the first title from the list above, so the extras below must match
        // that place's values as added in places().
        tapRow(screen.mBinding.addressList, 0)
        assertTrue(screen.isFinishing)
        assertEquals(1001, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("西湖文化广场", result.getStringExtra("RESULT_TITLE"))
        assertEquals("中山北路572号", result.getStringExtra("RESULT_ADDRESS"))
        // Latitude and longitude come back as Serializable extras and are cast to Double, while
        // the codes come back as strings such as "330105" and "179".
        assertEquals(30.2811, result.getSerializableExtra("RESULT_LAT") as Double, 1e-9)
        assertEquals(120.1714, result.getSerializableExtra("RESULT_LON") as Double, 1e-9)
        assertEquals("杭州市", result.getStringExtra("RESULT_CITYNAME"))
        assertEquals("330105", result.getStringExtra("RESULT_ADCODE"))
        assertEquals("179", result.getStringExtra("RESULT_CITYCODE"))
    }

    @Test
    fun emptyKeywordStartsNoSearch() {
        val screen = Robolectric.buildActivity(BaiduSelectAddressActivity::class.java).setup().get()
        screen.mBinding.etSearch.setText("西湖")
        shadowOf(Looper.getMainLooper()).idle()

        // Emptying the box after a search must leave poiItems as they were; the looper is drained
        // so any search it did start would have had time to show.
        screen.mBinding.etSearch.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // The last results stay: no search for the default keyword ran.
        assertEquals(listOf("西湖文化广场", "西湖国宾馆"), titles(screen.mViewModel))
    }
}

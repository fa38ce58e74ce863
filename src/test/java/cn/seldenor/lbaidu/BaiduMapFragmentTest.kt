/*
 * Hosts the two map fragments in a bare FragmentActivity, passes positions to them as Location
 * parcelables in their arguments, and reads the Baidu map's overlays, map status and child views
 * to see what they draw. pair() turns each LatLng into a Pair so that positions compare by value
 * with assertEquals. The first test moves the car by sending the LocationForegroundService action
 * broadcast with a "location" extra and then idling the main looper so the fragment's receiver
 * runs. The second posts the shift's points to the BaiduSharedViewModel of the host activity, and
 * the intercity fragment draws the route from them.
 */
package cn.seldenor.lbaidu

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.lbaidu.fragment.BaiduMapFragment
import cn.seldenor.lbaidu.fragment.InterCityBaiduMapFragment
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.UISingleEvent
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * O2: the order map shows the driver's car at its position (camera on it, zoom 17), the passenger's
 * point with the waiting window, and follows the car with each position broadcast; the intercity
 * map draws the driving route from the car through the shift's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduMapFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun at(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun LatLng.pair() = latitude to longitude

    @Test
    fun showsCarAndPassengerPointAndFollowsTheCar() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val map = BaiduMapFragment().apply {
            arguments = Bundle().apply {
                putParcelable("startLocation", at(30.2900, 120.2100))
                putParcelable("endLocation", at(30.2966, 120.2193))
                putInt("status", 1)
                putString("portrait", "")
            }
        }
        // commitNow attaches the fragment synchronously, so its binding and its map overlays
        // already exist on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        val mapView = map.binding.mapView

        // single() also checks that the car is the only overlay at the start; the passenger's
        // point is not an overlay but a view added to the MapView, read below as child 0.
        val car = mapView.map.overlays.single() as Marker
        assertEquals(30.2900 to 120.2100, car.position.pair())
        assertEquals(30.2900 to 120.2100, mapView.map.mapStatus.target.pair())
        assertEquals(17f, mapView.map.mapStatus.zoom)
        val window = mapView.getChildAt(0)
        // The window view is placed on the map through its map layout params, so its position is
        // read from those params rather than from the view itself.
        assertEquals(30.2966 to 120.2193, mapView.getMapLayoutParams(window).position.pair())
        assertEquals("等待乘客上车", window.findViewById<TextView>(R.id.distance).text.toString())

        // Worked example: the car goes from 30.2900,120.2100 to 30.2910,120.2100, so the latitude
        // grows while the longitude stays the same, which is a move due north and so a rotation of
        // 0.
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            .putExtra("location", at(30.2910, 120.2100)))
        idle()
        assertEquals(30.2910 to 120.2100, car.position.pair())
        assertEquals(30.2910 to 120.2100, mapView.map.mapStatus.target.pair())
        // Heading north.
        assertEquals(0f, car.rotate, 0.01f)
    }

    @Test
    fun intercityMapDrawsTheRouteThroughTheShiftPoints() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val map = InterCityBaiduMapFragment().apply {
            arguments = Bundle().apply { putParcelable("startLocation", at(30.2900, 120.2100)) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        val points = arrayListOf(LatLng(30.2966, 120.2193), LatLng(30.2811, 120.1714))
        // The view model is obtained with the host activity as its owner and the points are
        // wrapped in a UISingleEvent; idle() then lets the fragment's observer and the route
        // drawing run.
        ViewModelProvider(host)[BaiduSharedViewModel::class.java].routeLiveData.value = UISingleEvent(points)
        idle()

        val overlays = map.binding.mapView.map.overlays
        // The line starts at the car's startLocation rather than at the first shift point and ends
        // at the last shift point; the middle point is only checked with contains because the
        // driving route can add points between them.
        val line = overlays.filterIsInstance<Polyline>().single()
        assertEquals(30.2900 to 120.2100, line.points.first().pair())
        assertEquals(30.2811 to 120.1714, line.points.last().pair())
        assertEquals(true, line.points.map { it.pair() }.contains(30.2966 to 120.2193))
        // The car is put back at its position after the map was cleared for the route.
        val markers = overlays.filterIsInstance<Marker>().map { it.position.pair() }
        // Markers are checked by containment because the route can add others; the car and the
        // last shift point must both be among them.
        assertEquals(true, markers.contains(30.2900 to 120.2100))
        assertEquals(true, markers.contains(30.2811 to 120.1714))
    }
}

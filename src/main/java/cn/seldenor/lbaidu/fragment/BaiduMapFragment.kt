/*
 * Shows a car marker on a Baidu map at the start location taken from the fragment arguments, then
 * moves, rotates and recenters on it as location broadcasts arrive. An info window anchored at an
 * end location shows either a waiting counter that grows by 0.1 every 6 seconds or a route's time
 * and distance. initialize registers the location receiver and observes the shared view model,
 * whose end-location events call showWaitingPassengers. release reads the arguments and calls
 * showStartLocation, which assigns mapView, so it must run before any lifecycle callback,
 * broadcast or info-window call that reads mapView.
 */
package cn.seldenor.lbaidu.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapBinding
import cn.seldenor.lbaidu.overlayutil.DrivingRouteOverlay
import cn.seldenor.lbaidu.util.LonLatUtil
import cn.seldenor.lbaidu.viewmodel.BaiduMapViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MapViewLayoutParams
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class BaiduMapFragment : BaiduBaseFragment<BaiduMapViewModel, BaiduFragmentMapBinding>() {

    /**
     * Created and registered in initialize and unregistered in onDestroy; it is an inner class, so
     * it reads this fragment's marker and map.
     */
    var locationReceiver: LocationReceiver? = null
    /**
     * Created on the first searchDrivingRoute call, reused for later calls and destroyed in
     * onDestroy.
     */
    var routePlanSearch: RoutePlanSearch? = null
    /**
     * Assigned only in showStartLocation from the binding; onPause, onResume, onDestroy and the
     * receiver all read it.
     */
    private lateinit var mapView: MapView
    private lateinit var sharedViewModel: BaiduSharedViewModel
    /**
     * The running waiting timer; it is disposed before a new one replaces it and again in
     * onDestroy.
     */
    private var intervalSubscription: Disposable? = null
    /**
     * Kept across calls, so a restarted timer continues from the previous total instead of from
     * zero.
     */
    private var waitingMinutes: Float = 0f
    /**
     * Inflated once and shared by showWaitingPassengers and showRouteInfo, which both write into
     * the same portrait, time and distance views.
     */
    private var infoWindowView: View? = null
    private var carMarker: Marker? = null
    /**
     * Previous fix, used to compute the marker's heading when the next fix arrives.
     */
    private var currentLocation: Location? = null

    override fun onDialogReady(dialog: Dialog) {
    }

    override
    fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override
    fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override
    /**
     * Disposing the interval here stops its callback from writing to infoWindowView after the
     * fragment is gone.
     */
    fun onDestroy() {
        mapView.onDestroy()
        context?.unregisterReceiver(locationReceiver)
        mapView.map.isMyLocationEnabled = false
        routePlanSearch?.destroy()
        intervalSubscription?.dispose()
        super.onDestroy()
    }

    override
    fun getLayout(): Int {
        return R.layout.baidu_fragment_map
    }

    override
    fun getViewModelClass(): Class<BaiduMapViewModel> {
        return BaiduMapViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * The start location is required, and the !! throws if it is missing. The waiting window
     * appears only when an end location is present and status is 1; with status 0, only the car
     * marker is shown.
     */
    override fun release() {
        val start = arguments?.getParcelable<Location>("startLocation")
        val end = arguments?.getParcelable<Location>("endLocation")
        // getInt returns 0 for a missing key, so status is null only when there are no arguments
        // at all.
        val status = arguments?.getInt("status")
        val portrait = arguments?.getString("portrait") ?: ""
        showStartLocation(start!!)
        if (end != null && status != null && status == 1) {
            showWaitingPassengers(end, portrait)
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app with the
     * given action; a missing activity throws instead of leaving sharedViewModel unset.
     */
    override fun initialize() {
        locationReceiver = LocationReceiver()
        val locationFilter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(
            context!!, locationReceiver, locationFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        activity?.let {
            sharedViewModel = ViewModelProvider(it)[BaiduSharedViewModel::class.java]
            // The fragment is the lifecycle owner, so events are delivered only while it is
            // started.
            sharedViewModel.bundleLiveData.observe(this) { event ->
                onEndLocationEvent(event)
            }
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }

    private fun onEndLocationEvent(event: UISingleEvent<Bundle>) {
        // Only non-null content is handled. The bundle must carry endLocation or the !! throws,
        // and portrait falls back to an empty string.
        event.contentIfNotHandled?.let { data ->
            val message = "--->$data"
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, message)
            }
            val end = data.getParcelable<Location>("endLocation")
            val portrait: String = data.getString("portrait", "")

            showWaitingPassengers(end!!, portrait)
        }
    }

    // Plans a driving route between the two locations and shows its duration and distance
    private fun searchDrivingRoute(start: Location, end: Location, portrait: String) {
        // The listener is attached only when the search is first created, so its callback keeps
        // the end and portrait passed to that first call.
        if (routePlanSearch == null) {
            val search = RoutePlanSearch.newInstance()
            routePlanSearch = search
            search?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                    val map: BaiduMap = mapView.map
                    val overlay = DrivingRouteOverlay(map)
                    // Only the first route line is drawn and reported; an empty result leaves the
                    // map unchanged.
                    if (drivingRouteResult.routeLines.size > 0) {
                        val line: DrivingRouteLine = drivingRouteResult.routeLines[0]
                        overlay.setData(line)
                        overlay.addToMap()
                        // The code treats duration as seconds and distance as metres, for example
                        // 900 and 4500 become "15.0" minutes and "4.5" km in showRouteInfo.
                        showRouteInfo(line.duration, line.distance, end, portrait)
                    }
                }

                override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                }

                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
                }

                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {
                }

                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                }
            })
        }
        val startNode = PlanNode.withLocation(LatLng(start.latitude, start.longitude))
        val endNode = PlanNode.withLocation(LatLng(end.latitude, end.longitude))
        // The search is asynchronous; its result arrives in onGetDrivingRouteResult above.
        routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(startNode).to(endNode))
    }

    fun showStartLocation(startLocation: Location) {
        mapView = binding.mapView
        currentLocation = startLocation
        // The returned overlay is cast to Marker so that the receiver can later set its position
        // and rotation.
        carMarker = mapView.map.addOverlay(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(cn.seldenor.lpublic.R.mipmap.express_car))
                .position(
                    LatLng(
                        startLocation.latitude,
                        startLocation.longitude
                    )
                )
        ) as Marker
        // Centers on the start point at zoom level 17 with an animation.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
            LatLng(
                startLocation.latitude,
                startLocation.longitude
            ), 17f
        )
        if (mapStatusUpdate != null) {
            mapView.map.animateMapStatus(mapStatusUpdate)
        }
    }

    @SuppressLint("AutoDispose")
    fun showWaitingPassengers(endLocation: Location, portrait: String) {
        // The window is inflated and positioned only once, at the endLocation of the first call;
        // later calls with another end update its contents but do not move it.
        if (infoWindowView == null) {
            infoWindowView = LayoutInflater.from(context).inflate(
                R.layout.baidu_layout_info_window, null
            )
            val params = MapViewLayoutParams.Builder().layoutMode(
                MapViewLayoutParams.ELayoutMode.mapMode
            )
                .position(
                    LatLng(
                        endLocation.latitude,
                        endLocation.longitude
                    )
                )
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .yOffset(-37)
                .build()
            mapView.addView(infoWindowView, params)
        }
        loadPortrait(portrait, findPortraitView(infoWindowView!!))
        // The distance view shows a waiting message here instead of a distance.
        findDistanceView(infoWindowView!!).setText(com.baidu.idl.face.platform.ui.R.string.baidu_waiting_passengers)

        // Without this, each call would add another timer, and the counter would advance several
        // times per tick.
        intervalSubscription?.dispose()

        // The first tick comes after 6 seconds and then one every 6 seconds on the main thread.
        // Each tick adds 0.1 minute, so after 60 seconds the ten ticks show "1.0".
        intervalSubscription = ObservableInterval(
            6L,
            6L,
            TimeUnit.SECONDS, AndroidSchedulers.mainThread()
        ).subscribe {
            waitingMinutes += 0.1f
            val minutesString = String.format("%.1f", waitingMinutes)
            findTimeView(infoWindowView!!).setText(formatTimeText(minutesString))
        }
    }

    fun showRouteInfo(
        duration: Int,
        distance: Int,
        endLocation: Location,
        portrait: String
    ) {
        if (infoWindowView == null) {
            infoWindowView = LayoutInflater.from(context).inflate(
                R.layout.baidu_layout_info_window, null
            )
            val params = MapViewLayoutParams.Builder().layoutMode(
                MapViewLayoutParams.ELayoutMode.mapMode
            )
                .position(
                    LatLng(
                        endLocation.getLatitude(),
                        endLocation.getLongitude()
                    )
                )
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .yOffset(-37)
                .build()
            mapView.addView(infoWindowView, params)
        }
        loadPortrait(portrait, findPortraitView(infoWindowView!!))
        // For example, a duration of 150 shows "2.5" minutes and a distance of 1234 shows "1.2"
        // km.
        findTimeView(infoWindowView!!).setText(formatTimeText("%.1f".format(duration.toFloat() / 60)))
        findDistanceView(infoWindowView!!).setText(formatDistanceText("%.1f".format(distance.toFloat() / 1000)))
    }

    fun loadPortrait(url: String, view: ImageView) {
        // A failed load is dropped and leaves the view as it was. The size is taken from the
        // view's width and height once it is laid out.
        try {
            Picasso.get().load(url).fit().centerCrop().into(view)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the time, a newline and the minutes label, and passes the time again on its own
     * together with R.dimen.baidu_map_time.
     */
    fun formatTimeText(time: String): CharSequence {
        return SpannableUtil.sizeParts(
            requireContext(),
            R.dimen.baidu_map_time, time + "\n" + getString(cn.seldenor.lpublic.R.string.public_minutes), "" + time
        )
    }

    /**
     * Builds the label, the distance and the kilo unit string, and passes the distance on its own
     * together with the gray color resource.
     */
    fun formatDistanceText(distance: String): CharSequence {
        return SpannableUtil.colorParts(
            requireContext(),
            cn.seldenor.lpublic.R.color.public_gray_1ca,
            getString(com.baidu.idl.face.platform.ui.R.string.baidu_distance_to_passengers) + distance
                    + getString(cn.seldenor.lpublic.R.string.public_kilo), "" + distance
        )
    }

    /**
     * The cast throws if the inflated layout has no view with this id or the view has another
     * type; the two finders below behave the same way.
     */
    fun findPortraitView(view: View): ImageView {
        return view.findViewById<View>(R.id.portrait) as ImageView
    }

    fun findTimeView(view: View): TextView {
        return view.findViewById<View>(R.id.time) as TextView
    }

    fun findDistanceView(view: View): TextView {
        return view.findViewById<View>(R.id.distance) as TextView
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val newLocation = intent.getParcelableExtra<Location>("location")
            newLocation?.let {
                carMarker?.position = LatLng(it.latitude, it.longitude)
            }
            // Heading needs both the previous and the new fix; LonLatUtil.getAngle takes longitude
            // before latitude for each point.
            if (currentLocation != null && newLocation != null) {
                carMarker?.setRotate(
                    LonLatUtil.getAngle(
                        currentLocation!!.longitude,
                        currentLocation!!.latitude,
                        newLocation.longitude,
                        newLocation.latitude
                    ).toFloat()
                )
            }
            // The previous fix is overwritten even by a null extra, so a rotation needs two
            // consecutive non-null fixes.
            currentLocation = newLocation
            carMarker?.takeIf { it.position != null }?.let { marker ->
                newLocation?.let {
                    // Hands the marker, the new target and the map to LonLatUtil.moveMarker.
                    LonLatUtil.moveMarker(marker, LatLng(it.latitude, it.longitude), mapView.map)
                }
            }
            newLocation?.let {
                // newLatLng recenters on the new fix and keeps the current zoom, and setMapStatus
                // applies it without animation.
                val update =
                    MapStatusUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))
                mapView.map.setMapStatus(update)
            }
        }
    }
}

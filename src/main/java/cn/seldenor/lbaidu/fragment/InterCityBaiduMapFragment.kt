/*
 * Shows a Baidu map with a car marker for an inter-city trip, moving and rotating that marker as
 * location broadcasts arrive and drawing driving routes through route-plan searches. initialize
 * registers the broadcast receiver and observes three streams on the activity-scoped shared view
 * model: a bundle that opens an info window with a waiting timer, a flag that picks the icon for
 * later route overlays, and a point list that clears the map and plans a route through it. release
 * reads the start location from the fragment arguments and places the car marker. mapView is
 * lateinit and assigned only in initMapAt, so handlers that touch the map need that call to have
 * happened first. Route results arrive asynchronously in the listener attached when the
 * RoutePlanSearch is first created, and onDestroy tears down the map view, receiver, search and
 * timer.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapInterCityBinding
import cn.seldenor.lbaidu.overlayutil.DrivingRouteOverlay
import cn.seldenor.lbaidu.util.LonLatUtil
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel
import cn.seldenor.lpublic.base.UISingleEvent
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MapViewLayoutParams
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * The type arguments tie the base fragment to its view model class and to the generated binding of
 * baidu_fragment_map_inter_city.
 */
class InterCityBaiduMapFragment :
    BaiduBaseFragment<InterCityBaiduMapViewModel, BaiduFragmentMapInterCityBinding>() {
    override fun getViewModelClass(): Class<InterCityBaiduMapViewModel> =
        InterCityBaiduMapViewModel::class.java

    override fun onDialogReady(dialog: Dialog) {
    }

    override fun getLayout(): Int {
        return R.layout.baidu_fragment_map_inter_city
    }

    override fun initialize() {
        locationReceiver = LocationReceiver()
        // The action string must match the one the location sender broadcasts.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        val intentFilter =
            IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // context!! throws if the fragment is not attached when initialize runs.
        ContextCompat.registerReceiver(
            context!!,
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Scoping the provider to the activity gives this fragment the same BaiduSharedViewModel
        // instance as other components of that activity.
        sharedViewModel = activity?.run {
            ViewModelProvider(this)[BaiduSharedViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        sharedViewModel.bundleLiveData.observe(this) {
            handleEndLocationEvent(it)
        }

        sharedViewModel.flagLiveData.observe(this) {
            handleIconEvent(it)
        }

        sharedViewModel.routeLiveData.observe(this) { event ->
            handleRouteListEvent(event)
        }
    }

    // Handle route list
    private fun handleRouteListEvent(event: UISingleEvent<*>) {
        // The cast is unchecked and allows null. A null or empty list leaves the map as it is.
        val list = event.contentIfNotHandled as ArrayList<LatLng>?
        if (list != null && list.size > 0) {
            // clear removes every overlay, the car marker included, which is why the marker is
            // added again at startLocation right after.
            mapView.map.clear()
            // This only starts the search. The route overlay is added later in the result
            // listener, after the clear, so the clear does not remove it.
            drawWaypointRoute(list)
            startLocation?.let { start -> initMapAt(start) }
        }
    }

    /**
     * iconName is read only when a waypoint route result arrives, so the flag must come before the
     * route list to affect that route. Null content leaves iconName unchanged.
     */
    private fun handleIconEvent(event: UISingleEvent<*>) {
        (event.contentIfNotHandled as Boolean?)?.let { flag ->
            iconName = when (flag) {
                true -> "icon_starting_point.png"
                false -> "icon_ending_point.png"
            }
        }
    }

    private fun handleEndLocationEvent(event: UISingleEvent<*>) {
        val bundle = event.contentIfNotHandled as Bundle?
        bundle?.let { data ->
            if (Logutils.isDebug()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + InterCityBaiduMapFragment::class.simpleName,
                    "--->$data"
                )
            }
            // The !! throws if the bundle has no "endLocation". A missing "portrait" falls back to
            // the given default.
            val endLocation = data.getParcelable<Location>("endLocation")!!
            val portrait = data.getString("portrait", "")
            startWaitingTimer(endLocation, portrait)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // My-location display is turned off before the map view is destroyed. The receiver
        // unregistered below is the one registered in initialize, and context?. skips the call
        // when the fragment is detached.
        mapView.map.isMyLocationEnabled = false
        mapView.onDestroy()
        context?.unregisterReceiver(locationReceiver)

        routePlanSearch?.destroy()
        // Stops the waiting timer so its callback no longer writes to the info window.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * The Baidu MapView must get the fragment's pause and resume so that its rendering follows the
     * fragment lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun release() {
        val arguments = arguments
        // release throws at initMapAt if the arguments lack "startLocation".
        startLocation = arguments?.getParcelable("startLocation")
        val state = arguments?.getInt("status")
        val portrait = arguments?.getString("portrait")
        initMapAt(startLocation!!)
    }

    /**
     * Assigned from the binding in initMapAt. Any access before that throws.
     */
    private lateinit var mapView: MapView
    /**
     * Null until initMapAt adds the marker. Each initMapAt call replaces it with the newly added
     * marker.
     */
    private var carMarker: Marker? = null
    var locationReceiver: LocationReceiver? = null
    /**
     * Previous fix, used as the origin when the marker's heading is computed.
     */
    private var currentLocation: Location? = null
    /**
     * Inflated once and shared by startWaitingTimer and showRouteInfo. It stays anchored where the
     * first of them placed it.
     */
    private var infoWindow: View? = null
    private var disposable: Disposable? = null
    /**
     * Waiting time shown in the time view. Only the timer changes it, adding 0.1 on each tick.
     */
    private var elapsedTime: Float = 0f
    var routePlanSearch: RoutePlanSearch? = null
    /**
     * Reused across calls of drawWaypointRoute and refilled on each one.
     */
    private var waypoints: ArrayList<PlanNode> = ArrayList()
    private var iconName: String? = null
    /**
     * Set from the arguments in release and overwritten by every broadcast. It is the origin of
     * waypoint routes and the spot where the marker is placed again after a clear.
     */
    var startLocation: Location? = null
    private lateinit var sharedViewModel: BaiduSharedViewModel

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // startLocation takes every broadcast value, null included, so later waypoint routes
            // start from the newest fix.
            val location = intent.getParcelableExtra<Location>("location")
            startLocation = location
            location?.let { loc ->
                carMarker?.let {
                    it.position = LatLng(loc.latitude, loc.longitude)
                }
            }

            // The heading runs from the previous fix to the new one, so it must be computed before
            // currentLocation is replaced below. The first broadcast after initMapAt measures from
            // the start location.
            if (currentLocation != null && location != null) {
                carMarker?.rotate = LonLatUtil.getAngle(
                    currentLocation!!.longitude,
                    currentLocation!!.latitude,
                    location.longitude,
                    location.latitude
                ).toFloat()
            }

            currentLocation = location

            if (carMarker != null) {
                location?.let {
                    carMarker?.position?.let { position ->
                        LonLatUtil.moveMarker(
                            carMarker,
                            LatLng(it.latitude, it.longitude),
                            mapView.map
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun startWaitingTimer(location: Location, portrait: String) {
        // Only the first call inflates and places the window, at this end location. Later calls
        // update the same views and leave its anchor where it was.
        if (infoWindow == null) {
            val inflater = LayoutInflater.from(context)
            infoWindow = inflater.inflate(R.layout.baidu_layout_info_window, null)
            val layoutParams = MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .position(LatLng(location.latitude, location.longitude))
                .width(MapViewLayoutParams.WRAP_CONTENT)
                .height(MapViewLayoutParams.WRAP_CONTENT)
                .yOffset(-37)
                .build()
            mapView.addView(infoWindow, layoutParams)
        }

        loadPortrait(portrait, findPortraitView(infoWindow!!))
        // While the timer runs, the distance view shows a waiting message instead of a distance.
        findDistanceView(infoWindow!!).setText(com.baidu.idl.face.platform.ui.R.string.baidu_waiting_passengers)

        // The previous subscription is disposed so that only one interval adds to elapsedTime.
        disposable?.dispose()
        // The first tick comes 6 seconds after the call. Ticks are delivered on the main thread,
        // so the views can be changed directly.
        val interval =
            Observable.interval(6, 6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        // Every 6 seconds the shown waiting time grows by 0.1
        disposable = interval.subscribe { tick ->
            elapsedTime += 0.1f
            // Starting from 0, after three ticks (18 seconds) elapsedTime is about 0.3 and the
            // view shows "0.3" with the minutes label.
            findTimeView(infoWindow!!).text = buildTimeText(String.format("%.1f", elapsedTime))
        }
    }

    private fun findPortraitView(view: View): ImageView {
        return view.findViewById(R.id.portrait)
    }

    private fun findTimeView(infoWindow: View): TextView {
        return infoWindow.findViewById(R.id.time)
    }

    private fun findDistanceView(view: View): TextView {
        return view.findViewById(R.id.distance)
    }

    /**
     * Each call adds another marker overlay. An earlier marker stays on the map unless the map was
     * cleared, as handleRouteListEvent does.
     */
    private fun initMapAt(location: Location) {
        mapView = binding.mapView
        currentLocation = location
        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(cn.seldenor.lpublic.R.mipmap.express_car))
            .position(LatLng(location.latitude, location.longitude))
        // The map is animated to this point at zoom level 17.
        carMarker = mapView.map.addOverlay(markerOptions) as Marker
        val zoomTo = MapStatusUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude), 17f
        )
        zoomTo?.let { mapView.map.animateMapStatus(it) }
    }

    /**
     * Builds the number, a line break and the minutes string, and passes the number as the part to
     * emphasize with the baidu_map_time size. For "2.5", the text is "2.5" above the minutes
     * label.
     */
    private fun buildTimeText(format: String): CharSequence {
        return SpannableUtil.highlightSize(
            requireContext(),
            R.dimen.baidu_map_time,
            format + "\n" + getString(cn.seldenor.lpublic.R.string.public_minutes),
            "" + format
        )
    }

    /**
     * The number goes between the distance prefix and the kilometre suffix, and is passed as the
     * part to color with public_gray_1ca.
     */
    private fun buildDistanceText(format: String): CharSequence {
        return SpannableUtil.highlightColor(
            requireContext(),
            cn.seldenor.lpublic.R.color.public_gray_1ca,
            getString(com.baidu.idl.face.platform.ui.R.string.baidu_distance_to_passengers) + format +
                getString(cn.seldenor.lpublic.R.string.public_kilo),
            "" + format
        )
    }

    fun drawWaypointRoute(points: ArrayList<LatLng>) {
        if (points.size == 0) {
            return
        }
        // The listener is attached only when the search object is created. If drawRoute created it
        // first, results from this method go to drawRoute's listener instead.
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance()
            routePlanSearch?.setOnGetRoutePlanResultListener(object :
                OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {

                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {

                }

                override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {

                }

                // A fresh overlay is built for each result. Only the first route line is drawn,
                // and a result with no lines draws nothing.
                override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                    val routeOverlay = DrivingRouteOverlay(mapView.map)
                    routeOverlay.removeFromMap()
                    routeOverlay.setIconName(iconName)

                    if (result.routeLines != null && result.routeLines.size > 0) {
                        routeOverlay.setData(result.routeLines[0])
                        routeOverlay.addToMap()
                    }
                }

                override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {

                }

                override fun onGetBikingRouteResult(p0: BikingRouteResult?) {

                }
            })
        }

        // Waypoints from the previous call are dropped so they do not join this route.
        waypoints.clear()

        var index = 0
        // Every point but the last becomes a waypoint. For [A, B, C], the route runs from
        // startLocation through A and B and ends at C.
        for (point in points) {
            val location = Location("gps")
            location.latitude = point.latitude
            location.longitude = point.longitude
            if (index != points.size - 1) {
                waypoints.add(PlanNode.withLocation(point))
            }
            index++
        }

        // The !! throws if no start location has been set or the last broadcast carried none.
        val planNode = PlanNode.withLocation(LatLng(startLocation!!.latitude, startLocation!!.longitude))
        val planNode1 = PlanNode.withLocation(points[points.size - 1])

        val option: DrivingRoutePlanOption = DrivingRoutePlanOption().from(planNode).to(planNode1)

        // With a single point there are no pass-by nodes, and the route runs straight from the
        // start to that point.
        if (points.size > 1) {
            // passBy gets the list built above, without the last point.
            option.passBy(waypoints)
        }

        routePlanSearch?.drivingSearch(option)
    }

    /**
     * Plans a single driving leg with no waypoints. Its result draws the first route line and
     * hands that line's duration and distance to showRouteInfo.
     */
    private fun drawRoute(
        mStartReference: Location, mEndLocationReference: Location, portrait: String
    ) {
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance()
            routePlanSearch?.setOnGetRoutePlanResultListener(object :
                OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {

                }

                override fun onGetTransitRouteResult(p0: TransitRouteResult?) {

                }

                override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {

                }

                override fun onGetDrivingRouteResult(p0: DrivingRouteResult) {
                    val routeOverlay = DrivingRouteOverlay(mapView.map)
                    if (p0.routeLines.size > 0) {
                        val routeLine = p0.routeLines[0]
                        routeOverlay.setData(routeLine)
                        routeOverlay.addToMap()

                        val seconds = routeLine.duration
                        val distance = routeLine.distance
                        showRouteInfo(seconds, distance, mEndLocationReference, portrait)
                    }
                }

                override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {

                }

                override fun onGetBikingRouteResult(p0: BikingRouteResult?) {

                }
            })
        }

        val planNode =
            PlanNode.withLocation(LatLng(mStartReference.latitude, mStartReference.longitude))
        val planNode1 = PlanNode.withLocation(
            LatLng(
                mEndLocationReference.latitude, mEndLocationReference.longitude
            )
        )

        routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(planNode).to(planNode1))
    }

    /**
     * Duration comes in seconds and distance in meters. For example, 900 seconds shows as "15.0"
     * minutes and 12345 meters as "12.3" kilometres.
     */
    private fun showRouteInfo(
        seconds: Int, meters: Int, mEndLocationReference: Location, portrait: String
    ) {
        if (infoWindow == null) {
            val inflater = LayoutInflater.from(context)
            infoWindow = inflater.inflate(R.layout.baidu_layout_info_window, null)
            val layoutParams = MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .position(
                    LatLng(
                        mEndLocationReference.latitude, mEndLocationReference.longitude
                    )
                )
                .width(MapViewLayoutParams.WRAP_CONTENT)
                .height(MapViewLayoutParams.WRAP_CONTENT).yOffset(-37).build()
            mapView.addView(infoWindow, layoutParams)
        }

        loadPortrait(portrait, findPortraitView(infoWindow!!))
        findTimeView(infoWindow!!).text =
            buildTimeText(String.format("%.1f", seconds.toFloat() / 60))
        findDistanceView(infoWindow!!).text =
            buildDistanceText(String.format("%.1f", meters.toFloat() / 1000))
    }

    /**
     * Picasso loads the image asynchronously, fitted to the view and center-cropped. Exceptions
     * thrown while building the request are caught and ignored, which leaves the view unchanged,
     * and later load failures are not reported here.
     */
    private fun loadPortrait(portrait: String, portraitView: ImageView) {
        try {
            Picasso.get()
                .load(portrait)
                .fit()
                .centerCrop()
                .into(portraitView)
        } catch (e: Exception) {
        }
    }
}

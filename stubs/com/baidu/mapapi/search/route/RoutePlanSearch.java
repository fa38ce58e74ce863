// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.RoutePlanSearch): a driving route computed
// from its inputs, straight legs start -> pass-by points -> end; its distance is the sum of the legs and its
// duration that distance at the speed of the system property "baidu.route.speedKmh" (default 30 km/h).
// Answered on the main thread, as the SDK calls back there.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null
                || option.from.getLocation() == null || option.to.getLocation() == null) {
            return false;
        }
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.getLocation());
        for (PlanNode node : option.passBy) {
            if (node != null && node.getLocation() != null) points.add(node.getLocation());
        }
        points.add(option.to.getLocation());
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            double leg = DistanceUtil.getDistance(points.get(i - 1), points.get(i));
            total += leg;
            steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(points.get(i - 1), points.get(i)), (int) Math.round(leg)));
        }
        double speed = Double.parseDouble(System.getProperty("baidu.route.speedKmh", "30")) / 3.6;
        DrivingRouteLine line = new DrivingRouteLine(steps, (int) Math.round(total), (int) Math.round(total / speed));
        final DrivingRouteResult result = new DrivingRouteResult(Collections.singletonList(line));
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

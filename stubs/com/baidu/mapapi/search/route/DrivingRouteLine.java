// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.DrivingRouteLine): a route as straight legs
// between its points; distance in metres, duration in seconds.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {
    private final List<DrivingStep> steps;
    private final int distance;
    private final int duration;

    DrivingRouteLine(List<DrivingStep> steps, int distance, int duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /**
     * Returns the first way point as a LatLng, where the SDK's route line returns a RouteNode.
     */
    public LatLng getStarting() {
        return steps.get(0).getWayPoints().get(0);
    }

    public LatLng getTerminal() {
        List<LatLng> last = steps.get(steps.size() - 1).getWayPoints();
        return last.get(last.size() - 1);
    }

    /** Every point of the route in order, each shared leg end once. */
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        for (DrivingStep step : steps) {
            for (LatLng p : step.getWayPoints()) {
                if (points.isEmpty() || !points.get(points.size() - 1).equals(p)) points.add(p);
            }
        }
        return points;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;
        private final int distance;

        DrivingStep(List<LatLng> wayPoints, int distance) {
            this.wayPoints = wayPoints;
            this.distance = distance;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public int getDistance() {
            return distance;
        }
    }
}

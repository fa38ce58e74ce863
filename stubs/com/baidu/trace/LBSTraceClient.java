// Stand-in for the Baidu trace SDK (com.baidu.trace.LBSTraceClient): no trace server. While a client gathers
// for a trace, the positions it is given (onDevicePosition, from a run or a test) are stored under the trace's
// entity with their time; queryDistance sums the straight lines between the stored points of the entity that
// fall between the request's start and end times (seconds; 0 = open), and the part of it covered below the
// request's low-speed threshold. Callbacks come on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    private static boolean agreePrivacy;
    private static final Map<String, List<double[]>> tracks = new HashMap<>();
    private static final List<LBSTraceClient> gathering = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Trace trace;
    private int gatherInterval = 5;
    private int packInterval = 30;
    private OnCustomAttributeListener attributeListener;

    public LBSTraceClient(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("privacy not agreed");
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Hands every gathering client a position of the device, at the current time. */
    public static synchronized void onDevicePosition(double latitude, double longitude) {
        long now = System.currentTimeMillis() / 1000;
        for (LBSTraceClient c : gathering) {
            tracks.computeIfAbsent(c.trace.getEntityName(), k -> new ArrayList<>())
                    .add(new double[]{latitude, longitude, now});
        }
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void setOnCustomAttributeListener(OnCustomAttributeListener listener) {
        attributeListener = listener;
    }

    public OnCustomAttributeListener getOnCustomAttributeListener() {
        return attributeListener;
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        if (listener != null) handler.post(() -> listener.onStartTraceCallback(0, "success"));
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        synchronized (LBSTraceClient.class) {
            gathering.remove(this);
        }
        if (listener != null) handler.post(() -> listener.onStopTraceCallback(0, "success"));
    }

    public void startGather(final OnTraceListener listener) {
        if (trace == null) {
            if (listener != null) handler.post(() -> listener.onStartGatherCallback(12002, "trace not started"));
            return;
        }
        synchronized (LBSTraceClient.class) {
            if (!gathering.contains(this)) gathering.add(this);
        }
        if (listener != null) handler.post(() -> listener.onStartGatherCallback(0, "success"));
    }

    public void stopGather(final OnTraceListener listener) {
        synchronized (LBSTraceClient.class) {
            gathering.remove(this);
        }
        if (listener != null) handler.post(() -> listener.onStopGatherCallback(0, "success"));
    }

    public void queryDistance(DistanceRequest request, final OnTrackListener listener) {
        double distance = 0;
        double low = 0;
        synchronized (LBSTraceClient.class) {
            List<double[]> points = tracks.get(request.getEntityName());
            double[] last = null;
            if (points != null) {
                for (double[] p : points) {
                    if (request.getStartTime() > 0 && p[2] < request.getStartTime()) continue;
                    if (request.getEndTime() > 0 && p[2] > request.getEndTime()) continue;
                    if (last != null) {
                        double leg = DistanceUtil.getDistance(new LatLng(last[0], last[1]), new LatLng(p[0], p[1]));
                        distance += leg;
                        double seconds = p[2] - last[2];
                        if (seconds > 0 && leg / seconds * 3.6 < request.getLowSpeedThreshold()) low += leg;
                    }
                    last = p;
                }
            }
        }
        final DistanceResponse response = new DistanceResponse(request.getTag(), 0, "success",
                request.getEntityName(), distance, low);
        if (listener != null) handler.post(() -> listener.onDistanceCallback(response));
    }
}

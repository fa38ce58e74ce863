// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): no GPS. The device's position is
// a setting, the system property "baidu.location" = "lat,lon[,city[,district[,adcode[,address[,speed]]]]]",
// or what a test hands with setDeviceLocation(...). Once started, each client reports that position to its
// listeners on the main thread at once and then every scan span (one fix when the span is under 1000 ms).
// With no position known, nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private static String key;
    private static BDLocation deviceLocation;
    private static final List<LocationClient> started = new ArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            report();
            if (option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("privacy not agreed");
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setKey(String k) {
        key = k;
    }

    /** A test's own reading of the device: every started client reports it at once. */
    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
        for (LocationClient client : new ArrayList<>(started)) {
            client.handler.post(client::report);
        }
    }

    static BDLocation currentLocation() {
        if (deviceLocation != null) return deviceLocation;
        String setting = System.getProperty("baidu.location");
        if (setting == null || setting.trim().isEmpty()) return null;
        String[] f = setting.split(",", -1);
        BDLocation l = new BDLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()));
        if (f.length > 2) l.setCity(f[2]);
        if (f.length > 3) l.setDistrict(f[3]);
        if (f.length > 4) l.setAdCode(f[4]);
        if (f.length > 5) l.setAddrStr(f[5]);
        if (f.length > 6) l.setSpeed(Float.parseFloat(f[6]));
        return l;
    }

    private void report() {
        BDLocation location = currentLocation();
        if (!running || location == null) return;
        location.setTime(System.currentTimeMillis());
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (running) return;
        running = true;
        // Clients of an earlier application (an earlier process) are gone.
        started.removeIf(c -> c.context.getApplicationContext() != context.getApplicationContext());
        started.add(this);
        handler.post(tick);
    }

    public void stop() {
        running = false;
        started.remove(this);
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return running;
    }
}

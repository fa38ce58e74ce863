// Stand-in for the Baidu map SDK's place data (no Baidu class of this name): the places that POI search and
// reverse geocoding answer from. A run hands them over with add(...) or with the system property
// "baidu.places", a file of lines "name|address|city|area|lat|lon|adcode|citycode". Results are posted to
// the main thread, as the SDK calls back there.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {
    private static final List<PoiInfo> places = new ArrayList<>();
    private static boolean loaded;

    private StandInPlaces() {
    }

    public static synchronized void add(String name, String address, String city, String area,
                                        double lat, double lon, int adcode, int cityCode) {
        load();
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.city = city;
        info.area = area;
        info.location = new LatLng(lat, lon);
        info.uid = "place-" + places.size();
        info.adCode = adcode;
        info.cityCode = cityCode;
        places.add(info);
    }

    public static synchronized void clear() {
        loaded = true;
        places.clear();
    }

    public static synchronized List<PoiInfo> all() {
        load();
        return new ArrayList<>(places);
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        String path = System.getProperty("baidu.places");
        if (path == null || path.isEmpty()) return;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split("\\|", -1);
                if (f.length < 8 || line.startsWith("#")) continue;
                add(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]),
                        Integer.parseInt(f[6]), Integer.parseInt(f[7]));
            }
        } catch (Exception e) {
            throw new IllegalStateException("baidu.places: " + path, e);
        }
    }

    /** Posts a callback to the main thread (or runs it on a worker thread when there is no main looper). */
    public static void deliver(Runnable callback) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(callback);
        } else {
            new Thread(callback).start();
        }
    }
}

// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BaiduNaviManagerFactory): no engine and no
// map. init() succeeds at once (initStart, onAuthResult 0, initSuccess); a route plan to navigation keeps the
// nodes it is given and answers the handler 1000, 1002, 8000 (1000, 1003 before init or with fewer than two
// nodes). Guidance takes the positions it is given (onDevicePosition, from a run or a test): each goes to the
// listener's onLocationChange, then the straight-line distance left to the end node (and the time at the
// position's speed) to onRemainInfoUpdate, and within 20 m of the end onArriveDestination, once.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final NaviManager NAVI = new NaviManager();
    private static final RouteGuide GUIDE = new RouteGuide();
    private static final RoutePlan PLAN = new RoutePlan();
    private static final Settings SETTINGS = new Settings();
    private static final Tts TTS = new Tts();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return GUIDE;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return PLAN;
    }

    public static IBNProfessionalNaviSetting getProfessionalNaviSettingManager() {
        return SETTINGS;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    /** The nodes of the route being guided (start first), empty before a plan. */
    public static List<BNRoutePlanNode> getRouteNodes() {
        return Collections.unmodifiableList(GUIDE.nodes);
    }

    /** Hands the guidance a position of the device. */
    public static void onDevicePosition(double latitude, double longitude, float speed, float direction) {
        GUIDE.position(new BNaviLocation(latitude, longitude, speed, direction, System.currentTimeMillis() / 1000));
    }

    static class NaviManager implements IBaiduNaviManager {
        boolean inited;

        @Override
        public void init(Context context, BNaviInitConfig config) {
            // Only the listener in the config is used, and the context is ignored; the SDK checks
            // the app key and loads its engine, and can report failure.
            IBaiduNaviManager.INaviInitListener l = config == null ? null : config.naviInitListener;
            if (l != null) l.initStart();
            if (l != null) l.onAuthResult(0, "");
            inited = true;
            if (l != null) l.initSuccess();
        }

        @Override
        public boolean isInited() {
            return inited;
        }

        /**
         * Logging and VDR switches have no effect in this stub, unlike the SDK.
         */
        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public void setVdrEnable(boolean enable) {
        }

        @Override
        public String getSdkVersion() {
            // A fixed string, not a real SDK version.
            return "stand-in";
        }
    }

    static class RoutePlan implements IBNRoutePlanManager {
        @Override
        public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle bundle, Handler handler) {
            // Preference and bundle are ignored and no road route is computed; the SDK plans a
            // route by the preference.
            boolean ok = NAVI.inited && nodes != null && nodes.size() >= 2;
            if (ok) GUIDE.start(nodes);
            if (handler == null) return;
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
            if (ok) {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS);
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_TO_NAVI);
            } else {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
            }
        }
    }

    static class RouteGuide implements IBNRouteGuideManager {
        final List<BNRoutePlanNode> nodes = new ArrayList<>();
        IBNaviListener listener;
        TextView view;
        boolean arrived;

        void start(List<BNRoutePlanNode> route) {
            nodes.clear();
            nodes.addAll(route);
            arrived = false;
        }

        void position(BNaviLocation location) {
            if (listener == null || nodes.isEmpty()) return;
            listener.onLocationChange(location);
            BNRoutePlanNode end = nodes.get(nodes.size() - 1);
            int left = (int) Math.round(DistanceUtil.getDistance(new LatLng(location.latitude, location.longitude),
                    new LatLng(end.getLatitude(), end.getLongitude())));
            int time = location.speed > 0 ? Math.round(left / location.speed) : 0;
            listener.onRemainInfoUpdate(left, time);
            if (left <= 20 && !arrived) {
                arrived = true;
                listener.onArriveDestination();
            }
        }

        @Override
        public View onCreate(Activity activity, BNGuideConfig config) {
            // Returns a plain text line of start and end coordinates, where the SDK returns its
            // guidance map view.
            view = new TextView(activity);
            if (!nodes.isEmpty()) {
                BNRoutePlanNode s = nodes.get(0);
                BNRoutePlanNode e = nodes.get(nodes.size() - 1);
                view.setText(s.getLatitude() + "," + s.getLongitude() + " -> " + e.getLatitude() + "," + e.getLongitude());
            }
            return view;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy(boolean force) {
            listener = null;
            view = null;
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        }

        @Override
        public void setNaviListener(IBNaviListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean resetEndNodeInNavi(BNRoutePlanNode endNode) {
            if (nodes.isEmpty() || endNode == null) return false;
            nodes.set(nodes.size() - 1, endNode);
            arrived = false;
            return true;
        }
    }

    /**
     * Every setting is accepted and ignored, where the SDK applies it to the guidance screen.
     */
    static class Settings implements IBNProfessionalNaviSetting {
        @Override public void setIsAutoQuitWhenArrived(boolean autoQuit) {}
        @Override public void setDayNightMode(int mode, int type) {}
        @Override public void setCarIconOffsetForNavi(int x, int y) {}
        @Override public void setGuideViewMode(int mode, int type) {}
        @Override public void setUgcButtonEnable(boolean enable) {}
        @Override public void enableBottomBarOpen(boolean enable) {}
        @Override public void enableMoreSettings(boolean enable) {}
        @Override public void setYawSoundEnable(boolean enable) {}
        @Override public void setFullViewMode(int mode, int type) {}
        @Override public void setRealRoadCondition(boolean enable) {}
        @Override public void setAutoScale(boolean enable, int type) {}
    }

    static class Tts implements IBNTTSManager {
        IBNOuterTTSPlayerCallback callback;

        @Override
        public void initTTS(IBNOuterTTSPlayerCallback callback) {
            // Only stored; the stub never speaks or calls back the player.
            this.callback = callback;
        }
    }
}

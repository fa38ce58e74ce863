/*
 * Helpers for a background service: a shared date formatter, a minimal notification, explicit
 * service intents, Wi‑Fi state, and a receiver that stops its service on a close broadcast.
 * createCloseServiceIntent and createCloseServiceFilter use one action string, so such a broadcast
 * matches a CloseServiceReceiver registered with that filter.
 */
package cn.seldenor.lbaidu.util.mileageutil;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * One formatter shared by all callers; formatTime changes its pattern on every call, which is
     * why that method is synchronized.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final String URL_KEY = "URL";
    public static final String LOCATION_PAGE_URL = "file:///android_asset/location.html";
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;

    public static Notification createNotification(Context context) {
        // Built without a channel id, with only the content text set.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentText("service");

        return notificationBuilder.getNotification();

    }

    public synchronized static String formatTime(long time, String pattern) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss"; time is in epoch
        // milliseconds and is formatted in the device's default time zone.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (DATE_FORMAT == null) {
            try {
                DATE_FORMAT = new SimpleDateFormat(pattern, Locale.CHINA);
            } catch (Throwable ignored) {

            }
        } else {
            DATE_FORMAT.applyPattern(pattern);
        }
        // "NULL" comes back only when the formatter could not be created.
        return DATE_FORMAT == null ? "NULL" : DATE_FORMAT.format(time);
    }


    public static String CLOSE_SERVICE_ACTION = "cn.seldenor.ezcx.thirdlibrary.keepliving.CloseService";

    public static Intent createCloseServiceIntent() {
        return new Intent(CLOSE_SERVICE_ACTION);
    }

    public static IntentFilter createCloseServiceFilter() {
        return new IntentFilter(CLOSE_SERVICE_ACTION);
    }

    /**
     * Android 5.0后无法只通过隐式Intent绑定Service
     * 需要转为显式Intent（设置 Component），无法唯一解析时返回 null
     */
    public static Intent toExplicitIntent(Context context, Intent implicitIntent) {
        // Below target SDK 21 the implicit intent is returned unchanged.
        if (context.getApplicationInfo().targetSdkVersion < 21) {
            return implicitIntent;
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(implicitIntent, 0);

        // Exactly one matching service is required; none or several give null, so callers must
        // handle a null result.
        if (resolveInfos == null || resolveInfos.size() != 1) {
            return null;
        }

        ResolveInfo serviceInfo = resolveInfos.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        // Built from the original, so its action and extras carry over and the caller's intent
        // keeps no component.
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;

    }

    public static String getManufacturer(Context context) {
        // The context argument is not used.
        return Build.MANUFACTURER;
    }

    /**
    * 判断 wift 状态
    */
    public static boolean isWifiEnabled2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }
    /**
    * 打开 wift
    */
    public static void enableWifi(Context context) {
        // After enabling, reconnect asks the system to join a known network.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        wifiManager.reconnect();
    }

    public static class CloseServiceReceiver extends BroadcastReceiver {
        public Service service;

        public CloseServiceReceiver(Service service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (service == null) {
                return;
            }

            Log.e("amap-service",
                    "service package: " + service.getPackageName() +
                            " ,intent package: " + intent.getPackage());

            // Stops only when the broadcast names this service's package; createCloseServiceIntent
            // sets no package, so a sender must call setPackage on it or the receiver ignores it.
            if (service.getPackageName().equals(intent.getPackage())) {
                Log.e("amap-service", "onReceive: close");
                service.stopSelf();
            }
        }
    }



}

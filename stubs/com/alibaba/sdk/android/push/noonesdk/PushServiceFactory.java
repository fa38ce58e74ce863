// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk): gives the push service. Registration
// answers a device id made on this device (kept in the app's preferences "alicloud_push"); binding an
// account records it locally. Nothing can be received: there is no push server here.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.attach(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {
        private static final String PREFS = "alicloud_push";
        private Context context;
        private String deviceId;
        private String account;

        synchronized void attach(Context context) {
            this.context = context;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            String id;
            synchronized (this) {
                if (this.context == null) {
                    this.context = context.getApplicationContext();
                }
                id = deviceId();
            }
            callback.onSuccess("registered locally: " + id);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            String id;
            synchronized (this) {
                id = deviceId();
                if (id == null) {
                    callback.onFailed("NOT_REGISTERED", "register() or init() must come first");
                    return;
                }
                this.account = account;
                if (context != null) {
                    prefs().edit().putString("account", account).apply();
                }
            }
            callback.onSuccess("account " + account + " bound to " + id);
        }

        @Override
        public synchronized String getDeviceId() {
            return deviceId();
        }

        /** Made once and kept, so the id stays the same across starts; null before any context. */
        private String deviceId() {
            if (deviceId == null && context != null) {
                SharedPreferences prefs = prefs();
                deviceId = prefs.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("deviceId", deviceId).apply();
                }
            }
            return deviceId;
        }

        private SharedPreferences prefs() {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}

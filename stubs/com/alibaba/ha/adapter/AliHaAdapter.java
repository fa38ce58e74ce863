// Stand-in for Aliyun HA adapter (com.alibaba.ha.adapter): crash reporting and TLog start-up. Nothing
// is uploaded (no Aliyun service here); crashes and user changes go to android.util.Log.
package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.EnumSet;

public final class AliHaAdapter {
    private static final String TAG = "AliHa";
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final EnumSet<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private boolean debug;
    private AliHaConfig config;
    private String userNick;

    private AliHaAdapter() {
    }

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public synchronized void openDebug(boolean debug) {
        this.debug = debug;
    }

    public synchronized void start(AliHaConfig config) {
        this.config = config;
        if (config != null && config.userNick != null) {
            userNick = config.userNick;
        }
        if (debug) {
            Log.d(TAG, "started with plugins " + plugins + ", app version "
                    + (config == null ? null : config.appVersion) + ", user " + userNick);
        }
    }

    public synchronized void updateUserNick(String userNick) {
        this.userNick = userNick;
        if (debug) {
            Log.d(TAG, "user nick: " + userNick);
        }
    }

    /** Logged when the crashreporter plugin was added; the report has nowhere else to go. */
    public void reportCrashError(Throwable e) {
        boolean crashReporter;
        String user;
        synchronized (this) {
            crashReporter = plugins.contains(Plugin.crashreporter);
            user = userNick;
        }
        if (crashReporter) {
            Log.e(TAG, "crash (user " + user + ")", e);
        }
    }
}

// Stand-in for Aliyun Sophix hotfix (com.taobao.sophix): patch manager. There is no patch server
// here and no patch on disk, so nothing is ever loaded; the settings are only kept.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public final class SophixManager {
    private static final String TAG = "SophixManager";
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private boolean usingEnhance;
    private String appVersion;
    private boolean debug;
    private boolean fullLog;
    private List<String> tags;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setUsingEnhance(boolean usingEnhance) {
        this.usingEnhance = usingEnhance;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The keys would authenticate against the patch server; there is none here. */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.fullLog = true;
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** No patch is stored on this device, so there is nothing to load and no status to report. */
    public void initialize() {
        initialized = true;
        if (debug || fullLog) {
            Log.i(TAG, "initialized for version " + appVersion + ", tags " + tags + "; no local patch");
        }
    }

    /** Would ask the patch server for a new patch; no such server exists here. */
    public void queryAndLoadNewPatch() {
        Log.i(TAG, "queryAndLoadNewPatch: no patch server, nothing loaded"
                + (initialized ? "" : " (initialize() was not called)"));
    }
}

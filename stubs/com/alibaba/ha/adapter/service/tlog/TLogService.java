// Stand-in for Aliyun TLog (com.alibaba.ha.adapter.service.tlog): remote log, written here to
// android.util.Log (tag "module/tag") and filtered by the level set with updateLogLevel.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public final class TLogService {
    private static volatile TLogLevel level = TLogLevel.DEBUG;

    private TLogService() {
    }

    public static void updateLogLevel(TLogLevel newLevel) {
        level = newLevel;
    }

    public static void logd(String module, String tag, String msg) {
        if (level.compareTo(TLogLevel.DEBUG) <= 0) {
            Log.d(module + "/" + tag, String.valueOf(msg));
        }
    }

    public static void loge(String module, String tag, String msg) {
        if (level.compareTo(TLogLevel.ERROR) <= 0) {
            Log.e(module + "/" + tag, String.valueOf(msg));
        }
    }
}

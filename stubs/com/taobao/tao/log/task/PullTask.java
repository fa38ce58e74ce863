// Stand-in for Aliyun TLog (com.taobao.tao.log.task): asks the TLog server for log upload tasks.
// There is no such server here, so a pull finds no task.
package com.taobao.tao.log.task;

import android.util.Log;

public final class PullTask {
    private static final PullTask INSTANCE = new PullTask();

    private PullTask() {
    }

    public static PullTask getInstance() {
        return INSTANCE;
    }

    public void pull() {
        Log.i("TLog", "pull: no TLog server, no upload task");
    }
}

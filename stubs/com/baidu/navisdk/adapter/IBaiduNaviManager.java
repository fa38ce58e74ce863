// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.IBaiduNaviManager).
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }

    void init(Context context, BNaviInitConfig config);

    boolean isInited();

    void enableOutLog(boolean enable);

    void setVdrEnable(boolean enable);

    String getSdkVersion();
}

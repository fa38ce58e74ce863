// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the push channel the app registers with.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    String getDeviceId();
}

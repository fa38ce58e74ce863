// Stand-in for Aliyun HA adapter (com.alibaba.ha.adapter): start settings, kept as given.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos;
    public String rsaPublicKey;
}

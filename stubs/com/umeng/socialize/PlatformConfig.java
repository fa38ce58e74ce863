// Stand-in for Umeng share (com.umeng.socialize): platform keys, kept as given.
package com.umeng.socialize;

public final class PlatformConfig {
    static volatile String weixinId;
    static volatile String weixinSecret;
    static volatile String qqId;
    static volatile String qqKey;
    static volatile String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}

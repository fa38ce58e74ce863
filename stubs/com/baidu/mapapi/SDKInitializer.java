// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer): no native engine is loaded; it keeps
// the privacy consent, key and coordinate type it is given, and initialize() refuses to run without consent.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;
    private static String apiKey;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (!agreed) {
            throw new IllegalStateException("privacy not agreed");
        }
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

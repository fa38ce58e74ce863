// Stand-in for Aliyun push (com.alibaba.sdk.android.push.common.util): app info helper.
package com.alibaba.sdk.android.push.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    /** versionName of the installed package, or null when the package manager does not know it. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

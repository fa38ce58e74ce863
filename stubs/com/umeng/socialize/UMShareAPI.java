// Stand-in for Umeng share (com.umeng.socialize): third-party authorization. Neither WeChat nor any other
// platform can be reached from here, so every request ends in the listener's onError; nothing succeeds.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {
    /** Action codes passed to UMAuthListener. */
    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_DELETE = 1;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_AUTHORIZE, listener, "authorization");
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_DELETE, listener, "revoking authorization");
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener, String what) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException(
                    what + " with " + platform + " is not available: the platform cannot be reached"));
        });
    }
}

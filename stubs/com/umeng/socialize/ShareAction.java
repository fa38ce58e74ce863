// Stand-in for Umeng share (com.umeng.socialize): sends a web link to a platform. No platform can be
// reached from here: share() and a pick on the open() board end in the callback's onError, closing the
// board ends in onCancel; nothing is reported as shared.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(() -> fail(platform));
    }

    /** Shows the platforms of setDisplayList to pick from. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle(media == null ? null : media.getTitle())
                .setItems(names, (dialog, which) -> fail(displayList[which]))
                .setOnCancelListener(dialog -> {
                    if (callback != null && displayList.length > 0) {
                        callback.onCancel(displayList[0]);
                    }
                })
                .show();
    }

    private void fail(SHARE_MEDIA target) {
        if (callback == null) {
            return;
        }
        callback.onStart(target);
        callback.onError(target, new IllegalStateException(
                "sharing to " + target + " is not available: the platform cannot be reached"));
    }
}

// Stand-in for Umeng link (com.umeng.umlink): reads a deep link that opened the app. handleUMLinkURI
// parses the link itself (path and query parameters). Install parameters would come from the Umeng link
// server, which is not reachable here, so getInstallParams answers onError.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("no link");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), params);
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("install parameters come from the Umeng link server, which is not reachable");
        }
    }
}

// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the receiver the app extends to get pushes.
// No push server exists here; whatever delivers a push (a run, in place of the push channel) sends the
// app's receiver a broadcast whose extras carry it: "type" (message, notification, opened,
// clickedWithNoAction, receivedInApp, removed), "messageId", "title", "summary", "extraMap" (a Bundle of
// strings), "openType", "openActivity", "openUrl". onReceive hands it to the matching callback.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        Map<String, String> extras = new LinkedHashMap<>();
        Bundle bundle = intent.getBundleExtra("extraMap");
        if (bundle != null) {
            for (String key : bundle.keySet()) extras.put(key, bundle.getString(key));
        }
        String extraJson = new JSONObject(extras).toString();
        if (type == null) {
            Log.i("MessageReceiver", "not a push; ignored " + intent);
            return;
        }
        switch (type) {
            case "message":
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, summary));
                break;
            case "notification":
                onNotification(context, title, summary, extras);
                break;
            case "opened":
                onNotificationOpened(context, title, summary, extraJson);
                break;
            case "clickedWithNoAction":
                onNotificationClickedWithNoAction(context, title, summary, extraJson);
                break;
            case "receivedInApp":
                onNotificationReceivedInApp(context, title, summary, extras, intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            case "removed":
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            default:
                Log.i("MessageReceiver", "unknown push type " + type);
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}

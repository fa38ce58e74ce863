/*
 * Handles callbacks from the Alibaba push SDK's MessageReceiver. Most callbacks only build a debug
 * line and print it when Logutils.isLogEnabled() is true. onNotification also logs each custom
 * extra pair and then posts its own notification through the app's notification channel. The id
 * counter sits in the companion object, so all receiver instances in the process share it and it
 * starts over when the process restarts.
 */
package cn.seldenor.lpublic.alicps

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Logutils

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

const val TAG = "MyMessageReceiver"

/**
 * @title 自定义推送消息的通知类
 */
class MyMessageReceiver : MessageReceiver() {

    /** 自定义推送消息的通知IDs,自定义每一个IDs来进行弹窗通知，弹出一则消息对应一个专属的id   */
    companion object {
        /**
         * Starts at 9 so the first notification gets id 10, and the cycle below keeps every later
         * id in 10..12.
         */
        private var nextNotificationId = 9 //通知时在10到12之间循环
    }

    /**
     * 消息透传的回调
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        // The pass-through payload is only logged here, and no notification is shown for it.
        val msg = "ALI_PUSH_LOG_TAG : onMessage, messageId: ${cPushMessage.messageId}, " +
                "title: ${cPushMessage.title}, content:${cPushMessage.content}"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, msg)
        }
    }

    /**
     * 收到通知消息的回调
     * @param context
     * @param title
     * @param content
     * @param extraMap 自定义参数
     */
    override fun onNotification(context: Context?, title: String?, content: String?, extraMap: Map<String, String>?) {
        val msg = "MyMessageReceiver : 收到推送 - onNotification：$title  $content"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, msg)
        }
        //get diy param
        extraMap?.forEach { map ->
            val paramMsg = "MyMessageReceiver @Get diy param : Key=${map.key} , Value=${map.value}"
            if (Logutils.isLogEnabled()) {
                Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, paramMsg)
            }
        }

        //自定义消息通知样式
        (context ?: BaseApplication.appContext).apply {
            // The package name serves as the channel id, so the builder and the channel created
            // below refer to the same channel.
            val channelId = this.packageName
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mBuilder = NotificationCompat.Builder(this, channelId)
                    .setChannelId(channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
            // NotificationChannel exists only from API 26. Below that the channel id is not used
            // and PRIORITY_HIGH governs display, while from 26 on the channel's IMPORTANCE_DEFAULT
            // does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // Android O及以上版本
                val notificationChannel = NotificationChannel(
                        channelId,
                        "TAG-NOTIFICATION", /*Android8.0及以上版本中的通知渠道名称*/
                        NotificationManager.IMPORTANCE_DEFAULT    /*通知消息的重要性级别*/
                )
                // 关闭通知出现时的呼吸灯提示
                notificationChannel.enableLights(false)
                // This runs on every notification. Creating a channel whose id already exists does
                // not change its importance or its light setting.
                mNotificationManager.createNotificationChannel(notificationChannel)     //创建一个通知渠道
            }

            //通知消息提示id
            var id = nextNotificationId
            // Worked cycle: a stored 9 gives 10, 10 gives 11, 11 gives 12, and 12 wraps back to
            // 10.
            id = if (id < 12) {
                id + 1
            } else {
                10
            }

            // The new id is saved before posting so that the next call continues the cycle from
            // it.
            nextNotificationId = id
            // Posting with an id that is still shown replaces that notification, so at most three
            // from this receiver are visible at once, and the fourth replaces the first.
            mNotificationManager.notify(id, mBuilder.build())
        }
    }

    /**
     * 无动作通知点击回调
     *
     * @param title         标题
     * @param summary       内容
     * @param extraMap      额外字段，map的string格式
     */
    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        val msg = "ALI_PUSH_LOG_TAG : onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, msg)
        }
    }

    /**
     * 通知点击回调
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        // The tap is only logged, and no screen is opened from here.
        val msg = "ALI_PUSH_LOG_TAG : onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, msg)
        }
    }

    /**
     * 应用处于前台时通知到达回调
     *
     * @param title         标题
     * @param summary       内容
     * @param extraMap      额外字段
     * @param openType      通知打开后的动作
     * @param openActivity  通知打开的activity
     * @param openUrl       通知打开的URL
     */
    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        // Only logs the arrival while the app is in the foreground. openType, openActivity and
        // openUrl are not acted on.
        val msg = "ALI_PUSH_LOG_TAG : onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl"
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, msg)
        }
    }

    /**
     * 通知删除回调
     *
     * @param messageId
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        // Only the event name is logged here, and messageId is left out of the message.
        if (Logutils.isLogEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, "ALI_PUSH_LOG_TAG : onNotificationRemoved")
        }
    }
}

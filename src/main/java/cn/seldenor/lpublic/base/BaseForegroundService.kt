/*
 * Base for foreground services built on LifecycleService. On each onStartCommand it posts a
 * notification on the subclass's channel and id, whose tap opens the login screen built by
 * AppRouterService, and promotes the service to the foreground with it. The application field is
 * set in onCreate and must be ready before either notification method runs, since both build their
 * notifications and PendingIntents from it. showFullScreenNotification posts a separate heads-up
 * or lock-screen alert that opens MainActivity. The remaining lifecycle overrides only log in
 * debug builds.
 */
package cn.seldenor.lpublic.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import cn.seldenor.lpublic.MainActivity
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.Logutils
import com.appjoint2.core.AppJoint2

abstract class BaseForegroundService : LifecycleService() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var application: BaseApplication

    /**
     * Used both as the channel id and as the visible content text of the foreground notification.
     */
    abstract fun getChannelId(): String

    /**
     * The same id goes to notify and to startForeground, so the foreground call replaces the
     * notification just posted instead of adding a second one.
     */
    abstract fun getNotificationId(): Int

    var notificationManager: NotificationManager? = null
    var notification: Notification? = null

    /**
     * Builds the notification, creates its channel on Android O and later, posts it and calls
     * startForeground. Throws RuntimeException when AppJoint2 cannot resolve AppRouterService.
     */
    @SuppressLint("ForegroundServiceType")
    fun startForegroundNotification() {
        notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
        val mainActivitiIntent: Intent =
            appRouterService.buildLoginIntent(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + BaseForegroundService::class.simpleName,
                "---获取intent----$mainActivitiIntent"
            )
        }
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // before a new one is made. A mutability flag such as FLAG_IMMUTABLE is required on
        // Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            mainActivitiIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(application, getChannelId())
            .setSmallIcon(R.mipmap.icon)// UI Indicator
        notification = (builder
            .setContentTitle(AppUtil.getAppName(this))
            .setContentText(getChannelId())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //设置前台服务的可见性
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            ).build()
        // Channels exist only from Android O; before that the builder's channel id is ignored.
        // Creating a channel whose id already exists does not add a second one, so each start
        // command may run this again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getChannelId(),
                AppUtil.getAppName(this),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        notificationManager?.notify(getNotificationId(), notification)
        startForeground(getNotificationId(), notification)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showFullScreenNotification() {
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
        val mainActivitiIntent: Intent =
            appRouterService.buildLoginIntent(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        val mainPageIntent = PendingIntent.getActivity(
            application,
            0,
            mainActivitiIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // No channel is created here, so on Android O and later this relies on
        // startForegroundNotification having created the channel already.
        val builder = NotificationCompat.Builder(
            application,
            getChannelId()
        )
        builder.setContentIntent(mainPageIntent)
        builder.setSmallIcon(R.mipmap.icon) // 图标
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.icon
            )
        ) // 大图标
        builder.setAutoCancel(true) // 取消通知后消失
            .setContentTitle(AppUtil.getAppName(this))
            .setContentText(getString(R.string.public_system_recommends_orders_for_you))
        val fullIntent = Intent()
        fullIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fullIntent.setClass(this, MainActivity::class.java)
        // This PendingIntent opens MainActivity directly, while tapping the notification body goes
        // through the login intent above.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, fullIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setFullScreenIntent(
            pendingIntent,
            true
        ) //false没锁屏时只会顶部通知(HeadsUp Notifications)方式提示 true即使在锁屏时也会走全屏通知页面
        val notificationManagerCompat = NotificationManagerCompat.from(application)
        // Without POST_NOTIFICATIONS permission the method returns silently and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Fixed id 2 stays apart from getNotificationId unless a subclass also returns 2, so this
        // alert appears beside the foreground notification. Repeated calls replace the previous
        // alert.
        notificationManagerCompat.notify(
            2,
            builder.build()
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (Logutils.isDebug) {
            // Tags use Service's simple name, not the subclass's, so all subclasses log under one
            // tag.
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onConfigurationChanged")
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onCreate")
        }
        application = BaseApplication.getInstance()
    }

    override fun onDestroy() {
        // stopForeground(true) also removes the notification, and it runs only on Android O and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onLowMemory")
        }
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onRebind")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onStartCommand")
        }
        // Runs on every start command, rebuilding and reposting the notification each time.
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onTaskRemoved")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (Logutils.isDebug) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onTrimMemory")
        }
    }
}

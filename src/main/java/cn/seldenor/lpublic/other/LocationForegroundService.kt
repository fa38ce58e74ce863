/*
 * Runs a foreground service that, when created, looks up a routing service through AppJoint2 and
 * asks it to open navigation with the application context. On each start command it calls the base
 * class's startForegroundNotification before handing the command back to the base class.
 */
package cn.seldenor.lpublic.other

import android.content.Intent

import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.router.BaiduRouterService

import com.appjoint2.core.AppJoint2

class LocationForegroundService : BaseForegroundService() {

    val serviceName = "定位服务"
    /**
     * The notification channel id reuses the serviceName string.
     */
    override fun getChannelId(): String = serviceName
    override fun getNotificationId(): Int = 101


    override fun onCreate() {
        super.onCreate()
        try {
            // A missing routing service is turned into an exception so the same catch prints it;
            // any failure is only printed, and creation still completes.
            val service = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            service.openNavigation(this@LocationForegroundService.applicationContext)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        println("Location Service On Start Command")
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        println("Location Service On Destroy")
        super.onDestroy()
    }
}

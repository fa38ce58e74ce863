/*
 * Tests MyMessageReceiver's handling of a push intent, which carries a title, a summary and an
 * extra bundle. The receiver turns it into a notification on a channel whose id is the package
 * name. Notification ids come from a static counter that @Before resets to 9, so the first push in
 * each case shows as id 10. The cases check the shown title and text, the three-slot limit with
 * replacement of the oldest, and ids that keep counting across new receiver instances.
 */
package cn.seldenor.lpublic.alicps

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push from Aliyun's channel reaches the app's receiver (manifest entry) and shows as a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PushReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * This is the shadow of the system NotificationManager, read to see what the receiver posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The extras are type "notification", the title, the summary, and an extraMap bundle holding
     * orderId 5001.
     */
    private fun push(title: String, summary: String) = Intent()
        .putExtra("type", "notification").putExtra("title", title).putExtra("summary", summary)
        .putExtra("extraMap", Bundle().apply { putString("orderId", "5001") })

    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    /** The id counter lives as long as the process; each case starts as a fresh process does. */
    @Before
    fun freshProcess() = MyMessageReceiver::class.java.getDeclaredField("nextNotificationId").run {
        // The counter is a static field, hence the null target in setInt.
        isAccessible = true
        // With 9 stored, the next push is shown as id 10, as every case expects.
        setInt(null, 9)
    }

    @Test
    fun pushedNotificationIsShownOnTheAppsChannel() {
        // The explicit component makes the broadcast go straight to MyMessageReceiver.
        app.sendBroadcast(push("系统通知", "您的证件即将到期")
            .setComponent(ComponentName(app, MyMessageReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = notifications.getNotification(10)
        assertEquals("系统通知", shown.title())
        assertEquals("您的证件即将到期", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.packageName, shown.channelId)
        // single() fails unless exactly one channel has the package name as its id.
        assertEquals(app.packageName, notifications.notificationChannels.single { it.id == app.packageName }.id)
    }

    @Test
    fun atMostThreePushesShowAndAFourthReplacesTheOldest() {
        val receiver = MyMessageReceiver()
        // One receiver instance takes all four pushes.
        listOf("一", "二", "三", "四").forEach { receiver.onReceive(app, push(it, "内容$it")) }

        assertEquals(3, notifications.allNotifications.size)
        // The ids run 10, 11, 12 and then back to 10, so the fourth title replaces the first.
        assertEquals(listOf("四", "二", "三"), (10..12).map { notifications.getNotification(it).title() })
    }

    @Test
    fun twoPushesDeliveredOneAfterAnotherBothStayShown() {
        // Android makes a new receiver for each push it delivers.
        listOf("一", "二").forEach { MyMessageReceiver().onReceive(app, push(it, "内容$it")) }

        // Each push gets a new receiver, yet the ids still run 10 then 11, because the counter
        // belongs to the class rather than to each instance.
        assertEquals(listOf("一", "二"), (10..11).map { notifications.getNotification(it).title() })
    }
}

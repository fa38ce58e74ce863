package cn.seldenor.lpublic.util

import android.app.Activity
import android.os.Process

/**
 * Activity 栈管理。Foreground 在每个 Activity 创建时加入、销毁时移除，栈顶即当前界面。
 */
class ActivityManagerUtil {

    companion object {
        private val activities = mutableListOf<Activity>()

        /**
         * Screens that were started but are not created yet, under their KClass string form.
         * Each name is dropped once an activity of that class is added.
         */
        private val launchedNames = mutableListOf<String>()

        @Synchronized
        fun addActivity(activity: Activity) {
            activities.add(activity)
            launchedNames.remove(activity::class.toString())
        }

        @Synchronized
        fun addActivity(name: String) {
            launchedNames.add(name)
        }

        @Synchronized
        fun removeActivity(activity: Activity) {
            activities.remove(activity)
        }

        /**
         * 当前（栈顶）Activity；栈为空时抛出 NoSuchElementException
         */
        @Synchronized
        fun currentActivity(): Activity = activities.last()

        fun getTopActivity(): Activity = currentActivity()

        @get:JvmName("getTopActivityValue")
        val topActivity: Activity get() = currentActivity()

        @Synchronized
        fun getActivities(): List<Activity> = activities.toList()

        /**
         * Class names of the tracked activities, bottom first, followed by the names of screens
         * that were started but not created yet. Used for logging.
         */
        @Synchronized
        fun getAllActivities(): List<String> =
            activities.map { it::class.toString() } + launchedNames

        @Synchronized
        fun finishAllActivity() {
            activities.toList().forEach {
                if (!it.isFinishing) it.finish()
            }
            activities.clear()
        }

        fun finishAll() = finishAllActivity()

        /**
         * Login returned without success: every screen opened before it is closed.
         */
        fun finishBeforeLogin() = finishAllActivity()

        /**
         * 关闭全部界面并结束进程
         */
        fun exitApp() {
            finishAllActivity()
            Process.killProcess(Process.myPid())
        }
    }
}

/*
 * Application subclass that starts shared services in onCreate and then forwards each lifecycle
 * callback to AppJoint2, always after the superclass has handled it.
 */
package cn.seldenor.driver

import android.content.Context
import android.content.res.Configuration

import cn.seldenor.driver.crash.CrashHandler
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Foreground

import com.appjoint2.annotations.AppSpec
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.utils.UmInitConfig

import io.reactivex.plugins.RxJavaPlugins

@AppSpec
class MainApp : BaseApplication() {
    companion object {
        @JvmStatic
        private val logStackTrace = fun Throwable.() {
            printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        UmInitConfig().preInitSdk(this)
        Foreground.register(this)
        CrashHandler().init(this)
        // Any error that reaches RxJava's global handler is only printed here, instead of being
        // rethrown and crashing the process as RxJava does with no handler set.
        RxJavaPlugins.setErrorHandler(logStackTrace::invoke)
        // 组件初始化
        AppJoint2.get().onCreate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so AppJoint2 gets the base context before its
        // own onCreate call.
        AppJoint2.get().attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppJoint2.get().onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppJoint2.get().onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        AppJoint2.get().onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppJoint2.get().onTrimMemory(level)
    }
}

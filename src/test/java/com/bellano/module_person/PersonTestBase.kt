package com.bellano.module_person

import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend

/** The driver 13800000001 (uid 10001) logged in against a fresh stand-in, as the order tests do. */
abstract class PersonTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase
        get() {
            repeat(100) {
                try { return app.database } catch (e: UninitializedPropertyAccessException) { Thread.sleep(50) }
            }
            return app.database
        }

    protected fun login() {
        backend = Backend.start(0)
        System.setProperty("seldenor.apiBaseUrl", backend.baseUrl())
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply { accessToken = backend.tokenFor("13800000001"); tokenType = "bearer" })
        }
    }

    protected fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}

package com.bellano.module_person

import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import server.Backend

/** The driver 13800000001 (uid 10001) logged in against a fresh stand-in, as the order tests do. */
abstract class PersonTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    protected fun login() {
        backend = Backend.start(0)
        System.setProperty("seldenor.apiBaseUrl", backend.baseUrl())
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply { accessToken = backend.tokenFor("13800000001"); tokenType = "bearer" })
        }
    }
}

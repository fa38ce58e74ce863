package cn.seldenor.apublic.cert

import cn.seldenor.lpublic.recordIn
import android.os.Looper
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.io.File

/** What the cert tests share: the stand-in, the logged-in driver 10001 in Room, waiting on the main looper. */
abstract class CertStandIn {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend
    protected lateinit var token: String
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    /** Starts the stand-in and logs driver 10001 in for the service type (the cert screens read it from the prefs). */
    protected fun login(serviceType: Int) {
        backend = startStandIn()
        token = backend.tokenFor("13800000001")
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply {
                accessToken = token; tokenType = "bearer"; userName = "13800000001"
            })
        }
        SharePreferenceUtils.putValue(app, serviceTypeKey, serviceType)
    }

    protected fun stopAll() {
        scope.cancel()
        Backend.stop()
    }

    /** Everything a flow emits from now on. */
    protected fun <T> record(flow: Flow<T>) = flow.recordIn(scope)

    protected fun waitFor(what: String, done: () -> Boolean) = cn.seldenor.lpublic.waitFor(what, 300, 20, done)

    /** Lets the main looper and the io threads run a while (for "nothing was sent" checks). */
    protected fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A picture the driver picked (a small file in the app's cache). */
    protected fun picture(name: String): File =
        File(app.cacheDir, name).apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47) + name.toByteArray()) }

    protected fun certification(certifyId: Int) = backend.state().find("certifications", "certifyId", certifyId.toString())!!

    /** The reviewer's verdict on one part of an application (1 passed, 2 refused). */
    protected fun review(certifyId: Int, part: String, verdict: Int) = certification(certifyId).addProperty(part, verdict)
}

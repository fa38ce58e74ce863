package cn.seldenor.lpublic

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Backend
import java.util.Collections

/** The app's Room database: BaseApplication.onCreate builds it off the main thread, so this waits up to 5 s for it. */
fun BaseApplication.awaitDatabase(): BaseApplication.AppDatabase {
    repeat(100) {
        try { return database } catch (e: UninitializedPropertyAccessException) { Thread.sleep(50) }
    }
    return database
}

/** Runs the main looper until [done] holds; fails naming [what] after [tries] rounds of [pauseMs]. */
fun waitFor(what: String, tries: Int = 200, pauseMs: Long = 25, done: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(pauseMs)
    }
    throw AssertionError("timed out waiting for $what")
}

/** A fresh backend stand-in, the one the app's requests reach (seldenor.apiBaseUrl). */
fun startStandIn(): Backend = Backend.start(0).also { System.setProperty("seldenor.apiBaseUrl", it.baseUrl()) }

/** What a login leaves: the driver 13800000001 (uid 10001) in Room USER with a token of [backend]; gives the token. */
fun BaseApplication.logInDriver(backend: Backend): String = backend.tokenFor("13800000001").also { token ->
    runBlocking { awaitDatabase().userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
}

/** The answer of an Rx call of the app's models: their requests run on the io scheduler and answer on the main looper. */
fun <T> Observable<Results<T>>.await(): Results<T> {
    var answer: Results<T>? = null
    var error: Throwable? = null
    val d = subscribe({ answer = it }, { error = it })
    repeat(200) {
        if (answer != null || error != null) return@repeat
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }
    d.dispose()
    error?.let { throw it }
    return answer ?: throw AssertionError("no answer")
}

/** [r], after checking it is a success (code 0). */
fun <T> ok(r: Results<T>): Results<T> {
    assertEquals(r.msg, 0, r.code)
    return r
}

/** The device is online: the view models check the active network's internet capability. */
fun BaseApplication.networkOnline() {
    val cm = getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** Everything this flow emits from now on (a view model's event codes or messages), collected in [scope]. */
fun <T> Flow<T>.recordIn(scope: CoroutineScope): MutableList<T> =
    Collections.synchronizedList(ArrayList<T>()).also { out -> scope.launch { collect { out.add(it) } } }

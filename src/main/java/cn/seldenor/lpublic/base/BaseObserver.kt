/*
 * Base RxJava observer that turns the outcome of a request into UI feedback and session handling.
 * An optional MutableSharedFlow carries integer signals to a listener. It gets 256 at
 * construction, unless showLoding is false, and 257 when an item, error or completion arrives. It
 * gets 259 when the session is found invalid. Results with code 0 or 1 go to onSuccess. Other
 * codes, HTTP error bodies and 401 responses either trigger logout handling or show a toast;
 * logout handling clears stored users, disconnects MQTT and hands control to the flow or the login
 * router. onSubscribe must run before onError or onComplete, since both dispose the stored
 * subscription.
 */
package cn.seldenor.lpublic.base

import android.app.Application
import android.util.Log

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication.Companion.instance
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.appjoint2.core.AppJoint2
import com.google.gson.Gson

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

abstract class BaseObserver<T> : Observer<T> {

    /**
     * Set in onSubscribe; RxJava calls onSubscribe first, so onError and onComplete find it
     * initialized.
     */
    public lateinit var mDisposable: Disposable

    /**
     * Null when the no-argument constructor is used; session failures then open the login screen
     * instead of emitting 259.
     */
    public var operatorFlow: MutableSharedFlow<Int>? = null

    constructor()

    constructor(operatorInt: MutableSharedFlow<Int>) {
        if (operatorFlow == null) {
            operatorFlow = operatorInt
        }
        operatorInt.tryEmit(256)
    }

    constructor(operatorInt: MutableSharedFlow<Int>, showLoding: Boolean) {
        if (operatorFlow == null) {
            operatorFlow = operatorInt
        }
        // With showLoding false no 256 is emitted, though 257 still follows on an item, error or
        // completion.
        if (showLoding) operatorInt.tryEmit(256)
    }

    override fun onError(e: Throwable) {
        if (Logutils.enabled) Log.d(
            "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
            "---->进来这里onError---" + e.message + "---" + operatorFlow
        )
        // Disposing and emitting 257 before branching means every error path ends the
        // subscription, including those that only toast.
        mDisposable.dispose()
        operatorFlow?.tryEmit(257)
        // Retrofit's HttpException message has the form "HTTP <code> <message>", so a 401 is
        // matched on that text; a 401 with any other status text falls through to the
        // HttpException branch.
        if (e.message == "HTTP 401 Unauthorized"||e.message == "HTTP 401") {
            // Users are deleted on a background coroutine that is not awaited, so the login
            // handling below may run before the delete finishes.
            CoroutineScope(Dispatchers.IO).launch {
                instance.database.userDao()
                    .deleteAll()
            }
            MqttClientInstance.disconnect()
            // Without a flow the observer routes to login itself; if the router reports
            // isLoggedIn, the early return skips opening login again.
            if (operatorFlow == null) {
                val service = AppJoint2.service(LoginRouterService::class.java)
                    ?: throw RuntimeException("Service " + LoginRouterService::class.java.getName() + " cannot resolved!!!")
                service.run {
                    if (isLoggedIn()) {
                        if (Logutils.enabled) Log.i(
                            "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
                            "toLogin---->已经在登录模块，无需再次跳转操作"
                        )
                        return
                    }
                    service.openLogin(instance,9)
                }
            } else {
                operatorFlow?.tryEmit(259)
            }
        } else if (e is HttpException) {
            // The error body is read once and parsed as Results, so the server's code and msg get
            // the same handling as a failed onNext.
            val responseBody = e.response()?.errorBody()
            if (responseBody != null) {
                try {
                    val results = Gson().fromJson(
                        responseBody.string(),
                        Results::class.java
                    )
                    if (Logutils.enabled) Log.d(
                        "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
                        "---->进来这里HttpException---" + results + "---"
                    )
                    if (results == null) {
                        ToastSingleUtil.showToast(
                            instance,
                            e.message!!
                        )
                    } else {
                        dealException(results)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else if (e is UnknownHostException) {
            ToastSingleUtil.showToastRes(
                instance,
                R.string.public_network_anomalies
            )
        } else {
            // Any other error is only logged, with no toast.
            if (Logutils.enabled) Log.d("GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName, "---->onError---else----${e}")
        }
    }

    override fun onComplete() {
        mDisposable.dispose()
        operatorFlow?.tryEmit(257)
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
    }

    /**
     * 257 is emitted for every item before dispatch; items that are not Results are otherwise
     * ignored.
     */
    override fun onNext(t: T & Any) {
        operatorFlow?.tryEmit(257)
        if (t is Results<*>) {
            if (Logutils.enabled) Log.d("GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName, "---->onNext${t}")
            // Example: code 0 or 1 reaches onSuccess, while code -1 or 500 goes to dealException.
            when (t.code) {
                1 -> onSuccess(t)
                0 -> onSuccess(t)
                else -> dealException(t)
            }
        }
    }

    /**
     * Subclasses may override either method; the default onSuccess forwards to onResult, which
     * does nothing.
     */
    open fun onSuccess(t: T) = onResult(t)

    /** Earlier name of onSuccess, still overridden by some observers. */
    open fun onResult(t: T) {}
    fun dealException(res: Results<*>) {
        if (Logutils.enabled) Log.e(
            "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
            "--------进来这里---" + res.toString()
        )
        // Code -1 triggers the same logout handling as an HTTP 401 and returns before any message
        // toast.
        if (res.code == -1) {
            CoroutineScope(Dispatchers.IO).launch {
                instance.database.userDao()
                    .deleteAll()
            }
            MqttClientInstance.disconnect()
            if (operatorFlow == null) {
                val service = AppJoint2.service(LoginRouterService::class.java)
                    ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
                service.run {
                    if (isLoggedIn()) {
                        if (Logutils.enabled) Log.i(
                            "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
                            "toLogin---->已经在登录模块，无需再次跳转操作"
                        )
                        return
                    }
                    service.openLogin(instance,9)
                }
            } else {
                operatorFlow?.tryEmit(259)
            }
            return
        }
        // A null, empty or single-space msg gets the generic service-exception text instead.
        if (res.msg == null||res.msg?.length == 0 || res.msg?.equals(" ") == true) {
            ToastSingleUtil.showToast(
                instance,
                instance.getString(R.string.public_service_exception)
            )
        } else {
            // This exact msg text is handled like code -1; any other text is shown to the user as
            // is.
            if (res.msg.equals("token 过期")) {
                CoroutineScope(Dispatchers.IO).launch {
                    instance.database.userDao()
                        .deleteAll()
                }
                MqttClientInstance.disconnect()
                if (operatorFlow == null) {
                    val service = AppJoint2.service(LoginRouterService::class.java)
                        ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
                    service.run {
                        if (isLoggedIn()) {
                            if (Logutils.enabled) Log.i(
                                "GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName,
                                "toLogin---->已经在登录模块，无需再次跳转操作"
                            )
                            return
                        }
                        service.openLogin(instance,9)
                    }
                } else {
                    operatorFlow?.tryEmit(259)
                }
            } else
                ToastSingleUtil.showToast(
                    instance,
                    res.msg!!
                )
        }
    }

}

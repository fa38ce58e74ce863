/*
 * Shared parent for the login screens. It owns the RxPermissions helper, a lazily built
 * CompositeDisposable and a listener for a location permission request. A granted request first
 * starts LocationForegroundService and then calls the listener, while a denied one only shows a
 * toast. onDestroy disposes the pending subscriptions and unregisters the receiver that release
 * registered. Subclasses that override release must call super for that receiver to exist.
 */
package cn.seldenor.mlogin

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.mlogin.model.LoginModel
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Base for login screens: status bar setup, a location broadcast receiver registered in release,
 * and a location permission request that starts LocationForegroundService once granted.
 */
abstract class LoginBaseActivity<A : LoginBaseViewModel, B : ViewDataBinding> :
    BaseActivity<A, LoginModel, B>() {

    /**
     * 广播接收器,用于接收定位服务信息
     */
    var locationReceiver: LocationReceiver? = null

    /**
     * 权限申请
     */
    var rxPermissions2: RxPermissions = RxPermissions(this)

    /**
     * 定位权限
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * 后台定位权限
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    val backgroundPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Null until the first permission request builds it, and reset to null in onDestroy so that a
     * later request builds a fresh one.
     */
    var disposables: CompositeDisposable? = null

    /**
     * 检查定位权限的回调
     */
    private var permListener: CheckPermListener? = null

    /**
     * 状态栏沉浸
     */
    override fun onBeforeCreate() {
        StateBarUtils.setTransparentStatusBar(window)
        StateBarUtils.clearDarkIcon(window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any permission subscription still waiting, so its callbacks cannot reach the
        // activity after it is destroyed.
        disposables?.dispose()
        disposables = null
        // Set only by release, so subclasses that override release without super skip
        // unregistering.
        locationReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * 初始化广播
     */
    override fun release() {
        // A new receiver on each call; it is registered for the single action string as an
        // exported receiver.
        locationReceiver = LocationReceiver()
        val filter = IntentFilter()
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(this, locationReceiver!!, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * 定位后台定位权限
     * 小于[Build.VERSION_CODES.Q] 时,申请[locationPermissions]
     * 大于等于[Build.VERSION_CODES.Q] 时,申请[backgroundPermissions]
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestLocationPermission(listener: CheckPermListener) {
        // Only one listener is kept, so a second request replaces the first caller's callback,
        // even if the first request is still pending.
        permListener = listener
        // Reuses the existing container or creates one and stores it, so onDestroy can dispose
        // every request made so far.
        val disposable = disposables ?: CompositeDisposable().also { disposables = it }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // RxPermissions combines several permissions into one boolean, which is true only when
            // all of them are granted.
            val disposable1 = rxPermissions2.request(*locationPermissions)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        startLocationService()
                        permListener?.onPermissionGranted()
                    } else {
                        // Oups permission denied
                        Toast.makeText(this, cn.seldenor.lpublic.R.string.public_need_permision, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            disposable1.addTo(disposable)
        } else {
            // From Android 11 on, background location must be asked for separately after
            // foreground access, so a denied foreground request emits false and never shows the
            // background prompt.
            val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                rxPermissions2.request(*locationPermissions)
                    .flatMap { granted ->
                        if (granted) rxPermissions2.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        else Observable.just(false)
                    }
            } else {
                // On Android 10 alone, all three permissions are asked for in one request.
                rxPermissions2.request(*backgroundPermissions)
            }
            val disposable1 = request
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // The service is started before the listener runs, so the listener can
                        // rely on it having been launched.
                        startLocationService()
                        permListener?.onPermissionGranted()
                    } else {
                        Toast.makeText(this, cn.seldenor.lpublic.R.string.public_need_permision, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            disposable1.addTo(disposable)
        }
    }

    /**
     * 启动定位服务
     */
    private fun startLocationService() {
        val intent = Intent(this, LocationForegroundService::class.java)
        // From Android 8 on, starting a service from the app needs startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * 接收定位广播
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }

    }

    /**
     * Called only when all the requested permissions were granted; a denial is reported by toast
     * alone.
     */
    interface CheckPermListener {
        fun onPermissionGranted()
    }
}

/*
 * Provides a generic base screen that ties a ViewModel, a data-binding layout and a progress
 * dialog together and turns ViewModel events into UI actions. onCreate fixes the start-up order:
 * the onBeforeCreate hook, width adaptation, ViewModel lookup, two event collectors, layout
 * binding, then initialize, initView, initData, other and release. Integer event codes pass from
 * handleOperation to operatorHandleInt, which shows or hides progress, finishes the screen or
 * starts login, while string events become toasts. Results for request codes 9 and 0 are settled
 * in onActivityResult, and serviceIntent is shared by startFloatWindow, onActivityResult and
 * onRestart to run or stop the floating video service.
 */
package cn.seldenor.lpublic.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.inter.IView
import cn.seldenor.lpublic.other.ProgressDialog
import cn.seldenor.lpublic.other.videowindow.FloatVideoWindowService
import cn.seldenor.lpublic.other.videowindow.HomeWatcherReceiver
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ScreenJavaUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Kotlin 版本基类：提供 MVVM 绑定、统一权限申请、事件流收集与通用导航能力。
 */
abstract class BaseActivity<T : BaseViewModel<M>, M : BaseModel, Q : ViewDataBinding> : AppCompatActivity(), IView {
    /**
     * ViewModel 实例，供子类直接访问业务状态。
     */
    lateinit var mViewModel: T

    /**
     * DataBinding 根对象，供布局直接引用。
     */
    lateinit var mBinding: Q

    // The names the screens read.
    val viewModel: T get() = mViewModel

    /**
     * A plain getViewModel() would clash on the JVM with the getter generated for the viewModel
     * property, so this function is exported under another JVM name.
     */
    @JvmName("obtainViewModel")
    fun getViewModel() = mViewModel

    val binding: Q get() = mBinding

    val dataBinding: Q get() = mBinding

    // 加载中
    lateinit var mProgressDialogs: ProgressDialog

    /** 统一的 RxPermissions 实例，方便 Activity/Fragment 请求权限 */
    val rxPermissions: RxPermissions by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the first access is not synchronized, so concurrent first
        // reads from several threads could each build an instance.
        RxPermissions(this)
    }

    private val ready = true

    /**
     * AutoDispose 作用域提供者，生命周期销毁时结束。
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        // Subscriptions bound through this provider are disposed at ON_DESTROY, not at the
        // matching opposite event.
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Set whenever the floating video service is started from this screen, and read in onRestart
     * to stop that same service.
     */
    private var serviceIntent: Intent? = null
    private var homeWatcher: HomeWatcherReceiver? = null

    /**
     * 在 super.onCreate(savedInstanceState) 调用之后、创建 ViewModel 之前调用的方法
     */
    open fun onBeforeCreate(){

    }

    /**
     * Runs after initialize(); some screens override this instead of onViewCreated.
     */
    open fun initView(savedInstanceState: Bundle?) {
        // Overriding initView without calling super skips onViewCreated entirely.
        onViewCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeCreate()
        ScreenJavaUtils.adaptToDesignWidth(this)
        // The class comes from getViewModelClass(), and ViewModelProvider returns the same
        // instance for this owner across configuration changes.
        mViewModel = ViewModelProvider(this)[getViewModelClass()]
        // Each collector below suspends on activeState.first { it } until the flow yields true, so
        // an event is held rather than dropped while the screen is inactive.
        val activeState = lifecycleActiveState(this)
        // 事件在界面处于活跃状态后再处理
        lifecycleScope.launch {
            mViewModel.eventCodes.collect { operate ->
                activeState.first { it }
                handleOperation(operate)
            }
        }
        lifecycleScope.launch {
            mViewModel.stringEvents.collect { message ->
                activeState.first { it }
                showMessage(message)
            }
        }
        // Registering the ViewModel lets it receive this activity's lifecycle callbacks.
        lifecycle.addObserver(mViewModel)
        // mBinding is lateinit, so any access to binding or dataBinding before this line throws.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        mBinding.lifecycleOwner = this

        mProgressDialogs = ProgressDialog(this)
        // The Runnable is run at once on the current thread, so initialize() finishes before
        // initView.
        Runnable { initialize() }.run()
        initView(savedInstanceState)
        initData()
        other()
        // release() also runs again after a successful login.
        release()
    }

    /**
     * Runs after the view and data are set up, before release(); screens put their remaining
     * start-up steps here.
     */
    open fun other() {}

    open fun onPreInit() {}

    override fun onPause() {
        super.onPause()
    }

    /**
     * 点击home键后再回到本界面时，停止悬浮窗服务
     */
    override fun onRestart() {
        super.onRestart()
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "收到home建--BaseActivity-----onRestart")
        }

        // Null means no floating service was started from this screen, so there is nothing to
        // stop.
        if (serviceIntent != null) {
            stopService(serviceIntent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun startFloatWindow() {
        // Nothing happens if the service is already running or overlay permission is missing; no
        // permission request is made here.
        if (!FloatVideoWindowService.running) {
            if (StringUtils.hasOverlayPermission(this)) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "--当前isStarted---22222")
                }
                serviceIntent = Intent(this, FloatVideoWindowService::class.java)
                // From Android O on, a service started from the background must be a foreground
                // service, so the call differs by SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //需要创建前台服务 否则报错
                    startForegroundService(serviceIntent)
                } else {
                    startService(serviceIntent)
                }
                // 最小化
                moveTaskToBack(true)
            }
        }
    }


    /**
     * Both names reach the same handler, so a subclass may override either one; an override of
     * operatorHandleInt that skips super loses the 256 to 261 handling.
     */
    override suspend fun handleOperation(operater: Int) = operatorHandleInt(operater)

    /**
     * Earlier name of handleOperation, still overridden by some screens.
     */
    open suspend fun operatorHandleInt(operater: Int) {

        // For example 256 shows the progress dialog and 257 hides it; codes outside 256 to 261 are
        // ignored.
        when (operater) {
            256 -> showProgress()
            257 -> dismissProgress()
            258 -> {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "------返回点击111-------")
                }
                exitActivity()
            }
            259 -> toLogin()
            260 -> onLoginRequired()
            261 -> onRetryLogin()
            else -> {

            }
        }
    }

    /**
     * Empty hook for code 260; a subclass supplies the behaviour.
     */
    open fun onLoginRequired() {

    }

    /**
     * Empty hook for code 261.
     */
    open fun onRetryLogin() {

    }

    /**
     * 关闭当前页面
     */
    private fun exitActivity() {

        finish()
    }

    override fun showMessage(operater: String) {
        ToastSingleUtil.showToast(this, operater)
    }

    fun dismissProgress() {
        mProgressDialogs.dismissDialog()
    }


    fun showProgress() {
        mProgressDialogs.showProgress()
    }

    fun toLogin() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "toLogin---->掉线了跳转登录。。")
        }
        // Throws when the login router service cannot be resolved. If isLoggedIn() is true nothing
        // is opened; otherwise login opens with request code 9, which onActivityResult handles.
        val service = AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
        if (service.isLoggedIn()) {
            if (Logutils.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "toLogin---->已经在登录模块，无需再次跳转操作")
            }
            return
        }
        // 跳转登录页面
        service.openLogin(this, 9)
    }


    /**
     * 处理登录页与悬浮窗授权页返回的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any result other than RESULT_OK, including a cancel, closes every activity tracked
            // by ActivityManagerUtil.
            requestCode == 9 && resultCode != Activity.RESULT_OK -> {
                //从登陆跳转到当前界面，如果登录失败则需要关闭所有界面
                ActivityManagerUtil.finishAllActivity()
            }
            requestCode == 9 && resultCode == Activity.RESULT_OK ->{
                //登录成功且当前不是主界面时，刷新当前界面及其 Fragment
                val serL = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                val ll = ActivityManagerUtil.currentActivity()
                // The check uses the current top activity from ActivityManagerUtil, not
                // necessarily this one; only when its class string differs from getAppName() are
                // this screen and its current BaseFragment released.
                if (ll.javaClass.kotlin.toString() != serL.getAppName()) {
                    release()
                    val p = currentFragment()
                    if (p is BaseFragment<*, *, *>) {
                        p.release()
                    }
                }
            }
            // Only the overlay permission is checked on return, whatever resultCode says; when
            // granted, the service starts with startService.
            requestCode == 0 -> {
                if (StringUtils.hasOverlayPermission(this)) {
                    ToastSingleUtil.showToast(this, "授权成功")
                    serviceIntent = Intent(this, FloatVideoWindowService::class.java)
                    startService(serviceIntent)
                }else {
                    ToastSingleUtil.showToast(this, "授权失败")
                }
            }
        }
    }

    /**
     * 获得当前Fragment
     */
    fun currentFragment(): Fragment? {
        // Only screens implementing IHaveFragment take part; their getRequestCode() is used as the
        // container id, and the first child fragment of the fragment found there is returned.
        val p = this
        if (p is IHaveFragment) {
            // Returns null when no fragment has that id or when the child fragment
            // list is empty.
            return supportFragmentManager.findFragmentById(p.getRequestCode())?.childFragmentManager?.fragments?.firstOrNull()
        }
        return null
    }

    /**
     * Read once in onCreate to obtain mViewModel from ViewModelProvider.
     */
    abstract fun getViewModelClass(): Class<out T>

}

/*
 * A generic base for fragments that can also show as dialogs: it ties a ViewModel, a data-bound
 * layout and a progress dialog to the fragment's lifecycle. onCreate gets the ViewModel, and
 * onCreateView inflates the binding and starts two collectors. These send the ViewModel's integer
 * codes to handleOperation and its strings to showMessage, only while the flow from
 * lifecycleActiveState(this) is true. onViewCreated then builds the progress dialog and runs the
 * subclass hooks in a fixed order. Request code 9 links navigateToLogin with onActivityResult.
 */
package cn.seldenor.lpublic.base

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.seldenor.lpublic.config.busyFlag
import cn.seldenor.lpublic.inter.IView
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.other.ProgressDialog
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * @Description: Fragment的基类
 *
 */
abstract class BaseFragment<T : BaseViewModel<M>, M : BaseModel, Q : ViewDataBinding> : DialogFragment(),IView, LifecycleOwner {
    /**
     * Set in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: T
    abstract fun getViewModelClass(): Class<T>
    /**
     * Set in onCreateView, so it can only be used from then on.
     */
    lateinit var mBinding:Q

    // The names the screens read.
    val viewModel: T get() = mViewModel

    /**
     * The property viewModel already makes a JVM getViewModel(), so this function is renamed for
     * the JVM to avoid a clashing signature.
     */
    @JvmName("obtainViewModel")
    fun getViewModel() = mViewModel

    val binding: Q get() = mBinding

    @JvmName("obtainBinding")
    fun getBinding() = mBinding
    /**
     * Created in onViewCreated; showProgress or dismissProgress before then throws.
     */
    lateinit var mProgressDialogs: ProgressDialog
    /**
     * No replay or buffer: a result emitted while nothing collects is lost.
     */
    val permissionFlow = MutableSharedFlow<Map<String, Boolean>>()

    // 统一的 ActivityResult 处理器
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { resultMap ->
            viewLifecycleOwner.lifecycleScope.launch {
                // emit suspends, so the callback launches a coroutine tied to the view's
                // lifecycle.
                permissionFlow.emit(resultMap) // 发送系统弹窗结果
            }
        }

    /**
     * NONE skips synchronization, so the first access must come from a single thread.
     */
    val rxPermissions: RxPermissions by lazy(LazyThreadSafetyMode.NONE) {
        RxPermissions(this)
    }

    /**
     * 用于返回 ScopeProvider，val 修饰惰性初始化
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        // Rx subscriptions bound here end at the fragment's own ON_DESTROY, not the view's.
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY // 关键：设置在 ON_DESTROY 自动销毁
        )
    }

    @JvmName("obtainScopeProvider")
    fun getScopeProvider() = scopeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after recreation. As an
        // observer it receives this fragment's lifecycle events.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        //使用jetpack架构组件 Lifecycle管理UI生命周期
        lifecycle.addObserver(mViewModel)
    }
    open fun onDialogReady(dialog : Dialog){

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onDialogReady runs only when the fragment builds a dialog, after super has made it.
        return super.onCreateDialog(savedInstanceState).apply {
            onDialogReady(this)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Events that arrive while the flag is false are dropped, not queued.
        val lifecycleActiveStateFlow = lifecycleActiveState(this)
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.eventCodes.collect {
                if (lifecycleActiveStateFlow.value){
                    handleOperation(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.stringEvents.collect {
                if (lifecycleActiveStateFlow.value){
                    showMessage(it)
                }
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls DialogFragment's version explicitly, because the single-argument onViewCreated
        // below is another overload.
        super<DialogFragment>.onViewCreated(view, savedInstanceState)
        val requireContext = requireContext()
        mProgressDialogs = ProgressDialog(requireContext)
        // The progress dialog must exist first, so these hooks can show progress. The order is
        // initialize, onViewCreated, initData, release.
        initialize()
        onViewCreated(savedInstanceState)
        initData()
        release()
    }

    override suspend fun handleOperation(operater: Int) = operatorHandleInt(operater)

    /**
     * Earlier name of handleOperation, still overridden by some screens.
     */
    open suspend fun operatorHandleInt(operater: Int) {
         // 256 shows progress and 257 hides it. 258 goes back, 259 opens login only if not logged
         // in, and 513 always opens login. Any other code does nothing.
         when(operater){
             256->showProgress()
             257->dismissProgress()
             258-> navigateUp2()

             259-> navigateToLogin()
             513-> openLogin()

             else -> {} // 未处理的事件
         }
    }
    private fun navigateUp2(){
        try {
            // If findNavController or navigateUp throws, the fragment is closed as a dialog
            // instead.
            findNavController().navigateUp()
        }catch (ex : Exception){
            dismiss()
        }

    }
    private fun navigateToLogin(){
        // Throws if no LoginRouterService is registered.
        val service = AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service ${LoginRouterService::class.java.name} cannot resolved!!!")
        if (service.isLoggedIn()) {
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->${Application::class.simpleName}", "toLogin---->已经在登录模块，无需再次跳转操作")
            }
        } else {

            // Request code 9 is the one onActivityResult checks.
            service.openLogin(requireContext(), 9)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when{
            // Only code 9 counts. A non-OK result closes every activity, and OK runs release()
            // again. Code 0 from openLogin is ignored here.
            requestCode == 9 && resultCode != Activity.RESULT_OK-> ActivityManagerUtil.finishAll()
            requestCode == 9 && resultCode == Activity.RESULT_OK-> release()
        }
    }

    /**
     * 跳到登录界面
     */
    fun openLogin(){
        val loginRouterService = AppJoint2.service(LoginRouterService::class.java)?: throw RuntimeException("Service ${LoginRouterService::class.java.name} cannot resolved!!!")
        loginRouterService.openLogin(requireContext(), 0)
    }

    fun startLocationService() {
        // busyFlag is shared config state read and set here.
        val message = "--11--启动定位----${busyFlag}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->${BaiduRouterService::class.simpleName}", message)
        }
        // The first call starts the location service and sets busyFlag; later calls open
        // navigation instead. API 26 and above uses startForegroundService.
        if (!busyFlag){
            // 创建服务启动Intent
            val serviceIntent = Intent(requireActivity(), LocationForegroundService::class.java)
            // 根据 Android 版本选择启动方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(serviceIntent)
            } else {
                requireActivity().startService(serviceIntent)
            }
            busyFlag = true
        }else{
            val baiduService =  AppJoint2.service(BaiduRouterService::class.java)?: throw RuntimeException("Service ${BaiduRouterService::class.java.name} cannot resolved!!!")
            baiduService.openNavigation(requireContext())
        }
    }

    override fun showMessage(operater: String) {
        // Strings collected from the ViewModel end up here as toasts.
        ToastSingleUtil.showToast(requireContext(),operater)
    }

    fun showProgress() {
        mProgressDialogs.showProgress()
    }

    fun dismissProgress() {
        mProgressDialogs.dismissDialog()
    }

}

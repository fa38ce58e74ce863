/*
 * Base fragment for pager pages that pairs a ViewModel with a data-binding layout and turns the
 * ViewModel's integer operation codes and string events into loading dialogs, back navigation,
 * login routing and toasts. onCreate obtains the ViewModel and adds it as a lifecycle observer.
 * onCreateView then starts two collectors on the view lifecycle scope and inflates the binding, so
 * mViewModel must already be set. onViewCreated builds the progress dialog and runs initialize,
 * onViewCreated(savedInstanceState), initData and release in that order. Login results with
 * request code 9 return through onActivityResult.
 */
package cn.seldenor.lpublic.base

import android.app.Activity.RESULT_OK
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.seldenor.lpublic.inter.IView
import cn.seldenor.lpublic.other.ProgressDialog
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * T is created from getViewModelClass at runtime, and Q is inflated from getLayout.
 */
abstract class ViewPagerBaseFragment<T : BaseViewModel<M>, M : BaseModel, Q : ViewDataBinding> : Fragment(), IView  ,
    LifecycleOwner {

    lateinit var mViewModel: T

    /**
     * Built on first access without synchronization, so it must be used from one thread only.
     */
    val rxPermissions: RxPermissions by lazy(LazyThreadSafetyMode.NONE) { RxPermissions(this) }

    /**
     * Ends AutoDispose subscriptions at this fragment's ON_DESTROY, not the view's.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * Assigned in onViewCreated, so codes 256 and 257 need the view to exist.
     */
    lateinit var mProgressDialogs: ProgressDialog

    /**
     * Assigned in onCreateView, so reading binding before then throws.
     */
    lateinit var mBinding: Q

    // The names the screens read.
    val viewModel: T get() = mViewModel

    /**
     * The viewModel property already compiles to a JVM getViewModel, so this function takes
     * another JVM name to avoid a clash.
     */
    @JvmName("obtainViewModel")
    fun getViewModel() = mViewModel

    val binding: Q get() = mBinding

    abstract fun getViewModelClass(): Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the instance to this fragment's ViewModelStore.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Both collectors end with the view lifecycle; while the active flag is false, each one
        // suspends on first, so later events wait behind it.
        val lifecycleActiveStateFlow = lifecycleActiveState(this)
        val viewLifecycleScope = viewLifecycleOwner.lifecycleScope
        // 收集操作事件，等待生命周期处于活跃状态后再处理
        viewLifecycleScope.launch {
            mViewModel.eventCodes.collect { operater ->
                lifecycleActiveStateFlow.first { it }
                handleOperation(operater)
            }
        }
        // 收集字符串事件，等待生命周期处于活跃状态后再提示
        viewLifecycleScope.launch {
            mViewModel.stringEvents.collect { operater ->
                lifecycleActiveStateFlow.first { it }
                showMessage(operater)
            }
        }
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
        mProgressDialogs = ProgressDialog(requireContext())
        initialize()
        onViewCreated(savedInstanceState)
        initData()
        // release also runs again after a successful login.
        release()
    }

    // 根据 ViewModel 下发的操作码处理界面事件
    override suspend fun handleOperation(operater: Int) {
        // Any code not listed here is ignored.
        when (operater) {
            256 -> showLoadingDialog()
            257 -> dismissLoadingDialog()
            258 -> navigateBack()
            259 -> toLogin()
            513 -> toLoginDirectly()
        }
    }

    override fun showMessage(operater: String) {
        ToastSingleUtil.show(requireContext(), operater)
    }

    private fun showLoadingDialog() {
        mProgressDialogs.showProgress()
    }

    fun dismissLoadingDialog() {
        mProgressDialogs.dismissDialog()
    }

    private fun navigateBack() {
        try {
            // navigateUp throws when the fragment has no NavController, and the catch turns that
            // into a logged no-op.
            findNavController().navigateUp()
        } catch (e: Exception) {
            Log.e("fragment", e.toString())
        }
    }

    // 已在登录模块时不再跳转
    private fun toLogin() {
        // A missing service throws here, inside the collector coroutine that called
        // handleOperation.
        val service = AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
        // When isLoggedIn returns true, no login screen is opened.
        if (service.isLoggedIn()) {
            if (Logutils.isLogEnabled()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                    "toLogin---->已经在登录模块，无需再次跳转操作"
                )
            }
            return
        }
        // Request code 9 is the code that onActivityResult checks.
        service.openLogin(requireContext(), 9)
    }

    private fun toLoginDirectly() {
        val service = AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
        // Request code 0 matches neither branch in onActivityResult, so neither finishBeforeLogin
        // nor release follows.
        service.openLogin(requireContext(), 0)
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun onDialogReady(dialog: Dialog) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 is the one toLogin passes to startLogin. A cancelled or failed login
        // finishes the activities opened before login, and a successful one reruns release as
        // after view creation.
        if (requestCode == 9 && resultCode != RESULT_OK) {
            ActivityManagerUtil.finishBeforeLogin()
        } else if (requestCode == 9 && resultCode == RESULT_OK) {
            release()
        }
    }

}

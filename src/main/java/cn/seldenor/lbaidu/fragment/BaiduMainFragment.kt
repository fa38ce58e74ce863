/*
 * Implements IMap route drawing with NavUitl. drawRoute launches in the fragment's lifecycleScope.
 * If BaiduInitConfig is not yet initialized, it calls init2 and waits for isInited, then passes
 * type, start and end to NavUitl.startNavigation. On success the callback logs the route and
 * attaches the single navFragment into fcv_baidu_nav through the parent fragment manager.
 */
package cn.seldenor.lbaidu.fragment

import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMainBinding
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.viewmodel.BaiduMainViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.util.Logutils
import com.alibaba.ha.adapter.service.tlog.TLogService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BaiduMainFragment : BaiduBaseFragment<BaiduMainViewModel, BaiduFragmentMainBinding>(), IMap {

    lateinit var model: BaiduSharedViewModel

    /**
     * Created with this fragment and reused for every route, so a later success finds it already
     * added.
     */
    val navFragment = BaiduNavFragment()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun drawRoute(type: Int, start: Location, end: Location) {
        lifecycleScope.launch {
            // 未初始化时先初始化，并等待初始化完成
            if (!BaiduInitConfig.isInited.value) {
                BaiduInitConfig.init2(requireContext().applicationContext)
                // Suspends until isInited holds true; if init2 has already set it, first returns
                // without waiting.
                BaiduInitConfig.isInited.first { it }
            }
            postNavigation(type, start, end)
        }
    }

    private fun postNavigation(type: Int, start: Location, end: Location) {
        NavUitl.startNavigation(type, start, end, object : NavUitl.CallBack {
            override fun onSuccess() {
                val message = "----type---${type}-----start----$start----end------$end"
                TLogService.logd("NavUitl---success", "开启导航成功--", message)
                if (Logutils.debug) {
                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMainFragment::class.simpleName, message)
                }

                // 成功后，执行 FragmentManager 操作
                // Added at once: a second route's success before a posted commit ran would add it twice.
                if (!navFragment.isAdded) {
                    System.out.println("BaiduMainFragment: Adding BaiduNavFragment")
                    // commitNow runs the transaction synchronously, so isAdded is already true
                    // when the next success callback checks it.
                    parentFragmentManager.commitNow {
                        add(R.id.fcv_baidu_nav, navFragment)
                    }
                }
            }

            // A failed start is ignored: nothing is logged and no fragment is attached.
            override fun onFailure() {
            }
        })
    }

    /**
     * These IMap members have empty bodies here, so calls to them have no effect.
     */
    override fun planRoute(star: Location, end: Location, portrait: String) {}
    override fun planDriveRoute(star: Location, end: Location, portrait: String) {}
    override fun showDestination(end: Location) {}

    override fun getViewModelClass(): Class<BaiduMainViewModel> = BaiduMainViewModel::class.java
    override fun getLayout(): Int = R.layout.baidu_fragment_main
    override fun initialize() {
        // 初始化 SharedViewModel
        model = activity?.run {
            ViewModelProvider(this)[BaiduSharedViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }
    override fun release() {}
}

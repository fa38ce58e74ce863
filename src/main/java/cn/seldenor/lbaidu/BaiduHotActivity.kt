/*
 * Attaches the map fragment, publishes its map through mapState once the fragment's view exists,
 * and reacts to the view model. Codes from eventCodes either close the screen or run
 * HeatMapUpdater. Location values go to a LocationMapUpdater built on the first published map. The
 * service type from the intent is set on the view model before initGetHotMap is called. mapState
 * is the state shared between the fragment callback and the coroutine that waits for the map.
 */
package cn.seldenor.lbaidu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lbaidu.databinding.BaiduActivityHotmapBinding
import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.router.asLocationStateFlow
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.HeatMap
import com.baidu.mapapi.map.SupportMapFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 热力图: the map centred on the driver with the heat points of the service type (extra serviceTypeKey)
 * drawn once they are loaded.
 */
class BaiduHotActivity : AppCompatActivity() {

    val viewModel: BaiduHotViewModel by ViewModelLazy(
        BaiduHotViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    lateinit var binding: BaiduActivityHotmapBinding

    /**
     * Looked up on every access, and the cast throws while the container holds no
     * SupportMapFragment, so read it only after onCreate has put one there.
     */
    val mapFragment: SupportMapFragment
        get() = supportFragmentManager.findFragmentById(R.id.fcv_map) as SupportMapFragment

    /**
     * Holds the map once the map fragment's view exists.
     */
    private val mapState = MutableStateFlow<BaiduMap?>(null)

    /**
     * Emits only non-null maps, so a collector waits until the fragment callback has stored one.
     */
    val baiduMapStream: Flow<BaiduMap> = mapState.filterNotNull()

    /**
     * Rebuilt on every read from viewModel.hotPoints as it is at that moment.
     */
    val heatMapData: HeatMap
        get() = HeatMap.Builder().data(viewModel.hotPoints).build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.baidu_activity_hotmap)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Keeps the view model's current hotType when the intent carries no service type.
        viewModel.hotType = intent.getIntExtra(serviceTypeKey, viewModel.hotType)

        // Registered before the fragment is committed so that the first onFragmentViewCreated is
        // not missed; false limits the callback to fragments of this manager, not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SupportMapFragment) mapState.value = BaiduMapProvider(this@BaiduHotActivity)()
            }
        }, false)
        // After a recreation the restored fragment is still in the container, so a new one is
        // added only when none is there; commitNow attaches it before onCreate goes on.
        if (supportFragmentManager.findFragmentById(R.id.fcv_map) !is SupportMapFragment) {
            supportFragmentManager.commitNow { replace(R.id.fcv_map, SupportMapFragment.newInstance()) }
        }

        lifecycleScope.launch {
            // Codes other than the two below are ignored, and collection stops with the activity's
            // lifecycle scope.
            viewModel.eventCodes.collect { code ->
                when (code) {
                    258 -> finish()
                    8224 -> HeatMapUpdater(this@BaiduHotActivity).run()
                }
            }
        }
        lifecycleScope.launch {
            // Suspends until the map exists, then reuses one updater for every location.
            val updater = LocationMapUpdater(baiduMapStream.first())
            viewModel.asLocationStateFlow().filterNotNull().collect { updater.update(it) }
        }
        viewModel.initGetHotMap()
    }
}

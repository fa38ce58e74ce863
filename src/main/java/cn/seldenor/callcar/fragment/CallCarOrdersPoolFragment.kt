/*
 * Shows a pool of ride orders and plays each order's voice clip through one lazily created
 * MediaPlayer. The view model's selectedOrderId records which order is current, and each item's
 * selected flag marks it in the list. A tap goes through onItemClick to playVoiceFor, which stops
 * or switches the clip and then prepares the new one asynchronously; the prepared and completion
 * listeners set or clear the selection. handleOperation reacts to operation codes: one announces a
 * new order by speech and plays its clip, and another turns on sharing and mileage tracking in the
 * activity-scoped shared view model. release must run before speak, because release assigns
 * ttsController and registers the observers.
 */
package cn.seldenor.callcar.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.callcar.R
import cn.seldenor.callcar.databinding.CallcarFragmentOrdersPoolBinding
import cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel
import cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.OrderPoolBean
import cn.seldenor.callcar.viewmodel.CallCarShareViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter.SBItemClickBack
import cn.seldenor.order.base.ViewPagerOrderBaseFragment
import kotlin.LazyThreadSafetyMode

/**
 * 网约车订单池
 */
class CallCarOrdersPoolFragment : ViewPagerOrderBaseFragment<CallCarOrderPoolsViewModel, CallcarFragmentOrdersPoolBinding>(), SBItemClickBack {

    /**
     * The lazy handle is kept so that onDestroyView and onDestroy can check isInitialized without
     * creating a player only to stop or release it.
     */
    private val mediaPlayerLazy = lazy(LazyThreadSafetyMode.NONE) { createMediaPlayer() }
    private val mediaPlayer by mediaPlayerLazy

    override fun getViewModelClass() = CallCarOrderPoolsViewModel::class.java
    override fun getLayout() = R.layout.callcar_fragment_orders_pool
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.vm = viewModel
    }

    private lateinit var shareViewModel: CallCarShareViewModel
    override fun initialize() {
        // The shared view model is scoped to the activity, so fragments in the same activity get
        // the same instance; this throws if the fragment has no activity.
        shareViewModel =
                (activity ?: throw Exception("Invalid Activity")).let {
                    ViewModelProvider(it).get(CallCarShareViewModel::class.java)
                }
    }

    /**
     * 刷新当前语音订单的播放状态
     */
    fun updateOrderPlayState(isPlay: Boolean) {
        // Only the item whose orderId equals selectedOrderId changes. When isPlay is false, the
        // player is stopped once for each matching item.
        viewModel.items.forEach { t ->
            if (t is OrderPoolBean && t.orderId == viewModel.selectedOrderId) {
                if (isPlay) {
                    t.selected.set(isPlay)
                    Log.e("xx", "notifyData:播放音乐 ")
                } else {
                    t.selected.set(isPlay)
                    mediaPlayer.stop()
                }
            }
        }
        // The whole list is redrawn because selected flags changed, and the !! throws if no
        // adapter is set yet.
        binding.brvLoad.adapter!!.notifyDataSetChanged()
    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is OrderPoolBean) {
            playVoiceFor(iBean)
        }
    }


    private fun createMediaPlayer() = MediaPlayer()


    /**
     * 播放所点订单的语音
     */
    fun playVoiceFor(iBean: OrderPoolBean) {
        val adapter = binding.brvLoad.adapter
        try {
            // A selectedOrderId of 0 means no order is current, so sound playing while it is 0
            // skips this branch.
            if (mediaPlayer.isPlaying && viewModel.selectedOrderId != 0) { //如果在播放音乐
                // Tapping the order that is playing toggles it off and returns, leaving
                // selectedOrderId unchanged.
                if (viewModel.selectedOrderId == iBean.orderId) { //再次点击同一订单则停止播放
                    iBean.selected.set(false)
                    mediaPlayer.stop()
                    return
                }
                // Unmarks and stops the previous order before switching to the tapped one.
                updateOrderPlayState(false)
            }
            // reset returns the player to idle, so setDataSource is allowed after an earlier stop
            // or completion.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(iBean.voiceUrl)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { playOrderVoice(iBean, it) }
            mediaPlayer.setOnCompletionListener { onVoiceCompleted(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 闭包 播放订单语音
     */
    private fun playOrderVoice(
            iBean: OrderPoolBean,
            playMedia: MediaPlayer
    ) {
        // selectedOrderId changes only once the audio is ready, so the previous value stays in
        // force while the clip prepares.
        viewModel.selectedOrderId = iBean.orderId
        Log.e("xx", "playMusic: ${iBean}.orderId 和${viewModel.toString()}.currentVoiceOrderID ")
        iBean.selected.set(true)
        iBean.highlighted.set(false)
        playMedia.start()
    }

    /**
     * 语音播放完毕
     */
    private fun onVoiceCompleted(mediaPlayer: MediaPlayer) {
        Log.e("xx", "playMusic: 播放完成")
        updateOrderPlayState(false)
        // The id is cleared after updateOrderPlayState so that call still finds and unmarks the
        // finished order; in the reverse order, no item would match.
        viewModel.selectedOrderId = 0
    }

    var ttsController: TTSController? = null

    override fun release() {
        // Reuses the application-wide TTS controller, or creates one on first use and stores it
        // for later callers.
        ttsController =
                if (BaseApplication.getInstance().ttsController == null) {
                    TTSController().also { it.setContext(requireContext()) }
                        .also { BaseApplication.getInstance().ttsController = it }
                } else {
                    BaseApplication.getInstance().ttsController
                }
        (binding.brvLoad.adapter as? BindingRecycleViewAdapter)?.apply {
            setItemClickBack(this@CallCarOrdersPoolFragment)
        }
        viewModel.startAutoRefresh()

        // Both observers follow this fragment's lifecycle; only a true mileageVisible reloads the
        // pool.
        shareViewModel.mileageVisible.observe(this, this::onPoolRefreshRequested)
        shareViewModel.sharing.observe(this, this::onListeningChanged)
    }

    private fun onPoolRefreshRequested(b: Boolean) {
        if (b) viewModel.loadOrderPools()
    }

    var isListening = false
    private fun onListeningChanged(b: Boolean) {
        isListening = b
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        //接收到新订单
        when (operater) {
            // New order: speaks a notice, stops any clip, then plays the clip of items[0]. The
            // cast throws if the list is empty or its first item is not an OrderPoolBean.
            32771 -> {
                speak("有一条新订单")
                if (mediaPlayer.isPlaying) { //如果在播放音乐
                    updateOrderPlayState(false)
                    mediaPlayer.stop()
                }
                val item = viewModel.items[0] as OrderPoolBean
                // Set before preparing, so onNewOrderPrepared's updateOrderPlayState(true) marks
                // this item.
                viewModel.selectedOrderId = item.orderId
                //音频操作
                mediaPlayer.reset()
                mediaPlayer.setDataSource(item.voiceUrl)
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener { onNewOrderPrepared(it) }
                mediaPlayer.setOnCompletionListener { onNewOrderCompleted(it) }
            }
            32768 -> {
                // isListening mirrors sharing through the observer registered in release, which
                // avoids posting true twice.
                if (!isListening) {
                    shareViewModel.sharing.postValue(true)
                }
                // Enables tracking, then sets up the mileage manager with the submitted order and
                // uid; each manager call is skipped when mileageManager is null.
                shareViewModel.trackingEnabled.value = true
                shareViewModel.mileageManager?.setup(
                    true,
                    viewModel.submittedOrderId,
                    viewModel.uid,
                    10
                )
                shareViewModel.mileageManager?.setWorkEnabled(true)
                shareViewModel.mileageManager?.setSocketEnabled(false)
            }
        }
    }

    /**
     * 新订单音频准备完毕，立即播放
     */
    private fun onNewOrderPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
        updateOrderPlayState(true)
        Log.e("xx", "新订单播放xx" + viewModel.selectedOrderId)
    }

    /**
     * 新订单音频播放完毕
     */
    private fun onNewOrderCompleted(mediaPlayer: MediaPlayer) {
        Log.e("xx", "新订单停止播放xx" + viewModel.selectedOrderId)
        updateOrderPlayState(false)
        viewModel.selectedOrderId = 0
    }

    override fun onPause() {
        super.onPause()
        Log.e("xx", "onPause:暂了 ${viewModel.disposables.isDisposed}")
        updateOrderPlayState(false)
        // Disposes the view model's subscriptions only if not already disposed, so a repeated
        // pause skips this.
        if (!viewModel.disposables.isDisposed) {
            viewModel.disposables.dispose()
        }
        // Cleared after unmarking so that no order stays selected across the pause.
        viewModel.selectedOrderId=0
    }

    /**
     * Stops any playing voice; the player is kept for a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mediaPlayerLazy.isInitialized() && mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayerLazy.isInitialized()) {
            // Releases the player's native resources only if it was ever created.
            mediaPlayer.release()
        }
    }

    fun speak(str: String) {
        // Requires release to have run first, since that is where ttsController is assigned.
        ttsController!!.speak(str)
    }

}

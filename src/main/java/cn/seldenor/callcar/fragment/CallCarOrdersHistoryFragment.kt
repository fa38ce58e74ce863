/*
 * Second pager page, listing order history. It plays each order's voice clip through one lazily
 * created MediaPlayer and turns operation codes from its view model into dialogs or changes to the
 * shared sharing flag. A row tap goes through onItemClick to playVoice, which either stops the
 * current clip or stops another before preparing the new one. The playing order is held in
 * viewModel.currentOrderId, where 0 means none. release loads the list and registers this fragment
 * as the click callback, and a true trackingEnabled reloads it; pausing stops playback,
 * onDestroyView resets the player and onDestroy releases it.
 */
package cn.seldenor.callcar.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import cn.seldenor.callcar.R
import cn.seldenor.callcar.databinding.CallcarFragmentOrdersHistoryBinding
import cn.seldenor.callcar.dialog.CallCarOrderMoreOperationDialog
import cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel
import cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean
import cn.seldenor.callcar.viewmodel.CallCarShareViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.base.ViewPagerOrderBaseFragment

class CallCarOrdersHistoryFragment :
    ViewPagerOrderBaseFragment<CallCarOrderHistoryViewModel, CallcarFragmentOrdersHistoryBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {
    override fun getLayout(): Int = R.layout.callcar_fragment_orders_history
    override fun getViewModelClass(): Class<CallCarOrderHistoryViewModel> = CallCarOrderHistoryViewModel::class.java

    var moreOperationDialog:CallCarOrderMoreOperationDialog?=null
    lateinit var shareViewModel: CallCarShareViewModel
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        shareViewModel.trackingEnabled.observe(this) {
            if (it) {
                viewModel.getOrderPoolsList()
            }
        }
    }


    override fun initialize() {
        // Same activity-scoped instance CallCarMainFragment uses, which is how its trackingEnabled
        // and this page's sharing posts reach each other.
        shareViewModel = activity?.run {
            ViewModelProvider(this).get(CallCarShareViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }



    /**
     * NONE adds no locking, so all access must stay on one thread. The player is created on first
     * use, which can be the release call in onDestroy.
     */
    private val mediaPlayer:MediaPlayer by lazy(LazyThreadSafetyMode.NONE) {
        MediaPlayer()
    }

    fun playVoice(iBean:OrderListHistoryBean){
        val adapter = binding.recycleView.adapter
        try {
            // Worked case: order 7 playing, tap 7 deselects it, stops and returns; tap 9 first
            // stops and deselects 7 through resetPlayingState, then prepares 9.
            if (mediaPlayer.isPlaying&&viewModel.currentOrderId!=0) {
                if (viewModel.currentOrderId == iBean.orderId) {
                    iBean.selected.set(false)
                    mediaPlayer.stop()
                    return
                } else {
                    resetPlayingState()
                }
            }

            // reset returns the player to idle, which setDataSource requires after a stop or
            // completion; prepareAsync returns at once and the prepared listener records the id,
            // marks the row and starts playback.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(iBean.voiceUrl)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                viewModel.currentOrderId = iBean.orderId
                iBean.selected.set(true)
                iBean.visible.set(false)
                it.start()
            }

            mediaPlayer.setOnCompletionListener{
                Log.e("xx", "playMusic: 播放完成" )
                // Completion clears the row's selection before the id is zeroed, because
                // resetPlayingState matches rows by currentOrderId.
                resetPlayingState()
                viewModel.currentOrderId=0

            }

        } catch (e: Exception) {
            // Errors from setDataSource or a player in the wrong state are only printed; the row
            // and currentOrderId stay as they were.
            e.printStackTrace()
        }
    }

    fun resetPlayingState(){
        // Only the row whose orderId equals currentOrderId is deselected; the player is stopped
        // and the whole list is redrawn.
        viewModel.orderList.forEach {
            if (it is OrderListHistoryBean&&it.orderId==viewModel.currentOrderId) {
                it.selected.set(false)
                mediaPlayer.stop()
                binding.recycleView.adapter!!.notifyDataSetChanged()
            }
        }

    }
    override fun onItemClick(iBean: IBean) {
        if (iBean is OrderListHistoryBean) {
           playVoice(iBean)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        Log.e("xx", "onDestroy:销毁了 " )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer.reset()
    }
    override fun onPause() {
        super.onPause()
        resetPlayingState()
        // Playback never survives a pause, and clearing the id makes the next tap start fresh.
        viewModel.currentOrderId=0
    }
    override fun release() {
        viewModel.getOrderPoolsList()
        val adapter = binding.recycleView.adapter
        if (adapter is BindingRecycleViewAdapter) {
            adapter.itemClickBack=this
        }

    }
    override suspend fun handleOperation(operation: Int) {
        super.handleOperation(operation)
        when(operation){
            // Code 32769 offers a call dialog only when the view model has a selected mobile
            // number.
            32769->{
                //拨打电话
                if (viewModel.selectedMobile!=null) {
                    showCallServiceDialog(viewModel.selectedMobile!!)
                }
            }
            2031->{
                // postValue is used because this runs in a suspend function; CallCarMainFragment
                // mirrors the value in orderPageVisible.
                shareViewModel.sharing.postValue(true)
            }
            2030->{
                shareViewModel.sharing.postValue(false)
            }
            32772->{
                // One dialog instance is reused across taps; the order id is passed after
                // showDialog.
                if (moreOperationDialog==null) {
                    moreOperationDialog = CallCarOrderMoreOperationDialog()
                }
                moreOperationDialog?.showDialog(requireActivity().supportFragmentManager)
                moreOperationDialog?.setOrderId(viewModel.actionOrderId)
            }
        }


    }

}

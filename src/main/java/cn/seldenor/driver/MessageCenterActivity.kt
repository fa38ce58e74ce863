/*
 * Shows a pull-to-refresh list of message records and opens a tapped record in a web page. release
 * picks the message kind and the title from the launching intent. initialize wires the refresh
 * layout, the bottom-scroll listener, the item spacing and the click callback, then starts a first
 * refresh half a second later. The view model does the loading, while the activity only clears the
 * spinner on operation code 36865 and asks for the next page when the scroll view reports the
 * bottom.
 */
package cn.seldenor.driver

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.driver.databinding.FragmentMessageMainBinding
import cn.seldenor.driver.viewmodel.MessageCenterViewModel
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.config.getTypeTitleKey
import cn.seldenor.lpublic.config.getTypeUrlKey
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists one kind of message, chosen by the "FROM" extra that release reads, with pull-to-refresh
 * and paging when the list scrolls to the bottom.
 */
class MessageCenterActivity :
    MainBase2Activity<MessageCenterViewModel, FragmentMessageMainBinding>(),
    RecycleNestedScrollView.BottomScrollListener, BindingRecycleViewAdapter.SBItemClickBack {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

    }

    override fun getViewModelClass(): Class<MessageCenterViewModel> =
        MessageCenterViewModel::class.java


    override fun getLayout(): Int = R.layout.fragment_message_main
    /**
     * The spinner is switched on before any load starts and stays on until handleOperation sees
     * code 36865, so the delayed first refresh also shows it.
     */
    override fun initialize() {
        //初始化刷新控件
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.nestedScrollView.bottomScrollListener = this
        // lifecycleScope ties this delayed first load to the activity, so it is dropped if the
        // activity is destroyed within the 500 ms, and the refresh itself runs on the main thread.
        lifecycleScope.launch {
            delay(500)

            withContext(Dispatchers.Main) {
                viewModel.refresh()
            }
        }
        val adapter = binding.messageRecyclerView.adapter
        // Only the bottom is set, and firstBottom defaults to it, so every item, the first
        // included, gets 15 px below it and no other spacing.
        binding.messageRecyclerView.addItemDecoration(SpaceItem(bottom = 15))
        (adapter as? BindingRecycleViewAdapter)?.apply {
            itemClickBack = this@MessageCenterActivity
        }

    }

    /**
     * Items other than Message.Record are ignored. The record URL and the current title are saved
     * to preferences before the web page starts, so the saved title matches the kind chosen in
     * release.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is Message.Record) {
            SharePreferenceUtils.putValue(application, getTypeUrlKey(), iBean.url)
            SharePreferenceUtils.putValue(
                application,
                getTypeTitleKey(),
                viewModel.firstText.get().toString()
            )
            SeldenorWebView.start(this, SeldenorWebView.TYPE_PAGE)
        }
    }

    override fun release() {
        // A missing extra counts as 1, which gives the message center title. MessageMainActivity
        // passes 1 or 0, and any value other than 1 shows the system messages title.
        viewModel.messageType = intent.getIntExtra("FROM", 1)
        if (viewModel.messageType == 1) {
            viewModel.firstText.set(getString(R.string.message_center))
        } else {
            viewModel.firstText.set(getString(R.string.system_messages))
        }
    }

    override suspend fun handleOperation(operater: Int) {
        if (operater == 36865) {
            binding.refreshLayout.isRefreshing = false
        }
        // The spinner is cleared before the base class handles the same code.
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        viewModel.loadNextPage()
    }

    /**
     * Item spacing; the first item uses the first* values, which default to the regular ones.
     */
    class SpaceItem(
        var left: Int = 0,
        var top: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0,
        var firstLeft: Int = left,
        var firstTop: Int = top,
        var firstRight: Int = right,
        var firstBottom: Int = bottom
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Position 0 takes the first* values. Every other position, including NO_POSITION (-1)
            // when the view has no adapter position, takes the regular ones.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = top
                outRect.bottom = bottom
                outRect.left = left
                outRect.right = right
            } else {
                outRect.top = firstTop
                outRect.bottom = firstBottom
                outRect.left = firstLeft
                outRect.right = firstRight
            }
        }
    }
}

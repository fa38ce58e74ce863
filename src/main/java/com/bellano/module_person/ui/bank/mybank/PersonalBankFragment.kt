/*
 * Lists the user's bank cards with pull-to-refresh, bottom-scroll paging and swipe-to-delete, and
 * hands a chosen card back to the calling activity. User actions go to PersonalBankVModel through
 * refresh, loadMore and httpDeletebankCard, and the view model answers with event codes that
 * handleOperation turns into view changes. Code 8193 binds or refreshes the list, 8194 stops the
 * spinner, 8195 opens the add-card screen and 8196 drops a deleted card. The adapter and the
 * RecyclerView share viewModel.bankList, so the view model fills it and the fragment only
 * notifies.
 */
package com.bellano.module_person.ui.bank.mybank

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.util.Logutils
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bellano.module_person.R
import com.bellano.module_person.adapter.BankListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentBankListBinding
import com.bellano.module_person.ui.bank.add.PersonalAddBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import kotlin.LazyThreadSafetyMode

class PersonalBankFragment : PersonalBaseFragment<PersonalBankVModel, PersonFragmentBankListBinding>(), RecycleNestedScrollView.BottomScrollListener {
    var adapter: BankListAdapter? = null
    private var swipeMenuCreator: SwipeMenuCreator? = null
    /**
     * The player is created on first use with no locking, so it must only be touched from the main
     * thread; the stop in onPause can be that first use.
     */
    private val player: MediaPlayer by lazy(LazyThreadSafetyMode.NONE) {
        MediaPlayer()
    }

    /**
     * The pull-to-refresh path resets the play position and stops playback before the list is
     * cleared and reloaded from the first page.
     */
    private fun refreshData() {
        viewModel.playerPosition = 0
        player.stop()
        viewModel.refresh()
    }

    /**
     * Adds one delete item to the right side of each row, with its width taken from the album
     * library's 100dp dimension. The left menu and viewType are ignored.
     */
    private fun createSwipeMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
        val width = resources.getDimensionPixelOffset(com.yanzhenjie.album.R.dimen.album_dp_100)
        SwipeMenuItem(requireContext())
                .apply {
                    setImage(R.mipmap.bank_card_delect)
                    setHeight(Color.WHITE)
                    setWidth(width)
                }
                .also {
                    swipeRightMenu.addMenuItem(it)
                }
    }

    /**
     * The position indexes viewModel.bankList, which the adapter shares. The row stays in place
     * until the server confirms the delete and 8196 arrives.
     */
    private fun onItemMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()

        viewModel.httpDeletebankCard(viewModel.bankList[position].id)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalBankVModel> {
        return PersonalBankVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_bank_list
    }

    @SuppressLint("ResourceType")
    override fun initialize() {
        // The spinner shows until the first load answers with 8193 or 8194, and both of those turn
        // it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.scrollView.setBottomScrollListener(this)
        //侧滑
        swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType -> createSwipeMenu(leftMenu, rightMenu, viewType) }
        binding.recyclerView.setOnItemMenuClickListener { swipeMenuBridge, i ->
            onItemMenuClick(swipeMenuBridge, i)
        }
    }

    private fun onBankSelected(cnapsBranchId: String, detailName: String, bankcard: String) {
        val message = "-------11卡号--$bankcard"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalBankFragment::class.simpleName, message)
        }
        sendBankResult(cnapsBranchId, detailName, bankcard)
    }

    /**
     * Hands the card back with result code -1, which is Activity.RESULT_OK, then closes the host
     * activity.
     */
    fun sendBankResult(cnapsBranchId: String, detailName: String, bankcard: String) {
        val intent = Intent()
        intent.putExtra("cnapsBranchId", cnapsBranchId)
        intent.putExtra("detailName", detailName)
        intent.putExtra("bankcard", bankcard)
        requireActivity().setResult(-1, intent)
        requireActivity().finish()
    }

    override fun onPause() {
        super.onPause()
        player.stop()
        viewModel.playerPosition = 0
    }

    /**
     * Each return to the screen clears the list and reloads page one, so pages loaded on an
     * earlier visit are not kept.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onBottomReached() {
        viewModel.loadMore()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    override fun release() {
        setTitleAndBackground(getString(R.string.person_my_bank_card))
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            8193 -> {
                // The adapter is built on the first list result. Later results only notify,
                // because the adapter already holds the same bankList instance.
                val snapshotAdapter = adapter
                if (snapshotAdapter == null) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    // This uses the creator built in initialize; the creator is still null if
                    // initialize has not run yet.
                    binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
                    adapter = BankListAdapter(requireContext(), viewModel.bankList)
                    binding.recyclerView.adapter = adapter
                    adapter?.setOnBankSelectedListener { id, name, bankcard ->
                        onBankSelected(id, name, bankcard)
                    }
                } else {
                    snapshotAdapter.notifyDataSetChanged()
                }
                binding.refreshLayout.isRefreshing = false
            }
            8194 -> binding.refreshLayout.isRefreshing = false
            8195 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalAddBankFragment::class.java))
            }
            8196 -> {
                // An explicit iterator lets entries be removed mid-loop without a
                // ConcurrentModificationException. Every entry whose id equals pendingDeleteId is
                // removed, and the adapter is notified after each removal.
                val iterator = viewModel.bankList.iterator()
                while (iterator.hasNext()) {
                    val item: BankItemEntity = iterator.next()
                    if (item.id == viewModel.pendingDeleteId) {
                        iterator.remove()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        // The base class still receives every code, including the ones handled above.
        super.handleOperation(operater)
    }
}

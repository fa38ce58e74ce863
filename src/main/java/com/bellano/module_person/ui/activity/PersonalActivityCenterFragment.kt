/*
 * Shows a tabbed, paged list of award items backed by PersonalActivityCenterVModel. onViewCreated
 * binds the view model, registers an "updateAwardStatus" receiver and wires swipe-to-refresh,
 * bottom-scroll paging and item clicks. release adds three tab titles, builds the tabs and loads
 * page 1. Switching tabs stores the tab index in the view model's currentPage, clears items and
 * reloads page 1, and the broadcast reloads page 1 as well. Operation code 0x9001 stops the
 * refresh spinner, and clicking an award opens its detail fragment unless its state is 2.
 */
package com.bellano.module_person.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.lpublic.view.tablayout.CustomTabViewHolder

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentAwardListBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class PersonalActivityCenterFragment : PersonalBaseFragment<PersonalActivityCenterVModel, PersonFragmentAwardListBinding>(), RecycleNestedScrollView.BottomScrollListener,
    BindingRecycleViewAdapter.SBItemClickBack {
    /**
     * Held so that onDestroyView can unregister the same instance; it stays null until
     * registerAwardReceiver runs.
     */
    var locationReceiver: LocationReceiver? = null

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.setViewModel(mViewModel)
        // Paired with the unregistration in onDestroyView, so each view creation registers one
        // receiver and each view destruction removes it.
        registerAwardReceiver()
        // Shows the spinner at once for the first load; handleOperation hides it on code 0x9001.
        mBinding.refreshLayout.isRefreshing = true
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mBinding.scrollView.setBottomScrollListener(this)
        (mBinding.recyclerView.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        // Spacing of 8dp and 7.5dp is converted to pixels with a white color; the values 2 and
        // true are passed to RecyclerViewItemSpace as they stand.
        mBinding.recyclerView.addItemDecoration(RecyclerViewItemSpace(
            StringUtils.dp2px(requireContext(), 8f),
            StringUtils.dp2px(requireContext(), 7.5f),
            ContextCompat.getColor(requireContext(), cn.seldenor.lpublic.R.color.public_white),
            2,
            true))
    }

    /**
     * Beans that are not AwardItemEntity are ignored.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is AwardItemEntity) {
            // awards in state 2 do not open the detail page
            if (iBean.state != 2){
                // The detail fragment reads the keys "state" and "awardId"; for example, an award
                // with id 15 and state 1 starts it with state=1 and awardId=15.
                val bundle = Bundle().apply {
                    putInt("state", iBean.state)
                    putInt("awardId", iBean.id)
                }

                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalAwaedDetailedFragment::class.java), bundle);
            }
        }
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "updateAwardStatus") { //奖项状态改变
                // Reloads page 1 of the current tab without clearing items first, unlike the
                // tab-switch path in setupTabs.
                mViewModel.loadPage(1)
            }
        }
    }

    fun registerAwardReceiver() {
        locationReceiver = LocationReceiver()
        val filter = IntentFilter()
        filter.addAction("updateAwardStatus")
        // Registered on the hosting activity rather than the fragment, with RECEIVER_EXPORTED, so
        // broadcasts with this action sent from outside the app are also delivered.
        ContextCompat.registerReceiver(requireActivity(), locationReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the same activity that registerAwardReceiver used, which keeps
        // registration and removal on one context.
        locationReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    override fun getViewModelClass() = PersonalActivityCenterVModel::class.java

    /**
     * Rebuilds the tab strip from the given titles, preselecting the tab at the view model's
     * currentPage, and attaches select and unselect listeners that restyle tabs and drive reloads.
     */
    fun setupTabs(messageTypeTitles: MutableList<String>) {
        val tabLayout = mBinding.tabLayout
        // 清除之前添加的选项卡
        if (tabLayout.getTabViewHolderCount() > 0) {
            tabLayout.clearTabs()
        }
        // 添加新的选项卡
        for ((index, title) in messageTypeTitles.withIndex()) {
            val tabItemModel = CustomTabViewHolder.createHolder(tabLayout, cn.seldenor.lpublic.R.layout.tab_layout_item_model_select)
            tabItemModel.tab.text = title
            if (mViewModel.currentPage == 0) {
                tabItemModel.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, index == 0)
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 18f)
                    .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, messageTypeTitles[index])
                    .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, index == 0)
                tabLayout.addTabViewHolder(tabItemModel, index == 0)
            } else {
                // With three titles and currentPage 2, tab 2 gets the indicator, bold text,
                // public_black_3 at 18sp and is added as selected, while tabs 0 and 1 get
                // public_black_6 at 16sp.
                tabItemModel.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, index == mViewModel.currentPage)
                    .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, messageTypeTitles[index])
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name,
                        if (index == mViewModel.currentPage) cn.seldenor.lpublic.R.color.public_black_3 else cn.seldenor.lpublic.R.color.public_black_6)
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, if (index == mViewModel.currentPage) 18f else 16f)
                    .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, index == mViewModel.currentPage)
                tabLayout.addTabViewHolder(tabItemModel, index == mViewModel.currentPage)
            }
        }
        // 设置选项卡选择监听
        tabLayout.addTabActionListener({ tabModel ->
            tabModel.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, true)
                .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, true)
                .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
                .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 18f)
            // Reselecting the tab that is already current only restyles it; the page switch, the
            // clearing and the reload happen only when the position changes.
            if (mViewModel.currentPage == tabModel.tab.position) return@addTabActionListener
            mViewModel.currentPage = tabModel.tab.position
            mViewModel.items.clear()
            mViewModel.loadPage(1)
        }, { tabModel ->
            tabModel.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, false)
                .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, false)
                .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_6)
                .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 16f)
        })
    }

    override fun getLayout(): Int = R.layout.person_fragment_award_list

    /**
     * Titles are added in the order underway, to start, finished, so currentPage 0, 1 and 2
     * correspond to these tabs in that order.
     */
    override fun release() {
        initTitleBar(getString(R.string.person_activity_center))
        mViewModel.awardNames.add(getString(R.string.person_activity_underway))
        mViewModel.awardNames.add(getString(R.string.person_activity_to_start))
        mViewModel.awardNames.add(getString(R.string.person_activity_finished))
        setupTabs(mViewModel.awardNames)
        mViewModel.loadPage(1)
    }
    override suspend fun handleOperation(operater: Int) {
        // On operation code 0x9001 the refresh spinner is hidden; every code, this one included,
        // still reaches the base handler afterwards.
        if (operater == 0x9001) {
            mBinding.refreshLayout.isRefreshing = false
        }
        super.handleOperation(operater)
    }
    override fun onBottomReached() {
        // Called through the bottom listener set on the scroll view in onViewCreated; the paging
        // position is kept in the view model.
        mViewModel.loadNextPage()
    }
}

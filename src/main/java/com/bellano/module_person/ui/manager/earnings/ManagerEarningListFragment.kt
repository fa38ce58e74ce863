/*
 * Shows a two-tab earnings list with pull-to-refresh and paging when the scroll view reaches its
 * bottom; the view model's mode holds the index of the selected tab. release sets the titles,
 * fills the tab headers, builds the tabs and starts the first refresh after a 500 ms delay.
 * handleOperation reacts to integer codes from the view model: it stops the refresh spinner,
 * rebuilds the tabs from the updated headers, or opens the withdraw screen. Selecting a different
 * tab writes mode and reloads page 1, and the toolbar's right action opens an explanation screen.
 */
package com.bellano.module_person.ui.manager.earnings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.view.tablayout.CustomTabViewHolder
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentManagerBinding
import com.bellano.module_person.ui.manager.explain.PersonalExplainFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManagerEarningListFragment : PersonalBaseFragment<PersonalManagerEarningsListVModel, PersonFragmentManagerBinding>(),
    RecycleNestedScrollView.BottomScrollListener, SimpleFragmentActivity.TBRightClick {

    /**
     * Rebuilds the tab strip from scratch, so it can run again whenever the headers change. The
     * tab whose index equals viewModel.mode gets the indicator and 16sp bold dark text, and is
     * added as selected; every other tab gets 14sp regular, lighter text.
     */
    private fun setupTabs(messageTypeTitles: MutableList<String>) {
        val tabLayout = binding.managerTabLayout
        // Existing tabs are removed first, so a second call replaces the strip instead of
        // appending a duplicate set.
        if (tabLayout.getTabViewHolderCount() > 0) {
            tabLayout.clearTabs()
        }
        for (index in messageTypeTitles.indices) {
            val tabItem = CustomTabViewHolder.createHolder(tabLayout, PublicR.layout.tab_layout_item_model_select)
            tabItem.tab.text = messageTypeTitles[index]
            val model = viewModel.mode
            if (model == 0) {
                tabItem.setVisible(PublicR.id.view_model_tab_item_indicator, index == 0)
                    .setTextString(PublicR.id.tv_model_tab_item_name, messageTypeTitles[index])
                    .setTextSize(PublicR.id.tv_model_tab_item_name, if (index == 0) 16f else 14f)
                    .setTextColorRes(PublicR.id.tv_model_tab_item_name, if (index == 0) PublicR.color.public_black_3 else PublicR.color.public_black_6)
                    .setBold(PublicR.id.tv_model_tab_item_name, index == 0)
                tabLayout.addTabViewHolder(tabItem, index == 0)
            } else {
                tabItem.setVisible(PublicR.id.view_model_tab_item_indicator, index == viewModel.mode)
                    .setTextString(PublicR.id.tv_model_tab_item_name, messageTypeTitles[index])
                    .setTextSize(PublicR.id.tv_model_tab_item_name, if (index == viewModel.mode) 16f else 14f)
                    .setTextColorRes(PublicR.id.tv_model_tab_item_name, if (index == viewModel.mode) PublicR.color.public_black_3 else PublicR.color.public_black_6)
                    .setBold(PublicR.id.tv_model_tab_item_name, index == viewModel.mode)
                tabLayout.addTabViewHolder(tabItem, index == viewModel.mode)
            }
        }
        // The two callbacks restyle tabs as the selection moves; reloading happens only in
        // onTabSelected.
        tabLayout.addTabActionListener({ tab ->
            onTabSelected(tab)
        }, { tab ->
            onTabDeselected(tab)
        })
    }

    /**
     * Styling is applied before the early return, so a reselected tab still looks active. Only a
     * change of position updates mode and reloads from page 1. For example, with mode 1, tapping
     * tab 0 sets mode to 0 and calls loadPage(1), while tapping tab 1 again loads nothing.
     */
    private fun onTabSelected(tab: CustomTabViewHolder) {
        tab.setVisible(PublicR.id.view_model_tab_item_indicator, true)
            .setTextSize(PublicR.id.tv_model_tab_item_name, 16f)
            .setTextColorRes(PublicR.id.tv_model_tab_item_name, PublicR.color.public_black_3)
            .setBold(PublicR.id.tv_model_tab_item_name, true)
        if (viewModel.mode == tab.tab.position) {
            return
        }
        viewModel.mode = tab.tab.position
        viewModel.loadPage(1)
    }

    /**
     * Reverts a tab to the unselected look that setupTabs gives non-selected tabs.
     */
    private fun onTabDeselected(tab: CustomTabViewHolder) {
        tab.setVisible(PublicR.id.view_model_tab_item_indicator, false)
            .setTextSize(PublicR.id.tv_model_tab_item_name, 14F)
            .setTextColorRes(PublicR.id.tv_model_tab_item_name, PublicR.color.public_black_6)
            .setBold(PublicR.id.tv_model_tab_item_name, false)
    }

    /**
     * Called by pull-to-refresh; the spinner is cleared when handleOperation receives 36865.
     */
    private fun refreshEarnings() {
        viewModel.refresh()
    }

    /**
     * The clicked view is not used; the dialog is shown through the parent fragment manager.
     */
    private fun onPromoteClick(view: View) {
        parentFragmentManager.showPromoteQrCodeDialog()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
        // The spinner is shown up front because release starts a refresh; handleOperation hides
        // it.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { refreshEarnings() }
        binding.loadScrollView.setBottomScrollListener(this)
    }

    override fun getViewModelClass(): Class<PersonalManagerEarningsListVModel> {
        return PersonalManagerEarningsListVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_manager
    }

    override fun initialize() {
        binding.promoteQrcodeButton.setOnClickListener { view ->
            onPromoteClick(view)
        }
    }

    /**
     * The headers are cleared before the two titles are added, so repeated calls keep exactly two
     * entries. The second title starts with a count of zero, and code 12336 later rebuilds the
     * tabs from whatever headers the view model then holds.
     */
    override fun release() {
        setTitle(getString(R.string.person_customer_manager))
        setTitleAndBackground(true, getString(R.string.person_reward_rules), false)
        (activity as SimpleFragmentActivity).setRightClick(this)
        viewModel.headers.clear()
        viewModel.headers.add(getString(R.string.person_order_reward))
        viewModel.headers.add(getString(R.string.person_promotion_user) + "(0)")
        setupTabs(viewModel.headers)
        // The refresh runs 500 ms after release on the lifecycle scope, so it is cancelled if the
        // lifecycle ends first; withContext keeps the call on the main thread.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                viewModel.refresh()
            }
        }
    }

    override suspend fun handleOperation(operater: Int) {
        // The base class handles each code first; codes not listed here are left to it alone.
        super.handleOperation(operater)
        when (operater) {
            36865 -> {
                binding.refreshLayout.isRefreshing = false
            }
            12336 -> {
                setupTabs(viewModel.headers)
            }
            12288 -> {
                // The withdraw screen receives the view model's takeCash value under the
                // "takeCash" key.
                val args = Bundle().apply {
                    putString("takeCash", viewModel.takeCash)
                }
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalWithdrawFragment::class.java),
                    args
                )
            }
        }
    }

    /**
     * Called by the scroll view through BottomScrollListener, which is registered in
     * onViewCreated.
     */
    override fun onBottomReached() {
        viewModel.loadNextPage()
    }

    /**
     * This is the toolbar's right action, registered in release through setRightClick.
     */
    override fun onRightClick() {
        SimpleFragmentActivity.start(
            requireContext(),
            SimpleClazzEntity(PersonalExplainFragment::class.java)
        )
    }

}

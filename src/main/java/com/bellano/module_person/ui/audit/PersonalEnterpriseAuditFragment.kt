/*
 * Lists enterprise vehicle audit orders under three status tabs. The view model owns the tab
 * titles, the current tab, the item list and paging. The fragment adds the titles and loads page
 * 1; when another tab is chosen it clears the items and loads page 1 again. Reaching the bottom of
 * the scroll view loads the next page, pull-to-refresh calls refresh, and operation code 36865
 * stops the spinner. Tapping a row opens PersonalEnterpriseAuditDetailedFragment with the orderId
 * and examineStatus keys that fragment reads.
 */
package com.bellano.module_person.ui.audit

import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.lpublic.view.tablayout.CustomTabViewHolder

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentEnterpriseAuditBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class PersonalEnterpriseAuditFragment : PersonalBaseFragment<PersonalEnterpriseAuditVModel, PersonFragmentEnterpriseAuditBinding>(),
        RecycleNestedScrollView.BottomScrollListener, BindingRecycleViewAdapter.SBItemClickBack {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.auditRefreshLayout.run {
            // The spinner starts on so the first load shows progress. Only handleOperation turns
            // it off.
            setRefreshing(true)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        binding.auditScrollView.setBottomScrollListener(this)
        (binding.auditRecycleView.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        binding.auditRecycleView.addItemDecoration(RecyclerViewItemSpace(
                StringUtils.dpToPx(requireContext(), 8F),
                StringUtils.dpToPx(requireContext(), 7.5F),
                ContextCompat.getColor(requireContext(), cn.seldenor.lpublic.R.color.public_white), 2, true))
    }

    override fun getViewModelClass(): Class<PersonalEnterpriseAuditVModel> {
        return PersonalEnterpriseAuditVModel::class.java
    }

    override fun getLayout(): Int = R.layout.person_fragment_enterprise_audit

    override fun initialize() {
    }

    override fun initData() {
        setTitle(getString(R.string.person_enterprise_vehicle_audit))
        // Titles are appended in order, so tab positions 0, 1 and 2 hold person_to_be_reviewed,
        // person_audited and person_declined.
        viewModel.tabTitles.run {
            add(getString(R.string.person_to_be_reviewed))
            add(getString(R.string.person_audited))
            add(getString(R.string.person_declined))
        }
        initTabs(viewModel.tabTitles)
        viewModel.loadPage(1)
    }

    private fun initTabs(messageTypeTitles: List<String>) {
        val tabs = binding.auditTabLayout
        // Removes holders left from an earlier call so the tabs are not added twice.
        if (tabs.getTabViewHolderCount() > 0) {
            tabs.clearTabs()
        }
        val size = messageTypeTitles.size
        (0 until size).forEach {
            val messageTab = CustomTabViewHolder.createHolder(tabs, cn.seldenor.lpublic.R.layout.tab_layout_item_model_select)
            messageTab.tab.text = messageTypeTitles[it]
            // On tab 0, every tab gets the dark 18f text and only the first is bold with its
            // indicator. The other branch also turns unselected tabs to public_black_6 at 16f.
            if (viewModel.currentTab == 0) {
                messageTab.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, it == 0)
                        .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
                        .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 18f)
                        .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, messageTypeTitles[it])
                        .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, it == 0)

                tabs.addTabViewHolder(messageTab, it == 0)
            } else {
                messageTab.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, it == viewModel.currentTab)
                        .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, messageTypeTitles[it])
                        .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, if (it ==viewModel.currentTab) cn.seldenor.lpublic.R.color.public_black_3 else cn.seldenor.lpublic.R.color.public_black_6)
                        .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, if (it ==viewModel.currentTab) 18f else 16f)
                        .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, it == viewModel.currentTab)
                tabs.addTabViewHolder(messageTab, it == viewModel.currentTab)
            }
        }
        // The first lambda styles the newly selected tab, and the second restores the unselected
        // look.
        tabs.addTabActionListener({ tab ->
            tab.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, true)
                    .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, true)
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 18f)
            // Reselecting the current tab keeps its style but skips the reload.
            if (viewModel.currentTab == tab.tab.position) return@addTabActionListener
            viewModel.selectTab(tab.tab.position)
            // Items are cleared before page 1 loads, so rows from the previous tab do not mix with
            // the new tab's rows.
            viewModel.items.clear()
            viewModel.loadPage(1)
        }, { tab ->
            tab.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, false)
                    .setBoldText(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, false)
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_6)
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 16f)
        })
    }

    override fun onItemClick(iBean: IBean) {
        // Only EnterpriseAuditItemBean rows react; other IBean types are ignored.
        when (iBean) {
            is EnterpriseAuditItemBean -> {
                val bundle = Bundle()
                bundle.putString("orderId", iBean.orderId)
                // These keys must match the ones PersonalEnterpriseAuditDetailedFragment.initData
                // reads.
                bundle.putInt("examineStatus", iBean.examineStatus)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalEnterpriseAuditDetailedFragment::class.java), bundle)
            }
        }
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // Ends the spinner started in onViewCreated or by a pull. Every code, this one
            // included, still reaches the base handler.
            36865 -> {
                binding.auditRefreshLayout.setRefreshing(false)
            }
        }
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        // Paging state lives in the view model; the fragment only forwards the bottom event.
        viewModel.loadNextPage()
    }
}

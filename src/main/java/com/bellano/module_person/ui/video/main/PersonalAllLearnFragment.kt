/*
 * Shows the user's learning tasks in a two-tab list and reloads page 1 of the view model when a
 * "updateVideoStatus" broadcast arrives or a different tab is picked. Pull-to-refresh calls
 * refresh(). onViewCreated wires the binding, reads serviceType, registers the receiver and hooks
 * up scroll, click and spacing. release then sets the title and requests the first page. The view
 * model answers through handleOperation: code 8224 rebuilds the tab titles from courseTotal, and
 * code 36865 stops the refresh spinner. Tapping an item opens PersonalLearnDetailedFragment with
 * that item's fields in a Bundle.
 */
package com.bellano.module_person.ui.video.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.lpublic.view.tablayout.CustomTabViewHolder
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentTearningAllListBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 所有需要学习的任务
 *
 */

class PersonalAllLearnFragment :
    PersonalBaseFragment<PersonalLearnMainVModel, PersonFragmentTearningAllListBinding>(),
    RecycleNestedScrollView.BottomScrollListener,
    BindingRecycleViewAdapter.SBItemClickBack{
    override fun getViewModelClass() = PersonalLearnMainVModel::class.java
    override fun getLayout() = com.bellano.module_person.R.layout.person_fragment_tearning_all_list

    /**
     * Assigned in registerLocationReceiver and read in onDestroyView. It stays null until the view
     * is created, so the unregister there is skipped if registration never ran.
     */
    var locationReceiver: LocationReceiver? = null

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only this action reloads; the list restarts from page 1 rather than continuing from
            // the last loaded page.
            if (intent.action == "updateVideoStatus") {
                viewModel.loadPage(1)
            }
        }
    }

    private fun registerLocationReceiver(){
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("updateVideoStatus")
        // Registered on the host activity rather than the fragment, so onDestroyView must
        // unregister it through the same requireActivity().
        ContextCompat.registerReceiver(
            requireActivity(),
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun bindTabs(messageTypeTitles: List<String>) {
        val tabLayout = binding.tabLayout
        // Clearing first lets bindTabs run again on every 8224 without doubling the tabs, for
        // example when courseTotal changes the first title.
        if (tabLayout.getTabViewHolderCount() > 0) {
            tabLayout.clearTabs()
        }
        messageTypeTitles.forEachIndexed { index, message ->
            val tabViewHolder = CustomTabViewHolder.createHolder(
                tabLayout,
                R.layout.tab_layout_item_model_select2
            )
            tabViewHolder.tab.text = message
            // With tabType 0 the first tab is marked selected. Only the first gets the indicator,
            // bold and 18f dark text, and the rest get 16f text in public_black_6. Otherwise the
            // tab at tabType is styled selected and the rest get 16f text in public_black_6.
            if (viewModel.tabType == 0) {
                tabViewHolder.setVisible(
                    R.id.view_model_tab_item_indicator,
                    index == 0
                ).setTextColorRes(
                    R.id.tv_model_tab_item_name,
                    if (index == 0) R.color.public_black_3 else R.color.public_black_6
                ).setTextSize(
                    R.id.tv_model_tab_item_name,
                    if (index == 0) 18f else 16f
                ).setTextString(
                    R.id.tv_model_tab_item_name,
                    messageTypeTitles[index]
                ).setBoldText(
                    R.id.tv_model_tab_item_name,
                    index == 0
                )
                // The second argument is true only for the tab styled as selected here, so the
                // styling and the initial selection agree.
                tabLayout.addTabViewHolder(tabViewHolder, index == 0)
            } else {
                tabViewHolder.setVisible(
                    R.id.view_model_tab_item_indicator,
                    index == viewModel.tabType
                ).setTextString(
                    R.id.tv_model_tab_item_name,
                    messageTypeTitles[index]
                ).setTextColorRes(
                    R.id.tv_model_tab_item_name,
                    if (index == viewModel.tabType) R.color.public_black_3 else R.color.public_black_6
                ).setTextSize(
                    R.id.tv_model_tab_item_name,
                    if (index == viewModel.tabType) 18f else 16f
                ).setBoldText(
                    R.id.tv_model_tab_item_name,
                    index == viewModel.tabType
                )
                tabLayout.addTabViewHolder(tabViewHolder, index == viewModel.tabType)
            }
        }

        tabLayout.addTabActionListener(::onTabSelected, ::onTabUnselected)
    }

    private fun onTabSelected(
        tab: CustomTabViewHolder
    ) {
        // The selected look is applied before the position check, so reselecting the current tab
        // keeps its styling but triggers no reload.
        tab.setVisible(R.id.view_model_tab_item_indicator, true)
            .setBoldText(R.id.tv_model_tab_item_name, true)
            .setTextColorRes(R.id.tv_model_tab_item_name, R.color.public_black_3)
            .setTextSize(R.id.tv_model_tab_item_name, 18f)
        // For example, tapping tab 1 while tabType is 0 sets tabType to 1, drops the old rows and
        // requests page 1 for the new tab.
        if (viewModel.tabType == tab.tab.position) return
        viewModel.tabType = tab.tab.position
        // Rows of the previous tab are removed before the new tab's first page is requested.
        viewModel.items.clear()
        viewModel.loadPage(1)
    }

    private fun onTabUnselected(
        tab: CustomTabViewHolder
    ) {
        tab.setVisible(R.id.view_model_tab_item_indicator, false)
            .setBoldText(R.id.tv_model_tab_item_name, false)
            .setTextColorRes(R.id.tv_model_tab_item_name, R.color.public_black_6)
            .setTextSize(R.id.tv_model_tab_item_name, 16f)
    }

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
        // A missing "serviceType" argument becomes -1, which is then passed unchanged into every
        // detail Bundle.
        viewModel.serviceType = this.arguments?.getInt("serviceType")?:-1
        registerLocationReceiver()
        // The spinner is shown before the first load starts and stays on until handleOperation
        // receives 36865.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.nestedScrollView.setBottomScrollListener(this)
        (binding.recyclerView.adapter as? BindingRecycleViewAdapter)?.itemClickBack = this
        // The 8dp top and 7.5dp bottom spacing are converted to pixels for the current screen
        // density.
        val top = StringUtils.dp2px(requireContext(), 8f)
        val bottom = StringUtils.dp2px(requireContext(), 7.5f)
        val color = ContextCompat.getColor(requireContext(), R.color.public_white)
        val space =
            RecyclerViewItemSpace(top, bottom, color, 2, true)
        binding.recyclerView.addItemDecoration(space)
    }

    override fun onItemClick(iBean: IBean) {

        if (iBean is LearnItemEntity) {
            val bundle = Bundle()
            bundle.putInt("serviceType",viewModel.serviceType)
            bundle.putString("learnId",iBean.id)
            bundle.putString("percent",iBean.percent)
            bundle.putString("des",iBean.des)
            bundle.putInt("type",iBean.type)
            bundle.putString("title",iBean.title)
            // learnStatus 0 always opens the detail screen. Otherwise it opens only when isTopic
            // is 1 and examPass is 0, so learnStatus 1 with examPass 1 does nothing.
            if(iBean.learnStatus == 0){
                //未完成
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalLearnDetailedFragment::class.java),
                    bundle
                )
            }else{
                //已经完成，需要判断是否需要考试
                if(iBean.isTopic == 1 && iBean.examPass == 0){
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonalLearnDetailedFragment::class.java),
                        bundle
                    )
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        locationReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun release() {
        initTitle(
            getString(com.bellano.module_person.R.string.person_my_learning_tasks)
        )
        // This is the first load of the list; later loads come from tabs, the broadcast, refresh
        // and scrolling.
        viewModel.loadPage(1)
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            8224 -> {
                viewModel.idList.clear()
                // Adds courseTotal in parentheses, so a total of 12 gives "<to-learn text> (12)";
                // idList is rebuilt from empty each time.
                viewModel.idList.add("${getString(com.bellano.module_person.R.string.person_tasks_to_learn)} (${viewModel.courseTotal})")
                viewModel.idList.add(getString(com.bellano.module_person.R.string.person_learned_task))
                bindTabs(viewModel.idList)
            }

            36865 -> {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // super runs after the local handling, so base handling still applies to these codes as
        // well.
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        // Reaching the bottom of nestedScrollView asks the view model for the following page.
        viewModel.loadNextPage()
    }

}

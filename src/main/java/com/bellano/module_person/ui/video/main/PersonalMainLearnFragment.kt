/*
 * Shows a paged list of learning items held by PersonalLearnMainVModel, with pull to refresh and a
 * next-page load when the nested scroll view reaches its bottom. An activity-level broadcast
 * receiver reloads page one whenever an "updateVideoStatus" broadcast arrives, and onDestroyView
 * unregisters it. release sets the title and tab type and asks for page one. handleOperation
 * reacts to event codes from the view model by opening the full list or ending the refresh
 * spinner. Tapping an item opens the detail screen only for items not yet studied or topics whose
 * exam is not passed.
 */
package com.bellano.module_person.ui.video.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentLearningListBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class PersonalMainLearnFragment : PersonalBaseFragment<PersonalLearnMainVModel, PersonFragmentLearningListBinding>(), RecycleNestedScrollView.BottomScrollListener, BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * Kept so onDestroyView can unregister the same instance; each registration replaces it, and
     * nothing sets it back to null.
     */
    var locationReceiver: LocationReceiver? = null

    private fun registerLocationReceiver() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        // Only this action is added to the filter, and onReceive checks it again before reloading.
        intentFilter.addAction("updateVideoStatus")
        // Registered on the activity rather than the fragment's own context; RECEIVER_EXPORTED
        // also lets broadcasts from other apps reach it.
        ContextCompat.registerReceiver(requireActivity(), locationReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    inner class LocationReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "updateVideoStatus") {
                // Each matching broadcast requests page one of the list again.
                viewModel.loadPage(1)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Bundle.getInt returns 0 when the key is absent, so -1 appears only when the fragment has
        // no arguments at all.
        viewModel.serviceType = arguments?.getInt("service_type") ?: -1
        registerLocationReceiver()
        // Shows the spinner at once; handleOperation turns it off when it receives 36865.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Reaching the bottom of the nested scroll view calls onBottomReached, which asks the view
        // model for the next page.
        binding.nestedScrollView.setBottomScrollListener(this)
        // item 的点击事件
        (binding.recycleView.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        // 设置距离
        val itemDecoration = RecyclerViewItemSpace(StringUtils.dpToPx(requireContext(), 8F), StringUtils.dpToPx(requireContext(), 7.5F), ContextCompat.getColor(requireContext(), cn.seldenor.lpublic.R.color.public_white), 2, true)
        // 设置间隔
        binding.recycleView.addItemDecoration(itemDecoration)
    }

    override fun getViewModelClass() = PersonalLearnMainVModel::class.java

    override fun getLayout() = R.layout.person_fragment_learning_list

    override fun initialize() {}

    override fun onItemClick(iBean: IBean) {
        when (iBean) {
            is LearnItemEntity -> {
                val bundle = Bundle()
                // The detail screen gets the view model's service type plus the tapped item's own
                // fields under these keys.
                bundle.putInt("serviceType", viewModel.serviceType)
                bundle.putString("learnId", iBean.id)
                bundle.putString("percent", iBean.percent)
                bundle.putString("des", iBean.des)
                bundle.putInt("type", iBean.type)
                bundle.putString("title", iBean.title)

                // Items with learnStatus 0, or with isTopic 1 and examPass 0, open the detail
                // screen; any other item, such as a topic with examPass 1, does nothing when
                // tapped.
                if (iBean.learnStatus == 0) {
                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalLearnDetailedFragment::class.java), bundle)
                } else if (iBean.isTopic == 1 && iBean.examPass == 0) {
                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalLearnDetailedFragment::class.java), bundle)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onViewCreated registers a new receiver, and this undoes that registration for the
        // view being destroyed.
        if (locationReceiver != null) {
            requireActivity().unregisterReceiver(locationReceiver)
        }
    }

    override fun release() {
        // The title is set here rather than in onViewCreated, and tabType is assigned before page
        // one is requested.
        setTitleAndBackground(getString(R.string.person_learning_classroom))
        viewModel.tabType = 2
        viewModel.loadPage(1)
    }

    override suspend fun handleOperation(operater: Int) {
        when(operater) {
            // Opens the full learning list and passes on the service type.
            4097 -> {
                val bundle = Bundle()
                bundle.putInt("serviceType", viewModel.serviceType)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalAllLearnFragment::class.java), bundle)
            }
            36865 -> {
                // Ends the spinner shown in onViewCreated or by a pull to refresh.
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Every code, handled here or not, is also passed to the base class.
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        viewModel.loadNextPage()
    }
}

/*
 * Shows one paged list that serves as either the withdrawal record or the recharge record, chosen
 * by the "type" argument. A value of 1, or no argument at all, means withdrawal. Pull-to-refresh
 * and reaching the bottom of the scroll view go to the view model's refresh and loadNextPage. The
 * spinner stops when code 36865 comes back through handleOperation. Each resume also triggers a
 * refresh after half a second, so coming back to the screen reloads the list.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentWithdrawListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  个人->提现记录
 *  个人->充值记录
 */
class PersonaWithdrawListFragment :
    PersonalBaseFragment<PersonalWithdrawListVModel, PersonFragmentWithdrawListBinding>(),
    RecycleNestedScrollView.BottomScrollListener,
    BindingRecycleViewAdapter.SBItemClickBack {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
        // Falls back to 1 when there are no arguments or no "type" key; the title choice below
        // depends on this value.
        viewModel.listType = (arguments?.getInt("type", 1)) ?: 1

        if (viewModel.listType == 1) setPageTitle(getString(R.string.person_withdraw_record))
        else setPageTitle(getString(R.string.person_recharge_record))

        // This spinner is cleared only when code 36865 reaches handleOperation.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.scrollView.setBottomScrollListener(this)
        // Item clicks are hooked only when the layout's adapter is a BindingRecycleViewAdapter;
        // any other adapter gets no callback.
        if (binding.recyclerView.adapter is BindingRecycleViewAdapter){
            (binding.recyclerView.adapter as BindingRecycleViewAdapter).setOnItemClickBack(this)
        }
    }

    override fun getViewModelClass(): Class<PersonalWithdrawListVModel> {
        return PersonalWithdrawListVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_withdraw_list
    }

    override fun onItemClick(bean: IBean) {
        if (bean is OrderItemEntity){
        }
    }

    override fun initialize() {
    }


    override fun onResume() {
        super.onResume()
        // Waits 500 ms, then refreshes on the main dispatcher. The coroutine lives in
        // lifecycleScope, so it is cancelled if the fragment is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                viewModel.refresh()
            }
        }
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        when(operater){
            // 刷新结束
            36865 ->{
                binding.refreshLayout.isRefreshing = false
            }
        }
        // The base handler runs for every code, after the local handling above.
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        // Paging is driven only by the scroll view's bottom callback registered in onViewCreated.
        viewModel.loadNextPage()
    }

    private fun refreshData(){
        viewModel.refresh()
    }
}

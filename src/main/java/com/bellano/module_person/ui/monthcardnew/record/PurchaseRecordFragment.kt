/*
 * Shows the paged list of purchase records. The refresh layout, the scroll container and item
 * clicks each call into the view model: a pull refreshes, reaching the bottom loads the next page,
 * and operation code 36865 from the base stops the spinner.
 */
package com.bellano.module_person.ui.monthcardnew.record

import android.os.Bundle

import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCardPurchaseListBinding

class PurchaseRecordFragment :
    PersonalBaseFragment<PersonPurchaseRecordViewModel, PersonFragmentCardPurchaseListBinding>()
    , RecycleNestedScrollView.BottomScrollListener
    , BindingRecycleViewAdapter.SBItemClickBack {

    override fun getViewModelClass(): Class<PersonPurchaseRecordViewModel> =
        PersonPurchaseRecordViewModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_card_purchase_list

    override fun initialize() {
        // The spinner is shown at once and stays on until handleOperation receives 36865.
        binding.refreshLayout.isRefreshing=true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()

        }
        // Reaching the bottom of the scroll container calls onBottomReached, which asks the view
        // model for the next page.
        binding.scrollContainer.setBottomScrollListener(this)
        val adapter = binding.listView.adapter
        // Only a BindingRecycleViewAdapter takes the click callback, so with any other adapter
        // item clicks go unhandled here.
        if(adapter is BindingRecycleViewAdapter){
            adapter.setOnItemClickBack(this)
        }

    }

    override fun onItemClick(iBean: IBean) {
        when (iBean) {
            is OrderItemEntity -> {

            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
        setTitleBar(getString(R.string.person_purchase_record))
        viewModel.refresh()
    }


    override suspend fun handleOperation(operater: Int) {
        // The spinner is cleared before the base class sees the code, and every code, including
        // 36865, still reaches super.
        if (operater == 36865) {
            binding.refreshLayout.isRefreshing = false
        }
        super.handleOperation(operater)
    }

    override fun onBottomReached() {
        viewModel.loadNextPage()
    }

}

/*
 * Full-screen dialog that searches the order pool held by the activity-scoped view model. Each new
 * value of searchText filters the view model's items and submits the matches to the list adapter.
 * A blank value gives an empty list. The layout binding receives the dialog itself and the view
 * lifecycle owner, and Cancel dismisses the dialog.
 */
package cn.seldenor.order.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import cn.seldenor.lpublic.util.fragmentBinding
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBinding
import cn.seldenor.order.databinding.OrderFragmentOrderSearchBinding
import cn.seldenor.order.viewmodel.OrderPoolViewModel

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrderPoolSearchDialog : DialogFragment(R.layout.order_fragment_order_search) {

    val binding: OrderFragmentOrderSearchBinding by fragmentBinding()
    /**
     * Inner class so each holder can take the fragment's viewLifecycleOwner as its binding's
     * lifecycle owner.
     */
    inner class FilteredOrderAdapter : BaseQuickAdapter<OrderPoolViewModel.OrderBean, DataBindingHolder<OrderFragmentMainItemOrderPoolBinding>>() {
        override fun onBindViewHolder(
            holder: DataBindingHolder<OrderFragmentMainItemOrderPoolBinding>,
            position: Int,
            item: OrderPoolViewModel.OrderBean?
        ) {
            holder.binding.orderBean = item
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<OrderFragmentMainItemOrderPoolBinding> {
            val holder = DataBindingHolder<OrderFragmentMainItemOrderPoolBinding>(
                R.layout.order_fragment_main_item_order_pool,
                parent
            )
            // Holders are created only after the adapter is attached in onViewCreated, so the view
            // lifecycle owner exists here.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            return holder
        }
    }

    override fun getTheme(): Int {
        return cn.seldenor.lpublic.R.style.public_FullscreenDialog
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and the safe calls then skip both settings.
        dialog.window?.setWindowAnimations(cn.seldenor.lpublic.R.style.public_FullscreenDialogAnimation)
        dialog.window?.statusBarColor = requireContext().getColor(cn.seldenor.lpublic.R.color.public_gray_f8f)
        return dialog
    }

    /**
     * Built once with the fragment, so the same adapter is reattached if the view is recreated.
     */
    val filteredAdapter = FilteredOrderAdapter()

    val viewModel: OrderPoolViewModel by activityViewModels()
    /**
     * Starts empty, so the first emission clears the list.
     */
    val searchText = MutableLiveData("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Show the pool's orders whose destination contains the search text; nothing while it is blank
            searchText.asFlow().collectLatest { keyword ->
                filteredAdapter.submitList(if (keyword.isNotBlank()) {
                    // The pool is read only when the keyword changes, so later pool updates show
                    // after the next edit. Non-OrderBean items are dropped, and contains is
                    // case-sensitive.
                    viewModel.items.filterIsInstance<OrderPoolViewModel.OrderBean>().filter {
                        it.endText.contains(keyword)
                    }
                } else {
                    emptyList()
                })
            }

        }

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@OrderPoolSearchDialog
            tvCancel.setOnClickListener { dismiss() }
            rvOrders.adapter = filteredAdapter
        }
    }
}

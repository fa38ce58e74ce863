/*
 * Runs the screen that lists a driver's replace orders, bound to
 * InterCityDriverReplaceOrderViewModel. The base class calls its hooks: initialize gives the
 * window a gray status bar with light icons, sets the view model's title text to the order-history
 * string and registers this activity as the list's click callback. release asks the view model to
 * refresh, which reloads the list. Item clicks do nothing.
 */
package cn.seldenor.intercitybus.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityDriverReplaceOrderListActivityBinding
import cn.seldenor.intercitybus.viewmode.InterCityDriverReplaceOrderViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity

class InterCityDriverReplaceOrderListActivity : OrderBaseActivity<InterCityDriverReplaceOrderViewModel, IntercityDriverReplaceOrderListActivityBinding>(), BindingRecycleViewAdapter.SBItemClickBack {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The layout reads observable fields such as firstText through this binding, so it must be
        // set for the title to show.
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<InterCityDriverReplaceOrderViewModel> {
        return InterCityDriverReplaceOrderViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_driver_replace_order_list_activity
    }

    override fun initialize() {
        // The color comes from the shared public module's resources, not this module's R.
        StateBarUtils.setStatusBarColor(this.window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        // 清除状态栏深色状态
        StateBarUtils.clearDarkIcon(this.window)
        mViewModel.firstText.set(getString(R.string.intercity_car_order_history))
        (mBinding.recyclerView.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)
    }

    override fun onItemClick(iBean: IBean) {
    }

    override fun release() {
        // Each release call reloads the list through the view model.
        mViewModel.refresh()
    }
}

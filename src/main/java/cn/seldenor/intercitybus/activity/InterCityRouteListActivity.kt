/*
 * Shows a list of routes bound to InterCityRouteListViewModel and returns the route the user taps.
 * Setup mirrors the other list screens: a gray status bar with light icons, a title string, and
 * this activity as the click callback. A tap finishes the screen with result -1, carrying the
 * routeId and routeName under SHIFT_ROUTE_ID and SHIFT_ROUTE_NAME. Those are the keys
 * InterCityDriverSelfBuiltTravelActivity reads for request 0x6028.
 */
package cn.seldenor.intercitybus.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityRouteListActivityBinding
import cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 选择路线
 */
class InterCityRouteListActivity : OrderBaseActivity<InterCityRouteListViewModel, IntercityRouteListActivityBinding>(), BindingRecycleViewAdapter.SBItemClickBack {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<InterCityRouteListViewModel> {
        return InterCityRouteListViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_route_list_activity
    }

    override fun initialize() {
        StateBarUtils.setStatusBarColor(this.window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        // 清除状态栏深色状态
        StateBarUtils.clearDarkIcon(this.window)
        // firstText is the view model's title field, which the bound layout displays.
        mViewModel.firstText.set(getString(R.string.intercity_route_list))
        (mBinding.recyclerView.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)
    }

    /**
     * Clicks on anything other than a RouteItemBean are ignored and the screen stays open.
     */
    override fun onItemClick(iBean: IBean) {
        (iBean as? InterCityRouteListViewModel.RouteItemBean)?.apply {
            Intent().putExtra("SHIFT_ROUTE_ID", routeId)
                .putExtra("SHIFT_ROUTE_NAME", routeName)
                .apply {
                    println("带回RouteId: $routeId")
                    // -1 is Activity.RESULT_OK. It is the only result code the caller accepts, so
                    // this value and the extra keys must match its onActivityResult.
                    setResult(-1, this)
                    finish()
                }

        }
    }


    override fun release() {
        // Each release call reloads the route list through the view model.
        mViewModel.reload()
    }
}

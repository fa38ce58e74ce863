/*
 * Shows a paged list of intercity shifts with pull-to-refresh, load-more at the bottom, and
 * filters for route and time. Each filter writes into the view model and then calls
 * viewModel.reset() to reload. The refresh indicator is switched on in initialize() and off when
 * operator code 8193 or 8194 arrives. The route filter opens InterCityRouteListActivity with
 * request 24616 and reads its answer in onActivityResult. The time filter uses a picker dialog
 * built once in initialize().
 */
package cn.seldenor.intercitybus.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityShiftListActivityBinding
import cn.seldenor.intercitybus.fragment.InterCitySelectTimePickerDialog
import cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.DensityUtils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.SpaceItemDecoration
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 班次列表
 */
class InterCityShiftListActivity :
    OrderBaseActivity<InterCityShiftListViewModel, IntercityShiftListActivityBinding>(),
    RecycleNestedScrollView.BottomScrollListener, BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * Assigned in initialize(); if code 8196 arrived before that, Kotlin would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var  mInterCitySelectTimePickerDialog:InterCitySelectTimePickerDialog
    override fun getLayout(): Int {
        return R.layout.intercity_shift_list_activity
    }

    override fun getViewModelClass(): Class<InterCityShiftListViewModel> {
        return InterCityShiftListViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
        viewModel.firstText.set(getString(R.string.intercity_shift_list))
        // Starting with the indicator on shows progress during the first load.
        binding.swipeRefresh.isRefreshing = true
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener { viewModel.reset() }
        binding.nestedScrollView.bottomScrollListener = this
       // The callbacks refer to the dialog field itself, which works because they only run after
       // this assignment has finished.
       mInterCitySelectTimePickerDialog = InterCitySelectTimePickerDialog(object : InterCitySelectTimePickerDialog.CallBack{
            override fun onTimeSelected(timeStr: String, time: Long) {
               binding.allTimeText.text = timeStr
               // Milliseconds are turned into seconds by integer division, e.g. 90500 becomes 90.
               viewModel.startTime = time/1000
               mInterCitySelectTimePickerDialog.dismiss()
                // The dialog is dismissed before the list is reloaded with the new start time.
                viewModel.reset()
            }

            override fun cancel() {
               mInterCitySelectTimePickerDialog.dismiss()
            }

        })
        val adapter = binding.recyclerView.adapter
        // The 16 dp item spacing is converted to pixels for this device.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dipToPx(this, 16f)
            )
        )
        (adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)

    }

    override fun onItemClick(iBean: IBean) {

    }

    /**
     * 加载更多
     */
    override fun onBottomReached() {
        // Called by the nested scroll view when it reaches the bottom, to fetch the next page.
        viewModel.loadMore()
    }

    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            // Codes 8193 and 8194 both just stop the refresh indicator.
            8193 -> {
                binding.swipeRefresh.isRefreshing = false
            }
            8194 -> {
                binding.swipeRefresh.isRefreshing = false
            }
            8195 -> {
                //筛选路线
                startActivityForResult(
                    Intent(
                        this,
                            InterCityRouteListActivity::class.java
                    ),
                    24616
                )
            }
            8196 -> {
                //筛选时间
                mInterCitySelectTimePickerDialog.showDialog(supportFragmentManager)

            }
            // Code 24617 finishes with RESULT_OK and an intent that carries no extras.
            24617->{
                val intent = Intent()
                setResult(RESULT_OK,intent)
                finish()

            }
    }
    }

    override fun release() {
        //重置数据
        viewModel.reset()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request 24616 that include data are applied.
        if (resultCode == RESULT_OK && requestCode == 24616 && data != null) {
            // The route id extra, 0 if absent, is stored in viewModel.endTime.
            viewModel.endTime = data.getLongExtra("SHIFT_ROUTE_ID", 0)
            binding.allRouteText.text = data.getStringExtra("SHIFT_ROUTE_NAME") ?: ""
            // If the returned name equals the intercity_total_time label, the keyword is cleared
            // instead of being set to that label.
            if((data.getStringExtra("SHIFT_ROUTE_NAME")?: "") == getString(R.string.intercity_total_time)){
                viewModel.keyword = ""
            }else{
                viewModel.keyword = data.getStringExtra("SHIFT_ROUTE_NAME")?: ""
            }
            viewModel.reset()
        }

    }

}

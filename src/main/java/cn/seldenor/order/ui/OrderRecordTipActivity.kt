package cn.seldenor.order.ui

import android.os.Bundle
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityRecordTipBinding
import cn.seldenor.order.viewmodel.OrderRecordTipViewModel

/**
 * Binds the view model to the layout only. initialize and release do nothing here.
 */
class OrderRecordTipActivity : OrderBaseActivity<OrderRecordTipViewModel, OrderActivityRecordTipBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

    }

    override fun getViewModelClass(): Class<OrderRecordTipViewModel> = OrderRecordTipViewModel::class.java

    override fun getLayout(): Int = R.layout.order_activity_record_tip

    override fun release() {
    }

    override fun initialize() {
    }

}

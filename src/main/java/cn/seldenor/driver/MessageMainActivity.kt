/*
 * Shows the message home list and routes a tapped system message to MessageCenterActivity. release
 * sets the title, sets type 2 and loads the messages through the view model, then registers this
 * activity as the list's click callback. handleOperation lets the base class act first and reloads
 * the list on code 4096.
 */
package cn.seldenor.driver

import android.content.Intent
import android.os.Bundle
import cn.seldenor.driver.databinding.ActivityMessageBinding
import cn.seldenor.driver.viewmodel.MessageViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

/**
 * 消息主页
 */
class MessageMainActivity : MainBaseActivity<MessageViewModel, ActivityMessageBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java
    override fun getLayout(): Int = R.layout.activity_message
    override fun initialize() {

    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is MessageViewModel.SystemMessage) {
            val intent = Intent(this, MessageCenterActivity::class.java)
            // Only an exact match of title2 with this string sends FROM 1. Any other title, null
            // included, sends 0, which MessageCenterActivity shows as system messages.
            if (iBean.title2.get() == "活动公告") {
                intent.putExtra("FROM", 1)
            } else {
                intent.putExtra("FROM", 0)
            }
            startActivity(intent)
        }
    }

    override fun release() {
        viewModel.firstText.set(getString(R.string.message_main))
        viewModel.type = 2
        viewModel.initMessage()
        (binding.brvLoad.adapter as? BindingRecycleViewAdapter)?.apply {
            itemClickBack = this@MessageMainActivity
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        if (operater == 4096) {
            viewModel.initMessage()
        }
    }
}

/*
 * Shows the message list. The binding receives the view model, and release() sets the page size
 * from the arguments before asking the view model to load messages.
 */
package cn.seldenor.driver.fragment

import android.os.Bundle
import cn.seldenor.driver.R
import cn.seldenor.driver.databinding.FragmentMessageBinding
import cn.seldenor.driver.viewmodel.MessageViewModel
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.util.ToastSingleUtil

class MessageFragment : MainBaseFragment<MessageViewModel, FragmentMessageBinding>() {

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_message

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {

        // Reads the argument stored under serviceTypeKey and defaults to 2 when the arguments or
        // the key are absent.
        viewModel.pageSize = arguments?.getInt(serviceTypeKey, 2)
                ?: 2
        viewModel.initMessage()
    }

    override fun initialize() {

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Runs after the superclass handling; only code 20480 adds a toast with the order module's
        // order_please_drive text.
        when (operater) {
            20480 -> ToastSingleUtil.show(requireContext(), getString(cn.seldenor.order.R.string.order_please_drive))
        }
    }
}

/*
 * Runs the billing details screen. Pull-to-refresh and reaching the bottom of the scroll view call
 * the view model's refresh and loadNextPage. The fragment then reacts to operation codes the view
 * model sends back through handleOperation. recordTimeSelectDialog is lateinit, so initialize must
 * have run before code 4097 is handled.
 */
package com.bellano.module_person.ui.wallet.record

import android.os.Bundle
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.inter.IDialog
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentBillingDetailsBinding
import com.bellano.module_person.dialog.DateSelectDialog
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import com.bellano.module_person.utils.formatDate

/**
 * 账单明细
 */
class PersonalRecordFragment : PersonalBaseFragment<PersonalRecordVModel, PersonalFragmentBillingDetailsBinding>(), RecycleNestedScrollView.BottomScrollListener {

    /**
     * Built once in initialize. Its callback writes the chosen month into viewModel.date and
     * closes the dialog.
     */
    private lateinit var recordTimeSelectDialog: RecordTimeSelectDialog

    override fun onViewCreated(savedInstanceState: Bundle?) {
        setPageTitle("账单明细")
        binding.setRecordViewModel(viewModel)

        binding.loadRefresh.setOnRefreshListener { refreshData() }
        binding.loadScroll.setBottomScrollListener(this)
        // Shows the spinner for the first load; only code 36865 reaching handleOperation hides it
        // again.
        binding.loadRefresh.isRefreshing = true
        viewModel.refresh()
    }

    override fun getViewModelClass(): Class<PersonalRecordVModel> {
        return PersonalRecordVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.personal_fragment_billing_details
    }

    override fun initialize() {
        recordTimeSelectDialog = RecordTimeSelectDialog(object : IDialog<String> {
            override fun handleResult(t: String) {
                // Stores the picked month string, closes the dialog, then refreshes so the list is
                // queried with the new month.
                viewModel.date.set(t)
                recordTimeSelectDialog.dismiss()
                viewModel.refresh()
            }

            override fun dismiss() {
                recordTimeSelectDialog.dismiss()
            }
        })
    }

    override fun release() {
    }

    override fun onBottomReached() {
        viewModel.loadNextPage()
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // 刷新结束
            36865 -> {
                binding.loadRefresh.isRefreshing = false
            }

            // 显示时间选择
            4097 -> {
                // date must be non-null here or !! throws; the view model seeds it with the
                // current month.
                recordTimeSelectDialog.setTime(viewModel.date.get()!!)
                recordTimeSelectDialog.showDialog(requireActivity().supportFragmentManager)
            }

            else -> {}
        }
        // The base handler still runs for every code, including the two handled above.
        super.handleOperation(operater)
    }

    fun showDatePicker() {
        val datePicker = DateSelectDialog { date ->
            val newDate = formatDate(date, "yyyy年MM月")
            viewModel.date.set(newDate)
            viewModel.refresh()
        }
        datePicker.show(childFragmentManager, "")
    }

    private fun refreshData() {
        viewModel.refresh()
    }
}

/*
 * Shows the seats already occupied for one type and reacts to the operation codes its view model
 * emits. onViewCreated binds the view model, and initialize sets the status bar colour and the
 * title. release then copies the intent's "orderId" extra into ticketType and starts loadRob.
 * Codes 8194 and 8195 switch between the seat group and the empty-state text, and 8224 opens the
 * pay dialog, whose confirm path cancels the selected seat.
 */
package cn.seldenor.intercitybus.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityHaveAccountedListBinding
import cn.seldenor.intercitybus.dialog.InterCityDriverPayDialog
import cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 城际已占座位列表
 */
public final class InterCityAccountedSeatListActivity :
    OrderBaseActivity<IntercityHaveAccountedSeatListViewModel, IntercityActivityHaveAccountedListBinding>
        () {
  /**
   * Set only while the dialog is in use; both callbacks reset it to null, so the next
   * showPayDialog call builds a new instance.
   */
  var payDialog: InterCityDriverPayDialog? = null

  override fun onViewCreated(savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
  }

  override fun getViewModelClass(): Class<IntercityHaveAccountedSeatListViewModel> =
      IntercityHaveAccountedSeatListViewModel::class.java

  override fun getLayout(): Int = R.layout.intercity_activity_have_accounted_list

  override fun initialize() {
    StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this,
        cn.seldenor.lpublic.R.color.public_gray_d1f8f))
    StateBarUtils.clearDarkIcon(window)
    viewModel.firstText.set(getString(R.string.intercity_list_of_occupied_seats))
  }

  override fun release() {
    // A missing extra falls back to 0; ticketType is assigned before loadRob so the load runs with
    // it.
    viewModel.ticketType = intent.getIntExtra("orderId", 0)
    viewModel.loadRob()
  }

  override suspend fun handleOperation(operater: Int) {
    super.handleOperation(operater)
    when (operater) {
      8194 -> {
        binding.haveAccountedSeatGroup.visibility = View.GONE
        binding.noAccountedSeatText.visibility = View.VISIBLE
      }
      8195 -> {
        binding.haveAccountedSeatGroup.visibility = View.VISIBLE
        binding.noAccountedSeatText.visibility = View.GONE
      }
      8224 -> {
        showPayDialog()
      }
    }
  }

  fun showPayDialog() {
    if (payDialog == null) {
      payDialog = InterCityDriverPayDialog(object : InterCityDriverPayDialog.CallBack {
        override fun onConfirm() {
          // "确认取消" gives the seat currently selected in the view model back.
          viewModel.cancelDriverOccupySeat(viewModel.selectedSeatId)
          payDialog?.dismiss()
          payDialog = null
        }

        override fun onCancel() {
          payDialog?.dismiss()
          payDialog = null
        }
      })
    }
    // The isAdded check keeps the same fragment from being shown a second time while it is still
    // attached.
    if (!payDialog!!.isAdded) {
      payDialog!!.show(2, "", supportFragmentManager)
    }
  }
}

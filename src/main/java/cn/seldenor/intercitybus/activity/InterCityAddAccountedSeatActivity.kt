/*
 * Lets the driver occupy seats for passengers, with the seat type read in release from the
 * intent's "orderId" extra. initialize sets the status bar, both titles and a countState of 1.
 * Both the login-required callback and operation 8224 open the occupied-seat list with the same
 * value under the same key, but only the 8224 path also finishes this screen.
 */
package cn.seldenor.intercitybus.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityHelpPassengerOccupyingBinding
import cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 城际为乘客占位界面
 */
public final class InterCityAddAccountedSeatActivity :
    OrderBaseActivity<IntercityAddAccountedSeatViewModel,
        IntercityActivityHelpPassengerOccupyingBinding>() {
  override fun onViewCreated(savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
  }

  override fun getViewModelClass(): Class<IntercityAddAccountedSeatViewModel> =
      IntercityAddAccountedSeatViewModel::class.java

  override fun onLoginRequired() {
    super.onLoginRequired()
    val intent = Intent(this@InterCityAddAccountedSeatActivity,
        InterCityAccountedSeatListActivity::class.java)
    // The list screen reads this key back into its own ticketType.
    intent.putExtra("orderId", viewModel.seatType)
    startActivity(intent)
  }

  override fun getLayout(): Int = R.layout.intercity_activity_help_passenger_occupying

  override fun initialize() {
    StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this,
        cn.seldenor.lpublic.R.color.public_gray_d1f8f))
    StateBarUtils.clearDarkIcon(window)
    viewModel.firstText.set(getString(R.string.intercity_hold_seats_for_passengers))
    viewModel.secondText.set(getString(R.string.intercity_have_accounted_for_a))
    viewModel.countState.set(1)
  }

  override fun release() {
    viewModel.seatType = intent.getIntExtra("orderId", 0)
  }

  override suspend fun handleOperation(operater: Int) {
    super.handleOperation(operater)
    when (operater) {
      8224 -> {
        val intent = Intent(this, InterCityAccountedSeatListActivity::class.java)
        intent.putExtra("orderId", viewModel.seatType)
        startActivity(intent)
        // Finishing here drops this screen from the back stack, so leaving the list does not
        // return to it.
        finish()
      }
    }
  }

}

/*
 * Shows the current city from location broadcasts and starts CertTrafficPayActivity for the
 * selected traffic entry. initialize registers a non-exported receiver for the location service's
 * action, and onDestroy unregisters it. Each broadcast's city extra is passed to the ViewModel.
 * handleOperation starts the pay activity with request code 32 or 16, depending on the fragment's
 * flag argument. A successful result for 16 sends flag 19 to an IHaveFragment host and opens the
 * re-authing screen, while 32 finishes the activity with RESULT_OK.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBinding
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel
import cn.seldenor.lpublic.inter.IHaveFragment

class CertTrafficOperationsFragment
    : PublicCertBaseFragment<CertTrafficOperationsViewModel, CertFragmentTrafficOperationsBinding>() {

    // Kept so onDestroy can unregister the same instance that initialize registered.
    var locationReceiver: LocationReceiver? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<CertTrafficOperationsViewModel> {
        return CertTrafficOperationsViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_fragment_traffic_operations
    }

    override fun initialize() {
        locationReceiver = LocationReceiver()
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(
            context!!,
            locationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            try {
                location?.run {
                    // A location without extras makes extras!! throw; the catch swallows it, so
                    // the shown city stays unchanged, and a missing "city" key passes an empty
                    // string.
                    viewModel.showLocation(this.extras!!.getString("city", ""))
                }
            } catch (ignore: Exception) {}
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 16 comes from startTrafficPay when the fragment was not opened with flag 32.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (activity is IHaveFragment) {
                val oIntent = Intent().apply {
                    putExtra("flag", 19)
                }
                (activity as IHaveFragment).onResultIntent(
                    oIntent
                )
            }
            // Navigation happens whether or not the host implements IHaveFragment.
            findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
        }else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // Here the whole activity closes with RESULT_OK instead of navigating within it.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onDestroy() {
        context?.unregisterReceiver(locationReceiver)
        super.onDestroy()
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> startTrafficPay()
        }
    }

    fun startTrafficPay() {
        val intent = Intent(context, CertTrafficPayActivity::class.java).apply {
            putExtra("flowId", viewModel.selectedTraffic?.flowId)
            putExtra("payMoney", viewModel.selectedTraffic?.money)
            putExtra("cityCode", viewModel.cityCode)
            putExtra(
                "payment",
                viewModel.selectedTraffic?.singleFlow?.get() + "/" + viewModel.selectedTraffic?.validTime?.get()
            )
        }
        // Opened with flag 32: the payment result closes this screen
        if (arguments?.run { this.getInt("flag", 0) } == 32) {
            startActivityForResult(
                intent,
                32
            )
        } else {
            startActivityForResult(
                intent,
                16
            )
        }
    }

}

/*
 * Shows the reward rules screen and waits for the first location broadcast before asking the view
 * model to load the rules for that spot. The receiver is registered in release() and unregistered
 * in onDestroy(). Because it writes currentLocation only once, later broadcasts are ignored.
 */
package com.bellano.module_person.ui.manager.explain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentManagerExplainBinding

class PersonalExplainFragment : PersonalBaseFragment<PersonalExplainVModel, PersonFragmentManagerExplainBinding>() {

    private var locationReceiver: LocationReceiver? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binds the view model to the layout, so its observable rule fields appear once they are
        // filled.
        viewBinding.model = viewModel
    }

    override fun getViewModelClass(): Class<PersonalExplainVModel> {
        return PersonalExplainVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_manager_explain
    }

    override fun initialize() {}

    override fun release() {
        initToolBar(getString(R.string.person_reward_rules))
        locationReceiver = LocationReceiver()
        // Award rules are fetched only after a location arrives through this broadcast.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        ContextCompat.registerReceiver(
            requireActivity(),
            locationReceiver,
            IntentFilter().apply { addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action") },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        locationReceiver?.let { requireActivity().unregisterReceiver(it) }
        // Cleared so the receiver cannot be unregistered a second time.
        locationReceiver = null
        super.onDestroy()
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                val location = intent.getParcelableExtra<Location>("location")
                // Only the first usable location triggers a request. A broadcast without the extra
                // leaves currentLocation null, awardRule then returns early, and the next
                // broadcast tries again.
                if (viewModel.currentLocation == null) {
                    viewModel.currentLocation = location
                    viewModel.awardRule()
                }
            }
        }
    }
}

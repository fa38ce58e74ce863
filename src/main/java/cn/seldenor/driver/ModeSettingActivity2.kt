/*
 * Hosts the mode settings screen and turns the view model's one-off events into Android actions.
 * On creation it asks the view model to load the current settings, starts collecting events, and
 * then sets the Compose content. A select-address event opens the address picker, and its result
 * comes back through onAddressSelected into the view model. A save event shows a toast and closes
 * the activity.
 */
package cn.seldenor.driver

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.compose.SeldenorTheme
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ModeSettingActivity2 : ComponentActivity() {

    val viewModel: ModeSettingViewModel by viewModels()

    private val addressContract = SelectAddressContract()
    /**
     * This is a property initializer so the launcher is registered before the activity starts,
     * which the activity result API requires.
     */
    private val addressLauncher = registerForActivityResult(addressContract) { bean ->
        onAddressSelected(bean)
    }

    /**
     * Read once when the activity is built, with 0 as the default, and passed to the screen
     * unchanged.
     */
    var takeBdOrderSwitch: Any? = SharePreferenceUtils.getValue(
        BaseApplication.context,
        "takeBdOrderSw",
        0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCurrentModeSettings()
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope, so events are handled until the activity is
            // destroyed.
            viewModel.uiEvents.collectLatest { event ->
                when (event) {
                    ModeSettingViewModel.UIEvent.SavedAndExit -> {
                        Toast.makeText(this@ModeSettingActivity2, "已保存", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    ModeSettingViewModel.UIEvent.SelectAddress -> {
                        addressLauncher.launch(Unit)
                    }

                    is ModeSettingViewModel.UIEvent.RequestFailed -> {
                        Toast.makeText(this@ModeSettingActivity2, event.errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        setContent {
            SeldenorTheme {
                ModeSettingScreen(
                    modifier = Modifier.fillMaxSize(),
                    takeBdOrderSwitch = takeBdOrderSwitch,
                )
            }
        }
    }

    private fun onAddressSelected(bean: OrderLocationBean?) {
        // A null bean, from a cancelled or rejected pick, is passed on unchanged.
        viewModel.setDestinationLocation(bean)
    }

}

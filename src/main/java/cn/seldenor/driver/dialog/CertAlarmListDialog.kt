package cn.seldenor.driver.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import cn.seldenor.driver.fragment.CertAlarmViewModel
import cn.seldenor.lpublic.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CertAlarmListDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so this dialog shares one CertAlarmViewModel with the
     * activity's other fragments.
     */
    val viewModel by activityViewModels<CertAlarmViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            CertAlarmListPage()
        }

    override fun getTheme(): Int = R.style.public_FullscreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection stops when the dialog's view is destroyed. collectLatest cancels handling of
        // an earlier event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collectLatest { event ->
                if (event is CertAlarmViewModel.Event.ToContactCustomerService) {
                    // Only ToContactCustomerService opens a dialog. Other events are ignored here.
                    CustomerServiceDialog().show(parentFragmentManager, null)
                }
            }
        }
    }
}

/*
 * A full-screen dialog fragment and its Compose screens list the alarms held by
 * CertAlarmViewModel, and each alarm card has a button to contact customer service. The fragment
 * takes the view model from its host activity. The composables use the activity as store owner
 * when the local context is a ComponentActivity, and the current ViewModelStoreOwner otherwise. A
 * card's button calls toContactCustomerService with that card's alarm, and the fragment collects
 * uiEvents and opens CustomerServiceDialog on each ToContactCustomerService event.
 * CertAlarmListPage applies the theme around CertAlarmPage, which puts a toolbar above the
 * overview list: a status tip, one card per alarm and a disabled footer button.
 */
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
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.driver.fragment.CertAlarm
import cn.seldenor.driver.fragment.CertAlarmStatus
import cn.seldenor.driver.fragment.WarningTip
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.compose.SeldenorTheme

class CertAlarmListDialog : DialogFragment() {

    /**
     * Scoped to the host activity, not to this fragment.
     */
    val viewModel by activityViewModels<CertAlarmViewModel>()

    /**
     * content returns a ComposeView whose composition is the whole page, so no XML layout is
     * inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            CertAlarmListPage()
        }

    /**
     * A full-screen style taken from the shared library's resources, because the R imported here
     * is cn.seldenor.lpublic.R.
     */
    override fun getTheme(): Int = R.style.public_FullscreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Set in onCreateDialog, after the window exists and before the dialog is shown.
            window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection lasts only as long as the view's lifecycle; collectLatest cancels handling of
        // an event once a newer one arrives, and any other event type is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collectLatest { event ->
                if (event is CertAlarmViewModel.Event.ToContactCustomerService) {
                    // Shown with a null tag, so each event opens one more dialog.
                    CustomerServiceDialog().show(parentFragmentManager, null)
                }
            }
        }
    }
}

/**
 * Draws a white card: the status tip on top, then a row with the heading and summary in a column
 * that takes the spare width, and the contact button at the row's end, aligned to the bottom.
 */
@Composable
fun CertAlarmItem(
    certAlarm: CertAlarm,
    modifier: Modifier = Modifier
) {
    // Prefer the activity-scoped view model, falling back to the current ViewModelStoreOwner
    val model = (LocalContext.current as? ComponentActivity)?.let {
        viewModel<CertAlarmViewModel>(viewModelStoreOwner = it)
    } ?: viewModel<CertAlarmViewModel>()
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        WarningTip(
            text = certAlarm.statusValue.text,
            color = certAlarm.statusValue.color,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text the width the button leaves free, so long text wraps
            // instead of pushing the button out.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    certAlarm.heading, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                )
                Text(
                    certAlarm.summary,
                    color = Color.DarkGray,
                    fontSize = 14.sp, letterSpacing = 2.sp,
                )
            }

            // Passes this card's alarm to the model; the fragment opens the contact dialog only
            // when a ToContactCustomerService event arrives on uiEvents.
            Button(onClick = { model.toContactCustomerService(certAlarm) },
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(15.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                Text("联系客服")
            }
        }
    }
}

@Preview
@Composable
fun PreviewCertAlarmItem() = SeldenorTheme {
    // A sample alarm with NEARLY_EXPIRED status and a long description, to check how the card lays
    // out long text.
    val cert = CertAlarm(
        status = CertAlarmStatus.NEARLY_EXPIRED,
        title = "证件预警提示标题",
        description = "您有一个或多个证件已过期或即将到期，如果还未更换，请尽快换证。如果已完成换证，请联系你们的客服，否则无法接单。请及时联系客服更换，以免影响接单。请及时联系客服更换，以免影响接单。"
    )
    CertAlarmItem(certAlarm = cert)
}


@Composable
fun CertAlarmPage(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(title = "个人资料") {}
        // The preview function applies SeldenorTheme itself, so the page gets the theme through it.
        PreviewCertAlarmContent()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCertAlarmPage() {
    CertAlarmPage()
}

@Preview(showBackground = true)
@Composable
fun PreviewCertAlarmContent() = SeldenorTheme {
    // The 15 dp top padding matches the spacing between list items.
    CertAlarmsOverviewList(modifier = Modifier.padding(top = 15.dp))
}

/**
 * Callers may pass a model; by default the lookup is the same one CertAlarmItem uses.
 */
@Composable
fun CertAlarmsOverviewList(
    modifier: Modifier = Modifier,
    model: CertAlarmViewModel = (LocalContext.current as? ComponentActivity)?.let {
        viewModel<CertAlarmViewModel>(viewModelStoreOwner = it)
    } ?: viewModel<CertAlarmViewModel>(),
) {
    // The items are a status tip, one CertAlarmItem per alarm and then a footer button, each 15 dp
    // apart.
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(15.dp)) {
        // apply puts alarmData in scope; while it is null, the tip shows empty text in red and no
        // cards appear, because the item list falls back to an empty list.
        model.apply {
            item {
                WarningTip(alarmData?.statusValue?.text ?: "", color = alarmData?.statusValue?.color ?: Color.Red)
            }
            items(alarmData?.items ?: listOf()) { cert ->
                CertAlarmItem(certAlarm = cert)
            }
            item {
                // With enabled = false, the button draws in the disabled style and ignores taps.
                Button(onClick = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    enabled = false,
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text("联系客服", modifier = Modifier.padding(vertical = 5.dp), color = Color.White, fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * 证照预警列表弹窗的页面
 */
@Composable
fun CertAlarmListPage() = SeldenorTheme {
    CertAlarmPage()
}

/**
 * 证照预警列表
 */
@Composable
fun CertAlarmList(modifier: Modifier = Modifier) {
    // The same overview list without the toolbar or theme, laid out with the caller's modifier.
    CertAlarmsOverviewList(modifier = modifier)
}

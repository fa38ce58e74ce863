/*
 * Shows one certificate-alarm card inside a pull-to-refresh container and routes the card's events
 * to navigation. The fragment decodes the JSON passed in its "data" argument into the shared view
 * model's alarmData before the card reads it. It then collects uiEvents to open the certificate
 * list dialog or leave the screen. The extension functions at the end turn the decoded DTOs into
 * the display models the card draws, dropping certificates whose state maps to AUDIT_PASSED. The
 * sample values exist only to feed the previews.
 */
package cn.seldenor.driver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.seldenor.driver.dialog.CertAlarmListDialog
import cn.seldenor.driver.fragment.CertAlarmViewModel.Event
import cn.seldenor.driver.json.SafeJson
import cn.seldenor.lpublic.compose.SeldenorTheme
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.driver.R
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.compose.AppTheme
import kotlin.math.round
import kotlinx.serialization.json.Json

//证照预警的fragment
class CertAlarmFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so CertAlarmCard can reach this same instance through
     * LocalContext and the events it triggers arrive at the collector in onViewCreated.
     */
    val viewModel by activityViewModels<CertAlarmViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        SeldenorTheme {
            // The factory runs once when the view is created, so the refresh layout and its
            // listener are not rebuilt on recomposition.
            AndroidView(
                factory = { context ->
                    SmartRefreshLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setRefreshHeader(ClassicsHeader(context))
                        setEnableRefresh(true)
                        // 刷新时等待数据加载完成，再结束刷新动画
                        setOnRefreshListener { viewLifecycleOwner.lifecycleScope.launch {
                            // The coroutine lives in viewLifecycleOwner's scope, so it is
                            // cancelled if the view is destroyed first. finishRefresh(1000) then
                            // keeps the header shown for one more second after refreshData
                            // returns.
                            viewModel.refreshData()
                            finishRefresh(1000)
                        } }
                        // The nested ComposeView is the refresh layout's single content child. Its
                        // composition is disposed with the view tree lifecycle rather than on
                        // detach.
                        addView(ComposeView(context).apply {
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            setContent {
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ){
                                    // When alarmData is null, the column stays empty and no card
                                    // is drawn.
                                    viewModel.alarmData?.let { CertAlarmCard(it) }
                                }
                            }
                        })
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //初始化界面
        runCatching {
            // runCatching swallows a decode failure, and a missing "data" argument skips decoding.
            // In both cases alarmData keeps whatever value the shared view model already held.
            arguments?.getString("data")?.let {
                viewModel.alarmData = SafeJson.json.decodeFromString<CertAlarmListDTO>(it).toCertAlarmData()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest would cancel handling of an earlier event when a newer one arrives.
            // Both branches here return without suspending, so each event is handled in full.
            viewModel.uiEvents
                .collectLatest { event ->
                    when(event){
                        Event.ToCertAlarmList -> {
                            // Shown with a null tag on the parent's fragment manager, so repeated
                            // events can stack several dialogs.
                            CertAlarmListDialog().show(parentFragmentManager,null)
                        }
                        Event.HideCertAlarm -> {
                            findNavController().popBackStack()
                        }
                        // Handled by CertAlarmListDialog.
                        is Event.ToContactCustomerService -> {}
                    }
                }
        }

    }


}

/**
 * One certificate entry plus list-level state and percentage, used to build the preview values
 * below.
 */
val sampleJson =
    "{\n  \"certs\": [\n    {\n      \"marker\": \"driverLicense\",\n      \"name\": \"驾驶证信息\",\n      \"state\": 4,\n      \"endTime\": \"1725011224741\"\n    }\n  ],\n  \"state\": 5,\n  \"percentage\": 0.00\n}"

/**
 * Decoded with the default Json instance when the top-level values are initialised. first() takes
 * the first certificate left after toCertAlarmData's filtering.
 */
val sampleCertAlarm: CertAlarm =
    Json.decodeFromString<CertAlarmListDTO>(sampleJson).toCertAlarmData().certAlarms.first()

val sampleCertAlarmData: CertAlarmData =
    Json.decodeFromString<CertAlarmListDTO>(sampleJson).toCertAlarmData()

/**
 * Draws the status tip and progress ring on the left, and the prompt text and button on the right.
 * The view model is looked up from the activity when the context is a ComponentActivity, otherwise
 * from LocalViewModelStoreOwner.
 */
@Composable
fun CertAlarmCard(certAlarmData: CertAlarmData, modifier: Modifier = Modifier) {

    // Prefer the hosting activity's ViewModel, fall back to the local store owner
    val activity = LocalContext.current as? ComponentActivity
    val model = activity?.let {
        viewModel<CertAlarmViewModel>(viewModelStoreOwner = it)
    } ?: viewModel()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        )
    ) {
        // IntrinsicSize.Min gives the row the height of its taller child, which lets the text
        // column align to the bottom of that height.
        Row(
            Modifier.height(IntrinsicSize.Min)
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn at the top-start corner of the box, in the space left by the inner box's
                // 42.dp vertical padding.
                WarningTip(certAlarmData.statusValue.text, color = certAlarmData.statusValue.color)
                Box(
                    Modifier.padding(horizontal = 15.dp, vertical = 42.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // progressValue is treated as a percentage and divided by 100 into the 0–1
                    // fraction the indicator takes, so 45 draws 0.45 of the ring. rotate(270f)
                    // turns the whole ring, moving where the arc starts.
                    CircularProgressIndicator(
                        progress = { certAlarmData.progressValue / 100 },
                        modifier = Modifier
                            .size(96.dp)
                            .rotate(270f),
                        color = colorResource(PublicR.color.public_car_selelct),
                        trackColor = colorResource(PublicR.color.public_gray_e2e),
                        strokeCap = StrokeCap.Round
                    )
                    // Centred over the ring by the shared box. kotlin.math.round rounds halves to
                    // even, so 66.7 shows "67%" and 36.5 shows "36%".
                    Text(
                        "${round(certAlarmData.progressValue).toInt()}%",
                        fontSize = 24.sp
                    )
                }
            }
            Column(
                Modifier
                    .align(Alignment.Bottom)
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "请尽快更新资料信息",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "您的证件信息不完善请尽快更新，以免影响您正常出车",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                    lineHeight = 20.sp
                )
                // model.toCertAlarmList() reaches the fragment's collector only when model is the
                // activity-scoped instance.
                Button(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(bottom = 15.dp),
                    onClick = { model.toCertAlarmList() },
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(
                        horizontal = 12.dp
                    ),
                    content = {
                        Text(text = "立即前往", fontSize = 14.sp)
                    },
                )
            }
        }
    }
}

@Composable
@Preview
fun CertAlarmCardPreview() {
    AppTheme {
        CertAlarmCard(
            sampleCertAlarmData
        )
    }
}

/**
 * The icon, tinted with the given colour, serves as the badge background. The white text is
 * centred over it, and the tint defaults to red.
 */
@Composable
fun WarningTip(text: String, modifier: Modifier = Modifier, color: Color = Color.Red) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.mipmap.order_reminder),
            contentDescription = null,
            tint = color,
        )
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

@Composable
@Preview
fun WarningTipPreview() {
    WarningTip(text = "AAAA")
}

/**
 * The status comes from stateCode, and the status itself builds the description from the
 * certificate's name and endTime.
 */
fun CertAlarmDTO.toCertAlarm(): CertAlarm {
    val status = CertAlarmStatus.fromState(stateCode)
    val desc = status.description(name, endTime)
    return CertAlarm(name, desc, status)
}

/**
 * The list-level status comes from the DTO's own state, not from its certificates. Certificates
 * are filtered before mapping, so three entries with one mapping to AUDIT_PASSED yield two
 * CertAlarm items. fromState runs twice for each kept entry: once in the filter and once in
 * toCertAlarm.
 */
fun CertAlarmListDTO.toCertAlarmData(): CertAlarmData {
    val p = percentage.toFloat()
    val status = CertAlarmStatus.fromState(state)
    val list = certs.filter { CertAlarmStatus.fromState(it.stateCode) != CertAlarmStatus.AUDIT_PASSED }.map { it.toCertAlarm() }
    return CertAlarmData(
        p, status, list,
    )
}

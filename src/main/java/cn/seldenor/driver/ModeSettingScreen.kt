/*
 * Builds the order-taking settings screen: a title bar, a scrolling column of expandable setting
 * cards, a save button pinned below them, and a bottom sheet for choosing the by-the-way location.
 * All state lives in ModeSettingViewModel. Each card reads a flag from it and writes back through
 * a setter reference, and the detail sections read and change the car levels, distances and
 * locations on the same view model. Saving calls saveModelSetting, and the sheet appears whenever
 * addressSelectShown is true and closes through hideSheetAndClear.
 */
package cn.seldenor.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/**
 * 一项接单设置：标题与开关，打开时展开详细设置
 */
class ExpandableModeSetting(
    val text: String,
    val ExpandedContent: @Composable () -> Unit = {}
)

/**
 * 顺路单设置：打开时展开派单地点
 */
class ExpandableModeSetting2(
    val text: String,
    val ExpandedContent: @Composable () -> Unit = {}
)

/**
 * 接单设置页：各类订单的开关、可接车型、距离、顺路地点，底部保存
 */
@Composable
fun ModeSettingScreen(
    modifier: Modifier = Modifier,
    takeBdOrderSwitch: Any?,
    viewModel: ModeSettingViewModel = viewModel()
) {
    // This scope outlives single callbacks, so the dismiss and confirm handlers can launch
    // hideSheetAndClear as a coroutine.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(R.string.mode_setting), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) gives the scrolling list the height left after the title box and save row, so
        // the save button stays at the bottom while the cards scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each card takes its on/off flag from the view model as the expanded value and the
            // matching setter as the change callback; among the SettingCard calls only the
            // real-time, appointment and carpool cards pass detail content.
            SettingCard(
                ExpandableModeSetting(stringResource(R.string.real_time)) {
                    CarLevelChoice(viewModel)
                },
                viewModel.realTimeOrderFlag,
                viewModel::setRealTimeOrderFlag
            )
            SettingCard(
                ExpandableModeSetting(stringResource(R.string.to_make_appointment)) {
                    DistanceSetting(viewModel.appointmentDistance, viewModel::setAppointmentDistance)
                },
                viewModel.appointmentOrderFlag,
                viewModel::setAppointmentOrderFlag
            )
            SettingCard(
                ExpandableModeSetting("拼车单") {
                    DistanceSetting(viewModel.carpoolingDistance, viewModel::setCarpoolingDistance)
                },
                viewModel.carpoolingOrderFlag,
                viewModel::setCarpoolingOrderFlag
            )
            // This card and the following SettingCard calls use the default empty content, so they
            // carry only the flag.
            SettingCard(
                ExpandableModeSetting(stringResource(R.string.model_the_airport_order)),
                viewModel.getAirportOrderFlag(),
                viewModel::setAirportOrderFlag
            )
            SettingCard(
                ExpandableModeSetting(stringResource(R.string.model_railway_station_order)),
                viewModel.stationOrderFlag,
                viewModel::setStationOrderFlag
            )
            SettingCard(
                ExpandableModeSetting("美团订单"),
                viewModel.meiTuanOrderFlag,
                viewModel::setMeiTuanOrderFlag
            )
            // The card shows only when takeBdOrderSwitch prints as "1": an Int 1 or a String "1"
            // shows it, while null, 0 or 1.0 (printed "1.0") hide it.
            if (takeBdOrderSwitch?.toString() == "1") {
                SettingCard(
                    ExpandableModeSetting("百度订单"),
                    viewModel.baiDuOrderFlag,
                    viewModel::setBaiDuOrderFlag
                )
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                // The by-the-way card uses ExpandableModeSetting2ContentCard with byTheWayEnabled
                // as its flag, and run calls its renderCard inside this Card.
                ExpandableModeSetting2ContentCard(
                    viewModel.byTheWayEnabled,
                    ExpandableModeSetting2(stringResource(R.string.setting_receive_orders_on_the_way)) {
                        ByTheWaySetting(viewModel)
                    },
                    viewModel::setByTheWayEnabled
                ).run { renderCard() }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Button(
                onClick = viewModel::saveModelSetting,
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsModeSettingActivity2Kt.saveButton_RowScope_
            )
        }
    }
    // The sheet is composed only while addressSelectShown is true; dismissing it and confirming
    // both close it through hideSheetAndClear in a coroutine.
    if (viewModel.addressSelectShown) {
        ModalBottomSheet(
            onDismissRequest = { scope.launch { hideSheetAndClear(sheetState, viewModel) } },
            sheetState = sheetState
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.set_your_receiving_range))
                Text(
                    stringResource(R.string.model_setting_residue_degree) + viewModel.updateChance,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                // requestByTheWayLocation runs synchronously in the click, before the close
                // coroutine is launched.
                Button(
                    onClick = {
                        viewModel.requestByTheWayLocation()
                        scope.launch { hideSheetAndClear(sheetState, viewModel) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = ComposableSingletonsModeSettingActivity2Kt.confirmButton_RowScope_
                )
            }
        }
    }
}

@Composable
private fun SettingCard(setting: ExpandableModeSetting, expanded: Boolean, onExpandChanged: (Boolean) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // ExpandableModeSettingContentLambda returns a function that is called at once with the
        // Card's ColumnScope as its argument.
        ExpandableModeSettingContentLambda(expanded, setting, onExpandChanged)(this)
    }
}

/**
 * 可接车型：在可用车型中多选
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CarLevelChoice(viewModel: ModeSettingViewModel) {
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        Text(stringResource(R.string.model_setting_carlevel))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Selection goes by id, not object identity: a level counts as chosen when any entry
            // in carLevels has its id. A click on a chosen chip removes every entry with that id,
            // and a click on an unchosen one appends the level.
            viewModel.availableCarLevels.forEach { level ->
                val selected = viewModel.carLevels.any { it.id == level.id }
                FilterChip(
                    selected = selected,
                    onClick = {
                        if (selected) viewModel.carLevels.removeAll { it.id == level.id }
                        else viewModel.carLevels.add(level)
                    },
                    label = { Text(level.name) }
                )
            }
        }
    }
}

/**
 * 接单距离，1 到 10 公里
 */
@Composable
private fun DistanceSetting(distance: Int, onChange: (Int) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        // The label shows the value passed in, so the slider moves only when onChange updates the
        // view model and the screen recomposes.
        Text("${distance}km")
        // With valueRange 1..10 and steps = 8, the slider has 10 positions one kilometre apart (8
        // inner stops plus both ends), so toInt keeps whole values: a value snapped to 4.0 becomes
        // 4.
        Slider(
            value = distance.toFloat(),
            onValueChange = { onChange(it.toInt()) },
            valueRange = 1f..10f,
            steps = 8
        )
    }
}

/**
 * 顺路单：当前地点、新选地点与剩余修改次数
 */
@Composable
private fun ByTheWaySetting(viewModel: ModeSettingViewModel) {
    Column(modifier = Modifier.padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        viewModel.pickupLocation?.let { Text(it.address) }
        viewModel.destinationLocation?.let { Text(it.address) }
        Text(stringResource(R.string.model_setting_residue_degree) + viewModel.updateChance)
        // This calls showAddressSelection; the bottom sheet in ModeSettingScreen renders whenever
        // addressSelectShown is true.
        Button(onClick = viewModel::showAddressSelection) {
            Text(stringResource(R.string.model_setting_address))
        }
    }
}

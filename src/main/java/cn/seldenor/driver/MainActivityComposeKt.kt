/*
 * Builds a horizontally scrolling row of icon-and-label module shortcuts for the main screen.
 * MainModulesRowContent picks which items appear from the view model's service-type and status
 * flows and passes the list to MainModulesRow. MainModulesRow sizes each item from its own
 * measured width and lays the items out as ModuleItem cells. A tap travels back up through the
 * onItemClick lambdas, and MainModulesRowContent turns it into a throttled view-model click with a
 * per-item code.
 */
@file:JvmName("MainActivityComposeKt")

package cn.seldenor.driver

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.seldenor.driver.viewmodel.MainViewModel

import kotlinx.coroutines.flow.map

@Composable
fun ModuleItem(item: MainModuleItem, modifier: Modifier = Modifier, onItemClick: (MainModuleItem) -> Unit) {
    // The interaction source is remembered so it survives recomposition; passing indication = null
    // makes a tap show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .padding(vertical = 5.dp)
            .height(72.dp)
            .clickable(interactionSource, indication = null) { onItemClick(item) },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        Text(item.text)
    }
}

@Preview(showBackground = true)
@Composable
fun MainModulesRowPreview() {
    // Passes every enum entry, so the preview shows more items than fit at once and exercises the
    // scrolling case.
    MainModulesRow(MainModuleItem.entries) {}
}

@Composable
fun MainModulesRow(
    moduleItems: List<MainModuleItem>,
    modifier: Modifier = Modifier,
    onItemClick: (MainModuleItem) -> Unit
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so items have zero width until the first size callback arrives and triggers
    // recomposition.
    var parentWidth by remember { mutableStateOf(0.dp) }
    val scrollState = rememberScrollState()
    // onSizeChanged comes before horizontalScroll, so it reports the visible viewport width rather
    // than the scrollable content width. For example, a 330dp row with 3 items gives 110dp each,
    // while 8 items give 60dp each, leaving the rest reachable by scrolling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .onSizeChanged { parentWidth = density.run { it.width.toDp() } }
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        moduleItems.forEach {
            // Items share the row width, with at most 5.5 items fitting across it
            ModuleItem(
                it,
                Modifier.width((parentWidth / minOf(moduleItems.size.toFloat(), 5.5f)).value.dp),
                onItemClick
            )
        }
    }
}

@Composable
fun MainModulesRowContent(modifier: Modifier = Modifier) {
    val mainViewModel: MainViewModel = viewModel()
    val serviceType by mainViewModel.getServiceTypeFlow().collectAsState()
    // The mapped flow is remembered so map is not rebuilt on every recomposition. The initial
    // false hides Courses until the status flow first emits.
    val studyVisible by remember {
        mainViewModel.getStatusFlow().map { it == 1 }
    }.collectAsState(initial = false)
    val moduleItems by remember {
        // derivedStateOf reads both delegated states, so the list is rebuilt whenever the service
        // type or the study flag changes. For example, service type 4 with status 0 gives
        // OrderPool, HotMap, Benchmark, Rewards.
        derivedStateOf {
            buildList {
                if (serviceType == 2 || serviceType == 4 || serviceType == 5) {
                    add(MainModuleItem.OrderPool)
                }
                add(MainModuleItem.HotMap)
                add(MainModuleItem.Benchmark)
                if (studyVisible) {
                    add(MainModuleItem.Courses)
                }
                add(MainModuleItem.Rewards)
            }
        }
    }

    MainModulesRow(moduleItems) {
        // Each item maps to the numeric code passed to throttleClick; OrderPool and OrderLobby
        // share the same code.
        when (it) {
            MainModuleItem.OrderPool, MainModuleItem.OrderLobby ->
                mainViewModel.throttleClick(14)

            MainModuleItem.HotMap -> mainViewModel.throttleClick(4)
            MainModuleItem.Courses -> mainViewModel.throttleClick(10)
            MainModuleItem.Rewards -> mainViewModel.throttleClick(11)
            MainModuleItem.Benchmark -> mainViewModel.throttleClick(9)
            MainModuleItem.PeopleService -> mainViewModel.throttleClick(16)
            MainModuleItem.Debugger -> mainViewModel.throttleClick(15)
        }
    }
}

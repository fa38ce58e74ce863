/*
 * Runs seat selection as a Compose screen: a caller launches it through one of two result
 * contracts, which put the input JSON under "seats" or "drivers" and decode a SelectResult from
 * the "result" extra. onCreate turns back presses into a Flow and builds the screen, whose content
 * lambda reports the current CarSeats into remembered state. The driver list writes the checked
 * driver into selectedDriverFlow. On a toolbar or system back, finishWithSelection combines the
 * selected seats with that driver's shift id, sets the result and finishes. The nested
 * serializable classes form the result payload.
 */
package cn.seldenor.intercitybus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.components.checkBox
import cn.seldenor.lpublic.components.dashedDivider
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Compose 版座位选择 Activity。
 * 展示可选司机与座位图例，并把选座结果回传给调用方。
 */
class InterCitySeatSelectActivity : ComponentActivity() {

    companion object {
        /**
         * With null input no extra is added. parseResult gives null when the result is not
         * RESULT_OK or no intent came back.
         */
        val seatsContract: ActivityResultContract<JsonElement?, SelectResult?> = object : ActivityResultContract<JsonElement?, SelectResult?>() {
            override fun createIntent(context: Context, input: JsonElement?): Intent {
                Log.e("TAGDD", input.toString())
                return Intent(context, InterCitySeatSelectActivity::class.java)
                    .apply { if (input != null) putExtra("seats", input.toString()) }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): SelectResult? {
                if (resultCode != android.app.Activity.RESULT_OK || intent == null) return null
                val json = intent.getStringExtra("result")
                // A missing "result" extra yields null, and malformed JSON is swallowed by
                // runCatching and getOrNull, so the caller only ever sees a SelectResult or null.
                return json?.runCatching { Json.decodeFromString<SelectResult>(json) }?.getOrNull()
            }
        }
        /**
         * Same result parsing as seatsContract; only the extra key, "drivers", differs.
         */
        val driversContract: ActivityResultContract<JsonElement?, SelectResult?> = object : ActivityResultContract<JsonElement?, SelectResult?>() {
            override fun createIntent(context: Context, input: JsonElement?): Intent {
                return Intent(context, InterCitySeatSelectActivity::class.java)
                    .apply { if (input != null) putExtra("drivers", input.toString()) }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): SelectResult? {
                if (resultCode != android.app.Activity.RESULT_OK || intent == null) return null
                val json = intent.getStringExtra("result")
                return json?.runCatching { Json.decodeFromString<SelectResult>(json) }?.getOrNull()
            }
        }
    }

    /**
     * Holds the driver currently checked in AvailableDriversPart. It stays null when no driver
     * list is shown, and finishWithSelection then uses -1 as the shift index.
     */
    private val selectedDriverFlow = MutableStateFlow<FlightsDriver?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过 callbackFlow 把返回键事件转换为 Flow，供 Compose 页面订阅。
        val backEvent = callbackFlow {
            // Because the callback is enabled, a system back no longer finishes the activity by
            // itself; it only emits into the flow. The block runs only once the flow is collected,
            // so the callback is registered when the screen's LaunchedEffect starts collecting.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    // trySend does not suspend, so it can be called from this non-suspending
                    // callback.
                    trySend(Unit)
                }

            })
            awaitClose()
        }
        setContent {
            IntercitySeatSelectScreen(backEvent) { setCarSeatState ->
                // The renderer shows the "drivers" extra or, from seatsContract, the "seats" one.
                SeatSelectRenderer(this).renderSeatSelect(setCarSeatState)
            }
        }
    }

    /**
     * 构建完整的页面：顶部 Toolbar + 内容区 + 座位图例与座位。
     * @param backEvent 返回事件 Flow，收到时结束页面并回传选座结果。
     * @param content 内容区，参数用于设置当前的座位信息。
     */
    @Composable
    fun IntercitySeatSelectScreen(
        backEvent: Flow<Unit>,
        content: @Composable ((CarSeats) -> Unit) -> Unit,
    ) {
        // MaterialTheme 包裹 + Column 排布，确保 Toolbar 与内容正确对齐。
        MaterialTheme {

            Column {
                // -------- Toolbar 及左右区域 --------
                var stateSeats = remember { mutableStateOf<CarSeats?>(null) }
                Toolbar(
                    title = "选择座位",
                    onBack = {
                        finishWithSelection(stateSeats.value.getSelectedSeats())
                    },
                    right = {}
                )
                // 主体交互内容垂直排列。
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(20.dp)
                        .fillMaxSize()
                ) {
                    // The content receives a setter, so whichever content is shown decides which
                    // CarSeats the legend and the result use.
                    content {
                        stateSeats.value = it
                    }
                    SeatStatusLegend(stateSeats.value, modifier = Modifier.align(Alignment.CenterHorizontally))
                    // Keyed on backEvent, so collection restarts only if a different flow is
                    // passed. Each emitted back event finishes with whatever seats are selected at
                    // that moment.
                    LaunchedEffect(backEvent) {
                        backEvent.collect {
                            finishWithSelection(stateSeats.value.getSelectedSeats())
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun showAvailableDrivers(availableDrivers: List<FlightsDriver>, selectedCarSeat: (CarSeats) -> Unit) =
        AvailableDriversPart(availableDrivers, selectedCarSeat)

    @Composable
    fun AvailableDriversPart(drivers: List<FlightsDriver>, selectedCarSeatState: (CarSeats) -> Unit) {
        // 展示标题“可选司机”，并在其下方输出每位司机的信息
        Text(
            text = "可选司机",
            modifier = Modifier.padding(vertical = 4.dp),
            color = colorResource(cn.seldenor.lpublic.R.color.public_app_color),
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )

        /** 当前勾选的司机。 */
        val selectedDriver = remember {
            // Requires at least one driver; an empty list throws here. The first driver starts
            // checked. Because remember has no key, a later different list keeps the earlier
            // choice.
            mutableStateOf(drivers[0])
        }
        // 将当前勾选的司机写入 flow，结束页面时取其班次 id。
        LaunchedEffect(selectedDriver.value) {
            // Copies the choice out of Compose state so finishWithSelection, which runs outside
            // composition, can read the shift id.
            selectedDriverFlow.value = selectedDriver.value
        }
        drivers.forEach { driver ->
            driver.DriverRow(
                selectedDriver.value == driver,
                {
                    // Only a check is acted on. Tapping the checked row passes false and is
                    // ignored, so one driver always stays selected, like a radio group.
                    if (it) {
                        selectedDriver.value = driver
                    }
                }
            )
        }

        dashedDivider(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            8.dp,
            1.dp,
            4.dp,
            colorResource(id = cn.seldenor.lpublic.R.color.public_gray_f0f)
        )
        // Reruns whenever the checked driver changes. A driver whose carSeats is null sends
        // nothing, so the previous driver's seats stay on screen.
        LaunchedEffect(selectedDriver.value) {
            // 把选中司机的座位信息交给页面
            selectedDriver.value.carSeats?.let {
                selectedCarSeatState(it)
            }
        }

    }

    @Composable
    fun FlightsDriver.DriverRow(
        selected: Boolean,
        onCheckChanged: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The whole rounded row toggles through onCheckChanged(!selected). The caller's modifier
        // is applied after the row's own padding.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(100.dp))
                .clickable { onCheckChanged(!selected) }
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .then(modifier), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                driverName2,
                color = Color.DarkGray,
            )
            Text(
                carInfo2,
                color = Color.DarkGray,
            )
            Text(
                "余座 $remainNum2",
                color = Color.DarkGray,
            )
            // The checkbox shares the row's callback, so tapping it or the row behaves the same.
            checkBox(selected, onCheckChanged)
        }
    }

    @Preview
    @Composable
    fun SeatSelectPreview() {
        // The empty flowOf() never emits, so the preview never tries to finish.
        IntercitySeatSelectScreen(
            flowOf()
        ) { setCarSeatState ->
            val element = JsonParser.parseString(getSampleDriversJson())
            val availableDrivers = element.asFlightsDrivers()
            if (availableDrivers != null) {
                AvailableDriversPart(availableDrivers, setCarSeatState)
            }
        }
    }

    /** 座位状态图例（可选/已售）及座位图。 */
    @Composable
    fun SeatStatusLegend(seats: CarSeats?, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .width(IntrinsicSize.Min)
                .padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("可选", color = Color.DarkGray, fontSize = 12.sp)
                    Image(painterResource(R.mipmap.icon_not_sold), null, Modifier.size(22.dp))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("已售", color = Color.DarkGray, fontSize = 12.sp)
                    Image(painterResource(R.mipmap.icon_sold), null, Modifier.size(22.dp))
                }
            }
            // The seat map appears only after the content has reported seats.
            if (seats != null) {
                CarSeatsLayout(seats)
            }
        }
    }

    /** 有选中座位时回传结果，否则取消，然后结束页面。 */
    internal fun finishWithSelection(selectedSeats: List<SelectedSeat>) {
        // An empty selection cancels, which makes both contracts' parseResult return null.
        if (selectedSeats.isNotEmpty()) {
            // For example, a seats-only launch with no driver list gives SelectResult(-1, seats);
            // with a driver checked it carries that driver's shiftId2.
            val result = SelectResult(selectedDriverFlow.value?.shiftId2 ?: -1, selectedSeats)
            // Reuses the launching intent, so the returned intent still carries the original
            // "seats" or "drivers" extra next to "result".
            setResult(RESULT_OK, intent.apply {
                putExtra("result", Json.encodeToString(result))
            })
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    @Serializable
    data class SelectResult(val shiftIndex: Int, val seatList: List<SelectedSeat>) {
        // Number of seats bought and their summed price.
        val seatBuySum: Int get() = seatList.size
        val _totalPrice: Double get() = seatList.sumOf { it.price }
    }

    @Serializable
    data class SelectedSeat(val seatIndexValue: Int, val seatRecordValue: SelectedSeatRecord) {
        /**
         * Delegates to the record, so _totalPrice sums the record prices.
         */
        val price: Double get() = seatRecordValue.price
    }

    @Serializable
    data class SelectedSeatRecord(val seatPosition: String, val price: Double)

}

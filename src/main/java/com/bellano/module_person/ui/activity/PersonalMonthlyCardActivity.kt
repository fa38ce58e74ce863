/*
 * Runs a Compose screen for buying a monthly card: onCreate reads a service type and an optional
 * JSON status from the intent and hands both to MonthlyCardScreen. The screen fetches the
 * purchasable solutions as a retried flow, and lets the user pick a month count in a bottom sheet
 * and a pay channel from those enabled in shared preferences. The chosen solution and channel live
 * in MutableState objects that are shared with the purchase bar at the bottom. The WeChat and
 * Alipay helpers hand payment off to a router service or to the Alipay SDK.
 */
package com.bellano.module_person.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.PickerSheet
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.compose.MenuRow
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.alipay.sdk.app.PayTask
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bellano.module_person.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalMonthlyCardActivity : ComponentActivity() {

    companion object {
        // The readers the composables outside this class use for its states.
        fun readSolutionState(state: State<MonthlyCardSolution?>) = state.value
        fun readChannelState(state: State<PayChannel>) = state.value
    }

    // Pay channels switched on in the preferences (1 = enabled)
    val availableChannels: List<PayChannel> by lazy {
        buildList {
            val wechatEnable =
                SharePreferenceUtils.getValue(this@PersonalMonthlyCardActivity.application, "weChatModule", 0).toString().toInt()
            val alipayEnable =
                SharePreferenceUtils.getValue(this@PersonalMonthlyCardActivity.application, "aliModule", 0).toString().toInt()
            val walletEnable =
                SharePreferenceUtils.getValue(this@PersonalMonthlyCardActivity.application, "balanceModule", 0).toString().toInt()
            if (wechatEnable == 1) add(PayChannel.WECHAT)
            if (alipayEnable == 1) add(PayChannel.ALIPAY)
            if (walletEnable == 1) add(PayChannel.WALLET)
        }
    }

    // Sample WeChat pay response
    val wechatPayResponse = """
        {
          "code": 0,
          "msg": "微信支付",
          "data": {
            "type": 1,
            "charge": {
              "package": "Sign=WXPay",
              "appid": "YOUR_WECHAT_APP_ID",
              "sign": "YOUR_SIGN",
              "partnerid": "YOUR_PARTNER_ID",
              "prepayid": "wx29172925933560de756fee051d83de0000",
              "noncestr": "1714382965998",
              "timestamp": "1714382965"
            }
          }
        }
    """.trimIndent()

    /**
     * The expected keys match those of the charge object in wechatPayResponse. Gson's get returns
     * null for a missing key, so calling asString on it throws a NullPointerException before any
     * payment starts.
     */
    private fun payWithWeChat(json: JsonObject) {
        // AppJoint2 returns null when no implementation is registered, and that case becomes a
        // RuntimeException here.
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
        val wxAppId = json.get("partnerid").asString
        val wxPredayId = json.get("prepayid").asString
        val timeStamp = json.get("timestamp").asString
        val sign = json.get("sign").asString
        val noncestr = json.get("noncestr").asString
        appRouterService.startWxPay(
            wxAppId, wxPredayId, noncestr, timeStamp, sign,
            object : AppRouterService.WXCallBack {
                override fun onPayResult(code: Int) {
                    // Only code 0 shows the success toast and closes the screen. Any other code
                    // leaves the screen open with no message.
                    if (code == 0) {
                        val message =
                            getString(R.string.personal_recharged_successfully)
                        ToastSingleUtil
                            .showToast(this@PersonalMonthlyCardActivity, message)
                        finish()
                    }
                }
            })
    }

    // Alipay's pay call blocks, so it runs off the main thread
    private fun gotoAlipay(orderInfo: String) {
        // The launch is tied to lifecycleScope, so the coroutine belongs to this activity's
        // lifecycle. Dispatchers.Default keeps the blocking payV2 call off the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                PayTask(this@PersonalMonthlyCardActivity).payV2(orderInfo, true)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MonthlyCardScreen(serviceType: Int = -1, data: JsonObject? = null) {
        val coroutineScope = rememberCoroutineScope()
        // remember keeps one shared flow across recompositions. SharingStarted.Eagerly starts the
        // fetch at once in the composition's scope, and the flow is cancelled when this composable
        // leaves composition. retry { true } restarts the fetch after every exception, with no
        // limit. Until the first emission, collectAsState shows an empty list.
        val monthlyCardSolutions by remember {
            // The flow builder passes its collector to fetchMonthlyCardSolutions, so whatever that
            // function emits becomes the picker's list.
            flow<List<MonthlyCardSolution>> { fetchMonthlyCardSolutions(this, serviceType) }
                .retry { true }
                .shareIn(coroutineScope, SharingStarted.Eagerly)
        }.collectAsState(listOf())
        // The MutableState object itself is kept so it can be passed to PurchaseBarContent, while
        // the delegated var below is used locally. Both read and write the same value. It starts
        // as null, so the month row shows an empty string until a pick is made.
        val purchaseMonth = remember { mutableStateOf<MonthlyCardSolution?>(null) }
        var selectedPurchaseMonth by purchaseMonth
        // Starts on the first channel in availableChannels, or WECHAT when none is enabled.
        val payChannel = remember { mutableStateOf(availableChannels.firstOrNull() ?: PayChannel.WECHAT) }
        var selectedPayChannel by payChannel
        var showSolutionPicker by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(
                modifier = Modifier.background(colorResource(id = cn.seldenor.lpublic.R.color.public_gray_f2f)),
                title = stringResource(R.string.person_monthly_card),
                onBack = { finish() },
                actions = {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(10.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Passes the same serviceType on, so the record list uses the
                                // value this screen received, including -1 when none was given.
                                startActivity(Intent(this@PersonalMonthlyCardActivity, PersonalMonthlyCardPurchaseRecordActivity::class.java).apply {
                                    putExtra("serviceType", serviceType)
                                })
                            },
                        text = stringResource(R.string.person_purchase_record),
                        color = Color.DarkGray
                    )
                }
            )
            // runCatching also covers a JsonNull or a non-string value, where asString throws.
            // Both that case and a missing key end up as an empty string.
            val expirationDate = runCatching {
                data?.get("expirationDate")?.asString
            }.getOrNull().orEmpty()
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    MenuRow(title = "有效期至") {
                        Text(text = expirationDate)
                    }
                    MenuRow(title = "月数", onClick = {
                        showSolutionPicker = true
                    }) {
                        Text(text = selectedPurchaseMonth?.toString().orEmpty())
                    }
                    MenuRow(title = "购买后有效期至", showDivider = false) {
                        Text(text = expirationDate)
                    }
                    Column(modifier = Modifier) {
                        Text(
                            text = stringResource(R.string.person_mode_of_payment),
                            modifier = Modifier.padding(15.dp),
                            fontWeight = FontWeight.Bold
                        )
                        // Only the enabled channels are listed. The selected mark is an equality
                        // check against the shared payChannel state.
                        availableChannels.forEach { item ->
                            item.Item(
                                onClick = { selectedPayChannel = item },
                                selected = selectedPayChannel == item
                            )
                        }
                    }
                }
                // Aligned to the bottom of the Box, so the bar is drawn over the lower part of the
                // menu column rather than below it.
                Surface(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = Color.White,
                    shadowElevation = 10.dp) {
                    // Receives the state objects rather than their values, so selections made
                    // above are seen by the bar, and any writes it makes are seen here.
                    PurchaseBarContent(purchaseMonth, this@PersonalMonthlyCardActivity, serviceType, payChannel).renderPurchaseBar()
                }
            }

        }
        // Created outside the if so the sheet's state survives while the picker is hidden and
        // shown again.
        val sheetState = rememberModalBottomSheetState()
        if (showSolutionPicker) {
            PickerSheet(
                monthlyCardSolutions,
                "请选择购买月数",
                state = sheetState,
                onConfirm = {
                    coroutineScope.launch {
                        // hide() suspends until the closing animation ends. The flag is cleared
                        // only afterwards, because removing the sheet from composition first would
                        // drop it without the animation.
                        sheetState.hide()
                        showSolutionPicker = false
                    }
                },
                onSelected = { selectedPurchaseMonth = it },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when the intent carries no serviceType.
        val serviceType = intent.getIntExtra("serviceType", -1)

        setContent {
            // Malformed JSON, or JSON that is not an object, makes parsing throw. runCatching
            // turns that into null, the same result as a missing extra.
            val data = runCatching {
                intent.getStringExtra("monthlyCardStatus")?.let { JsonParser.parseString(it).asJsonObject }
            }.getOrNull()
            MonthlyCardScreen(serviceType, data)
        }
    }
}

/**
 * Top-level JSON text whose keys cover id, month, name, price, tenant, department, city and
 * timestamps, set to zero or empty values. trimIndent is not applied, so the indentation stays in
 * the string.
 */
val monthlyCardJsonTemplate = """{
  "cityCode": 0,
  "createdAt": "",
  "deptId": 0,
  "id": 0,
  "month": 0,
  "name": "",
  "price": 0,
  "tenantId": 0,
  "updatedAt": ""
}
"""

@Preview(showBackground = true)
@Composable
fun PayChannelPreview() {
    Column {
        // Shows every PayChannel entry with Item's default arguments, ignoring the preference
        // flags that limit availableChannels at runtime.
        PayChannel.entries.forEach { channel ->
            channel.Item()
        }
    }
}

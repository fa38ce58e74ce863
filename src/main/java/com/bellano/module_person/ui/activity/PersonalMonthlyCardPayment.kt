/*
 * Places a monthly-card order and opens the payment channel the user picked. payMonthlyCard maps
 * the selected channel to a numeric pay type and sends the order with the user's token. It then
 * branches on the channel again: WeChat and Alipay read the "charge" field of the response data
 * and pass it to openWeChatPay or openAlipay, while wallet payment finishes at once. Failures in
 * the request or in opening a payment become toasts.
 */
package com.bellano.module_person.ui.activity

import android.content.Context
import android.widget.Toast
import cn.seldenor.lpublic.router.AppRouterService
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonObject

import androidx.compose.runtime.MutableState

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.R

/** 支付的挂起函数 */
suspend fun PersonalMonthlyCardActivity.payMonthlyCard(
    solution: MonthlyCardSolution,
    currentType: Int,
    userId: Long,
    selectedPayChannel: MutableState<PayChannel>,
    context: Context
) {
    runCatching {
        // With no token, this returns from payMonthlyCard itself, so no request is sent and no
        // toast is shown.
        val token = getToken() ?: return
        // Pay type codes sent to the server are WeChat 1, Alipay 2 and wallet 4.
        val payType = when (PersonalMonthlyCardActivity.readChannelState(selectedPayChannel)) {
            PayChannel.WECHAT -> 1
            PayChannel.ALIPAY -> 2
            PayChannel.WALLET -> 4
        }
        ServiceKt.payOrder(
            token,
            payType,
            solution.id,
            currentType,
            userId
        )
    }.onFailure {
        // Request failures end here; getOrNull then yields null, so the response block is skipped.
        Toast.makeText(context, "服务异常", Toast.LENGTH_SHORT).show()
    }.getOrNull()?.let { response ->
        // 根据支付方式处理下单结果
        val chargeData = response.data
        // Errors while opening a payment are caught here and shown as a toast, and a missing charge
        // field skips its branch silently.
        runCatching {
            // A nonzero code stops the flow before any channel is opened and shows the server's
            // message.
            if (response.code != 0) {
                ToastSingleUtil.show(this, response.msg ?: "服务异常")
                return@runCatching
            }
            when (PersonalMonthlyCardActivity.readChannelState(selectedPayChannel)) {
                PayChannel.WECHAT -> {
                    // 倘若支付方式选择了微信就走微信
                    val charge = chargeData?.asJsonObject
                        ?.getAsJsonObject("charge") ?: return@runCatching
                    openWeChatPay(charge)
                }

                PayChannel.ALIPAY -> {
                    // 倘若支付方式选择了支付宝就走支付宝
                    val payParam = chargeData?.asJsonObject
                        ?.get("charge")?.asString ?: return@runCatching
                    openAlipay(payParam)
                }

                PayChannel.WALLET -> {
                    // 钱包支付根据返回码提示结果
                    if (response.code == 0) {
                        // 支付成功的逻辑
                        ToastSingleUtil.show(this, getString(R.string.personal_recharged_successfully))
                        // Closing the activity ends the purchase flow after a successful wallet
                        // payment.
                        finish()
                    } else {
                        ToastSingleUtil.show(
                            this, response.msg ?: "服务异常"
                        )
                    }
                }
            }
        }.onFailure {
            ToastSingleUtil.show(this, "服务异常")
        }
    }
}

/** Starts WeChat pay with the charge the order returned; a paid result closes the screen. */
fun PersonalMonthlyCardActivity.openWeChatPay(charge: JsonObject) {
    // If the router service can't be resolved, a RuntimeException is thrown; when called from
    // payMonthlyCard, its inner runCatching turns this into a toast.
    val service = AppJoint2.service(AppRouterService::class.java)
        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
    // A field that is missing or JSON null becomes an empty string instead of throwing.
    fun field(name: String) = charge.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
    service.requestWeChatPay(
        field("partnerid"), field("prepayid"), field("noncestr"), field("timestamp"), field("sign"),
        object : AppRouterService.WXCallBack {
            override fun onPayResult(errorCode: Int) {
                // Only error code 0 counts as paid; any other code is ignored and gives no
                // feedback.
                if (0 == errorCode) {
                    ToastSingleUtil.show(this@openWeChatPay, getString(R.string.personal_recharged_successfully))
                    finish()
                }
            }
        })
}

/** Starts Alipay with the order string the order returned. */
suspend fun PersonalMonthlyCardActivity.openAlipay(payParam: String) = payWithAlipay(this, payParam)

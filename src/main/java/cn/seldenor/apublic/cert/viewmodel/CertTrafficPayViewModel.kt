/*
 * Backs a payment confirmation screen. It holds the amount and method text, styled labels for
 * three pay options, and radio-style icons that are exposed as observable fields. Taps arrive
 * through throttleClick as tags: tags 1 to 3 change the selected option and refresh the icons, and
 * tag 4 starts a coroutine that requests a pay order for the last stored user. On success, the
 * response's WeChat fields or its charge string are stored on the view model, and an event code is
 * emitted on eventCodes for an observer to act on. setPayInfo must run before paying, because the
 * request reads the cityCode and flowId it sets.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class CertTrafficPayViewModel : PublicCertBaseViewModel() {

    /**
     * flowId and cityCode are filled by setPayInfo and sent with the pay request. The String
     * fields below are filled only from a successful response.
     */
    var flowId = 0
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var charge: String? = null

    var cityCode: String? = null


    /**
     * Each label joins an option name with its tip, and SpannableUtil.colorParts is given the tip
     * text to draw in the gray color.
     */
    val wechatPayText: ObservableField<CharSequence> = ObservableField<CharSequence>("")
    val treasurePayText: ObservableField<CharSequence> = ObservableField<CharSequence>("")
    val balancePayText: ObservableField<CharSequence> = ObservableField<CharSequence>("")

    val moneyText = ObservableField<String>()
    val paymentMethod = ObservableField<String>()

    /**
     * This value is also the pay type sent in the request. It matches click tags 1 to 3, so a tap
     * can assign the tag directly.
     */
    var payType = 1 //支付类型 1：微信 2：支付宝 3：余额

    /**
     * The starting icons match payType 1, with WeChat shown as selected.
     */
    val wechatIcon = ObservableInt(R.drawable.cert_traffic_pay_circle_select)
    val treasureIcon = ObservableInt(R.drawable.cert_traffic_pay_circle_no_select)
    val balanceIcon = ObservableInt(R.drawable.cert_traffic_pay_circle_no_select)

    init {
        firstText.set(application.getString(R.string.cert_confirm_the_payment))

        wechatPayText.set(SpannableUtil.colorParts(
                application,
                cn.seldenor.lpublic.R.color.public_gray_bac0,
                application.getString(R.string.cert_wechat_pay) + application.getString(R.string.cert_wechat_pay_tip),
                application.getString(R.string.cert_wechat_pay_tip)
        ))
        treasurePayText.set(SpannableUtil.colorParts(
                application,
                cn.seldenor.lpublic.R.color.public_gray_bac0,
                application.getString(R.string.cert_pay_treasure) + application.getString(R.string.cert_pay_treasure_tip),
                application.getString(R.string.cert_pay_treasure_tip)
        ))
        balancePayText.set(SpannableUtil.colorParts(
                application,
                cn.seldenor.lpublic.R.color.public_gray_bac0,
                application.getString(R.string.cert_the_balance_payment) + application.getString(R.string.cert_the_balance_payment_tip),
                application.getString(R.string.cert_the_balance_payment_tip)
        ))
    }

    /**
     * The amount is shown with the cert_rm string as a prefix, so "12.00" displays as that prefix
     * followed by 12.00.
     */
    fun setPayInfo(flowId: Int, payMoney: String, payment: String, cityCode: String) {
        this.flowId = flowId
        moneyText.set(application.getString(R.string.cert_rm) + payMoney)
        paymentMethod.set(payment)
        this.cityCode = cityCode
    }


    fun reset() {
    }

    /**
     * Exactly one icon gets the selected drawable. For example, payType 2 selects only the
     * treasure icon. Any value other than 1, 2 or 3 leaves the icons unchanged.
     */
    fun updatePayIcons() {
        if (payType == 1) {
            wechatIcon.set(R.drawable.cert_traffic_pay_circle_select)
            treasureIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            balanceIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
        } else if (payType == 2) {
            wechatIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            treasureIcon.set(R.drawable.cert_traffic_pay_circle_select)
            balanceIcon.set(R.drawable.cert_traffic_pay_circle_no_select)

        } else if (payType == 3) {
            wechatIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            treasureIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            balanceIcon.set(R.drawable.cert_traffic_pay_circle_select)
        }
    }


    /**
     * Returns false at once when the base throttle check rejects the tap, so neither a selection
     * change nor a payment request happens.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1, 2, 3 -> {
                payType = tag
                updatePayIcons()
            }
            4 -> {
                // The request runs in viewModelScope, so it is tied to this view model's lifetime.
                viewModelScope.launch {
                    certifyPay()
                }
            }
        }
        return super.throttleClick(tag)
    }

    private suspend fun certifyPay() {
        // Captured before the request so the response is handled for the type that was actually
        // sent.
        val sentPayType = payType
        // If no user is stored, no request is made and nothing is shown. cityCode is asserted
        // non-null here, so setPayInfo must have run first.
        application.database.userDao().queryLastUser()?.let { entity ->
            model.getCertifyPay(entity.uid, entity.tokenType, entity.accessToken, cityCode!!, flowId, sentPayType)
                    .subscribe(
                            object : BaseObserver<Results<CertifyPay>>(eventCodes) {
                                override fun onSuccess(t: Results<CertifyPay>) {
                                    // Only codes 0 and 1 are handled; any other code is ignored.
                                    when (t.code) {
                                        // request failed
                                        1 -> {
                                            // Falls back to a generic server error string when the
                                            // message is null or empty.
                                            if (t.msg.isNullOrEmpty()) {
                                                ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                            } else {
                                                ToastSingleUtil.show(application, t.msg ?: "")
                                            }
                                        }
                                        // request succeeded
                                        0 -> {
                                            // The pay type is the one the request was sent with,
                                            // not the selection when the response arrives.
                                            if (sentPayType == 1) {
                                                // These fields come from wxCharge, and any of them
                                                // is null if the response omits it. The 4096 event
                                                // is emitted after they are stored.
                                                partnerId = t.data?.wxCharge?.partnerid
                                                prepayId = t.data?.wxCharge?.prepayid
                                                nonceStr = t.data?.wxCharge?.noncestr
                                                timestamp = t.data?.wxCharge?.timestamp
                                                sign = t.data?.wxCharge?.sign
                                                eventCodes.tryEmit(4096)
                                            } else if (sentPayType == 2) {
                                                // Pay type 2 stores the charge and emits 4097. A
                                                // successful response for pay type 3 stores nothing
                                                // and emits no event.
                                                charge = t.data?.charge
                                                eventCodes.tryEmit(4097)
                                            }
                                        }
                                    }
                                }
                            }
                    )
        }
    }

}

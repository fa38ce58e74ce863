/*
 * Loads one order's fee breakdown for the bill detail screen and exposes it through data-binding
 * observables. refresh() sets the guide flag, then starts a coroutine that calls either the
 * cross-border or the regular price request, chosen by serviceType. Each request's observer
 * formats prices into display strings and appends them to priceItems. It also sets the highlighted
 * total span, the plain total text and, for cross-border orders, the payment method. Callers set
 * orderId, appointment and appointmentStatus before refresh(). A click with tag 1 opens the
 * pricing-rule web page after storing its title and URL in preferences.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.config.typeTitleKey
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CrossBorderOrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.PriceDetail
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

/**
 * Builds on OrderBaseViewModel, using its application, model, eventCodes, firstText and click
 * throttling.
 */
class OrderBillDetailViewModel : OrderBaseViewModel() {

    var appointment = false
    var orderId = 0
    var appointmentStatus = 0
    /**
     * Read once at construction and defaulting to 2; a stored value that does not parse as an Int
     * becomes 0, which takes the non-guide, regular-price path.
     */
    var serviceType = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
    /**
     * Prefix for the pricing-rule page URL; if nothing is stored, it is the empty default.
     */
    var baseUrl = SharePreferenceUtils.getValue(application, "appUrl", "").toString()
    var priceSpan = ObservableField<CharSequence>()
    var totalPrice = ObservableField<String>()
    var payMethod = ObservableField<String>()
    /**
     * Set to 1 only when serviceType is 20, so the layout can switch to the cross-border
     * presentation.
     */
    var crossBorder = ObservableInt(0)
    /**
     * Becomes 1 only for service types 2 or 4 when the order is not an appointment; every other
     * case gives 0.
     */
    var guideVisible = ObservableInt(0)

    val priceItems = ObservableArrayList<IBean>()

    // The names the bill detail layout binds.
    val mOrderList get() = priceItems
    /**
     * These aliases return the same objects as the fields above, so a write through either name
     * reaches the layout.
     */
    val totalFee get() = priceSpan
    val payCodeText get() = payMethod
    val totalFee2 get() = totalPrice
    val priceRule get() = guideVisible
    val priceOld get() = crossBorder

    init {
        // Sets the header text once, when the view model is created.
        firstText.set(application.getString(cn.seldenor.order.R.string.order_cost_details))
    }


    private fun loadOrderPrice() {
        viewModelScope.launch {
            // For example, serviceType 20 sets crossBorder to 1 and calls fetchCrossBorderPrice; 2
            // sets it to 0 and calls fetchOrderPrice.
            if (serviceType == 20) {
                crossBorder.set(1)
                fetchCrossBorderPrice()
            } else {
                crossBorder.set(0)
                fetchOrderPrice()
            }
        }
    }

    /**
     * 数据刷新
     */
    fun refresh() {
        // For example, serviceType 4 with appointment false shows the guide (1), while serviceType
        // 4 with appointment true, or serviceType 20, hides it (0).
        when (serviceType) {
            2, 4 -> {
                if (appointment) {
                    guideVisible.set(0)
                } else {
                    guideVisible.set(1)
                }
            }
            else -> {
                guideVisible.set(0)
            }
        }
        loadOrderPrice()
    }

    /**
     * 普通车获取费用详情
     */
    suspend fun fetchOrderPrice() {

        // With no stored user there are no credentials, so the method returns without sending a
        // request or changing any field.
        val user = application.db.userDao().queryLastUser() ?: return

        // The result is handled in the observer's onSuccess; only codes 0 and 1 are handled, and
        // any other code changes nothing.
        model.getOrderPrice(user.tokenType, user.accessToken, orderId, serviceType)
            .subscribe(object : BaseObserver<Results<OrderPrice>>(eventCodes) {
                override fun onSuccess(t: Results<OrderPrice>) {
                    val applicationNullable = application
                    when (t.code) {
                        //请求成功
                        0 -> {
                            // A success code with null data leaves every observable untouched.
                            if (t.data == null) return
                            val priceDetails = t.data?.priceDetails ?: ArrayList()
                            for (priceDetail in priceDetails) {
                                priceDetail.price = BigDecimalUtil.format3(priceDetail.price.toDouble(), 2) + application.getString(cn.seldenor.order.R.string.order_yuan)
                            }
                            priceItems.addAll(priceDetails)

                            val rake = t.data?.rake ?: ArrayList()
                            for (detail in rake) {
                                // Rake entries whose remark equals the driver-income string keep
                                // their raw price; all other rake entries get the two-decimal yuan
                                // format.
                                if (detail.remark != application.getString(R.string.public_driver_is_income)) {
                                    detail.price = BigDecimalUtil.format3(detail.price.toDouble(), 2) + application.getString(cn.seldenor.order.R.string.order_yuan)
                                }
                            }
                            priceItems.addAll(rake)

                            val scale = t.data?.scale ?: ArrayList()
                            for (detail in scale) {
                                // Scale entries are shown as percentages, so they get a "%" suffix
                                // instead of yuan.
                                detail.price = BigDecimalUtil.format3(detail.price.toDouble(), 2) + "%"
                            }
                            priceItems.addAll(scale)

                            // The formatted driver price is split at "." into its integer and
                            // fraction parts, so the styling utility can treat them separately.
                            // This needs format3 to return text that contains a dot; if the price
                            // is null, 0.0 is formatted instead.
                            val spannable =
                                SpannableUtil.applyHighlightStyles(
                                    applicationNullable,
                                    R.color.public_app_color,
                                    cn.seldenor.order.R.dimen.order_order_price,
                                    cn.seldenor.order.R.dimen.order_order_guide_info,
                                    "${BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2)
                                        .split(".")[0]}.${BigDecimalUtil
                                        .format3(t.data?.driverPrice ?: 0.0, 2)
                                        .split(".")[1]}${application.getString(cn.seldenor.order.R.string.order_yuan)}",
                                    BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[0], ".",
                                    BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[1]
                                )
                            priceSpan.set(spannable)
                            // The same two-decimal driver price, as plain text with the yuan
                            // suffix and no styling.
                            totalPrice.set("${BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2)}${application.getString(cn.seldenor.order.R.string.order_yuan)}")
                        }
                        //返回错误信息
                        1 -> {
                            // An empty or null message falls back to the generic server-error
                            // string.
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                }
            })


    }


    // ---------------------------------------------通用----------------------------------------------------//

    override fun throttleClick(tag: Int): Boolean {
        // If the base throttle rejects the click, nothing below runs.
        if(!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                // The title and URL are written before startPage so they are already stored when
                // the web page opens.
                SharePreferenceUtils.putValue(
                    application,
                    typeTitleKey,
                    application.getString(cn.seldenor.order.R.string.order_check_pricing_rule2)
                )
                SharePreferenceUtils.putValue(
                    application,
                    typeUrlKey,
                    "${baseUrl}/valuation/?orderId=${orderId}&isAppointment=${appointmentStatus}"
                )
                SeldenorWebView.startPage(application, SeldenorWebView.TYPE_PAGE)
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * 跨境获取费用详情
     */
    suspend fun fetchCrossBorderPrice() {

        val user = application.db.userDao().queryLastUser() ?: return

        // Unlike the regular request, this call sends no serviceType.
        model.getCrossBorderOrderPrice(user.tokenType, user.accessToken, orderId)
            .subscribe(object : BaseObserver<Results<CrossBorderOrderPrice>>(eventCodes) {
                override fun onSuccess(t: Results<CrossBorderOrderPrice>) {
                    val applicationNullable = application
                    when (t.code) {
                        //请求成功
                        0 -> {
                            if (t.data == null) return
                            val priceDetailList = t.data?.priceDetails ?: emptyList()
                            if (priceDetailList.isEmpty()) {
                                // An empty detail list adds nothing to priceItems.
                                priceItems.addAll(ArrayList<IBean>())
                            } else {
                                priceDetailList.forEach {
                                    val priceDetail = PriceDetail(
                                        it.projectDesc, "",
                                        it.priceDesc.split(application.getString(cn.seldenor.order.R.string.order_yuan))[0]
                                    )
                                    priceItems.add(priceDetail)
                                }
                            }

                            // Same integer and fraction split as the regular path, applied to
                            // driRemainedPrice, which falls back to 0.0 when null.
                            val spannable =
                                SpannableUtil.applyHighlightStyles(
                                    applicationNullable,
                                    R.color.public_app_color,
                                    cn.seldenor.order.R.dimen.order_order_price,
                                    cn.seldenor.order.R.dimen.order_order_guide_info,
                                    "${BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2)
                                        .split(".")[0]}.${BigDecimalUtil
                                        .format3(t.data?.driRemainedPrice ?: 0.0, 2)
                                        .split(".")[1]}${application.getString(cn.seldenor.order.R.string.order_yuan)}",
                                    BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[0], ".",
                                    BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[1]
                                )
                            //默认应显示使用支付方式
                            payMethod.set(when (t.data?.payCode) {
                                // payCode 1, 2, 4, 7, 8 and 12 map to their own strings; null or
                                // any other code shows the flat-advance text.
                                1 -> {
                                    application.getString(R.string.public_order_wechat_pay)
                                }
                                2 -> {
                                    application.getString(R.string.public_order_pay_by_alipay)
                                }
                                4 -> {
                                    application.getString(R.string.public_order_balance_payment)
                                }
                                7 -> {
                                    application.getString(R.string.public_order_driver_collection)
                                }
                                8 -> {
                                    application.getString(R.string.public_order_cash_payment)
                                }
                                12 -> {
                                    application.getString(R.string.public_order_enterprise_payment)
                                }
                                else -> {
                                    application.getString(R.string.public_order_flat_advance)
                                }
                            })
                            priceSpan.set(spannable)
                            // Plain two-decimal remaining price with the yuan suffix, set after
                            // the span so both show the same amount.
                            totalPrice.set("${BigDecimalUtil.format3(t.data?.driRemainedPrice
                                ?: 0.0, 2)}${application.getString(cn.seldenor.order.R.string.order_yuan)}")
                        }
                        //返回错误信息
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                }
            })

    }
}

/*
 * Loads and shows a finished trip with its rating. initOrderInfo picks the cross-border or the
 * normal order-detail request according to identityType, which is read from shared preferences at
 * construction, and initComments fetches the rating. Each request gets its token from the last
 * stored user and subscribes with a BaseObserver built on the shared eventCodes. On code 0 it
 * writes into observable fields bound to the layout, and on code 1 it shows a toast. The order
 * paths and fillComments write the same address and name fields, so whichever response arrives
 * last decides what is shown.
 */
package cn.seldenor.order.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.Comments
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.R
import kotlinx.coroutines.launch

/**
 * 行程结束-评论
 */
class OrderOverVModel : OrderBaseViewModel() {

    /**
     * Set by both order-detail loaders before their request; comments() receives its id as a
     * parameter and does not store it.
     */
    var orderId: Int = 0
    var pendingStatus: Int = 0
    /**
     * When true, initComments returns without sending a request; nothing in this class sets it.
     */
    @get:JvmName("isLoaded")
    var loaded: Boolean = false

    /**
     * A value of 20 selects the cross-border request in initOrderInfo. The value is also sent with
     * the normal order and comment requests.
     */
    var identityType = 0//身份类型

    val orderAddress = ObservableField<String>()
    val destinationAddress = ObservableField<String>()
    /**
     * Returns the same ObservableField instance as destinationAddress, so a value set through
     * either name is seen by both.
     */
    val endPoint get() = destinationAddress
    val userName = ObservableField<String>()  //用户姓名
    /**
     * Not observable. It comes from fillComments, or from loadOrdeInfo with a fallback to the
     * client's number.
     */
    var mobile: String? = null

    val priceText = ObservableField<CharSequence>()
    val paymentStatus = ObservableField<String>()

    /**
     * Starts at 5 so that it matches the default starText below.
     */
    val rank = ObservableInt(5) // 评分等级
    val labels = ObservableArrayList<IBean>()//生成的标签
    /**
     * The cross-border path sets 10 when charterFlag is 0 and 1 otherwise; the normal path copies
     * info.carType.
     */
    var carType: Int = 1

    val starText = ObservableField<String>(mApplication.getString(R.string.order_star_5)) // 5星

    init {
        // The stored value defaults to 2 when absent. It is converted through toString, and any
        // non-numeric value ends up as 0.
        identityType = SharePreferenceUtils.getValue(mApplication, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0
        firstText.set(mApplication.getString(R.string.order_stroke_end)) // 行程结束
    }

    /**
     * A three-column grid created with the application context.
     */
    var layoutManager: GridLayoutManager? = GridLayoutManager(mApplication, 3)


    //获取订单详情
    private suspend fun crossBorderOrderInfo(orderId: Int) {
        this.orderId = orderId
        // With no stored user, the method returns without a request and the fields keep their
        // values.
        val user = mApplication.database.userDao().queryLastUser() ?: return
        mModel.getCrossBorderOrderInfo(user.tokenType, user.accessToken, orderId)
                .subscribe(object : BaseObserver<Results<CrossBorderOrderInfo>>(eventCodes) {

                    override fun onSuccess(t: Results<CrossBorderOrderInfo>) {
                        when (t.code) {
                            0 -> {
                                val info = t.data ?: return
                                carType = if (info.charterFlag == 0) 10 else 1
                                // Only orderStatus 3 produces the unpaid prefix; every other
                                // status is shown as paid. Both texts end with the travel-costs
                                // text.
                                if (info.orderStatus == 3) paymentStatus.set(mApplication.getString(R.string.order_unpaid) + mApplication.getString(R.string.order_travel_costs))
                                else paymentStatus.set(mApplication.getString(R.string.order_have_paid) + mApplication.getString(R.string.order_travel_costs))
                                val mOrderForegroundColor = cn.seldenor.lpublic.R.color.public_app_color
                                val mOrderForegroundFontSize = R.dimen.order_order_price
                                val mOrderBackgroundFontSize = R.dimen.order_order_guide_info
                                // The price is formatted to two places and split at the dot. For
                                // example, a result of "12.50" gives the text "12.50" followed by
                                // the currency text, and the pieces "12", ".", "50".
                                val mOrderPart1Info = "${BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[0]}.${BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[1]}${mApplication.getString(R.string.order_yuan)}"
                                val mOrderArrays = arrayOf(BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[0], ".", BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[1])
                                // Receives the full text, a color resource, two dimension
                                // resources and the pieces as varargs; the returned CharSequence
                                // goes to priceText.
                                val styledDescription = SpannableUtil.applyHighlightStyles(mApplication, mOrderForegroundColor,
                                        mOrderForegroundFontSize, mOrderBackgroundFontSize,
                                        mOrderPart1Info, *mOrderArrays)
                                priceText.set(styledDescription)
                                userName.set(info.userName)
                                // Here origin and destination are JSON strings, so the "address"
                                // key is read out of them; the normal path reads address objects
                                // instead.
                                orderAddress.set(JsonUtils.getStringValue(info.origin, "address"))  //获取起点
                                destinationAddress.set(JsonUtils.getStringValue(info.destination, "address"))//获取终点
                            }
                            // Code 1 shows the server message, or a generic request-error text
                            // when it is empty. Any other code is ignored without feedback.
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(mApplication, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(mApplication, mApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)) //请求接口异常
                                }
                            }
                            else -> {
                            }
                        }


                    }
                })

    }

    /**
     * Turns a comma-separated label string into OverCommentLabel items, for example
     * "quiet,punctual" into two items. The items are appended to labels without clearing it first,
     * so each successful call adds its labels again.
     */
    private fun fillComments(data: Comments) {
        val labelEntities = ArrayList<IBean>() // 标签
        if (!TextUtils.isEmpty(data.label)) {
            val label = data.label
            // A string without a comma becomes a single label; an empty or null label adds
            // nothing.
            if (!label!!.contains(",")) {
                labelEntities.add(OverCommentLabel(label))
            } else {
                val split = label.split(",")
                for (i in split.indices) {
                    labelEntities.add(OverCommentLabel(split[i]))
                }
            }
            labels.addAll(labelEntities)
        }
        // Overwrites any addresses and name already set by an order-detail response.
        orderAddress.set(data.orderAddress)
        destinationAddress.set(data.destinationAddress)
        userName.set(data.userName)
        mobile = data.mobile

        rank.set(data.rank)
        // Only ranks 1 to 5 change starText. For any other value, rank holds the new number while
        // starText keeps its previous text.
        when (rank.get()) {
            1 -> starText.set(mApplication.getString(R.string.order_star_1))
            2 -> starText.set(mApplication.getString(R.string.order_star_2))
            3 -> starText.set(mApplication.getString(R.string.order_star_3))
            4 -> starText.set(mApplication.getString(R.string.order_star_4))
            5 -> starText.set(mApplication.getString(R.string.order_star_5))
            else -> {
            }
        }
    }

    /**
     * 订单详情
     */
    private suspend fun loadOrdeInfo(orderId: Int) {
        this.orderId = orderId
        // Same user lookup as the cross-border path: without a user, no request is made.
        val user = mApplication.database.userDao().queryLastUser()
                ?: return
        mModel.getOrderByServiceType(user.tokenType, user.accessToken, orderId, identityType)
                .subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {

                    override fun onSuccess(t: Results<OrderInfo>) {
                        when (t.code) {
                            0 -> {
                                val info = t.data ?: return
                                if (info.orderStatus == 3) paymentStatus.set(mApplication.getString(R.string.order_unpaid) + mApplication.getString(R.string.order_travel_costs))
                                else paymentStatus.set(mApplication.getString(R.string.order_have_paid) + mApplication.getString(R.string.order_travel_costs))
                                // Copied straight from the response, unlike the charterFlag
                                // mapping on the cross-border path.
                                carType = info.carType
                                userName.set(info.userName)
                                val mOrderForegroundColor = cn.seldenor.lpublic.R.color.public_app_color
                                val mOrderForegroundFontSize = R.dimen.order_order_price
                                val mOrderBackgroundFontSize = R.dimen.order_order_guide_info
                                // Same price split as the cross-border path, except that the
                                // order_about text is placed before the amount.
                                val mOrderPart1Info = mApplication.getString(R.string.order_about) + "${BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[0]}.${BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[1]}${mApplication.getString(R.string.order_yuan)}"
                                val mOrderArrays = arrayOf(BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[0], ".", BigDecimalUtil.format3((info.driverPrice
                                        ?: 0.0), 2).split(".")[1])
                                val styledDescription1 = SpannableUtil.applyHighlightStyles(mApplication, mOrderForegroundColor,
                                        mOrderForegroundFontSize, mOrderBackgroundFontSize,
                                        mOrderPart1Info, *mOrderArrays)
                                this@OrderOverVModel.priceText.set(styledDescription1)
                                // A missing origin or destination shows as an empty string rather
                                // than clearing to null.
                                orderAddress.set(info.origin?.address ?: "")
                                destinationAddress.set(info.destination?.address ?: "")
                                // Uses info.mobile unless it is null or empty, in which case
                                // clientMobile is used.
                                mobile = if (!TextUtils.isEmpty(info.mobile)) info.mobile else info.clientMobile
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(mApplication, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(mApplication, mApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)) //请求接口异常
                                }
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * 获取评论信息
     */
    private suspend fun comments(orderId: Int) {
        val user = mApplication.database.userDao().queryLastUser()
                ?: return
        // The comment request is sent with the same identityType as the order request.
        mModel.getOrderComments(user.tokenType, user.accessToken, orderId, identityType)
                .subscribe(object : BaseObserver<Results<Comments>>(eventCodes) {

                    override fun onSuccess(t: Results<Comments>) {
                        when (t.code) {
                            0 -> {
                                val data = t.data ?: return
                                fillComments(data)
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(mApplication, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(mApplication, mApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)) //请求接口异常
                                }
                            }
                            else -> {
                            }
                        }

                    }
                })
    }

    fun initOrderInfo(orderId: Int) {
        viewModelScope.launch {
            // Identity 20 uses the cross-border endpoint; every other value uses the service-type
            // endpoint.
            if (identityType == 20) { //跨境司机
                crossBorderOrderInfo(orderId)
            } else {
                loadOrdeInfo(orderId)
            }
        }
    }

    fun initComments(orderId: Int) {
        // A true loaded flag suppresses the request entirely. The order request in initOrderInfo
        // has no such guard.
        if (loaded) return
        viewModelScope.launch {
            comments(orderId)
        }
    }

    /**
     * List item for one comment label, bound to its item layout through BR.item. The selection
     * state starts false and is exposed only through isSelect, and the background drawable is
     * fixed.
     */
    inner class OverCommentLabel constructor(contentValue: String) : IBean() {
        private val selected = ObservableBoolean(false)
        val content = ObservableField<String>(contentValue)
        val background = ObservableInt(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)

        override fun getLayout(): Int {
            return R.layout.order_item_activity_order_over
        }

        override fun getVariableId(): Int {
            return BR.item
        }

        fun isSelect(): ObservableBoolean {
            return selected
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // When the base throttle rejects the click, the method returns false and no event is
        // emitted.
        if (!super.throttleClick(tag)) {
            return false
        }
        // 将点击转为界面事件码
        when (tag) {
            // Tag 6 maps to event code 4096 and tag 8 to 4112. tryEmit is used so the call does
            // not suspend, and other tags emit nothing.
            6 -> eventCodes.tryEmit(4096)
            8 -> eventCodes.tryEmit(4112)
            else -> {
            }
        }
        // The final result comes from a second call to the base throttle.
        return super.throttleClick(tag)
    }

}

/*
 * Backs the order evaluation detail screen by fetching an order and its rating comment and turning
 * both server replies into observable fields that the layout binds. initOrderInfo and initComments
 * each start a coroutine in viewModelScope. Each loader reads the last stored user from the local
 * database, calls the model with that user's token, and handles the reply in a BaseObserver that
 * shares eventCodes. A code 0 reply fills the fields, and a code 1 reply shows a toast. The
 * address and user-name fields are written by both the cross-border loader and bindComments, so
 * whichever reply is handled last sets them. Clicks are turned into numeric event codes on the
 * same eventCodes stream.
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
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.Comments
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.R

import kotlinx.coroutines.launch

class OrderEvaluationDetailViewModel : OrderBaseViewModel() {

    var orderId = 0
    var commentType = 0
    var mobile: String? = null
    /**
     * Read once at construction from shared preferences, with 2 as the default. The value goes
     * through toString and toIntOrNull, so a stored non-numeric value becomes 0. A value of 20
     * sends initOrderInfo to the cross-border request.
     */
    var serviceType =  SharePreferenceUtils.getValue(
        app, serviceTypeKey, 2
    ).toString().toIntOrNull()?:0



    /**
     * One label chip in the comment grid. getLayout and getVariableId tell the binding list which
     * item layout to inflate and which variable gets this object. Each chip starts unselected with
     * the default rounded background.
     */
    inner class CommentLabel(contentValue: String) : IBean() {
        val content = contentValue
        val contentField: ObservableField<String> = ObservableField<String>(contentValue)
        val background = ObservableInt(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)
        override fun getLayout(): Int {
            return R.layout.order_activity_evaluation_detail_item
        }

        override fun getVariableId(): Int {
            return BR.item
        }
    }

    /**
     * Filled only by bindComments, which appends and never clears, so a second call adds its
     * labels after the existing ones.
     */
    val labels = ObservableArrayList<IBean>()
    val orderAddress = ObservableField<String>()
    val destinationAddress = ObservableField<String>()
    val userName = ObservableField<String>()

    val timeText = ObservableField<CharSequence>()
    val seatInfo = ObservableField<String>()
    var vehicleType = 1
    val priceText = ObservableField<CharSequence>()
    val paymentStatus = ObservableField<String>()
    /**
     * Starts at five stars with matching text, so the screen shows a full rating until a comment
     * arrives.
     */
    val rank = ObservableInt(5)
    val rankText = ObservableField<String>(app.getString(R.string.order_star_5))

    // The names the evaluation detail layout binds.
    val passengerAmount get() = seatInfo
    /**
     * Each alias returns the same observable instance as its backing field, so setting seatInfo or
     * rank also updates whatever is bound through passengerAmount or scope.
     */
    val scope get() = rank
    val scopeContent get() = rankText
    val startPoint get() = orderAddress
    val endPoint get() = destinationAddress
    val labelList get() = labels
    val price get() = priceText
    val startTime get() = timeText
    val priceRemark get() = paymentStatus


    /**
     * Lays the label chips out in three columns.
     */
    var layoutManager: GridLayoutManager? = GridLayoutManager(app, 3)

    init {
        // firstText is inherited, and its caption is set once when the view model is created.
        firstText.set(app.getString(R.string.order_stroke_end))
    }

    /**
     * Records orderId before the request. It returns silently, without a request, when no user is
     * stored. The request carries serviceType so the server can pick the matching order kind.
     */
    private suspend fun loadOrdeInfo(orderId: Int) {
        this.orderId = orderId
        val last = app.database.userDao().queryLastUser() ?: return
        model.getOrderByServiceType(
            token_type = last.tokenType,
            access_token = last.accessToken,
            orderId = orderId,
            serviceType = serviceType
        ).subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {
            override fun onSuccess(it: Results<OrderInfo>) {
                when (it.code) {
                    0 -> {
                        val data = it.data ?: return
                        // Order status 3 is shown as unpaid, and every other status as paid.
                        if (data.orderStatus == 3) {
                            paymentStatus.set(app.getString(R.string.order_unpaid) + app.getString(R.string.order_travel_costs))
                        } else {
                            paymentStatus.set(app.getString(R.string.order_have_paid) + app.getString(R.string.order_travel_costs))
                        }
                        vehicleType = data.carType
                        // Passes colorParts the full departure line and, separately, the formatted
                        // time on its own, along with the app colour.
                        timeText.set(
                            SpannableUtil.colorParts(
                                app,
                                cn.seldenor.lpublic.R.color.public_app_color,
                                app.getString(R.string.order_out_time) + TimeUtil.formatHourMinute(data.outTime),
                                "" + TimeUtil.formatHourMinute(data.outTime)
                            )
                        )
                        // For a charter order the text holds charterType between the charter and
                        // seat strings. Otherwise it lists both ticket counts, so 2 adults and 1
                        // child give the adult label, 2, two spaces, the child label, 1, and two
                        // trailing spaces.
                        seatInfo.set(
                            if (data.isCharter == 1) {
                                app.getString(R.string.order_chartered_bus) + data.charterType + app.getString(R.string.order_zuo)
                            } else {
                                app.getString(R.string.order_adult_ticket) +
                                        data.adult.toString() +
                                        "  " + app.getString(R.string.order_child_ticket) +
                                        data.children.toString() + "  "
                            }
                        )
                        // A missing driverPrice counts as 0.0. The two-decimal text from format3
                        // is split at its dot. The whole amount plus the yuan suffix goes to
                        // applyHighlightStyles with the integer part, the dot and the fraction
                        // part as separate pieces, along with two dimension resources. Index 1 is
                        // read, so the formatted text must contain a dot.
                        priceText.set(
                            SpannableUtil.applyHighlightStyles(
                                app,
                                cn.seldenor.lpublic.R.color.public_app_color,
                                R.dimen.order_order_price,
                                R.dimen.order_order_guide_info,
                                "${BigDecimalUtil.format3(data.driverPrice ?: 0.0, 2).split(".")[0]}.${BigDecimalUtil.format3(
                                    data.driverPrice ?: 0.0, 2
                                ).split(".")[1]}${
                                    app.getString(R.string.order_yuan)}",
                                "${BigDecimalUtil.format3(data.driverPrice ?: 0.0, 2).split(".")[0]}",
                                ".",
                                "${BigDecimalUtil.format3(data.driverPrice ?: 0.0, 2).split(".")[1]}"

                            )
                        )
                    }
                    // Code 1 shows the server message, or the generic request-error text when the
                    // message is null or empty. Any other code is ignored.
                    1 -> {
                        when {
                            !it.msg.isNullOrEmpty() -> ToastSingleUtil.showToast(app, it.msg ?: "")
                            else -> ToastSingleUtil.showToast(app, app.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        }
                    }
                }
            }
        })
    }
    /**
     * Cross-border counterpart of loadOrdeInfo, and it sends no serviceType. Besides payment,
     * time, seats and price, it also fills the user name and both addresses from the order itself.
     */
    suspend fun crossBorderOrderInfo(orderId: Int) {
        this.orderId = orderId
        val last = app.database.userDao().queryLastUser() ?: return
        model.getCrossBorderOrderInfo(
            token_type = last.tokenType,
            access_token = last.accessToken,
            orderId = orderId
        ).subscribe(object : BaseObserver<Results<CrossBorderOrderInfo>>(eventCodes) {
            override fun onSuccess(it: Results<CrossBorderOrderInfo>) {
                when (it.code) {
                    0 -> {
                        val data = it.data ?: return
                        vehicleType =
                            if (data.charterFlag == 0) 10 else 1
                        if (data.orderStatus == 3) {
                            paymentStatus.set(app.getString(R.string.order_unpaid) + app.getString(R.string.order_travel_costs))
                        } else {
                            paymentStatus.set(app.getString(R.string.order_have_paid) + app.getString(R.string.order_travel_costs))
                        }
                        timeText.set(
                            SpannableUtil.colorParts(
                                app,
                                cn.seldenor.lpublic.R.color.public_app_color,
                                app.getString(R.string.order_out_time) + TimeUtil.formatHourMinute(data.startTime),
                                "" + TimeUtil.formatHourMinute(data.startTime)
                            )
                        )
                        seatInfo.set(
                            if (data.charterFlag == 1) {
                                app.getString(R.string.order_chartered_bus) + data.seatNum + app.getString(R.string.order_zuo)
                            } else {
                                app.getString(R.string.order_adult_ticket) + data.seatNum
                            }
                        )
                        priceText.set(
                            SpannableUtil.applyHighlightStyles(
                                app,
                                cn.seldenor.lpublic.R.color.public_app_color,
                                R.dimen.order_order_price,
                                R.dimen.order_order_guide_info,
                                "${BigDecimalUtil.format3(data.driverPrice, 2).split(".")[0]}.${BigDecimalUtil.format3(
                                    data.driverPrice, 2
                                ).split(".")[1]}${
                                    app.getString(R.string.order_yuan)}",
                                "${BigDecimalUtil.format3(data.driverPrice, 2).split(".")[0]}",
                                ".",
                                "${BigDecimalUtil.format3(data.driverPrice, 2).split(".")[1]}"

                            )
                        )
                        userName.set(data.userName)
                        // origin and destination are read through JsonUtils.getStringValue under
                        // their "address" key.
                        orderAddress.set(JsonUtils.getStringValue(data.origin, "address"))
                        destinationAddress.set(JsonUtils.getStringValue(data.destination, "address"))
                    }
                    1 -> {
                        when {
                            !it.msg.isNullOrEmpty() -> ToastSingleUtil.showToast(app, it.msg ?: "")
                            else -> ToastSingleUtil.showToast(app, app.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        }
                    }
                }
            }
        })
    }

    /**
     * Stores orderId immediately, before the request starts, then loads the comment in the view
     * model's scope.
     */
    fun initComments(orderId: Int) {
        this.orderId = orderId
        viewModelScope.launch {
            comments(orderId)
        }
    }

    /**
     * Does not set orderId itself, because both loaders store it once the coroutine runs.
     */
    fun initOrderInfo(orderId: Int) {

        viewModelScope.launch {
            if (serviceType == 20) crossBorderOrderInfo(orderId) else loadOrdeInfo(orderId)
        }
    }

    /**
     * 绑定要展示的评论
     */
    fun bindComments(data: Comments) {
        // Splits a comma-separated label string into one chip per piece, so "a,b" gives two chips
        // and "a" gives one. An empty or null label adds nothing.
        val list = arrayListOf<IBean>()
        if(!TextUtils.isEmpty(data.label)){
        if (!data.label!!.contains(",")) {
            list.add(CommentLabel(data.label!!))
        } else {
            data.label!!.split(",").forEach {
                list.add(CommentLabel(it))
            }
        }
        labels.addAll(list)}
        // These assignments run whether or not there were labels, and they replace any addresses
        // or user name set by the cross-border loader.
        orderAddress.set(data.orderAddress)
        destinationAddress.set(data.destinationAddress)
        userName.set(data.userName)
        mobile = data.mobile
        //评分等级
        rank.set(data.rank)

        // A rank outside 1 to 5 leaves rankText with its previous value, which is the five-star
        // text if nothing set it earlier.
        when (rank.get()) {
            1 -> rankText.set(app.getString(R.string.order_star_1))
            2 -> rankText.set(app.getString(R.string.order_star_2))
            3 -> rankText.set(app.getString(R.string.order_star_3))
            4 -> rankText.set(app.getString(R.string.order_star_4))
            5 -> rankText.set(app.getString(R.string.order_star_5))
        }
    }



    /**
     * 处理点击，按标记发送对应的事件码。
     */
    override fun throttleClick(tag: Int): Boolean {
        // When the inherited throttle rejects the click, nothing is emitted and false is returned.
        if (!super.throttleClick(tag)) {
            return false
        }
        // Tags 1 to 4 emit codes 4096 to 4099 in order. Any other tag emits nothing but still
        // returns true.
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4096)
            }
            2 -> {
                eventCodes.tryEmit(4097)
            }
            3 -> {
                eventCodes.tryEmit(4098)
            }
            4 -> {
                eventCodes.tryEmit(4099)
            }
        }
        return true
    }

    /**
     * Unlike the order loaders, this does not store orderId. A code 0 reply with data goes to
     * bindComments, and a reply without data is dropped.
     */
    suspend fun comments(orderId: Int) {
        val last = app.database.userDao().queryLastUser() ?: return
        model.getOrderComments(
            token_type = last.tokenType,
            access_token = last.accessToken,
            orderId = orderId,
            serviceType = serviceType
        ).subscribe(object : BaseObserver<Results<Comments>>(eventCodes) {
            override fun onSuccess(t: Results<Comments>) {
                when (t.code) {
                    0 -> {
                        val data = t.data ?: return
                        bindComments(data)
                    }
                    1 -> {
                        when {
                            !t.msg.isNullOrEmpty() -> ToastSingleUtil.showToast(app, t.msg ?: "")
                            else -> ToastSingleUtil.showToast(app, app.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        }
                    }
                }
            }
        })
    }
}

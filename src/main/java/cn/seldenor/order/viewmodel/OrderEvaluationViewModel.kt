/*
 * Backs an order evaluation screen: it loads one order into observable fields for data binding,
 * loads phrase lists for each star rating, shows the active list as selectable labels, and submits
 * the rating. The init block reads the service type, and loadOrderDetails then routes to the
 * cross-border or the regular loader. Both loaders store orderId, fill the display fields and emit
 * event code 8224. loadCommonPassengers fills the five phrase lists and builds the five-star
 * labels. Clicks reach throttleClick: tags 1–5 switch the star rating and its labels, and tag 7
 * submits using the orderId saved by the earlier load, so a load must come first.
 */
package cn.seldenor.order.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.R
import cn.seldenor.order.ui.OrderEvaluationActivity
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class OrderEvaluationViewModel : OrderBaseViewModel() {
    /**
     * Set by both loaders, preferring the privacy number over the user's own mobile when it is
     * non-empty.
     */
    var mobile: String? = null
    /**
     * Value 3 selects the unpaid text for payStatusText; any other value shows the paid text.
     */
    var orderStatus: Int = 0
    var strokeStatus: Int = 0
    /**
     * Saved by the loaders and sent by submitComments; it stays 0 until a load has run.
     */
    var orderId: Int = 0
     var selectedTag: Int = 0

     /**
      * Starts at 5 to match the default starText and the five-star phrases that
      * loadCommonPassengers shows first.
      */
     val starRating = ObservableInt(5)
     /** 服务类型，20 为跨境订单 **/
     var orderType = 0

     val originAddress = ObservableField<String>()
     val destinationAddress = ObservableField<String>()
     val userName = ObservableField<String>()
     val outTimeText = ObservableField<CharSequence>()
     val passengerInfo = ObservableField<String>()
     val priceText = ObservableField<CharSequence>()
     val payStatusText = ObservableField<String>()
     /**
      * Phrases for the active star rating, copied from one of the five lists below;
      * populateComments turns them into labels.
      */
     var currentComments = ArrayList<String>()
     /**
      * The five lists map to star counts one to five. loadCommonPassengers appends to them with
      * addAll, so each later call adds its phrases again.
      */
     var commonPassengerOne = ArrayList<String>()
     var commonPassengerTwo = ArrayList<String>()
     var commonPassengerThree = ArrayList<String>()
     var commonPassengerFour = ArrayList<String>()
     var commonPassengerFive = ArrayList<String>()
    /**
     * The cross-border loader sets 10 when charterFlag is 0 and 1 otherwise; the regular loader
     * copies the order's carType.
     */
    var carType: Int = 1
    /**
     * Bound list of CommentLabel items rebuilt by populateComments; the submit path casts every
     * entry back to CommentLabel.
     */
    val commentLabels = ObservableArrayList<IBean>()
    val starText = ObservableField<String>(application.getString(R.string.order_star_5))
    val commentInput = ObservableField<String>("")
    val avatar = ObservableField<String>("")
     /**
      * At most one label is marked selected at a time, because selectLabel unmarks this one before
      * marking the next.
      */
     var selectedLabel: CommentLabel? = null
    /**
     * Lays the comment labels out in a three-column grid.
     */
    var layoutManager:GridLayoutManager?= GridLayoutManager(application, 3)
    init{
        // A missing preference defaults to 2, and a value whose text is not an integer becomes 0;
        // only 20 routes loading to the cross-border request.
        orderType = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
        firstText.set(application.getString(R.string.order_stroke_end))
    }
     /** 加载跨境订单信息 **/
     private suspend fun loadCrossBorderOrder(orderId: Int) {
         // Stored before the request, so submitComments uses this id even when the request fails.
         this.orderId = orderId
         // With no stored user the block is skipped, no request is made, and no event or toast
         // follows.
         application.database.userDao().queryLastUser()?.apply {
             model.getCrossBorderOrderInfo(tokenType, accessToken, orderId).subscribe(object : BaseObserver<Results<CrossBorderOrderInfo>>(eventCodes) {
                 override fun onSuccess(t: Results<CrossBorderOrderInfo>) {
                     when (t.code) {
                         0 -> {
                             // Missing data ends the callback without updating any field or
                             // emitting 8224.
                             val order = t.data ?: return
                             carType = if (order.charterFlag == 0) 10 else 1
                             orderStatus = order.orderStatus
                             // Status 3 gives the unpaid prefix; everything else is treated as
                             // paid. Both texts end with the travel-costs string.
                             if (orderStatus == 3) {
                                 payStatusText.set(application.getString(R.string.order_unpaid) + application.getString(R.string.order_travel_costs))
                             } else {
                                 payStatusText.set(application.getString(R.string.order_have_paid) + application.getString(R.string.order_travel_costs))
                             }
                             strokeStatus = order.strokeStatus
                             // Formats the price to two decimals and splits it at the dot; if the
                             // result is "12.50", the spans style "12", "." and "50" inside
                             // "12.50" plus the yuan suffix. split[1] needs the formatted text to
                             // contain a dot.
                             val split = BigDecimalUtil.format3(order.driverPrice ?: 0.0, 2).split(".")
                             val sb = SpannableUtil.applyHighlightStyles(application, cn.seldenor.lpublic.R.color.public_app_color, R.dimen.order_order_price, R.dimen.order_order_guide_info, (split[0] + "." + split[1] + application.getString(R.string.order_yuan)), split[0], ".", split[1])
                             priceText.set(sb)

                             this@OrderEvaluationViewModel.userName.set(order.userName)
                             val origin = order.origin
                             // The string is built on every call, but it is written to the log
                             // only in debug builds.
                             val logMessage = "-dfewfewfw---" + origin + "-----" + JsonUtils.getStringValue(origin, "address")
                             if (Logutils.isDebug()) {
                                 Log.e("GLOBL_LOG_PREFIX-->" + OrderEvaluationActivity::class.simpleName, logMessage)
                             }
                             // For cross-border orders, origin and destination are read as JSON,
                             // and only the "address" key is shown.
                             originAddress.set(JsonUtils.getStringValue(origin, "address"))
                             destinationAddress.set(JsonUtils.getStringValue(order.destination, "address"))
                             mobile = if (!TextUtils.isEmpty(order.privacyNumber)) order.privacyNumber else order.userMobile
                             this@OrderEvaluationViewModel.avatar.set(order.avatar)
                             // 8224 tells the observing screen that the order fields are filled;
                             // the regular loader emits the same code.
                             eventCodes.tryEmit(8224)
                         }
                         // Code 1 shows the server message, or a generic request error when that
                         // message is null or empty; other codes are ignored here.
                         1 -> {
                             val msg = t.msg
                             if (!msg.isNullOrEmpty()) {
                                 ToastSingleUtil.show(application, msg)
                             } else {
                                 ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                             }
                         }
                     }
                 }
             })
         }
     }
    /** 加载订单信息 **/
    private suspend fun loadOrderInfo(orderId: Int) {
        this.orderId = orderId
        application.database.userDao().queryLastUser()?.apply {
            // Passes orderType so the server answers for the service type stored in preferences.
            model.getOrderByServiceType(tokenType, accessToken, orderId,orderType).subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {
                override fun onSuccess(t: Results<OrderInfo>) {
                    when (t.code) {
                        0 -> {
                            val order = t.data ?: return
                            carType = order.carType
                            orderStatus = order.orderStatus
                            if (orderStatus == 3) {
                                payStatusText.set(application.getString(R.string.order_unpaid) + application.getString(R.string.order_travel_costs))
                            } else {
                                payStatusText.set(application.getString(R.string.order_have_paid) + application.getString(R.string.order_travel_costs))
                            }
                            strokeStatus = order.strokeStatus
                            val split = BigDecimalUtil.format3(order.driverPrice ?: 0.0, 2).split(".")
                            val sb = SpannableUtil.applyHighlightStyles(application, cn.seldenor.lpublic.R.color.public_app_color, R.dimen.order_order_price, R.dimen.order_order_guide_info, (split[0] + "." + split[1] + application.getString(R.string.order_yuan)), split[0], ".", split[1])
                            priceText.set(sb)
                            this@OrderEvaluationViewModel.userName.set(order.userName)
                            // Shows the departure hour and minute after the out-time label, with
                            // the time part colored in the app color.
                            outTimeText.set(SpannableUtil.colorParts(application, cn.seldenor.lpublic.R.color.public_app_color, application.getString(R.string.order_out_time) + TimeUtil.formatHourMinute(order.outTime), "" + TimeUtil.formatHourMinute(order.outTime)))
                            // Charter orders (isCharter == 1) show the charter seat type; other
                            // orders show adult and child ticket counts.
                            passengerInfo.set(if (order.isCharter == 1) {
                                application.getString(R.string.order_chartered_bus) + order.charterType + application.getString(R.string.order_zuo)
                            } else {
                                application.getString(R.string.order_adult_ticket) + order.adult.toString() + "  " + application.getString(R.string.order_child_ticket) + order.children + "  "
                            })
                            // A null origin or destination shows an empty address instead of null.
                            originAddress.set(order.origin?.address ?: "")
                            destinationAddress.set(order.destination?.address ?: "")
                            mobile = if (!TextUtils.isEmpty(order.mobile)) order.mobile else order.clientMobile
                            this@OrderEvaluationViewModel.avatar.set(order.avatar)
                            eventCodes.tryEmit(8224)
                        }
                        1 -> {
                            val msg = t.msg
                            if (!msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(application, msg)
                            } else {
                                ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * When the base throttle rejects the click, this returns false and nothing runs; otherwise it
     * handles the tag and returns the result of a second super.throttleClick call.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (super.throttleClick(tag)) {
            when(tag){
                // Tags 1–5 share one pattern. Tapping the star that is already active does
                // nothing, so the current label selection is kept.
                1 -> if (starRating.get() != 1) {
                    starRating.set(1) // 1星
                    starText.set(application.getString(R.string.order_star_1))
                    currentComments.clear()
                    currentComments.addAll(commonPassengerOne)
                    populateComments()
                }
                2 ->if (starRating.get() != 2) {
                    starRating.set(2) // 2星
                    starText.set(application.getString(R.string.order_star_2))
                    currentComments.clear()
                    currentComments.addAll(commonPassengerTwo)
                    populateComments() }
                3 -> if (starRating.get() != 3) {
                    starRating.set(3) // 3星
                    starText.set(application.getString(R.string.order_star_3))
                    currentComments.clear()
                    currentComments.addAll(commonPassengerThree)
                    populateComments()
                }
                4 -> if (starRating.get() != 4) {
                    starRating.set(4) // 4星
                    starText.set(application.getString(R.string.order_star_4))
                    currentComments.clear()
                    currentComments.addAll(commonPassengerFour)
                    populateComments()
                }
                5 -> if (starRating.get() != 5) {
                    starRating.set(5) // 5星
                    starText.set(application.getString(R.string.order_star_5))
                    currentComments.clear()
                    currentComments.addAll(commonPassengerFive)
                    populateComments()
                }
                // Tags 6 and 8 only forward event codes 4096 and 4112 to the screen.
                6 -> eventCodes.tryEmit(4096)
                7 -> {
                    // Joins the contents of the selected labels with commas. For example, selected
                    // "A" and "C" give "A,C", and no selection gives an empty string.
                    val commentLabelsBuilder = StringBuilder()
                    val numLabels = commentLabels.size
                    for (i in 0 until numLabels) {
                        // The cast holds because commentLabels is filled only with CommentLabel
                        // instances by populateComments.
                        val commentLabel = commentLabels[i] as CommentLabel
                        if (commentLabel.isSelect.get()) {
                            if (commentLabelsBuilder.isNotEmpty()) {
                                commentLabelsBuilder.append(",")
                            }
                            commentLabelsBuilder.append(commentLabel.content.get())
                        }
                    }
                    sendComments(commentLabelsBuilder)
                }
                8 -> eventCodes.tryEmit(4112)
                else -> {}
            }
        } else {
            return false
        }
        return super.throttleClick(tag)

    }
    /** 提交订单点评**/
    fun sendComments(commentLabelsBuilder: java.lang.StringBuilder) {
        // Launched in viewModelScope, so the submission is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            submitComments(commentLabelsBuilder)
        }
    }
    /** 加载订单 **/
    fun loadOrderDetails(orderId: Int) {
        viewModelScope.launch {
            // 20 is the cross-border service type, matching the field comment on orderType.
            if (orderType == 20){
                loadCrossBorderOrder(orderId)
            }else{
                loadOrderInfo(orderId)
            }
        }
    }
    /**
     * Replaces the bound labels with currentComments, or with six default strings when that list
     * is empty, then selects the first label.
     */
    private fun populateComments() {
        val labels = ArrayList<CommentLabel>()
        commentLabels.clear()
        // 无评语时使用默认标签
        if (currentComments.size == 0) {
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_1)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_2)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_3)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_4)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_5)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_6)))
        } else {
            for (currentComment in currentComments) {
                labels += CommentLabel(currentComment)
            }
            commentLabels.addAll(labels)
        }
       // Index 0 always exists here, because the list holds either the six defaults or at least
       // one phrase.
       selectLabel(commentLabels[0] as CommentLabel)
    }
    /** 提交订单点评 **/
    suspend fun submitComments(commentLabelsBuilder: java.lang.StringBuilder) {
        application.database.userDao().queryLastUser()?.apply {
            // Sends the free-text input, the joined labels, the saved orderId, the current star
            // count and orderType. commentInput starts as "", so the !! holds unless something
            // sets it to null.
            model.submitOrderComment(tokenType, accessToken, commentInput.get()!!, commentLabelsBuilder.toString(), orderId, starRating.get(), orderType).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        // 4097 tells the screen the evaluation was accepted.
                        0 -> eventCodes.tryEmit(4097)
                        1-> {
                            val msg = t.msg
                            if (!msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(application, msg)
                            } else {
                                ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            }
                        }
                    }
                }
            })
        }
    }

     /**
      * Precondition: item must be non-null, or the !! below throws after the previous label has
      * already been cleared. Unselected labels use the gray background, and the selected label
      * uses the highlighted drawable.
      */
     fun selectLabel(item: CommentLabel?) {
        if (selectedLabel != null) {
            selectedLabel!!.isSelect.set(false)
            selectedLabel!!.backgroundRes.set(R.drawable.order_btn_rectangle_gray_5)
        }
        selectedLabel = item
        selectedLabel!!.isSelect.set(true)
        selectedLabel!!.backgroundRes.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
    }

    /**
     * Inner class, so each label can reach the view model; the bound adapter uses getLayout and
     * getVariableId to inflate the item and bind it as "item".
     */
    inner class CommentLabel(contentValue: String) : IBean() {
        val content = ObservableField<String>(contentValue)
        val backgroundRes = ObservableInt(R.drawable.order_btn_rectangle_gray_5)
        val isSelect = ObservableBoolean(false)
        override fun getLayout(): Int {
            return R.layout.order_activity_evaluation_item
        }

        override fun getVariableId(): Int {
            return BR.item
        }

    }

    /** 加载常用乘客评语 **/
    fun loadCommonPassengers() {
        viewModelScope.launch {
            application.database.userDao().queryLastUser()?.apply {
            model.getCancelReasons(tokenType, accessToken, orderType, 0)
                .subscribe(object : BaseObserver<Results<CancelReasonBean>>(eventCodes) {
                    override fun onSuccess(t: Results<CancelReasonBean>) {

                        when (t.code) {
                            0 -> {
                                val cancelReason = t.data?:return
                                commonPassengerOne.addAll(cancelReason.commonPassengerOne)
                                commonPassengerTwo.addAll(cancelReason.commonPassengerTwo)
                                commonPassengerThree.addAll(cancelReason.commonPassengerThree)
                                commonPassengerFour.addAll(cancelReason.commonPassengerFour)
                                commonPassengerFive.addAll(cancelReason.commonPassengerFive)
                                // Resets the shown phrases to the five-star list, matching the
                                // initial starRating of 5.
                                currentComments.clear()
                                currentComments.addAll(commonPassengerFive)
                                populateComments()
                            }
                            1 -> {
                                val msg = t.msg
                                if (!msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, msg)
                                } else {
                                    ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }
                    }
                })
            }
        }
    }

}

/*
 * Loads the user's call-car order history and exposes it as a bindable list of item beans.
 * getOrderPoolsList reads the last stored user, requests orders with that user's token type and
 * access token, and on code 0 rebuilds orderList with either one placeholder bean or one history
 * bean per order. The order whose id equals currentOrderId is marked selected. Item clicks write
 * selectedMobile or actionOrderId on this view model before emitting an event code through
 * eventCodes, so observers can read those fields once the event arrives.
 */
package cn.seldenor.callcar.viewmodel

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.callcar.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrdersPoolListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import kotlinx.coroutines.launch

class CallCarOrderHistoryViewModel : OrderBaseViewModel() {

    /**
     * 列表集合
     */

     val orderList = ObservableArrayList<IBean>()


    /**
     * 手机号
     */
    var selectedMobile: String? = null

    /**
     * 操作的订单id
     */
    var actionOrderId: Int = 0

    /**
     * 当前选中的订单id
     */
    var currentOrderId: Int = 0


    /**
     * 获取订单历史列表
     */
    fun getOrderPoolsList() {
        viewModelScope.launch {
            val db = application.database.userDatabase
            // Without a stored user the coroutine ends here, no request is sent and the list keeps
            // its current items.
            val accessUuerBean = db.userDao().queryLastUser() ?: return@launch
            val observable = model.getCallCarOrders(accessUuerBean.tokenType, accessUuerBean.accessToken)
            observable.subscribe(object : BaseObserver<Results<List<CallCarOrdersPoolListBean>>>(eventCodes, false) {
                override fun onSuccess(t: Results<List<CallCarOrdersPoolListBean>>) {
                    when (t.code) {
                        0 -> {
                            // The list is cleared only on code 0, so a code-1 response or an error
                            // leaves the previous items on screen.
                            orderList.clear()
                            Log.e("xx","请求歷史成功")
                            val data = t.data
                            // Null or empty data gives a single NullListBean, so the list shows
                            // the placeholder layout, and emits 2030. Otherwise each order becomes
                            // one history bean, and 2031 is emitted once per order.
                            if (data.isNullOrEmpty()) {
                                Log.e("xx","请求歷史kong成功")
                                orderList.add(NullListBean())
                                eventCodes.tryEmit(2030)
                            } else {
                                for (bean in data!!) {
                                    Log.e("xx","装填歷史数据")
                                    eventCodes.tryEmit(2031)
                                    val historyBean = OrderListHistoryBean(bean.mobile, bean.orderCreateTime, bean.orderId, bean.voiceUrl,bean.voiceTime )
                                    // Keeps the selection across reloads: if currentOrderId is 42
                                    // and an order with id 42 arrives, its selected flag, and so
                                    // isPlayAudio, starts as true.
                                    if (currentOrderId == bean.orderId){
                                        historyBean.selected.set(true)
                                    }
                                    orderList.add(historyBean)
                                }
                            }
                        }

                        1 -> {
                            // A null or empty server message falls back to the shared
                            // request-exception string.
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Log.e("xx", "getOrderPoolsList:${Unit}")

                }
            })
        }
    }


    /**
     * Declared inner so click handling can write the outer view model's fields and reach its
     * eventCodes.
     */
    inner class OrderListHistoryBean(var mobile: String, var orderCreateTime: String, var orderId: Int, var voiceUrl:String,voiceTime:Int) : IBean() {

        val mobileText = ObservableField(mobile)
        private val timeText=ObservableField<String>()
        /**
         * The duration is shown with a suffix, so a voiceTime of 15 becomes "15’’".
         */
        val voiceTimeText=ObservableField(voiceTime.toString()+"’’")
         var selected= ObservableBoolean(false)
         var visible=ObservableBoolean(true)
        // The names the item layout binds.
        val isPlayAudio: ObservableBoolean get() = selected
        /**
         * Each read re-formats orderCreateTime and returns the same timeText instance. toLong
         * throws NumberFormatException if the text is not numeric.
         */
        val orderCreateTimeText: ObservableField<String> get() = getTimeText()

        fun getTimeText():ObservableField<String>{
            timeText.set(TimeUtil.formatChineseDateTime((orderCreateTime.toLong())))
            return timeText
        }

        override fun getLayout(): Int = cn.seldenor.callcar.R.layout.callcar_recycle_main_order_history_item

        override fun getVariableId(): Int = BR.orderHistoryItemVm
        /**
         * Returns false at once when the base handler rejects the click. Index 1 stores this
         * item's mobile and emits 32769, index 2 stores its orderId and emits 32772, and any other
         * index emits nothing.
         */
        override fun onClickView(index: Int): Boolean {
            if (!super.onClickView(index)) {
                return false
            }
            when (index) {
                1 -> {
                        selectedMobile = mobile
                        eventCodes.tryEmit(32769)
                }
                2 -> {
                    actionOrderId = orderId
                    eventCodes.tryEmit(32772)
                }
            }
            return super.onClickView(index)
        }
    }


    /**
     * This is the placeholder row added when the history is empty. It carries no data, only its
     * own layout.
     */
    inner class NullListBean : IBean() {
        override fun getLayout(): Int = cn.seldenor.callcar.R.layout.callcar_recycle_item_null_bean
        override fun getVariableId(): Int = 0

    }
}

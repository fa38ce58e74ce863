/*
 * Backs an order pool list screen. It fetches the pool using the last stored user's token,
 * rebuilds the bound list of item beans on every fetch, and lets an item claim its order.
 * startAutoRefresh repeats loadOrderPools every five seconds on the main thread, and that timer
 * lives in disposables until onCleared or onDestroy. Each fetch checks the returned ids against
 * orderIdList and emits 32771 on eventCodes when one is new. A successful claim stores
 * submittedOrderId and uid, then emits 32768.
 */
package cn.seldenor.callcar.viewmodel

import android.media.MediaPlayer
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class CallCarOrderPoolsViewModel : OrderBaseViewModel() {

    val items = ObservableArrayList<IBean>()
    /**
     * Same instance as items under a second name, so bindings on either see the same changes.
     */
    val list: ObservableArrayList<IBean> get() = items

    /**
     * Ids from the last fetch that brought a new order; replaced only then, so a shrinking pool
     * leaves older ids here.
     */
    var orderIdList: MutableList<Int> = mutableListOf()

    /**
     * Ids of the most recent non-empty fetch, in server order; cleared and refilled on each such
     * fetch.
     */
    var latestOrderIds: MutableList<Int> = mutableListOf()

    /**
     * Compared against each returned orderId when the list is rebuilt, so the matching new bean
     * starts selected; the default 0 matches only an order whose id is 0.
     */
    var selectedOrderId = 0

    var submittedOrderId = 0

    var uid = 0

    /**
     * Created on first access with no locking (LazyThreadSafetyMode.NONE), so that first access
     * should come from one thread.
     */
    val mediaPlayer by lazy(LazyThreadSafetyMode.NONE) { MediaPlayer() }

    /**
     * One row of the pool, built by loadOrderPools; as an inner class it can call submitCallOrder
     * on the owning view model.
     */
    inner class OrderPoolBean(
        mobile: String,
        orderCreateTime: String,
        orderId: Int,
        voiceUrl: String,
        voiceTime: Int

    ) : IBean() {
        var orderCreateTime: String
        var orderId: Int = 0
        var voiceUrl: String
        val mobileTail: ObservableField<String>

        // Formatted again from the current create time on every read
        val createTimeText = ObservableField<String>()
            get() {
                // Requires orderCreateTime to hold a number string, or toLong throws on read.
                field.set(TimeUtil.formatDateTimeSeconds(orderCreateTime.toLong()))
                return field
            }

        var selected = ObservableBoolean(false)
            set(value) {
                Log.e("xx", "orderId:$orderId")
                field = value
            }

        var highlighted = ObservableBoolean(false)

        val voiceDuration :ObservableField<String>

        val audioAnimIcon = ObservableInt(R.drawable.public_audio_anim)

        val voiceIcon = ObservableInt(R.mipmap.icon_voice_3)

        // The names the item layout binds.
        val orderCreateTimeText: ObservableField<String> get() = createTimeText
        val isPlayAudio: ObservableBoolean get() = selected
        val isVsRed: ObservableBoolean get() = highlighted
        val animVoice: ObservableInt get() = audioAnimIcon
        val staticVoice: ObservableInt get() = voiceIcon
        val voiceTimeText: ObservableField<String> get() = voiceDuration
        val mobileText: ObservableField<String> get() = mobileTail

        init {
            this.orderCreateTime = orderCreateTime
            this.orderId = orderId
            this.voiceUrl = voiceUrl
            // Keeps the characters from index 7 on, e.g. an 11-digit number "13812345678" shows
            // "5678"; a mobile shorter than 7 characters throws here.
            mobileTail = ObservableField<String>("尾号" + mobile.substring(7))
            // The duration is shown as the given integer followed by a seconds mark, e.g. 12
            // becomes "12’’".
            voiceDuration = ObservableField<String>(voiceTime.toString() + "’’")
        }

        override fun getLayout(): Int {
            return cn.seldenor.callcar.R.layout.callcar_recycle_main_order_item
        }

        override fun getVariableId(): Int {
            return BR.orderPoolItemVm
        }

        /**
         * Nothing is handled when the base class rejects the click; tag 1 claims this row's order.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                1 -> {
                    submitCallOrder(orderId)
                }
            }
            return super.onClickView(tag)
        }

    }

    /**
     * Single placeholder row shown when a successful fetch returns no orders.
     */
    inner class NullListBean() : IBean() {

        override fun getLayout(): Int {
            return cn.seldenor.callcar.R.layout.callcar_recycle_item_null_bean
        }

        override fun getVariableId(): Int {
            return 0
        }
    }


    val disposables = CompositeDisposable()


    fun startAutoRefresh() {
        // First tick after five seconds, then every five seconds; each call adds another timer to
        // disposables.
        Observable.interval(5, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { Log.e("xx", "定时刷新 "); loadOrderPools() }
            .addTo(disposables)

    }

    fun loadOrderPools() {
        viewModelScope.launch {
            // With no stored user the launch ends and no request is sent.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.getCallCarOrderHistory(user.tokenType, user.accessToken)
                .subscribe(
                    object :
                        BaseObserver<Results<List<CallCarOrdersPoolListBean>>>(eventCodes, false) {
                        override fun onSuccess(data: Results<List<CallCarOrdersPoolListBean>>) {
                            when (data.code) {
                                0 -> {
                                    // Every bean is discarded before the new ones are added, so
                                    // per-row state survives only through selectedOrderId.
                                    items.clear()
                                    val results = data.data
                                    // On null or empty data the list holds just the placeholder,
                                    // and latestOrderIds and orderIdList are left unchanged.
                                    if(results == null || results.isEmpty()){
                                        items.add(NullListBean())
                                        return
                                    }
                                    latestOrderIds.clear()
                                    for (resultBean in results) {
                                        val testBean =
                                            OrderPoolBean(resultBean.mobile, resultBean.orderCreateTime, resultBean.orderId,resultBean.voiceUrl,
                                                resultBean.voiceTime)
                                        if (selectedOrderId == resultBean.orderId) {
                                            testBean.selected.set(true)
                                        }
                                        latestOrderIds.add(resultBean.orderId)
                                        items.add(testBean)
                                    }
                                    // Fires only when an id is missing from orderIdList, e.g.
                                    // known [1, 2] and latest [2, 3] emits and stores [2, 3],
                                    // while latest [1] emits nothing and keeps [1, 2].
                                    if (!orderIdList.containsAll(latestOrderIds)) {
                                        eventCodes.tryEmit(32771)
                                        orderIdList.clear()
                                        orderIdList.addAll(latestOrderIds)
                                        Log.e("xx", "数组$orderIdList")
                                    }


                                }
                                // Code 1 shows the server message, or a generic request error text
                                // when the message is null or empty; other codes are ignored.
                                1 -> {
                                    val msg = data.msg
                                    if (!msg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application,msg);
                                    } else {
                                        ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception));
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                            Log.e("xx", "getOrderPoolsList:" + Unit)

                        }
                    }
                )

        }
    }


    fun submitCallOrder(orderId: Int) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.completeOrder(user.tokenType,user.accessToken,orderId)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes, false){
                    override fun onSuccess(data: Results<Any>) {
                        when(data.code){
                            0 -> {
                                val t = data.data
                                // The claim counts only when data is a String equal to the success
                                // text resource; any other code-0 payload changes nothing.
                                if(t is String && t == application.getString(cn.seldenor.callcar.R.string.callCar_collect_order_success)){
                                    submittedOrderId = orderId
                                    // uid is stored as an Int, narrowed from the user record's
                                    // value by toInt.
                                    uid = user.uid.toInt()
                                    eventCodes.tryEmit(32768)
                                }
                            }
                            1 -> {
                                val msg = data.msg
                                if (!msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, msg);
                                } else {
                                    ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception));
                                }

                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        Log.e("xx", "getOrderPoolsList:" + Unit)

                    }
                })
        }
    }

    /**
     * Stops the refresh timer when the view model is cleared, so ticks no longer call
     * loadOrderPools.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose();
            disposables.clear()
        }
    }

}

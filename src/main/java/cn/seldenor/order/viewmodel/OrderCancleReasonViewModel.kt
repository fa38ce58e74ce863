/*
 * Backs the order-cancellation reason screen: it fetches driver and passenger reason lists for the
 * last stored user, switches between the two tabs and keeps at most one reason highlighted. Data
 * flows from loadCancelReasons into driverReasons and passengerReasons, then through
 * loadDriverReasons or loadPassengerReasons into reasonList, which the list shows through each
 * ReasonBean's layout. Tab clicks arrive as tags 1 and 2 in throttleClick, and reason rows call
 * selectReason from their own onClickView. Tag 3 emits event 4096 on eventFlow only once a reason
 * is selected.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.R
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.string.getRoleAwareString
import kotlinx.coroutines.launch

/**
 * 取消订单原因页面
 */
class OrderCancleReasonViewModel : OrderBaseViewModel() {
    /**
     * Holds the ReasonBean items for the visible tab; both load methods clear and refill it, so it
     * never mixes driver and passenger reasons.
     */
    val reasonList = ObservableArrayList<IBean>()
    //乘客和司机切换用的字段
    val driverTabLine = ObservableInt(R.drawable.order_bottom_line1ca)
    val passengerTabLine = ObservableInt(0)
    val driverTextColor = ObservableInt(PublicR.color.public_app_color)
    val passengerTextColor = ObservableInt(PublicR.color.public_black_9)
    /**
     * 1 means the driver tab and 0 the passenger tab, matching the driver styling the fields above
     * start with.
     */
    var selectedTab = 1

    // 乘客和司机原因
    var driverReasons: List<String>? = ArrayList<String>()
    /**
     * These stay empty until loadCancelReasons succeeds; null or empty makes the load methods fall
     * back to the built-in reasons.
     */
    var passengerReasons: List<String>? = ArrayList<String>()

    var userType: Int

    init {
        // The stored value is turned into text and parsed, so a stored Int or numeric String both
        // work and anything else gives 0; the result is sent as the user type in the reason
        // request.
        userType =
            SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull()
                ?: 0
        firstText.set(application.getString(R.string.order_cancle_reason))
    }

    /**
     * When the base class rejects the click this returns false without acting; otherwise tags 1
     * and 2 restyle the tabs and reload the matching list, and other tags besides 3 only reach the
     * base class.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                //点击司机按钮
                driverTabLine.set(R.drawable.order_bottom_line1ca)
                passengerTabLine.set(0)
                selectedTab = 1
                driverTextColor.set(PublicR.color.public_app_color)
                passengerTextColor.set(PublicR.color.public_black_9)
                loadDriverReasons()
            }

            2 -> {
                //点击乘客按钮
                passengerTabLine.set(R.drawable.order_bottom_line1ca)
                driverTabLine.set(0)
                selectedTab = 0
                passengerTextColor.set(PublicR.color.public_app_color)
                driverTextColor.set(PublicR.color.public_black_9)
                loadPassengerReasons()
            }

            // Nothing is emitted while selectedReason is null, which holds only before the first
            // list is loaded, since each load selects its first item.
            3 -> {
                if (selectedReason != null) {
                    //已选中原因时发送提交事件
                    eventFlow().tryEmit(4096)
                }
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * 加载取消订单原因数据
     */
    fun loadCancelReasons() {
        // The lookup runs in viewModelScope, tied to the view model's lifetime; with no stored
        // user no request is made and the lists keep their current values.
        viewModelScope.launch {
            val appDatabase = application.database
            val userDao = appDatabase.userDao()
            val userInfoBean = userDao.queryLastUser()
            if (userInfoBean != null) {
                model.getCancelReasons(
                    userInfoBean.tokenType,
                    userInfoBean.accessToken,
                    userType,
                    1
                ).subscribe(object :
                    BaseObserver<Results<CancelReasonBean>>(eventFlow()) {
                    override fun onSuccess(t: Results<CancelReasonBean>) {
                        // Only codes 0 and 1 are handled, so any other code leaves the lists and
                        // screen unchanged; code 0 with null data also returns early.
                        when (t.code) {
                            0 -> {
                                // 处理成功返回的数据
                                val t1 = t.data ?: return
                                // 刷新取消订单原因列表
                                driverReasons = t1.cancelDriver
                                passengerReasons = t1.cancelPassenger
                                // Shows the driver list and selects its first reason.
                                this@OrderCancleReasonViewModel.loadDriverReasons()
                            }

                            // A null or empty message falls back to the shared server-exception
                            // text.
                            1 -> {
                                //异常处理
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(PublicR.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * 乘客的取消订单原因
     */
    fun loadPassengerReasons() {
        var dataList = ArrayList<ReasonBean>()
        // The four built-in reasons are used only when the list is empty or missing. Any non-empty
        // server list replaces them completely.
        if (passengerReasons.isNullOrEmpty()) {
            // 本地有一套
            dataList.add(ReasonBean(application.getRoleAwareString(R.string.order_order_cancle_passenger_reason_1)))
            dataList.add(ReasonBean(application.getRoleAwareString(R.string.order_order_cancle_passenger_reason_2)))
            dataList.add(ReasonBean(application.getRoleAwareString(R.string.order_order_cancle_passenger_reason_3)))
            dataList.add(ReasonBean(application.getString(R.string.order_order_cancle_passenger_reason_4)))
        } else {
            // 接口下发
            for (i in 0 until passengerReasons!!.size) {
                dataList.add(ReasonBean(passengerReasons!![i]))
            }
        }
        // dataList is never empty here, because an empty source uses the four built-in reasons, so
        // index 0 exists; the first item is highlighted before the list is swapped in.
        selectReason(dataList[0])
        reasonList.clear()
        reasonList.addAll(dataList)
    }

    /**
     * 司机的取消订单原因
     */
    fun loadDriverReasons() {
        var dataList = ArrayList<ReasonBean>()
        // Same flow as loadPassengerReasons: a server list of two strings yields two rows with the
        // first selected, while null or empty yields the four built-in driver reasons.
        if (driverReasons.isNullOrEmpty()) {
            // 本地有一套
            dataList.add(ReasonBean(application.getString(R.string.order_order_cancle_personal_reason_1)))
            dataList.add(ReasonBean(application.getString(R.string.order_order_cancle_personal_reason_2)))
            dataList.add(ReasonBean(application.getRoleAwareString(R.string.order_order_cancle_personal_reason_3)))
            dataList.add(ReasonBean(application.getString(R.string.order_order_cancle_personal_reason_4)))
        } else {
            // 接口下发
            for (i in 0 until driverReasons!!.size) {
                dataList.add(ReasonBean(driverReasons!![i]))
            }
        }
        selectReason(dataList[0])
        reasonList.clear()
        reasonList.addAll(dataList)
    }

    /**
     * 选中某个订单取消原因
     */
    private fun selectReason(item: ReasonBean) {
        // The old item's color is reset before it is replaced, so only the newest selection
        // carries the app color; on the first selection, when nothing is selected yet, the ?.
        // calls skip the reset.
        selectedReason?.textColor?.set(PublicR.color.public_black_6)
        selectedReason = item
        selectedReason?.textColor?.set(PublicR.color.public_app_color)
    }

    /**
     * Set only through selectReason; each reload points it at the new list's first item.
     */
    var selectedReason: ReasonBean? = null//唯一选中的原因的item

    /**
     * An inner class, so its click handler can call the view model's selectReason directly; reason
     * keeps the plain text, reasonField the same text as an observable for the item layout bound
     * through BR.reasonBean, and textColor is switched by selectReason.
     */
    inner class ReasonBean(reasonInfo: String) : IBean() {
        val reason = reasonInfo//原因
        val reasonField = ObservableField(reasonInfo)
        val textColor = ObservableInt(PublicR.color.public_black_6)//原因的显示颜色

        override fun getLayout(): Int = R.layout.order_activity_order_cancle_reason_item

        override fun getVariableId(): Int = BR.reasonBean


        /**
         * A rejected click returns false without selecting; an accepted one makes this row the
         * single highlighted reason.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            //点击 取消订单原因的某一条
            selectReason(this)
            return super.onClickView(tag)
        }
    }

}

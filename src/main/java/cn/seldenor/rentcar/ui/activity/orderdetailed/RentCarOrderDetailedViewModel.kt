/*
 * Backs the rental-car order detail screen: it holds the observable fields the detail layout binds
 * to, loads the order through `model` using the token of the last stored user, and sends dispatch
 * and deposit-return requests. Loading starts at `requestOrderInfo`, runs `fetchOrderInfo` and
 * posts the result to `orderDetailLiveData`. A dispatch goes through `submitDispatch`, which
 * checks the stage and the inputs with `checkInputs`, turns the entered people into JSON and
 * passes it to `dispatchVehicle`; when that succeeds, the order is loaded again. Every request
 * reads `orderId`, and `submitDispatch` needs `takeCarCondition` to be set first. Click tags from
 * the screen become event codes or a step change in `throttleClick`.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.DrivingUserJson
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarConditionJson
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeAndReturnUserJson
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarConditionJson
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.IsIdCard
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.BR
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel

import com.alibaba.fastjson.JSON

import kotlinx.coroutines.launch

/**
 * Description: 订单详情
 *
 */
class RentCarOrderDetailedViewModel : RentCarBaseViewModel() {


    /**
     * 上传的车辆状况json
     */
    var takeCarCondition: TakeCarConditionJson? = null

    /**
     * 车辆还车状态json
     */
    var returnCarCondition: ReturnCarConditionJson? = null

    /**
     * 订单类型 = 1：专车接  ；= 2：代驾
     */
    var orderType: Int = 0


    /**
     * 车辆正面
     */
    var frontPhoto: Drawable? = null

    /**
     * 车辆反面
     */
    var backPhoto: Drawable? = null

    /**
     * 存储订单详情
     */
    val orderDetailLiveData = MutableLiveData<OrderDetailedBean>()

    /**
     * 订单详情
     */
    val orderDetail: LiveData<OrderDetailedBean> get() = orderDetailLiveData

    /**
     * 记录item position
     */
    val stepLiveData = MutableLiveData<Int>(0)

    /**
     * 记录当前Item
     * 用于上一步，下一步操作
     */
    val stepData: LiveData<Int> get() = stepLiveData


    /**
     * 订单编号
     */
    val bookingNo = ObservableField<String>()

    /**
     * 订单id
     */
    var orderId : String = ""


    /**
     * 状态，1：调度车辆
     */
    val stageState = ObservableInt()


    /**
     *  取车方式
     */
    var takeCarWay = ObservableInt().apply {
        set(0)
    }


    /**
     *  还车方式
     */
    var returnCarWay = ObservableInt().apply {
        set(0)
    }

    /**
     *  取车地址
     */
    var takeCarAddress = ObservableField<String>()

    /**
     *  车辆类型
     *
     */
    var vehicleType = ObservableInt()

    /**
     *  取车时间
     */
    val takeCarTime = ObservableField<String>()

    /**
     *  还车时间
     */
    val returnCarTime = ObservableField<String>()


    /**
     *  还押金状态
     */
    val depositState = ObservableInt().apply {
        set(0)
    }


    /**
     * 还车状态
     */
    val returnState = ObservableInt().apply {
        set(0)
    }

    /**
     * 取车详细地址
     */
    var pickupPlace = ""

    // Names the detail layout's binding reads for the fields above.
    val orderStatus: ObservableInt get() = stageState
    val orderDetailedTitle: ObservableField<String> get() = bookingNo
    val payFirstPrice: ObservableField<String> get() = takeCarTime
    /**
     * Each alias returns the same observable object as its source field, not a copy, so a `set` on
     * `depositState` also changes what a view bound to `kilometerVisible` shows, and the same
     * holds for the other aliases.
     */
    val kilometerVisible: ObservableInt get() = depositState

    /** 1 shows the vehicle-condition entry (returnCarWay, set from the order); the screen hides that view itself by order status. */
    val vehicleConditionVisible: ObservableInt get() = returnCarWay

    /** Label of the vehicle-condition entry (takeCarAddress, set from the order). */
    val vehicleConditionText: ObservableField<String> get() = takeCarAddress

    /**
     * 备注
     */
    val remark = ObservableField<String>()

    /**
     * 取车姓名
     */
    val takeCarName = ObservableField<String>()

    /**
     * 取车身份证号
     */
    val takeCarIdCard = ObservableField<String>()

    /**
     * 取车人手机号
     */
    val takeCarPhone = ObservableField<String>()

    /**
     * 专人交车姓名
     */
    val returnCarName = ObservableField<String>()

    /**
     * 专人交车身份证号
     */
    val returnCarIdCard = ObservableField<String>()

    /**
     * 专人交车正车手机号
     */
    val returnCarPhone = ObservableField<String>()


    /**
     * Stops at the first failing rule: it emits one message on `stringEvents` and returns false.
     * `orderType` 2 checks the escort driver fields and 1 checks the pickup person fields. Any
     * other value skips both blocks and reaches only the vehicle-condition check.
     */
    private fun checkInputs(): Boolean {
        if (orderType == 2) {
            if (TextUtils.isEmpty(returnCarName.get())
                    || TextUtils.isEmpty(returnCarIdCard.get())
                    || TextUtils.isEmpty(returnCarPhone.get())) {
                stringEvents.tryEmit(application.getString(R.string.rentcar_please_complete_escort_driver_information))
                return false
            }
            // Only the character count is checked. For example, "1380013800" has 10 characters and
            // fails, while any 11 characters pass, digits or not. A null phone never gets here
            // because `isEmpty` above already rejected it.
            if (returnCarPhone.get()?.length != 11) {
                stringEvents.tryEmit(application.getString(R.string.rentcar_phone_error))
                return false

            }
            if (!IsIdCard.isValidIdCard(returnCarIdCard.get())) {
                stringEvents.tryEmit(application.getString(cn.seldenor.lpublic.R.string.public_idcard_no_error))
                return false
            }
        }

        // This is a separate `if`, not an `else`, so each order type passes through exactly one of
        // the two person blocks.
        if (orderType == 1) {
            if (TextUtils.isEmpty(takeCarName.get())
                    || TextUtils.isEmpty(takeCarIdCard.get())
                    || TextUtils.isEmpty(takeCarPhone.get())) {
                stringEvents.tryEmit(application.getString(R.string.rentcar_please_drop_off_the_pickup_information))
                return false
            }

            if (takeCarPhone.get()?.length != 11) {
                stringEvents.tryEmit(application.getString(R.string.rentcar_phone_error))
                return false
            }

            if (!IsIdCard.isValidIdCard(takeCarIdCard.get())) {
                stringEvents.tryEmit(application.getString(cn.seldenor.lpublic.R.string.public_idcard_no_error))
                return false
            }
        }


        // This check runs for every order type. The submit stays blocked until something assigns
        // `takeCarCondition`.
        if (takeCarCondition == null) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_upload_vehicle_condition))
            return false
        }

        return true
    }


    /**
     * 获取订单详情
     */
    fun requestOrderInfo() {
        // The database read in `fetchOrderInfo` is a suspend call, so it has to run in a
        // coroutine. `viewModelScope` ends that coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            fetchOrderInfo()
        }
    }

    /**
     * 获取订单详情
     */
    private suspend fun fetchOrderInfo() {
        // If no user is stored, the function returns early: nothing is requested, nothing is
        // posted and no message reaches the user.
        val userInfo: UserBean = application.database().userDao().queryLastUser()
                ?: run {
                    if (Logutils.enabled) {
                        Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null".toString())
                    }
                    return
                }

        model.getOrderDetail(userInfo.tokenType, userInfo.accessToken, orderId)
                .subscribe(object : BaseObserver<Results<OrderDetailedBean>>(eventCodes) {

                    // Only codes 0 and 1 are handled. Any other code is dropped without feedback.
                    override fun onSuccess(t: Results<OrderDetailedBean>) {
                        when (t.code) {
                            0 -> {
                                // `postValue` is used because it is safe from any thread, and
                                // `orderDetail` observers get the new bean.
                                orderDetailLiveData.postValue(t.data)
                            }
                            1 -> {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            }
                        }
                    }
                })
    }

    /**
     * 还押金
     */
    fun returnDeposit(isCarDeposit: Int, price: String, carPhoto: String, remake: String) {
        // `returnDeposit` reads the user the same way as `fetchOrderInfo`. `return@launch` below
        // ends only this coroutine, not the caller.
        viewModelScope.launch {
            val userInfo: UserBean = application.database().userDao().queryLastUser()
                    ?: run {
                        if (Logutils.enabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null".toString())
                        }
                        return@launch
                    }
            model.submitCarDeposit(userInfo.tokenType,
                    userInfo.accessToken, orderId, isCarDeposit, price, carPhoto, remake)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {

                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // A success does not reload the order here. It only emits this
                                    // code on `eventCodes`, for whatever observes that flow.
                                    eventCodes.tryEmit(4368)
                                }
                                1 -> {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }

    /**
     * 调度车辆
     */
    fun dispatchVehicle(drivingUserJson: String, takeAndReturnUserJson: String) {
        viewModelScope.launch {
            val userInfo: UserBean = application.database().userDao().queryLastUser()
                    ?: run {
                        if (Logutils.enabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null".toString())
                        }
                        return@launch
                    }
            model.updateOrderUsers(userInfo.tokenType,
                    userInfo.accessToken, orderId, drivingUserJson, takeAndReturnUserJson)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {

                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // A successful dispatch reloads the order detail, so the
                                    // screen shows the users stored on the server.
                                    requestOrderInfo()
                                }
                                1 -> {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }


    /**
     * The first `super` call acts as a gate: when it returns false, no tag is handled. Tags 1, 2
     * and 4 emit event codes, tag 3 moves the step, and any other tag does nothing here. The value
     * returned comes from a second `super` call at the end.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4354)
            }

            2 -> {
                eventCodes.tryEmit(4355)
            }

            3 -> {
                // `setValue` is used here rather than `postValue`, so `stepData` observers see
                // step 1 at once. It must run on the main thread, which is where click handlers
                // are called.
                stepLiveData.value = 1
            }
            4 -> {
                eventCodes.tryEmit(4353)
            }
        }

        return super.throttleClick(tag)
    }


    /**
     * 调度车辆
     */
    fun submitDispatch() {
        // Dispatch is allowed only while `stageState` is 1. Inputs are checked after the stage, so
        // no validation message is shown in any other stage.
        if (stageState.get() != 1 || !checkInputs()) return
        //收接人
        val drivingUserJson = DrivingUserJson(returnCarIdCard.get() ?: "", returnCarIdCard.get() ?: "", returnCarPhone.get()
                ?: "", returnCarName.get() ?: "", remark.get() ?: "")
        //还车人员
        val takeAndReturnUserJson = TakeAndReturnUserJson(takeCarIdCard.get() ?: "", takeCarIdCard.get()
                ?: "", takeCarPhone.get() ?: "", takeCarName.get() ?: "", remark.get() ?: "")

        // fastjson turns both objects into JSON strings, because `dispatchVehicle` and
        // `updateOrderUsers` take the users as strings.
        val drivingUserString = JSON.toJSONString(drivingUserJson)
        val takeAndReturnUserString = JSON.toJSONString(takeAndReturnUserJson)
        dispatchVehicle(drivingUserString, takeAndReturnUserString)
    }

    /**
     * 价格清单的样式1
     */
    inner class FirstPrice(mFirstPriceList: ObservableList<out IBean>) : IBean() {
        // The popup's binding observes the list under this name and type; callers pass an ObservableArrayList.
        @Suppress("UNCHECKED_CAST")
        val priceList = mFirstPriceList as ObservableArrayList<IBean>

        /**
         * Each `IBean` names its own layout and binding variable. This popup layout receives the
         * `FirstPrice` instance through `vmFirstPrice`, so its bindings read `priceList` from it.
         * The cast in `priceList` throws when the instance is built if the list passed in is not
         * an `ObservableArrayList`.
         */
        override fun getLayout(): Int =
            R.layout.rentcar_pop_window_cost_breakdown
        override fun getVariableId(): Int =
            BR.vmFirstPrice
    }

    /**
     * 价格清单的样式2
     */
    inner class FirstItemPrice constructor(val title: String, val price: String) : IBean() {
        /**
         * Each row of the price list uses this item layout. It shows `title` and `price`.
         */
        override fun getLayout(): Int =
            R.layout.rentcar_item_price_remaining_cost

        /**
         * The same variable id as `FirstPrice` is used, so the item layout must also declare a
         * `vmFirstPrice` variable, of this class's type.
         */
        override fun getVariableId(): Int =
            BR.vmFirstPrice
    }

}

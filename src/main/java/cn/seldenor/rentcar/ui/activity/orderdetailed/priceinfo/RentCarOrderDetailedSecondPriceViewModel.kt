/*
 * Holds the state of an order's price-detail screen as data-binding observables and plain fields,
 * and sends two order requests. Both rejectCostReturn and submitCollection load the last stored
 * user inside viewModelScope, stop if there is none, and then call the model with that user's
 * token and orderNo. Request outcomes and throttled clicks reach the screen only as integer codes
 * pushed into eventCodes, so whatever observes eventCodes decides what each code does. orderNo
 * must be set before either request is sent.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.FeedbackDetails
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarConditionJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel

import kotlinx.coroutines.launch

class RentCarOrderDetailedSecondPriceViewModel : RentCarBaseViewModel() {
    var selectedIndex: Int = 0
    var feedbackDetails : FeedbackDetails? = null
    var costType: Int = 0
    var returnCondition: ReturnCarConditionJson? = null
    val selectedTab = ObservableInt(0)
    var priceList: ArrayList<PriceJson> = ArrayList()
    val titleColor = ObservableInt(R.color.public_white)
    val contentColor = ObservableInt(R.color.public_white)
    val submitEnabled = ObservableBoolean(true)
    val remarkText = ObservableField<String>("")

    val cancelVisible = ObservableBoolean(false)

    val costText = ObservableField<String>()

    val returnEnabled = ObservableBoolean(true)

    val rejectVisible = ObservableBoolean(false)

    /**
     * Passed to both requests as the order identifier; the screen has to assign it before calling
     * either of them.
     */
    var orderNo: String = ""

    var imageUrls: ArrayList<String> = arrayListOf()

    /**
     * 拒绝归还
     */
    fun rejectCostReturn(content: String) {
        viewModelScope.launch {
            // If no user is stored, the coroutine returns after an optional debug log, so no
            // request is made and no event code is emitted.
            val user: UserBean = application.database.userDao().queryLastUser() ?: kotlin.run {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "\u7528\u6237\u4fe1\u606f\u4e3anull")
                }
                return@launch
            }
            model.addOrderContent(user.tokenType, user.accessToken, content, orderNo).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(result: Results<Any>) {
                    // Only codes 0 and 1 are handled: 0 emits 4369, and 1 shows the server
                    // message, or a generic error when msg is null or empty. Any other code does
                    // nothing.
                    when (result.code) {
                        0 -> {
                            eventCodes.tryEmit(4369)
                        }
                        1 -> {
                            if (result.msg.isNullOrEmpty()) ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception)) else ToastSingleUtil.showToast(application, result.msg ?: "")
                        }
                    }
                }
            })
        }
    }

    override fun throttleClick(code: Int): Boolean {
        // When the parent throttle rejects the click, no event is emitted and false is returned;
        // otherwise tag 1, 2 or 3 maps to 4355, 4354 or 4356, and other tags emit nothing.
        if (!super.throttleClick(code)) return false
        // Forward the click tag as an event code
        when (code) {
            1 -> {
                eventCodes.tryEmit(4355)
            }
            2 -> {
                eventCodes.tryEmit(4354)
            }
            3 -> {
                eventCodes.tryEmit(4356)
            }
        }
        return super.throttleClick(code)
    }

    /**
     * 提交费用
     */
    fun submitCollection(additionalVO : String) {
        viewModelScope.launch {
            val user: UserBean = application.database.userDao().queryLastUser() ?: kotlin.run {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "\u7528\u6237\u4fe1\u606f\u4e3anull")
                }
                return@launch
            }
            // additionalVO is sent as a ready-made string. The flow is the same as in
            // rejectCostReturn, but success emits 4368 instead of 4369.
            model.submitOrderAdditional(user.tokenType, user.accessToken, additionalVO, orderNo).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            eventCodes.tryEmit(4368)
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception)) else ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            })
        }
    }
}

/*
 * Validates a passenger phone number and a seat count entered through two observable fields. When
 * both are present, it sends them with the chosen seat type and the last stored user's token to
 * the order model. A click with tag 1 passes through the base throttle, then these checks, then a
 * coroutine that reads both fields again and submits them. A server reply with code 1 shows a
 * toast, code 0 emits an event on eventCodes, and other codes are ignored.
 */
package cn.seldenor.intercitybus.viewmode

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import kotlinx.coroutines.launch

class IntercityAddAccountedSeatViewModel : OrderBaseViewModel() {

    val passengerNum = ObservableField<String>()
    val passengerPhone = ObservableField<String>()
    /**
     * Passed unchanged as the seat type argument of updateContact; nothing here assigns it, so it
     * stays 0 unless a caller sets it.
     */
    var seatType = 0


    /**
     * Returns false with no toast when the base throttle rejects the tap. For tag 1, an empty
     * phone is reported before an empty count, so a tap with both fields empty shows only the
     * phone prompt.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 ->
                if (passengerPhone.get().isNullOrEmpty()) {
                    ToastSingleUtil.showToast(
                        application,
                        application.getString(R.string.intercity_please_input_passenger_phone)
                    )
                    return false
                } else if (passengerNum.get().isNullOrEmpty()) {
                    ToastSingleUtil.showToast(
                        application,
                        application.getString(R.string.intercity_please_input_passenger_num)
                    )
                    return false
                }else{
                    // Only launches the request; the value returned below still comes from the
                    // base throttle.
                    loadRob()
                }
        }
        return super.throttleClick(tag)
    }


    private fun loadRob() {
        viewModelScope.launch {
            val phone = passengerPhone.get() ?: ""
            val num = passengerNum.get() ?: ""
            saveDriverOccupySeat(phone, num)
        }
    }


    /**
     * 带坐席添加乘客
     */
    private suspend fun saveDriverOccupySeat(contactPhone: String, contactNum: String) {
        val database = application.database
        // With no stored user, nothing is sent and no message shows. A count that holds non-digits
        // or exceeds the Int range shows the seat-count prompt and sends nothing.
        val lastUserBean: UserBean = database.userDao().queryLastUser()?:return
        val seatNum = contactNum.toIntOrNull() ?: run {
            ToastSingleUtil.showToast(
                application,
                application.getString(R.string.intercity_please_input_passenger_num)
            )
            return
        }
        // Token type and access token come from the stored user, and seatNum is the parsed count,
        // so "3" is sent as 3.
        model.updateContact(lastUserBean.tokenType,lastUserBean.accessToken,seatType,contactPhone,seatNum
            ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        1 ->
                            if (TextUtils.isEmpty(t.msg)) {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            } else
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                        // Code 0 shows no toast here and is signalled only by emitting 8224.
                        0 -> {
                            eventCodes.tryEmit(8224)
                        }
                    }
                }

            })
    }


}

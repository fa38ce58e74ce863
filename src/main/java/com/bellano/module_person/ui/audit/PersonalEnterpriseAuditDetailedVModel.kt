/*
 * Holds the observable fields shown on the audit detail screen and sends the audit decision.
 * orderInfo has to succeed first, because auditOrder sends the orderSn that orderInfo fills in,
 * not orderId. Both calls get a token through fetchUserId and react only to response codes 0 and
 * 1.
 */
package com.bellano.module_person.ui.audit

import androidx.databinding.ObservableField

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalEnterpriseAuditDetailedVModel : PersonalBaseViewModel() {
    var orderId: String = ""
    var orderSn: ObservableField<String> = ObservableField()
    var userName: ObservableField<String> = ObservableField()
    var mobile: ObservableField<String> = ObservableField()
    var rentPeriod: ObservableField<String> = ObservableField()
    var carInfo: ObservableField<String> = ObservableField()
    var ownerName: ObservableField<String> = ObservableField()
    var payPrice: ObservableField<String> = ObservableField()
    /**
     * Starts at 1. It becomes 0 after an audit is submitted successfully, or when the opened
     * order's examineStatus was nonzero.
     */
    var auditState: ObservableField<Int> = ObservableField(1)

    fun orderInfo() {
        fetchUserId { _, token ->
            model.getOrderDetailed(token, orderId)
                    .subscribe(object : BaseObserver<Results<OrderDetailedBean>>(eventCodes) {
                        override fun onSuccess(t: Results<OrderDetailedBean>) {
                            // Codes other than 0 and 1 leave every field unchanged and show
                            // nothing.
                            when (t.code) {
                                0 -> {
                                    t.data?.run {
                                        // The qualifier is needed because inside run the bare name
                                        // orderSn means the bean's string, not this observable
                                        // field.
                                        this@PersonalEnterpriseAuditDetailedVModel.orderSn.set(orderSn)
                                        userName.set(userJson.name)
                                        mobile.set(userJson.mobile)
                                        rentPeriod.set("${TimeUtil.formatMonthDayMinute(startTime)} - ${TimeUtil.formatMonthDayMinute(endTime)}")
                                        // Brand and model are joined with no space, then a space
                                        // and the plate: brand "A", model "B" and plate "C1" give
                                        // "AB C1".
                                        carInfo.set(seldenorRentcarCar.brandName + seldenorRentcarCar.modelName + " " + seldenorRentcarCar.licenseNo)
                                        ownerName.set(seldenorRentcarCar.ownerName)
                                        // For example, a payFirstPrice of 200 gives "200" followed
                                        // by the public_yuan string.
                                        payPrice.set("${payFirstPrice}${application.getString(R.string.public_yuan)}")
                                    }
                                }
                                1 -> {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }

    /**
     * 提交审核状态
     */
    fun auditOrder(type: Int) {
        fetchUserId { _, token ->
            model.auditOrder(token, orderSn.get() ?: "", type)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // Success moves the screen to its finished state. The fragment
                                    // also sets this field from examineStatus.
                                    auditState.set(0)
                                }
                                1 -> {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // If the base check rejects the click, no request is sent. The value returned at the end
        // comes from a second base call.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                auditOrder(2)
            }
            2 -> {
                auditOrder(1)
            }
        }
        return super.throttleClick(tag)
    }
}

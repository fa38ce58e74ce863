/*
 * Applies an accepted destination change to SpeciallyOrderDetailViewModel. The model's pending
 * addressLatitude, addressLongitude and endAddressText must be set before the request, because
 * onSuccess copies them into orderInfo, destinationLocation and endAddress. The type argument
 * picks the follow-up step. Type 1 continues the trip through arriveAtPassengerGoOn. Any other
 * type either emits an event or, when onePriceFlag is not 0, waits for the passenger to confirm.
 * In that case it records the wait in shared preferences and may restart the model's countdown.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 设置终点
 */
internal class DriverSetAddressObserver(
    private val model: SpeciallyOrderDetailViewModel,
    private val type: Int,
    codes: MutableSharedFlow<Int>,
) :
    BaseObserver<Results<UpdateAddress>>(codes) {
            override fun onSuccess(
                t: Results<UpdateAddress>,
            ) {
                when (t.code) {
                    // When onePriceFlag is 0, the new point is written to destinationLocation, the
                    // shown endAddress and the order's destination together, with no confirmation
                    // step.
                    0 -> if (model.onePriceFlag.get() == 0) {
                        model.destinationLocation?.latitude = model.addressLatitude
                        model.destinationLocation?.longitude = model.addressLongitude
                        model.endAddress.set(model.endAddressText)
                        model.orderInfo?.destination?.address = model.endAddressText
                        model.orderInfo?.destination?.lat = model.addressLatitude.toString()
                        model.orderInfo?.destination?.lon = model.addressLongitude.toString()
                        if (type == 1) {
                            model.arriveAtPassengerGoOn()
                        } else if (model.arrivalStage.get() >= 2) {
                            model.eventCodes.tryEmit(8193)
                        }
                    } else {
                        // When onePriceFlag is not 0, the order's destination is always updated.
                        // The shown address and destinationLocation change only on the type 1 path
                        // below.
                        model.orderInfo?.destination?.address = model.endAddressText
                        model.orderInfo?.destination?.lat = model.addressLatitude.toString()
                        model.orderInfo?.destination?.lon = model.addressLongitude.toString()
                        if (type == 1) {
                            model.destinationLocation?.latitude = model.addressLatitude
                            model.destinationLocation?.longitude = model.addressLongitude
                            model.endAddress.set(model.endAddressText)
                            model.arriveAtPassengerGoOn()
                        } else {
                            // On this path the driver is told to wait for the passenger. The
                            // preference keys below store the confirmation state.
                            ToastSingleUtil.show(
                                model.application,
                                model.application.getString(cn.seldenor.order.R.string.order_please_wait_for_passenger_confirmation)
                            )
                            SharePreferenceUtils.putValue(
                                model.application,
                                "isSet",
                                true
                            )
                            // Missing data falls back to a confirmation value of 30 and a
                            // recordTime of 0. The same fallback of 30 is later passed to
                            // startCountDown.
                            SharePreferenceUtils.putValue(
                                model.application,
                                "confirmTime",
                                t.data?.confirmTime ?: 30
                            )
                            SharePreferenceUtils.putValue(
                                model.application,
                                "recordTime",
                                t.data?.recordTime ?: 0L
                            )
                            // A missing isDefaultConfirm counts as 0, which leads to the else
                            // branch where isSend is stored as true.
                            val defaultConfirm = t.data?.isDefaultConfirm ?: 0

                            // Only when isDefaultConfirm is 1 is isSend cleared and the countdown
                            // reset to 0 before it starts again.
                            if (defaultConfirm == 1) {
                                SharePreferenceUtils.putValue(
                                    model.application,
                                    "isSend",
                                    false
                                )
                                model.singletonTime?.setCountDownCount(0)
                                // This call needs a non-null user, because the forced access
                                // throws otherwise. It is skipped entirely when singletonTime is
                                // null.
                                model.singletonTime?.startCountDown(
                                    model.user!!.uid.toInt(),
                                    t.data?.confirmTime ?: 30,
                                    t.data?.isDefaultConfirm ?: 0,
                                    model.orderId,
                                    model.serviceType
                                )
                            } else {
                                SharePreferenceUtils.putValue(
                                    model.application,
                                    "isSend",
                                    true
                                )
                            }
                        }
                    }

                    // Code 1 shows the server message, or the generic exception text when the
                    // message is empty. Other non-zero codes only get the onNext event.
                    1 -> if (t.msg.isNullOrEmpty()) {
                        ToastSingleUtil.show(
                            model.application,
                            model.application.getString(R.string.public_server_request_exception)
                        )
                    } else {
                        ToastSingleUtil.show(model.application, t.msg ?: "")
                    }
                }
            }

            override fun onNext(t: Results<UpdateAddress>) {
                super.onNext(t)
                // Every non-zero code, code 1 included, also emits this event after the base
                // handling.
                if (t.code != 0) {
                    model.eventCodes.tryEmit(20481)
                }
            }
        }

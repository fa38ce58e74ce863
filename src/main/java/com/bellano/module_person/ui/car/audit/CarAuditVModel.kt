/*
 * Holds the observable state for the car audit screen and runs its two network calls.
 * loadFromBundle sets carId and then calls loadCarInfo. Both loadCarInfo and deleteCar first get a
 * user id and token through fetchUserId, then subscribe to the model's request and write the
 * results into ObservableFields that the layout binds. Clicks and a completed delete are reported
 * to the fragment as integer codes on eventCodes. carId must therefore be set before either
 * request runs.
 */
package com.bellano.module_person.ui.car.audit

import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class CarAuditVModel : PersonalBaseViewModel() {

    /**
     * Status icon. It is set only for states 1, 2 and 3, so any other state leaves the previous
     * value, or null on the first load.
     */
    val iconRes = ObservableField<Int>()

    /**
     * Headline text. It is set only for states 3 and 1, and state 2 does not clear it, so a reload
     * that goes from pending to approved keeps the earlier headline.
     */
    val auditContent = ObservableField("")  //审核结果

    /**
     * Receives the server's auditContent remark for states 3 and 1 only.
     */
    val statusText = ObservableField("")  //审核结果

    /**
     * Stays 0 until loadFromBundle runs, and is sent with both the info request and the delete
     * request.
     */
    var carId = 0 //车辆ID

    /**
     * Multi-line car summary built in loadCarInfo, with its section headings styled.
     */
    val infoText = ObservableField<CharSequence>()

    /**
     * Holds the server's audit state only when authType is 2. For any other authType it is always
     * set to 1.
     */
    val state = ObservableField<Int>()

    /**
     * Read once, at construction, from shared preferences under the service-type key with a
     * default of 2. The value is turned into a string and parsed, so anything that is not numeric
     * becomes 0, and state is then fixed at 1.
     */
    val authType = SharePreferenceUtils.getValue(application, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0

    /**
     * Emits a code only when the base throttle allows the click. View 1 emits 8193, which the
     * fragment handles by opening certification, and view 2 emits 8195, which shows the delete
     * dialog. Other ids emit nothing.
     */
    override fun throttleClick(view: Int): Boolean {
        if (super.throttleClick(view)) {
            when (view) {
                1 -> {
                    //编辑
                    eventCodes.tryEmit(8193)
                }
                2 -> {
                    //展示删除弹窗
                    eventCodes.tryEmit(8195)
                }
            }
            return super.throttleClick(view)
        }
        return false
    }

    /**
     * 加载车辆详情
     */
    fun loadCarInfo() {
        // Local helper that receives the user id u and token t from fetchUserId and passes both,
        // with carId, to getUserCarInfo.
        fun requestCarInfo(u: String, t: String) {
            model
                    .getUserCarInfo(u, t, carId)
                    .subscribe(object : BaseObserver<Results<CarInfoEntity>>(eventCodes) {
                        override fun onSuccess(t: Results<CarInfoEntity>) {
                            // Only codes 0 and 1 are handled. Any other code, or code 0 with null
                            // data, leaves every field unchanged and shows nothing.
                            when (t.code) {
                                0 -> {
                                    t.apply {
                                        data?.let {
                                            // Both variants begin with the same car lines, and
                                            // coDriver == 1 adds a co-driver section with name and
                                            // phone. The heading strings are the trailing
                                            // arguments to colorAndSizeParts along with the
                                            // gray_122 color and 16, so the co-driver variant
                                            // passes two headings and the other variant passes
                                            // one.
                                            val infoText: CharSequence = if (it.coDriver == 1) {
                                                //副驾驶信息
                                                val info = getString2(R.string.person_car_info) + "\n\n" +
                                                        getString2(R.string.person_car_info_number) + " : " + it.licencePlate + "\n" +
                                                        getString2(R.string.person_car_info_belong) + " : " + it.ownerName + "\n" +
                                                        getString2(R.string.person_car_info_brand) + " : " + it.vehicleBrand + "\n" +
                                                        getString2(R.string.person_car_info_discharge) + " : " + it.emissions + "\n" +
                                                        getString2(R.string.person_car_info_date) + " : " + TimeUtil.formatDotDate(it.vehicleRegistrationDate) + "\n" +
                                                        getString2(R.string.person_car_info_engine_number) + " : " + it.engineNumber + "\n" +
                                                        getString2(R.string.person_car_info_frame_number) + " : " + it.vehicleIdentificationNumber + "\n\n" +
                                                        getString2(R.string.person_sub_shift_driver_information) + "\n\n" +
                                                        getString2(R.string.person_name) + " : " + it.coDriverName + "\n" +
                                                        getString2(R.string.person_phone) + " : " + it.coDriverMobile + "\n"
                                                SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_gray_122, 16, info
                                                        , getString2(R.string.person_car_info)
                                                        , getString2(R.string.person_sub_shift_driver_information))
                                            } else {
                                                val info = getString2(R.string.person_car_info) + "\n\n" +
                                                        getString2(R.string.person_car_info_number) + " : " + it.licencePlate + "\n" +
                                                        getString2(R.string.person_car_info_belong) + " : " + it.ownerName + "\n" +
                                                        getString2(R.string.person_car_info_brand) + " : " + it.vehicleBrand + "\n" +
                                                        getString2(R.string.person_car_info_discharge) + " : " + it.emissions + "\n" +
                                                        getString2(R.string.person_car_info_date) + " : " + TimeUtil.formatDotDate(it.vehicleRegistrationDate) + "\n" +
                                                        getString2(R.string.person_car_info_engine_number) + " : " + it.engineNumber + "\n" +
                                                        getString2(R.string.person_car_info_frame_number) + " : " + it.vehicleIdentificationNumber + "\n\n"
                                                SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_gray_122, 16, info
                                                        , getString2(R.string.person_car_info))
                                            }
                                            this@CarAuditVModel.infoText.set(infoText)
                                            // Example: with authType 2 and server state 3, state
                                            // becomes 3. With authType 1 it becomes 1, while the
                                            // icon and texts below still follow the server's 3.
                                            if (authType == 2) {
                                                this@CarAuditVModel.state.set(it.state)
                                            } else {
                                                this@CarAuditVModel.state.set(1)
                                            }
                                            //处理审核状态
                                            when (it.state) {
                                                //审核不通过
                                                3 -> {
                                                    auditContent.set(application.getString(R.string.person_audit_failing))
                                                    iconRes.set(R.mipmap.icon_audit_failure)
                                                    statusText.set(it.auditContent)
                                                }
                                                //待审核
                                                1 -> {
                                                    iconRes.set(R.mipmap.icon_under_review)
                                                    auditContent.set(application.getString(R.string.person_audit_1))
                                                    statusText.set(it.auditContent)
                                                }
                                                //审核通过
                                                2 -> {
                                                    iconRes.set(R.mipmap.icon_audit_succeed)
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shows the server's message, or a generic request-exception
                                // string when msg is null or empty. The bound fields keep their
                                // previous values.
                                1 -> {
                                    val errorMsg = t.msg
                                    if (errorMsg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                    } else {
                                        ToastSingleUtil.showToast(application, errorMsg)
                                    }
                                }
                            }
                        }

                        // Prints the throwable and, in debug builds only, logs it, then hands it
                        // to BaseObserver's own error handling.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val logMsg = "HTTP:${e}"
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->${CarAuditVModel::class.simpleName}", logMsg)
                            }
                            super.onError(e)
                        }
                    })

        }
        // The request is sent from inside the fetchUserId callback, so nothing goes out until the
        // user id and token are available.
        fetchUserId { u, t ->
            requestCarInfo(u, t)
        }
    }

    /**
     * 从传递来的bundle中取出参数
     */
    fun loadFromBundle(bundle: Bundle?) {
        // A null bundle, or a bundle without the "ID" key, gives 0, because Bundle.getInt defaults
        // to 0. The load then still runs with id 0.
        carId = bundle?.getInt("ID") ?: 0
        loadCarInfo()
    }

    /**
     * 删除车辆
     */
    fun deleteCar() {
        // Called from the delete dialog's confirm callback. It sends the token and carId to the
        // model's deleteCar.
        fun requestDeleteCarInfo(u: String, t: String) {
            model
                    .deleteCar(t, carId)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                // The fragment handles 8194 by dismissing the dialog and finishing
                                // the activity with RESULT_OK. For code 1 the toast is shown as in
                                // loadCarInfo and the dialog stays open.
                                0 -> {
                                    //发射事件做对应的处理
                                    eventCodes.tryEmit(8194)
                                }
                                1 -> {
                                    val errorMsg = t.msg
                                    if (errorMsg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                    } else {
                                        ToastSingleUtil.showToast(application, errorMsg)
                                    }
                                }
                            }
                        }

                        // Uses the same print, debug-log and delegate sequence as the onError in
                        // loadCarInfo.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val logMsg = "HTTP:${e}"
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->${CarAuditVModel::class.simpleName}", logMsg)
                            }
                            super.onError(e)
                        }
                    })
        }
        // Like loadCarInfo, it waits for fetchUserId before sending the delete request.
        fetchUserId { u, t ->
            requestDeleteCarInfo(u, t)
        }

    }
}

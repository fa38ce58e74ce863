/*
 * ViewModel behind a ride-sharing screen that collects an inter-city trip form and can publish it,
 * and that also pages through the owner square list. Form values live partly in ObservableFields
 * for data binding and partly in plain vars set by the screen, and publishOrder reads both. Clicks
 * arrive as numeric tags: most become event codes for the view to handle, and one starts
 * publishing. updateTime writes the shown time text and the timestamp together, and resetForm
 * clears part of the form after a successful publish. The current location comes from the router
 * service's flow, which is collected as soon as the ViewModel exists.
 */
package cn.seldenor.ridesharingcar.viewmodel

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.ridesharing.OrderSquareBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.ridesharingcar.R
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.model.LatLng
import java.util.Calendar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RideSharingCarMainViewModel : BaseListVModel() {
    /**
     * Computed once on first read, with no locking, so it should only be read from one thread.
     */
    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        application.getString(cn.seldenor.lpublic.R.string.public_text_time_month_suffix)
    }
    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        application.getString(cn.seldenor.lpublic.R.string.public_text_time_day_suffix)
    }
    /**
     * Read with a default of 2 and parsed through its string form; a null or non-integer stored
     * value gives 0.
     */
    var payType: Int = SharePreferenceUtils.instance.getValue(application, serviceTypeKey, 2)
        ?.toString()?.toIntOrNull() ?: 0

    /**
     * 当前定位
     */

    val locationFlow: StateFlow<Location?> = (AppJoint2.service(BaiduRouterService::class.java)
        ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!"))
        .locationFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A snapshot of the latest location, which stays null until the service's flow first emits.
     */
    val location: Location? get() = locationFlow.value

    /**
     * 出发地城市
     */
    var startCity = ""
    /**
     * resetForm copies startCity into this, and publishOrder sends it in the slot after
     * endCityCode.
     */
    var startCityName = ""

    /**
     * 目的地城市
     */
    var endCityCode = ""

    /**
     * 出发地名称
     */
    var startAddress = ""

    /**
     * 出发地名称
     */
    val startAddressField = ObservableField<String>()

    /**
     * 出发地城市编码
     */
    var startCityCode = ""
    val endAddressField = ObservableField<String>()

    /**
     * When either point is still null, publishOrder sends 0.0 for its latitude and longitude.
     */
    var startLatLng: LatLng? = null
    var endLatLng: LatLng? = null

    /**
     * 预约时间
     */
    val timeField = ObservableField("")
    /**
     * Set only by updateTime and cleared to 0 by resetForm; publishOrder checks timeField, not
     * this value.
     */
    var timestamp = 0L

    /**
     * 座位数
     */
    var seatCount = 1
    val seatCountField = ObservableField("1")

    /**
     * 乘车价格
     */
    val priceField = ObservableField<String>()

    /**
     * Paging hook from the list base class; every page index goes straight to the square request.
     */
    override fun loadPage(pageIndex: Int) {
        loadSquarePage(pageIndex)
    }

    override fun throttleClick(tag: Int): Boolean {
        // A false result from the base throttle means this click is ignored and no event or
        // publish happens.
        if (!super.throttleClick(tag)) return false
        // Tags 1 to 5 each emit their own event code for the view, tag 6 publishes, and any other
        // tag does nothing.
        when (tag) {
            1 -> {
                eventCodes.tryEmit(12289)
            }

            2 -> {
                eventCodes.tryEmit(12290)
            }

            3 -> {
                eventCodes.tryEmit(12291)
            }

            4 -> {
                eventCodes.tryEmit(12292)
            }

            5 -> {
                eventCodes.tryEmit(12293)
            }

            6 -> {
                //发布行程
                publishOrder()
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * 重置表单
     */
    fun resetForm() {
        //重置目的地
        startCityName = startCity
        endAddressField.set("")
        //重置预约时间
        timestamp = 0L
        timeField.set("")
        //重置定价
        seatCountField.set("1")
        priceField.set("")
    }

    /**
     * 发布行程
     */
    fun publishOrder() {
        // Checks run in order (time, start address, end address, price), and only the first
        // missing value is reported before returning.
        if (timeField.get().isNullOrEmpty()) {
            ToastSingleUtil.instance.showToast(application, application.getString(R.string.ride_sharing_car_error_time_empty))
            return
        }
        if (startAddressField.get().isNullOrEmpty()) {
            ToastSingleUtil.instance.showToast(application, application.getString(R.string.ride_sharing_car_error_start_address_empty))
            return
        }
        if (endAddressField.get().isNullOrEmpty()) {
            ToastSingleUtil.instance.showToast(application, application.getString(R.string.ride_sharing_car_error_end_address_empty))
            return
        }
        if (priceField.get().isNullOrEmpty()) {
            ToastSingleUtil.instance.showToast(application, application.getString(R.string.ride_sharing_car_error_use_price_empty))
            return
        }
        viewModelScope.launch {
            val userDao = application.database.userDao()
            // With no stored user the request is never sent, and no message is shown.
            val lastUser = userDao.queryLastUser() ?: return@launch
            model.publishInterCityOrder(
                lastUser.tokenType,
                lastUser.accessToken,
                startCityCode,
                startAddress,
                startCityCode.substring(0, 4) + "00", //去掉街道，只保留市级
                startLatLng?.latitude ?: 0.0,
                startLatLng?.longitude ?: 0.0,
                endAddressField.get() ?: "",
                endCityCode,
                startCityName,
                endCityCode.substring(0, 4) + "00",//去掉街道，只保留市级
                endLatLng?.latitude ?: 0.0,
                endLatLng?.longitude ?: 0.0,
                startAddressField.get() ?: "",
                priceField.get()?.toDouble() ?: 0.0,
                seatCount,
                timestamp
            ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    // Code 0 clears the form and confirms. Code 1 shows the server message or a
                    // generic error. Any other code shows nothing.
                    when (t.code) {
                        0 -> {
                            //成功
                            resetForm()
                            ToastSingleUtil.instance.showToast(application, application.getString(R.string.ride_sharing_car_itinerary_published_successfully))
                        }

                        1 -> {
                            //失败
                            if (!t.msg.isNullOrEmpty()) ToastSingleUtil.instance.showToast(application, t.msg ?: "")
                            else ToastSingleUtil.instance.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        }
                    }
                }
            })
        }
    }

    /**
     * 车主广场
     */
    fun loadSquarePage(pageIndex: Int) {
        viewModelScope.launch {
            val userDao = application.database.userDao()
            val lastUser = userDao.queryLastUser() ?: return@launch
            model.getOrderSquare(
                lastUser.tokenType + " " + lastUser.accessToken,
                pageIndex
            ).subscribe(object : BaseObserver<Results<BaseListEntity<OrderSquareBean>>>() {
                override fun onSuccess(t: Results<BaseListEntity<OrderSquareBean>>) {
                    val data = t.data
                    when {
                        // A success code with null data is reported as a failed load.
                        t.code == 0 && data != null -> {
                            val records = data.records
                            // A full page of exactly 10 records reports status 0, meaning more may
                            // follow. Fewer records or null records report 1, the last page. For
                            // example, 10 records give 0 and 7 give 1.
                            if (records != null && records.size == 10) {
                                loadOver(records, 0)
                            } else {
                                loadOver(data.records, 1)
                            }
                        }
                        // The server message is shown even when it is empty, and the list is then
                        // told the load failed with -1.
                        t.code == 1 -> {
                            ToastSingleUtil.instance.showToast(application, t.msg ?: "")
                            loadOver(null, -1)
                        }
                        else -> {
                            loadOver(null, -1)
                        }
                    }
                }

                // The base observer handles the error first, then -1 ends the list's loading
                // state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadOver(null, -1)
                }

            })

        }
    }

    /**
     * 更新时间
     *
     * 正常：月日 24:00
     * 今天：今天 24:00
     *
     */
    fun updateTime(t: Long) {
        // now is the chosen time and d is the current time, both converted by TimeUtil.
        val now = TimeUtil.instance.getCalendar(t)
        val d = TimeUtil.instance.getCalendar(System.currentTimeMillis())
        val nowDay = now.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so 1 is added for display.
        val nowMonth = now.get(Calendar.MONTH) + 1
        val nowHour = now.get(Calendar.HOUR_OF_DAY)
        val nowMinute = now.get(Calendar.MINUTE)

        val nowD = d.get(Calendar.DAY_OF_MONTH)
        // The day of the month is compared only within the same month and year. On the 31st, a time on the
        // 1st of next month is not nowD + 1, so it falls through to the month and day text.
        val sameMonth = now.get(Calendar.YEAR) == d.get(Calendar.YEAR) && now.get(Calendar.MONTH) == d.get(Calendar.MONTH)
        val nowDDay = when {
            sameMonth && nowDay == nowD -> {
                application.getString(cn.seldenor.lpublic.R.string.public_text_today)
            }

            // For example, if today is the 14th, a time on the 15th is labelled tomorrow and one
            // on the 16th the day after. Earlier days of the same month fall through to the month
            // and day text.
            sameMonth && nowDay == nowD + 1 -> {
                application.getString(cn.seldenor.lpublic.R.string.public_text_tomorrow)
            }

            sameMonth && nowDay == nowD + 2 -> {
                application.getString(cn.seldenor.lpublic.R.string.public_text_day_after_tomorrow)
            }

            else -> {
                // Builds month, suffix, day, suffix, for example 3 then monthSuffix then 5 then
                // daySuffix.
                nowMonth.toString() + monthSuffix + nowDay.toString() + daySuffix
            }
        }

        // Hour and minute are padded to two digits, so 9:05 shows as "09:05" after the day label
        // and a space.
        val s = (nowDDay +
                ' ' +
                (if (nowHour >= 10) nowHour else "0$nowHour") +
                ':' +
                if (nowMinute >= 10) nowMinute else "0$nowMinute")

        // The text and timestamp are updated together, so publishOrder's check on timeField
        // implies a timestamp was chosen.
        timeField.set(s)
        timestamp = t
    }


}

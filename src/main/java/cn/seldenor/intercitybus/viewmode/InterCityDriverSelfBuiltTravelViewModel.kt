/*
 * Backs the driver's self-built trip screen. It holds the chosen route, departure time and
 * passenger count, and sends them to the station-orders query. Tags 1 and 2 only emit event codes
 * for the view to act on. Tag 3 first checks that both the route and the time text are filled in,
 * then calls selfBuiltShift. setDepartureTime must run before submitting, because it fills
 * timeText and selectedTimeSeconds together, and the request reads selectedTimeSeconds.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * 司机自建行程
 */
class InterCityDriverSelfBuiltTravelViewModel : OrderBaseViewModel() {
    //乘车人数
    var passengerCount: Long = 0
    //出发时间（秒），未选择为：0L
    var selectedTimeSeconds: Long = 0

    //行程，格式：起点→终点
    var routeText: ObservableField<String> = ObservableField()

    /**
     * Shows the formatted departure date and time. Only setDepartureTime writes it, and tag 3
     * refuses to submit while it is null or empty.
     */
    var timeText: ObservableField<String> = ObservableField()

    /**
     * Both suffixes load on first read without locking, so they should be read from a single
     * thread.
     */
    val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) { application.getString(R.string.public_text_time_month_suffix) }
    val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) { application.getString(R.string.public_text_time_day_suffix) }

    init {
        // firstText comes from the base class; it is set here to this screen's title string.
        firstText.set(application.getString(R.string.public_driver_self_built_travel))
    }

    /** The name the layout's binding calls. */
    fun setViewClick(tag: Int) = throttleClick(tag)

    override fun throttleClick(tag: Int): Boolean {
        // If the base throttle rejects the click, nothing below runs and the click reports false.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(12288)
            }

            2 -> {
                eventCodes.tryEmit(12289)
            }

            3 -> {
                // A failed check shows a toast and returns false without sending any request.
                if (routeText.get().isNullOrEmpty()) {
                    ToastSingleUtil.show(application, application.getString(R.string.public_select_travel))
                    return false
                }
                if (timeText.get().isNullOrEmpty()) {
                    ToastSingleUtil.show(application, application.getString(cn.seldenor.intercitybus.R.string.intercity_please_select_the_flight_schedule))
                    return false
                }
                // The route text is split on the arrow, so "A→B" sends A as the origin and B as
                // the destination.
                selfBuiltShift(
                    routeText.get()!!.split("→")[0], routeText.get()!!.split("→")[1]
                )
            }
        }
        return super.throttleClick(tag)
    }

    fun selfBuiltShift(originStation: String, destinationStation: String) {
        viewModelScope.launch {
            // Without a stored user, the coroutine ends and no request is made.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.queryStationOrders(
                user.tokenType,
                user.accessToken,
                originStation,
                destinationStation,
                selectedTimeSeconds,
                passengerCount
            )
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    // Only codes 0 and 1 are handled; any other response code produces no
                    // feedback.
                    override fun onSuccess(response: Results<Any>) {
                        when (response.code) {
                            0 -> {
                                // A success with null data shows nothing and emits no event.
                                if (response.data != null) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(cn.seldenor.intercitybus.R.string.intercity_issue_successfully3)
                                    )
                                    // This is emitted only after the success toast, so the view
                                    // can react to the finished submission.
                                    eventCodes.tryEmit(12290)
                                }
                            }

                            1 -> {
                                // An empty server message falls back to the generic
                                // request-exception text.
                                if (response.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.show(application, response.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * The timestamp is in milliseconds. It becomes a label such as "<tomorrow> 09:05" and is kept
     * in seconds for the request.
     */
    fun setDepartureTime(timestamp: Long) {
        val calendar = TimeUtil.getCalendar(timestamp)
        val currentCalendar = TimeUtil.getCalendar(System.currentTimeMillis())
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        //天
        val dayOffset = (0..2).firstOrNull { offset ->
            val day = currentCalendar.clone() as Calendar
            // Adding days can roll into the next year, so the year is compared as well as the day
            // of year; for example, Dec 31 plus one matches Jan 1 of the next year.
            day.add(Calendar.DAY_OF_YEAR, offset)
            day.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
        }
        /**
         * ↓获取出发日期  今天 明天 后天 或 x月x日
         * **/
        val departureDateStr = when (dayOffset) {
            // The full calendar date is compared with today's. Any other day formats as month and
            // day, e.g. 3 and 7 give "3" + monthSuffix + "7" + daySuffix.
            0 -> {
                application.getString(R.string.public_text_today)
            }

            1 -> {
                application.getString(R.string.public_text_tomorrow)
            }

            2 -> {
                application.getString(R.string.public_text_day_after_tomorrow)
            }

            else -> {
                "$month$monthSuffix$dayOfMonth$daySuffix"
            }
        }

        val departureDate = "${departureDateStr}"
        // Hour and minute are zero-padded, so 9 and 5 become "09:05".
        val departureTime = "${
            if (hour < 10) "0$hour" else "$hour"
        }:${
            if (minute < 10) "0$minute" else "$minute"
        }"
        timeText.set("$departureDate $departureTime")
        // Dividing by 1000 drops the milliseconds; for example, 1700000000123 becomes 1700000000.
        selectedTimeSeconds = timestamp / 1000
    }
}

/*
 * Loads evaluation statistics for one date range and business type, fills the bound text fields,
 * and publishes two daily series to the chart screen. A request goes to the passenger-evaluation
 * endpoint or the driver-assessment endpoint, depending on the boolean type. On success,
 * fillEvaluateData rebuilds list1 and list2 and hands them to initLineData. initLineData waits
 * until at least two seconds have passed since lastRequestTime, then setLineData posts the map to
 * chartData, bracketed by event codes 256 and 257. Previous and next clicks (codes 11 and 13)
 * shift timeShowContent by a day, week or month, request that range, and then show it.
 */
package com.bellano.module_person.ui.evaluate

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.passengersEvaluateBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.github.mikephil.charting.data.Entry
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.utils.formatMonthRange
import com.bellano.module_person.utils.formatNow
import com.bellano.module_person.utils.formatWeekRange
import com.bellano.module_person.utils.shiftDay
import com.bellano.module_person.utils.stateNext
import com.bellano.module_person.utils.statePrevious
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalEvaluateChartVModel : PersonalBaseViewModel() {

    /**
     * Selects the endpoint used by period navigation: true for passenger evaluation, false for
     * driver assessment.
     */
    var typeFlag: Boolean = false
    /**
     * Millisecond timestamp compared against the current time in initLineData. At 0 the computed
     * delay is negative, so the chart is set without waiting.
     */
    var lastRequestTime: Long = 0L
    
    val businessKey: String = SharePreferenceUtils.getValue(application, "businessType", "2").toString()
    /**
     * The stored value is turned into text and parsed, so a non-numeric value gives 0.
     */
    var serviceType: Int = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
    /**
     * Display name of the business; httpGetPassengersEvaluate maps it back to a numeric code.
     */
    var businessName: ObservableField<String> = ObservableField(getServiceTypeName(serviceType))

    // 图表标签
    val scoreLabel: String = "Score"
    /**
     * scoreLabel and this label are the keys under which setLineData stores the two series in
     * chartData.
     */
    val passengerRankLabel: String = "Number"
    val chartMaxY: Float = 400f

    /**
     * Indexed by dateType: 0 is day, 1 is week, 2 is month.
     */
    val dateTypeNames: Array<String> = arrayOf("每日数据", "每周数据", "每月数据")

    // 数据
    val chartData: MutableLiveData<HashMap<String, ArrayList<Entry>>> by lazy {
        // Starts as an empty map so observers never see null; setLineData replaces it with a new
        // map each time.
        MutableLiveData<HashMap<String, ArrayList<Entry>>>(hashMapOf())
    }

    // 星期显示
    val weekNames: Array<String> = arrayOf("日", "一", "二", "三", "四", "五", "六")

    // UI 字段
    var dateType: Int = 0
    val orderText: ObservableField<String> = ObservableField("0")
    /**
     * Holds the rank in passenger mode and the income in driver mode.
     */
    val rankText: ObservableField<String> = ObservableField("0.0")
    val timeShowContent: ObservableField<String> = ObservableField(formatNow())
    /**
     * The four timeText fields are filled only in driver mode.
     */
    val timeOneText: ObservableField<CharSequence> = ObservableField("")
    val timeTwoText: ObservableField<CharSequence> = ObservableField("")
    val timeThreeText: ObservableField<CharSequence> = ObservableField("")
    val timeFourText: ObservableField<CharSequence> = ObservableField("")

    // The names the layout binds.
    val mNumber get() = orderText
    val mScore get() = rankText
    val mSelectTime get() = timeShowContent
    val mServiceType get() = businessName
    val mTextComplain get() = timeOneText
    val mTextService get() = timeTwoText
    val mTextMileage get() = timeThreeText
    val mTextTime get() = timeFourText

    // 内部数据缓存
    var list1: ArrayList<Entry> = ArrayList()
    var list2: ArrayList<Entry> = ArrayList()

    // The names the chart screen reads.
    val weekDayLabels get() = weekNames
    val dateTypeLabels get() = dateTypeNames
    val dateRange get() = timeShowContent
    val numberKey get() = passengerRankLabel
    val scoreKey get() = scoreLabel
    val businessType get() = businessKey
    val serviceTypeName get() = businessName

    fun loadChartData(type: Boolean, dateType: Int, startTime: Long, endTime: Long) =
        httpGetPassengersEvaluate(type, dateType, startTime, endTime)

    fun httpGetPassengersEvaluate(
        type: Boolean,
        dateType: Int,
        startTime: Long,
        endTime: Long
    ) {
        // The first callback value is ignored; only the token is sent with the request.
        fetchUserId { _, token ->
            // 将业务类型名称映射为数字类型供服务器使用
            val businessTypeInt = when (businessName.get()) {
                getString2(R.string.public_specially) -> 2
                getString2(R.string.public_substitute) -> 4
                getString2(R.string.public_taxi) -> 5
                getString2(R.string.public_city_bus) -> 6
                getString2(R.string.public_errand) -> 7
                else -> 2
            }
            if (type) {
                model.getPassengerEvaluate(
                    token,
                    dateType,
                    startTime,
                    endTime,
                    businessTypeInt
                ).subscribe(object : BaseObserver<Results<passengersEvaluateBean>>(eventCodes) {
                    override fun onSuccess(data: Results<passengersEvaluateBean>) {
                        // Code 0 fills the data. Code 1 shows the server message, or a generic
                        // error when the message is empty. Any other code is ignored.
                        when (data.code) {
                            0 -> fillEvaluateData(type, data.data)
                            1 -> {
                                if (data.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, data.msg ?: "")
                                }
                            }
                        }
                    }
                })
            } else {
                model.getDriverAssessInfo(
                    token,
                    dateType,
                    startTime,
                    endTime,
                    businessTypeInt
                ).subscribe(object : BaseObserver<Results<passengersEvaluateBean>>(eventCodes) {
                    override fun onSuccess(data: Results<passengersEvaluateBean>) {
                        when (data.code) {
                            0 -> fillEvaluateData(type, data.data)
                            1 -> {
                                if (data.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, data.msg ?: "")
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    fun initLineData(number: ArrayList<Entry>, score: ArrayList<Entry>) {
        // signals that the chart data is being prepared
        eventCodes.tryEmit(256)
        viewModelScope.launch {
            // 保证请求数据后2秒加载图表
            val time = System.currentTimeMillis() - lastRequestTime
            val delayTime = 2_000 - time
            if (delayTime > 0) delay(delayTime)
            // Setting LiveData.value must happen on the main thread, so the switch keeps
            // setLineData legal whatever dispatcher resumes after delay.
            withContext(Dispatchers.Main) {
                setLineData(number, score)
            }
        }
    }

    private fun setLineData(number: ArrayList<Entry>, score: ArrayList<Entry>) {
        // The score series goes under scoreLabel and the number series under passengerRankLabel;
        // the chart screen reads them back through scoreKey and numberKey.
        var lineDataAll: HashMap<String, ArrayList<Entry>> = HashMap()

        val entries1 = score
        lineDataAll[scoreLabel] = entries1

        val entries2 = number
        lineDataAll[passengerRankLabel] = entries2

        val lineData: HashMap<String, ArrayList<Entry>> = lineDataAll

        // Assigning value notifies observers synchronously; only then is 257 emitted.
        chartData.value = lineData

        // signals that the chart data is ready
        eventCodes.tryEmit(257)
    }

    /**
     * Returns false at once when the base class rejects the click; otherwise it handles the code
     * and returns whatever a second call to the base method gives. Codes 1 and 2 only forward 4097
     * and 4098.
     */
    override fun throttleClick(code: Int): Boolean {
        if (!super.throttleClick(code)) return false

        when (code) {
            1 -> eventCodes.tryEmit(4097)
            2 -> eventCodes.tryEmit(4098)
            11 -> {
                // 上一周期
                var startDate = timeShowContent.get() ?: return super.throttleClick(code)
                // Week and month displays hold a range like "yyyy.MM.dd-yyyy.MM.dd", so only the
                // first date is kept as the shift anchor.
                if (startDate.contains("-")) startDate = startDate.split("-")[0]
                // A day shift yields a single date, while the week and month helpers yield a
                // dash-separated range. An unknown dateType yields an empty string.
                startDate = when (dateType) {
                    0 -> startDate.shiftDay(statePrevious)
                    1 -> startDate.formatWeekRange(statePrevious)
                    2 -> startDate.formatMonthRange(statePrevious)
                    else -> ""
                }
                // For a day, the same date gives both the start and the end of day. For a week or
                // month, the request runs from the start of the first date to the end of the
                // second. Any other dateType sends no request.
                when (dateType) {
                    0 -> httpGetPassengersEvaluate(
                        typeFlag,
                        dateType + 1,
                        TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(startDate, "yyyy.MM.dd")),
                        TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(startDate, "yyyy.MM.dd"))
                    )
                    1, 2 -> httpGetPassengersEvaluate(
                        typeFlag,
                        dateType + 1,
                        TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(startDate.split("-")[0], "yyyy.MM.dd")),
                        TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(startDate.split("-")[1], "yyyy.MM.dd"))
                    )
                }
                // The display is updated only after the request has been issued, and the new text
                // is the anchor for the next click.
                timeShowContent.set(startDate)
            }
            // Mirrors code 11, but moves forward using stateNext.
            13 -> {
                // 下一周期
                var startDate = timeShowContent.get() ?: return super.throttleClick(code)
                if (startDate.contains("-")) startDate = startDate.split("-")[0]
                startDate = when (dateType) {
                    0 -> startDate.shiftDay(stateNext)
                    1 -> startDate.formatWeekRange(stateNext)
                    2 -> startDate.formatMonthRange(stateNext)
                    else -> ""
                }
                when (dateType) {
                    0 -> httpGetPassengersEvaluate(
                        typeFlag,
                        dateType + 1,
                        TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(startDate, "yyyy.MM.dd")),
                        TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(startDate, "yyyy.MM.dd"))
                    )
                    1, 2 -> httpGetPassengersEvaluate(
                        typeFlag,
                        dateType + 1,
                        TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(startDate.split("-")[0], "yyyy.MM.dd")),
                        TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(startDate.split("-")[1], "yyyy.MM.dd"))
                    )
                }
                timeShowContent.set(startDate)
            }
        }
        return super.throttleClick(code)
    }

    /**
     * info must be non-null with rank (passenger) or income (driver) set, or the !! throws.
     * Clearing first stops old points from mixing with the new ones.
     */
    private fun fillEvaluateData(type: Boolean, info: passengersEvaluateBean?) {
        list1.clear()
        list2.clear()
        if (type) {
            rankText.set(info?.rank!!)
            orderText.set(info.orderNum)
            val tempArr = info.everydayOrder
            val rankArr = info.everydayRank
            // The loop follows the length of the first array, so the second must have at least as
            // many elements. The x value is the day index.
            for (i in tempArr.indices) {
                list1.add(Entry(i.toFloat(), tempArr[i].toFloat()))
                list2.add(Entry(i.toFloat(), rankArr[i].toFloat()))
            }
        } else {
            // In driver mode, rankText shows income, and the four detail fields are also filled.
            rankText.set(info?.income!!)
            orderText.set(info.orderNum)
            // colorAndSizeParts is given the full sentence plus the numeric part to style with the
            // app colour at size 20.
            timeOneText.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_app_color,
                    20,
                    "${info.complaiNum}${application.getString(com.bellano.module_person.R.string.person_chart_complain)}",
                    "${info.complaiNum}"
                )
            )
            timeTwoText.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_app_color,
                    20,
                    "${info.servicePoints}${application.getString(com.bellano.module_person.R.string.person_chart_service)}",
                    "${info.servicePoints}"
                )
            )
            // Mileage is divided by 1000 to two decimal places, e.g. 12500 becomes 12.5. The
            // division is computed twice, once for the sentence and once for the highlighted part.
            timeThreeText.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_app_color,
                    20,
                    "${BigDecimalUtil.div(info.serviceMileage.toDouble(), 1000.0, 2)}${application.getString(com.bellano.module_person.R.string.person_chart_mileage)}",
                    "${BigDecimalUtil.div(info.serviceMileage.toDouble(), 1000.0, 2)}"
                )
            )
            timeFourText.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_app_color,
                    20,
                    "${info.serviceTime}${application.getString(com.bellano.module_person.R.string.person_chart_time)}",
                    "${info.serviceTime}"
                )
            )
            // In driver mode, list1 holds daily income and list2 holds daily order counts.
            val tempArr = info.everydayIncome
            val rankArr = info.everydayOrder
            for (i in tempArr.indices) {
                list1.add(Entry(i.toFloat(), tempArr[i].toFloat()))
                list2.add(Entry(i.toFloat(), rankArr[i].toFloat()))
            }
        }
        // list1 becomes the number series and list2 the score series. In driver mode, income is
        // therefore stored under passengerRankLabel and order counts under scoreLabel.
        initLineData(list1, list2)
    }

}

/*
 * Shows a three-wheel picker of date, hour and minute built from a list of departure shifts, and
 * reports the chosen moment in milliseconds. Callers fill the options through the builder and call
 * build. loadData turns each shift's outTime, in seconds, into labels and groups them into nested
 * date, hour and minute lists, keeping dayTimeStamps index-aligned with the date wheel.
 * onOptionsSelected joins the picked labels into a full date-time string, parses it and passes the
 * result to timeSelectedListener.
 */
package cn.seldenor.intercitybus.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseStringOptionsDialog
import cn.seldenor.lpublic.data.entry.data.intercity.DateTabBean
import cn.seldenor.lpublic.data.entry.data.intercity.ShiftTimeHttpBean
import cn.seldenor.lpublic.util.TimeUtil
import com.contrarywind.view.WheelView

/**
 * Describe:设置日期 时分 选择器
 */
class SelectSetDayTimeDialog (builderOptions: SelectSetDayTimeDialog.TimeSelectDialogOptions) :
    BaseStringOptionsDialog(builderOptions.context) {

    /**
     * Holds the builder's values: loadData reads shiftTimes and selectedTime, and onViewClick
     * reads title.
     */
    private val options = builderOptions

    var options1Wheel: WheelView? = null
    var options2Wheel: WheelView? = null
    var options3Wheel: WheelView? = null

    /** 时间戳(年月日)列表 格式为yyyy年MM月dd日 **/
    val dayTimeStamps = mutableListOf<String>()


    class SelectDayTimeDialogBuilder(context: Context) {
        private var options = TimeSelectDialogOptions(context)

        /**
         * set title
         */
        fun setTitle(title: String) = apply { this.options.title = title }

        /**
         * set time 日期选择器的标记时间 精确到毫秒
         */
        fun setTime(time: Long) = apply { this.options.selectedTime = time }

        /**
         * 出发时间列表
         */
        fun setTimeList(timeList: MutableList<ShiftTimeHttpBean.ShiftTimeBean>)= apply { this.options.shiftTimes = timeList }

        /**
         * calls the finally custom picker
         */
        fun build() = SelectSetDayTimeDialog(options)
    }

    /**
     * This nested class is what the builder fills and this dialog reads, not the top-level
     * TimeSelectDialogOptions of the same name.
     */
    class TimeSelectDialogOptions(context: Context) {

        var context = context
        var title: String = ""

        /** 日期选择器的标记时间 精确到毫秒 **/
        var selectedTime: Long = 0

        /** 出发时间列表 **/
        var shiftTimes: MutableList<ShiftTimeHttpBean.ShiftTimeBean>? = null
    }


    override fun getLayoutRes() = R.layout.dialog_select_picker_time

    /**
     * The three indices address the lists built in loadData, so they must lie within them. For
     * hour "08点" and minute "30分", the string is the date's yyyy年MM月dd日 stamp followed by "
     * 08点30分", which matches the parse pattern.
     */
    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {

        val selectTimeStr =
            "${dayTimeStamps[options1]} ${secondLevelItems[options1][options2]}${thirdLevelItems[options1][options2][options3]}"

        // 解析时间戳
        val millis = TimeUtil.parseDateMillis(selectTimeStr, "yyyy年MM月dd日 HH点mm分")

        // 回调
        timeSelectedListener?.invoke(millis)

    }

    override fun loadData() {
        val shiftTimeList = mutableListOf<DateTabBean>()
        dayTimeStamps.clear()
        options.shiftTimes?.forEach {
            // outTime is in seconds, so it is multiplied by 1000 both before formatting and before
            // comparing with selectedTime, which is in milliseconds. The yyyy年MM月dd日 label is kept
            // because the date label has no year.
            val dateTab = DateTabBean(
                TimeUtil.formatTimestamp(it.outTime * 1000, "MM月dd日"),
                TimeUtil.formatTimestamp(it.outTime * 1000, "HH点"),
                TimeUtil.formatTimestamp(it.outTime * 1000, "mm分"),
                it.outTime * 1000 == options.selectedTime,
                TimeUtil.formatTimestamp(it.outTime * 1000, "yyyy年MM月dd日"),
                it.shiftId
            )
            shiftTimeList.add(dateTab)
        }
        shiftTimeList.forEach {
            //一级数据: 日期
            val firstLevelLabel = it.date
            // Dates are grouped by their MM月dd日 label in first-seen order, and dayTimeStamps grows
            // in the same step so its index matches the date wheel.
            if (!firstLevelItems.contains(firstLevelLabel)) {
                firstLevelItems.add(firstLevelLabel)
                dayTimeStamps.add(it.dayTimeStamp)

                val secondLabels = mutableListOf<String>()
                val thirdLabels = mutableListOf<MutableList<String>>()
                //二级数据: 小时
                shiftTimeList.forEach third@ { entity ->
                    if (firstLevelLabel == entity.date) {
                        val secondLevelLabel = entity.hourText
                        // Hours are deduplicated per date, but minutes are not. Shifts at 08:00,
                        // 08:30 and 09:15 on one day give hours [08点, 09点] and minutes [[00分,
                        // 30分], [15分]].
                        if (!secondLabels.contains(secondLevelLabel)) {
                            secondLabels.add(secondLevelLabel)
                            //三级数据: 分钟
                            val dayList = mutableListOf<String>()
                            shiftTimeList.forEach day@ { dayEntity ->
                                if (firstLevelLabel == dayEntity.date && secondLevelLabel == dayEntity.hourText) {
                                    dayList.add(dayEntity.minuteText)
                                }
                            }
                            thirdLabels.add(dayList)
                        }
                    }
                }
                // Adding one hour list and one minute list per date keeps all three levels aligned
                // by index.
                secondLevelItems.add(secondLabels)
                thirdLevelItems.add(thirdLabels)
            }
        }
    }

    override fun onViewClick(view: View) {
        val title = view.findViewById<TextView>(R.id.tvTitle)
        var initTitle: CharSequence = options.title
        // An empty title falls back to the public_select_time string resource.
        if (initTitle.isEmpty()) {
            initTitle = context.getString(R.string.public_select_time)
        }
        title.text = initTitle
        options1Wheel = view.findViewById(R.id.options1)
        options2Wheel = view.findViewById(R.id.options2)
        options3Wheel = view.findViewById(R.id.options3)
        //循环
        options1Wheel?.isCyclic = false
        options2Wheel?.isCyclic = false
        options3Wheel?.isCyclic = false
        //取消
        view.findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            // Cancel calls hidePicker, while submit calls dismissPicker.
            this.hidePicker()
        }
        //提交
        view.findViewById<TextView>(cn.seldenor.intercitybus.R.id.btnSubmit).setOnClickListener {
            this.dismissPicker()
        }
    }


    /**
     * Receives the parsed milliseconds from onOptionsSelected. While this is null, the selection
     * is not reported.
     */
    var timeSelectedListener: ((data: Long) -> Unit)? = null

}

/*
 * Builds a bottom-sheet picker that offers an "all times" entry followed by seven consecutive days
 * starting today, and reports the chosen label and start-of-day timestamp through CallBack.
 * initialize fills a WheelView with labels and a parallel list of years, both indexed by wheel
 * position. It also primes selectedTime and selectedTimeStr with today, so confirming without
 * scrolling still returns today. The wheel listener overwrites those two fields on each change,
 * and operatorHandleInt passes them to the callback on confirm or calls cancel on cancel.
 */
package cn.seldenor.intercitybus.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityDialogSelectTimeBinding
import cn.seldenor.intercitybus.viewmode.InterCityTimePickerViewModel
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import cn.seldenor.order.base.OrderBaseFragment
import com.contrarywind.view.WheelView
import java.util.ArrayList
import java.util.Calendar

/**
 * 选择出发日期弹窗
 */
class InterCitySelectTimePickerDialog(val callback: CallBack? = null) : OrderBaseFragment<InterCityTimePickerViewModel, IntercityDialogSelectTimeBinding>() {

    /**
     * 选择时间戳
     */
    var selectedTime = 0L

    /**
     * 选择的时间
     */
    var selectedTimeStr = ""

    /**
     * Lazy with no locking, so it must first be read on the main thread after the fragment is
     * attached, because getString needs a context.
     */
    val yearSuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix)
    }

    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(cn.seldenor.lpublic.R.string.public_text_time_month_suffix)
    }

    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(cn.seldenor.lpublic.R.string.public_text_time_day_suffix)
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, InterCitySelectTimePickerDialog::class.toString())
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.handler = viewModel
    }

    override fun getViewModelClass(): Class<InterCityTimePickerViewModel> {
        return InterCityTimePickerViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_dialog_select_time
    }

    override fun initialize() {
        // Force-unwraps view, so initialize must only run after the view has been created.
        val wheelView = view!!.rootView.findViewById<WheelView>(R.id.wv_data)
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val currentMonth = month + 1
        var selectYear = year
        var selectMonth = currentMonth
        var selectDay = calendar[Calendar.DAY_OF_MONTH]

        wheelView.setCyclic(false)
        val yearOptionsItems = ArrayList<String>()
        // 每一项对应的年份
        val itemYears = ArrayList<Int>()

        // 默认选中今天
        selectedTimeStr = "$selectMonth$monthSuffix$selectDay$daySuffix   ${TimeUtil.getChineseWeekdayShort(
            TimeUtil.parseDate(
                "$selectYear$yearSuffix$selectMonth$monthSuffix$selectDay$daySuffix",
                "yyyy年MM月dd日"
            )
        )}"
        // Cuts the label at its three-space separator to keep the month-day part, prefixes the
        // year and parses it into today's millis; the wheel labels use the same separator, which
        // the listener relies on.
        selectedTime = TimeUtil.parseChineseDateToMillis("$selectYear$yearSuffix${selectedTimeStr.split("   ")[0]}")

        // Index 0 is the "all times" entry; a placeholder year is added so that itemYears stays
        // aligned with yearOptionsItems.
        yearOptionsItems.add(getString(R.string.intercity_total_time))
        itemYears.add(selectYear)

        // 从今天起连续7天
        val maxDay = TimeUtil.getDaysInMonth(selectYear, selectMonth)
        // Runs seven times, with index being the raw day number, which can exceed the month
        // length; selectYear, selectMonth and selectDay carry the rolled-over date from one
        // iteration to the next.
        for (index in selectDay..(selectDay + 6)) {
            val indexLog = "-------$selectYear----------$selectMonth----$index"
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + InterCitySelectTimePickerDialog::class.simpleName, indexLog)
            }
            when {
                // In December, days past 31 roll into January of the next year: starting from 29
                // Dec, indices 29 to 31 keep their day, 32 becomes 1 Jan, and 33 to 35 each add
                // one day while the month stays at 1.
                currentMonth == 12 -> {
                    if (index > 31) {
                        if (selectYear == year) {
                            selectYear += 1
                            selectMonth = 1
                            selectDay = 1
                        } else {
                            if (selectMonth != 1) {
                                selectMonth += 1
                            }
                            selectDay += 1
                        }
                    } else {
                        selectDay = index
                    }
                }
                // Other months roll over once index passes the month length: starting from 28
                // April (maxDay 30), index 31 gives 1 May and 32 gives 2 May, with the month set
                // to the zero-based month plus two.
                index > maxDay -> {
                    val nextMonthLog = "---选择日期22----$selectMonth----------$currentMonth----$selectDay---$index---$maxDay"
                    if (Logutils.isLogEnabled()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + InterCitySelectTimePickerDialog::class.simpleName, nextMonthLog)
                    }
                    selectDay = index - maxDay
                    selectMonth = month + 1 + 1
                }
                else -> {
                    val sameMonthLog = "---选择日期11----$selectMonth----------$currentMonth----$selectDay---$index-----$maxDay"
                    if (Logutils.isLogEnabled()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + InterCitySelectTimePickerDialog::class.simpleName, sameMonthLog)
                    }
                    selectDay = index
                }
            }
            val dataStr = "$selectYear$yearSuffix$selectMonth$monthSuffix$selectDay$daySuffix"
            val date = TimeUtil.parseDate(dataStr, "yyyy年MM月dd日")
            yearOptionsItems.add(
                "$selectMonth$monthSuffix$selectDay$daySuffix   ${TimeUtil.getChineseWeekdayShort(
                    date
                )}"
            )
            // Records each label's year so the listener can rebuild a full date, since the label
            // itself omits the year.
            itemYears.add(selectYear)
        }

        wheelView.adapter = ArrayWheelAdapter(yearOptionsItems)
        // Points at today's entry, matching the primed fields, which keep those values until the
        // listener fires.
        wheelView.currentItem = 1
        wheelView.setOnItemSelectedListener {
            // Item 0 sets the time to 0 and uses the "all times" text as the label.
            if (it == 0) {
                selectedTime = 0L
                selectedTimeStr = getString(R.string.intercity_total_time)
            } else {
                selectedTimeStr = yearOptionsItems[it]
                val startTime = yearOptionsItems[it].split("   ")[0]
                val dataTime = "${itemYears[it]}$yearSuffix$startTime"
                val dateTime = TimeUtil.parseChineseDateToMillis(dataTime)
                selectedTime = dateTime
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the screen width, pins it to the bottom and sets the open
        // animation; nothing happens if there is no dialog or window.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            val layoutParam = attributes
            layoutParam.width = resources.displayMetrics.widthPixels
            layoutParam.gravity = Gravity.BOTTOM
            layoutParam.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            attributes = layoutParam
        }
    }

    override fun release() {}

    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            // 确定
            4096 -> {
                // Sends whatever the fields hold now: today's primed values, the last item the
                // listener saw, or the "all times" text with 0.
                callback?.onTimeSelected(selectedTimeStr, selectedTime)
            }
            // 取消
            4112 -> {
                callback?.cancel()
            }
        }
    }

    interface CallBack {

        fun onTimeSelected(timeStr: String, time: Long)

        fun cancel()
    }
}

/*
 * Builds the day cells of one month for a calendar list. The init block records today's year,
 * month and day. loadMonth turns each date string from CalendarUtils into a TimeBean, and the
 * observable timeItems list carries the beans to the bound view. Each TimeBean reads the outer
 * year, month and day to choose its text color, and its selection flag chooses its background.
 */
package com.bellano.module_person.ui.task.calendar

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.calendar.CalendarUtils

import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

import java.util.Calendar

class PersonalCalendarViewModel: PersonalBaseViewModel() {
    var year = 0
    var month = 0
    var day = 0
    val dayNumbers = ArrayList<Int>()
    var dateStrings: List<String> = ArrayList()
    val timeItems = ObservableArrayList<IBean>()
    val dayIndexes = ArrayList<Int>()

    init {
        val mCalendar = Calendar.getInstance()
        year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to give 1 to 12, which is the form
        // textColor compares against.
        month = mCalendar.get(Calendar.MONTH) + 1
        day = mCalendar.get(Calendar.DAY_OF_MONTH)
    }

    fun loadMonth(year: Int, month: Int) {
        val calendarUtils = CalendarUtils()
        //返回每个月天数 格式y-M-d格式
        dateStrings = calendarUtils.getMonthDates(year, month)
        val items = ArrayList<IBean>()
        for (date in dateStrings) {
            // Fields are taken by position after splitting on '-', so every string needs at least
            // three parts. For a string Y-M-D, ym becomes Y-M and dateItem becomes D.
            val span = date.split("-")
            val ym = "${span[0]}-${date.split("-")[1]}"
            val dateItem = date.split("-")[2]
            // The selected flag compares only the day number with today's day and ignores the
            // month, so the same day number is marked in any loaded month.
            items.add(
                TimeBean(
                    dateItem,
                    ym,
                    dateItem.toInt() == day
                )
            )
        }
        timeItems.clear()
        timeItems.addAll(items)
    }

    inner class TimeBean(private val dayText: String, val yearMonth: String, private val isSelect: Boolean) :
        IBean() {
        /**
         * 日期Text
         */
        val day: String
            get() = dayText

        /**
         * 日期显示文字
         */
        val dayLabel = ObservableField(dayText)

        // The names the item layout binds.
        val mDay get() = dayLabel
        val pickTextColorRes get() = textColor
        val pickBackGroundRes get() = backgroundRes

        val textColor: Int
            get() {
                return if (yearMonth == "$year-$month") {
                    // Qualified with the outer class because TimeBean's own day property would
                    // shadow it. If today is 10, cell 10 is public_white, cell 12 is
                    // public_black_3 and cell 8 is public_black_6.
                    if (this@PersonalCalendarViewModel.day == dayText.toInt()) {
                        cn.seldenor.lpublic.R.color.public_white
                    } else if (this@PersonalCalendarViewModel.day < dayText.toInt()) {
                        cn.seldenor.lpublic.R.color.public_black_3
                    } else {
                        cn.seldenor.lpublic.R.color.public_black_6
                    }
                } else {
                    cn.seldenor.lpublic.R.color.public_black_3
                }
            }

        /**
         * 背景
         */
        val backgroundRes: Int
            get() = if (isSelect) {
                cn.seldenor.lpublic.R.drawable.public_shape_oval_app_color
            } else {
                cn.seldenor.lpublic.R.color.public_white
            }

        val isSelected: Boolean
            get() = isSelect
        override fun getLayout(): Int {
            return R.layout.person_calendar_item_time
        }
        override fun getVariableId(): Int {
            return BR.calendarDay
        }

    }
}

/*
 * Hosts a year-and-month picker from the pickerview library inside a bottom dialog. The picker is
 * built into the dialog's own dateFrame view. When the user submits, the picked Date goes to
 * onDateSelected and the dialog dismisses itself.
 */
package com.bellano.module_person.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonalDialogDateBinding
import java.util.Calendar
import java.util.Date

class DateSelectDialog(private val onDateSelected: (Date) -> Unit) : BaseDialogFragment() {
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutRes(): Int = R.layout.personal_dialog_date

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view has no data binding, the picker is never built and the layout shows without
        // it.
        val binding = DataBindingUtil.bind<PersonalDialogDateBinding>(view) ?: return

        val earliestTime = Calendar.getInstance()
        // Only the date fields are set, so the lower bound keeps the current time of day on 1
        // February 1996.
        earliestTime.set(1996, Calendar.FEBRUARY, 1)

        val currentTime = Calendar.getInstance()

        // The upper bound and the starting position are both the current moment, so no future
        // month can be chosen.
        val endTime = Calendar.getInstance()
        TimePickerBuilder(requireContext()) { date, _ ->
            onDateSelected.invoke(date!!)
            dismiss()
        }.run {
            // The flags are in the order year, month, day, hour, minute, second, so only the year
            // and month wheels are shown.
            setType(booleanArrayOf(true, true, false, false, false, false))
            setCancelText(getString(cn.seldenor.lpublic.R.string.public_cancel))
            setSubmitText(getString(cn.seldenor.lpublic.R.string.public_sure))
            setTitleSize(20)
            setTitleText(getString(cn.seldenor.lpublic.R.string.public_select_time))
            setDecorView(binding.dateFrame)
            setOutSideCancelable(true)
            isCyclic(false)
            setTitleColor(Color.parseColor("#666666"))
            setSubmitColor(Color.parseColor("#666666"))
            setCancelColor(Color.parseColor("#666666"))
            setTitleBgColor(Color.WHITE)
            setBgColor(Color.WHITE)
            setDate(currentTime)
            setRangDate(earliestTime, endTime)
            setLabel(
                getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix),
                getString(cn.seldenor.lpublic.R.string.public_text_time_month_suffix),
                getString(cn.seldenor.lpublic.R.string.public_text_time_day_suffix),
                getString(com.bigkoo.pickerview.R.string.pickerview_hours),
                getString(com.bigkoo.pickerview.R.string.pickerview_minutes),
                getString(com.bigkoo.pickerview.R.string.pickerview_seconds)
            )
            isCenterLabel(false).isDialog(false).build().show()
        }

    }
}

/*
 * Shows a bottom-anchored, full-width picker with three non-cyclic wheels for year, month and day,
 * where each item is a number followed by a unit suffix from string resources. setDateAndType has
 * to run before initialize, because initialize reads date for the default selection and pickerType
 * for the year range. Changing the year or month rebuilds the day wheel through getDayOptions,
 * which parses the same year and month strings back into a date. Operation 4096 checks the joined
 * selection against the current time according to pickerType and then hands the string to
 * iDialog.onSubmit, while 4097 only dismisses.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel
import cn.seldenor.lpublic.inter.IDialog2
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter

import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @description: 时间选择弹窗
 */
class PublicCertTimePickerDialog(
    val title: String,
    val iDialog: IDialog2<in PublicCertTimePickerDialog, String>

) : PublicCertBaseFragment<PublicCertTimePickerViewModel, PublicCertDialogTimePickerBinding>() {

    /**
     * Holds the exact item text shown on each wheel, for example the year number followed by the
     * year suffix; it is first assigned in initialize, and handleOperation 4096 concatenates all
     * three.
     */
    private lateinit var selectYear: String
    private lateinit var selectMonth: String
    private lateinit var selectDay: String
    var date: Date = Date()
    var pickerType: Int = 0

    /**
     * 弹窗类型，0只能选择当前之后的日期，1只能选择当前之前的日期，其他不限制
     */
    fun setDateAndType(date: Date, type: Int) {
        // Type 0 accepts only dates after now and type 1 only dates before now; any other value
        // has no limit.
        this.date = date
        this.pickerType = type
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, PublicCertTimePickerDialog::class.toString())
    }

    override fun getViewModelClass(): Class<PublicCertTimePickerViewModel> =
        PublicCertTimePickerViewModel::class.java

    override fun getLayout(): Int = R.layout.public_cert_dialog_time_picker
    override fun initialize() {

        val year = requireView().rootView.findViewById<WheelView>(R.id.year)
        val month = requireView().rootView.findViewById<WheelView>(R.id.month)
        val day = requireView().rootView.findViewById<WheelView>(R.id.day)
        day.visibility = View.VISIBLE

        val calendar = Calendar.getInstance()
        calendar.time = date
        val instanceY = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        val instanceM = calendar.get(Calendar.MONTH) + 1
        val instanceD = calendar.get(Calendar.DAY_OF_MONTH)
        // The current year comes from a fresh calendar, not from date, and bounds the year list
        // for types 0 and 1.
        val time = Calendar.getInstance()[Calendar.YEAR]

        //时间选择是否循环
        year.setCyclic(false)
        month.setCyclic(false)
        day.setCyclic(false)

        val yearItems = arrayListOf<String>()
        val monthItems = arrayListOf<String>()


        // The year list runs from the current year to 2100 for type 0, from 1990 to the current
        // year for type 1, and from 1990 to 2100 otherwise.
        when (pickerType) {
            0 -> {
                for (i in time..2100) {
                    yearItems.add(i.toString() + getString(R.string.cert_year))
                }
            }
            1 -> {
                for (i in 1990..time) {
                    yearItems.add(i.toString() + getString(R.string.cert_year))
                }
            }
            else -> {
                for (i in 1990..2100) {
                    yearItems.add(i.toString() + getString(R.string.cert_year))
                }
            }
        }
        for (i in 1..12) {
            if (i < 10)
                // Months are zero-padded, for example 3 becomes "03", which matches the "MM" field
                // getDayOptions parses.
                monthItems.add("0" + i + getString(R.string.cert_month))
            else
                monthItems.add(i.toString() + getString(R.string.cert_month))
        }
        year.adapter = ArrayWheelAdapter(yearItems)
        month.adapter = ArrayWheelAdapter(monthItems)

        // The default strings use the same format as the wheel items so that indexOf can find
        // them; a year outside the listed range yields index -1.
        selectYear = instanceY.toString() + getString(R.string.cert_year)
        selectMonth = if (instanceM < 10)
            "0$instanceM" + getString(R.string.cert_month)
        else
            instanceM.toString() + getString(R.string.cert_month)
        selectDay = if (instanceD < 10)
            "0$instanceD" + getString(R.string.cert_day)
        else
            instanceD.toString() + getString(R.string.cert_day)
        val dayItems = getDayOptions(selectYear, selectMonth)
        day.adapter = ArrayWheelAdapter(dayItems)

        //默认选择
        year.currentItem = yearItems.indexOf(selectYear)
        month.currentItem = monthItems.indexOf(selectMonth)
        day.currentItem = dayItems.indexOf(selectDay)
        // The day list is rebuilt on a year or month change, and the wheel resets to the first
        // day. If parsing throws, the previous day list and selectDay are kept.
        fun rebuildDays() {
            try {
                val list = getDayOptions(selectYear, selectMonth)
                day.adapter = ArrayWheelAdapter(list)
                day.currentItem = 0
                // selectDay is reset together with the wheel, so a day such as 31 is not kept
                // after switching to a shorter month.
                selectDay = day.adapter.getItem(0) as (String)
            } catch (e: Exception) {

            }
        }
        // Each year change stores the item text and rebuilds the day list for the new year and
        // month.
        year.onItemSelectedListener = OnItemSelectedListener { index ->
            selectYear = yearItems[index]
            rebuildDays()
        }
        month.onItemSelectedListener = OnItemSelectedListener { index ->
            selectMonth = monthItems[index]
            rebuildDays()
        }
        day.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The day is read from the current adapter rather than from a captured list,
                // because rebuildDays replaces the adapter.
                selectDay = day.adapter.getItem(index) as (String)
            }
        }


    }


    /**
     * The window is stretched to the screen width and anchored at the bottom, and its attributes
     * are reassigned so the changes are applied.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.white)
            val lp = it.attributes
            lp.width = resources.displayMetrics.widthPixels
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            it.attributes = lp
        }
    }

    override fun release() {
        // The constructor title is pushed into the view model's firstText field.
        viewModel.firstText.set(title)
    }

    /**
     * 获取每月天数
     */
    fun getDayOptions(year: String, month: String): ArrayList<String> {
        // The pattern is built from the same suffix resources as the items, so year plus month
        // text parses back to a date; a ParseException propagates, and rebuildDays catches it
        // while initialize does not.
        val time = SimpleDateFormat(
            ("yyyy" + getString(R.string.cert_year) + "MM" + getString(R.string.cert_month))
        ).parse(year + month)
        val day = TimeUtil.getMaxDayOfMonth(time)
        val dayItems = arrayListOf<String>()
        // Each day from 1 to the count returned by TimeUtil becomes an item such as "07" plus the
        // day suffix.
        for (i in 1..day) {
            if (i < 10) {
                val item = "0$i" + getString(R.string.cert_day)
                dayItems.add(item)
            } else {
                val item = i.toString() + getString(R.string.cert_day)
                dayItems.add(item)
            }
        }
        return dayItems
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Closes without checking or submitting the selection.
            4097 -> {
                dismiss()
            }

            4096 -> {
                //判断当前选择日期是不是超过了当前时间
                val time = TimeUtil
                    .parseChineseDateToMillis(selectYear + selectMonth + selectDay)
                // The selected and current millis are logged only when Logutils reports debug
                // mode.
                val value = "---time--" + time + "-------data----" + Date().time
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PublicCertTimePickerDialog::class.simpleName, value)
                }
                // A rejected date shows a toast and returns early, which skips onSubmit and leaves
                // the dialog open.
                when (pickerType) {
                    1 -> {
                        if (time > Date().time) {
                            ToastSingleUtil.showToast(
                                requireContext(),
                                getString(cn.seldenor.lpublic.R.string.public_cert_time1)
                            )
                            return
                        }
                    }

                    0 -> {
                        if (time < Date().time) {
                            ToastSingleUtil.showToast(
                                requireContext(),
                                getString(cn.seldenor.lpublic.R.string.public_cert_time2)
                            )
                            return
                        }
                    }

                    else -> {
                        //其他类型不需要进行判断
                    }
                }
                // The caller receives the concatenated text rather than millis, and this branch
                // itself does not dismiss the dialog.
                iDialog.onSubmit(
                    this, selectYear + selectMonth + selectDay
                )

            }
        }
    }
}

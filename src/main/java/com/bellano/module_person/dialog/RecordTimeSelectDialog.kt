/*
 * Shows a bottom, full-width wheel of recent months and hands the chosen label to dialogCallback
 * when the view model emits code 4096. initialize builds the month labels from the current date,
 * newest first, and scrolls to the label given earlier through setTime. The wheel's listener keeps
 * selectedIndex in step with the user's scrolling, and handleOperation reads items at that index.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogServicetypeBinding
import java.util.Calendar

/**
 * Task :
 * 行程记录时间筛选弹框
 */
class RecordTimeSelectDialog(val dialogCallback: IDialog<String>) :
    PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogServicetypeBinding>() {

    /**
     * Backing list of the wheel, cleared and rebuilt from the current date on every initialize.
     */
    val items = arrayListOf<String>()
    var selectedIndex = 0
    var currentYear = 0
    var currentMonth = 0
    /**
     * Label to preselect; it must equal one of the built labels exactly, including suffixes and
     * the two-digit month, otherwise the wheel position and selectedIndex are left as they were.
     */
    var selectedTime = ""

    fun setTime(time: String) {
        selectedTime = time
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> =
        SelectServiceTypeViewModel::class.java

    override fun getLayout(): Int = R.layout.person_dialog_servicetype

    override fun release() {
    }

    /*
    * 初始化列表选择器数据
    * */
    override fun initialize() {
        viewModel.updateTitle(1)
        // Needs the fragment view to exist; this throws if initialize runs before the view is
        // created.
        val view = this.view!!
        val wheelView =
            view.rootView.findViewById<WheelView>(R.id.wheelview)
        wheelView.setCyclic(false)
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        currentMonth = calendar[Calendar.MONTH] + 1

        items.clear()
        // In December the list is January to December of this year, 12 labels. In any other month
        // it runs from the same month last year up to this month, 13 labels. For example, with
        // currentMonth 3 it is months 3 to 12 of last year (10 labels), then 1 to 3 of this year
        // (3 labels).
        if (currentMonth == 12) {
            //具体细分一年当前年月内的截至月年
            for (i in 1..12) {
                // Months below 10 get a leading zero, so labels read 01 to 09 rather than 1 to 9.
                if (i < 10) {
                    items.add(
                        currentYear.toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + "0" + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                } else {
                    items.add(
                        currentYear.toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                }
            }
        } else {
            for (i in currentMonth..12) {
                if (i < 10) {
                    items.add(
                        (currentYear - 1).toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + "0" + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                } else {
                    items.add(
                        (currentYear - 1).toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                }
            }
            for (i in 1..currentMonth) {
                if (i < 10) {
                    items.add(
                        currentYear.toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + "0" + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                } else {
                    items.add(
                        currentYear.toString() + getString(cn.seldenor.lpublic.R.string.public_text_time_year_suffix) + i + getString(
                            cn.seldenor.lpublic.R.string.public_text_time_month_suffix
                        )
                    )
                }
            }
        }
        // Reverses items in place by swapping ends toward the middle, so index 0 is the current
        // month and the oldest month is last.
        var temp: String
        var i = 0
        var j = items.size - 1
        while (i < j) {
            temp = items[j]
            items[j] = items[i]
            items[i] = temp
            i++
            j--
        }
        wheelView.adapter = ArrayWheelAdapter(items)
        wheelView.setOnItemSelectedListener { index: Int ->
            selectedIndex = index
        }
        // Stops at the first exact match. The wheel position and selectedIndex move together, so a
        // submit without scrolling returns the preselected label.
        for ((index, value) in items.withIndex()) {
            if (value == selectedTime) {
                wheelView.currentItem = index
                selectedIndex = index
                break
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white)
            val params = window.attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            window.attributes = params
        }
    }

    /*
    * 显示弹框
    * */
    fun showDialog(mFragmentManager: FragmentManager) {
        super.show(mFragmentManager, RecordTimeSelectDialog::class.toString())
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    //handle
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Hands back the label text, not a date; the building above always leaves items
            // non-empty.
            4096 -> dialogCallback.handleResult(items[selectedIndex])
        }
    }
}

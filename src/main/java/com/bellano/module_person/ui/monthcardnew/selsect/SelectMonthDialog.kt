/*
 * Bottom-sheet style month picker that shows a non-cyclic wheel of month labels loaded from a
 * string array. The wheel's listener keeps selectedIndex current. When operation 4096 arrives, the
 * label at that index is passed to the caller's IDialog. onStart stretches the window to full
 * screen width, pins it to the bottom and sets the open animation.
 */
package com.bellano.module_person.ui.monthcardnew.selsect

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter

import com.blankj.utilcode.util.StringUtils
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogSelectMonthBinding
import com.bellano.module_person.dialog.SelectServiceTypeViewModel

/**
 * Describe:选择
 */
class SelectMonthDialog(
    val iDialog: IDialog<String>
) : PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogSelectMonthBinding>() {

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> =
        SelectServiceTypeViewModel::class.java
    override fun getLayout(): Int = R.layout.person_dialog_select_month

    /**
     * These are the wheel's labels, and selectedIndex indexes them. It stays 0 until the wheel is
     * scrolled, so confirming without scrolling returns the first label.
     */
    val months = ArrayList<String>()
    var selectedIndex = 0

    override fun initialize() {

        viewModel.updateTitle(2)
        val view = requireView().rootView.findViewById<WheelView>(R.id.wheelview)
        view.setCyclic(false)
        // Clearing first keeps a repeated initialize from appending the array twice.
        months.clear()
        months.addAll(StringUtils.getStringArray(R.array.personal_month))
        view.adapter = ArrayWheelAdapter(months)
        view.setOnItemSelectedListener {
            selectedIndex = it
        }
    }

    override fun onStart() {
        // The window changes run after super.onStart(), and each one is applied to a local copy of
        // the attributes, which is then assigned back so the window takes the new width, gravity
        // and animation.
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            val wl = attributes
            wl.width = this@SelectMonthDialog.resources.displayMetrics.widthPixels
            wl.gravity = Gravity.BOTTOM
            wl.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            attributes = wl
        }

    }

    override suspend fun handleOperation(operater: Int) {
        // The base class handles the code first; only 4096 then reports the selected month to
        // iDialog.
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                iDialog.handleResult(months[selectedIndex])
            }
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
    }

    fun showMonthDialog(manager: FragmentManager) {
        // The class name from toString() is used as the fragment tag.
        super.show(manager, SelectMonthDialog::class.toString())
    }

}

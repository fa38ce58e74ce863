/*
 * Shows a bottom-anchored dialog with two certificate choices. Tapping either choice passes that
 * choice's string resource text to the listener from setSelectListener, then closes the dialog.
 * Both click handlers are attached in onViewCreated, once the inflated view has been bound.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonDialogSelectCertBinding

class SelectCertDialog : BaseDialogFragment(), View.OnClickListener {

    private var selectListener: ((String) -> Unit)? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutRes(): Int = R.layout.person_dialog_select_cert


    /**
     * Returns this so the call can be chained. The listener is read only when a tap happens, so it
     * must be set before the user taps. If it is unset, a tap just dismisses.
     */
    fun setSelectListener(mSelect: (String) -> Unit): SelectCertDialog {
        selectListener = mSelect
        return this
    }


    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.tv_koseki -> {
                selectListener?.invoke(getString(R.string.person_koseki))
            }
            R.id.tv_dwell -> {
                selectListener?.invoke(getString(R.string.person_dwell))
            }
        }
        // Runs for every click, including views whose id matches neither branch.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding returns null, no click listeners are attached.
        val binding: PersonDialogSelectCertBinding = DataBindingUtil.bind<PersonDialogSelectCertBinding>(view) ?: return
        with(binding) {
            tvKoseki.setOnClickListener(this@SelectCertDialog)
            tvDwell.setOnClickListener(this@SelectCertDialog)
        }
    }

}

/*
 * Shows a bottom sheet with a non-cyclic wheel of business type names for the given type, and
 * returns the chosen name through iDialog. initialize fills serviceTypes and hands that same list
 * to the wheel adapter. The wheel listener keeps selectedIndex current, and operation code 4096
 * reads the name at that index. onStart sizes the window to the full screen width at the bottom
 * and applies the open animation.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.config.getBusinessTypeNames
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogServicetypeBinding

class SelectServiceTypeDialog(val type: String = "", val iDialog: IDialog<String>? = null) : PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogServicetypeBinding>() {

    /**
     * Starts at 0, so confirming without scrolling returns the first entry.
     */
    var selectedIndex = 0
    val serviceTypes = ArrayList<String>()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> {
        return SelectServiceTypeViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_dialog_servicetype
    }

    override fun initialize() {
        viewModel.updateTitle(0)
        // view!! throws if this runs before the fragment's view exists.
        val wheelView = view!!.rootView.findViewById<View>(R.id.wheelview) as WheelView
        viewModel.serviceType = type
        wheelView.isCyclic = false
        // Clearing first stops a repeated initialize from adding the names twice.
        serviceTypes.clear()
        serviceTypes.addAll(getBusinessTypeNames(viewModel.serviceType))
        // The wheel reads the same list that handleOperation indexes, so a wheel index maps
        // directly to a name.
        wheelView.adapter = ArrayWheelAdapter(serviceTypes)
        wheelView.setOnItemSelectedListener { index -> selectedIndex = index }
    }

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

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first for every operation code.
        super.handleOperation(operater)
        when (operater) {
            // hand the selected service type back to the caller
            4096 -> {
                // With a null iDialog, the selection is simply dropped.
                iDialog?.handleResult(serviceTypes[selectedIndex])
            }
        }
    }

    override fun release() {

    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the class's toString, like "class
        // com.bellano.module_person.dialog.SelectServiceTypeDialog".
        super.show(manager, SelectServiceTypeDialog::class.toString())
    }

}

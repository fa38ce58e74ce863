/*
 * Shows a countdown dialog at the bottom of the screen, as wide as the screen, with a view model
 * that counts down from 7 seconds and then posts event code 4096. The dialog dismisses itself when
 * operatorHandleInt receives that code. A throttled click with tag 1 in the view model posts the
 * same code and closes the dialog early. Callers create it with newInstance, set the type with
 * updateTimeType, then call showDialog; the type reaches the view model only when the view is
 * created.
 */
package cn.seldenor.rentcar.ui.activity.control.search

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarDialogCarSearchTimerBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

class RentCarSearchTimeDialog : RentCarBaseFragment<RentCarSearchTimeViewModel, RentcarDialogCarSearchTimerBinding>() {

    companion object {

        fun newInstance(): RentCarSearchTimeDialog = RentCarSearchTimeDialog()

    }

    /**
     * This is copied into the view model only in onViewCreated, so updateTimeType must run before
     * the view is created.
     */
    var timeType = 1

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        viewModel.timeType.set(timeType)
        // Starts a new 7-second countdown each time the view is created.
        viewModel.startCountdown(7)
    }

    override fun getViewModelClass(): Class<RentCarSearchTimeViewModel> = RentCarSearchTimeViewModel::class.java

    fun updateTimeType(type: Int) {
        this.timeType = type
    }

    override fun getLayout(): Int = R.layout.rentcar_dialog_car_search_timer

    override fun onStart() {
        super.onStart()

        // The window is set up in onStart, once the dialog and its window exist: white background,
        // full screen width, bottom gravity and the shared open animation.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.white)
        val layoutParams = window?.attributes
        layoutParams?.width = resources.displayMetrics.widthPixels
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
        window?.attributes = layoutParams
    }

    override fun initialize() {
    }

    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when(operater){
            4096 -> {
                dismiss()
            }
        }
    }

    override fun release() {
    }

    fun showDialog(manager: FragmentManager) {
        // Uses the class name string as the fragment tag.
        super.show(manager, RentCarSearchTimeDialog::class.toString())
    }

}

/*
 * Shows a bottom-aligned dialog with a wheel of caller-supplied strings, and returns the chosen
 * string through a required callback. showWithList copies the list into items before showing.
 * release binds items to the wheel and records each selection in selectedIndex. handleOperation
 * passes the code to the base class first, then answers 4096 with items[selectedIndex].
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogColorBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertColorViewModel
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter

class CertColorDialog(
    val iDialog: IDialog<String>
) : PublicCertBaseFragment<CertColorViewModel, CertDialogColorBinding>() {

    /**
     * showWithList does not reset this, so a reused instance keeps its earlier index, which must
     * stay below items.size.
     */
    var selectedIndex = 0

    val items = arrayListOf<String>()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass() = CertColorViewModel::class.java

    override fun getLayout() = R.layout.cert_dialog_color

    override fun initialize() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            it.setBackgroundDrawableResource(android.R.color.white)
            it.attributes.also { windowAttr ->
                windowAttr.width = resources.displayMetrics.widthPixels
                windowAttr.gravity = Gravity.BOTTOM
                windowAttr.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                it.attributes = windowAttr
            }
        }
    }

    override fun release() {
        binding.wheelview.setCyclic(false)
        binding.wheelview.adapter = ArrayWheelAdapter(items)
        binding.wheelview.setOnItemSelectedListener { index ->
            selectedIndex = index
        }
    }

    // 4096 hands the selected item to the callback
    override suspend fun handleOperation(operater: Int) {
        // Base handling runs first, before 4096 is checked here.
        super.handleOperation(operater)
        when (operater) {
            // An empty list leaves no valid index, so this lookup would throw.
            4096 -> iDialog.handleResult(items[selectedIndex])
        }
    }

    fun showWithList(list: List<String>, manager: FragmentManager) {
        // Clearing first stops a second call from appending to the previous list.
        items.clear()
        items.addAll(list)
        super.show(manager, CertColorDialog::class.toString())
    }
}

/*
 * Shows a bottom-aligned dialog with a two-row wheel of true and false labels, and passes the
 * chosen label to an optional callback. showWithTitle resets the selection, queues the title into
 * the view model and shows the fragment. initialize fills the wheel and keeps selectedIndex in
 * step with the chosen row. handleOperation reads selectedIndex when code 4096 arrives.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import kotlinx.coroutines.launch

class CertBoolDialog(val iDialog: IDialog<String>? = null) : PublicCertBaseFragment<CertBoolViewModel, CertDialogBoolBinding>() {

    /**
     * Rebuilt in initialize so that index 0 holds the true label and index 1 the false label,
     * which lets selectedIndex map straight onto it.
     */
    val items = arrayListOf<String>()
    var selectedIndex = 0

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass() = CertBoolViewModel::class.java

    override fun getLayout() = R.layout.cert_dialog_bool

    override fun initialize() {
        requireView().rootView.findViewById<WheelView>(R.id.wheelview).apply {
            setCyclic(false)
            items.clear()
            items.add(getString(R.string.cert_true))
            items.add(getString(R.string.cert_false))
            adapter = ArrayWheelAdapter(items)
            setOnItemSelectedListener {
                // Picking the second row sets selectedIndex to 1, so a later 4096 returns the
                // false label.
                if (selectedIndex != it) selectedIndex = it
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes.also { windowAttr ->
                windowAttr.width = resources.displayMetrics.widthPixels
                windowAttr.gravity = Gravity.BOTTOM
                windowAttr.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                it.attributes = windowAttr
            }
        }
    }

    override fun release() {
    }

    // 258 closes the dialog, 4096 hands the selected item to the callback
    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            258 -> dismiss()
            // With no callback nothing happens here, and the dialog stays open.
            4096 -> iDialog?.handleResult(items[selectedIndex])
            else -> {}
        }
    }

    fun showWithTitle(title: String, manager: FragmentManager) {
        selectedIndex = 0
        lifecycleScope.launch {
            // Sets the title again each time the fragment reaches STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.firstText.set(title) }
        }
        super.show(manager, CertBoolDialog::class.toString())
    }

}

/*
 * Shows a full-width bottom dialog where a licence plate number is typed on a six-column grid of
 * key beans. Each tapped key is appended to the view model's input buffer, and the buffer text is
 * copied into displayText. After the first character the key set changes from encodingTypes to
 * letterTypes, and release puts encodingTypes back. The second character must be a letter, and the
 * buffer is held to eight characters. Confirm passes displayText to the IDialog callback, and
 * cancel dismisses through it.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogLicenseNumberBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

internal class CertLicensePlateDialog(val iDialog: IDialog<String>) :
PublicCertBaseFragment<CertLicensePlateViewModel, CertDialogLicenseNumberBinding>(),
        BindingRecycleViewAdapter.SBItemClickBack {

    override fun getViewModelClass() = CertLicensePlateViewModel::class.java

    override fun getLayout() = R.layout.cert_dialog_license_number

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.licenseNumberList.layoutManager =
                GridLayoutManager(requireContext(), 6)
        // Puts 3dp of spacing horizontally and vertically between keys, drawn in a transparent
        // colour.
        binding.licenseNumberList.addItemDecoration(
                RecyclerViewItemSpace(
                        StringUtils.dpToPx(requireContext(), 3f),
                        StringUtils.dpToPx(requireContext(), 3f),
                        ContextCompat.getColor(requireContext(), com.yanzhenjie.album.R.color.albumTransparent),
                        2,
                        true
                )
        )
        (binding.licenseNumberList.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)
    }

    override fun onItemClick(bean: IBean) {
        if (bean is CertLicensePlateViewModel.LicenseBean) {
            viewModel.inputBuffer = viewModel.inputBuffer.append(bean.content.get())
            // 输入第一位
            if (viewModel.inputBuffer.length == 1) {
                // Once the first character is in, the grid switches from its starting keys to the
                // letter keys.
                viewModel.items.clear()
                viewModel.items.addAll(viewModel.letterTypes)
            }
            // 输入第二位
            else if (viewModel.inputBuffer.length == 2) {
                // A non-letter second character is removed at once. For example, the first
                // character followed by "5" returns the buffer to length 1.
                if (!StringUtils.isLetter(bean.content.get())) {
                    // 第二位校验不通过则剔除
                    viewModel.inputBuffer.deleteCharAt(1)
                }
            }
            // 超过八位
            else if (viewModel.inputBuffer.length > 8) {
                // Caps the buffer at eight characters: a ninth tap is appended and then deleted at
                // index 8.
                viewModel.inputBuffer.deleteCharAt(8)
            }
            // Runs even when a character was rejected, so the display always matches the trimmed
            // buffer.
            viewModel.displayText.set(viewModel.inputBuffer.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.white)
            val params = it.attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            // The changed attributes are assigned back to the window so that the new width,
            // gravity and animation take effect.
            it.attributes = params
        }
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, CertLicensePlateDialog::class.toString())
    }

    override fun initialize() {

    }

    override fun release() {
        viewModel.items.clear()
        viewModel.items.addAll(viewModel.encodingTypes)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 确认：回传输入的车牌号
            8225 -> {
                // A null displayText is sent as an empty string.
                iDialog.handleResult(viewModel.displayText.get() ?: "")
            }
            // 取消
            8224 -> {
                iDialog.dismiss()
            }
        }
    }
}

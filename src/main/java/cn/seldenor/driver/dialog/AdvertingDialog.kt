/*
 * A dialog fragment shows a list of PopAd items as an auto-playing banner that the user cannot
 * cancel. newInstance stores the list in the argument bundle under "ima", and _images reads it
 * back lazily. release then builds the indicator and the adapter and attaches both to the banner.
 * onStart makes the window transparent and sets it to three quarters of the screen width, and
 * handleOperation dismisses the dialog when it receives 4112.
 */
package cn.seldenor.driver.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.driver.AdvertingAdapter
import cn.seldenor.driver.R
import cn.seldenor.driver.databinding.DialogAdvertisingBinding
import cn.seldenor.driver.fragment.MainBaseFragment
import cn.seldenor.driver.viewmodel.dialog.AdvertingDialogModel
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import com.to.aboomy.pager2banner.IndicatorView

class AdvertingDialog : MainBaseFragment<AdvertingDialogModel, DialogAdvertisingBinding>() {

    /**
     * Read once, on first access; if the arguments or the key are missing it gives an empty list,
     * and the banner then has no pages.
     */
    private val _images by lazy { arguments?.getParcelableArrayList<PopAd>("ima") ?: emptyList() }

    fun getImages(): List<PopAd> = _images

    companion object {
        fun newInstance(mIma: List<PopAd>): AdvertingDialog = AdvertingDialog().apply {
            arguments = Bundle().apply {
                // The list is copied into a new ArrayList because putParcelableArrayList accepts
                // only an ArrayList.
                putParcelableArrayList("ima", arrayListOf<PopAd>().apply { addAll(mIma) })
            }
        }
    }

    override fun getViewModelClass(): Class<AdvertingDialogModel> {
        return AdvertingDialogModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binds the view model to the layout's data-binding variable.
        binding.viewModel = viewModel
    }

    override fun initialize() {
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the KClass toString, e.g. "class cn.seldenor.driver.dialog.AdvertingDialog".
        super.show(manager, AdvertingDialog::class.toString())
    }

    override fun getLayout(): Int = R.layout.dialog_advertising

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set while the dialog is created, before content is added, which window features require.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // With this off, back presses and outside taps cannot close the dialog, so it
                // closes through dismiss, as in handleOperation.
                this.dialog?.setCancelable(false)
                // Transparent, so that the layout's own background shows instead of the default
                // window frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                //手动设置弹窗宽高
                //宽度为屏幕宽度的75%，高度WRAP_CONTENT
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                // For example, on a 1080-pixel-wide screen the width becomes (1080 × 0.75).toInt()
                // = 810 pixels, and the height follows the content.
                window.setLayout((dm.widthPixels * 0.75F).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun release() {
        //设置指示器颜色和轮播主题
        val indView = IndicatorView(requireContext())
                .setIndicatorRatio(1f)
                .setIndicatorRadius(2f)
                .setIndicatorSelectedRatio(3f)
                .setIndicatorSelectedRadius(2f)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.GRAY)
                .setIndicatorSelectorColor(Color.WHITE)
        // The adapter gets the list from the arguments, which may be empty.
        val adapter = AdvertingAdapter(requireContext(), getImages())


        // Pages turn automatically every 2000 ms, using the indicator and adapter built above.
        binding.banner
                .setAutoPlay(true)
                .setAutoTurningTime(2000)
                .setIndicator(indView)
                .setOrientation(0)
                .setAdapter(adapter)
    }

    override suspend fun handleOperation(operater: Int) {
        // Every operation goes to the base class first; dialog is null when the fragment has no
        // dialog, and the dismiss is then skipped.
        super.handleOperation(operater)
        // 4112: 关闭弹窗
        if (operater == 4112) {
            dialog?.dismiss()
        }
    }

}

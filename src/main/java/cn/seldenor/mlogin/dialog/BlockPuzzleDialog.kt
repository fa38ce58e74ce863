/*
 * Shows a centered slider-puzzle dialog that cannot be cancelled. Operation codes sent to
 * handleOperation move it between a loading spinner and a draggable image pair. Each drag distance
 * goes to the view model's verifySlider. A pass encrypts the view model's tokenLog with its
 * secretKey, hands the Base64 text to the registered CallBack and dismisses. A fail shows the
 * failure and loads a new captcha. release puts a default image back and reloads.
 */
package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.verification.AESUtil
import cn.seldenor.lpublic.util.verification.ImageUtil
import cn.seldenor.lpublic.view.DragImageView
import cn.seldenor.mlogin.R
import cn.seldenor.mlogin.databinding.LoginDialogBlockPuzzleBinding
import cn.seldenor.mlogin.fragment.LoginBaseFragment
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel

class BlockPuzzleDialog : LoginBaseFragment<UserAgreementViewModel,
        LoginDialogBlockPuzzleBinding>() {
    companion object {
        fun newInstance(): BlockPuzzleDialog = BlockPuzzleDialog()
    }

    /**
     * Set through setCallBack before a pass arrives. If it is still null, the result is dropped
     * but the dialog still dismisses.
     */
    private var callBack: CallBack? = null

    override fun getLayout(): Int = R.layout.login_dialog_block_puzzle

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<UserAgreementViewModel> =
        UserAgreementViewModel::class.java

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists. The setLayout call below replaces
        // the MATCH_PARENT width set in attributes.
        dialog?.window?.run {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置位置和动画
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            }
            // 设置宽度
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Width is 85% of the display, cut to an Int. For example, a 1080 px display gives 918
            // px.
            setLayout((dm.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            StateBarUtils.clearDarkIcon(this)
        }
    }

    override fun release() {
        val defaultImage = ImageUtil.decodeResource2(
            requireContext(),
            cn.seldenor.lpublic.R.mipmap.bg_default
        )
        // The same default bitmap fills both image slots. Dragging stays off until code 20560 sets
        // up real images.
        binding.dragImageView.setUp(defaultImage, defaultImage)
        binding.dragImageView.setSBUnMove(false)
        resetPuzzle() // 重置拼图
    }

    // 重置拼图
    fun resetPuzzle() {
        // 隐藏拼图，显示ProgressBar
        binding.dragImageView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        // The spinner stays visible until code 20560 or 20561 reaches handleOperation and swaps it
        // for the image.
        viewModel.loadCaptcha()
    }

    override fun initialize() {

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4113 -> dismiss()
            4114 -> resetPuzzle()
            20560 -> {
                // Both bitmaps are decoded from Base64 strings held by the view model. The
                // listener passes each reported left distance to verifySlider.
                val originalImage = ImageUtil.decodeBase64ToBitmap(viewModel.originalImageBase64)!!
                val puzzleImage = ImageUtil.decodeBase64ToBitmap(viewModel.jigsawImageBase64)!!
                binding.dragImageView.setUp(originalImage, puzzleImage)
                binding.dragImageView.setSBUnMove(true)
                binding.dragImageView.setDragListenner(object : DragImageView.DragListenner {
                    override fun onDrag(leftDistance: Double) {
                        viewModel.verifySlider(leftDistance)
                    }
                })
                binding.dragImageView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            // Shows the image again but leaves dragging locked, and loads no new images.
            20561 -> {
                binding.dragImageView.setSBUnMove(false)
                binding.dragImageView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            20562 -> {
                binding.dragImageView.showSuccess()
                // The callback receives tokenLog encrypted with secretKey as Base64. It runs
                // before dismiss, so it fires even though the dialog is closing.
                callBack?.onResult(
                    AESUtil.encryptToBase64(
                        viewModel.tokenLog,
                        viewModel.secretKey)
                )
                dismiss()
            }
            20563 -> {
                // After the failure display, resetPuzzle hides the image and requests a fresh
                // captcha.
                binding.dragImageView.showFail()
                resetPuzzle()
            }
        }
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The tag is the KClass string form of this class.
        super.show(fragmentManager, BlockPuzzleDialog::class.toString())
    }

    // 定义验证结果回调接口
    interface CallBack {
        fun onResult(result: String)
    }
}

/*
 * Shows a slider-puzzle check driven by SelectServiceTypeViewModel through operation codes in
 * handleOperation. On code 20560 it decodes two base64 images into dragView and sends every drag
 * position to verifyCaptcha. On 20562 it encrypts verifyData with secretKey, passes the result to
 * the callback and dismisses. A failed check or code 4112 runs resetPuzzle. resetPuzzle hides the
 * puzzle, shows progress and requests a new captcha, so the cycle starts again. The callback must
 * be set through setCallBack before success, or the result is dropped.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.verification.AESUtil
import cn.seldenor.lpublic.util.verification.ImageUtil
import cn.seldenor.lpublic.view.DragImageView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogBlockPuzzleBinding

class BlockPuzzleDialog : PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogBlockPuzzleBinding>() {

    companion object {
        fun newInstance(): BlockPuzzleDialog {
            return BlockPuzzleDialog()
        }
    }

    override fun getViewModelClass() = SelectServiceTypeViewModel::class.java

    override fun getLayout() = R.layout.person_dialog_block_puzzle

    /**
     * Stays null until setCallBack; a success with no callback still dismisses, but the encrypted
     * result goes nowhere.
     */
    private var callback: CallBack? = null

    fun setCallBack(listener: CallBack) {
        callback = listener
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the KClass toString, for example "class
        // com.bellano.module_person.dialog.BlockPuzzleDialog".
        super.show(manager, BlockPuzzleDialog::class.toString())
    }


    interface CallBack {
        fun onResult(result: String)
    }

    /**
     * Window settings are applied in onStart, when the dialog and its window exist.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.run {
                // Back and outside touches cannot close it; within this class only a verified
                // result or code 4096 calls dismiss.
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                //去掉Dialog默认的padding
                setBackgroundDrawableResource(android.R.color.transparent)
                //设置Dialog的出入动画
                val params = attributes
                params.gravity = Gravity.CENTER // 居中显示
                params.width = WindowManager.LayoutParams.MATCH_PARENT // 占满父容器
                params.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
                params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3 // 添加动画
                attributes = params
                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                // This overrides the MATCH_PARENT width set above, using 85% of the display width:
                // 1080 px gives 918 px.
                setLayout((dm.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                StateBarUtils.clearDarkIcon(this)
            }
        }
    }

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
    
    override suspend fun handleOperation(operation:Int) {
        // The base class handles the code first; only the values below get puzzle-specific
        // handling.
        super.handleOperation(operation)
        when(operation) {
            // 拼图加载成功
            20560 -> {
                with(binding.dragView) {
                    // Both base64 images must decode to bitmaps; a null from either decode throws
                    // here.
                    setUp(ImageUtil.decodeBase64ToBitmap(viewModel.originalImageBase64)!!, ImageUtil.decodeBase64ToBitmap(viewModel.jigsawImageBase64)!!)
                    setSBUnMove(true)
                    setDragListenner(object : DragImageView.DragListenner {
                        override fun onPositionChanged(position: Double) {
                            // Each position the drag view reports is checked at once; verification
                            // results come back as 20562 or 20563.
                            viewModel.verifyCaptcha(position)
                        }
                    })
                    visibility = View.VISIBLE
                }
                binding.progressBar.visibility = View.GONE
            }
            // 拼图加载失败
            20561 -> {
                with(binding.dragView) {
                    setSBUnMove(false)
                    visibility = View.VISIBLE
                }
                binding.progressBar.visibility = View.GONE
            }
            // 验证成功
            20562 -> {
                with(binding.dragView) {
                    ok()
                    // The encrypted result is handed over before dismiss, so the caller has it
                    // when the dialog closes.
                    callback?.onResult(AESUtil.encryptToBase64(viewModel.verifyData, viewModel.secretKey))
                    dismiss()
                }
            }
            // 验证失败
            20563 -> {
                with(binding.dragView) {
                    fail()
                    // Each failed attempt fetches a fresh puzzle through resetPuzzle rather than
                    // letting the user retry the same one.
                    resetPuzzle()
                }
            }
            4112 -> {
                resetPuzzle()
            }
            4096 -> {
                dismiss()
            }
        }
    }

    /**
     * Puts one default bitmap into both image slots and calls setSBUnMove(false), then requests a
     * new captcha through resetPuzzle.
     */
    override fun release() {
        with(binding.dragView) {
            val bg = ImageUtil.decodeResource2(requireContext(), cn.seldenor.lpublic.R.mipmap.bg_default)
            setUp(bg, bg)
            setSBUnMove(false)
        }
        resetPuzzle()
    }

    private fun resetPuzzle() {
        with(binding.dragView) {
            // INVISIBLE keeps the drag view's space in the layout. The view stays hidden until
            // handleOperation receives 20560 or 20561, which show it and hide the progress bar.
            visibility = View.INVISIBLE
        }
        binding.progressBar.visibility = View.VISIBLE
        viewModel.requestCaptcha()
    }
}

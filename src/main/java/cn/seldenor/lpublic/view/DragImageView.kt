/*
 * Hosts a slide puzzle. setUp shows the cover and the block, sizes the block to the cover's shown
 * scale and resets the bar. Moving the seek bar shifts the block in proportion to its progress.
 * Releasing the bar converts the shift back to cover-image pixels for the listener. ok/showSuccess
 * and fail/showFail restyle the bar once the caller has judged the position.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.databinding.DragViewBinding

/**
 * Block-puzzle captcha (layout drag_view): the cover image with the gap, the block slid along it by
 * the seek bar. When the finger lifts, the listener gets the block's left edge in pixels of the
 * original cover image.
 */
class DragImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DragListenner {
        /**
         * Calls onPositionChanged by default, so a listener may override either method.
         */
        fun onDrag(leftDistance: Double) = onPositionChanged(leftDistance)

        fun onPositionChanged(position: Double) {}
    }

    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var dragListenner: DragListenner? = null
    /**
     * Width of the last cover bitmap, used to scale the drop position back to the cover's own
     * pixels.
     */
    private var coverWidth = 0

    init {
        // 1000 steps give the block a finer position than 100 coarse steps would.
        binding.seekBar.max = SEEK_MAX
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With 600 px of travel, progress 500 puts the block 300 px in, and progress 1000
                // puts its right edge at the content's end.
                binding.blockImage.translationX = blockTravel() * progress / SEEK_MAX
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.tipsText2.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val shownWidth = binding.coverImage.width
                if (shownWidth <= 0) return
                // The shift is in shown pixels: with a 600 px cover shown 300 px wide, a shift of
                // 120 gives 240.
                val left = binding.blockImage.translationX.toDouble() * coverWidth / shownWidth
                dragListenner?.onDrag(left)
            }
        })
    }

    /**
     * Clamped to 0 when the block is wider than the content, so the block then stays put.
     */
    private fun blockTravel(): Float =
        (binding.contentLayout.width - binding.blockImage.width).coerceAtLeast(0).toFloat()

    /** Shows a new puzzle: the cover with the gap and the block, at the start. */
    fun setUp(cover: Bitmap, block: Bitmap) {
        coverWidth = cover.width
        binding.coverImage.setImageBitmap(cover)
        binding.blockImage.setImageBitmap(block)
        // Posted so the widths are known after layout. The block gets the cover's scale: a 100 px
        // block on a 600 px cover shown 300 px wide becomes 50 px.
        binding.contentLayout.post {
            val shownWidth = binding.contentLayout.width
            if (shownWidth > 0 && cover.width > 0) {
                binding.blockImage.layoutParams = binding.blockImage.layoutParams.apply {
                    width = shownWidth * block.width / cover.width
                }
            }
        }
        // Runs at once, before the posted resize.
        reset()
    }

    /** Whether the seek bar may be dragged. */
    fun setSBUnMove(movable: Boolean) {
        binding.seekBar.isEnabled = movable
    }

    fun setDragListenner(listener: DragListenner?) {
        dragListenner = listener
    }

    fun ok() {
        // Locks the bar so a solved puzzle can no longer be moved; fail leaves the bar enabled.
        binding.seekBar.isEnabled = false
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.drag_seek_progress_success)
        binding.seekBar.thumb = ContextCompat.getDrawable(context, R.mipmap.drag_btn_success)
        binding.flashView.visibility = View.VISIBLE
    }

    fun showSuccess() = ok()

    fun fail() {
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.drag_seek_progress_fail)
        binding.seekBar.thumb = ContextCompat.getDrawable(context, R.mipmap.drag_btn_error)
    }

    fun showFail() = fail()

    private fun reset() {
        binding.seekBar.progress = 0
        binding.blockImage.translationX = 0f
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.drag_seek_progress)
        binding.seekBar.thumb = ContextCompat.getDrawable(context, R.mipmap.drag_btn)
        binding.flashView.visibility = View.GONE
        // Also brings back the hint that is hidden when dragging starts.
        binding.tipsText2.setText(R.string.public_swipe_to_the_right_to_complete_the_puzzle)
        binding.tipsText2.visibility = View.VISIBLE
    }

    companion object {
        private const val SEEK_MAX = 1000
    }
}

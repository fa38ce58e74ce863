package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import cn.seldenor.lpublic.R
import kotlin.math.abs
import kotlin.random.Random

/**
 * Slide-to-fit captcha over the image it shows: a gap is cut at a random place and a piece of the
 * image, moved by setCurrentSwipeValue, has to be slid onto it. matchCaptcha reports a fit within
 * matchDeviation pixels to the callback.
 */
class SwipeCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnCaptchaMatchCallback {
        fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) = onMatchSuccess(swipeCaptchaView)

        fun matchFailed(swipeCaptchaView: SwipeCaptchaView) = onMatchFailed(swipeCaptchaView)

        fun onMatchSuccess(swipeCaptchaView: SwipeCaptchaView) {}

        fun onMatchFailed(swipeCaptchaView: SwipeCaptchaView) {}
    }

    private var captchaWidth: Int
    private var captchaHeight: Int
    private var matchDeviation: Float

    private var captchaX = 0
    private var captchaY = 0
    private var swipeValue = 0
    private var snapshot: Bitmap? = null
    private var mCaptchaMatchCallback: OnCaptchaMatchCallback? = null

    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x77000000 }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    init {
        val dm = resources.displayMetrics
        val a = context.obtainStyledAttributes(attrs, R.styleable.public_SwipeCaptchaView, defStyleAttr, 0)
        captchaWidth = a.getDimensionPixelSize(
            R.styleable.public_SwipeCaptchaView_public_captchaWidth,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, dm).toInt()
        )
        captchaHeight = a.getDimensionPixelSize(
            R.styleable.public_SwipeCaptchaView_public_captchaHeight,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, dm).toInt()
        )
        matchDeviation = a.getDimension(
            R.styleable.public_SwipeCaptchaView_public_matchDeviation,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, dm)
        )
        a.recycle()
    }

    /** The furthest the piece can be slid. */
    val maxSwipeValue: Int
        get() = (width - captchaWidth).coerceAtLeast(0)

    fun setMCaptchaMatchCallback(callback: OnCaptchaMatchCallback?) {
        mCaptchaMatchCallback = callback
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createCaptcha()
    }

    /** A new gap at a random place right of the first third; the piece goes back to the start. */
    fun createCaptcha() {
        snapshot = null
        if (width > captchaWidth && height > captchaHeight) {
            val minX = width / 3
            val maxX = width - captchaWidth
            captchaX = if (maxX > minX) Random.nextInt(minX, maxX) else maxX
            captchaY = Random.nextInt(0, height - captchaHeight + 1)
        }
        resetCaptcha()
    }

    /** The same gap; the piece goes back to the start. */
    fun resetCaptcha() {
        swipeValue = 0
        invalidate()
    }

    fun setCurrentSwipeValue(value: Int) {
        swipeValue = value.coerceIn(0, maxSwipeValue)
        invalidate()
    }

    /** Tells the callback whether the piece sits on the gap. */
    fun matchCaptcha() {
        val callback = mCaptchaMatchCallback ?: return
        if (abs(swipeValue - captchaX) <= matchDeviation) {
            callback.matchSuccess(this)
        } else {
            callback.matchFailed(this)
        }
    }

    fun checkMatch() = matchCaptcha()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= captchaWidth || height <= captchaHeight || drawable == null) return
        val image = snapshot ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            super.onDraw(Canvas(it))
            snapshot = it
        }
        val gap = Rect(captchaX, captchaY, captchaX + captchaWidth, captchaY + captchaHeight)
        canvas.drawRect(gap, gapPaint)
        val piece = Rect(swipeValue, captchaY, swipeValue + captchaWidth, captchaY + captchaHeight)
        canvas.drawBitmap(image, gap, piece, null)
        canvas.drawRect(piece, borderPaint)
    }
}

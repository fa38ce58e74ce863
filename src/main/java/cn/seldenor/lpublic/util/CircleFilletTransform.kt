/*
 * A Picasso transformation that redraws a bitmap at its own size with rounded corners of a fixed
 * pixel radius.
 */
package cn.seldenor.lpublic.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso 圆角处理
 * @param radius 圆角半径（px）
 */
class CircleFilletTransform(private val radius: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        Canvas(result).drawRoundRect(rect, radius, radius, paint)
        // Picasso expects the source to be recycled when a new bitmap is returned; by this point
        // the shader has already drawn it.
        source.recycle()
        return result
    }

    /**
     * The radius is part of the key, so Picasso caches each radius separately.
     */
    override fun key(): String = "fillet(radius=$radius)"
}

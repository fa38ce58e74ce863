/*
 * A Picasso transformation that crops the centred square of a bitmap and draws it as a circle of
 * that square's size.
 */
package cn.seldenor.lpublic.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Picasso 圆形裁剪：取图片中间的正方形区域画成圆
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        // These offsets centre the square: a 300x200 image gives size 200, x 50 and y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val config = source.config ?: Bitmap.Config.ARGB_8888
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the square is the whole image, and
        // recycling it then would break the shader below.
        if (squared != source) {
            source.recycle()
        }
        val result = Bitmap.createBitmap(size, size, config)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return result
    }

    override fun key(): String = "circle"
}

/*
 * A text view that draws its text in the iconfont.ttf font, loaded from app assets on every
 * construction.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconFontView(
    context: Context,
    attrs: AttributeSet?,
) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
    }
}

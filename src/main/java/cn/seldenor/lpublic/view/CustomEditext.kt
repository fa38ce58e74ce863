/*
 * Adds a clear icon to an edit text. The icon shows at the right end only while there is text, and
 * a touch released on the right edge empties the field. A text watcher keeps the icon in step with
 * every edit, and onTouchEvent does the hit test before the normal touch handling.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import cn.seldenor.lpublic.R

class CustomEditext(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var clearDrawable: Drawable?

    init {
        clearDrawable = context.resources.getDrawable(R.mipmap.image_search_clear_normal)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                refreshClearIcon()
            }
        })
        // Sets the icon for any text already present before the watcher was attached.
        refreshClearIcon()
    }

    fun refreshClearIcon() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clearDrawable != null && event.action == MotionEvent.ACTION_UP) {
            val touchX = event.rawX.toInt()
            val touchY = event.rawY.toInt()
            val rect = Rect()
            getGlobalVisibleRect(rect)
            // 右侧 50px 区域视为清除按钮
            rect.left = rect.right - 50
            if (rect.contains(touchX, touchY))
                setText("")
        }
        // Always falls through to the default handling, so cursor placement and focus still happen
        // after a clear.
        return super.onTouchEvent(event)
    }


}

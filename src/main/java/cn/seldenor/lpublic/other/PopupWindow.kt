/*
 * Wraps the platform PopupWindow with builder-style setup: the with* methods only store settings
 * in fields and return this, and nothing reaches the platform window until inflate runs. inflate
 * data-binds a layout and applies the stored size, background, animation and touch settings, and
 * it does this once. show inflates on first use, dims the activity window to alpha, then shows the
 * popup as a drop-down when an anchor is set, or at gravity inside parentView otherwise. dismiss
 * brings the activity window back to full opacity.
 */
package cn.seldenor.lpublic.other

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils

@SuppressLint("InflateParams")
class PopupWindow(iBean: IBean, activity: Activity) : android.widget.PopupWindow(activity) {

    var bean: IBean? = iBean
    var activity: Activity? = activity

    /**
     * Zero means no explicit layout, so inflate falls back to the bean's layout.
     */
    var layoutId: Int? = 0

    /**
     * Optional param
     */
    var popupWidth: Int? = ViewGroup.LayoutParams.MATCH_PARENT
    var popupHeight: Int? = ViewGroup.LayoutParams.WRAP_CONTENT
    var popupBackground: Drawable = ColorDrawable(Color.TRANSPARENT)
    var animStyle: Int? = -1
    var touchable: Boolean? = true
    var outsideTouchable: Boolean? = false
    var gravity: Int? = Gravity.BOTTOM

    var xOffset: Int? = 0
    var yOffset: Int? = 0
    /**
     * Defaults to the activity's decor view and is used by showAtLocation only when no anchor is
     * set.
     */
    var parentView: View? = activity.window.decorView
    var anchorView: View? = null
    /**
     * Alpha applied to the whole activity window while the popup is shown; 1f leaves it undimmed.
     */
    var alpha: Float? = 1f

    /**
     * holder
     */
    var inflated: Boolean = false
    var popupContentView: View? = null

    /**
     * build
     */

    fun withLayoutId(layout: Int): android.widget.PopupWindow {
        this.layoutId = layout
        return this
    }

    fun withWidth(width: Int): android.widget.PopupWindow {
        this.popupWidth = width
        return this
    }

    fun withHeight(height: Int): android.widget.PopupWindow {
        this.popupHeight = height
        return this
    }

    fun withBackground(drawable: Drawable): android.widget.PopupWindow {
        this.popupBackground = drawable
        return this
    }

    fun withAnimStyle(animStyle: Int): android.widget.PopupWindow {
        this.animStyle = animStyle
        return this
    }

    fun withTouchable(touchable: Boolean): android.widget.PopupWindow {
        this.touchable = touchable
        return this
    }

    /**
     * anchor,container +
     * gravity,xOffset,yOffset
     */

    fun withAnchor(anchor: View): android.widget.PopupWindow {
        this.anchorView = anchor
        return this
    }

    fun withContainer(container: View): android.widget.PopupWindow {
        this.parentView = container
        return this
    }

    fun withGravity(gravity: Int): android.widget.PopupWindow {
        this.gravity = gravity
        return this
    }

    fun withOffset(xOffset: Int, yOffset: Int): android.widget.PopupWindow {
        this.xOffset = xOffset
        this.yOffset = yOffset
        return this
    }

    fun withBackgroundAlpha(alpha: Float): android.widget.PopupWindow {
        this.alpha = alpha
        return this
    }


    /**
     * Changes the alpha of the activity window rather than the popup, and assigns the attributes
     * back so the change takes effect.
     */
    fun dimBackground(activity: Activity, alpha: Float) {
        activity.window.let { window ->
            val params = window.attributes
            params.alpha = alpha
            window.attributes = params
        }
    }

    /**
     * @return measured width and height of the content view
     */
    fun measureContent(): IntArray {
        // A spec of 0 on both axes is MeasureSpec.UNSPECIFIED, so the content reports its natural
        // size; inflate must have run first so that popupContentView is set.
        popupContentView!!.measure(0, 0)
        return intArrayOf(popupContentView!!.measuredWidth, popupContentView!!.measuredHeight)
    }

    fun inflate(): android.widget.PopupWindow {// inflates the content only once
        // Once inflated is true this block is skipped, so settings changed through the with*
        // methods afterwards are not applied to the window.
        if (!inflated) {
            // With the default layoutId of 0, takeIf yields null and the bean's getLayout is used;
            // inflating with no parent and attach false leaves the root free to become the popup's
            // content.
            val contentView: View =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    layoutId?.takeIf { it != 0 } ?: bean!!.getLayout(),
                    null,
                    false
                ).run {
                    // Binds the bean to the layout under the variable id the bean reports, so the
                    // layout's expressions read from it.
                    this.setVariable(bean!!.getVariableId(), bean)
                    root
                }
            this.popupContentView = contentView
            setContentView(contentView)
            setWidth(popupWidth!!)
            setHeight(popupHeight!!)
            setBackgroundDrawable(popupBackground)
            setAnimationStyle(animStyle!!)
            // Focus is turned off whatever the builder settings are.
            setFocusable(false)
            setTouchable(touchable!!)
            setOutsideTouchable(touchable!!)
            this.inflated = true
        }
        return this
    }

    fun show() {
        if (inflated) {
            this.dimBackground(activity!!, alpha!!)
            if (Logutils.isLogEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + android.widget.PopupWindow::class.simpleName, "-----$anchorView")
            }
            // An anchor takes priority over parentView and gravity; xOffset and yOffset apply to
            // whichever branch runs.
            anchorView?.run {
                showAsDropDown(this, xOffset!!, yOffset!!)
            } ?: run {
                showAtLocation(parentView, gravity!!, xOffset!!, yOffset!!)
            }
        } else {
            // inflate sets inflated, so the recursive call takes the first branch and recurses
            // only once.
            inflate()//lazy
            show()
        }
    }

    override fun dismiss() {
        // Restores full opacity whatever alpha show used.
        this.dimBackground(activity!!, 1f)
        super.dismiss()
    }

    /**
     * getter
     */
    override fun getContentView(): View? {
        // Returns the inflated view, or null before inflate has run.
        return popupContentView
    }

    // Setter-style names some callers use for the same settings as the with* builders above.
    @JvmName("setAnchorViewTo")
    fun setAnchorView(anchor: View) = withAnchor(anchor)
    fun setGravity(gravity: Int) = withGravity(gravity)
    /**
     * Keeps the current xOffset, or uses 0 if it is null.
     */
    fun setYOffset(yOffset: Int) = withOffset(xOffset ?: 0, yOffset)
    fun setPopupHeight(height: Int) = withHeight(height)
    fun setBgAlpha(alpha: Float) = withBackgroundAlpha(alpha)

}

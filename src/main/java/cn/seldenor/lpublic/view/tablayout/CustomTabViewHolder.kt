/*
 * Wraps one inflated tab layout, creates a TabLayout.Tab whose custom view is that layout, and
 * caches child views by id so repeated lookups skip findViewById. The tab is only created here,
 * and the caller adds it to a TabLayout, for example through CustomTabLayout.addTabViewHolder.
 * Most setters look up a view through findView, do nothing when it is missing or of another type,
 * and return the holder so calls can be chained.
 */
package cn.seldenor.lpublic.view.tablayout

import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

class CustomTabViewHolder(
    val itemView: View,
    tabLayout: TabLayout,
    viewSize: Int = 0
) {

    val tab: TabLayout.Tab

    /**
     * A viewSize of zero or less uses SparseArray's default capacity; otherwise viewSize sets the
     * starting capacity, which still grows as more ids are cached.
     */
    private val viewCache: SparseArray<View> = if (viewSize <= 0) SparseArray() else SparseArray(viewSize)

    init {
        tab = tabLayout.newTab().also {
            it.customView = itemView
        }
    }

    companion object {

        @JvmStatic
        fun createHolder(
            viewGroup: TabLayout,
            @LayoutRes resId: Int,
            viewSize: Int = 5
        ): CustomTabViewHolder {
            // Passing the TabLayout as parent with attachToRoot false gives the root view its
            // layout params without adding it, because the tab later attaches it as its custom
            // view.
            val itemView: View = LayoutInflater.from(viewGroup.context)
                .inflate(resId, viewGroup, false)
            return CustomTabViewHolder(itemView, viewGroup, viewSize)
        }

    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(@IdRes viewId: Int): T? {
        var view: View? = viewCache.get(viewId)
        // An id that is not found in itemView is stored as null, so it is searched for again on
        // every later call.
        if (view == null) {
            view = itemView.findViewById<View>(viewId)
            viewCache.put(viewId, view)
        }
        // A view of the wrong type gives null rather than a ClassCastException.
        return view as? T
    }

    fun setImage(@IdRes viewId: Int, @DrawableRes drawableId: Int): CustomTabViewHolder {
        findView<ImageView>(viewId)?.setImageResource(drawableId)
        return this
    }

    fun setTextRes(@IdRes viewId: Int, @StringRes strId: Int): CustomTabViewHolder {
        findView<TextView>(viewId)?.setText(strId)
        return this
    }

    fun setText(@IdRes viewId: Int, text: CharSequence? = ""): CustomTabViewHolder {
        findView<TextView>(viewId)?.text = text ?: ""
        return this
    }

    fun setTextString(@IdRes viewId: Int, text: String? = ""): CustomTabViewHolder {
        findView<TextView>(viewId)?.text = text ?: ""
        return this
    }

    fun setTextColorRes(@IdRes viewId: Int, @ColorRes colorId: Int): CustomTabViewHolder {
        findView<TextView>(viewId)?.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        return this
    }

    fun setTextSize(@IdRes viewId: Int, textSize: Float): CustomTabViewHolder {
        // The size is read as scaled pixels (sp).
        findView<TextView>(viewId)?.textSize = textSize
        return this
    }

    fun setBoldText(@IdRes viewId: Int, s: Boolean): CustomTabViewHolder {
        val textView = findView<View>(viewId) as TextView
        if (s) {
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
        return this
    }

    fun setBold(@IdRes viewId: Int, bold: Boolean): CustomTabViewHolder {
        if (bold) {
            findView<TextView>(viewId)?.setTypeface(null, Typeface.BOLD)
        } else {
            findView<TextView>(viewId)?.setTypeface(null, Typeface.NORMAL)
        }
        return this
    }

    fun setVisible(@IdRes viewId: Int, isVisibility: Boolean): CustomTabViewHolder {
        // Hiding uses GONE, so the view also gives up its space in the tab.
        findView<View>(viewId)?.visibility = if (isVisibility) View.VISIBLE else View.GONE
        return this
    }
}

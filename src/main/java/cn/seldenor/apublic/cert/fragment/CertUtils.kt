/*
 * Shows or hides a view inside a GridLayout: hiding sets GONE and a column span of zero, showing
 * restores VISIBLE with a span of one.
 */
package cn.seldenor.apublic.cert.fragment

import android.view.View
import android.widget.GridLayout

val View.isCertPicVisible : Boolean get() = visibility == View.VISIBLE

/** The name CertAuthTwoFragment calls setCertPicVisible by. */
fun View.setVisible(value: Boolean) = setCertPicVisible(value)

fun View.setCertPicVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
    (layoutParams as GridLayout.LayoutParams).run {
        columnSpec = GridLayout.spec(
            GridLayout.UNDEFINED,
            if (value) 1 else 0
        )
        // Reassigning layoutParams makes the view apply the changed column spec.
        layoutParams = this
    }
}

/*
 * Test screen where scrolling a collapsing app bar narrows a scroll view's side margins and
 * changes the bar's alpha, and where a QR code bill dialog opens on first creation.
 */
package cn.seldenor.mhalou

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import cn.seldenor.order.dialog.QrCodeBillDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.absoluteValue
import kotlin.math.round

class TestActivity : AppCompatActivity() {

    var nestedScrollView: NestedScrollView? = null
    var appBarLayout: AppBarLayout? = null
    var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var layoutParams: CoordinatorLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.halou_ceshi)
        nestedScrollView = findViewById(R.id.nestScrollView)
        appBarLayout = findViewById(R.id.appBar)
        collapsingToolbarLayout = findViewById(R.id.collapseActionView)
        // The cast requires the scroll view's parent to be a CoordinatorLayout; the view starts
        // with 30-pixel margins on the left, right and bottom.
        layoutParams = nestedScrollView?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams?.setMargins(30, 0, 30, 30)
        nestedScrollView?.layoutParams = layoutParams

        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            // Horizontal margin shrinks from 30 as the bar collapses (offset is negative)
            val v = round(30f / layout.totalScrollRange * offset + 30.0).toInt()
            // With a scroll range of 300 and an offset of -150, v = round(-15 + 30) = 15, and full
            // collapse gives 0; the bottom margin is kept.
            layoutParams!!.setMargins(v, 0, v, layoutParams!!.bottomMargin)
            nestedScrollView!!.layoutParams = layoutParams
            // At offset 0 this branch is skipped, so alpha keeps the last value set rather than
            // resetting.
            if (offset.absoluteValue > 0) {
                layout.alpha = offset.absoluteValue.toFloat() / layout.totalScrollRange
                // mutate() stops the alpha change from reaching other views that share this
                // drawable's state.
                nestedScrollView!!.background.mutate().alpha = 0
            }
        })

        // This runs only on first creation, so a recreated activity does not add a second dialog
        // on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            QrCodeBillDialog().show(supportFragmentManager, QrCodeBillDialog::class.java.simpleName)
        }
    }
}

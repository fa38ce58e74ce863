/*
 * Narrows a scroll view's side margins and fades in the app bar as the bar collapses, and shows a
 * QR bill dialog when first created.
 */
package cn.seldenor.mspecially

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import cn.seldenor.order.dialog.QrCodeBillDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class TestActivity : AppCompatActivity() {

    var nestScrollView: NestedScrollView? = null
    var appBar: AppBarLayout? = null
    var collapsingToolbar: CollapsingToolbarLayout? = null
    private var layoutParams: CoordinatorLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.specially_ceshi)

        nestScrollView = findViewById(R.id.nestScrollView)
        appBar = findViewById(R.id.appBar)
        collapsingToolbar = findViewById(R.id.collapseActionView)

        // The cast assumes the scroll view sits in a CoordinatorLayout; margins start at 30 on the
        // sides and bottom.
        layoutParams = nestScrollView?.layoutParams as CoordinatorLayout.LayoutParams
        // Starting margins are 30 left, right and bottom. The offset listener keeps the bottom
        // margin.
        layoutParams?.setMargins(30, 0, 30, 30)
        nestScrollView?.layoutParams = layoutParams
        appBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val roundMarginLeft = Math.rint(30f / appBarLayout.totalScrollRange * verticalOffset + 30.0).toInt()
            layoutParams!!.setMargins(roundMarginLeft, 0, roundMarginLeft, layoutParams!!.bottomMargin)
            nestScrollView!!.layoutParams = layoutParams
            if (abs(verticalOffset) > 0) {
                // Alpha is the collapsed fraction, 0.5 at offset -150 of 300; fully expanded,
                // offset 0 skips this block.
                appBarLayout.alpha = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
                // mutate() gives this view its own drawable state, so clearing the alpha leaves
                // other users of the same background unchanged.
                nestScrollView!!.background.mutate().alpha = 0
            }
        }
        // Skipped on recreation, when the fragment manager restores any dialog already shown.
        if (savedInstanceState == null) {
            QrCodeBillDialog().show(supportFragmentManager, QrCodeBillDialog::class.java.simpleName)
        }
    }
}

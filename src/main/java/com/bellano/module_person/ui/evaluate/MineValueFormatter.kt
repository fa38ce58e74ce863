/*
 * Adapts a Kotlin lambda into an MPAndroidChart ValueFormatter, so each axis label comes from that
 * function.
 */
package com.bellano.module_person.ui.evaluate

import com.github.mikephil.charting.formatter.ValueFormatter

class MineValueFormatter(private  val formatter: (Float) -> String) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return formatter(value)
    }
}

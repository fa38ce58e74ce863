/*
 * Composable holder that draws its fixed string as a Text in a BoxScope, using the caller's
 * modifier.
 */
package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 显示普通文本 */
internal class MonthlyCardText(private val text: String) {
    @Composable
    fun BoxScope.showText(modifier: Modifier) {
        Text(text = text, modifier = modifier)
    }
}

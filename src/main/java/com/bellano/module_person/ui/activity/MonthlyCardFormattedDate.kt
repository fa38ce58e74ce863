/*
 * Shows the expiry date of the selected monthly card. It parses the given yyyy-MM-dd string, using
 * the current time if parsing fails, reads the plan from the shared state, and adds the plan's
 * month count at 31 days each. If no plan is read, the text is empty.
 */
package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution

import java.text.SimpleDateFormat
import java.util.Locale

/** 展示格式化的日期 */
internal class MonthlyCardFormattedDate(
    private val date: String,
    private val state: MutableState<MonthlyCardSolution>
) {
    @Composable
    fun BoxScope.showFormattedDate(modifier: Modifier) {
        val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
        val parseTime = runCatching { dateFormat.parse(date)?.time }.getOrNull()
        val dateOfUse = parseTime ?: System.currentTimeMillis()
        val data = PersonalMonthlyCardActivity.readSolutionState(state)

        // For month = 3 this adds 3 × 31 × 86,400,000 ms, which is 93 days; the Long literal makes
        // the product a Long.
        Text(text = data?.run {
            // 当前类型月卡的使用过期日期，每月按31天计算
            dateFormat.format(dateOfUse + month * 31 * 86400000L)
        } ?: "", modifier = modifier)
    }
}

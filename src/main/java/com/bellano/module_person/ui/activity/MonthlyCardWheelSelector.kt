/*
 * Draws the row that opens the month picker. It holds the same MutableState of the chosen plan
 * that the other monthly-card pieces read. The row lays out the plan's wheel text, or a prompt
 * when nothing is chosen, next to a right arrow. Both are centred vertically and start-aligned
 * within the caller's modifier.
 */
package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution

import com.bellano.module_person.R

/** 展示滚轮选择Row */
internal class MonthlyCardWheelSelector(
    private val state: MutableState<MonthlyCardSolution>
) {
    @Composable
    fun BoxScope.showWheelSelector(modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val data = PersonalMonthlyCardActivity.readSolutionState(state)
            // When no plan is read, a placeholder asking the user to choose a number of months is
            // shown.
            Text(text = data?.wheelText ?: "请选择月数")
            // The arrow is decorative, so it has no content description and sits 10 dp after the
            // text.
            Icon(
                painter = painterResource(R.mipmap.icon_arrow_r),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(16.dp)
            )
        }
    }
}

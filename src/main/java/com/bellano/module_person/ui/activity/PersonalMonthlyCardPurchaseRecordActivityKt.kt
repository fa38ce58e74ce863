/*
 * Draws one purchase-record row in Compose, with the record's text and creation time stacked on
 * the left and the price and a fixed label on the right. A Box overlays both columns and a bottom
 * divider, so each child places itself through its own alignment rather than a Row.
 */
package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardPurchaseRecord

/**
 * The default record built with only payCode 1 lets the preview render without real data.
 */
@Composable
@Preview(showBackground = true)
fun MonthlyCardPurchaseRecordItem(record: MonthlyCardPurchaseRecord = MonthlyCardPurchaseRecord(payCode = 1)) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = record.text, modifier = Modifier.padding(top = 10.dp))
            Text(
                text = record.createdAt,
                modifier = Modifier.padding(vertical = 10.dp),
                color = Color.DarkGray, fontSize = 12.sp
            )
        }

        // CenterEnd centres this column vertically within the Box, whose height mostly comes from
        // the left column, so the two columns line up whatever their text heights.
        Column(
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // payPrice is shown to one decimal after a currency sign, so 3.14 gives "￥3.1" and 12
            // gives "￥12.0", using the device's default locale for the separator.
            Text(
                text = "￥${String.format("%.1f",record.payPrice)}",
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "余额",
                modifier = Modifier.padding(vertical = 10.dp),
                color = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color),
                fontSize = 12.sp
            )
        }

        // The start padding makes the divider begin at the same inset as the left text, and
        // BottomCenter pins it under both columns.
        HorizontalDivider(modifier = Modifier.padding(start = 15.dp).align(Alignment.BottomCenter))
    }

}

package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

val monthlyCardJsonTemplate = """{
  "cityCode": 0,
  "createdAt": "",
  "deptId": 0,
  "id": 0,
  "month": 0,
  "name": "",
  "price": 0,
  "tenantId": 0,
  "updatedAt": ""
}
"""

@Preview(showBackground = true)
@Composable
fun PayChannelPreview() {
    Column {
        // Every PayChannel entry is stacked in one column, so a newly added channel appears in
        // this preview.
        PayChannel.entries.forEach { channel ->
            channel.Item()
        }
    }
}

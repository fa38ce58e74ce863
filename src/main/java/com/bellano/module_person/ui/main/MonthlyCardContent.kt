package com.bellano.module_person.ui.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bellano.module_person.R
import com.bellano.module_person.ui.activity.PersonalMonthlyCardActivity
import com.google.gson.JsonObject

/**
 * The month card row of the hub's top item: the card's name and, once bought (status 2), its
 * expiry date, else the call to buy one. A tap opens the month card screen with the service type
 * and the card's state, the extras that screen reads.
 */
@Composable
fun MonthlyCardContent(
    interactionSource: MutableInteractionSource,
    context: Context,
    monthlyCardEntity: JsonObject?,
    serviceType: Int
) {
    // A missing or non-primitive value reads as null, like a card that was never bought.
    val status = runCatching { monthlyCardEntity?.get("status")?.asInt }.getOrNull()
    val expirationDate = runCatching { monthlyCardEntity?.get("expirationDate")?.asString }.getOrNull().orEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                context.startActivity(Intent(context, PersonalMonthlyCardActivity::class.java).apply {
                    putExtra("serviceType", serviceType)
                    monthlyCardEntity?.let { putExtra("monthlyCardStatus", it.toString()) }
                })
            }
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.person_monthly_card), fontWeight = FontWeight.Bold)
        Text(
            text = if (status == 2) {
                stringResource(R.string.person_expiration_time) + "：" + expirationDate
            } else {
                stringResource(R.string.person_purchase_a_monthly_pass)
            }
        )
    }
}

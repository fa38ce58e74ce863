/*
 * Draws a purchase bar with the selected plan's price on the left and a buy button on the right.
 * The class reads shared Compose states for the chosen plan and pay channel, so the price text
 * recomposes when the selection changes. The click handler reads the latest choice at click time.
 * With a plan chosen, a click starts the activity's payMonthlyCard in the activity's lifecycle
 * scope with the stored user id; with no plan, it only shows a toast.
 */
package com.bellano.module_person.ui.activity

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.R
import kotlinx.coroutines.launch

/**
 * The caller owns both states, and this class only reads them; serviceType is passed through
 * unchanged to the payment call.
 */
class PurchaseBarContent(
    private val selectedPurchaseMonth: MutableState<MonthlyCardSolution?>,
    private val activity: PersonalMonthlyCardActivity,
    private val serviceType: Int,
    private val selectedPayChannel: MutableState<PayChannel>
) {
    @Composable
    fun renderPurchaseBar() {
        // Purchase Bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The price is shown with one decimal through String.format, which uses the default
            // locale, so a price of 19.99 reads "￥ 20.0". With no plan selected, it reads "￥ --".
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 10.dp),
                text = "￥ ${
                    selectedPurchaseMonth.value?.let { solution ->
                        String.format("%.1f", solution.price)
                    } ?: "--"
                }",
                color = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color),
                fontSize = 14.sp
            )
            // LocalContext can only be read during composition, so it is captured here for use
            // inside the click lambda.
            val context = LocalContext.current
            Button(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color),
                ),
                shape = RoundedCornerShape(16.dp),
                onClick = {

                    onPurchaseClick(
                        this,
                        selectedPurchaseMonth,
                        activity,
                        serviceType,
                        selectedPayChannel,
                        context
                    )
                }
            ) {
                Text(text = stringResource(R.string.person_purchase_a_monthly_pass))
            }
        }

    }

    private fun onPurchaseClick(
        boxScope: BoxScope,
        selectedPurchaseMonth: MutableState<MonthlyCardSolution?>,
        activity: PersonalMonthlyCardActivity,
        serviceType: Int,
        selectedPayChannel: MutableState<PayChannel>,
        context: Context
    ) {
        // The state is read once per click, so the plan that is checked for null is the same one
        // sent to payment.
        val solution = selectedPurchaseMonth.value

        if (solution != null) {
            // The uid comes from shared preferences with 0L passed as the default, so a missing
            // entry sends user id 0.
            val uid = SharePreferenceUtils.getValue(activity.application, "uid", 0L) as Long

            // lifecycleScope cancels the payment coroutine if the activity is destroyed before it
            // finishes.
            activity.lifecycleScope.launch {
                // Call purchase monthly card function
                activity.payMonthlyCard(
                    solution = solution,
                    currentType = serviceType,
                    userId = uid,
                    selectedPayChannel = selectedPayChannel,
                    context = context
                )
            }
        } else {
            // Handle case where no package is selected
            Toast.makeText(context, "请选择购买套餐", Toast.LENGTH_SHORT).show()
        }
    }
}

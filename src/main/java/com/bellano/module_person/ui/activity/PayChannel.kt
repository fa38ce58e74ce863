/*
 * Lists the payment channels, each with a title string and an icon, and draws each channel as a
 * selectable list row.
 */
package com.bellano.module_person.ui.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellano.module_person.R

/**
 * The ways a month card can be paid; PersonalMonthlyCardPayment sends 1, 2 and 4 for them.
 */
enum class PayChannel(@StringRes val title: Int, @DrawableRes val icon: Int) {
    /**
     * The WeChat and Alipay icons come from the shared library module's resources, while the
     * wallet icon comes from this module's.
     */
    WECHAT(R.string.person_weChat, cn.seldenor.lpublic.R.mipmap.icon_weixinpay_s),
    ALIPAY(R.string.person_alipay, cn.seldenor.lpublic.R.mipmap.icon_alipay_s),
    WALLET(R.string.person_balance, R.mipmap.balance_big);

    /** One row of the payment list: icon, name and whether it is the chosen channel. */
    @Composable
    fun Item(onClick: () -> Unit = {}, selected: Boolean = false, modifier: Modifier = Modifier) {
        // The row's click and the radio button's click call the same onClick, so a tap anywhere on
        // the row selects the channel.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is no content description because the title next to the icon already names the
            // channel.
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) takes up the leftover width, which pushes the radio button to the end of
            // the row.
            Text(text = stringResource(title), modifier = Modifier.padding(start = 10.dp).weight(1f))
            RadioButton(selected = selected, onClick = onClick)
        }
    }
}

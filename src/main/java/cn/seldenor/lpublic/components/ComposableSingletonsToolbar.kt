/*
 * Holds a toolbar back icon as one composable lambda that every caller shares.
 */
package cn.seldenor.lpublic.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cn.seldenor.lpublic.R

/**
 * Has no content description, so the enclosing button must supply one.
 */
internal val toolbarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.mipmap.icon_return_w),
        contentDescription = null
    )
}

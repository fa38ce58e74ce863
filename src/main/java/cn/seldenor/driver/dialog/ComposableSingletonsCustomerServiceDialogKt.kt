/*
 * Holds one shared empty BoxScope composable lambda, created once with the object.
 */
package cn.seldenor.driver.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomerServiceDialogKt {

    val `lambda-1`: @Composable (BoxScope.() -> Unit) = @Composable { }

}

/*
 * Holds composable lambdas as single shared instances: an empty BoxScope block, plus two 24dp
 * images, where lambda2 draws icon_navigation and lambda3 draws icon_order_tel.
 */
package cn.seldenor.mhalou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.seldenor.order.R

/**
 * HalouRunningOrdersActivity 中复用的 Compose 内容
 */
internal object ComposableSingletonsHalouRunningOrdersActivityKt {
  // 空的 Toolbar 内容
  val lambda1: @Composable BoxScope.() -> Unit = {}

  /**
   * A null contentDescription marks each image as decorative, so accessibility services skip it.
   */
  val lambda2: @Composable () -> Unit = {
      Image(
          painter = painterResource(id = R.mipmap.icon_navigation),
          contentDescription = null,
          modifier = Modifier.size(24.dp)
      )
  }

  val lambda3: @Composable () -> Unit = {
      Image(
          painter = painterResource(id = R.mipmap.icon_order_tel),
          contentDescription = null,
          modifier = Modifier.size(24.dp)
      )
  }
}

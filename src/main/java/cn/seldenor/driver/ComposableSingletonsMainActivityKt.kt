/*
 * A shared composable lambda that only renders MainContent.
 */
package cn.seldenor.driver

import androidx.compose.runtime.Composable

val ComposableSingletonsMainActivityKt: @Composable () -> Unit = { MainContent() }

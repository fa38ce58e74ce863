/*
 * Lets a composable content type report which operation of type T was confirmed.
 */
package cn.seldenor.lpublic.components

import cn.seldenor.lpublic.compose.ComposeContent

abstract class OperationCallback<T> : ComposeContent {
    abstract fun onOperationConfirmed(operation: T)
}

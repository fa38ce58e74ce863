/*
 * Content backed by a mutable state flow; composables read it through collectState(), which turns
 * each flow update into Compose state.
 */
package com.bellano.module_person.ui.car

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 可选内容。
 */
interface SelectableContent<T> {

    // 真实数据流
    val stream: MutableStateFlow<T>

    // 选中状态
    @Composable
    fun collectState(): State<T> = stream.collectAsState()

    fun select()
}

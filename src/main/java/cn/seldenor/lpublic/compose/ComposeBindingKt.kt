/*
 * Lets a data-binding layout fill a ComposeView through the android:composeContent attribute by
 * drawing the given ComposeContent.
 */
@file:JvmName("ComposeBindingKt")

package cn.seldenor.lpublic.compose

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:composeContent")
fun setComposeContent(view: ComposeView, content: ComposeContent) {
    view.setContent {
        content.Content()
    }
}

/*
 * Resolves a ViewModel of type T in a composable. When the context is a ComponentActivity it uses
 * the activity's own store and creation extras, so all composables in that activity share one
 * instance. Otherwise it uses the nearest LocalViewModelStoreOwner.
 */
@file:JvmName("ViewmodelKt")

package cn.seldenor.driver.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> currentViewModel(): T {
    val context = LocalContext.current
    val viewModel: T? = when {
        context is ComponentActivity -> {
            viewModel<T>(
                viewModelStoreOwner = context,
                factory = null,
                extras = context.defaultViewModelCreationExtras
            )
        }

        else -> null
    }
    // Reached only when the context is not a ComponentActivity; it fails with an error if no owner
    // is provided.
    return viewModel ?: viewModel<T>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
}

package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas as singletons so the same instance is reused across compositions.
 */
object ComposableSingletonsPersonalMonthlyCardPurchaseRecordActivity {
    /**
     * A shared no-op lambda leaves the toolbar slot empty without allocating per use.
     */
    @JvmField
    val toolbarLambda: @Composable() BoxScope.() -> Unit = @Composable {}
}

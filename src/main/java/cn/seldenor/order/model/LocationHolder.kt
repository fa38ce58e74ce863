/*
 * Exposes the latest device location, which is null until one is known.
 */
package cn.seldenor.order.model

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

interface LocationHolder {
    val locationFlow: StateFlow<Location?>
}

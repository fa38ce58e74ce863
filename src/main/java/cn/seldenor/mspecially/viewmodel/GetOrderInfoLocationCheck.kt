/*
 * Reports whether a location is available, returning true for any non-null Location.
 */
package cn.seldenor.mspecially.viewmodel

import android.location.Location

private class GetOrderInfoLocationCheck {
    suspend operator fun invoke(location: Location?): Boolean {
        return location != null
    }
}

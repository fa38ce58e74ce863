/*
 * Reacts to a new location by caching a truncated city code in shared preferences and, when the
 * stored car status is 1, copying the stored service type into the service's messageType.
 */
package cn.seldenor.lpublic.other

import android.location.Location

import cn.seldenor.lpublic.config.getCarStatusKey
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * WebSocketService 内嵌的位置更新处理器
 */
class WebSocketServiceLocationUpdate(private val service: WebSocketService) {
    suspend fun update(location: Location) {
        val adCode = location.extras?.getString("adcode", "") ?: ""
        if (adCode.isNotEmpty() && adCode.length > 4) {
            // Keeps the first four characters and appends "00", e.g. "110105" becomes "110100";
            // codes of four characters or fewer are not stored.
            val code = adCode.substring(0, 4) + "00"
            SharePreferenceUtils.putValue(service.baseApplication, "citycodenew", code)
        }

        if (1 == SharePreferenceUtils.getValue(
                service.baseApplication,
                getCarStatusKey(),
                0
            )
        ) {
            if (SharePreferenceUtils.getValue(
                    service.baseApplication,
                    getServiceTypeKey(),
                    2
                ) != null
            ) {
                // The preference is read again and converted through its string form, so a stored
                // value that is not numeric throws NumberFormatException.
                service.messageType = SharePreferenceUtils.getValue(
                    service.baseApplication,
                    getServiceTypeKey(),
                    2
                ).toString().toInt()
            }
        }
    }
}

/*
 * Calls the view model's logLogin on each invocation unless the loginLog preference reads true.
 * LoginLogObserver writes that flag after a successful upload.
 */
package cn.seldenor.driver.viewmodel

import android.location.Location

import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * @depiction: 定位更新时，若尚未上传登录日志则上传
 */
class LoginLogCheck(private val model: MainViewModel) {
    suspend operator fun invoke(location: Location) {
        // The stored value is converted to text and parsed, so only "true", in any letter case,
        // counts as uploaded, and a missing value falls back to false.
        if (!(SharePreferenceUtils.getValue(
                model.application,
                "loginLog",
                false
            ).toString()
                .toBoolean())
        ) {
            model.logLogin()
        }
    }
}

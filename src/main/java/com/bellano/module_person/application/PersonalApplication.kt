/*
 * Runs the module's startup: after the base class starts, the sharing SDK setup in UmInitConfig
 * runs only when the stored isChoose preference reads true.
 */
package com.bellano.module_person.application

import android.util.Log
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.annotations.ModuleSpec
import com.bellano.module_person.utils.UmInitConfig

@ModuleSpec
class PersonalApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The stored value is turned into a string and parsed, so anything but "true", ignoring
        // case, skips the setup.
        if (SharePreferenceUtils.getValue(this, "isChoose", false).toString().toBoolean()) {
            if (Logutils.isLogEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "----------初始化友盟分享-------")
            }
            val cfg = UmInitConfig()
            cfg.initSdk(applicationContext)
        }
    }
}

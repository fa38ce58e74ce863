/*
 * Configures the Umeng SDK: preInitSdk passes the app key and the "Umeng" channel early, and
 * initSdk passes them again for a phone device, then sets the WeChat and QQ Zone keys and the QQ
 * file-provider authority that UmengUtil's login and share calls use.
 */
package com.bellano.module_person.utils

import android.content.Context

import cn.seldenor.lpublic.Constants

import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UmInitConfig {

    fun initSdk(context: Context) {
        UMConfigure.init(context,Constants.projectId,"Umeng",UMConfigure.DEVICE_TYPE_PHONE,"")
        PlatformConfig.setWeixin(Constants.wxAppId, Constants.wxAppSecret)
        PlatformConfig.setQQZone(Constants.numericCode.toString(), Constants.secretToken)
        PlatformConfig.setQQFileProvider(Constants.fileProviderAuthority)
    }

    fun preInitSdk(context: Context) {
        UMConfigure.preInit(context, Constants.projectId,"Umeng")
    }

}

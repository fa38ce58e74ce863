/*
 * Connects the app to the cloud push service and to the AliHa remote logging and crash adapter.
 * registerCloudPush registers the device, and bindUserAccount ties a user name to it as an
 * account. On success, both store the service's deviceId under the DeviceId preference; failures
 * are only logged. initAliyunLog fills an AliHaConfig from Constants and the stored userPhone
 * value, adds the tlog and crash-reporter plugins before starting, raises the level to verbose,
 * then pulls log tasks. updateUserNick2 replaces the user nick on that same adapter.
 */
package cn.seldenor.lpublic.util.websocket

import android.app.Application
import android.content.Context
import android.util.Log

import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils

import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.common.util.AppInfoUtil
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.taobao.tao.log.task.PullTask

/**
 * 将 userName 绑定为推送账号，成功后保存 DeviceId
 * @param context
 * @param userName
 */
fun bindUserAccount(context: Context, userName: String) {
    val mCloudPushService = PushServiceFactory.getCloudPushService()
    // The callback runs when the service answers, so DeviceId is written only after a reported
    // success.
    mCloudPushService.bindAccount(userName, object :
        CommonCallback {
        override fun onSuccess(response: String) {
            Log.d(
                "MyMessageReceiver",
                "init bindAccount success : " + mCloudPushService.deviceId + "-----" + response
            )
            SharePreferenceUtils.putValue(
                context,
                "DeviceId",
                mCloudPushService.deviceId
            )


        }

        override fun onFailed(errorCode: String, errorMsg: String) {
            // Bind failures are logged only when Logutils.enabled is set, whereas registration
            // failures below are always logged.
            if (Logutils.enabled)
                Log.d(
                    "GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName,
                    "MyMessageReceiver bind account error: $errorCode - $errorMsg"
                )


        }
    })
}

fun Application.initAliyunLog(){
    // 初始化 阿里云log
    if (Logutils.enabled)
        Log.e("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "初始化 阿里云log")
    val config = AliHaConfig()
    config.appKey = Constants.appId;
    config.appVersion = AppInfoUtil.getAppVersionName(this) // app版本
    config.appSecret = Constants.appKey
    config.channel =
        Constants.packageName // 渠道，用于标识应用分发渠道
    // The nick comes from the stored userPhone value, converted with toString. updateUserNick2 can
    // replace it after start.
    config.userNick = SharePreferenceUtils.getValue(
        this,
        "userPhone",
        ""
    ).toString() // 用于标识用户
    config.application = this
    config.context = this.applicationContext
    config.isAliyunos = false // 是否运行在阿里云系统上
    config.rsaPublicKey = Constants.publicKey

    // Plugins are added before start(config), so both are active when the adapter starts.
    AliHaAdapter.getInstance().addPlugin(Plugin.tlog) // 初始化日志插件
    AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter) // 初始化crash插件

    AliHaAdapter.getInstance().openDebug(true)
    AliHaAdapter.getInstance().start(config)

    // 可在程序中动态更改日志级别。
    // 支持的日志级别: VERBOSE、DEBUG、INFO、WARNING、ERROR、FETAL、NONE。
    TLogService.updateLogLevel(TLogLevel.VERBOSE)
    // Pulls remote log tasks once the adapter and the tlog plugin have been started above.
    PullTask.getInstance().pull();
}

fun Application.registerCloudPush() {
    val mCloudPushService: CloudPushService = PushServiceFactory.getCloudPushService()
    mCloudPushService.register(this, object : CommonCallback {
        override fun onSuccess(response: String) {
            Log.d(
                "MyMessageReceiver",
                "init register success : " + mCloudPushService.deviceId + "---" + response
            )
            SharePreferenceUtils.putValue(
                this@registerCloudPush.applicationContext,
                "DeviceId",
                mCloudPushService.deviceId
            )
        }

        override fun onFailed(errorCode: String, errorMessage: String) {
            Log.d(
                "MyMessageReceiver",
                "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage"
            )
        }
    })
}

/** 上报阿里
 * 修改nick
 *
 * @param userName
 */
fun updateUserNick2(userName: String) {
    // Overrides the nick that initAliyunLog took from userPhone.
    AliHaAdapter.getInstance().updateUserNick(userName)
}

/*
 * Runs the app's startup chain. checkAppUpdate asks the server for update info and either stores
 * it and emits 4112, or moves on to requestSystemSettings. A settings reply that carries data
 * starts checkUserInfo and saves the settings locally. checkUserInfo emits 4096 on first install
 * and 259 when no user is stored; otherwise it logs into MQTT and loads the start ad, which emits
 * 4097. The UI learns each outcome only through eventCodes and reads the public fields after the
 * matching code, while prepareNext separately reports device info for the last stored user.
 */
package cn.seldenor.driver.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.setAutoFlag
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.network.RetryWithFunction
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.MobileInfoUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch
import om.yzcx.library_public.database.bean.ConfigBean
import org.apache.commons.lang3.StringUtils

class SplashViewModel : MainBaseViewModel() {
    /**
     * Starts at 0 and is only overwritten when the update reply carries a value.
     * CheckUpdate.isMandatory compares it with 1.
     */
    var whetherMandatoryUpdate = 0 //是否强制更新
    var downloadUrl = ""    //下载地址
    var appVersion = ""     //版本号
    var updatedInstructions = ""    //更新说明
    /**
     * These ad fields stay empty when the reply has no startAd, because each read falls back to
     * "". They are set before 4097 is emitted, so a listener reacting to that code already sees
     * them.
     */
    var imageUrl = ""               //广告 图url
    var adName = ""                  //广告名称
    var adUrl = ""                   //广告跳转地址

    /**
     * 启动准备：已登录过的用户上报登录日志
     */
    fun prepareNext() = loginLog()

    /**
     * 启动流程：先检测版本更新（有新版本时 4112 弹窗），无需更新时拉取系统配置并检测用户信息
     */
    suspend fun loadNext() = checkAppUpdate()

    /**
     * 请求启动广告图
     */
    fun loadStartAd() {
        // Unlike the other requests, this one has no retryWhen, so a failed ad request is not
        // resubscribed here.
        val observable = model.adverts
        observable.subscribe(object : BaseObserver<Results<AdvertingBean>>(eventCodes) {
            override fun onSuccess(t: Results<AdvertingBean>) {
                when (t.code) {
                    0 -> {
                        imageUrl = t.data?.startAd?.imageUrl ?: ""
                        adName = t.data?.startAd?.name ?: ""
                        adUrl = t.data?.startAd?.url ?: ""
                        eventCodes.tryEmit(4097)
                    }
                    // A failed ad reply still emits 4097 after the toast, so startup goes on
                    // without an ad and the ad fields keep their earlier values. Any code other
                    // than 0 or 1 emits nothing.
                    1 -> {
                        if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string
                                    .public_server_request_exception))
                        } else ToastSingleUtil.showToast(application, t.msg ?: "")
                        eventCodes.tryEmit(4097)
                    }
                }
            }
        })
    }

    /**
     * 系统设置
     */
    fun requestSystemSettings() {
        // The RetryWithFunction(3) passed to retryWhen decides whether the settings request is
        // resubscribed after an error.
        model.getSystemSettings()
                .retryWhen(RetryWithFunction(3))
                .subscribe(object : BaseObserver<Results<SystemSettings>>() {
                    override fun onSuccess(t: Results<SystemSettings>) {
                        when (t.code) {
                            0 -> {
                                // A success reply without data stops here, so neither
                                // checkUserInfo nor the settings write runs and no event is
                                // emitted.
                                if (t.data == null) return
                                // Both calls only launch coroutines, so the user check does not
                                // wait for the settings to be written.
                                checkUserInfo()

                                loadSystemSettings(t.data!!)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string
                                        .public_server_request_exception))
                                else ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })
    }

    /**
     * Copies the server settings into the single config row and into shared preferences. Each
     * missing group or field falls back to a fixed default, so every key written below always gets
     * a value.
     */
    private fun loadSystemSettings(data: SystemSettings){
        viewModelScope.launch {
            val configBeanDao = application.database.configDao()

            // The key 1314L is used both for the lookup and for a new ConfigBean, so there is one
            // config row that is updated in place.
            val query = application.database.configDao().query(1314L)
            val config = query ?: ConfigBean(1314L)

            // Each connection field falls back to its fixed default when
            // serverThirdConfigurationVO or that field is null.
            config.apply {
                redisHost = data.serverThirdConfigurationVO?.redisHost
                        ?: "redis.example"
                redisPassword = data.serverThirdConfigurationVO?.redisPassword ?: "REDIS_PASSWORD_PLACEHOLDER"
                redisPort = data.serverThirdConfigurationVO?.redisPort ?: "6379"
                socketHost = data.serverThirdConfigurationVO?.socketHost ?: "ws://socket.example"
                socketPort = data.serverThirdConfigurationVO?.socketPort ?: ":9099"
            }

            // The result of the query decides the DAO call: an existing row is updated, otherwise
            // the new bean is inserted.
            if (query != null) configBeanDao.update(config) else configBeanDao.insert(config)

            // The booking window defaults to 15 when the inter-city group or its field is missing.
            SharePreferenceUtils.putValue(application,"bookingDay", data.interCityConfigurationVO?.bookingDay ?: 15)

            SharePreferenceUtils.putValue(application,"driver_destination", data.specialVoiceConfigurationVO?.specialDriverDestination
                    ?: application.getString(cn.seldenor.order.R.string.order_end_of_the_trip))
            SharePreferenceUtils.putValue(application,"driver_out", data.specialVoiceConfigurationVO?.specialDriverOut
                    ?: application.getString(cn.seldenor.lpublic.R.string.public_start_taking_orders))
            // The second tips string is appended in every case, so the stored text always ends
            // with order_order_running_tips2, even when the server supplies its own reminder.
            SharePreferenceUtils.putValue(application,"driver_remind", (data.specialVoiceConfigurationVO?.specialDriverRemind
                    ?: application.getString(cn.seldenor.order.R.string.order_order_running_tips)) + application.getString(cn.seldenor.order.R.string.order_order_running_tips2))
            SharePreferenceUtils.putValue(application,"driver_collect", data.specialVoiceConfigurationVO?.specialDriverCollect
                    ?: application.getString(cn.seldenor.lpublic.R.string.public_stop_taking_orders))
            SharePreferenceUtils.putValue(application,"driver_get_on", data.specialVoiceConfigurationVO?.specialDriverGetOn
                    ?: application.getString(cn.seldenor.order.R.string.order_confirm_passenger_is_on_board))
            SharePreferenceUtils.putValue(application,"driver_arrive", data.specialVoiceConfigurationVO?.specialDriverArrive
                    ?: application.getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point))


            SharePreferenceUtils.putValue(application,"hawkEye", data.systemConfigurationVO?.hawkEye ?: 0)
            SharePreferenceUtils.putValue(application,"carpoolLimit", data.specialConfigurationVO?.carpoolLimit ?: 0)    //拼车

            // The hawkEye value is read back right after it is put, so the log shows the stored
            // value next to the server value.
            if(Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SplashViewModel::class.simpleName, "进来循环四成铜线--" + SharePreferenceUtils.getValue(application, "hawkEye", 0) + "----" + data.systemConfigurationVO?.hawkEye + "-")

            var appUrl = data.systemConfigurationVO?.appUrl ?: ""

            appUrl = appUrl.substringAfter("://").split("/")[0]

            if (!appUrl.contains("https://")) appUrl = "https://" + appUrl

            if (appUrl.contains("/valuation")) appUrl = (appUrl.split("/valuation")[0])

            if (appUrl.substring(appUrl.length - 1) != "/") appUrl += "/"

            SharePreferenceUtils.putValue(application,"appUrl", appUrl)

            SharePreferenceUtils.putValue(application,"offlinePay", data.specialConfigurationVO?.offlinePay ?: 0)    //线下支付

            SharePreferenceUtils.putValue(application,"faceVerification", data.systemConfigurationVO?.faceId ?: 0)

            SharePreferenceUtils.putValue(application,"sweepOrder", data.specialConfigurationVO?.sweepOrder ?: 0)

            SharePreferenceUtils.putValue(application,"stsFlag", data.otherThirdConfigurationVO?.stsFlag ?: 0)

            SharePreferenceUtils.putValue(application,"prepay", data.specialConfigurationVO?.prepay ?: 0)    //预付费

            SharePreferenceUtils.putValue(application,"driPubOrder", data.specialConfigurationVO?.driPubOrder ?: 0)

            SharePreferenceUtils.putValue(application,"driCollection", data.specialConfigurationVO?.driCollection ?: 0)


            SharePreferenceUtils.putValue(application,"driverPlaceOrderLimit", data.specialConfigurationVO?.driverPlaceOrderLimit ?: 0)

            SharePreferenceUtils.putValue(application,"isEnabledDeclare", data.systemConfigurationVO?.isEnabledDeclare ?: 0)

            SharePreferenceUtils.putValue(application,"managerFlag", data.systemConfigurationVO?.managerFlag ?: 0)

            SharePreferenceUtils.putValue(application,"monthCard", data.systemConfigurationVO?.monthCardSwitch ?: 0)

            // purseModule defaults to 1, while the other module flags here default to 0.
            SharePreferenceUtils.putValue(application,"purseModule", data.systemConfigurationVO?.purseModule ?: 1)

            SharePreferenceUtils.putValue(application,"taxiSimplifySwitch", data.taxiConf?.simplifySwitch ?: 0)
            //提现到账金额
            SharePreferenceUtils.putValue(application,"withdrawalAmount", data.systemConfigurationVO?.withdrawalAmount
                    ?: "")
            //提现时间日期
            data.systemConfigurationVO?.takeCashDate?.let { takeCashDates ->
                    val list = ArrayList<String>()
                    // Values 1 to 7 map to weekday labels and 8 maps to the localized "all"
                    // string. Any other value is skipped. For example, [1, 3, 8] becomes "周一",
                    // "周三" and the "all" text.
                    takeCashDates.forEach {
                        when(it){
                            1 -> list.add("周一")
                            2 -> list.add("周二")
                            3 -> list.add("周三")
                            4 -> list.add("周四")
                            5 -> list.add("周五")
                            6 -> list.add("周六")
                            7 -> list.add("周天")
                            8 -> list.add(application.getString(com.bellano.module_person.R.string.personal_all))
                        }
                    }
                // Joins the labels with "、", so the example gives "周一、周三、" followed by the "all"
                // text. An empty list gives "".
                val joinToString = StringUtils.join(list, "、")
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SplashViewModel::class.simpleName, "------list=$joinToString")
                SharePreferenceUtils.putValue(application,"takeCashDate", joinToString)
            }
            SharePreferenceUtils.putValue(application,"takeCashSize", data.systemConfigurationVO?.takeCashSize ?: 0)
            //申请理赔功能
            SharePreferenceUtils.putValue(application,"claimSwitch", data.interCityConfigurationVO?.claimSwitch ?: 0)
            //改价开关
            SharePreferenceUtils.putValue(application,"changePriceFlag", data.interCityConfigurationVO?.changePriceFlag ?: 0)

            SharePreferenceUtils.putValue(application,"idCardInfoSwitch", data.interCityConfigurationVO?.idCardInfoSwitch ?: 0)

            SharePreferenceUtils.putValue(application,"loginCode",data.systemConfigurationVO?.loginCode ?: 0)

            SharePreferenceUtils.putValue(application,"defendData", data.systemConfigurationVO?.defendData ?: 0)

            SharePreferenceUtils.putValue(application,"balanceModule", data.systemConfigurationVO?.balanceModule ?: 0)

            SharePreferenceUtils.putValue(application,"aliModule", data.systemConfigurationVO?.aliModule ?: 0)

            SharePreferenceUtils.putValue(application,"weChatModule", data.systemConfigurationVO?.weChatModule ?: 0)

            SharePreferenceUtils.putValue(application,"bankModule", data.systemConfigurationVO?.bankModule ?: 0)

            SharePreferenceUtils.putValue(application,"balanceModule", data.systemConfigurationVO?.balanceModule ?: 0)

            SharePreferenceUtils.putValue(application,"aliPaid", data.systemConfigurationVO?.aliPaid ?: 0)

            SharePreferenceUtils.putValue(application,"weChatPaid", data.systemConfigurationVO?.weChatPaid ?: 0)

            SharePreferenceUtils.putValue(application,"customerPhone", data.otherThirdConfigurationVO?.customerPhone ?: "")

            SharePreferenceUtils.putValue(application,"customerUrl", data.otherThirdConfigurationVO?.customerUrl ?: "")

            val carpoolPrompt = data.specialConfigurationVO?.carpoolPrompt ?: ""
            SharePreferenceUtils.putValue(application,"carpoolPrompt", carpoolPrompt)

            SharePreferenceUtils.putValue(application,"takeBdOrderSw", data.specialConfigurationVO?.takeBdOrderSw ?: 0)

            // When generationConfigurationVO is null, these seven keys are not written and keep
            // their earlier values. Unlike the fields above, they are stored without a fallback.
            data.generationConfigurationVO?.apply {
                SharePreferenceUtils.putValue(application,"onlinePay", onlinePay )
                SharePreferenceUtils.putValue(application,"driPay", driPay )
                SharePreferenceUtils.putValue(application,"qrCodePay", qrCodePay )
                SharePreferenceUtils.putValue(application,"onePrice", onePrice )
                SharePreferenceUtils.putValue(application,"otherInformationFlag", otherInformationFlag )
                SharePreferenceUtils.putValue(application,"orderRestrictFlag", orderRestrictFlag )
                SharePreferenceUtils.putValue(application,"reserveAmount", reserveAmount )
            }
        }
    }

    /**
     * Reports device details for the last stored user. If no user is stored, the coroutine returns
     * before any request is made.
     */
    private fun loginLog() {
        viewModelScope.launch {
            val lastUser = application.database.userDao().queryLastUser() ?: return@launch

            val deviceId = SharePreferenceUtils.getValue(application, "DeviceId", "").toString()
            val macAddress = MobileInfoUtil.getMacAddress(application)
            val deviceUuid = MobileInfoUtil.getDeviceUuid(application)
            val deviceUuid2 = MobileInfoUtil.getDeviceUuid(application)
            val versionCode = AppUtil.getVersionCode(application)
            val deviceModel = AppUtil.getDeviceModel()
            val systemModel = AppUtil.getSystemVersion()
            val city = SharePreferenceUtils.getValue(application, "city", "").toString()
            // An empty stored id leaves params empty, so managerId is only sent when it has been
            // set.
            var managerId: String? = SharePreferenceUtils.getValue(application, "bind_manager_id", "").toString()

            val params = mutableMapOf<String, String>()
            managerId?.let {
                if (it.isNotEmpty()) params["managerId"] = managerId
            }

            // The request uses the stored user's token type and access token, and the same
            // RetryWithFunction(3) retry policy as the settings request.
            model.reportDeviceInfo(lastUser.tokenType, lastUser.accessToken,
                    versionCode, city, deviceId, deviceUuid, deviceUuid2, macAddress,
                    deviceModel, systemModel, params)
                    .retryWhen(RetryWithFunction(3))
                    .subscribe(object : BaseObserver<Results<Any>>() {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                // Only a code 0 reply records loginLog as true. A code 1 reply
                                // shows a toast and changes nothing.
                                0 -> SharePreferenceUtils.putValue(application, "loginLog", true)
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                    else ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }


    /**
     * 检测用户信息
     */
    fun checkUserInfo() {
        // Decides the next startup step from local state alone, without any network call except
        // the ad request in the logged-in branch.
        viewModelScope.launch {
            // The stored value is read as a string and then parsed, with true as the default. A
            // missing key therefore counts as a first install, which emits 4096 and stops the
            // check.
            if ((SharePreferenceUtils.getValue(application.context, "isFirstInstall", true)).toString()
                            .toBoolean()) {
                eventCodes.tryEmit(4096)
                return@launch
            }
            val lastUser = application.database.userDao().queryLastUser()
            // With no stored user, the auto flag is cleared and 259 is emitted. The ad is not
            // loaded in this branch.
            if (lastUser == null) {//未登录
                setAutoFlag(false)
                eventCodes.tryEmit(259)
            } else {
                setAutoFlag(true)
                // The MQTT login uses the stored user's name and uid before the ad request starts.
                MqttClientInstance.login(lastUser.userName, lastUser.uid) //登录 MQTT

                if(Logutils.enabled) Log.d("GLOBL_LOG_PREFIX-->" + SplashViewModel::class.simpleName, "当前的用户信息是--->${lastUser.uid}")

                loadStartAd()
            }
        }
    }

    /**
     * First step of loadNext. Each outcome either emits 4112, moves on to requestSystemSettings,
     * or only shows a toast.
     */
    fun checkAppUpdate() {
        val versionCode = AppUtil.getVersionCode(application)
        // The local version code is sent so the server can reply with newer update info.
        model.getUpdateInfo(versionCode)
                .subscribe(object : BaseObserver<Results<UpdateInfoBean>>() {
                    override fun onSuccess(t: Results<UpdateInfoBean>) {
                        when (t.code) {
                            0 -> {              //有返回信息检测版本更新
                                // A successful reply without data means there is no update, so
                                // startup continues with the system settings.
                                if (t.data == null) {
                                    requestSystemSettings()
                                    return
                                }
                                downloadUrl = t.data?.downloadUrl ?: ""
                                appVersion = t.data?.appVersion ?: ""
                                updatedInstructions = t.data?.updatedInstructions ?: ""     //更新说明
                                // When the reply has no whetherMandatoryUpdate, the current value
                                // is kept instead of being reset.
                                whetherMandatoryUpdate = t.data
                                        ?.whetherMandatoryUpdate ?: whetherMandatoryUpdate
                                // All update fields are set before 4112 is emitted, so the dialog
                                // built after this code reads current values.
                                eventCodes.tryEmit(4112)
                            }
                            1 -> {
                                // A code 1 reply with an empty message only shows the generic
                                // toast, so startup stops without emitting an event.
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string
                                            .public_server_request_exception))
                                } else {
                                    // This one server message is treated as "no update configured"
                                    // and lets startup continue with the system settings. Any other message only
                                    // shows a toast and emits nothing.
                                    if (t.msg == application.getString(cn.seldenor.lpublic.R.string.public_the_version_configuration_is_not_initialized)) {
                                        requestSystemSettings()
                                    } else {
                                        ToastSingleUtil.showToast(application, t.msg ?: "")
                                    }
                                }
                            }
                        }
                    }

                    // Network or parsing errors still continue with the system settings, so a failed update check does not
                    // hold up startup.
                    override fun onError(e: Throwable) {
                        // The base observer's error handling runs first, then startup continues.
                        super.onError(e)
                        requestSystemSettings()
                    }
                })
    }

    /**
     * 检测更新弹窗
     */
    inner class CheckUpdate : IBean() {
        /**
         * The text is captured once, when CheckUpdate is built, so it must be built after 4112 has
         * filled updatedInstructions. Later changes to the field do not update it.
         */
        val instructions = ObservableField(updatedInstructions)     //版本更新说明

        /**
         * Returns true for every value except 1, including the default 0.
         */
        fun isMandatory() = whetherMandatoryUpdate != 1

        override fun onClickView(tag: Int): Boolean {
            // When the base check rejects the click, nothing is emitted and false is returned.
            if (!super.onClickView(tag)) return false
            when (tag) {
                // Tag 1 emits 8224 and tag 2 emits 8225. Any other tag emits nothing, but the
                // result of super.onClickView is still returned.
                1 -> eventCodes.tryEmit(8224) // 点击确认
                2 -> eventCodes.tryEmit(8225)  // 点击取消
            }
            return super.onClickView(tag)
        }

        /**
         * Returns the dialog_check_update layout used to show this object.
         */
        override fun getLayout() = cn.seldenor.driver.R.layout.dialog_check_update

        override fun getVariableId() = 180
    }
}

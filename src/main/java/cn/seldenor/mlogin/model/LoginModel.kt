/*
 * Wraps the login-related service calls, building each request's parameter map or header and
 * passing the call through observe to return an Observable of Results. Authenticated calls take
 * token_type and access_token separately and join them with a space into one header value, so
 * "Bearer" and "abc" become "Bearer abc". Tenant-specific calls add the value of
 * getConstantsXValue.
 */
package cn.seldenor.mlogin.model

import android.app.Application
import androidx.collection.ArrayMap
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.config.getConstantsXValue
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.CaptchaCheckIt
import cn.seldenor.lpublic.data.entry.data.login.CaptchaGetIt
import cn.seldenor.lpublic.data.entry.data.login.Input
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import io.reactivex.Observable

class LoginModel(application: Application) : BaseModel(application) {

    /**
     * Sends the OAuth password grant, with the mobile number used as the username.
     */
    fun loginByPassword(mobile: String, password: String): Observable<Results<Any>> {
        val map = ArrayMap<String, String>()
        map["username"] = mobile
        map["password"] = password
        map["grant_type"] = "password"
        return observe(service.requestOAuthToken(map))
    }

    /**
     * Prefixes the number before sending, so 13800000000 is sent as "SMS@13800000000". The tenant
     * value is sent in string form.
     */
    fun loginBySms(mobile: String, code: String): Observable<Results<Any>> {
        val map = ArrayMap<String, String>()
        map["mobile"] = "SMS@$mobile"
        map["code"] = code
        map["grant_type"] = "mobile"
        map["tenantId"] = "${getConstantsXValue()}"
        return observe(service.requestSmsToken(map))
    }

    fun resetPassword(token_type: String, access_token: String, mobile: String, password: String): Observable<Results<Any>> {
        return observe(service.resetPassword("$token_type $access_token", mobile, password))
    }

    fun verifyCode(mobile: String, codeVerif: String): Observable<Results<Boolean>> {
        return observe(service.checkMobileCode(mobile, getConstantsXValue(), codeVerif))
    }

    fun getUserFirst(mobile: String): Observable<Results<UserFirst>> {
        return observe(service.getFirstUserInfo(mobile))
    }

    fun checkCaptcha(pointJson: String, token: String): Observable<Results<Input<CaptchaCheckIt>>> {
        val map = ArrayMap<String, String>()
        map["pointJson"] = pointJson
        map["token"] = token
        return observe(service.checkCaptcha(map))
    }

    fun getCaptcha(): Observable<Results<Input<CaptchaGetIt>>> {
        return observe(service.getCaptcha())
    }

    fun getUserInfo(uid: Long, isDriver: Int, serviceType: Int, token_type: String, access_token: String): Observable<Results<UserInfoEntity>> {
        return observe(service.getUserInfoByUid("$token_type $access_token", uid, isDriver, serviceType))
    }

    /**
     * The map mixes device details with the fixed values platform 1 and isDriver 1. queryMap is
     * merged last, so any key it shares with these entries overrides them: an isDriver of 0 in
     * queryMap replaces the 1. loginMac may be null, and a null value is then stored in the map.
     */
    fun loginWithToken(token_type: String, access_token: String, appVersion: Int, cityName: String, deviceId: String, loginImei: String, loginImsi: String, loginMac: String?, model: String, systemVersion: String, queryMap: Map<String, Any>): Observable<Results<Any>> {
        val map = ArrayMap<String, Any?>()
        map["appVersion"] = appVersion
        map["cityName"] = cityName
        map["deviceId"] = deviceId
        map["loginImei"] = loginImei
        map["loginImsi"] = loginImsi
        map["loginMac"] = loginMac
        map["model"] = model
        map["platform"] = 1
        map["isDriver"] = 1
        map["systemVersion"] = systemVersion
        map["tenantId"] = getConstantsXValue()
        map.putAll(queryMap)
        return observe(service.recordLoginLog("$token_type $access_token", map))
    }

}

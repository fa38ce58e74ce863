/*
 * Declares the app-level services other modules reach through this interface: WeChat payment,
 * logout, app name and id, the main module handle and a few screen launches. The payment aliases
 * and getMain are default methods that forward to requestWeChatPay and getMainService, so an
 * implementation supplies only the abstract members.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.seldenor.lpublic.inter.IMain

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface AppRouterService {

    /**
     * 请求微信支付接口
     */
    fun requestWeChatPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: WXCallBack
    )

    /**
     * Alias with identical arguments that forwards straight to requestWeChatPay, so overriding
     * that one method changes all three payment entry points.
     */
    fun startWxPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: WXCallBack
    ) = requestWeChatPay(partnerId, prepayId, nonceStr, timeStamp, sign, callback)

    fun wxPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: WXCallBack
    ) = requestWeChatPay(partnerId, prepayId, nonceStr, timeStamp, sign, callback)

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 获取当前 APP 的名字
     */
    fun getAppName(): String

    fun getAppId(): String

    /**
     * May return null; getMain forwards here and passes the null through to its caller.
     */
    fun getMainService(): IMain?

    fun getMain(): IMain? = getMainService()
    
    /**
     * 打开首页
     */
    fun openHome(context: Context)
    
    /**
     * 构建登录 Intent
     */
    fun buildLoginIntent(context: Context): Intent
    
    /**
     * 打开班次详情
     * @param activity 当前 Activity
     * @param shiftId 班次ID
     */
    fun openShiftDetail(activity: Activity, shiftId: Int)

    interface WXCallBack {

        /**
         * @param status 调用返回的结果
         */
        fun onPayResult(status: Int)
    }
}

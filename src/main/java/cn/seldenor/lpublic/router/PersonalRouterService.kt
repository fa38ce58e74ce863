package cn.seldenor.lpublic.router

import android.content.Context

import com.google.android.gms.common.annotation.KeepName

/**
 * KeepName keeps this interface's name through code shrinking.
 */
@KeepName
interface PersonalRouterService {

    /**
     * 打开账户页面
     */
    fun openPersonal(context: Context)

    /**
     * 打开钱包页面
     */
    fun openWallet(context: Context)

    /**
     * 打开优惠卷页面
     */
    fun openCoupon(context: Context)

    fun openInvoice(context: Context)

    /**
     * 打开设置页面
     */
    fun openSettings(context: Context)

    /**
     * userName and avatar are non-null, so callers must supply strings.
     */
    fun openProfile(context: Context,userName:String,avatar:String)

    fun openMessage(context: Context)

    fun openFeedback(context: Context)
    /**
     * Takes an Int serviceType, like BaiduRouterService.openService.
     */
    fun openServiceCenter(context: Context,serviceType:Int)

    /** Main's hub: the personal main page opened by openProfile (its arguments are not read there). */
    fun openPersonal(context: Context, phone: String, modelOn: Int) = openProfile(context, phone, "")

    /** Main's health declaration, the page openFeedback opens. */
    fun openSetting(context: Context) = openFeedback(context)

    /** Main's rewards tile (outside service type 20): the award list openWallet opens. */
    fun openOrderHall(context: Context) = openWallet(context)

    /** Main's compliance tile (event 12304): the compliance certification page. */
    fun openHelp(context: Context, serviceType: Int)
}

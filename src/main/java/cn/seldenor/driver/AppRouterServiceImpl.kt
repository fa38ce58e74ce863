/*
 * Implements AppRouterService for this app module and is exposed through the appjoint2
 * @ServiceProvider annotation. Each method turns a router call into work on this module's screens:
 * it starts activities, finds the running MainActivity, or passes payment parameters on to
 * WXPayEntryActivity. The methods keep no state and need no call order.
 */
package cn.seldenor.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.seldenor.driver.wxapi.WXPayEntryActivity
import cn.seldenor.lpublic.inter.IMain
import cn.seldenor.lpublic.other.videowindow.FloatVideoWindowService
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class AppRouterServiceImpl : AppRouterService {
    override fun openShiftDetail(activity: Activity, orderShiftId: Int) {
        val intent = Intent(activity, QCodeActivity::class.java)
        // The receiving screen has to read the id as an Int under this exact key.
        intent.putExtra("ORDER_SHIFT_ID", orderShiftId)
        activity.startActivity(intent)
    }

    override fun logout() {

    }

    override fun openHome(context: Context) {
        val message = "----点击悬浮框--ewew--" + context + "-----"
        if (Logutils.isLogEnabled()) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName,
                message
            )
        }

        val intent = Intent(context, MainActivity::class.java)
        // Needed because context may not be an Activity, and starting an activity from such a
        // context without this flag throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun getMainService(): IMain? {
        // Matches by class name string, so only an exact MainActivity is found, not a subclass;
        // the result is null if none is tracked or the match is not an IMain.
        return ActivityManagerUtil.getActivities().find {
            MainActivity::class.toString() == it::class.toString()
        } as? IMain
    }

    override fun requestWeChatPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: AppRouterService.WXCallBack
    ) {
        WXPayEntryActivity.gotoWechatPay(
            partnerId,
            prepayId,
            nonceStr,
            timeStamp,
            sign,
            callback
        )
    }

    override fun getAppId(): String {
        return MainActivity::class.toString()
    }

    override fun getAppName(): String {
        return SplashActivity::class.toString()
    }

    /**
     * Unlike openHome, no NEW_TASK flag is set here.
     */
    override fun buildLoginIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

}

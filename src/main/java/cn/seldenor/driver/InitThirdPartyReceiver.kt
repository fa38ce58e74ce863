/*
 * Broadcast receiver that, for any intent it gets, registers Constants.WX_APP_ID with the object
 * from getWxApi and ignores the intent's contents.
 */
package cn.seldenor.driver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseApplication

class InitThirdPartyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BaseApplication.getInstance().getWxApi().registerApp(Constants.WX_APP_ID)
    }

}

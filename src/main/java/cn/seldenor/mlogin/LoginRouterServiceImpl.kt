/*
 * Launches the login screen and reports whether a login screen is on top of the tracked activity
 * stack. Both launch paths register the login activity's class string with ActivityManagerUtil
 * after starting it. Logout reopens the same screen with a flag extra.
 */
package cn.seldenor.mlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class LoginRouterServiceImpl : LoginRouterService {
    override fun openLogin(context: Context, requestCode: Int) {
        val intent = Intent(context, LoginMainActivity::class.java)

        // Only an Activity can get a result back. Any other context starts without one and needs
        // FLAG_ACTIVITY_NEW_TASK to launch outside an activity.
        when (context) {
            is Activity -> context.startActivityForResult(intent, requestCode)
            else -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
        ActivityManagerUtil.addActivity(LoginMainActivity::class.toString())
    }

    override fun logoutUser(context: Context) {
        val intent = Intent(context, LoginMainActivity::class.java)
        intent.putExtra("flag", 1)
        context.startActivity(intent)
        ActivityManagerUtil.addActivity(LoginMainActivity::class.toString())
    }

    override fun isLoggedIn(): Boolean {
        val topActivity = ActivityManagerUtil.getTopActivity().javaClass.kotlin.toString()
        // Compares Kotlin class strings, so this is true only when the top activity is one of
        // these five login screens.
        return topActivity  == LoginMainActivity::class.toString()
                || topActivity  == LoginImageAuthActivity::class.toString()
                || topActivity  == LoginAuthCodeActivity::class.toString()
                || topActivity  == LoginPasswordActivity::class.toString()
                || topActivity  == LoginPasswordSetActivity::class.toString()
    }
}

package cn.seldenor.driver

import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.setAutoFlag
import cn.seldenor.lpublic.util.Foreground
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The home's background prompt: when another screen comes over the home of a driver on duty,
 * he is asked to allow the floating window, through which orders reach him.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeBackgroundPromptTest : HomeTestBase() {

    @After
    fun manualAgain() = setAutoFlag(false)

    @Test
    fun onDutyDriverLeavingTheAppIsAskedForTheFloatingWindow() {
        Foreground.register(app) // as MainApp registers it
        setAutoFlag(true) // as login leaves it
        val main = onDuty()
        waitFor("on duty") { SharePreferenceUtils.getValue(app, carStatusKey, 0) == 1 }
        // Another app's screen comes over the home: 500 ms after the home pauses, the app counts as in the background.
        screens.last().pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("floating window prompt") {
            shadowOf(Looper.getMainLooper()).idle()
            main.supportFragmentManager.fragments.any { it is UserAgreementDisagreeDialog && it.isAdded }
        }
    }
}

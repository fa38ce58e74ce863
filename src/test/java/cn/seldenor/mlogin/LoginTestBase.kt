package cn.seldenor.mlogin

import cn.seldenor.lpublic.recordIn
import android.os.Looper
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.verification.AESUtil
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend

/**
 * What the login tests share: the backend stand-in, the system setting the splash stores
 * ("loginCode" 1 = slider captcha first, as the seed has it), and the events of the view models
 * that the login screens would handle.
 */
abstract class LoginTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** BaseApplication.onCreate builds the database in a coroutine; it is there shortly after. */
    protected val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun startBackend() {
        backend = startStandIn()
        SharePreferenceUtils.putValue(app, "loginCode", 1)
    }

    @After
    fun stopBackend() {
        scope.cancel()
        Backend.stop()
    }

    /** Lets answers that must not come have their chance to arrive. */
    protected fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /** The event codes a screen would receive from its view model. */
    protected fun events(vm: BaseViewModel<*>): MutableList<Int> {
        val list = vm.eventCodes.recordIn(scope)
        return list
    }

    protected fun texts(vm: BaseViewModel<*>): MutableList<String> {
        val list = vm.stringEvents.recordIn(scope)
        return list
    }

    protected fun lastUser(): UserBean? = runBlocking { db.userDao().queryLastUser() }

    /**
     * The slider captcha as BlockPuzzleDialog runs it: load a puzzle, drag the piece to [x] (the
     * spot the stand-in cut the hole at when null) and, once it is accepted, hand on the AES text
     * the dialog gives its caller. Null when the stand-in refused the drag.
     */
    protected fun solvePuzzle(x: Int? = null): String? {
        val puzzle = UserAgreementViewModel()
        val codes = events(puzzle)
        puzzle.loadCaptcha()
        waitFor("captcha") { 20560 in codes }
        puzzle.verifySlider((x ?: backend.captchaX(puzzle.token)).toDouble())
        waitFor("captcha check") { 20562 in codes || 20563 in codes }
        return if (20562 in codes) AESUtil.encryptToBase64(puzzle.tokenLog, puzzle.secretKey) else null
    }
}

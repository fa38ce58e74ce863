/*
 * Gives the personal module's view models string lookup through the application instance, plus a
 * way to run code with the stored user's id and auth header. fetchUserId launches in
 * viewModelScope and reads the last user from the app database. It then switches to the main
 * dispatcher and either calls the block or posts event code 513 when no user is stored. The other
 * helpers only forward to throttleClick, eventCodes and fetchUserId under alternate names.
 */
package com.bellano.module_person.base

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.util.Logutils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PersonalBaseViewModel : BaseViewModel<PersonalModel>() {

    override fun getModelClass(): Class<PersonalModel> {
        return PersonalModel::class.java
    }

    /**
     * Takes no format arguments; use getString when the resource has placeholders.
     */
    fun getString2(@StringRes res: Int): String {
        return BaseApplication.getInstance().getString(res)
    }

    fun getString(@StringRes res: Int, vararg formatArgs: Any): String {
        // The spread operator passes each element of formatArgs as its own format argument instead
        // of one array argument.
        return BaseApplication.getInstance().getString(res, *formatArgs)
    }

    /**
     * The name the layouts bind for throttleClick.
     */
    fun onViewClick(tag: Int) = throttleClick(tag)

    // The name some view models use for eventCodes.
    val eventCode get() = eventCodes

    /**
     * The names some view models use for fetchUserId.
     */
    fun putRequest(block: (userId: String, token: String) -> Unit) = fetchUserId(block)

    fun userInfo(block: (userId: String, token: String) -> Unit) = fetchUserId(block)

    fun fetch(block: (userId: String, token: String) -> Unit) = fetchUserId(block)

    /**
     * 获取userId
     */
    fun fetchUserId(mUserIdInterface: (userId: String, token: String) -> Unit) {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared and
        // the block is then never called.
        viewModelScope.launch {
            val bean = application.database().userDao().queryLastUser()
            // Both the callback and the event post run on the main thread, so the block may touch
            // UI state directly.
            withContext(Dispatchers.Main) {
                if (bean != null) {
                    mUserIdInterface(
                        "${bean.uid}",
                        "${bean.tokenType} ${bean.accessToken}"
                    )
                } else {
                    // With no stored user the block is never called; observers of eventCodes get
                    // 513 instead, and the log line is written only in debug builds.
                    eventCodes.post(513)
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + PersonalBaseViewModel::class.simpleName, "未登录！")
                    }
                }
            }
        }
    }


}

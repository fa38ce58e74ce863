/*
 * Supplies a launch intent and request code, then receives the result.
 */
package cn.seldenor.lpublic.inter

import android.content.Intent

interface IHaveFragment {
    fun getLaunchIntent(): Intent
    fun onResultIntent(data: Intent)
    fun getRequestCode(): Int
}

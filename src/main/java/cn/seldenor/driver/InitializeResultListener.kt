/*
 * Result callback for an AccessToken request: an error is logged and its stack trace printed,
 * while a result only logs whether a token arrived, never its value.
 */
package cn.seldenor.driver

import android.util.Log

import cn.seldenor.lbaidu.faceutils.AccessToken
import cn.seldenor.lbaidu.faceutils.OnResultListener
import cn.seldenor.lbaidu.faceutils.exception.FaceException

class InitializeResultListener : OnResultListener<AccessToken> {
    override fun onError(error: FaceException) {
        Log.e("xx", "AccessTokenError:$error")
        error.printStackTrace()
    }

    override fun onResult(result: AccessToken?) {
        Log.i("wtf", "AccessToken->" + (result != null))
    }
}

/*
 * Logs whether an access token arrived but masks its value as ***. An error is logged and its
 * stack trace printed.
 */
package cn.seldenor.apublic.cert.fragment

import android.util.Log

import cn.seldenor.lbaidu.faceutils.AccessToken
import cn.seldenor.lbaidu.faceutils.OnResultListener
import cn.seldenor.lbaidu.faceutils.exception.FaceException

class AccessTokenResultListener : OnResultListener<AccessToken> {
    override fun onResult(result: AccessToken?) {
        Log.i("wtf", "AccessToken->${if (result?.getAccessToken() != null) "***" else null}")
    }

    override fun onError(error: FaceException) {
        Log.e("xx", "AccessTokenError:$error")
        error.printStackTrace()
    }
}

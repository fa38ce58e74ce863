package cn.seldenor.lbaidu.faceutils

import android.content.Context
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.model.BaiduModel

/**
 * Face-cloud entry used by the screens: token and ID-card face verification through BaiduModel. The token
 * is kept in BaiduModel.accessToken, which every later request appends.
 */
object APIService {

    var accessToken: String?
        get() = BaiduModel.accessToken
        set(value) {
            BaiduModel.accessToken = value
        }

    fun init(context: Context) {
        BaiduModel.initialize()
    }

    fun initAccessTokenWithAkSk(listener: OnResultListener<AccessToken>, ak: String?, sk: String?) {
        BaiduModel.initAccessTokenWithAkSk(keepingToken(listener), ak, sk)
    }

    fun initAccessToken(listener: OnResultListener<AccessToken>, ak: String?, sk: String?) =
        initAccessTokenWithAkSk(listener, ak, sk)

    /**
     * Matches the face in the image file against the ID card record of name and idNumber.
     */
    fun livenessVsIdcard(
        name: String?,
        idNumber: String?,
        imagePath: String?,
        listener: OnResultListener<LivenessVsIdcardResult>
    ) {
        BaiduModel.policeVerify(name, idNumber, imagePath, listener)
    }

    private fun keepingToken(listener: OnResultListener<AccessToken>) = object : OnResultListener<AccessToken> {
        override fun onResult(result: AccessToken?) {
            accessToken = result?.accessToken
            listener.onResult(result)
        }

        override fun onError(error: FaceException?) {
            listener.onError(error)
        }
    }
}

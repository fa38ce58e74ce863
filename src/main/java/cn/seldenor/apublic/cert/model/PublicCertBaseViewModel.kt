/*
 * Initializes the Baidu OCR access token from Config's API and secret keys and records whether
 * that succeeded. isAccessTokenReady returns false until the success callback runs.
 */
package cn.seldenor.apublic.cert.model

import android.util.Log
import cn.seldenor.lbaidu.faceutils.Config
import cn.seldenor.lpublic.base.BaseViewModel
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

open class PublicCertBaseViewModel: BaseViewModel<PublicCertModel>(){
    /**
     * Changed only through setAccessTokenReady.
     */
    private var accessTokenReady = false

    override fun getModelClass(): Class<PublicCertModel> {
        return PublicCertModel::class.java
    }

    fun isAccessTokenReady() = accessTokenReady

    fun initOcrAccessToken() {
        OCR.getInstance(getApplication()).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(accessToken: AccessToken) {
                Log.e("accessToken", "success")
                setAccessTokenReady(true)
            }

            // On failure, a locally built token is installed on the OCR singleton, but the flag is
            // still set to false, so isAccessTokenReady reports failure.
            override fun onError(error: OCRError) {
                // 初始化 设置自己的accessToken
                val ssessToken = AccessToken()
                ssessToken.accessToken = "1"
                OCR.getInstance(getApplication()).setAccessToken(ssessToken)
                Log.e("accessToken", "error")
                setAccessTokenReady(false)
            }
        }, getApplication(), Config.apiKey, Config.secretKey)
    }
    fun setAccessTokenReady(accessTokenReady: Boolean) {
        this.accessTokenReady = accessTokenReady
    }
}

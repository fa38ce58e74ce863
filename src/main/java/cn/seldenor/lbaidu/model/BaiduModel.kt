/*
 * Wraps calls to Baidu's AI open platform and a heat-list service. The companion object requests a
 * client-credentials OAuth token. Its policeVerify reads an image file, Base64-encodes it and
 * packs it into DynamicParams together with a name and ID number. It then posts the request
 * through the HttpUtil singleton, adding accessToken to the URL as a query parameter. The shared
 * accessToken field is read whenever policeVerify builds its URL, so it has to be assigned before
 * that call. getBaiduHot is the only instance member and wraps the service call with observe.
 */
package cn.seldenor.lbaidu.model

import android.app.Application
import cn.seldenor.lbaidu.faceutils.AccessToken
import cn.seldenor.lbaidu.faceutils.Base64RequestBody
import cn.seldenor.lbaidu.faceutils.DynamicParams
import cn.seldenor.lbaidu.faceutils.HttpUtil
import cn.seldenor.lbaidu.faceutils.LivenessVsIdcardResult
import cn.seldenor.lbaidu.faceutils.OnResultListener
import cn.seldenor.lbaidu.parser.PoliceCheckResultParser
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean
import io.reactivex.Observable

class BaiduModel(application: Application) : BaseModel(application) {

    companion object {
        /**
         * Shared by every BaiduModel instance; urlAppendCommonParams appends it unchanged as the
         * access_token query value.
         */
        var accessToken : String? = null

        /**
         * 完成对SDK的鉴权
         * API授权码（AK和SK）
         */
        fun initAccessTokenWithAkSk(listener: OnResultListener<AccessToken>, ak: String?, sk: String?) {
            // The base URL passed here ends in "?" and the grant fields go separately, e.g.
            // client_id=ak&client_secret=sk&grant_type=client_credentials.
            HttpUtil.getInstance().requestAccessToken(listener, "${Constants.baiduAipUrl}oauth/2.0/token?", "client_id=$ak&client_secret=$sk&grant_type=client_credentials")
        }

        /**
         * Adds "?" itself, so url must carry no query yet; e.g. ".../verify" becomes
         * ".../verify?access_token=<token>".
         */
        private fun urlAppendCommonParams(url: String): String {
            val sb = StringBuilder()
            sb.append(url).append("?").append("access_token=").append(accessToken)
            return sb.toString()
        }

        fun initialize() {
            HttpUtil.getInstance().init()
        }
        fun policeVerify(name:String?,idnumber:String?,file:String?,listener: OnResultListener<LivenessVsIdcardResult>){
            val params  = DynamicParams()
            var imgStr = ""
            try {
                val bytes = Base64RequestBody.readFile(file)
                // NO_WRAP keeps the Base64 text on one line with no newline characters, so it fits
                // in a single image field.
                imgStr = android.util.Base64.encode(bytes,android.util.Base64.NO_WRAP).toString(Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The declared type BASE64 matches the encoding done above.
            params.setImageType("BASE64")
            params.setImage(imgStr)
            params.putParam("name",name)
            params.putParam("id_card_number",idnumber)
            params.setLivenessControl("NONE")
            params.setQualityControl("NORMAL")
            // The parser turns the HTTP response into the LivenessVsIdcardResult that HttpUtil
            // hands to listener.
            val parser = PoliceCheckResultParser()
            HttpUtil.getInstance().post(urlAppendCommonParams("${Constants.baiduAipUrl}rest/2.0/face/v4/mingjing/verify"), "image", params, parser, listener)
        }
    }


    /**
     * token_type and access_token are joined with one space, e.g. "Bearer abc", into the first
     * argument of getHeatingList.
     */
    fun getBaiduHot(token_type : String,access_token:String,serviceType:Int): Observable<Results<List<BaiduHotBean>>> {
        return observe(service.getHeatingList("$token_type $access_token",serviceType))
    }

}

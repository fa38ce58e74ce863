/*
 * Reads the answer with org.json and turns each failure into a FaceException, which HttpUtil
 * passes to the listener's onError.
 */
package cn.seldenor.lbaidu.parser;

import cn.seldenor.lbaidu.faceutils.LivenessVsIdcardResult;
import cn.seldenor.lbaidu.faceutils.exception.FaceException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer of the ID-card face verification: error_code 0 with result.score, else the error.
 */
public class PoliceCheckResultParser implements Parser<LivenessVsIdcardResult> {

    @Override
    public LivenessVsIdcardResult parse(String json) throws FaceException {
        try {
            JSONObject obj = new JSONObject(json);
            // A missing error_code counts as success.
            int errorCode = obj.optInt("error_code", 0);
            if (errorCode != 0) {
                throw new FaceException(errorCode, obj.optString("error_msg"));
            }
            JSONObject result = obj.optJSONObject("result");
            if (result == null) {
                throw new FaceException(-1, "no result");
            }
            // A missing score reads as 0.0, and the raw answer is kept in the result.
            return new LivenessVsIdcardResult(result.optDouble("score", 0.0), json);
        } catch (JSONException e) {
            // Text that is not a JSON object ends here with code -1 and the whole answer in the
            // message.
            throw new FaceException(-1, "bad answer: " + json, e);
        }
    }
}

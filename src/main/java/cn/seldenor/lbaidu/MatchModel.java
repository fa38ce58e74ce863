/*
 * Builds the text of a JSON array of two image objects, each holding a file's contents in Base64
 * plus fixed type, face and quality fields, as a request body pairing two face images.
 */
package cn.seldenor.lbaidu;

import android.util.Base64;

import cn.seldenor.lbaidu.faceutils.Base64RequestBody;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchModel {

    public static String buildMatchRequest(File image1, File image2) {
        // 组装请求参数
        JSONObject params1 = MatchModel.fileToImageJson(image1);
        // Each file is read and encoded on its own, so a failure with one does not stop the other.
        JSONObject params2 = MatchModel.fileToImageJson(image2);
        return MatchModel.pairToJsonArray(params1, params2);
    }

    public static String pairToJsonArray(JSONObject image1,
                                         JSONObject image2) {
        JSONArray jsonArr = new JSONArray();
        jsonArr.put(image1);
        jsonArr.put(image2);
        return jsonArr.toString();
    }

    public static JSONObject fileToImageJson(File file) {
        JSONObject obj = new JSONObject();
        try {
            String image = "";
            try {
                byte[] b = Base64RequestBody.readFileBytes(file);
                // NO_WRAP keeps the Base64 text on one line; a read or encode failure is only
                // printed and leaves image empty, so the object still carries all four keys.
                image = new String(Base64.encode(b, Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
            }
            obj.put("image", image);
            obj.put("image_type", "BASE64");
            obj.put("face_type", "LIVE");
            obj.put("quality_control", "NORMAL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}

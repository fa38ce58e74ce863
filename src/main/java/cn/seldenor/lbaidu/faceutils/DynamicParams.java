/*
 * Collects string parameters in insertion order and serialises them into one flat JSON object
 * whose values are all strings.
 */
package cn.seldenor.lbaidu.faceutils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body parameters of a face-cloud request, sent as one JSON object.
 */
public class DynamicParams {
    /**
     * LinkedHashMap keeps the order in which keys were first put, and toJson writes them in that
     * order; putting a key again replaces its value in place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public void putParam(String key, String value) {
        // A null value is skipped rather than stored, so an earlier value for the key stays.
        if (value != null) {
            params.put(key, value);
        }
    }

    public void setImage(String image) {
        putParam("image", image);
    }

    public void setImageType(String imageType) {
        putParam("image_type", imageType);
    }

    public void setLivenessControl(String livenessControl) {
        putParam("liveness_control", livenessControl);
    }

    public void setQualityControl(String qualityControl) {
        putParam("quality_control", qualityControl);
    }

    /**
     * Returns the live map, so changes made through it show up in toJson.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                obj.put(e.getKey(), e.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}

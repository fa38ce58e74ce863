/*
 * Builds a token from the token answer's JSON and keeps the raw text next to the parsed fields.
 */
package cn.seldenor.lbaidu.faceutils;

import org.json.JSONObject;

/**
 * OAuth token of the face cloud, read from the token answer (access_token, expires_in in seconds).
 */
public class AccessToken {
    private String accessToken;
    private int expiresIn;
    private String json;

    /**
     * Returns null instead of throwing for text that is not a JSON object or that lacks
     * access_token; for example {"error":"x"} gives null. A missing expires_in reads as 0.
     */
    public static AccessToken parse(String json) {
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
        if (!obj.has("access_token")) {
            return null;
        }
        AccessToken token = new AccessToken();
        token.accessToken = obj.optString("access_token");
        token.expiresIn = obj.optInt("expires_in");
        token.json = json;
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getJson() {
        return json;
    }
}

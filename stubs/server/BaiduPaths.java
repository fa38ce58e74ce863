// Stand-in for the platform's backend and for Baidu's face cloud (aip.baidubce.com, reached through the
// setting seldenor.baiduAipUrl, which defaults to this stand-in): the heat map of waiting orders, the face
// cloud's OAuth token and its ID-card face verification. The verification answers the score a run hands for
// an ID card: an item {"name", "idCardNumber", "score"} of the list "faceMatches" (seed or
// state().list("faceMatches")). Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class BaiduPaths {
    private BaiduPaths() {
    }

    static void register(Backend b) {
        State s = b.state;

        // getHeatingList: the pick-up points of the orders of the service type still waiting for a driver.
        b.on("GET", "order/heating", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            JsonArray points = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != serviceType || OrderPaths.status(o) != OrderPaths.WAITING) continue;
                JsonObject p = new JsonObject();
                p.addProperty("lat", o.get("originLat").getAsString());
                p.addProperty("lng", o.get("originLon").getAsString());
                points.add(p);
            }
            return Backend.ok(points);
        });

        // BaiduModel.initAccessTokenWithAkSk: a token for the application's key pair (any non-empty pair).
        b.on("POST", "oauth/2.0/token", false, r -> {
            String ak = r.param("client_id"), sk = r.param("client_secret");
            JsonObject o = new JsonObject();
            if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()
                    || !"client_credentials".equals(r.param("grant_type"))) {
                o.addProperty("error", "invalid_client");
                o.addProperty("error_description", "unknown client id");
                return new Backend.Status(401, o);
            }
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            s.list("aipTokens").add(token);
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 2592000);
            return o;
        });

        // BaiduModel.policeVerify: the face of the image against the ID card's record.
        b.on("POST", "rest/2.0/face/v4/mingjing/verify", false, r -> {
            String token = r.param("access_token");
            boolean known = false;
            for (JsonElement t : s.list("aipTokens")) known |= t.getAsString().equals(token);
            if (!known) return aipError(110, "Access token invalid or no longer valid");
            JsonObject q = r.json().getAsJsonObject();
            String image = q.has("image") ? q.get("image").getAsString() : "";
            if (image.isEmpty()) return aipError(222200, "request body should be json format");
            String name = q.has("name") ? q.get("name").getAsString() : "";
            String id = q.has("id_card_number") ? q.get("id_card_number").getAsString() : "";
            JsonObject match = s.find("faceMatches", "idCardNumber", id);
            if (match == null || !match.get("name").getAsString().equals(name)) {
                return aipError(222351, "id number and name not match or id number not exist");
            }
            JsonObject o = new JsonObject();
            o.addProperty("error_code", 0);
            o.addProperty("error_msg", "SUCCESS");
            JsonObject result = new JsonObject();
            result.addProperty("score", match.get("score").getAsDouble());
            o.add("result", result);
            return o;
        });
    }

    private static JsonObject aipError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }
}

// Stand-in for the platform's backend: the paths of the start chain and of login (version check,
// system settings, adverts, H5 pages, captcha, SMS code, tokens, user info, login log, first-user info,
// passwords) and the month-card check. Service.kt names are given beside each path.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class LoginPaths {
    private LoginPaths() {
    }

    static void register(Backend b) {
        State s = b.state;

        // getAppVersion: the version record when the seed holds a newer one than the app's, else no data.
        b.on("GET", "user/getVersion", false, r -> {
            JsonObject v = s.section("appVersion");
            if (v == null || v.get("versionCode").getAsInt() <= r.intParam("versionCode", 0)) return Backend.ok(null);
            JsonObject d = v.deepCopy();
            d.remove("versionCode");
            return Backend.ok(d);
        });

        // getSystemSettings: the tenant's settings; the socket address is the running channel's.
        b.on("GET", "user/unifiedSystemSettings/{tenantId}", false, r -> {
            if (!String.valueOf(s.tenantId()).equals(r.path("tenantId"))) return Backend.fail("租户不存在");
            JsonObject d = s.section("systemSettings").deepCopy();
            Channel channel = Channel.get();
            if (channel != null && d.has("serverThirdConfigurationVO")) {
                JsonObject third = d.getAsJsonObject("serverThirdConfigurationVO");
                String url = channel.url();
                third.addProperty("socketHost", url.substring(0, url.lastIndexOf(':')));
                third.addProperty("socketPort", url.substring(url.lastIndexOf(':')));
            }
            return Backend.ok(d);
        });

        // getAdverting
        b.on("GET", "user/ad/getExtension", false, r -> Backend.ok(s.section("adverts")));

        // getWebViewByName: the H5 page (agreement, privacy policy, guide...) kept under its type name.
        b.on("GET", "user/ad/pageOtherViceByName", false, r -> {
            JsonObject page = s.find("webPages", "typeName", r.param("typeName") == null ? "" : r.param("typeName"));
            if (page == null) return Backend.ok(null);
            JsonObject d = page.deepCopy();
            d.remove("typeName");
            return Backend.ok(d);
        });

        // Images the adverts and avatars point at ({base}files/<name>.png).
        b.on("GET", "files/{name}", false, r -> r.path("name").endsWith(".png") ? Captcha.picture(r.path("name"))
                : new Backend.Status(404, Backend.fail("no such file")));

        // getCaptcha: a new block puzzle.
        b.on("POST", "code", false, r -> {
            Captcha.Puzzle p = s.newCaptcha();
            JsonObject rep = new JsonObject();
            rep.addProperty("originalImageBase64", p.originalImageBase64);
            rep.addProperty("jigsawImageBase64", p.jigsawImageBase64);
            rep.addProperty("token", p.token);
            rep.addProperty("result", false);
            rep.addProperty("opAdmin", false);
            rep.addProperty("secretKey", p.secretKey);
            return Backend.ok(input("0000", rep));
        });

        // checkCaptcha: pointJson = AES(secretKey, {"x":..,"y":..}); the piece must land on the hole.
        b.on("POST", "code/check", false, r -> {
            Captcha.Puzzle p = s.captcha(r.param("token"));
            if (p == null || p.solved) return Backend.ok(input("6110", null));
            String point = r.param("pointJson") == null ? null : Captcha.decrypt(r.param("pointJson"), p.secretKey);
            double x = -1000;
            if (point != null) {
                JsonElement xe = Backend.parse(point).getAsJsonObject().get("x");
                if (xe != null) x = xe.getAsDouble();
            }
            if (Math.abs(x - p.x) > Captcha.TOLERANCE) {
                s.dropCaptcha(p.token);
                return Backend.ok(input("6111", null));
            }
            p.solved = true;
            JsonObject rep = new JsonObject();
            rep.addProperty("captchaType", "blockPuzzle");
            rep.addProperty("token", p.token);
            rep.addProperty("result", true);
            rep.addProperty("opAdmin", false);
            return Backend.ok(input("0000", rep));
        });

        // checkMobileCode: sends an SMS code to the phone once a solved captcha vouches for the request
        // (a tenant whose system setting loginCode is 0 asks for no captcha).
        b.on("GET", "user/code/{mobile}", false, r -> {
            boolean captcha = s.section("systemSettings").getAsJsonObject("systemConfigurationVO").get("loginCode").getAsInt() != 0;
            if (captcha && !s.useCaptchaVerification(r.param("codeVerif"))) return Backend.fail("图形验证码校验失败");
            s.sendSmsCode(r.path("mobile"));
            return Backend.ok(true);
        });

        // getFirstUserInfo: isFirth "1" for an unknown phone; isSet "1" when a password is set.
        b.on("GET", "user/first/{mobile}", false, r -> {
            JsonObject d = s.driverByMobile(r.path("mobile"));
            JsonObject o = new JsonObject();
            o.addProperty("isFirth", d == null ? "1" : "0");
            o.addProperty("isSet", d != null && !d.get("password").getAsString().isEmpty() ? "1" : "0");
            return Backend.ok(o);
        });

        // requestOAuthToken: password login.
        b.on("POST", "auth/oauth/token", false, r -> {
            if (!client(s, r)) return new Backend.Status(401, Backend.fail("Bad client credentials"));
            if (!"password".equals(r.param("grant_type"))) return Backend.fail("unsupported grant_type");
            JsonObject d = s.driverByMobile(r.param("username"));
            String password = d == null ? "" : d.get("password").getAsString();
            if (password.isEmpty() || !password.equals(r.param("password"))) return Backend.fail("用户名或密码错误");
            return s.issueToken(d);
        });

        // requestSmsToken: SMS login (mobile = "SMS@<phone>"); a phone seen for the first time registers.
        b.on("POST", "auth/mobile/token/sms", false, r -> {
            if (!client(s, r)) return new Backend.Status(401, Backend.fail("Bad client credentials"));
            if (!"mobile".equals(r.param("grant_type"))) return Backend.fail("unsupported grant_type");
            String mobile = r.param("mobile") == null ? "" : r.param("mobile").replaceFirst("^SMS@", "");
            if (!s.useSmsCode(mobile, r.param("code"))) return Backend.fail("验证码错误");
            JsonObject d = s.driverByMobile(mobile);
            if (d == null) d = s.registerDriver(mobile);
            return s.issueToken(d);
        });

        // getUserInfo / getUserInfoByUid / fetchUserInfo
        b.on("GET", "user/user-info/{uid}", true, r -> userInfo(s, r, r.user.get("thisServiceType").getAsInt()));
        b.on("GET", "user/users-info/{uid}", true, r -> userInfo(s, r, r.intParam("serviceType", 2)));

        // recordLoginLog: keeps the device report.
        b.on("POST", "user/user/loginLog", true, r -> {
            JsonObject entry = Backend.GSON.toJsonTree(r.params).getAsJsonObject();
            entry.addProperty("userId", r.uid());
            entry.addProperty("time", System.currentTimeMillis());
            s.addLoginLog(entry);
            return Backend.ok(null);
        });

        // resetPassword: the logged-in driver sets a new password for the phone.
        b.on("PUT", "user/forgetPassword", true, r -> {
            if (!r.user.get("mobile").getAsString().equals(r.param("mobile"))) return Backend.fail("手机号与当前账号不符");
            String pw = r.param("newPassword");
            if (pw == null || pw.isEmpty()) return Backend.fail("密码不能为空");
            r.user.addProperty("password", pw);
            return Backend.ok(null);
        });

        // modifyPassword: needs the old password.
        b.on("PUT", "user/modifyPassword", true, r -> {
            if (!r.user.get("password").getAsString().equals(r.param("password"))) return Backend.fail("原密码错误");
            String pw = r.param("newPassword");
            if (pw == null || pw.isEmpty()) return Backend.fail("密码不能为空");
            r.user.addProperty("password", pw);
            return Backend.ok(null);
        });

        // fetchMonthCardInfo: the purchase check; status 2 only for a card a test has granted.
        b.on("GET", "user/driverMonthCard/monthCardInfo", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            long end = s.monthCardEnd(r.uid(), serviceType);
            JsonObject o = new JsonObject();
            o.addProperty("serviceType", serviceType);
            o.addProperty("status", end > 0 ? 2 : 0);
            if (end > 0) {
                o.addProperty("endTime", end);
                o.addProperty("remainingDays", (end - System.currentTimeMillis() + 86399999L) / 86400000L);
            }
            return Backend.ok(o);
        });
    }

    /** The captcha answers' inner envelope (Input: repCode, repData). */
    private static JsonObject input(String repCode, JsonObject repData) {
        JsonObject o = new JsonObject();
        o.addProperty("repCode", repCode);
        if (repData != null) o.add("repData", repData);
        return o;
    }

    /** The token endpoints take the app's fixed "Authorization: Basic" client credentials. */
    private static boolean client(State s, Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return false;
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon < 0) return false;
        JsonElement secret = s.section("clients").get(pair.substring(0, colon));
        return secret != null && secret.getAsString().equals(pair.substring(colon + 1));
    }

    /** UserInfoEntity of the token's driver, with car and wallet read from the state. */
    private static Object userInfo(State s, Req r, int serviceType) {
        if (!String.valueOf(r.uid()).equals(r.path("uid"))) return Backend.fail("无权查看该用户");
        JsonObject d = r.user;
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.uid());
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("userId")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("serviceType", serviceType);
        JsonObject car = d.has("carId") ? s.find("cars", "carId", d.get("carId").getAsString()) : null;
        if (car != null) {
            o.addProperty("licensePlate", car.get("licensePlate").getAsString());
            o.addProperty("carModel", car.get("brand").getAsString() + " " + car.get("model").getAsString());
            o.addProperty("carInfo", car.get("color").getAsString() + " " + car.get("brand").getAsString()
                    + " " + car.get("model").getAsString());
        }
        return Backend.ok(o);
    }
}

// Stand-in for the platform's backend: its in-memory state. Loaded from the seed file (drivers,
// cars, bank cards, messages, orders, system settings, app version, adverts) and changed by the
// calls: tokens issued, SMS codes sent and used, captchas solved, passwords set, login logs kept.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new HashMap<>();          // access token -> uid
    private final Map<String, Long> tokenExpiry = new HashMap<>();     // access token -> ms
    private final Map<String, String> smsCodes = new HashMap<>();      // mobile -> code
    private final Map<String, Long> smsExpiry = new HashMap<>();       // mobile -> ms
    private final Map<String, Captcha.Puzzle> captchas = new HashMap<>(); // captcha token -> puzzle
    private final Map<String, Long> monthCards = new HashMap<>();      // "uid/serviceType" -> end ms
    private final List<JsonObject> loginLogs = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();       // stored name -> bytes

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State load(String seedPath) throws IOException {
        String text = Files.readString(Path.of(seedPath), StandardCharsets.UTF_8);
        return new State(Backend.parse(text).getAsJsonObject());
    }

    // ---- seed sections, for every part's paths ----

    public synchronized JsonObject section(String name) {
        JsonElement e = seed.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsJsonObject();
    }

    /** A list of the seed (drivers, cars, bankCards, messages, orders…), created empty if absent. */
    public synchronized JsonArray list(String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    /** The first item of a list whose field equals the value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A new id for a list: one more than the largest value of the field. */
    public synchronized long nextId(String list, String field) {
        long max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsLong());
        }
        return max + 1;
    }

    public synchronized int tenantId() {
        return seed.get("tenantId").getAsInt();
    }

    private int setting(String name, int fallback) {
        return seed.has(name) ? seed.get(name).getAsInt() : fallback;
    }

    // ---- drivers ----

    public synchronized JsonObject driverByMobile(String mobile) {
        return find("drivers", "mobile", mobile);
    }

    public synchronized JsonObject driverById(long uid) {
        return find("drivers", "userId", String.valueOf(uid));
    }

    synchronized String firstDriverMobile() {
        return list("drivers").get(0).getAsJsonObject().get("mobile").getAsString();
    }

    /** A phone that logs in by SMS for the first time becomes a new, uncertified driver without password. */
    synchronized JsonObject registerDriver(String mobile) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", nextId("drivers", "userId"));
        d.addProperty("mobile", mobile);
        d.addProperty("password", "");
        d.addProperty("realName", "");
        d.addProperty("nickname", mobile);
        d.addProperty("avatar", "");
        d.addProperty("deptId", 0);
        d.addProperty("deptName", "");
        d.addProperty("cityName", "");
        d.addProperty("businessType", "2");
        d.addProperty("thisServiceType", 2);
        d.addProperty("certifyStatus", 0);
        d.addProperty("carStatus", 0);
        d.addProperty("balance", 0.0);
        list("drivers").add(d);
        return d;
    }

    // ---- tokens ----

    /** Issues an access token for the driver and answers as the token endpoint does (fields at top level). */
    synchronized JsonObject issueToken(JsonObject driver) {
        String token = UUID.randomUUID().toString();
        long seconds = setting("tokenSeconds", 43199);
        long expiry = System.currentTimeMillis() + seconds * 1000;
        tokens.put(token, driver.get("userId").getAsLong());
        tokenExpiry.put(token, expiry);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", seconds);
        o.addProperty("scope", "server");
        o.addProperty("tenant_id", tenantId());
        o.addProperty("license", "stand-in");
        o.addProperty("active", true);
        o.addProperty("dept_id", driver.get("deptId").getAsInt());
        o.addProperty("user_id", driver.get("userId").getAsLong());
        o.addProperty("username", driver.get("mobile").getAsString());
        o.addProperty("realName", driver.get("realName").getAsString());
        o.addProperty("avatar", driver.get("avatar").getAsString());
        o.addProperty("businessType", driver.get("businessType").getAsString());
        o.addProperty("thisServiceType", driver.get("thisServiceType").getAsInt());
        o.addProperty("expirationTime", expiry);
        return o;
    }

    /** The driver a live token belongs to, or null. */
    synchronized JsonObject userForToken(String token) {
        if (token == null || !tokens.containsKey(token)) return null;
        if (tokenExpiry.get(token) < System.currentTimeMillis()) {
            tokens.remove(token);
            tokenExpiry.remove(token);
            return null;
        }
        return driverById(tokens.get(token));
    }

    synchronized void expireSessions() {
        tokens.clear();
        tokenExpiry.clear();
    }

    // ---- SMS codes ----

    synchronized String sendSmsCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        smsExpiry.put(mobile, System.currentTimeMillis() + setting("smsCodeSeconds", 300) * 1000L);
        return code;
    }

    /** True once for the code last sent to the phone, while it is fresh. */
    synchronized boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || smsExpiry.get(mobile) < System.currentTimeMillis() || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        smsExpiry.remove(mobile);
        return true;
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // ---- captchas ----

    synchronized Captcha.Puzzle newCaptcha() {
        Captcha.Puzzle p = Captcha.create(random);
        captchas.put(p.token, p);
        return p;
    }

    synchronized Captcha.Puzzle captcha(String token) {
        return captchas.get(token);
    }

    synchronized void dropCaptcha(String token) {
        captchas.remove(token);
    }

    synchronized int captchaX(String token) {
        Captcha.Puzzle p = captchas.get(token);
        return p == null ? -1 : p.x;
    }

    /**
     * The captchaVerification the app hands on after a solved puzzle is AES(secretKey,
     * "token---pointJson"). True once for a solved puzzle whose key and token it carries.
     */
    synchronized boolean useCaptchaVerification(String verification) {
        if (verification == null || verification.isEmpty()) return false;
        for (Captcha.Puzzle p : new ArrayList<>(captchas.values())) {
            if (!p.solved) continue;
            String plain = Captcha.decrypt(verification, p.secretKey);
            if (plain != null && plain.startsWith(p.token + "---")) {
                captchas.remove(p.token);
                return true;
            }
        }
        return false;
    }

    // ---- month cards (a purchase: only a test's own call grants one) ----

    synchronized void grantMonthCard(String mobile, int serviceType, int days) {
        JsonObject d = driverByMobile(mobile);
        if (d == null) throw new IllegalArgumentException("no driver with phone " + mobile);
        monthCards.put(d.get("userId").getAsLong() + "/" + serviceType, System.currentTimeMillis() + days * 86400000L);
    }

    /** End time in ms of the driver's live month card for the service type, or 0. */
    synchronized long monthCardEnd(long uid, int serviceType) {
        Long end = monthCards.get(uid + "/" + serviceType);
        return end == null || end < System.currentTimeMillis() ? 0 : end;
    }

    // ---- login logs ----

    synchronized void addLoginLog(JsonObject entry) {
        loginLogs.add(entry);
    }

    public synchronized List<JsonObject> loginLogs() {
        return new ArrayList<>(loginLogs);
    }

    // ---- uploaded files ----

    /** Keeps an uploaded file under a new name (a fresh id before the original name) and returns that name. */
    synchronized String addUpload(String fileName, byte[] bytes) {
        String name = UUID.randomUUID().toString().replace("-", "") + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, bytes);
        return name;
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }
}

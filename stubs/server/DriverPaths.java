// Stand-in for the platform's backend: the paths of the driver home (today's figures, online /
// offline with its declaration check, the department's operation configs, the home message page,
// the driver's QR codes, the announcements, the document-expiry alarm, the order-taking mode and
// preferred destinations).
// The login paths already answer getUserInfo / getUserInfoByUid, the order paths getOrderRunning.
// Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class DriverPaths {
    private DriverPaths() {
    }

    private static final int PAGE = 10;

    static void register(Backend b) {
        State s = b.state;

        // getDriverIndex: the driver's orders of the service type that start today (cancelled ones
        // left out), the fares of the paid ones, the hours online today and the service score.
        b.on("GET", "user/driver-index", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            String today = LocalDate.now().toString();
            int orderNum = 0, done = 0;
            double billing = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("driverId").getAsLong() != r.uid() || o.get("serviceType").getAsInt() != serviceType
                        || !o.get("startTime").getAsString().startsWith(today)) continue;
                int status = o.get("orderStatus").getAsInt();
                if (status == OrderPaths.CANCELLED) continue;
                orderNum++;
                if (status >= OrderPaths.PAID) {
                    done++;
                    billing += o.has("driverPrice") ? o.get("driverPrice").getAsDouble() : o.get("price").getAsDouble();
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderNum", orderNum);
            d.addProperty("completionorderNum", done);
            d.addProperty("todayBilling", Math.round(billing * 100) / 100.0);
            d.addProperty("onlineHoursToday", Math.round(onlineMillisToday(r.user) / 36000.0) / 100.0);
            d.addProperty("servicePoint", r.user.has("servicePoint") ? r.user.get("servicePoint").getAsDouble() : 0);
            return Backend.ok(d);
        });

        // updateOnlineDispatch: carStatus 1 goes online (certified drivers with a location only),
        // 0 goes offline. isDeclare tells whether today's declaration is in; where the department's
        // config for the service type needs it, a driver without it stays offline.
        b.on("PUT", "user/online/dispatch", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.param("uid"))) return Backend.fail("无权操作该用户");
            int carStatus = r.intParam("carStatus", -1);
            if (carStatus != 0 && carStatus != 1) return Backend.fail("出车状态错误");
            if (carStatus == 1) {
                if (r.user.get("certifyStatus").getAsInt() != 1) return Backend.fail("司机未认证，不能出车");
                if (isEmpty(r.param("lat")) || isEmpty(r.param("lng"))) return Backend.fail("获取定位失败，不能出车");
            }
            int serviceType = r.intParam("serviceType", r.user.get("thisServiceType").getAsInt());
            boolean declared = declaredToday(r.user);
            JsonObject config = operationsConfig(s, r.user.get("deptId").getAsString(), String.valueOf(serviceType));
            if (carStatus == 1 && !declared && config != null && config.get("isDeclaration").getAsInt() == 1) carStatus = 0;
            long now = System.currentTimeMillis();
            if (carStatus == 1 && r.user.get("carStatus").getAsInt() != 1) {
                r.user.addProperty("onlineSince", now);
                r.user.addProperty("onlineLat", r.param("lat"));
                r.user.addProperty("onlineLng", r.param("lng"));
                r.user.addProperty("onlineAdCode", r.param("adCode"));
            } else if (carStatus == 0 && r.user.has("onlineSince")) {
                r.user.addProperty("onlineMillisToday", onlineMillisToday(r.user));
                r.user.addProperty("onlineDate", LocalDate.now().toString());
                r.user.remove("onlineSince");
            }
            r.user.addProperty("carStatus", carStatus);
            r.user.addProperty("thisServiceType", serviceType);
            JsonObject d = new JsonObject();
            d.addProperty("isDeclare", declared ? 1 : 0);
            d.addProperty("serviceType", serviceType);
            d.addProperty("carStatus", carStatus);
            return Backend.ok(d);
        });

        // isDriverDeclared: 1 when today's declaration is in.
        b.on("GET", "user/isDriverDeclare", true, r -> Backend.ok(declaredToday(r.user) ? 1 : 0));

        // declareDriver: today's declaration (health report) of the driver.
        b.on("POST", "user/saveDriverDeclare", true, r -> {
            r.user.addProperty("declaredDate", LocalDate.now().toString());
            return Backend.ok(null);
        });

        // getOperationsConfig: the department's config for the service type.
        b.on("GET", "manage/operations/config", true, r -> {
            JsonObject c = operationsConfig(s, r.param("deptId"), r.param("serviceType"));
            return c == null ? Backend.fail("未找到经营配置") : Backend.ok(strip(c));
        });

        // getIntercityOperationConfig: the department's intercity config.
        b.on("GET", "manage/configuration/intercity-operation-config", true, r -> {
            JsonObject c = s.find("intercityOperationConfigs", "deptId", String.valueOf(r.param("deptId")));
            return c == null ? Backend.fail("未找到经营配置") : Backend.ok(strip(c));
        });

        // getMessagePage: the driver's messages, newest first, ten a page.
        b.on("GET", "user/message/page/{uid}/1", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.path("uid"))) return Backend.fail("无权查看该用户");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsLong() == r.uid()) mine.add(m);
            }
            mine.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            int current = Math.max(1, r.intParam("current", 1));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * PAGE; i < Math.min(mine.size(), current * PAGE); i++) {
                JsonObject m = mine.get(i);
                JsonObject rec = new JsonObject();
                rec.addProperty("id", m.get("id").getAsInt());
                rec.addProperty("name", m.get("title").getAsString());
                rec.addProperty("title", m.get("title").getAsString());
                rec.addProperty("content", m.get("content").getAsString());
                rec.addProperty("createdAt", m.get("createTime").getAsString());
                if (m.has("url")) rec.addProperty("url", m.get("url").getAsString());
                records.add(rec);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("size", PAGE);
            page.addProperty("total", mine.size());
            return Backend.ok(page);
        });

        // getDriverQrCode: the picture of the driver's own code for the service type the passenger scans.
        b.on("GET", "user/driver/getDriverQrCode", true, r -> qrCode("driver-" + r.uid() + "-" + r.intParam("serviceType", 2)));

        // getDriverInfoQrCode: the intercity driver's own code.
        b.on("GET", "intercity/toDriverInfoQrCode/{userId}", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.path("userId"))) return Backend.fail("无权查看该用户");
            return qrCode("intercity-driver-" + r.uid());
        });

        // generatePassengerQrCode: the code passengers scan to join one of the driver's shifts.
        b.on("GET", "intercity/addPassengersGenerateQr/{shiftId}", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.path("shiftId"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            return qrCode("shift-" + r.path("shiftId"));
        });

        // getMessageList: the tenant's announcements of a type (1 activity notices, 0 system
        // notices), newest first, ten a page.
        b.on("GET", "user/ad/getMessageList", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("announcements")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("type").getAsInt() == r.intParam("type", 1)) list.add(a);
            }
            list.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) {
                JsonObject a = list.get(i);
                JsonObject rec = new JsonObject();
                rec.addProperty("id", a.get("id").getAsInt());
                rec.addProperty("name", a.get("title").getAsString());
                rec.addProperty("title", a.get("title").getAsString());
                rec.addProperty("content", a.get("content").getAsString());
                rec.addProperty("createdAt", a.get("createTime").getAsString());
                rec.addProperty("url", a.has("url") ? a.get("url").getAsString() : "");
                records.add(rec);
            }
            JsonObject d = new JsonObject();
            d.add("records", records);
            d.addProperty("current", page);
            d.addProperty("size", PAGE);
            d.addProperty("total", list.size());
            d.addProperty("pages", (list.size() + PAGE - 1) / PAGE);
            return Backend.ok(d);
        });

        // fetchCertSubmitInfo: the driver's documents for the service type, each with its state:
        // the review state until passed (2 under review, 3 failed), then by its end date 5 expired,
        // 4 ending within 30 days, else 1 passed; the overall state is the worst one and the
        // percentage the share of documents still valid.
        b.on("GET", "manage/driverApplyCertify/cert-submit-info", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.param("id"))) return Backend.fail("无权查看该用户");
            LocalDate today = LocalDate.now();
            JsonArray certs = new JsonArray();
            int worst = 0, valid = 0;
            for (JsonElement e : s.list("certDocuments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() != r.uid() || c.get("serviceType").getAsInt() != r.intParam("serviceType", 2)) continue;
                LocalDate end = LocalDate.parse(c.get("endDate").getAsString());
                int state = c.get("auditStatus").getAsInt();
                if (state == 1) state = end.isBefore(today) ? 5 : end.isBefore(today.plusDays(30)) ? 4 : 1;
                if (state == 1 || state == 4) valid++;
                worst = Math.max(worst, state);
                JsonObject cert = new JsonObject();
                cert.addProperty("name", c.get("name").getAsString());
                cert.addProperty("marker", c.get("marker").getAsString());
                cert.addProperty("state", state);
                cert.addProperty("endTime", String.valueOf(end.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                certs.add(cert);
            }
            if (certs.size() == 0) return Backend.ok(null);
            JsonObject d = new JsonObject();
            d.addProperty("state", worst);
            d.addProperty("percentage", Math.round(valid * 10000.0 / certs.size()) / 100.0);
            d.add("certs", certs);
            return Backend.ok(d);
        });

        // fetchCarLevels: the tenant's car levels.
        b.on("GET", "manage/carLevel/getList", true, r -> Backend.ok(s.list("carLevels")));

        // setOrderModes: the order-taking mode of a service type (the flags, distances and car
        // levels as sent, the levels under the key the mode is read back with, use_car_level),
        // kept on the driver under "modeSettings"; answers the driver's orderType.
        b.on("POST", "order/pattern/setOrdersModes", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (!body.has("serviceType")) return Backend.fail("缺少服务类型");
            if (body.has("useCarLevel")) body.add("use_car_level", body.remove("useCarLevel"));
            if (!r.user.has("modeSettings")) r.user.add("modeSettings", new JsonObject());
            r.user.getAsJsonObject("modeSettings").add(body.get("serviceType").getAsString(), body);
            String st = body.get("serviceType").getAsString();
            JsonObject modes = r.user.has("orderModes") ? r.user.getAsJsonObject("orderModes") : new JsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("orderType", modes.has(st) ? modes.get(st).getAsInt() : 2);
            return Backend.ok(d);
        });

        // fetchSendOrderLocations: the driver's preferred destinations ("by the way").
        b.on("GET", "order/getSendOrderLocation", true, r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("sendOrderLocations")) {
                if (e.getAsJsonObject().get("user_id").getAsLong() == r.uid()) mine.add(e);
            }
            return Backend.ok(mine);
        });

        // saveSendOrderLocation: a preferred destination.
        b.on("POST", "order/setSendOrderLocation", true, r -> {
            if (isEmpty(r.param("address")) || isEmpty(r.param("lat")) || isEmpty(r.param("lon"))) return Backend.fail("请选择派单地点");
            JsonObject l = new JsonObject();
            l.addProperty("id", s.nextId("sendOrderLocations", "id"));
            l.addProperty("user_id", r.uid());
            l.addProperty("address", r.param("address"));
            l.addProperty("lat", r.param("lat"));
            l.addProperty("lon", r.param("lon"));
            l.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.list("sendOrderLocations").add(l);
            return Backend.ok(null);
        });

        // removeSendOrderLocation: one of the driver's preferred destinations.
        b.on("DELETE", "order/deleteSendOrderLocation", true, r -> {
            JsonObject l = s.find("sendOrderLocations", "id", r.param("id") == null ? "" : r.param("id"));
            if (l == null || l.get("user_id").getAsLong() != r.uid()) return Backend.fail("派单地点不存在");
            s.list("sendOrderLocations").remove(l);
            return Backend.ok(null);
        });
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    private static JsonObject operationsConfig(State s, String deptId, String serviceType) {
        for (JsonElement e : s.list("operationsConfigs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("deptId").getAsString().equals(deptId) && c.get("serviceType").getAsString().equals(serviceType)) return c;
        }
        return null;
    }

    private static boolean declaredToday(JsonObject driver) {
        return driver.has("declaredDate") && LocalDate.now().toString().equals(driver.get("declaredDate").getAsString());
    }

    /** Time online today: the closed sessions of today plus the open one. */
    private static long onlineMillisToday(JsonObject driver) {
        long total = driver.has("onlineDate") && LocalDate.now().toString().equals(driver.get("onlineDate").getAsString())
                ? driver.get("onlineMillisToday").getAsLong() : 0;
        if (driver.has("onlineSince")) total += System.currentTimeMillis() - driver.get("onlineSince").getAsLong();
        return total;
    }

    /** A code picture served under files/ (LoginPaths draws it). */
    private static JsonObject qrCode(String name) {
        JsonObject d = new JsonObject();
        d.addProperty("driverQrCode", "{base}files/qrcode-" + name + ".png");
        return Backend.ok(d);
    }

    /** A config item without its keys. */
    private static JsonObject strip(JsonObject c) {
        JsonObject d = c.deepCopy();
        d.remove("deptId");
        d.remove("serviceType");
        return d;
    }
}

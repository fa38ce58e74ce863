// Stand-in for the platform's backend: the paths of the driver home (today's figures, online /
// offline with its declaration check, the department's operation configs, the home message page).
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
        // 0 goes offline. isDeclare tells whether today's declaration is in.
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
            for (JsonElement e : s.list("operationsConfigs")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("deptId").getAsString().equals(r.param("deptId"))
                        && c.get("serviceType").getAsString().equals(r.param("serviceType"))) return Backend.ok(strip(c));
            }
            return Backend.fail("未找到经营配置");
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
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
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

    /** A config item without its keys. */
    private static JsonObject strip(JsonObject c) {
        JsonObject d = c.deepCopy();
        d.remove("deptId");
        d.remove("serviceType");
        return d;
    }
}

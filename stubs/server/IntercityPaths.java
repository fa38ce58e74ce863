// Stand-in for the platform's backend: the intercity (serviceType 6) shift paths - the shift tasks
// a driver may pick, picking one, the driver's shifts of a day, a self-built shift on a route, a
// shift's details and its passengers' orders. Shifts are the seed's "shifts" (driverId 0: a task
// no driver has picked yet), routes its "intercityRoutes", orders its "orders" with a shiftId.
// Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class IntercityPaths {
    private IntercityPaths() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;

    static void register(Backend b) {
        State s = b.state;

        // getPickTaskList: the shifts no driver has picked, of one day (date in ms) and route, when given.
        b.on("GET", "intercity/pickTaskList", true, r -> {
            String date = r.param("date"), routeId = r.param("routeId"), routeName = r.param("routeName");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("shifts")) {
                JsonObject sh = e.getAsJsonObject();
                if (sh.get("driverId").getAsLong() != 0) continue;
                if (date != null && !date.isEmpty() && !day(millis(sh)).equals(
                        Instant.ofEpochMilli(Long.parseLong(date)).atZone(ZoneId.systemDefault()).toLocalDate())) continue;
                if (routeId != null && !routeId.isEmpty() && !sh.get("routeId").getAsString().equals(routeId)) continue;
                JsonObject route = s.find("intercityRoutes", "routeId", sh.get("routeId").getAsString());
                if (routeName != null && !routeName.isEmpty() && !route.get("routeName").getAsString().contains(routeName)) continue;
                all.add(shift(s, sh));
            }
            int current = Math.max(1, r.intParam("current", 1));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * PAGE; i < Math.min(all.size(), current * PAGE); i++) records.add(all.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("size", records.size());
            page.addProperty("total", all.size());
            page.addProperty("pages", (all.size() + PAGE - 1) / PAGE);
            return Backend.ok(page);
        });

        // pickIntercityTask: the driver picks a shift task; its booked orders become the driver's.
        b.on("POST", "intercity/pickTask", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.param("id"));
            if (sh == null) return Backend.fail("班次不存在");
            if (sh.get("driverId").getAsLong() != 0) return Backend.fail("班次已被领取");
            sh.addProperty("driverId", r.uid());
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("shiftId") && o.get("shiftId").getAsString().equals(sh.get("id").getAsString())) {
                    o.addProperty("driverId", r.uid());
                    o.addProperty("orderStatus", OrderPaths.ACCEPTED);
                    o.addProperty("strokeStatus", OrderPaths.STROKE_ACCEPTED);
                }
            }
            return Backend.ok(null);
        });

        // getShiftList: the driver's shifts leaving on a day (yyyy-MM-dd).
        b.on("GET", "intercity/driver/shiftList/{date}", true, r -> {
            LocalDate day = LocalDate.parse(r.path("date"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("shifts")) {
                JsonObject sh = e.getAsJsonObject();
                if (sh.get("driverId").getAsLong() == r.uid() && day(millis(sh)).equals(day)) list.add(shift(s, sh));
            }
            return Backend.ok(list);
        });

        // createSelfBuiltShift: the driver builds a shift of their own on a route, leaving later.
        b.on("POST", "intercity/driverSelfBuiltShift/self-built-shift", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject route = s.find("intercityRoutes", "routeId", body.get("routeId").getAsString());
            if (route == null) return Backend.fail("线路不存在");
            long outTime = body.get("outTime").getAsLong();
            if (outTime * 1000 <= System.currentTimeMillis()) return Backend.fail("出发时间不能早于当前时间");
            if (!route.get("origin").getAsString().equals(body.get("originStation").getAsString())
                    || !route.get("destination").getAsString().equals(body.get("destinationStation").getAsString())) {
                return Backend.fail("起终点与线路不符");
            }
            JsonObject sh = new JsonObject();
            sh.addProperty("id", s.nextId("shifts", "id"));
            sh.addProperty("routeId", route.get("routeId").getAsLong());
            sh.addProperty("driverId", r.uid());
            sh.addProperty("outTime", LocalDateTime.ofInstant(Instant.ofEpochSecond(outTime), ZoneId.systemDefault()).format(TIME));
            sh.addProperty("seats", route.get("seats").getAsInt());
            sh.addProperty("strokeStatus", 0);
            sh.addProperty("selfBuilt", 1);
            s.list("shifts").add(sh);
            return Backend.ok(sh.get("id").getAsLong());
        });

        // getPassengerInfoQrCode (getDriverSchedulingInfo): one of the driver's shifts.
        b.on("GET", "intercity/driver/shiftDetails/{id}", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.path("id"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            return Backend.ok(shift(s, sh));
        });

        // getShiftOrders: the passengers' orders of one of the driver's shifts.
        b.on("GET", "intercity/shiftOrder/{id}", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.path("id"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(s, sh)) {
                if (o.get("orderStatus").getAsInt() == OrderPaths.CANCELLED) continue;
                JsonObject d = new JsonObject();
                d.addProperty("id", o.get("orderId").getAsInt());
                d.addProperty("strokeId", o.get("orderId").getAsInt());
                d.addProperty("shiftId", sh.get("id").getAsInt());
                d.addProperty("adult", o.get("seatNum").getAsInt());
                d.addProperty("children", 0);
                d.addProperty("mobile", o.get("ptel").getAsString());
                d.addProperty("nickname", o.get("nickName").getAsString());
                d.addProperty("outAddress", o.get("originAddress").getAsString());
                d.addProperty("outLat", o.get("originLat").getAsString());
                d.addProperty("outLon", o.get("originLon").getAsString());
                d.addProperty("outFenceId", 0);
                d.addProperty("offAddress", o.get("destinationAddress").getAsString());
                d.addProperty("offLat", o.get("destinationLat").getAsString());
                d.addProperty("offLon", o.get("destinationLon").getAsString());
                d.addProperty("offFenceId", 0);
                d.addProperty("orderStatus", o.get("orderStatus").getAsInt());
                d.addProperty("strokeStatus", o.has("strokeStatus") ? o.get("strokeStatus").getAsInt() : 0);
                d.addProperty("outTime", millis(sh));
                d.addProperty("remark", o.has("remark") ? o.get("remark").getAsString() : "");
                d.addProperty("isNew", 0);
                d.addProperty("isPay", o.has("isPay") ? o.get("isPay").getAsInt() : 1);
                d.addProperty("orderType", o.get("orderType").getAsInt());
                d.addProperty("payPrice", o.get("offerPrice").getAsDouble());
                d.addProperty("isCharter", 0);
                d.addProperty("payLeftTime", 0);
                list.add(d);
            }
            return Backend.ok(list);
        });
    }

    /** The DriverSchedulingInfoListBean shape of a shift. */
    private static JsonObject shift(State s, JsonObject sh) {
        JsonObject route = s.find("intercityRoutes", "routeId", sh.get("routeId").getAsString());
        int sold = 0;
        for (JsonObject o : orders(s, sh)) {
            if (o.get("orderStatus").getAsInt() != OrderPaths.CANCELLED) sold += o.get("seatNum").getAsInt();
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", sh.get("id").getAsInt());
        d.addProperty("routeId", route.get("routeId").getAsLong());
        d.addProperty("routeOrigin", route.get("origin").getAsString());
        d.addProperty("routeDestination", route.get("destination").getAsString());
        d.addProperty("routeOriginAdCode", route.get("originAdCode").getAsString());
        d.addProperty("routeDestinationAdCode", route.get("destinationAdCode").getAsString());
        d.addProperty("originFenceCityName", route.get("originCity").getAsString());
        d.addProperty("fenceCityName", route.get("destinationCity").getAsString());
        d.addProperty("originFenceCityCode", route.get("originAdCode").getAsString());
        d.addProperty("fenceCityCode", route.get("destinationAdCode").getAsString());
        d.addProperty("mileage", route.get("mileage").getAsInt());
        d.addProperty("seatFlag", 0);
        d.addProperty("strokeStatus", sh.get("strokeStatus").getAsInt());
        d.addProperty("soldNum", sold);
        d.addProperty("remainNum", sh.get("seats").getAsInt() - sold);
        d.addProperty("isBack", 0);
        d.addProperty("outTime", millis(sh));
        d.addProperty("pickUpTime", millis(sh) - 30 * 60 * 1000L);
        JsonObject car = sh.has("carId") ? s.find("cars", "carId", sh.get("carId").getAsString()) : null;
        d.addProperty("carInformation", car == null ? "" : car.get("licensePlate").getAsString());
        d.addProperty("isCharter", 0);
        return d;
    }

    private static java.util.List<JsonObject> orders(State s, JsonObject sh) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("shiftId") && o.get("shiftId").getAsString().equals(sh.get("id").getAsString())) out.add(o);
        }
        return out;
    }

    private static long millis(JsonObject sh) {
        return LocalDateTime.parse(sh.get("outTime").getAsString(), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}

// Stand-in for the platform's backend: the rent-car (serviceType 11) owner paths - the owner's
// order lists (tab 1 "send a car": orderStatus 0 paid / 1 dispatched; tab 2 "return the car":
// 2 car taken / 3 returned), an order's detail and dispatching the vehicle (who drives it, who
// takes and returns it). Rent orders are the seed's "orders" of serviceType 11; their car (carId)
// belongs to the owner (cars.userId). Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class RentcarPaths {
    private RentcarPaths() {
    }

    static final int RENT = 11, PAID = 0, DISPATCHED = 1, TAKEN = 2, RETURNED = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        State s = b.state;

        // getRentcarOrderPool: one page of the owner's orders of a tab.
        b.on("POST", "rentcar/rentcarOrderpool", true, r -> {
            if (r.param("ownerUid") == null || Long.parseLong(r.param("ownerUid")) != r.uid()) return Backend.fail("无权查看");
            int type = r.intParam("type", 1);
            int current = Math.max(1, r.intParam("current", 1)), size = Math.max(1, r.intParam("size", 10));
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != RENT || !owned(s, r, o)) continue;
                int st = o.get("orderStatus").getAsInt();
                if (type == 1 ? st == PAID || st == DISPATCHED : st == TAKEN || st == RETURNED) all.add(poolItem(s, o));
            }
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("size", size);
            page.addProperty("total", all.size());
            page.addProperty("pages", (all.size() + size - 1) / size);
            return Backend.ok(page);
        });

        // getRentcarOrderDetail: one of the owner's rent orders.
        b.on("GET", "rentcar/OrderInfo", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            JsonObject d = poolItem(s, o);
            JsonObject car = s.find("cars", "carId", o.get("carId").getAsString());
            d.addProperty("carId", car.get("carId").getAsString());
            d.addProperty("ownerUid", r.uid());
            d.addProperty("ownerId", String.valueOf(r.uid()));
            d.addProperty("userId", 0);
            d.addProperty("payStatus", 1);
            d.addProperty("carStatus", 0);
            d.addProperty("paySencondPrice", 0.0);
            d.addProperty("firstPayDetailsArray", "[]");
            d.addProperty("totalTime", (d.get("endTime").getAsLong() - d.get("startTime").getAsLong()) / 3600000 + "小时");
            d.addProperty("tpOrderSn", "");
            d.addProperty("valuationMethod", 1);
            d.addProperty("depositModel", 1);
            for (String f : new String[]{"applyDepositState", "applyIllegalState", "isCoupon", "isScan", "feedbackStatus",
                    "costReturnStatus", "appealPunishIdentity"}) {
                d.addProperty(f, 0);
            }
            JsonObject rc = new JsonObject();
            rc.addProperty("carId", car.get("carId").getAsString());
            rc.addProperty("licenseNo", car.get("licensePlate").getAsString());
            rc.addProperty("brandName", car.get("brand").getAsString());
            rc.addProperty("modelName", car.get("model").getAsString());
            rc.addProperty("seats", car.get("seats").getAsString());
            rc.addProperty("userId", car.get("userId").getAsLong());
            d.add("seldenorRentcarCar", rc);
            JsonObject user = new JsonObject();
            user.addProperty("name", o.get("nickName").getAsString());
            user.addProperty("mobile", o.get("ptel").getAsString());
            d.add("userJson", user);
            for (String f : new String[]{"drivingUserJson", "takeAndReturnUserJson"}) {
                if (o.has(f)) d.add(f, Backend.parse(o.get(f).getAsString()));
            }
            return Backend.ok(d);
        });

        // dispatchVehicle: the owner names who drives the car and who takes and returns it.
        b.on("POST", "rentcar/vehicleDispatching", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            int st = o.get("orderStatus").getAsInt();
            if (st != PAID && st != DISPATCHED) return Backend.fail("当前订单状态不能调度车辆");
            // A group left blank (the screen sends both; the order type decides which it asks for) is not named.
            String driving = named(r.param("drivingUserJson")), takeReturn = named(r.param("takeAndReturnUserJson"));
            for (String json : new String[]{driving, takeReturn}) {
                if (json == null) continue;
                JsonObject u = Backend.parse(json).getAsJsonObject();
                if (text(u, "name").isEmpty() || !text(u, "mobile").matches("1\\d{10}")) return Backend.fail("人员信息不完整");
            }
            if (driving == null && takeReturn == null) return Backend.fail("请填写用车人员信息");
            if (driving != null) o.addProperty("drivingUserJson", driving);
            if (takeReturn != null) o.addProperty("takeAndReturnUserJson", takeReturn);
            o.addProperty("orderStatus", DISPATCHED);
            return Backend.ok(null);
        });
    }

    /** A person JSON, or null when absent or with neither name nor mobile. */
    private static String named(String json) {
        if (json == null || json.isEmpty()) return null;
        JsonObject u = Backend.parse(json).getAsJsonObject();
        return text(u, "name").isEmpty() && text(u, "mobile").isEmpty() ? null : json;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString().trim() : "";
    }

    /** The OrderPoolBean shape of a rent order. */
    private static JsonObject poolItem(State s, JsonObject o) {
        JsonObject car = s.find("cars", "carId", o.get("carId").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.get("orderId").getAsString());
        d.addProperty("orderSn", o.get("orderSn").getAsString());
        d.addProperty("orderStatus", o.get("orderStatus").getAsInt());
        d.addProperty("userName", o.get("nickName").getAsString());
        d.addProperty("carName", car.get("brand").getAsString() + car.get("model").getAsString());
        d.addProperty("seats", car.get("seats").getAsString());
        d.addProperty("boxNum", "");
        d.addProperty("carAge", "");
        d.addProperty("cc", "");
        d.addProperty("stall", "");
        d.addProperty("createdAt", o.get("startTime").getAsString());
        d.addProperty("startTime", millis(o.get("startTime").getAsString()));
        d.addProperty("endTime", millis(o.get("endTime").getAsString()));
        d.addProperty("payFirstPrice", o.get("offerPrice").getAsDouble());
        d.addProperty("takeCarWay", 0);
        d.addProperty("useCarWay", 0);
        d.add("takeCarAddressJson", address(o, "origin"));
        d.add("returnCarAddressJson", address(o, "destination"));
        return d;
    }

    private static JsonObject address(JsonObject o, String prefix) {
        JsonObject a = new JsonObject();
        a.addProperty("addressDetails", o.get(prefix + "Address").getAsString());
        a.addProperty("lat", o.get(prefix + "Lat").getAsString());
        a.addProperty("lon", o.get(prefix + "Lon").getAsString());
        return a;
    }

    private static JsonObject rent(State s, Req r, String orderId) {
        JsonObject o = orderId == null ? null : s.find("orders", "orderId", orderId);
        return o != null && o.get("serviceType").getAsInt() == RENT && owned(s, r, o) ? o : null;
    }

    /** The order's car belongs to the driver asking. */
    private static boolean owned(State s, Req r, JsonObject o) {
        JsonObject car = o.has("carId") ? s.find("cars", "carId", o.get("carId").getAsString()) : null;
        return car != null && car.get("userId").getAsLong() == r.uid();
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}

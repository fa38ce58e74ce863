// Stand-in for the platform's backend: the intercity (serviceType 6) shift paths - the shift tasks
// a driver may pick, picking one, the driver's shifts of a day, a self-built shift on a route, a
// shift's details and its passengers' orders; then (registerWork) giving a task back, picking up and
// dropping off, the charter price, the driver's payment confirmation, bookings made by the driver,
// and seats held for callers ("occupiedSeats"). Shifts are the seed's "shifts" (driverId 0: a task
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

/**
 * Registers request handlers on the given Backend that read and change the lists of its shared
 * State in place, so a pick, booking or held seat is seen by every later request. Shift times are
 * kept as "yyyy-MM-dd HH:mm:ss" strings read in the system time zone, and millis and day turn them
 * into epoch milliseconds or a date for filters and answers. Free seats are never stored:
 * remaining and shift count them each time from the seat total, the shift's orders that are not
 * cancelled, and the held seats.
 */
final class IntercityPaths {
    private IntercityPaths() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;

    static void register(Backend b) {
        State s = b.state;

        // getPickTaskList: the shifts no driver has picked, of one day (date in seconds) and route, when given.
        b.on("GET", "intercity/pickTaskList", true, r -> {
            String date = r.param("date"), routeId = r.param("routeId"), routeName = r.param("routeName");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("shifts")) {
                JsonObject sh = e.getAsJsonObject();
                if (sh.get("driverId").getAsLong() != 0) continue;
                if (date != null && !date.isEmpty() && !day(millis(sh)).equals(
                        Instant.ofEpochSecond(Long.parseLong(date)).atZone(ZoneId.systemDefault()).toLocalDate())) continue;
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

        // getAllRoutes: the routes a shift task or a self-built shift runs on (routeName "origin→destination").
        b.on("GET", "intercity/getAllRoute", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("intercityRoutes")) {
                JsonObject route = new JsonObject();
                route.add("routeId", e.getAsJsonObject().get("routeId"));
                route.add("routeName", e.getAsJsonObject().get("routeName"));
                list.add(route);
            }
            return Backend.ok(list);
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
                    o.addProperty("acceptTime", System.currentTimeMillis() / 1000);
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
            sh.addProperty("strokeStatus", 80);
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
                d.addProperty("isPay", paid(o) ? 1 : 0);
                d.addProperty("orderType", o.get("orderType").getAsInt());
                d.addProperty("payPrice", o.get("offerPrice").getAsDouble());
                d.addProperty("isCharter", o.has("isCharter") ? o.get("isCharter").getAsInt() : 0);
                d.addProperty("charterType", charterSeats(o));
                d.addProperty("payLeftTime", 0);
                list.add(d);
            }
            return Backend.ok(list);
        });

        // fetchApproachSite: the fixed stations to board at (flag 0: every route's origin stations) or,
        // flag 1, to alight at: the destination stations of the route the boarding station fenceId is on.
        b.on("POST", "intercity/approachSite", true, r -> {
            boolean boarding = "0".equals(r.param("flag"));
            JsonObject from = boarding ? null : s.find("intercityStations", "fenceId", String.valueOf(r.param("fenceId")));
            if (!boarding && from == null) return Backend.ok(new JsonArray());
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("intercityStations")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("end").getAsInt() != (boarding ? 0 : 1)) continue;
                if (from != null && !st.get("routeId").equals(from.get("routeId"))) continue;
                list.add(st);
            }
            return Backend.ok(list);
        });

        // chooseRouteFence: a declaration's boarding (upFlag 0) or alighting (1) stations on the shift's
        // route as recommendations, and the station whose fence holds the given point (0: none).
        b.on("GET", "intercity/fence/choose-route-fence", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.param("shiftId"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            boolean boarding = "0".equals(r.param("upFlag"));
            String lat = r.param(boarding ? "originLat" : "destinationLat"), lon = r.param(boarding ? "originLon" : "destinationLon");
            JsonArray recommends = new JsonArray();
            int inFence = 0;
            for (JsonElement e : s.list("intercityStations")) {
                JsonObject st = e.getAsJsonObject();
                if (!st.get("routeId").getAsString().equals(sh.get("routeId").getAsString()) || st.get("end").getAsInt() != (boarding ? 0 : 1)) continue;
                JsonObject d = new JsonObject();
                d.addProperty("search", false);
                d.add("areaName", st.get("address"));
                d.add("address", st.get("address"));
                d.add("fenceId", st.get("fenceId"));
                d.addProperty("lat", st.get("lat").getAsDouble());
                d.addProperty("lon", st.get("lon").getAsDouble());
                d.add("name", st.get("fenceName"));
                d.addProperty("isLocalPoiAddress", false);
                recommends.add(d);
                // A point within about 1 km of the station lies in its fence.
                if (lat != null && lon != null && Math.abs(Double.parseDouble(lat) - st.get("lat").getAsDouble()) < 0.01
                        && Math.abs(Double.parseDouble(lon) - st.get("lon").getAsDouble()) < 0.01) inFence = st.get("fenceId").getAsInt();
            }
            JsonObject d = new JsonObject();
            d.addProperty("fenceFlag", inFence == 0 ? 0 : 1);
            d.addProperty("fenceId", inFence);
            d.add("recommends", recommends);
            return Backend.ok(d);
        });

        registerWork(b);
    }

    /** Intercity paths of the shift's work: cancel a task, pick up/drop off, charter price, payment, bookings, seats. */
    private static void registerWork(Backend b) {
        State s = b.state;

        // cancelDriverTask: the driver gives back a shift task not yet under way; it and its
        // orders return to the task list.
        b.on("POST", "intercity/driverCancelTask", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.param("id"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            for (JsonObject o : orders(s, sh)) {
                if (o.get("orderStatus").getAsInt() != OrderPaths.CANCELLED && stroke(o) > OrderPaths.STROKE_ACCEPTED) {
                    return Backend.fail("行程已开始，不能取消任务");
                }
            }
            sh.addProperty("driverId", 0);
            for (JsonObject o : orders(s, sh)) {
                if (o.get("orderStatus").getAsInt() == OrderPaths.CANCELLED) continue;
                o.addProperty("driverId", 0);
                o.addProperty("orderStatus", OrderPaths.WAITING);
                o.remove("strokeStatus");
            }
            return Backend.ok(null);
        });

        // operateIntercityOrders: passengers picked up (to 110) or dropped off (110 to 130, paid only).
        b.on("PUT", "intercity/orderOperation", true, r -> {
            int target = r.intParam("state", -1);
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (String id : String.valueOf(r.param("ids")).split(",")) {
                JsonObject o = s.find("orders", "orderId", id.trim());
                if (o == null || o.get("serviceType").getAsInt() != 6 || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
                int from = stroke(o);
                boolean allowed = target == OrderPaths.STROKE_ON_BOARD
                        ? from == OrderPaths.STROKE_ACCEPTED || from == OrderPaths.STROKE_AT_PICKUP
                        : target == OrderPaths.STROKE_ARRIVED && from == OrderPaths.STROKE_ON_BOARD;
                if (!allowed) return Backend.fail("订单状态已变更");
                if (target == OrderPaths.STROKE_ARRIVED && !paid(o)) return Backend.fail("乘客未支付");
                list.add(o);
            }
            for (JsonObject o : list) {
                o.addProperty("strokeStatus", target);
                o.addProperty("orderStatus", target == OrderPaths.STROKE_ARRIVED ? OrderPaths.AT_DESTINATION : OrderPaths.UNDERWAY);
            }
            return Backend.ok(null);
        });

        // changeCharterPrice: a chartered order's price, while it is unpaid.
        b.on("POST", "intercity/shift/charter-change-price", true, r -> {
            JsonObject o = s.find("orders", "orderId", r.param("orderId"));
            if (o == null || o.get("serviceType").getAsInt() != 6 || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (!o.has("isCharter") || o.get("isCharter").getAsInt() != 1) return Backend.fail("非包车订单不能改价");
            if (paid(o)) return Backend.fail("订单已支付");
            double price;
            try {
                price = Double.parseDouble(String.valueOf(r.param("price")));
            } catch (NumberFormatException e) {
                return Backend.fail("价格有误");
            }
            if (price <= 0) return Backend.fail("价格有误");
            o.addProperty("offerPrice", price);
            return Backend.ok(null);
        });

        // payIntercity (driver side): 4, the driver confirms the passenger paid; no online channel (1 WeChat, 2 Alipay) here.
        b.on("POST", "trade/payIntercity", true, r -> {
            JsonObject o = s.find("orders", "orderId", r.param("orderId"));
            if (o == null || o.get("serviceType").getAsInt() != 6 || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (paid(o)) return Backend.fail("订单已支付");
            if (r.intParam("payCode", 0) != 4) return Backend.fail("支付方式不可用");
            o.addProperty("isPay", 1);
            return Backend.ok(new JsonObject());
        });

        // fetchShiftTime: departures of the driver's own coming shifts between two cities (adcode, city part).
        b.on("GET", "intercity/shift/obtain-shift-time", true, r -> {
            String from = city(r.param("originCode")), to = city(r.param("destinationCode"));
            JsonArray times = new JsonArray();
            for (JsonElement e : s.list("shifts")) {
                JsonObject sh = e.getAsJsonObject();
                if (sh.get("driverId").getAsLong() != r.uid() || millis(sh) <= System.currentTimeMillis()) continue;
                JsonObject route = s.find("intercityRoutes", "routeId", sh.get("routeId").getAsString());
                if (!city(route.get("originAdCode").getAsString()).equals(from)
                        || !city(route.get("destinationAdCode").getAsString()).equals(to)) continue;
                JsonObject t = new JsonObject();
                t.addProperty("outTime", millis(sh) / 1000);
                t.addProperty("shiftId", sh.get("id").getAsInt());
                times.add(t);
            }
            JsonObject d = new JsonObject();
            d.add("time", times);
            return Backend.ok(d);
        });

        // getInstantVehicle (getClassesByShift): the seats of one of the driver's shifts, for booking.
        b.on("GET", "intercity/shift/instant-vehicle/{shiftId}", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.path("shiftId"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            JsonObject route = s.find("intercityRoutes", "routeId", sh.get("routeId").getAsString());
            JsonObject d = shift(s, sh);
            d.addProperty("id", sh.get("id").getAsString());
            d.addProperty("nuclearNum", sh.get("seats").getAsInt());
            d.addProperty("shiftMaxRemainNum", remaining(s, sh));
            d.addProperty("origin", route.get("origin").getAsString());
            d.addProperty("destination", route.get("destination").getAsString());
            d.addProperty("originCode", route.get("originAdCode").getAsString());
            d.addProperty("destinationCode", route.get("destinationAdCode").getAsString());
            return Backend.ok(d);
        });

        // getActivityDetails: the reward activity for drivers' bookings now running, if any.
        b.on("GET", "intercity-admin/reward-activities/activities-details", true, r -> {
            for (JsonElement e : s.list("rewardActivities")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) return Backend.ok(e);
            }
            return Backend.ok(null);
        });

        // publishOrder: the driver books seats of their shift for a passenger, who pays later.
        b.on("POST", "intercity/shift/affirm-order", true, r -> {
            JsonObject booked = book(s, r, r.json().getAsJsonObject(), false);
            if (booked.has("code")) return booked;
            JsonObject d = new JsonObject();
            d.addProperty("orderId", booked.get("orderId").getAsString());
            d.addProperty("msg", "");
            return Backend.ok(d);
        });

        // saveDriverDeclaration: the driver books and takes the fare (7/8 collected in cash, 4 already
        // paid); 1 WeChat and 2 Alipay book it unpaid and answer the charge the payment app is started
        // with (nothing completes it here).
        b.on("PUT", "intercity/saveDriverDeclaration", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            int payCode = body.has("payCode") ? body.get("payCode").getAsInt() : 0;
            if (payCode != 1 && payCode != 2 && payCode != 4 && payCode != 7 && payCode != 8) return Backend.fail("支付方式不可用");
            JsonObject booked = book(s, r, body, payCode > 2);
            if (booked.has("code")) return booked;
            JsonObject d = new JsonObject();
            if (payCode == 1) {
                // A WeChat app payment request also carries appid and package ("Sign=WXPay") and
                // is signed with the merchant key; this object has neither field, and its sign is
                // only the hash code of the other fields' JSON, unlike a charge WeChat Pay would
                // accept.
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", "wx" + booked.get("orderSn").getAsString() + System.currentTimeMillis());
                wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", Integer.toHexString(wx.toString().hashCode()).toUpperCase());
                d.add("wxCharge", wx);
            } else if (payCode == 2) {
                // An Alipay app orderString also carries charset, sign_type, timestamp, version
                // and a sign made with the merchant's private key, with its values URL-encoded;
                // this string has only app_id, biz_content and method, and no sign.
                d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + booked.get("orderSn").getAsString()
                        + "\",\"total_amount\":\"" + String.format("%.2f", booked.get("offerPrice").getAsDouble()) + "\"}&method=alipay.trade.app.pay");
            }
            booked.addProperty("payCode", payCode);
            return Backend.ok(d);
        });

        // getDriverReplaceOrders: the orders the driver booked, newest first.
        b.on("GET", "intercity/driverPlaceOrder/page", true, r -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("driverPlaceOrder") && OrderPaths.mine(r, o)) all.add(0, o);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject o : all) {
                JsonObject d = new JsonObject();
                d.addProperty("orderSn", o.get("orderSn").getAsString());
                d.addProperty("orderStatus", o.get("orderStatus").getAsInt());
                d.addProperty("outAddress", o.get("originAddress").getAsString());
                d.addProperty("offAddress", o.get("destinationAddress").getAsString());
                d.addProperty("outTime", o.get("createTime").getAsString());
                d.addProperty("passengersNum", o.get("seatNum").getAsInt());
                d.addProperty("rewardPrice", 0.0);
                rows.add(d);
            }
            return Backend.ok(PersonPaths.page(rows, r.intParam("current", 1), Math.max(1, r.intParam("size", PAGE))));
        });

        // saveDriverOccupiedSeat: the driver holds seats of their shift for a passenger who called.
        b.on("PUT", "intercity/saveDriverOccupySeat", true, r -> {
            JsonObject sh = s.find("shifts", "id", r.param("shiftId"));
            if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
            String phone = String.valueOf(r.param("contactPhone"));
            if (!phone.matches("1\\d{10}")) return Backend.fail("手机号有误");
            int count = r.intParam("contactIds", 0);
            if (count < 1) return Backend.fail("占座数有误");
            if (count > remaining(s, sh)) return Backend.fail("剩余座位不足");
            JsonObject seat = new JsonObject();
            seat.addProperty("id", s.nextId("occupiedSeats", "id"));
            seat.addProperty("shiftId", sh.get("id").getAsInt());
            seat.addProperty("driverId", r.uid());
            seat.addProperty("contactPhone", phone);
            seat.addProperty("contactIds", count);
            s.list("occupiedSeats").add(seat);
            return Backend.ok(null);
        });

        // getDriverOccupiedSeats: the seats the driver holds on one of their shifts.
        b.on("POST", "intercity/getDriverOccupySeatList", true, r -> {
            if (r.intParam("driverId", 0) != r.uid()) return Backend.fail("无权查看");
            JsonArray records = new JsonArray();
            for (JsonElement e : s.list("occupiedSeats")) {
                JsonObject seat = e.getAsJsonObject();
                if (seat.get("driverId").getAsLong() == r.uid() && seat.get("shiftId").getAsString().equals(r.param("shiftId"))) {
                    records.add(seat);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", 1);
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.addProperty("pages", 1);
            return Backend.ok(page);
        });

        // cancelDriverOccupiedSeat: gives held seats back.
        b.on("POST", "intercity/cancelDriverOccupySeat", true, r -> {
            JsonObject seat = s.find("occupiedSeats", "id", r.param("seatId"));
            if (seat == null || seat.get("driverId").getAsLong() != r.uid()) return Backend.fail("占座不存在");
            s.list("occupiedSeats").remove(seat);
            return Backend.ok(null);
        });
    }

    /**
     * A booking the driver makes on their shift (publishOrder / saveDriverDeclaration bodies):
     * the new order, or a failure answer (with "code").
     */
    private static JsonObject book(State s, Req r, JsonObject body, boolean paid) {
        JsonObject sh = s.find("shifts", "id", body.get("shiftId").getAsString());
        if (sh == null || sh.get("driverId").getAsLong() != r.uid()) return Backend.fail("班次不存在");
        String phone = body.get("contactPhone").getAsString();
        if (!phone.matches("1\\d{10}")) return Backend.fail("乘客手机号有误");
        int num = body.get("passengersNum").getAsInt();
        if (num < 1) return Backend.fail("请输入购票数");
        if (num > remaining(s, sh)) return Backend.fail("剩余座位不足");
        double price = !body.has("peoplePrice") || body.get("peoplePrice").isJsonNull() ? 0 : body.get("peoplePrice").getAsDouble();
        long id = s.nextId("orders", "orderId");
        String name = body.has("contactName") && !body.get("contactName").isJsonNull() ? body.get("contactName").getAsString() : "";
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderSn", "IC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        o.addProperty("serviceType", 6);
        o.addProperty("orderType", 1);
        o.addProperty("orderStatus", OrderPaths.ACCEPTED);
        o.addProperty("strokeStatus", OrderPaths.STROKE_ACCEPTED);
        o.addProperty("acceptTime", System.currentTimeMillis() / 1000);
        o.addProperty("driverId", r.uid());
        o.addProperty("shiftId", sh.get("id").getAsInt());
        o.addProperty("driverPlaceOrder", 1);
        o.addProperty("userName", phone);
        o.addProperty("nickName", name.isEmpty() ? phone : name);
        o.addProperty("ptel", phone);
        o.addProperty("isAppointment", 1);
        o.addProperty("startTime", sh.get("outTime").getAsString());
        o.addProperty("createTime", LocalDateTime.now().format(TIME));
        o.addProperty("originAddress", body.get("outAddress").getAsString());
        o.addProperty("originLat", body.get("outLat").getAsDouble());
        o.addProperty("originLon", body.get("outLon").getAsDouble());
        o.addProperty("destinationAddress", body.get("offAddress").getAsString());
        o.addProperty("destinationLat", body.get("offLat").getAsDouble());
        o.addProperty("destinationLon", body.get("offLon").getAsDouble());
        o.addProperty("reckonPrice", price);
        o.addProperty("offerPrice", price);
        o.addProperty("seatNum", num);
        o.addProperty("isPooling", 1);
        o.addProperty("isOnePrice", 1);
        o.addProperty("isPay", paid ? 1 : 0);
        if (body.has("seatIdent")) o.add("seatIdent", body.get("seatIdent"));
        if (body.has("contacts")) o.add("contacts", body.get("contacts"));
        s.list("orders").add(o);
        return o;
    }

    /** Seats of a shift neither sold nor held by the driver. */
    private static int remaining(State s, JsonObject sh) {
        int left = sh.get("seats").getAsInt();
        for (JsonObject o : orders(s, sh)) {
            if (o.get("orderStatus").getAsInt() != OrderPaths.CANCELLED) left -= o.get("seatNum").getAsInt();
        }
        for (JsonElement e : s.list("occupiedSeats")) {
            JsonObject seat = e.getAsJsonObject();
            if (seat.get("shiftId").getAsString().equals(sh.get("id").getAsString())) left -= seat.get("contactIds").getAsInt();
        }
        return left;
    }

    private static int stroke(JsonObject o) {
        return o.has("strokeStatus") ? o.get("strokeStatus").getAsInt() : 0;
    }

    /** An order booked unpaid carries isPay 0; the seed's orders carry none and are paid. */
    private static boolean paid(JsonObject o) {
        return !o.has("isPay") || o.get("isPay").getAsInt() == 1;
    }

    /** A charter's seat count, as the app reads an order's charterType ("包车： n座位"); 0 for an order that is no charter. */
    static int charterSeats(JsonObject o) {
        return o.has("isCharter") && o.get("isCharter").getAsInt() == 1 ? o.get("seatNum").getAsInt() : 0;
    }

    /** The city part of an adcode (330105 -> 3301). */
    private static String city(String adCode) {
        return adCode == null || adCode.length() < 4 ? "" : adCode.substring(0, 4);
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
        d.addProperty("remainNum", remaining(s, sh));
        d.addProperty("isBack", 0);
        d.addProperty("outTime", millis(sh));
        d.addProperty("pickUpTime", millis(sh) - 30 * 60 * 1000L);
        JsonObject car = sh.has("carId") ? s.find("cars", "carId", sh.get("carId").getAsString()) : null;
        d.addProperty("carInformation", car == null ? "" : car.get("licensePlate").getAsString());
        d.addProperty("isCharter", 0);
        // A car with a seat map (a shift's "seatPrices", one per passenger seat) lists each seat,
        // sold when a booking holds it (its seatIdent, seat numbers joined by commas).
        if (sh.has("seatPrices")) {
            java.util.Set<String> taken = new java.util.HashSet<>();
            for (JsonObject o : orders(s, sh)) {
                if (o.get("orderStatus").getAsInt() != OrderPaths.CANCELLED && o.has("seatIdent")) {
                    taken.addAll(java.util.Arrays.asList(o.get("seatIdent").getAsString().split(",")));
                }
            }
            JsonArray prices = sh.getAsJsonArray("seatPrices"), seats = new JsonArray();
            for (int i = 1; i <= prices.size(); i++) {
                JsonObject seat = new JsonObject();
                seat.addProperty("seatIdent", i);
                seat.addProperty("soldFlag", taken.contains(String.valueOf(i)) ? 1 : 0);
                seat.addProperty("price", prices.get(i - 1).getAsDouble());
                seats.add(seat);
            }
            d.add("soldSeatList", seats);
        }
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

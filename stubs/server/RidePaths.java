// Stand-in for the platform's backend: the paths of the ride lines' main screens beyond the shared
// order paths (OrderPaths): the driver's order-taking mode, the carpool total of specially, and a
// new destination set by the driver during a trip (metered orders at once; one-price orders wait
// for the passenger's confirmation); the taxi orders called through the WeChat mini program
// ("wxMpOrders": received, passenger in, set down, cancelled).
// Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RidePaths {
    private RidePaths() {
    }

    static void register(Backend b) {
        State s = b.state;

        // getOrderReceivingMode / fetchOrderReceivingMode: the driver's order-taking mode for the
        // service type (orderType 1 = orders pushed to the driver, 2 = the driver grabs from the
        // pool); a driver who never chose one grabs. Kept on the driver as "orderModes".
        b.on("POST", "order/pattern/orderReceivingMode", true, r -> {
            String serviceType = String.valueOf(r.intParam("serviceType", 2));
            JsonObject modes = r.user.has("orderModes") ? r.user.getAsJsonObject("orderModes") : new JsonObject();
            int orderType = modes.has(serviceType) ? modes.get(serviceType).getAsInt() : 2;
            JsonObject d = new JsonObject();
            d.addProperty("orderType", orderType);
            d.addProperty("type", serviceType);
            d.addProperty("realTimeOrderFlag", 1);
            d.addProperty("appointmentOrderFlag", 1);
            d.addProperty("carpoolingOrderFlag", 1);
            d.addProperty("airportOrderFlag", 1);
            d.addProperty("stationOrderFlag", 1);
            d.addProperty("meiTuanOrderFlag", 0);
            d.addProperty("baiDuOrderFlag", 0);
            d.addProperty("appointmentDistance", 10);
            d.addProperty("carpoolingDistance", 10);
            d.addProperty("start_time", 0);
            d.addProperty("end_time", 24);
            d.addProperty("car_level", 1);
            d.addProperty("fence_tag", "");
            d.addProperty("update_number", 3);
            // What setOrderModes saved for this service type replaces the defaults above.
            JsonObject saved = r.user.has("modeSettings") ? r.user.getAsJsonObject("modeSettings") : new JsonObject();
            if (saved.has(serviceType)) saved.getAsJsonObject(serviceType).entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            return Backend.ok(d);
        });

        // getCarpoolTotal: the driver's carpool orders (isPooling 1) taken and not yet at the
        // destination; seats used by their passengers and left in the driver's chosen car.
        b.on("GET", "special/carpool-total", true, r -> {
            JsonArray ids = new JsonArray(), sns = new JsonArray();
            int used = 0;
            Integer stroke = null;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("driverId").getAsLong() != r.uid() || !o.has("isPooling") || o.get("isPooling").getAsInt() != 1) continue;
                int status = o.get("orderStatus").getAsInt();
                if (status < OrderPaths.ACCEPTED || status > OrderPaths.UNDERWAY) continue;
                ids.add(o.get("orderId"));
                sns.add(o.get("orderSn"));
                used += o.has("seatNum") ? o.get("seatNum").getAsInt() : 1;
                if (stroke == null && o.has("strokeStatus")) stroke = o.get("strokeStatus").getAsInt();
            }
            int seats = 0;
            for (JsonElement e : s.list("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == r.uid() && c.get("chosen").getAsInt() == 1) seats = c.get("seats").getAsInt();
            }
            JsonObject d = new JsonObject();
            d.add("orderIds", ids);
            d.add("ordersSn", sns);
            d.addProperty("totalNum", ids.size());
            d.addProperty("useSeatNum", used);
            d.addProperty("remainingSeatNum", Math.max(0, seats - 1 - used));
            if (stroke != null) d.addProperty("strokeStatus", stroke);
            return Backend.ok(d);
        });

        // setSpecialDestination: a metered order under way gets the new destination at once.
        b.on("POST", "special/setDestination", true, r -> {
            JsonObject o = OrderPaths.own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (!changeable(o)) return Backend.fail("当前订单状态不能修改目的地");
            o.addProperty("destinationAddress", String.valueOf(r.param("destinationAddress")));
            o.addProperty("destinationLat", Double.parseDouble(r.param("destinationLat")));
            o.addProperty("destinationLon", Double.parseDouble(r.param("destinationLon")));
            return Backend.ok(confirmation(0));
        });

        // replaceOnePriceDestination: a one-price order keeps the new destination as asked until
        // its passenger confirms it (confirmTime seconds).
        b.on("POST", "special/onePriceReplaceDestination", true, r -> {
            JsonObject o = OrderPaths.own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (!changeable(o)) return Backend.fail("当前订单状态不能修改目的地");
            JsonObject asked = new JsonObject();
            asked.addProperty("address", String.valueOf(r.param("endAddress")));
            asked.addProperty("lat", Double.parseDouble(r.param("endLat")));
            asked.addProperty("lon", Double.parseDouble(r.param("endLng")));
            o.add("askedDestination", asked);
            return Backend.ok(confirmation(0));
        });

        // fetchWxMpReceivedList: the WeChat mini-program orders sent to the driver and not yet
        // settled or cancelled.
        b.on("POST", "special/wx-mp-order/received-list", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("wxMpOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("driverId").getAsLong() == r.uid() && o.get("orderStatus").getAsInt() != OrderPaths.CANCELLED
                        && o.get("strokeStatus").getAsInt() <= OrderPaths.STROKE_ARRIVED) out.add(o);
            }
            return Backend.ok(out);
        });

        // confirmWxMpBoarding: the passenger got in (where the car is).
        b.on("POST", "special/wx-mp-order/confirm-boarding", true, r -> wxStep(s, r, OrderPaths.STROKE_ON_BOARD, OrderPaths.UNDERWAY));

        // confirmWxMpDelivery: the passenger was set down (where the car is).
        b.on("POST", "special/wx-mp-order/confirm-delivery", true, r -> wxStep(s, r, OrderPaths.STROKE_ARRIVED, OrderPaths.AT_DESTINATION));

        // cancelWxMpOrder: cancelled by the driver (driverFlag 1) before the passenger got in.
        b.on("POST", "special/wx-mp-order/cancel", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = wxOrder(s, r, body);
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("strokeStatus").getAsInt() >= OrderPaths.STROKE_ON_BOARD) return Backend.fail("乘客已上车，不能取消");
            o.addProperty("orderStatus", OrderPaths.CANCELLED);
            o.addProperty("cancelBy", body.has("driverFlag") && body.get("driverFlag").getAsInt() == 1 ? "driver" : "passenger");
            o.addProperty("cancelReason", body.has("reason") ? body.get("reason").getAsString() : "");
            return Backend.ok(null);
        });
    }

    /** One of the driver's live WeChat orders named by the body's orderId, or null. */
    private static JsonObject wxOrder(State s, Req r, JsonObject body) {
        JsonObject o = body.has("orderId") ? s.find("wxMpOrders", "orderId", body.get("orderId").getAsString()) : null;
        return o == null || o.get("driverId").getAsLong() != r.uid() || o.get("orderStatus").getAsInt() == OrderPaths.CANCELLED ? null : o;
    }

    /** Boarding (from accepted or at pick-up) or set-down (from on board), with the car's place. */
    private static Object wxStep(State s, Req r, int stroke, int status) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject o = wxOrder(s, r, body);
        if (o == null) return Backend.fail("订单不存在");
        int from = o.get("strokeStatus").getAsInt();
        boolean allowed = stroke == OrderPaths.STROKE_ON_BOARD
                ? from == OrderPaths.STROKE_ACCEPTED || from == OrderPaths.STROKE_AT_PICKUP : from == OrderPaths.STROKE_ON_BOARD;
        if (!allowed) return Backend.fail("订单状态已变更");
        String prefix = stroke == OrderPaths.STROKE_ON_BOARD ? "board" : "arrive";
        o.addProperty(prefix + "Lat", body.get("lat").getAsDouble());
        o.addProperty(prefix + "Lon", body.get("lon").getAsDouble());
        o.addProperty(prefix + "Address", body.get("address").getAsString());
        o.addProperty("strokeStatus", stroke);
        o.addProperty("orderStatus", status);
        return Backend.ok(null);
    }

    private static JsonObject confirmation(int isDefaultConfirm) {
        JsonObject d = new JsonObject();
        d.addProperty("isDefaultConfirm", isDefaultConfirm);
        d.addProperty("confirmTime", 30);
        d.addProperty("recordTime", System.currentTimeMillis());
        return d;
    }

    /** Taken by a driver and not yet at the destination. */
    private static boolean changeable(JsonObject o) {
        int status = o.get("orderStatus").getAsInt();
        return status >= OrderPaths.ACCEPTED && status <= OrderPaths.UNDERWAY;
    }
}

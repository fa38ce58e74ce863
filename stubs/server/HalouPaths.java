// Stand-in for the platform's backend: the paths of the other ride products - hitch (serviceType 3:
// pool, take, detail, trip steps, the driver's cancel), cross-border carpooling (20: pool, grab, detail,
// trip steps, fees, the payment request, a new destination),
// ride-sharing strokes (publish, square, the driver's history) and call car (10: pool, collect, picked); the hitch and
// cross-border orders under way (with the passenger's virtual number and the border waiting timer)
// and the call-car desk (today's counts, a driver found by mobile, an order handed over). Orders are the
// seed's "orders" (statuses as its "_orders" note says); strokes are the seed's "strokes".
// Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class HalouPaths {
    private HalouPaths() {
    }

    static final int HITCH = 3, CALL_CAR = 10, CROSS_BORDER = 20;
    /** A cross-border order taken and not yet set off ("to set out", 80, as the app's carpool screens read it). */
    static final int TO_SET_OUT = 80;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** What the app's call-car pool compares a collect answer with (callcar string callCar_collect_order_success). */
    static final String COLLECTED = "接单成功";

    static void register(Backend b) {
        State s = b.state;

        // ---- hitch ----

        // fetchHalouOrderPool: the waiting hitch orders, one page.
        b.on("GET", "hitch/hitch-order/pool", true, r -> {
            JsonArray records = new JsonArray();
            for (JsonObject o : waiting(s, HITCH)) {
                JsonObject rec = new JsonObject();
                for (String f : new String[]{"orderId", "orderSn", "originAddress", "destinationAddress", "nickName",
                        "userName", "reckonPrice", "reckonDistance", "isAppointment", "isPooling", "isOnePrice", "seatNum"}) {
                    if (o.has(f)) rec.add(f, o.get(f));
                }
                long start = OrderPaths.seconds(o.get("startTime").getAsString());
                rec.addProperty("startTime", String.valueOf(start));
                rec.addProperty("earliestDepartureTime", start * 1000);
                rec.addProperty("latestDepartureTime", (start + 1800) * 1000);
                rec.addProperty("originLat", o.get("originLat").getAsString());
                rec.addProperty("originLon", o.get("originLon").getAsString());
                rec.addProperty("startPosition", position(o, "origin"));
                rec.addProperty("endPosition", position(o, "destination"));
                records.add(rec);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", records.size());
            page.addProperty("size", 1);
            return Backend.ok(page);
        });

        // receiveHalouOrder: the driver takes a waiting hitch order.
        b.on("POST", "hitch/call-hello/receive-order", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = typed(s, body.get("orderId").getAsString(), HITCH);
            if (o == null) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) != OrderPaths.WAITING) return Backend.fail(OrderPaths.status(o) == OrderPaths.CANCELLED ? "订单已取消" : "订单已被抢");
            take(o, r.uid(), body);
            if (body.has("planDepartureTime")) o.addProperty("planDepartureTime", body.get("planDepartureTime").getAsString());
            return Backend.ok(new JsonObject());
        });

        // halouOrderInfo: a waiting hitch order, or one of the driver's.
        b.on("GET", "hitch/hitch-order/detail/{orderId}", true, r -> {
            JsonObject o = typed(s, r.path("orderId"), HITCH);
            if (o == null || (o.get("driverId").getAsLong() != 0 && !OrderPaths.mine(r, o))) return Backend.fail("订单不存在");
            return Backend.ok(info(o));
        });

        // startHalouDeparture: the driver sets off towards the passenger.
        b.on("POST", "hitch/call-hello/start-departure", true, r -> hitchStep(s, r, OrderPaths.STROKE_ACCEPTED, o -> {
            if (o.has("departTime")) return null;
            o.addProperty("departTime", now());
            return new JsonObject();
        }));

        // arriveHalouStartPoint: at the pick-up point (after setting off).
        b.on("POST", "hitch/call-hello/arrive-start-point", true, r -> hitchStep(s, r, OrderPaths.STROKE_ACCEPTED, o -> {
            if (!o.has("departTime")) return null;
            o.addProperty("strokeStatus", OrderPaths.STROKE_AT_PICKUP);
            o.addProperty("reachTime", now());
            JsonObject d = new JsonObject();
            d.addProperty("reachTime", now());
            return d;
        }));

        // startHalouService: the passenger is on board.
        b.on("POST", "hitch/call-hello/start-service", true, r -> hitchStep(s, r, OrderPaths.STROKE_AT_PICKUP, o -> {
            o.addProperty("orderStatus", OrderPaths.UNDERWAY);
            o.addProperty("strokeStatus", OrderPaths.STROKE_ON_BOARD);
            o.addProperty("boardTime", String.valueOf(now()));
            JsonObject d = new JsonObject();
            d.addProperty("startTime", now());
            return d;
        }));

        // arriveHalouDestination: at the destination; the fare is the offered price.
        b.on("POST", "hitch/call-hello/arrive-dest", true, r -> hitchStep(s, r, OrderPaths.STROKE_ON_BOARD, o -> {
            arrive(o);
            return new JsonObject();
        }));

        // cancelHalouOrder: the driver cancels taken hitch orders, with a reason, before the destination;
        // orderId is the trip's ordersId (ids joined by commas).
        b.on("POST", "hitch/call-hello/dri-cancel", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (!body.has("cancelReason") || body.get("cancelReason").getAsString().isEmpty()) return Backend.fail("请选择取消原因");
            java.util.List<JsonObject> orders = new java.util.ArrayList<>();
            for (String id : (body.has("orderId") ? body.get("orderId").getAsString() : "").split(",")) {
                JsonObject o = typed(s, id.trim(), HITCH);
                if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
                if (!underway(o)) return Backend.fail("当前订单状态不能取消");
                orders.add(o);
            }
            for (JsonObject o : orders) {
                o.addProperty("orderStatus", OrderPaths.CANCELLED);
                o.addProperty("cancelReason", body.get("cancelReason").getAsString());
                o.addProperty("cancelBy", "driver");
                o.addProperty("cancelTime", System.currentTimeMillis());
            }
            return Backend.ok(null);
        });

        // ---- cross-border carpooling ----

        // getCrossBorderPool: the waiting cross-border orders, one page.
        b.on("GET", "crossborder-carpooling/order/pool", true, r -> {
            JsonArray records = new JsonArray();
            for (JsonObject o : waiting(s, CROSS_BORDER)) {
                JsonObject rec = new JsonObject();
                for (String f : new String[]{"orderId", "orderSn", "originAddress", "destinationAddress", "userName",
                        "reckonPrice", "seatNum"}) {
                    rec.add(f, o.get(f));
                }
                rec.addProperty("originLat", o.get("originLat").getAsString());
                rec.addProperty("originLon", o.get("originLon").getAsString());
                rec.addProperty("appointmentTime", String.valueOf(OrderPaths.seconds(o.get("startTime").getAsString())));
                rec.addProperty("createdAt", o.get("startTime").getAsString());
                rec.addProperty("charterFlag", o.has("charterFlag") ? o.get("charterFlag").getAsInt() : 0);
                rec.addProperty("cityCode", "");
                rec.addProperty("adCode", "");
                rec.addProperty("labelsId", "");
                rec.add("labels", new JsonArray());
                records.add(rec);
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", r.intParam("current", 1));
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.addProperty("pages", 1);
            page.add("records", records);
            return Backend.ok(page);
        });

        // grabCrossBorderOrder (JSON) and grabCrossBorderOrderForm (form): the driver takes the order.
        Backend.Handler grab = r -> {
            String id = r.body.trim().startsWith("{") ? r.json().getAsJsonObject().get("orderId").getAsString() : r.param("orderId");
            JsonObject o = typed(s, id, CROSS_BORDER);
            if (o == null) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) != OrderPaths.WAITING) return Backend.fail(OrderPaths.status(o) == OrderPaths.CANCELLED ? "订单已取消" : "订单已被抢");
            take(o, r.uid(), r.body.trim().startsWith("{") ? r.json().getAsJsonObject() : new JsonObject());
            o.addProperty("strokeStatus", TO_SET_OUT);
            return Backend.ok(new JsonObject());
        };
        b.on("POST", "crossborder-carpooling/grab-order", true, grab);

        // getCrossBorderDriverOrderDetail: one of the driver's cross-border orders.
        b.on("GET", "crossborder-carpooling/order/details-driver", true, r -> {
            JsonObject o = typed(s, r.param("orderId"), CROSS_BORDER);
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            JsonObject d = new JsonObject();
            for (String f : new String[]{"orderId", "orderSn", "orderStatus", "strokeStatus", "offerPrice", "seatNum", "userName"}) {
                d.add(f, o.get(f));
            }
            d.addProperty("driverPrice", o.has("driverPrice") ? o.get("driverPrice").getAsDouble() : o.get("offerPrice").getAsDouble());
            d.addProperty("origin", OrderPaths.place(o, "origin").toString());
            d.addProperty("destination", OrderPaths.place(o, "destination").toString());
            d.addProperty("userMobile", o.get("ptel").getAsString());
            d.addProperty("privacyNumber", o.get("ptel").getAsString());
            d.addProperty("appointmentTime", OrderPaths.seconds(o.get("startTime").getAsString()));
            d.addProperty("startTime", o.get("acceptTime").getAsLong());
            d.addProperty("reachTime", o.has("reachTime") ? o.get("reachTime").getAsLong() : 0);
            d.addProperty("boardTime", o.has("boardTime") ? Long.parseLong(o.get("boardTime").getAsString()) : 0);
            d.addProperty("travelDistance", o.get("reckonDistance").getAsDouble());
            d.addProperty("charterFlag", o.has("charterFlag") ? o.get("charterFlag").getAsInt() : 0);
            d.addProperty("tenantId", s.tenantId());
            d.addProperty("agentId", 0);
            d.addProperty("pricingModel", 0);
            d.addProperty("avatar", "");
            return Backend.ok(d);
        });

        // departCrossBorderCarpool: the driver sets off to the pick-up point.
        b.on("POST", "crossborder-carpooling/depart", true, r -> crossStep(s, r, TO_SET_OUT, o -> {
            o.addProperty("strokeStatus", OrderPaths.STROKE_ACCEPTED);
            o.addProperty("departTime", now());
            JsonObject d = new JsonObject();
            d.addProperty("reachTime", now());
            return d;
        }));

        // reportArrivePickUp: at the pick-up point.
        b.on("POST", "crossborder-carpooling/arrive-pick-up", true, r -> crossStep(s, r, OrderPaths.STROKE_ACCEPTED, o -> {
            o.addProperty("strokeStatus", OrderPaths.STROKE_AT_PICKUP);
            o.addProperty("reachTime", now());
            JsonObject d = new JsonObject();
            d.addProperty("reachTime", now());
            return d;
        }));

        // reportCrossBorderBoarded: the passengers are on board.
        b.on("POST", "crossborder-carpooling/boarded", true, r -> crossStep(s, r, OrderPaths.STROKE_AT_PICKUP, o -> {
            o.addProperty("orderStatus", OrderPaths.UNDERWAY);
            o.addProperty("strokeStatus", OrderPaths.STROKE_ON_BOARD);
            o.addProperty("boardTime", String.valueOf(now()));
            JsonObject d = new JsonObject();
            d.addProperty("startTime", now());
            return d;
        }));

        // reportCrossBorderArrival: at the destination, with the passengers on board.
        b.on("POST", "crossborder-carpooling/arrive-destination", true, r -> crossStep(s, r, OrderPaths.STROKE_ON_BOARD, o -> {
            if (r.json().getAsJsonObject().has("address")) {
                o.addProperty("arriveAddress", r.json().getAsJsonObject().get("address").getAsString());
            }
            arrive(o);
            return new JsonObject();
        }));

        // getCrossBorderFeeDetails: what the driver still collects for an order at its destination.
        b.on("GET", "crossborder-carpooling/order/driver/fee-details", true, r -> {
            JsonObject o = typed(s, r.param("orderId"), CROSS_BORDER);
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) != OrderPaths.AT_DESTINATION) return Backend.fail("订单未到达目的地");
            JsonObject d = new JsonObject();
            d.addProperty("driRemainedPrice", o.get("price").getAsDouble());
            d.addProperty("payCode", 0);
            JsonArray details = new JsonArray();
            JsonObject fare = new JsonObject();
            fare.addProperty("projectDesc", "一口价");
            fare.addProperty("priceDesc", String.format("%.2f元", o.get("price").getAsDouble()));
            details.add(fare);
            d.add("priceDetails", details);
            return Backend.ok(d);
        });

        // initiateCrossBorderPayment: the driver adds the trip's extra fees and asks the passenger to pay
        // (the passenger pays in their own app).
        b.on("POST", "crossborder-carpooling/initiates-payment", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = body.has("orderId") ? typed(s, body.get("orderId").getAsString(), CROSS_BORDER) : null;
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) != OrderPaths.AT_DESTINATION || o.get("strokeStatus").getAsInt() != OrderPaths.STROKE_ARRIVED) {
                return Backend.fail("当前订单状态不能发起收款");
            }
            double fees = 0;
            for (String f : new String[]{"briFee", "parkingFee", "tollFee"}) {
                double fee = body.has(f) ? body.get(f).getAsDouble() : 0;
                o.addProperty(f, fee);
                fees += fee;
            }
            o.addProperty("price", o.get("price").getAsDouble() + fees);
            o.addProperty("strokeStatus", OrderPaths.STROKE_COLLECTED);
            o.addProperty("paymentRequestTime", now());
            return Backend.ok(null);
        });

        // changeCrossBorderDestination: a new destination for an order under way (end* or destination* fields).
        b.on("POST", "crossborder-carpooling/change-destination", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = body.has("orderId") ? typed(s, body.get("orderId").getAsString(), CROSS_BORDER) : null;
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (!underway(o)) return Backend.fail("当前订单状态不能修改目的地");
            boolean end = body.has("endAddress");
            String address = body.has(end ? "endAddress" : "destinationAddress") ? body.get(end ? "endAddress" : "destinationAddress").getAsString() : "";
            if (address.isEmpty()) return Backend.fail("请选择目的地");
            o.addProperty("destinationAddress", address);
            o.addProperty("destinationLat", body.get(end ? "endLat" : "destinationLat").getAsDouble());
            o.addProperty("destinationLon", body.get(end ? "endLng" : "destinationLon").getAsDouble());
            JsonObject d = new JsonObject();
            d.addProperty("isDefaultConfirm", 0);
            d.addProperty("confirmTime", 30);
            d.addProperty("recordTime", now());
            return Backend.ok(d);
        });

        // cancelCrossBorderOrder: the driver cancels a taken order, with a reason, before the destination.
        b.on("POST", "crossborder-carpooling/order/order-cancel", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = body.has("orderId") ? typed(s, body.get("orderId").getAsString(), CROSS_BORDER) : null;
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) < OrderPaths.ACCEPTED || OrderPaths.status(o) > OrderPaths.UNDERWAY) return Backend.fail("当前订单状态不能取消");
            if (!body.has("reason") || body.get("reason").getAsString().isEmpty()) return Backend.fail("请选择取消原因");
            o.addProperty("orderStatus", OrderPaths.CANCELLED);
            o.addProperty("cancelReason", body.get("reason").getAsString());
            o.addProperty("cancelBy", "driver");
            o.addProperty("cancelTime", System.currentTimeMillis());
            return Backend.ok(null);
        });

        // ---- ride-sharing strokes ----

        // publishStroke: the driver publishes a trip with free seats.
        b.on("POST", "hitchhike/hitchhike/publish-stroke", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (body.get("seatNum").getAsInt() < 1) return Backend.fail("座位数不正确");
            if (body.get("price").getAsDouble() <= 0) return Backend.fail("价格不正确");
            if (body.get("startTime").getAsLong() * 1000 < System.currentTimeMillis()) return Backend.fail("出发时间不能早于当前时间");
            JsonObject stroke = body.deepCopy();
            stroke.addProperty("id", s.nextId("strokes", "id"));
            stroke.addProperty("uid", r.uid());
            stroke.addProperty("mobile", r.user.get("mobile").getAsString());
            stroke.addProperty("nickname", r.user.get("nickname").getAsString());
            stroke.addProperty("createdAt", LocalDateTime.now().format(TIME));
            s.list("strokes").add(stroke);
            return Backend.ok(null);
        });

        // strokeSquare: the square; a driver (driverFlag 1) sees the passengers' strokes (issuer 2).
        b.on("POST", "hitchhike/hitchhike/stroke-square-page", true, r -> {
            int issuer = r.intParam("driverFlag", 1) == 1 ? 2 : 1;
            int current = Math.max(1, r.intParam("current", 1)), size = Math.max(1, r.intParam("size", 10));
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("strokes")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("issuer").getAsInt() == issuer) all.add(st);
            }
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
                JsonObject st = all.get(i).getAsJsonObject();
                JsonObject rec = new JsonObject();
                for (String f : new String[]{"createdAt", "destinationName", "mobile", "nickname", "originName", "price",
                        "seatNum", "startTime"}) {
                    rec.add(f, st.get(f));
                }
                rec.addProperty("id", st.get("id").getAsString());
                records.add(rec);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("size", size);
            page.addProperty("total", all.size());
            page.addProperty("pages", (all.size() + size - 1) / size);
            return Backend.ok(page);
        });

        // getRideSharingOrderList: the driver's own published strokes (issuer 1), as the order history reads them.
        b.on("POST", "hitchhike/hitchhike/history-stroke-page", true, r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("strokes")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("issuer").getAsInt() == 1 && st.get("uid").getAsLong() == r.uid()) mine.add(st);
            }
            return Backend.ok(PersonPaths.page(mine, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // ---- call car ----

        // getCallCarOrderPool: the waiting call-car orders (voice calls placed by passengers).
        b.on("GET", "call/call/orderPool", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : waiting(s, CALL_CAR)) list.add(callItem(o));
            return Backend.ok(list);
        });

        // getCallCarPickedOrders: the driver's collected call-car orders.
        b.on("GET", "call/call/pickedOrder", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() == CALL_CAR && OrderPaths.mine(r, o)) list.add(callItem(o));
            }
            return Backend.ok(list);
        });

        // submitCallOrder: the driver collects a waiting call-car order; answers the success text.
        b.on("POST", "call/call/submitCallOrder", true, r -> {
            JsonObject o = typed(s, r.param("orderId"), CALL_CAR);
            if (o == null) return Backend.fail("订单不存在");
            if (OrderPaths.status(o) != OrderPaths.WAITING) return Backend.fail(OrderPaths.status(o) == OrderPaths.CANCELLED ? "订单已取消" : "订单已被抢");
            take(o, r.uid(), new JsonObject());
            return Backend.ok(COLLECTED);
        });

        // ---- running lists, calls and the call-car desk ----

        // fetchUnderwayOrders: the driver's hitch orders taken and not yet at the destination, and
        // the seats left in the car.
        b.on("GET", "hitch/hitch-order/underway-orders", true, r -> {
            JsonArray orders = new JsonArray();
            int seats = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != HITCH || !OrderPaths.mine(r, o) || !underway(o)) continue;
                seats += o.get("seatNum").getAsInt();
                JsonObject d = new JsonObject();
                for (String f : new String[]{"orderId", "orderSn", "orderStatus", "originAddress", "destinationAddress", "seatNum"}) d.add(f, o.get(f));
                d.addProperty("originLat", o.get("originLat").getAsDouble());
                d.addProperty("originLng", o.get("originLon").getAsDouble());
                d.addProperty("destinationLat", o.get("destinationLat").getAsDouble());
                d.addProperty("destinationLng", o.get("destinationLon").getAsDouble());
                d.addProperty("orderAddress", o.get("originAddress").getAsString());
                d.addProperty("pasPayPrice", o.get("offerPrice").getAsDouble());
                d.addProperty("planDepartureTime", o.get("startTime").getAsString());
                d.addProperty("remark", o.has("remark") ? o.get("remark").getAsString() : "");
                d.addProperty("serviceStatus", o.get("strokeStatus").getAsInt());
                orders.add(d);
            }
            JsonObject car = s.find("cars", "carId", r.user.get("carId").getAsString());
            JsonObject d = new JsonObject();
            d.add("orders", orders);
            d.addProperty("totalOrder", orders.size());
            d.addProperty("spareSeat", Math.max(0, (car == null ? 4 : car.get("seats").getAsInt() - 1) - seats));
            return Backend.ok(d);
        });

        // getVirtualMobile: a number that reaches the passenger of one of the driver's hitch orders
        // under way (the same number for the same order).
        b.on("GET", "hitch/hitch-order/virtual-mobile/{orderId}", true, r -> {
            JsonObject o = typed(s, r.path("orderId"), HITCH);
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (!underway(o)) return Backend.fail("订单已结束，无法联系乘客");
            JsonObject binding = s.find("virtualMobiles", "orderId", o.get("orderId").getAsString());
            if (binding == null) {
                binding = new JsonObject();
                binding.addProperty("orderId", o.get("orderId").getAsInt());
                binding.addProperty("driverId", r.uid());
                binding.addProperty("passengerMobile", o.get("ptel").getAsString());
                binding.addProperty("virtualMobile", String.format("170%08d", 57100000 + s.list("virtualMobiles").size() + 1));
                s.list("virtualMobiles").add(binding);
            }
            JsonObject d = new JsonObject();
            d.add("virtualMobile", binding.get("virtualMobile"));
            return Backend.ok(d);
        });

        // getCrossBorderUnderwayOrders: the driver's cross-border orders under way, grouped by day.
        b.on("GET", "crossborder-carpooling/order/underway-orders", true, r -> {
            java.util.Map<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != CROSS_BORDER || !OrderPaths.mine(r, o) || !underway(o)) continue;
                String day = o.get("startTime").getAsString().substring(0, 10);
                JsonObject d = new JsonObject();
                for (String f : new String[]{"orderId", "orderSn", "orderStatus", "strokeStatus", "seatNum", "userName"}) d.add(f, o.get(f));
                // The row shows this text as it comes: the time of day (the day is the tab's).
                d.addProperty("appointmentTime", o.get("startTime").getAsString().substring(11, 16));
                d.addProperty("charterFlag", o.has("charterFlag") ? o.get("charterFlag").getAsInt() : 0);
                d.addProperty("date", day);
                d.addProperty("origin", OrderPaths.place(o, "origin").toString());
                d.addProperty("destination", OrderPaths.place(o, "destination").toString());
                d.add("labels", new JsonArray());
                d.addProperty("labelsId", "");
                d.addProperty("timerState", o.has("timerStart") ? 1 : 0);
                days.computeIfAbsent(day, k -> new JsonArray()).add(d);
            }
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("date", day.getKey());
                g.addProperty("week", java.time.LocalDate.parse(day.getKey()).getDayOfWeek()
                        .getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.CHINA));
                g.add("orderList", day.getValue());
                list.add(g);
            }
            // A driver with no orders under way gets no list (an empty one would be read as a first day).
            JsonObject d = new JsonObject();
            if (list.size() > 0) d.add("list", list);
            return Backend.ok(d);
        });

        // updateTransitFeeTimer: the waiting time at the border crossing (startOrEnd 1 starts, 0
        // ends) adds to the order's waited seconds.
        b.on("POST", "crossborder-carpooling/transit-fee/timer", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = typed(s, body.get("orderId").getAsString(), CROSS_BORDER);
            if (o == null || !OrderPaths.mine(r, o) || !underway(o)) return Backend.fail("订单不存在");
            boolean start = body.get("startOrEnd").getAsInt() == 1;
            if (start == o.has("timerStart")) return Backend.fail(start ? "已在计时" : "未开始计时");
            if (start) {
                o.addProperty("timerStart", now());
            } else {
                long waited = now() - o.get("timerStart").getAsLong();
                o.addProperty("transitWaitSeconds", (o.has("transitWaitSeconds") ? o.get("transitWaitSeconds").getAsLong() : 0) + waited);
                o.remove("timerStart");
            }
            return Backend.ok(null);
        });

        // getCallCarOrderCounts: the call-car orders of today - all of them, and those the driver took.
        b.on("GET", "call/call/orderCounts", true, r -> {
            String today = java.time.LocalDate.now().toString();
            int all = 0, mine = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != CALL_CAR || !o.get("startTime").getAsString().startsWith(today)) continue;
                all++;
                if (OrderPaths.mine(r, o)) mine++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("todayTallOrderCounts", all);
            d.addProperty("todayOrderCounts", mine);
            return Backend.ok(d);
        });

        // searchCallCarDriver: a driver of the tenant by mobile, to hand an order to; none found
        // answers no data and says so.
        b.on("GET", "call/call/searchDriver", true, r -> {
            JsonObject driver = s.driverByMobile(String.valueOf(r.param("mobile")).trim());
            if (driver == null || driver.get("userId").getAsLong() == r.uid()) {
                JsonObject none = Backend.ok(null);
                none.addProperty("msg", "未找到该司机");
                return none;
            }
            JsonObject d = new JsonObject();
            d.addProperty("driverName", driver.get("realName").getAsString());
            d.addProperty("duid", driver.get("userId").getAsString());
            d.addProperty("mobile", driver.get("mobile").getAsString());
            return Backend.ok(d);
        });

        // handleCallOrder: what the driver does with a call-car order they took - 4 hand it to the
        // driver dUid, -1 take it off the pool, 2 cancel it, 3 give it back to system dispatch.
        b.on("POST", "call/call/handleOrder", true, r -> {
            JsonObject o = typed(s, r.param("orderId"), CALL_CAR);
            if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
            if (!underway(o)) return Backend.fail("订单已结束");
            switch (r.intParam("strokeStatus", 0)) {
                case 4: {
                    JsonObject to = s.driverById(r.intParam("dUid", 0));
                    if (to == null || to.get("userId").getAsLong() == r.uid()) return Backend.fail("请选择接单司机");
                    o.addProperty("handedBy", r.uid());
                    o.addProperty("driverId", to.get("userId").getAsLong());
                    return Backend.ok(null);
                }
                case -1:
                case 2:
                    o.addProperty("orderStatus", OrderPaths.CANCELLED);
                    o.addProperty("cancelBy", r.intParam("strokeStatus", 0) == -1 ? "removed" : "driver");
                    return Backend.ok(null);
                case 3:
                    o.addProperty("driverId", 0);
                    o.addProperty("orderStatus", OrderPaths.WAITING);
                    o.remove("strokeStatus");
                    o.addProperty("systemDispatch", 1);
                    return Backend.ok(null);
                default:
                    return Backend.fail("操作有误");
            }
        });
    }

    private static JsonObject callItem(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.get("orderId").getAsInt());
        d.addProperty("mobile", o.get("ptel").getAsString());
        d.addProperty("orderCreateTime", String.valueOf(OrderPaths.seconds(o.get("startTime").getAsString())));
        d.addProperty("voiceUrl", "{base}files/call-" + o.get("orderId").getAsInt() + ".mp3");
        d.addProperty("voiceTime", o.has("voiceTime") ? o.get("voiceTime").getAsInt() : 0);
        return d;
    }

    private static java.util.List<JsonObject> waiting(State s, int serviceType) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("serviceType").getAsInt() == serviceType && OrderPaths.status(o) == OrderPaths.WAITING) out.add(o);
        }
        return out;
    }

    private static void take(JsonObject o, long uid, JsonObject body) {
        o.addProperty("driverId", uid);
        o.addProperty("orderStatus", OrderPaths.ACCEPTED);
        o.addProperty("strokeStatus", OrderPaths.STROKE_ACCEPTED);
        o.addProperty("acceptTime", now());
        if (body.has("lat")) o.addProperty("acceptLat", body.get("lat").getAsString());
        if (body.has("lon")) o.addProperty("acceptLon", body.get("lon").getAsString());
    }

    private static void arrive(JsonObject o) {
        o.addProperty("orderStatus", OrderPaths.AT_DESTINATION);
        o.addProperty("strokeStatus", OrderPaths.STROKE_ARRIVED);
        o.addProperty("arriveTime", now());
        double price = o.get("offerPrice").getAsDouble();
        o.addProperty("price", price);
        o.addProperty("driverPrice", price);
    }

    /** The OrderInfo shape (lpublic data.entry.data.halou.OrderInfo) of a hitch order. */
    private static JsonObject info(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"orderSn", "serviceType", "orderType", "orderStatus", "userName", "isAppointment",
                "offerPrice", "driverPrice", "price", "seatNum", "isOnePrice", "originAddress", "destinationAddress",
                "originLat", "originLon", "destinationLat", "destinationLon", "reachTime", "boardTime", "acceptTime",
                "acceptLat", "acceptLon"}) {
            if (o.has(f)) d.add(f, o.get(f));
        }
        int stroke = o.has("strokeStatus") ? o.get("strokeStatus").getAsInt() : 0;
        d.addProperty("strokeStatus", stroke);
        d.addProperty("serviceStatus", stage(o, stroke));
        // A pooled hitch order is a carpool (carType 10); the trip screen sends its ordersId when cancelling.
        d.addProperty("carType", o.has("isPooling") && o.get("isPooling").getAsInt() == 1 ? 10 : 1);
        JsonArray ids = new JsonArray();
        ids.add(o.get("orderId").getAsInt());
        d.add("ordersId", ids);
        String tel = o.get("ptel").getAsString();
        d.addProperty("mobile", tel);
        d.addProperty("userMobile", tel);
        d.addProperty("phoneEndingNumber", tel.substring(Math.max(0, tel.length() - 4)));
        long start = OrderPaths.seconds(o.get("startTime").getAsString());
        d.addProperty("startTime", String.valueOf(start));
        d.addProperty("appointmentTime", start);
        // The detail's departure window is in epoch seconds, as the trip screen's hint reads it (TimeUtil.formatTime);
        // the pool's is in milliseconds.
        d.addProperty("earliestDepartureTime", start);
        d.addProperty("latestDepartureTime", start + 1800);
        if (o.has("planDepartureTime")) d.addProperty("planDepartureTime", Long.parseLong(o.get("planDepartureTime").getAsString()));
        d.addProperty("offerDistance", o.get("reckonDistance").getAsDouble());
        d.add("pasPayPrice", o.get("offerPrice"));
        d.add("origin", OrderPaths.place(o, "origin"));
        d.add("destination", OrderPaths.place(o, "destination"));
        d.addProperty("tenantId", 1);
        return d;
    }

    /**
     * The trip screen's stage (HalouOrderDetailViewModel.updateStatusDisplay): 0 taken, 1 set off, 2 at the
     * pick-up point, 3 passenger on board; any other value (a finished order) is not a trip stage.
     */
    private static int stage(JsonObject o, int stroke) {
        if (stroke == OrderPaths.STROKE_ACCEPTED) return o.has("departTime") ? 1 : 0;
        if (stroke == OrderPaths.STROKE_AT_PICKUP) return 2;
        if (stroke == OrderPaths.STROKE_ON_BOARD) return 3;
        return stroke;
    }

    /** The position JSON text the hitch pool shows a city name from (startPosition / endPosition). */
    private static String position(JsonObject o, String prefix) {
        JsonObject p = new JsonObject();
        p.addProperty("cityName", o.has(prefix + "City") ? o.get(prefix + "City").getAsString() : "");
        p.addProperty("address", o.get(prefix + "Address").getAsString());
        p.addProperty("lat", o.get(prefix + "Lat").getAsString());
        p.addProperty("lon", o.get(prefix + "Lon").getAsString());
        return p.toString();
    }

    /** A hitch trip step (body {orderId, position}) on the driver's own order, from one stroke status. */
    private static Object hitchStep(State s, Req r, int from, OrderPaths.Step step) {
        JsonElement id = r.json().getAsJsonObject().get("orderId");
        return step(id == null ? null : typed(s, id.getAsString(), HITCH), r, from, step);
    }

    /** A cross-border trip step (JSON body {orderId, lat, lon}) on the driver's own order. */
    private static Object crossStep(State s, Req r, int from, OrderPaths.Step step) {
        JsonElement id = r.json().getAsJsonObject().get("orderId");
        return step(id == null ? null : typed(s, id.getAsString(), CROSS_BORDER), r, from, step);
    }

    private static Object step(JsonObject o, Req r, int from, OrderPaths.Step step) {
        if (o == null || !OrderPaths.mine(r, o)) return Backend.fail("订单不存在");
        if (OrderPaths.status(o) == OrderPaths.CANCELLED) return Backend.fail("订单已取消");
        if (!o.has("strokeStatus") || o.get("strokeStatus").getAsInt() != from) return Backend.fail("订单状态错误");
        JsonObject d = step.apply(o);
        // A step with nothing to answer sends no data (startHalouDeparture reads Results<Void>).
        return d == null ? Backend.fail("订单状态错误") : Backend.ok(d.size() == 0 ? null : d);
    }

    private static JsonObject typed(State s, String orderId, int serviceType) {
        JsonObject o = orderId == null ? null : s.find("orders", "orderId", orderId);
        return o != null && o.get("serviceType").getAsInt() == serviceType ? o : null;
    }

    /** Taken by the driver and not yet at the destination (nor cancelled). */
    private static boolean underway(JsonObject o) {
        int st = OrderPaths.status(o);
        return st == OrderPaths.ACCEPTED || st == OrderPaths.UNDERWAY;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

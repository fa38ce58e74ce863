// Stand-in for the platform's backend: the order paths shared by the product lines (order pool and
// its polling, dispatched-order detail, accept, arrive at pick-up, board, arrive, cancel, price,
// collect, running order, cancel reasons and count, rating, recording links, intercity pop-up,
// destination change answers, carpool route and transfer, driver payments, ratings read, carpool
// areas, fares and the driver's booking for a passenger). Statuses as the
// app reads them: see the "_orders" note of seed.json. Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderPaths {
    private OrderPaths() {
    }

    static final int WAITING = 0, ACCEPTED = 1, UNDERWAY = 2, AT_DESTINATION = 3, PAID = 4, RATED = 5, CANCELLED = 8;
    static final int STROKE_ACCEPTED = 90, STROKE_AT_PICKUP = 100, STROKE_ON_BOARD = 110, STROKE_ARRIVED = 130,
            STROKE_COLLECTED = 133, STROKE_RATED = 134;
    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        State s = b.state;

        // getNearOrderPool, and GlobOrderListService's form post to "order/pool/": the waiting
        // orders of the service type, nearest pick-up first, one page of ten.
        b.on("POST", "order/pool", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            double lat = number(r.param("lat")), lon = number(r.param("lon"));
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() == serviceType && status(o) == WAITING) waiting.add(o);
            }
            if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
                waiting.sort(Comparator.comparingDouble(o -> Math.hypot(
                        o.get("originLat").getAsDouble() - lat, o.get("originLon").getAsDouble() - lon)));
            }
            int current = Math.max(1, r.intParam("current", 1));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * PAGE; i < Math.min(waiting.size(), current * PAGE); i++) {
                JsonObject rec = waiting.get(i).deepCopy();
                rec.addProperty("startTime", String.valueOf(seconds(rec.get("startTime").getAsString())));
                records.add(rec);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("size", PAGE);
            page.addProperty("total", waiting.size());
            page.addProperty("pages", (waiting.size() + PAGE - 1) / PAGE);
            return Backend.ok(page);
        });

        // saveOrderMp3 (query) and GlobOrderListService's form post: keeps the recording links.
        b.on("POST", "order/saveMP3", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            JsonArray urls = o.has("recordings") ? o.getAsJsonArray("recordings") : new JsonArray();
            for (String url : String.valueOf(r.param("urls")).split(",")) if (!url.isEmpty()) urls.add(url);
            o.add("recordings", urls);
            return Backend.ok(null);
        });

        // ordeInfo (getOrderByServiceType for all but intercity): an order no driver has taken
        // (waiting, or cancelled by its passenger meanwhile), or one of the driver's.
        b.on("GET", "order/order-info/{orderId}", true, r -> {
            JsonObject o = s.find("orders", "orderId", r.path("orderId"));
            if (o == null || (o.get("driverId").getAsLong() != 0 && !mine(r, o))) return Backend.fail("订单不存在");
            JsonObject d = info(o);
            if (pooled(o)) {
                // A carpool order (carType 10) names the driver's carpool orders under way with it.
                d.addProperty("carType", 10);
                JsonArray ids = new JsonArray();
                for (JsonElement e : s.list("orders")) {
                    JsonObject p = e.getAsJsonObject();
                    if (pooled(p) && mine(r, p) && status(p) >= ACCEPTED && status(p) <= UNDERWAY) ids.add(p.get("orderId"));
                }
                d.add("ordersId", ids);
            }
            return Backend.ok(d);
        });

        // submitSpecialOrder: the driver takes a waiting order.
        b.on("POST", "special/submit", true, r -> {
            JsonObject o = s.find("orders", "orderId", r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != WAITING) return Backend.fail(status(o) == CANCELLED ? "订单已取消" : "订单已被抢");
            o.addProperty("driverId", r.uid());
            o.addProperty("orderStatus", ACCEPTED);
            o.addProperty("strokeStatus", STROKE_ACCEPTED);
            o.addProperty("acceptTime", System.currentTimeMillis() / 1000);
            o.addProperty("acceptLat", String.valueOf(r.param("lat")));
            o.addProperty("acceptLon", String.valueOf(r.param("lon")));
            return Backend.ok(new JsonObject());
        });

        // updateSpecialReach: at the pick-up point.
        b.on("PUT", "special/reach", true, r -> step(s, r, STROKE_ACCEPTED, o -> {
            long now = System.currentTimeMillis() / 1000;
            o.addProperty("strokeStatus", STROKE_AT_PICKUP);
            o.addProperty("reachTime", now);
            JsonObject d = new JsonObject();
            d.addProperty("reachTime", now);
            return d;
        }));

        // updateSpecialBoard: the passenger is on board; the trip starts (epoch seconds).
        b.on("PUT", "special/board", true, r -> step(s, r, STROKE_AT_PICKUP, o -> {
            long now = System.currentTimeMillis() / 1000;
            o.addProperty("orderStatus", UNDERWAY);
            o.addProperty("strokeStatus", STROKE_ON_BOARD);
            o.addProperty("boardTime", String.valueOf(now));
            JsonObject d = new JsonObject();
            d.addProperty("startTime", now);
            return d;
        }));

        // submitSpecialArrival: at the destination; the fare is the one price or the estimate.
        b.on("PUT", "special/arrive", true, r -> step(s, r, STROKE_ON_BOARD, o -> {
            o.addProperty("orderStatus", AT_DESTINATION);
            o.addProperty("strokeStatus", STROKE_ARRIVED);
            o.addProperty("arriveTime", System.currentTimeMillis() / 1000);
            if (r.param("address") != null) o.addProperty("arriveAddress", r.param("address"));
            double price = o.get(o.get("isOnePrice").getAsInt() == 1 ? "offerPrice" : "reckonPrice").getAsDouble();
            o.addProperty("price", price);
            o.addProperty("driverPrice", price);
            return null;
        }));

        // cancelSpecialOrder: the driver cancels a taken order before the destination.
        b.on("POST", "special/cancel", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) < ACCEPTED || status(o) > UNDERWAY) return Backend.fail("当前订单状态不能取消");
            if (cancelsLeft(s, r, o.get("serviceType").getAsInt()) == 0) return Backend.fail("今日取消次数已达上限");
            o.addProperty("orderStatus", CANCELLED);
            o.addProperty("cancelReason", String.valueOf(r.param("reason")));
            o.addProperty("cancelBy", "driver");
            o.addProperty("cancelTime", System.currentTimeMillis());
            return Backend.ok(null);
        });

        // orderPrice (getOrderPrice for all but intercity): the bill of an order at or past its destination.
        b.on("GET", "order/order-price/{orderId}", true, r -> {
            JsonObject o = own(s, r, r.path("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) < AT_DESTINATION || status(o) == CANCELLED) return Backend.fail("订单未结束");
            double price = o.get("price").getAsDouble();
            JsonObject d = new JsonObject();
            d.addProperty("transactionPrice", price);
            d.addProperty("driverPrice", o.has("driverPrice") ? o.get("driverPrice").getAsDouble() : price);
            d.addProperty("duration", o.has("arriveTime") && o.has("boardTime")
                    ? (o.get("arriveTime").getAsLong() - Long.parseLong(o.get("boardTime").getAsString())) / 60 : 0);
            d.addProperty("startTime", o.get("startTime").getAsString());
            d.addProperty("endTime", LocalDateTime.now().format(TIME));
            d.addProperty("distance", (int) Math.round(o.get("reckonDistance").getAsDouble() * 1000));
            d.addProperty("platform", "android");
            d.addProperty("prepaySate", 0);
            JsonArray details = new JsonArray();
            details.add(detail("里程费", o.get("reckonDistance").getAsDouble() + "公里", price));
            d.add("priceDetails", details);
            d.add("scale", new JsonArray());
            d.add("rake", new JsonArray());
            d.addProperty("isEnterpriseCar", 0);
            d.addProperty("approval", 0);
            d.addProperty("approvalStatus", 0);
            d.addProperty("orderType", o.get("isOnePrice").getAsInt() == 1 ? 2 : 1);
            return Backend.ok(d);
        });

        // collectSpecialOrder (payOrderFare): the driver collects the fare plus the fees.
        b.on("PUT", "special/collect", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != AT_DESTINATION) return Backend.fail("订单状态不能收款");
            double fees = number0(r.param("briFee")) + number0(r.param("parkingFee")) + number0(r.param("tollFee"));
            o.addProperty("payPrice", o.get("price").getAsDouble() + fees);
            o.addProperty("orderStatus", PAID);
            o.addProperty("strokeStatus", STROKE_COLLECTED);
            return Backend.ok(null);
        });

        // getOrderRunning: the driver's order under way for the service type, or no data.
        b.on("GET", "order/order-run", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!mine(r, o) || o.get("serviceType").getAsInt() != serviceType) continue;
                if (status(o) < ACCEPTED || status(o) > AT_DESTINATION) continue;
                JsonObject d = new JsonObject();
                for (String f : new String[]{"orderId", "orderType", "orderStatus", "strokeStatus", "originAddress",
                        "destinationAddress", "ptel", "serviceType", "orderSn", "isAppointment", "isOnePrice"}) {
                    if (o.has(f)) d.add(f, o.get(f));
                }
                d.addProperty("origin", o.get("originAddress").getAsString());
                d.addProperty("destination", o.get("destinationAddress").getAsString());
                d.addProperty("date", seconds(o.get("startTime").getAsString()));
                d.addProperty("startTime", o.get("acceptTime").getAsLong());
                d.addProperty("serverTime", System.currentTimeMillis());
                d.addProperty("exist", 1);
                if (pooled(o)) d.addProperty("carType", 10);
                return Backend.ok(d);
            }
            return Backend.ok(null);
        });

        // getCancelReasons: the tenant's reason lists (seed "cancelReasons").
        b.on("GET", "user/labelConfigure/constantCondition", true, r -> Backend.ok(s.section("cancelReasons")));

        // fetchDriverDayCancelNum: the cancels left today (systemConfigurationVO.dailyCancellations
        // less the driver's own cancels today for the service type); -1 when there is no limit.
        b.on("GET", "manage/cancelRule/getDriverDayCancelNum", true, r ->
                Backend.ok(cancelsLeft(s, r, r.intParam("serviceType", 2))));

        // submitOrderComment: the driver rates the passenger of a finished order.
        b.on("POST", "order/comments/order", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != AT_DESTINATION && status(o) != PAID) return Backend.fail("订单未结束");
            if (o.has("driverComment")) return Backend.fail("已评价");
            JsonObject c = new JsonObject();
            c.addProperty("rank", r.intParam("rank", 5));
            c.addProperty("content", String.valueOf(r.param("content")));
            c.addProperty("label", String.valueOf(r.param("label")));
            o.add("driverComment", c);
            if (status(o) == PAID) {
                o.addProperty("orderStatus", RATED);
                o.addProperty("strokeStatus", STROKE_RATED);
            }
            return Backend.ok(null);
        });

        // getIntercityOrderInfo (the intercity dispatch pop-up): an order of a shift, with the
        // shift's route and departure (epoch seconds) and its tickets (seats as adults unless split).
        b.on("GET", "intercity/orderInfo/{orderId}", true, r -> {
            JsonObject o = s.find("orders", "orderId", r.path("orderId"));
            if (o == null || !o.has("shiftId") || (o.get("driverId").getAsLong() != 0 && !mine(r, o))) return Backend.fail("订单不存在");
            JsonObject sh = s.find("shifts", "id", o.get("shiftId").getAsString());
            JsonObject route = sh == null ? null : s.find("intercityRoutes", "routeId", sh.get("routeId").getAsString());
            if (route == null) return Backend.fail("班次不存在");
            JsonObject d = info(o);
            d.addProperty("outTime", seconds(sh.get("outTime").getAsString()));
            d.addProperty("routeOrigin", route.get("origin").getAsString());
            d.addProperty("routeDestination", route.get("destination").getAsString());
            d.addProperty("isCharter", o.has("isCharter") ? o.get("isCharter").getAsInt() : 0);
            d.addProperty("charterType", IntercityPaths.charterSeats(o));
            d.addProperty("adult", o.has("adult") ? o.get("adult").getAsInt() : o.get("seatNum").getAsInt());
            d.addProperty("children", o.has("children") ? o.get("children").getAsInt() : 0);
            if (o.has("remark")) d.add("remark", o.get("remark"));
            return Backend.ok(d);
        });

        // agreeDestinationUpdate / refuseDestinationUpdate: the driver answers the passenger's
        // pending change of destination ("pendingDestination": address, lat, lon, price).
        b.on("POST", "special/update-destination/Agree-update", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (!o.has("pendingDestination")) return Backend.fail("乘客未修改目的地");
            JsonObject p = o.remove("pendingDestination").getAsJsonObject();
            o.addProperty("destinationAddress", p.get("address").getAsString());
            o.addProperty("destinationLat", p.get("lat").getAsDouble());
            o.addProperty("destinationLon", p.get("lon").getAsDouble());
            if (p.has("price")) o.addProperty("reckonPrice", p.get("price").getAsDouble());
            return Backend.ok(null);
        });
        b.on("POST", "special/update-destination/refuse-update", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.remove("pendingDestination") == null) return Backend.fail("乘客未修改目的地");
            return Backend.ok(null);
        });

        // getUnderwayCarpool (route detail): the driver's carpool orders taken and not yet paid,
        // and the transfers left today.
        b.on("GET", "special/underway-carpool", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!mine(r, o) || !o.has("isPooling") || o.get("isPooling").getAsInt() != 1) continue;
                if (status(o) < ACCEPTED || status(o) > AT_DESTINATION) continue;
                JsonObject c = new JsonObject();
                for (String f : new String[]{"orderId", "orderSn", "orderStatus", "strokeStatus", "seatNum", "isAppointment",
                        "isOnePrice", "offerPrice", "originAddress", "orderType"}) {
                    if (o.has(f)) c.add(f, o.get(f));
                }
                c.addProperty("destAddress", o.get("destinationAddress").getAsString());
                c.addProperty("passengerName", o.get("nickName").getAsString());
                c.addProperty("passengerMobile", o.get("ptel").getAsString());
                c.addProperty("carType", o.has("carType") ? o.get("carType").getAsInt() : 10);
                list.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("carpoolTransferNum", transfersLeft(s, r));
            return Backend.ok(d);
        });

        // transferOrder: the driver hands a taken order, before the passenger boards, to the driver
        // with that phone; at most TRANSFERS a day.
        b.on("POST", "manage/transferOrder", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != ACCEPTED) return Backend.fail("乘客已上车，不能转单");
            JsonObject to = r.param("mobile") == null ? null : s.driverByMobile(r.param("mobile"));
            if (to == null) return Backend.fail("司机不存在");
            if (to.get("userId").getAsLong() == r.uid()) return Backend.fail("不能转给自己");
            if (transfersLeft(s, r) == 0) return Backend.fail("今日转单次数已用完");
            o.addProperty("driverId", to.get("userId").getAsLong());
            o.addProperty("transferredBy", r.uid());
            o.addProperty("transferTime", System.currentTimeMillis());
            return Backend.ok(null);
        });

        // payDrive / payDriveWeChat (one path): the driver pays or collects the fare of an order at its
        // destination. 1 WeChat and 2 Alipay give the charge the payment is started with (nothing
        // completes it here); 4 pays from the driver's balance; 7 and 8 the driver collected it.
        b.on("POST", "trade/drivePay", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != AT_DESTINATION) return Backend.fail("订单状态不能支付");
            double total = o.get("price").getAsDouble() + number0(r.param("briFee")) + number0(r.param("parkingFee"))
                    + number0(r.param("tollFee"));
            int payCode = r.intParam("payCode", 0);
            JsonObject d = new JsonObject();
            switch (payCode) {
                case 1: {
                    JsonObject wx = new JsonObject();
                    wx.addProperty("partnerid", "1900000109");
                    wx.addProperty("prepayid", "wx" + o.get("orderSn").getAsString() + System.currentTimeMillis());
                    wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                    wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.addProperty("sign", Integer.toHexString(wx.toString().hashCode()).toUpperCase());
                    d.add("charge", wx);
                    d.add("wxCharge", wx);
                    return Backend.ok(d);
                }
                case 2:
                    d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + o.get("orderSn").getAsString()
                            + "\",\"total_amount\":\"" + String.format("%.2f", total) + "\"}&method=alipay.trade.app.pay");
                    return Backend.ok(d);
                case 4: {
                    JsonObject driver = s.driverById(r.uid());
                    double balance = driver.get("balance").getAsDouble();
                    if (balance < total) return Backend.fail("余额不足");
                    driver.addProperty("balance", Math.round((balance - total) * 100) / 100.0);
                    break;
                }
                case 7:
                case 8:
                    break;
                default:
                    return Backend.fail("支付方式错误");
            }
            settle(o, total, payCode);
            return Backend.ok(d);
        });

        // payDriverOffline: the passenger paid the driver off the platform.
        b.on("POST", "trade/driver/offline/pay", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != AT_DESTINATION) return Backend.fail("订单状态不能支付");
            double total = o.get("price").getAsDouble() + number0(r.param("briFee")) + number0(r.param("parkingFee"))
                    + number0(r.param("tollFee"));
            settle(o, total, r.intParam("payCode", 8));
            JsonObject d = new JsonObject();
            d.addProperty("charge", String.format("%.2f", total));
            return Backend.ok(d);
        });

        // payTaxiCash (payOrderByFare): the passenger paid a metered taxi fare in cash; the fare the
        // driver entered (taxi orders) or the order's price, plus the fees.
        b.on("POST", "trade/taxiCashPay", true, r -> {
            JsonObject o = own(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (status(o) != AT_DESTINATION) return Backend.fail("订单状态不能收款");
            double fare = r.param("fare") != null ? number(r.param("fare")) : o.get("price").getAsDouble();
            if (Double.isNaN(fare) || fare <= 0) return Backend.fail("请输入车费");
            o.addProperty("price", fare);
            double total = fare + number0(r.param("briFee")) + number0(r.param("parkingFee")) + number0(r.param("tollFee"));
            settle(o, total, 0);
            return Backend.ok(String.format("%.2f", total));
        });

        // comments (getOrderComments for all but intercity and cross-border): the order and the
        // driver's rating of its passenger (rank 0 while unrated).
        b.on("GET", "order/comments/{orderId}", true, r -> {
            JsonObject o = own(s, r, r.path("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            JsonObject d = new JsonObject();
            d.addProperty("orderAddress", o.get("originAddress").getAsString());
            d.addProperty("destinationAddress", o.get("destinationAddress").getAsString());
            d.addProperty("userName", o.get("nickName").getAsString());
            d.addProperty("mobile", o.get("ptel").getAsString());
            d.addProperty("price", o.has("price") ? o.get("price").getAsDouble() : 0);
            d.addProperty("driverPrice", o.has("driverPrice") ? o.get("driverPrice").getAsDouble() : 0);
            JsonObject c = o.has("driverComment") ? o.getAsJsonObject("driverComment") : null;
            d.addProperty("rank", c == null ? 0 : c.get("rank").getAsInt());
            if (c != null) d.addProperty("label", c.get("label").getAsString());
            return Backend.ok(d);
        });

        // checkPointInsideShape: whether a pick-up point lies in one of the carpool areas (seed
        // "carpoolFences"); outside, contain 0 with the message the form shows.
        b.on("GET", "special/point-inside-shape", true, r -> {
            double lat = number(r.param("lat")), lng = number(r.param("lng"));
            List<String> ids = new ArrayList<>();
            for (JsonElement e : s.list("carpoolFences")) {
                if (inside(e.getAsJsonObject().getAsJsonArray("polygon"), lat, lng)) ids.add(e.getAsJsonObject().get("fenceId").getAsString());
            }
            JsonObject d = new JsonObject();
            d.addProperty("contain", ids.isEmpty() ? 0 : 1);
            d.addProperty("fenceIdList", String.join(",", ids));
            JsonObject answer = Backend.ok(d);
            if (ids.isEmpty()) answer.addProperty("msg", "上车点不在拼车服务区域内");
            return answer;
        });

        // getCarpoolPrice: the area's start price plus its price per kilometre of the route (metres given).
        b.on("GET", "special/carpool-price", true, r -> {
            String fenceId = String.valueOf(r.param("departFenceIdList")).split(",")[0];
            JsonObject fence = s.find("carpoolFences", "fenceId", fenceId);
            double metres = number(r.param("estimatedDistance"));
            if (fence == null) return Backend.fail("不在拼车服务区域内");
            if (Double.isNaN(metres) || metres <= 0) return Backend.fail("行程距离错误");
            double price = fence.get("startPrice").getAsDouble() + fence.get("perKm").getAsDouble() * metres / 1000;
            JsonObject d = new JsonObject();
            d.addProperty("carpoolId", fenceId);
            d.addProperty("carpoolPrice", String.format("%.2f", price));
            return Backend.ok(d);
        });

        // reportDriverOrder: the driver books a carpool order for a passenger, taken by the driver at
        // once; the seats must fit in the driver's chosen car beside the carpool orders under way.
        b.on("POST", "special/carpool/driver-report-order", true, r -> {
            String phone = r.param("PMobile");
            if (phone == null || !phone.matches("1\\d{10}")) return Backend.fail("乘客手机号错误");
            int seats;
            try {
                seats = Integer.parseInt(String.valueOf(r.param("seatNum")));
            } catch (NumberFormatException e) {
                return Backend.fail("座位数错误");
            }
            if (seats < 1 || seats > seatsLeft(s, r)) return Backend.fail("剩余座位不足");
            double price = number(r.param("price"));
            if (Double.isNaN(price) || price <= 0) return Backend.fail("价格错误");
            long id = s.nextId("orders", "orderId");
            JsonObject o = new JsonObject();
            o.addProperty("orderId", id);
            o.addProperty("orderSn", "SP" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
            o.addProperty("serviceType", 2);
            o.addProperty("orderType", 1);
            o.addProperty("orderStatus", ACCEPTED);
            o.addProperty("strokeStatus", STROKE_ACCEPTED);
            o.addProperty("driverId", r.uid());
            o.addProperty("driverPlaceOrder", 1);
            o.addProperty("userName", phone);
            o.addProperty("nickName", phone);
            o.addProperty("ptel", phone);
            o.addProperty("isAppointment", 0);
            o.addProperty("startTime", LocalDateTime.now().format(TIME));
            o.addProperty("acceptTime", System.currentTimeMillis() / 1000);
            o.addProperty("originAddress", String.valueOf(r.param("origAddr")));
            o.addProperty("originLat", number0(r.param("origLat")));
            o.addProperty("originLon", number0(r.param("origLon")));
            o.addProperty("destinationAddress", String.valueOf(r.param("destAddr")));
            o.addProperty("destinationLat", number0(r.param("destLat")));
            o.addProperty("destinationLon", number0(r.param("destLon")));
            o.addProperty("reckonPrice", price);
            o.addProperty("offerPrice", price);
            o.addProperty("seatNum", seats);
            o.addProperty("isPooling", 1);
            o.addProperty("isOnePrice", 1);
            s.list("orders").add(o);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", id);
            d.addProperty("orderStatus", ACCEPTED);
            return Backend.ok(d);
        });
    }

    /** Seats left in the driver's chosen car (less the driver's) beside the carpool orders taken and not yet arrived. */
    private static int seatsLeft(State s, Req r) {
        int seats = 0, used = 0;
        for (JsonElement e : s.list("cars")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == r.uid() && c.get("chosen").getAsInt() == 1) seats = c.get("seats").getAsInt();
        }
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!mine(r, o) || !o.has("isPooling") || o.get("isPooling").getAsInt() != 1) continue;
            if (status(o) >= ACCEPTED && status(o) <= UNDERWAY) used += o.get("seatNum").getAsInt();
        }
        return Math.max(0, seats - 1 - used);
    }

    /** Whether (lat, lon) lies in the polygon of [lat, lon] corners (ray casting). */
    static boolean inside(JsonArray polygon, double lat, double lon) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = polygon.get(i).getAsJsonArray().get(0).getAsDouble(), xi = polygon.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = polygon.get(j).getAsJsonArray().get(0).getAsDouble(), xj = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    static final int TRANSFERS = 3;

    private static int transfersLeft(State s, Req r) {
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("transferredBy") && o.get("transferredBy").getAsLong() == r.uid() && o.get("transferTime").getAsLong() >= dayStart) n++;
        }
        return Math.max(0, TRANSFERS - n);
    }

    /** An order at its destination is paid: the total and how it was paid. */
    private static void settle(JsonObject o, double total, int payCode) {
        o.addProperty("payPrice", Math.round(total * 100) / 100.0);
        o.addProperty("payCode", payCode);
        o.addProperty("orderStatus", PAID);
        o.addProperty("strokeStatus", STROKE_COLLECTED);
    }

    private static int cancelsLeft(State s, Req r, int serviceType) {
        JsonElement limit = s.section("systemSettings").getAsJsonObject("systemConfigurationVO").get("dailyCancellations");
        if (limit == null || limit.getAsInt() <= 0) return -1;
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (mine(r, o) && o.get("serviceType").getAsInt() == serviceType && status(o) == CANCELLED
                    && o.has("cancelBy") && o.get("cancelTime").getAsLong() >= dayStart) n++;
        }
        return Math.max(0, limit.getAsInt() - n);
    }

    /** The OrderInfo shape (lpublic data.entry.data.halou.OrderInfo) of an order. */
    private static JsonObject info(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"orderSn", "serviceType", "orderType", "orderStatus", "strokeStatus", "userName",
                "isAppointment", "offerPrice", "driverPrice", "price", "payPrice", "seatNum", "isOnePrice", "startTime",
                "originAddress", "destinationAddress", "originLat", "originLon", "destinationLat", "destinationLon",
                "reachTime", "boardTime", "acceptTime", "acceptLat", "acceptLon"}) {
            if (o.has(f)) d.add(f, o.get(f));
        }
        if (!o.has("strokeStatus")) d.addProperty("strokeStatus", 0);
        String tel = o.get("ptel").getAsString();
        d.addProperty("mobile", tel);
        d.addProperty("clientMobile", tel);
        d.addProperty("phoneEndingNumber", tel.substring(Math.max(0, tel.length() - 4)));
        d.addProperty("startTime", String.valueOf(seconds(o.get("startTime").getAsString())));
        d.addProperty("appointmentTime", seconds(o.get("startTime").getAsString()));
        if (o.has("reckonDistance")) d.addProperty("offerDistance", o.get("reckonDistance").getAsDouble() * 1000); // metres
        d.add("origin", place(o, "origin"));
        d.add("destination", place(o, "destination"));
        d.addProperty("tenantId", 1);
        return d;
    }

    static JsonObject place(JsonObject o, String prefix) {
        JsonObject p = new JsonObject();
        p.addProperty("address", o.get(prefix + "Address").getAsString());
        p.addProperty("lat", o.get(prefix + "Lat").getAsString());
        p.addProperty("lon", o.get(prefix + "Lon").getAsString());
        return p;
    }

    private static JsonObject detail(String remark, String mete, double price) {
        JsonObject d = new JsonObject();
        d.addProperty("remark", remark);
        d.addProperty("mete", mete);
        d.addProperty("price", String.format("%.2f", price));
        return d;
    }

    interface Step {
        /** Changes the order and answers its data (HalouPaths: null when the step is not allowed now). */
        JsonObject apply(JsonObject order);
    }

    /** A trip step on the driver's own order, allowed only from the stroke status before it. */
    private static Object step(State s, Req r, int from, Step step) {
        JsonObject o = own(s, r, r.param("orderId"));
        if (o == null) return Backend.fail("订单不存在");
        if (status(o) == CANCELLED) return Backend.fail("订单已取消");
        if (!o.has("strokeStatus") || o.get("strokeStatus").getAsInt() != from) return Backend.fail("订单状态错误");
        return Backend.ok(step.apply(o));
    }

    static JsonObject own(State s, Req r, String orderId) {
        JsonObject o = orderId == null ? null : s.find("orders", "orderId", orderId);
        return o != null && mine(r, o) ? o : null;
    }

    static boolean pooled(JsonObject o) {
        return o.has("isPooling") && o.get("isPooling").getAsInt() == 1;
    }

    static boolean mine(Req r, JsonObject o) {
        return o.has("driverId") && o.get("driverId").getAsLong() == r.uid();
    }

    static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    /** The seed's "yyyy-MM-dd HH:mm:ss" times go out as epoch seconds, as the app reads them (TimeUtil). */
    static long seconds(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** A form number, or NaN when absent or not a number (the poll sends "null" before the first fix). */
    private static double number(String v) {
        try {
            return v == null ? Double.NaN : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double number0(String v) {
        double d = number(v);
        return Double.isNaN(d) ? 0 : d;
    }
}

// Stand-in for the platform's backend: the personal centre's paths (com/bellano/module_person) -
// the driver's cars (list, choose the current one), bank cards (list, delete), withdrawals of the
// wallet balance (apply, list), closing the account and month cards (on sale, orders opened unpaid). Cars, bank cards, the
// balance and the cards on sale are the seed's "cars", "bankCards", drivers' "balance" and
// "monthCardSales"; withdrawals and card orders go to the lists "withdrawals" and "monthCardOrders".
// Service.kt names beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

final class PersonPaths {
    private PersonPaths() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        State s = b.state;

        // getMyCarList: approved cars (status 1) in carList, cars under review (status 0) in carVerifyList as state 1.
        b.on("GET", "user/car/myCarList", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            JsonArray cars = new JsonArray(), verify = new JsonArray();
            for (JsonElement e : s.list("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() != r.uid()) continue;
                boolean approved = c.get("status").getAsInt() == 1;
                JsonObject item = new JsonObject();
                item.addProperty("carId", c.get("carId").getAsInt());
                item.addProperty("certifyId", c.get("carId").getAsInt());
                item.addProperty("carCertifyId", c.get("carId").getAsInt());
                item.addProperty("serviceType", serviceType);
                item.addProperty("state", approved ? 2 : 1);
                item.addProperty("licencePlate", c.get("licensePlate").getAsString());
                item.addProperty("licensePlate", c.get("licensePlate").getAsString());
                item.addProperty("vehicleBrand", c.get("brand").getAsString() + c.get("model").getAsString());
                item.addProperty("isChoose", approved && c.has("chosen") ? c.get("chosen").getAsInt() : 0);
                item.addProperty("carLevelId", c.has("carLevel") ? c.get("carLevel").getAsInt() : 1);
                (approved ? cars : verify).add(item);
            }
            JsonObject d = new JsonObject();
            d.add("carList", cars);
            d.add("carVerifyList", verify);
            return Backend.ok(d);
        });

        // chooseCar: one of the driver's approved cars becomes the current one.
        b.on("PUT", "user/car/chooseCar/{userId}", true, r -> {
            if (Long.parseLong(r.path("userId")) != r.uid()) return Backend.fail("无权操作");
            JsonObject car = r.param("carId") == null ? null : s.find("cars", "carId", r.param("carId"));
            if (car == null || car.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            if (car.get("status").getAsInt() != 1) return Backend.fail("车辆审核中，不能选择");
            for (JsonElement e : s.list("cars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == r.uid()) c.addProperty("chosen", c == car ? 1 : 0);
            }
            r.user.addProperty("carId", car.get("carId").getAsInt());
            return Backend.ok(null);
        });

        // getBankCardItems: one page (10) of the driver's bank cards.
        b.on("GET", "user/bankCardLists/{uid}", true, r -> {
            if (Long.parseLong(r.path("uid")) != r.uid()) return Backend.fail("无权查看");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("bankCards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() != r.uid()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", c.get("id").getAsInt());
                item.addProperty("bankCard", c.get("cardNo").getAsString());
                item.addProperty("bankCardType", c.get("bankName").getAsString() + c.get("cardType").getAsString());
                item.addProperty("name", c.get("holder").getAsString());
                item.addProperty("mobile", c.get("mobile").getAsString());
                item.addProperty("state", 1);
                all.add(item);
            }
            return Backend.ok(page(all, r.intParam("current", 1), 10));
        });

        // deleteBankCard: removes one of the driver's cards.
        b.on("DELETE", "user/bankCard/{id}/{uid}", true, r -> {
            if (Long.parseLong(r.path("uid")) != r.uid()) return Backend.fail("无权操作");
            JsonObject card = s.find("bankCards", "id", r.path("id"));
            if (card == null || card.get("userId").getAsLong() != r.uid()) return Backend.fail("银行卡不存在");
            synchronized (s) {
                s.list("bankCards").remove(card);
            }
            return Backend.ok(null);
        });

        // addWithdraw: takes the amount off the balance and records the request for review (checkStatus 0).
        b.on("POST", "trade/addWithdraw", true, r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.param("amount"));
            } catch (RuntimeException e) {
                return Backend.fail("提现金额有误");
            }
            int type = r.intParam("type", 0);
            if (amount <= 0) return Backend.fail("提现金额有误");
            if (type == 3 && (r.param("bankCardNo") == null || r.param("bankCardNo").isEmpty())) return Backend.fail("请选择银行卡");
            synchronized (s) {
                double balance = r.user.get("balance").getAsDouble();
                if (amount > balance) return Backend.fail("余额不足");
                r.user.addProperty("balance", Math.round((balance - amount) * 100) / 100.0);
                JsonObject w = new JsonObject();
                w.addProperty("id", s.nextId("withdrawals", "id"));
                w.addProperty("userId", r.uid());
                w.addProperty("cashPrice", amount);
                w.addProperty("type", type);
                w.addProperty("checkStatus", 0);
                w.addProperty("createdAt", LocalDateTime.now().format(TIME));
                s.list("withdrawals").add(w);
            }
            return Backend.ok(null);
        });

        // getWithdrawList: the driver's withdrawal requests, newest first.
        b.on("GET", "trade/takecash/withdrawList", true, r -> {
            JsonArray all = new JsonArray();
            JsonArray list = s.list("withdrawals");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject w = list.get(i).getAsJsonObject();
                if (w.get("userId").getAsLong() == r.uid()) all.add(w);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });
        // deRegistration: the account is closed; its tokens stop resolving and the phone logs in as new.
        b.on("POST", "user/de-registration", true, r -> {
            synchronized (s) {
                s.list("drivers").remove(r.user);
            }
            return Backend.ok(null);
        });

        // fetchMonthCardSales: the month cards on sale for a service type.
        b.on("GET", "user/driverMonthCard/list", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("monthCardSales")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("serviceType").getAsInt() == serviceType) out.add(c);
            }
            return Backend.ok(out);
        });

        // payOrder (month card): opens an unpaid order and gives the charge WeChat (1) or Alipay (2)
        // is started with. Nothing completes a payment here, so no card is granted.
        b.on("POST", "trade/pay", true, r -> {
            JsonObject sale = r.param("priceId") == null ? null : s.find("monthCardSales", "id", r.param("priceId"));
            if (sale == null || sale.get("serviceType").getAsInt() != r.intParam("serviceType", -1)) return Backend.fail("月卡不存在");
            if (r.param("uid") == null || Long.parseLong(r.param("uid")) != r.uid()) return Backend.fail("无权操作");
            JsonObject order = new JsonObject();
            order.addProperty("id", s.nextId("monthCardOrders", "id"));
            order.addProperty("tradeNo", "MC" + System.currentTimeMillis() + order.get("id").getAsLong());
            order.addProperty("userId", r.uid());
            order.addProperty("priceId", sale.get("id").getAsInt());
            order.addProperty("price", sale.get("price").getAsDouble());
            int payCode = r.intParam("payCode", 0);
            order.addProperty("payCode", payCode);
            order.addProperty("paid", false);
            JsonObject d = new JsonObject();
            switch (payCode) {
                case 1: {
                    JsonObject wx = new JsonObject();
                    wx.addProperty("partnerid", "1900000109");
                    wx.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                    wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                    wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    d.add("charge", wx);
                    break;
                }
                case 2:
                    d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\""
                            + order.get("tradeNo").getAsString() + "\",\"total_amount\":\"" + sale.get("price").getAsDouble()
                            + "\"}&method=alipay.trade.app.pay");
                    break;
                default:
                    return Backend.fail("支付方式错误");
            }
            s.list("monthCardOrders").add(order);
            return Backend.ok(d);
        });
    }

    /** The BaseListEntity shape of one page. */
    private static JsonObject page(JsonArray all, int current, int size) {
        current = Math.max(1, current);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }
}

// Stand-in for the platform's backend: the personal centre's paths (com/bellano/module_person) -
// the driver's cars (list, choose the current one), bank cards (list, delete), withdrawals of the
// wallet balance (apply, list), closing the account and month cards (on sale, orders opened unpaid). Cars, bank cards, the
// balance and the cards on sale are the seed's "cars", "bankCards", drivers' "balance" and
// "monthCardSales"; withdrawals and card orders go to the lists "withdrawals" and "monthCardOrders",
// the driver's payee QR codes to "payeeQrCodes".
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
            if (type == 3 && signedCard(s, r.uid(), r.param("bankCardNo")) == null) return Backend.fail("请选择银行卡");
            if (type != 3 && !r.user.has(type == 1 ? "aliAccount" : "wxAccount")) return Backend.fail("请先绑定提现账户");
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

        // getRechargeRecords: the driver's recharges (wallet records of type 1), newest first.
        b.on("GET", "user/recharge/{uid}", true, r -> {
            if (Long.parseLong(r.path("uid")) != r.uid()) return Backend.fail("无权查看");
            JsonArray all = new JsonArray();
            JsonArray list = s.list("transactions");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject t = list.get(i).getAsJsonObject();
                if (t.get("userId").getAsLong() == r.uid() && t.get("type").getAsInt() == 1) all.add(t);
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
                    // The sign here is a random value, not a signature computed over the other
                    // charge fields, so in this stub WeChat Pay would reject the payment request,
                    // since WeChat Pay checks the sign of an app payment.
                    wx.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    d.add("charge", wx);
                    break;
                }
                case 2:
                    // The order string carries no sign parameter, so in this stub Alipay's app
                    // payment would refuse it, since Alipay only starts payment from a signed
                    // order string.
                    d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\""
                            + order.get("tradeNo").getAsString() + "\",\"total_amount\":\"" + sale.get("price").getAsDouble()
                            + "\"}&method=alipay.trade.app.pay");
                    break;
                default:
                    return Backend.fail("支付方式错误");
            }
            order.addProperty("serviceType", sale.get("serviceType").getAsInt());
            order.addProperty("createdAt", LocalDateTime.now().format(TIME));
            s.list("monthCardOrders").add(order);
            return Backend.ok(d);
        });

        // fetchMonthCardPurchases: the driver's paid card orders of a service type, newest first, in
        // MonthlyCardPurchaseRecord's names.
        b.on("GET", "user/driverMonthCard/buy/list", true, r -> {
            JsonArray all = new JsonArray();
            JsonArray list = s.list("monthCardOrders");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (o.get("userId").getAsLong() != r.uid() || !o.get("paid").getAsBoolean() || o.get("serviceType").getAsInt() != r.intParam("serviceType", 2)) continue;
                JsonObject sale = s.find("monthCardSales", "id", o.get("priceId").getAsString());
                JsonObject item = new JsonObject();
                item.add("id", o.get("id"));
                item.add("name", sale.get("name"));
                item.add("priceMonth", sale.get("month"));
                item.add("payCode", o.get("payCode"));
                item.add("payPrice", o.get("price"));
                item.addProperty("tenantId", s.tenantId());
                item.add("createdAt", o.get("createdAt"));
                all.add(item);
            }
            return Backend.ok(page(all, r.intParam("current", 1), 10));
        });
        // getUserIdentity (rent car): the identity of the account with that phone - the driver's
        // "identity" (2 = enterprise user), else 1; isSubmitAuth 1 once the driver is certified.
        b.on("GET", "rentcar/enterprise-api/get-user-identity", true, r -> {
            JsonObject d = r.param("phone") == null ? null : s.find("drivers", "mobile", r.param("phone"));
            if (d == null) return Backend.fail("用户不存在");
            JsonObject o = new JsonObject();
            o.addProperty("identity", d.has("identity") ? d.get("identity").getAsInt() : 1);
            o.addProperty("isSubmitAuth", d.get("certifyStatus").getAsInt() == 1 ? 1 : 0);
            return Backend.ok(o);
        });

        // submitFeedback: the driver's feedback, kept in the list "feedbacks"; title and content are needed.
        b.on("POST", "user/feedback", true, r -> {
            String title = r.param("title"), content = r.param("content");
            if (title == null || title.isEmpty() || content == null || content.isEmpty()) return Backend.fail("请填写标题和内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId("feedbacks", "id"));
            f.addProperty("userId", r.uid());
            f.addProperty("title", title);
            f.addProperty("content", content);
            f.addProperty("feedbackType", r.intParam("feedbackType", 0));
            s.list("feedbacks").add(f);
            return Backend.ok(null);
        });

        // getBalance: the wallet balance and what of it can be withdrawn (takeCash, the cap the wallet
        // hands the withdraw screen; requests under review are already off the balance), as text.
        b.on("GET", "user/balance", true, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("balance", String.format("%.2f", r.user.get("balance").getAsDouble()));
            d.addProperty("takeCash", String.format("%.2f", r.user.get("balance").getAsDouble()));
            return Backend.ok(d);
        });

        // getAccountDetails / getTransactionRecords (one path, two readers): one page of the driver's
        // wallet records, newest first - type 1 the income (record types 1, 4, 5, 6), type 2 the
        // spending, none all - as a page, the same page in iPage, and the income and spending totals.
        b.on("GET", "user/accountDetails", true, r -> {
            if (r.param("uid") != null && Long.parseLong(r.param("uid")) != r.uid()) return Backend.fail("无权查看");
            JsonArray all = new JsonArray();
            JsonArray list = s.list("transactions");
            double income = 0, disburse = 0;
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject t = list.get(i).getAsJsonObject();
                if (t.get("userId").getAsLong() != r.uid()) continue;
                int type = t.get("type").getAsInt();
                boolean in = type == 1 || type == 4 || type == 5 || type == 6;
                if (in) income += t.get("amount").getAsDouble(); else disburse += t.get("amount").getAsDouble();
                if (r.param("type") == null || r.intParam("type", 0) == (in ? 1 : 2)) all.add(t);
            }
            JsonObject d = page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10)));
            d.add("iPage", d.deepCopy());
            d.addProperty("income", income);
            d.addProperty("disburse", disburse);
            return Backend.ok(d);
        });

        // getRechargeList: the recharge centre's notice (the amounts are typed or taken from the awards).
        b.on("GET", "trade/recharge/list", true, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("announcement", s.section("recharge").get("announcement").getAsString());
            d.add("rechargeGive", new JsonArray());
            return Backend.ok(d);
        });

        // fetchRechargeAwards: the awards for recharging at least an amount.
        b.on("GET", "manage/recharge/page", true, r -> {
            JsonArray awards = s.section("recharge").getAsJsonArray("awards");
            return Backend.ok(page(awards, 1, Math.max(1, awards.size())));
        });

        // pay (recharge): opens an unpaid recharge order and gives the charge WeChat (1) or Alipay (2)
        // is started with; nothing completes a payment here, so the balance is unchanged.
        b.on("POST", "trade/recharge/pay", true, r -> {
            if (r.param("uid") == null || Long.parseLong(r.param("uid")) != r.uid()) return Backend.fail("无权操作");
            double price;
            try {
                price = Double.parseDouble(r.param("rechargePrice"));
            } catch (RuntimeException e) {
                return Backend.fail("充值金额有误");
            }
            if (price <= 0) return Backend.fail("充值金额有误");
            JsonObject order = new JsonObject();
            order.addProperty("id", s.nextId("rechargeOrders", "id"));
            order.addProperty("tradeNo", "RC" + System.currentTimeMillis() + order.get("id").getAsLong());
            order.addProperty("userId", r.uid());
            order.addProperty("price", price);
            if (r.param("rechargeActiveId") != null) order.addProperty("awardId", r.intParam("rechargeActiveId", 0));
            int payCode = r.intParam("payCode", 0);
            order.addProperty("payCode", payCode);
            order.addProperty("paid", false);
            JsonObject d = new JsonObject();
            if (payCode == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // As with the month card charge, the sign is a random value rather than a
                // signature over these fields, so in this stub WeChat Pay would reject the
                // request.
                wx.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                d.add("wxCharge", wx);
                order.addProperty("prepayid", wx.get("prepayid").getAsString());
            } else if (payCode == 2) {
                // The order string carries no sign parameter, so in this stub Alipay would refuse
                // to start the recharge payment, since it needs a signed order string.
                d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + order.get("tradeNo").getAsString()
                        + "\",\"total_amount\":\"" + price + "\"}&method=alipay.trade.app.pay");
            } else {
                return Backend.fail("支付方式错误");
            }
            s.list("rechargeOrders").add(order);
            return Backend.ok(d);
        });

        // isAccountBound: the WeChat (wx) and Alipay (ali) payout accounts bound to the driver, "" if none.
        b.on("GET", "user/isBindAccount", true, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("wx", r.user.has("wxAccount") ? r.user.get("wxAccount").getAsString() : "");
            d.addProperty("ali", r.user.has("aliAccount") ? r.user.get("aliAccount").getAsString() : "");
            return Backend.ok(d);
        });

        // getAuthInfo: the order string the Alipay app's authorisation starts with (the payout account
        // it names comes back to bindAccount).
        b.on("GET", "user/getAuthInfo", true, r -> Backend.ok("apiname=com.alipay.account.auth&app_id=stand-in&method=alipay.open.auth.sdk.code.get"
                + "&pid=2088000000000000&target_id=" + r.uid() + "&scope=kuaijie&auth_type=AUTHACCOUNT"));

        // The pay channel's bank card signing (bankModule): ID photos (kept with the uploads), the
        // card checked against the driver's ID (authStatus 1), the contract signed (signStatus 1),
        // and the signing records of an ID number; kept in the list "bankSigns".
        b.on("POST", "pay-channel/chinaums-ttqf/upload-id-card-pic", true, r -> {
            byte[] picture = part(r, "Picture");
            if (picture == null || picture.length == 0) return Backend.fail("请上传身份证照片");
            String name = s.addUpload("idcard-" + r.uid() + ".jpg", java.util.Base64.getMimeDecoder().decode(picture));
            JsonObject d = new JsonObject();
            d.addProperty("bizCode", "0000");
            d.addProperty("bizMsg", "成功");
            d.addProperty("fileId", name);
            return Backend.ok(d);
        });
        b.on("POST", "pay-channel/chinaums-ttqf/presign", true, r -> {
            JsonObject in = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject();
            for (String k : new String[]{"bankCardNo", "expiryEnd", "expiryStart", "idCardNo", "idCardPicAFileId", "idCardPicBFileId", "mobile", "name"}) {
                if (!in.has(k) || in.get(k).getAsString().isEmpty()) return Backend.fail("请填写完整信息");
            }
            if (s.upload(in.get("idCardPicAFileId").getAsString()) == null || s.upload(in.get("idCardPicBFileId").getAsString()) == null) {
                return Backend.fail("请上传身份证照片");
            }
            if (!in.get("idCardNo").getAsString().equals(r.user.get("drivingLicenseNumber").getAsString())) return Backend.fail("身份证与认证司机不符");
            if (!in.get("bankCardNo").getAsString().matches("\\d{16,19}")) return Backend.fail("银行卡号有误");
            JsonObject sign = signOf(s, r.uid(), in.get("idCardNo").getAsString());
            if (sign == null) {
                sign = new JsonObject();
                sign.addProperty("userId", r.uid());
                s.list("bankSigns").add(sign);
            }
            for (String k : new String[]{"bankCardNo", "expiryEnd", "expiryStart", "idCardNo", "mobile", "name"}) sign.add(k, in.get(k));
            sign.addProperty("authStatus", 1);
            sign.addProperty("signStatus", 0);
            return Backend.ok(signInfo(sign));
        });
        b.on("POST", "pay-channel/chinaums-ttqf/contract", true, r -> {
            JsonObject in = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject sign = in.has("idCardNo") ? signOf(s, r.uid(), in.get("idCardNo").getAsString()) : null;
            if (sign == null || sign.get("authStatus").getAsInt() != 1) return Backend.fail("请先绑定银行卡");
            sign.addProperty("signStatus", 1);
            JsonObject d = new JsonObject();
            d.addProperty("bizCode", "0000");
            d.addProperty("bizMsg", "成功");
            d.addProperty("signUrl", "{base}h5/bank-sign.html?idCardNo=" + sign.get("idCardNo").getAsString());
            return Backend.ok(d);
        });
        b.on("GET", "pay-channel/chinaums-ttqf/sign-info", true, r -> {
            JsonArray out = new JsonArray();
            JsonObject sign = signOf(s, r.uid(), String.valueOf(r.param("idCardNo")));
            if (sign != null) out.add(signInfo(sign));
            return Backend.ok(out);
        });

        // bindAccount: binds the account the platform's authorisation gave (type 0 WeChat, 1 Alipay).
        b.on("POST", "user/bindAccount", true, r -> {
            String openId = r.param("openid");
            if (openId == null || openId.isEmpty() || r.param("accessToken") == null) return Backend.fail("授权信息有误");
            r.user.addProperty(r.intParam("type", 0) == 1 ? "aliAccount" : "wxAccount", openId);
            return Backend.ok(null);
        });

        // unbindAccount: type 0 WeChat, 1 Alipay.
        b.on("PUT", "user/delBindAccount", true, r -> {
            String field = r.intParam("type", 0) == 1 ? "aliAccount" : "wxAccount";
            if (!r.user.has(field)) return Backend.fail("未绑定该账户");
            r.user.remove(field);
            return Backend.ok(null);
        });

        // fetchDriverOrders / getDriverOrders: the driver's orders of one service type, newest first
        // (pageCode, pageSize), in OrderItemEntity's names.
        b.on("GET", "order/driverOrderList", true, r -> {
            int serviceType = r.intParam("serviceType", 2);
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("driverId").getAsLong() == r.uid() && o.get("serviceType").getAsInt() == serviceType) mine.add(o);
            }
            mine.sort((a, c) -> c.get("startTime").getAsString().compareTo(a.get("startTime").getAsString()));
            JsonArray all = new JsonArray();
            for (JsonObject o : mine) {
                JsonObject item = new JsonObject();
                item.addProperty("id", o.get("orderId").getAsInt());
                for (String k : new String[]{"orderSn", "serviceType", "orderType", "orderStatus", "strokeStatus", "isAppointment",
                        "startTime", "originAddress", "destinationAddress", "seatNum", "isPooling", "isOnePrice", "offerPrice", "ptel"}) {
                    if (o.has(k)) item.add(k, o.get(k));
                }
                item.addProperty("origin", o.get("originAddress").getAsString());
                item.addProperty("destination", o.get("destinationAddress").getAsString());
                item.addProperty("createdAt", o.get("startTime").getAsString());
                double price = o.has("price") ? o.get("price").getAsDouble() : o.get("offerPrice").getAsDouble();
                item.addProperty("payPrice", price);
                item.addProperty("driverPrice", price);
                item.addProperty("carLevelId", 1);
                all.add(item);
            }
            return Backend.ok(page(all, r.intParam("pageCode", 1), Math.max(1, r.intParam("pageSize", 10))));
        });

        // updateAvatar: multipart, part "avatar"; kept with the uploads and set as the driver's avatar.
        b.on("PUT", "user/modifyAvatar", true, r -> {
            byte[] avatar = part(r, "avatar");
            if (avatar == null || avatar.length == 0) return Backend.fail("请选择头像");
            String name = s.addUpload("avatar-" + r.uid() + ".png", avatar);
            r.user.addProperty("avatar", "{base}uploads/" + name);
            JsonObject d = new JsonObject();
            d.addProperty("avatar", r.user.get("avatar").getAsString());
            return Backend.ok(d);
        });

        // uploadPayeeQrCode: multipart, part "payeeQrcode"; type 1 is the WeChat code, 2 the Alipay one.
        // The driver's codes are kept in "payeeQrCodes", one record per driver.
        b.on("POST", "user/upload/payee-qrcode", true, r -> {
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) return Backend.fail("参数错误");
            byte[] img = part(r, "payeeQrcode");
            if (img == null || img.length == 0) return Backend.fail("请选择收款码");
            String url = "{base}uploads/" + s.addUpload("payee-" + r.uid() + "-" + type + ".png", img);
            synchronized (s) {
                JsonObject code = s.find("payeeQrCodes", "uid", String.valueOf(r.uid()));
                if (code == null) {
                    code = new JsonObject();
                    code.addProperty("id", s.nextId("payeeQrCodes", "id"));
                    code.addProperty("uid", r.uid());
                    code.addProperty("createAt", LocalDateTime.now().format(TIME));
                    s.list("payeeQrCodes").add(code);
                }
                code.addProperty(type == 1 ? "wxImg" : "aliImg", url);
            }
            JsonObject d = new JsonObject();
            d.addProperty("imgUrl", url);
            d.addProperty("type", type);
            return Backend.ok(d);
        });

        // fetchPayeeQrCodeInfo: the driver's codes (data null before the first upload).
        b.on("GET", "user/payee-qrcode", true, r -> Backend.ok(s.find("payeeQrCodes", "uid", String.valueOf(r.uid()))));

        // fetchPayeeQrCodeByType: the same record for a pay type 1 or 2; the bill's dialog asks with 1
        // and reads both codes from it.
        b.on("GET", "user/payee-qrcode/{type}", true, r -> {
            String type = r.path("type");
            if (!"1".equals(type) && !"2".equals(type)) return Backend.fail("参数错误");
            return Backend.ok(s.find("payeeQrCodes", "uid", String.valueOf(r.uid())));
        });

        // sendChangeMobileCode: an SMS code to the new phone once a solved captcha vouches; a phone
        // another account uses is refused.
        b.on("GET", "user/changeMobile/sendCode", true, r -> {
            String mobile = r.param("newMobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Backend.fail("手机号格式错误");
            if (s.find("drivers", "mobile", mobile) != null) return Backend.fail("该手机号已被使用");
            if (!s.useCaptchaVerification(r.param("codeVerif"))) return Backend.fail("图形验证码校验失败");
            s.sendSmsCode(mobile);
            return Backend.ok(true);
        });

        // changeMobile: the code sent to the new phone moves the account onto it.
        b.on("PUT", "user/changeMobile/{verifyCode}/{newMobile}", true, r -> {
            if (!s.useSmsCode(r.path("newMobile"), r.path("verifyCode"))) return Backend.fail("验证码错误");
            r.user.addProperty("mobile", r.path("newMobile"));
            return Backend.ok(null);
        });

        // replaceDriverDept: the driver moves to another company (cert "companies") of the city.
        b.on("PUT", "user/driverReplaceDept", true, r -> {
            JsonObject dept = null;
            for (JsonElement e : s.section("cert").getAsJsonArray("companies")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("deptId").getAsString().equals(r.param("deptId"))) dept = c;
            }
            if (dept == null) return Backend.fail("公司不存在");
            String city = r.param("cityName") == null ? "" : r.param("cityName");
            if (!city.isEmpty() && !dept.get("cityName").getAsString().equals(city)) return Backend.fail("公司不在该城市");
            r.user.addProperty("deptId", dept.get("deptId").getAsInt());
            r.user.addProperty("deptName", dept.get("name").getAsString());
            r.user.addProperty("cityName", dept.get("cityName").getAsString());
            return Backend.ok(null);
        });

        // getListenDetection: the listening self-check - certified (isDriver), an order under way
        // (isOrder), the push channel up (isSocket) and on duty (isStatus, the driver's carStatus).
        b.on("GET", "user/listenDetection", true, r -> {
            boolean underway = false;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                int st = OrderPaths.status(o);
                if (o.get("driverId").getAsLong() == r.uid() && st >= OrderPaths.ACCEPTED && st <= OrderPaths.AT_DESTINATION) underway = true;
            }
            JsonObject d = new JsonObject();
            d.addProperty("isDriver", r.user.get("certifyStatus").getAsInt() == 1 ? 1 : 0);
            d.addProperty("isOrder", underway ? 1 : 0);
            d.addProperty("isSocket", Channel.get() != null ? 1 : 0);
            d.addProperty("isStatus", r.user.get("carStatus").getAsInt() == 1 ? 1 : 0);
            return Backend.ok(d);
        });

        // getPassengerEvaluate (rank) / getDriverAssessInfo (income): the driver's finished orders of
        // the service type between startTime and endTime (seconds), per day: count, passengers'
        // average rating ("passengerComment".rank), income, mileage (m) and minutes.
        Backend.Handler stats = r -> {
            long start = Long.parseLong(r.param("startTime")), end = Long.parseLong(r.param("endTime"));
            int serviceType = r.intParam("serviceType", 2);
            int days = (int) Math.max(1, (end - start + 86399) / 86400);
            int[] orders = new int[days];
            double[] income = new double[days], rankSum = new double[days];
            int[] ranked = new int[days];
            double mileage = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("driverId").getAsLong() != r.uid() || o.get("serviceType").getAsInt() != serviceType) continue;
                if (OrderPaths.status(o) != OrderPaths.PAID && OrderPaths.status(o) != OrderPaths.RATED) continue;
                long at = OrderPaths.seconds(o.get("startTime").getAsString());
                if (at < start || at > end) continue;
                int day = (int) ((at - start) / 86400);
                orders[day]++;
                income[day] += o.has("price") ? o.get("price").getAsDouble() : o.get("offerPrice").getAsDouble();
                mileage += o.has("reckonDistance") ? o.get("reckonDistance").getAsDouble() * 1000 : 0;
                if (o.has("passengerComment")) {
                    rankSum[day] += o.getAsJsonObject("passengerComment").get("rank").getAsDouble();
                    ranked[day]++;
                }
            }
            JsonArray everydayOrder = new JsonArray(), everydayRank = new JsonArray(), everydayIncome = new JsonArray();
            int total = 0, totalRanked = 0;
            double totalIncome = 0, totalRank = 0;
            for (int i = 0; i < days; i++) {
                everydayOrder.add(orders[i]);
                everydayRank.add(ranked[i] == 0 ? 0 : rankSum[i] / ranked[i]);
                everydayIncome.add(Math.round(income[i] * 100) / 100.0);
                total += orders[i];
                totalIncome += income[i];
                totalRank += rankSum[i];
                totalRanked += ranked[i];
            }
            JsonObject d = new JsonObject();
            d.addProperty("rank", totalRanked == 0 ? "0" : String.format("%.1f", totalRank / totalRanked));
            d.addProperty("orderNum", String.valueOf(total));
            d.add("everydayRank", everydayRank);
            d.add("everydayOrder", everydayOrder);
            d.addProperty("income", String.format("%.2f", totalIncome));
            d.add("everydayIncome", everydayIncome);
            d.addProperty("complaiNum", "0");
            d.addProperty("servicePoints", "100");
            d.addProperty("serviceMileage", String.valueOf(Math.round(mileage)));
            d.addProperty("serviceTime", "0");
            return Backend.ok(d);
        };
        b.on("GET", "user/driver/passengersEvaluate", true, stats);
        b.on("GET", "user/driver/driverAssessInfo", true, stats);

        // getInvitation: the share card of the driver's invitation (its code is the driver's id) and
        // how many registered through it.
        b.on("GET", "user/invitation/goInvitation", true, r -> {
            JsonObject inv = s.section("invitation");
            JsonObject d = new JsonObject();
            d.addProperty("title", inv.get("title").getAsString());
            d.addProperty("content", inv.get("content").getAsString());
            d.addProperty("url", "{base}h5/invite.html?code=" + r.uid());
            d.addProperty("qrCode", "{base}files/invite-" + r.uid() + ".png");
            d.addProperty("inviteNum", invitees(s, r.uid()).size());
            return Backend.ok(d);
        });

        // getInvitationNotice: who registered through the driver's code, who earned the reward
        // (first order done), the reward total and the rules.
        b.on("GET", "user/getInvitationNotice", true, r -> {
            JsonObject inv = s.section("invitation");
            JsonArray registered = new JsonArray(), rewarded = new JsonArray();
            for (JsonObject i : invitees(s, r.uid())) {
                String masked = i.get("mobile").getAsString().substring(0, 3) + "****" + i.get("mobile").getAsString().substring(7);
                JsonObject reg = new JsonObject();
                reg.addProperty("avatar", "");
                reg.addProperty("mobile", masked);
                reg.addProperty("registerTime", i.get("registerTime").getAsString());
                registered.add(reg);
                if (i.has("rewardTime")) {
                    JsonObject rew = new JsonObject();
                    rew.addProperty("avatar", "");
                    rew.addProperty("mobile", masked);
                    rew.addProperty("notice", "完成首单，奖励" + inv.get("reward").getAsDouble() + "元");
                    rew.addProperty("rewardTime", i.get("rewardTime").getAsString());
                    rewarded.add(rew);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("registerNum", registered.size());
            d.addProperty("rewardSuccessNum", rewarded.size());
            d.addProperty("invitationBonus", rewarded.size() * inv.get("reward").getAsDouble());
            d.addProperty("invitationCouponNum", 0);
            d.add("mobileRegister", registered);
            d.add("mobileOrderSuccess", rewarded);
            d.add("rewardDetailList", inv.get("rules"));
            return Backend.ok(d);
        });

        // getAwardItems: the reward activities of the service type on one tab - state 1 those under
        // way the driver has not received, 0 those received, 2 the ended ones.
        b.on("GET", "user/driver-reward/page", true, r -> {
            int tab = r.intParam("state", 1), serviceType = r.intParam("serviceType", 2);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("driverRewards")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("serviceType").getAsInt() != serviceType) continue;
                boolean received = received(s, r.uid(), a.get("id").getAsInt());
                int state = a.get("state").getAsInt();
                if ((tab == 1 && state == 1 && !received) || (tab == 0 && received) || (tab == 2 && state == 2)) all.add(award(a, received));
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // getAwardDetail: one activity with the driver's finished orders in its time.
        b.on("GET", "user/driver-reward/{id}", true, r -> {
            JsonObject a = s.find("driverRewards", "id", r.path("id"));
            if (a == null) return Backend.fail("活动不存在");
            JsonObject d = award(a, received(s, r.uid(), a.get("id").getAsInt()));
            d.addProperty("beginDateTime", a.get("startTime").getAsString());
            d.addProperty("endDateTime", a.get("endTime").getAsString());
            for (String k : new String[]{"ruleType", "cityName", "content", "description"}) d.add(k, a.get(k));
            d.addProperty("completeOrderTotal", finishedIn(s, r.uid(), a));
            d.addProperty("flowWaterTotal", 0);
            return Backend.ok(d);
        });

        // receiveDriverReward: once per driver, for an activity under way whose order target is met;
        // the amount goes to the balance.
        b.on("POST", "user/driver-reward/receive", true, r -> {
            JsonObject a = r.param("rewardId") == null ? null : s.find("driverRewards", "id", r.param("rewardId"));
            if (a == null) return Backend.fail("活动不存在");
            synchronized (s) {
                if (received(s, r.uid(), a.get("id").getAsInt())) return Backend.fail("奖励已领取");
                if (a.get("state").getAsInt() != 1) return Backend.fail("活动不在进行中");
                if (finishedIn(s, r.uid(), a) < a.get("targetOrders").getAsInt()) return Backend.fail("未达到领取条件");
                JsonObject receipt = new JsonObject();
                receipt.addProperty("userId", r.uid());
                receipt.addProperty("rewardId", a.get("id").getAsInt());
                receipt.addProperty("amount", a.get("amount").getAsDouble());
                s.list("rewardReceipts").add(receipt);
                double balance = r.user.get("balance").getAsDouble() + a.get("amount").getAsDouble();
                r.user.addProperty("balance", Math.round(balance * 100) / 100.0);
            }
            return Backend.ok(null);
        });

        // getCourseList: the courses of a type (serviceType; -1 or 0 all) with the driver's
        // progress; courseStats 0 those not yet learnt, 1 those learnt, none all.
        b.on("GET", "manage/course/getCourse", true, r -> {
            int type = r.intParam("serviceType", -1), learning = r.intParam("courseStats", -1);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (type > 0 && c.get("serviceType").getAsInt() != type) continue;
                int learnt = learntVideos(s, r.uid(), c);
                boolean done = learnt == c.getAsJsonArray("videos").size();
                if (learning == 0 && done || learning == 1 && !done) continue;
                JsonObject item = new JsonObject();
                for (String k : new String[]{"id", "title", "des", "type"}) item.add(k, c.get(k));
                item.addProperty("percent", learnt * 100 / c.getAsJsonArray("videos").size() + "%");
                item.addProperty("learnStatus", done ? 1 : 0);
                item.addProperty("isTopic", c.getAsJsonArray("topics").size() > 0 ? 1 : 0);
                item.addProperty("examPass", examPassed(s, r.uid(), c.get("id").getAsString()) ? 1 : 0);
                all.add(item);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // getCourseVideo: a course's videos with what the driver watched; the current video is the
        // first not yet learnt.
        b.on("GET", "manage/course/getVideo", true, r -> {
            JsonObject c = s.find("courses", "id", String.valueOf(r.param("courseId")));
            if (c == null) return Backend.fail("课程不存在");
            JsonArray videos = new JsonArray();
            String current = null;
            for (JsonElement e : c.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                int watched = watched(s, r.uid(), v.get("id").getAsString());
                boolean learnt = watched >= v.get("seconds").getAsInt();
                if (!learnt && current == null) current = v.get("id").getAsString();
                JsonObject item = new JsonObject();
                item.add("id", v.get("id"));
                item.add("courseId", c.get("id"));
                item.add("name", v.get("name"));
                item.add("url", v.get("url"));
                item.addProperty("type", "video");
                item.addProperty("locked", 0);
                item.addProperty("learnStatus", learnt ? 1 : 0);
                item.addProperty("learnedDuration", watched);
                videos.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("videoVOList", videos);
            d.addProperty("lastVideoId", current != null ? current : videos.get(videos.size() - 1).getAsJsonObject().get("id").getAsString());
            d.addProperty("isTopic", c.getAsJsonArray("topics").size() > 0 ? 1 : 0);
            d.addProperty("examPass", examPassed(s, r.uid(), c.get("id").getAsString()) ? 1 : 0);
            d.addProperty("topicSum", c.getAsJsonArray("topics").size());
            d.addProperty("percent", learntVideos(s, r.uid(), c) * 100 / c.getAsJsonArray("videos").size() + "%");
            return Backend.ok(d);
        });

        // reportCourseProgress: the seconds of a video the driver has watched (the furthest kept).
        b.on("POST", "manage/course/progress", true, r -> {
            String videoId = r.param("videoId");
            if (videoId == null || r.param("duration") == null) return Backend.fail("参数错误");
            synchronized (s) {
                JsonObject p = null;
                for (JsonElement e : s.list("courseProgress")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("userId").getAsLong() == r.uid() && o.get("videoId").getAsString().equals(videoId)) p = o;
                }
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("userId", r.uid());
                    p.addProperty("videoId", videoId);
                    p.addProperty("seconds", 0);
                    s.list("courseProgress").add(p);
                }
                p.addProperty("seconds", Math.max(p.get("seconds").getAsLong(), Long.parseLong(r.param("duration"))));
            }
            return Backend.ok(true);
        });

        // getExamTopics: the course's questions and options, without the answers.
        b.on("GET", "manage/videoStudyExamTopic/getDriverExamTopic", true, r -> {
            JsonObject c = s.find("courses", "id", String.valueOf(r.param("courseId")));
            if (c == null) return Backend.fail("课程不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject(), item = new JsonObject();
                for (String k : new String[]{"topicId", "topic", "type"}) item.add(k, t.get(k));
                JsonArray options = new JsonArray();
                for (JsonElement o : t.getAsJsonArray("options")) {
                    JsonObject opt = new JsonObject();
                    opt.add("option", o);
                    options.add(opt);
                }
                item.add("options", options);
                out.add(item);
            }
            return Backend.ok(out);
        });

        // submitExamResult: "topicId,A;topicId,A,C" marked against the answers; all right passes the course.
        b.on("POST", "manage/videoStudyExamTopic/submitExamResult", true, r -> {
            String submit = r.param("submit");
            if (submit == null || submit.isEmpty()) return Backend.fail("请作答");
            JsonObject course = null;
            int correct = 0, error = 0;
            for (String answer : submit.split(";")) {
                String[] parts = answer.split(",", 2);
                JsonObject topic = null;
                for (JsonElement e : s.list("courses")) {
                    for (JsonElement t : e.getAsJsonObject().getAsJsonArray("topics")) {
                        if (t.getAsJsonObject().get("topicId").getAsString().equals(parts[0])) {
                            topic = t.getAsJsonObject();
                            course = e.getAsJsonObject();
                        }
                    }
                }
                if (topic == null) return Backend.fail("题目不存在");
                if (parts.length == 2 && topic.get("answer").getAsString().equals(parts[1])) correct++; else error++;
            }
            JsonObject result = new JsonObject();
            result.addProperty("userId", r.uid());
            result.addProperty("courseId", course.get("id").getAsString());
            result.addProperty("passed", error == 0 && correct == course.getAsJsonArray("topics").size());
            s.list("examResults").add(result);
            JsonObject d = new JsonObject();
            d.addProperty("topicSum", course.getAsJsonArray("topics").size());
            d.addProperty("correct", correct);
            d.addProperty("error", error);
            return Backend.ok(d);
        });

        // applyCustomerManager: the driver applies to be a customer manager with the SMS code sent
        // to their phone; the application waits for review (managerApplyStatus 0).
        b.on("GET", "manage/customerManager/applyManager", true, r -> {
            if (!r.user.get("mobile").getAsString().equals(r.param("phone"))) return Backend.fail("手机号与当前账号不符");
            if (r.user.get("managerApplyStatus").getAsInt() != 2) return Backend.fail("已提交过申请");
            if (r.param("code") == null || !s.useSmsCode(r.param("phone"), r.param("code"))) return Backend.fail("验证码错误");
            r.user.addProperty("managerApplyStatus", 0);
            r.user.addProperty("applyManagerId", "CM" + r.uid());
            return Backend.ok(true);
        });

        // getOrderRewards: a manager's rewards for the first orders of the people they brought in.
        b.on("GET", "manage/account/orderReward/{uid}", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.path("uid"))) return Backend.fail("无权查看");
            if (r.user.get("managerApplyStatus").getAsInt() != 1) return Backend.fail("尚未成为客户经理");
            JsonArray all = new JsonArray();
            for (JsonObject i : invitees(s, r.uid())) {
                if (!i.has("rewardTime")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("amount", s.section("invitation").get("reward").getAsDouble());
                o.addProperty("createdAt", i.get("rewardTime").getAsString());
                o.addProperty("details", "推广用户完成首单");
                o.addProperty("userId", String.valueOf(r.uid()));
                o.addProperty("phone", i.get("mobile").getAsString().substring(0, 3) + "****" + i.get("mobile").getAsString().substring(7));
                all.add(o);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // getInviteRecords: the people a manager (managerId) brought in, with what each earned them.
        b.on("GET", "manage/inviteRecord/page", true, r -> {
            JsonObject manager = s.find("drivers", "applyManagerId", String.valueOf(r.param("managerId")));
            if (manager == null || manager.get("userId").getAsLong() != r.uid()) return Backend.fail("无权查看");
            JsonArray all = new JsonArray();
            for (JsonObject i : invitees(s, r.uid())) {
                JsonObject o = new JsonObject();
                o.addProperty("phone", i.get("mobile").getAsString().substring(0, 3) + "****" + i.get("mobile").getAsString().substring(7));
                o.addProperty("createdAt", i.get("registerTime").getAsString());
                o.addProperty("amount", String.format("%.2f", i.has("rewardTime") ? s.section("invitation").get("reward").getAsDouble() : 0));
                all.add(o);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // getViceDriverList: the co-drivers of the driver's intercity applications (CertPaths'
        // "certifications"), with their review state; ten a page.
        b.on("GET", "manage/driver/getViceDriverList", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("certifications")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() != r.uid() || c.get("serviceType").getAsInt() != 6 || !c.has("vice")) continue;
                JsonObject v = c.getAsJsonObject("vice"), item = new JsonObject();
                item.add("id", v.get("viceDriverId"));
                item.add("realName", v.get("realName"));
                item.add("phone", v.get("phone"));
                item.add("drivingState", c.get("coDriverState"));
                all.add(item);
            }
            JsonArray out = new JsonArray();
            int current = Math.max(1, r.intParam("current", 1));
            for (int i = (current - 1) * 10; i < Math.min(all.size(), current * 10); i++) out.add(all.get(i));
            return Backend.ok(out);
        });

        // deleteViceDriver: the co-driver leaves the driver's application.
        b.on("DELETE", "manage/driver/deleteViceDriver", true, r -> {
            for (JsonElement e : s.list("certifications")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == r.uid() && c.has("vice")
                        && c.getAsJsonObject("vice").get("viceDriverId").getAsString().equals(r.param("id"))) {
                    c.remove("vice");
                    c.addProperty("coDriverState", 3);
                    return Backend.ok(null);
                }
            }
            return Backend.fail("副驾不存在");
        });

        // getReviewCars: the rent-car owner's vehicles (RentcarPaths' "rentcarCars") - type 1 all
        // with their review state, 2 the approved ones (on offer or not), 3 those on offer.
        b.on("GET", "rentcar/reviewTheCar", true, r -> {
            int type = r.intParam("type", 1);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("rentcarCars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() != r.uid()) continue;
                int status = c.get("status").getAsInt(), isRent = c.has("isRent") ? c.get("isRent").getAsInt() : 0;
                if (type == 2 && status != 1 || type == 3 && (status != 1 || isRent != 1)) continue;
                JsonObject item = new JsonObject();
                for (String k : new String[]{"carId", "brandName", "modelName", "licenseNo", "gradeName", "equipmentNo"}) {
                    item.addProperty(k, c.has(k) ? c.get(k).getAsString() : "");
                }
                item.addProperty("leftPhotoUrl", c.has("leftPhoto") ? "{base}" + c.get("leftPhoto").getAsString() : "");
                item.addProperty("status", status);
                item.addProperty("isRent", isRent);
                item.addProperty("rentStatus", c.has("rentStatus") ? c.get("rentStatus").getAsInt() : 0);
                item.addProperty("qrCode", "{base}files/car-" + c.get("carId").getAsString() + ".png");
                all.add(item);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // setCarRentStatus: an approved vehicle is put on offer (1) or taken off (0), not while leased.
        b.on("POST", "rentcar/car/isRent", true, r -> {
            JsonObject c = s.find("rentcarCars", "carId", String.valueOf(r.param("carId")));
            if (c == null || c.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            if (c.get("status").getAsInt() != 1) return Backend.fail("车辆未通过审核");
            int isRent = r.intParam("isRent", -1);
            if (isRent != 0 && isRent != 1) return Backend.fail("参数错误");
            if (isRent == 0 && c.has("rentStatus") && c.get("rentStatus").getAsInt() == 1) return Backend.fail("车辆租赁中，不能下架");
            c.addProperty("isRent", isRent);
            return Backend.ok(null);
        });

        // getStoresService / updateStoresService: the services the owner's shop offers (0/1 each).
        String[] services = {"anywhereService", "depositFreeService", "driverService", "homeToHomeService"};
        b.on("GET", "rentcar/getStoresService", true, r -> {
            if (Long.parseLong(r.param("ownerUid")) != r.uid()) return Backend.fail("无权查看");
            JsonObject shop = s.find("shopServices", "ownerUid", String.valueOf(r.uid()));
            JsonObject d = new JsonObject();
            for (String k : services) d.addProperty(k, shop == null ? 0 : shop.get(k).getAsInt());
            return Backend.ok(d);
        });
        b.on("PUT", "rentcar/updateStoresService", true, r -> {
            if (r.param("ownerUid") == null || Long.parseLong(r.param("ownerUid")) != r.uid()) return Backend.fail("无权操作");
            synchronized (s) {
                JsonObject shop = s.find("shopServices", "ownerUid", String.valueOf(r.uid()));
                if (shop == null) {
                    shop = new JsonObject();
                    shop.addProperty("ownerUid", r.uid());
                    s.list("shopServices").add(shop);
                }
                for (String k : services) {
                    int v = r.intParam(k, -1);
                    if (v != 0 && v != 1) return Backend.fail("参数错误");
                    shop.addProperty(k, v);
                }
            }
            return Backend.ok(true);
        });

        // getAwardRules: the customer managers' award rules of the city (seed "awardRules") where the driver is.
        b.on("GET", "manage/merchantDistribution/awardRule", true, r -> {
            JsonArray rules = new JsonArray();
            for (JsonElement e : s.list("awardRules")) {
                JsonObject a = e.getAsJsonObject();
                if (!OrderPaths.inside(a.getAsJsonArray("polygon"), Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lon")))) continue;
                JsonObject rule = a.deepCopy();
                rule.remove("polygon");
                rules.add(rule);
            }
            return Backend.ok(rules);
        });

        // fetchManagerQrCode: an approved manager's promotion QR code picture (served by "files/").
        b.on("GET", "manage/customerManager/qrCode", true, r -> {
            if (!r.user.get("applyManagerId").getAsString().equals(r.param("managerId")) || r.user.get("managerApplyStatus").getAsInt() != 1) {
                return Backend.fail("尚未成为客户经理");
            }
            JsonObject d = new JsonObject();
            d.addProperty("managerQrCode", "{base}files/manager-qr-" + r.param("managerId") + ".png");
            return Backend.ok(d);
        });

        // getBindingManager: the driver binds the approved customer manager with that phone; changing
        // a manager already bound takes the SMS code sent to the driver's own phone.
        b.on("GET", "manage/inviteRecord/bindingManager", true, r -> {
            JsonObject m = r.param("phone") == null ? null : s.find("drivers", "mobile", r.param("phone"));
            if (m == null || m == r.user || m.get("managerApplyStatus").getAsInt() != 1) return Backend.fail("该手机号不是客户经理");
            if (!r.user.get("bindManagerId").getAsString().isEmpty()
                    && (r.param("code") == null || !s.useSmsCode(r.user.get("mobile").getAsString(), r.param("code")))) {
                return Backend.fail("验证码错误");
            }
            r.user.addProperty("bindManagerId", m.get("applyManagerId").getAsString());
            r.user.addProperty("bindManagerName", m.get("realName").getAsString());
            r.user.addProperty("bindManagerPhone", m.get("mobile").getAsString());
            JsonObject d = new JsonObject();
            for (String k : new String[]{"bindManagerId", "bindManagerName", "bindManagerPhone"}) d.add(k, r.user.get(k));
            return Backend.ok(d);
        });

        // getEnterpriseOrderList: the rent orders the enterprise user (orders' "enterpriseUid") audits,
        // by examineStatus (0 to review, 1 passed, 2 declined).
        b.on("GET", "rentcar/enterprise-api/get-order-list", true, r -> {
            int status = r.intParam("status", 0);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("enterpriseUid") || o.get("enterpriseUid").getAsLong() != r.uid() || o.get("examineStatus").getAsInt() != status) continue;
                JsonObject car = s.find("cars", "carId", o.get("carId").getAsString());
                JsonObject i = new JsonObject();
                for (String k : new String[]{"orderId", "orderSn", "orderStatus", "orderType", "examineStatus"}) i.add(k, o.get(k));
                i.addProperty("brandName", car.get("brand").getAsString());
                i.addProperty("modelName", car.get("model").getAsString());
                i.addProperty("licenseNo", car.get("licensePlate").getAsString());
                i.addProperty("gradeName", "");
                i.addProperty("cityName", "");
                i.addProperty("userName", o.get("nickName").getAsString());
                i.addProperty("userMobile", o.get("ptel").getAsString());
                i.addProperty("userId", "");
                i.addProperty("userModel", "");
                i.addProperty("ownerUid", car.get("userId").getAsString());
                i.addProperty("ownerName", "");
                i.addProperty("ownerMobile", "");
                i.addProperty("ownerUserName", "");
                i.addProperty("startTime", OrderPaths.seconds(o.get("startTime").getAsString()));
                i.addProperty("endTime", OrderPaths.seconds(o.get("endTime").getAsString()));
                i.addProperty("payFirstPrice", o.get("offerPrice").getAsDouble());
                i.addProperty("allPrice", o.get("offerPrice").getAsDouble());
                all.add(i);
            }
            return Backend.ok(page(all, r.intParam("current", 1), Math.max(1, r.intParam("size", 10))));
        });

        // postEnterpriseOrder: the enterprise user passes (type 1) or declines (type 2) an order under review.
        b.on("POST", "rentcar/enterprise-api/post-enterprise-order", true, r -> {
            JsonObject o = r.param("orderSn") == null ? null : s.find("orders", "orderSn", r.param("orderSn"));
            if (o == null || !o.has("enterpriseUid") || o.get("enterpriseUid").getAsLong() != r.uid()) return Backend.fail("订单不存在");
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) return Backend.fail("参数错误");
            if (o.get("examineStatus").getAsInt() != 0) return Backend.fail("订单已审核");
            o.addProperty("examineStatus", type);
            if (type == 2) o.addProperty("examineReason", r.param("reason") == null ? "" : r.param("reason"));
            return Backend.ok(null);
        });
    }

    /** The bytes of the multipart part named [field], or null. */
    private static byte[] part(Req r, String field) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String raw = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String chunk : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0 || !chunk.substring(0, head).contains("name=\"" + field + "\"")) continue;
            String body = chunk.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            return body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** The driver's signing record of an ID number, or null. */
    private static JsonObject signOf(State s, long uid, String idCardNo) {
        for (JsonElement e : s.list("bankSigns")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid && o.get("idCardNo").getAsString().equals(idCardNo)) return o;
        }
        return null;
    }

    /** The driver's signed card with that number, or null. */
    private static JsonObject signedCard(State s, long uid, String cardNo) {
        for (JsonElement e : s.list("bankSigns")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid && o.get("bankCardNo").getAsString().equals(cardNo) && o.get("signStatus").getAsInt() == 1) return o;
        }
        return null;
    }

    /** A signing record in BankBindSignInfo's names. */
    private static JsonObject signInfo(JsonObject sign) {
        JsonObject d = sign.deepCopy();
        d.remove("userId");
        return d;
    }

    /** The phones registered through the driver's invitation code. */
    private static java.util.List<JsonObject> invitees(State s, long uid) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("invitees")) {
            if (e.getAsJsonObject().get("inviterId").getAsLong() == uid) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean received(State s, long uid, int rewardId) {
        for (JsonElement e : s.list("rewardReceipts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid && o.get("rewardId").getAsInt() == rewardId) return true;
        }
        return false;
    }

    /** A reward activity in AwardItemEntity's names. */
    private static JsonObject award(JsonObject a, boolean received) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "title", "serviceType", "state", "startTime", "endTime", "description"}) d.add(k, a.get(k));
        d.addProperty("getState", received ? 1 : 0);
        return d;
    }

    /** The driver's finished orders of the activity's service type within its time. */
    private static int finishedIn(State s, long uid, JsonObject a) {
        long from = OrderPaths.seconds(a.get("startTime").getAsString()), to = OrderPaths.seconds(a.get("endTime").getAsString());
        int n = 0;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            int st = OrderPaths.status(o);
            if (o.get("driverId").getAsLong() != uid || o.get("serviceType").getAsInt() != a.get("serviceType").getAsInt()) continue;
            if (st != OrderPaths.PAID && st != OrderPaths.RATED) continue;
            long at = OrderPaths.seconds(o.get("startTime").getAsString());
            if (at >= from && at <= to) n++;
        }
        return n;
    }

    /** The seconds of a video the driver has watched. */
    private static int watched(State s, long uid, String videoId) {
        for (JsonElement e : s.list("courseProgress")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid && o.get("videoId").getAsString().equals(videoId)) return o.get("seconds").getAsInt();
        }
        return 0;
    }

    /** How many of a course's videos the driver has watched to the end. */
    private static int learntVideos(State s, long uid, JsonObject course) {
        int n = 0;
        for (JsonElement e : course.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (watched(s, uid, v.get("id").getAsString()) >= v.get("seconds").getAsInt()) n++;
        }
        return n;
    }

    private static boolean examPassed(State s, long uid, String courseId) {
        for (JsonElement e : s.list("examResults")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid && o.get("courseId").getAsString().equals(courseId) && o.get("passed").getAsBoolean()) return true;
        }
        return false;
    }

    /** The BaseListEntity shape of one page. */
    /** One page (the 1-based [current], [size] rows) of [all], in the shape the app's paged beans parse. */
    static JsonObject page(JsonArray all, int current, int size) {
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

// Stand-in for the platform's backend: the rent-car (serviceType 11) owner paths - the owner's
// order lists, with the statuses the app reads (OrderDetailedActivity): tab 1 "send a car": 1 paid,
// to deliver (the car's condition, then dispatch) / 2 dispatched, waiting for the renter to pick it
// up; tab 2 "return the car": 3 in lease / 4 returned (the owner's further costs) / 5 costs confirmed
// (the deposit due back, applyDepositState 1, then 2 given back). An order's detail and dispatching
// the vehicle (who drives it, who takes and returns it), the car's condition at delivery and at its
// return, the costs after the return (collection, feedback, a refused cost return) and the deposit
// given back; the day's counts; times go out in seconds (lpublic TimeUtil multiplies by 1000);
// vehicles registered for rent in two steps ("rentcarCars", fares from "rentcarValuations") and the
// shop/owner certification ("rentcarOwners"). Rent orders are the seed's "orders" of serviceType 11;
// their car (carId) belongs to the owner (cars.userId). Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Registers the rent-car owner handlers on a Backend, and each handler edits the shared State
 * lists in place. An order is reachable only when it has service type 11 and its car's userId
 * equals the caller's uid. Dispatch moves an order from 1 to 2, and it needs the delivery
 * condition uploaded first. Collection moves an order from 4 to 5 and sets applyDepositState 1.
 * The return condition, feedback, cost-return refusal and deposit return only add fields. A rent
 * vehicle is created or updated by the first step (step 1) and priced by the second (step 2), and
 * each step leaves status 0.
 */
final class RentcarPaths {
    private RentcarPaths() {
    }

    static final int RENT = 11, DELIVER = 1, WAITING = 2, LEASED = 3, RETURNED = 4, SETTLED = 5;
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
                if (type == 1 ? st == DELIVER || st == WAITING : st >= LEASED) all.add(poolItem(s, o));
            }
            return Backend.ok(PersonPaths.page(all, current, size));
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
            JsonArray firstPay = new JsonArray();
            JsonObject rent = new JsonObject();
            rent.addProperty("type", 1);
            rent.addProperty("price", o.get("offerPrice").getAsString());
            rent.addProperty("title", "租金");
            firstPay.add(rent);
            d.addProperty("firstPayDetailsArray", firstPay.toString());
            long hours = (d.get("endTime").getAsLong() - d.get("startTime").getAsLong()) / 3600;
            d.addProperty("totalTime", hours + "小时");
            JsonObject first = new JsonObject();
            first.addProperty("rentCarFee", o.get("offerPrice").getAsString());
            first.addProperty("payFirstPriceFee", o.get("offerPrice").getAsString());
            first.addProperty("depositFee", o.get("deposit").getAsString());
            first.addProperty("illegalFee", "0");
            first.addProperty("baseServerFee", "0");
            first.addProperty("totalDayCount", String.valueOf((hours + 23) / 24));
            // The fares the rental was booked at give the mileage limit and the over-range fares.
            JsonObject fares = o.has("valuationId") ? s.find("rentcarValuations", "valuationId", o.get("valuationId").getAsString()) : null;
            first.addProperty("mileageLimit", fares == null ? "" : fares.get("mileageLimitDay").getAsString());
            d.add("payFirstPriceDetailJson", first);
            JsonObject range = new JsonObject();
            for (String f : new String[]{"superMileageOne", "superMileageTwo", "timeLimitOne", "timeLimitTwo"}) {
                range.addProperty(f, fares == null ? "" : fares.get(f).getAsString());
            }
            d.add("superRangeVO", range);
            d.addProperty("tpOrderSn", "");
            d.addProperty("valuationMethod", 1);
            d.addProperty("depositModel", 1);
            for (String f : new String[]{"applyDepositState", "applyIllegalState", "isCoupon", "isScan", "feedbackStatus",
                    "costReturnStatus", "appealPunishIdentity"}) {
                d.addProperty(f, o.has(f) ? o.get(f).getAsInt() : 0);
            }
            if (o.has("paySencondPrice")) d.addProperty("paySencondPrice", o.get("paySencondPrice").getAsDouble());
            // No further costs yet is "" (the screens compare with it).
            d.addProperty("quadraticCostJson", o.has("quadraticCostJson") ? o.get("quadraticCostJson").getAsString() : "");
            JsonObject rc = new JsonObject();
            rc.addProperty("carId", car.get("carId").getAsString());
            rc.addProperty("licenseNo", car.get("licensePlate").getAsString());
            rc.addProperty("brandName", car.get("brand").getAsString());
            rc.addProperty("modelName", car.get("model").getAsString());
            rc.addProperty("seats", car.get("seats").getAsString());
            for (String f : new String[]{"stall", "cc", "boxNum", "leftPhotoUrl"}) rc.addProperty(f, text(car, f));
            rc.addProperty("userId", car.get("userId").getAsLong());
            d.add("seldenorRentcarCar", rc);
            JsonObject user = new JsonObject();
            user.addProperty("name", o.get("nickName").getAsString());
            user.addProperty("mobile", o.get("ptel").getAsString());
            d.add("userJson", user);
            for (String f : new String[]{"drivingUserJson", "takeAndReturnUserJson", "takeCarConditionJson", "returnCarConditionJson",
                    "feedbackDetails", "costReturnDetails"}) {
                if (o.has(f)) d.add(f, Backend.parse(o.get(f).getAsString()));
            }
            return Backend.ok(d);
        });

        // dispatchVehicle: the owner names who drives the car and who takes and returns it.
        b.on("POST", "rentcar/vehicleDispatching", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("orderStatus").getAsInt() != DELIVER) return Backend.fail("当前订单状态不能调度车辆");
            if (!o.has("takeCarConditionJson")) return Backend.fail("请上传车况");
            // A group left blank (the screen sends both) is not named; the way the car is taken decides
            // which group is needed: 1 delivered to the door (who takes and returns it), 2 with a driver.
            String driving = named(r.param("drivingUserJson")), takeReturn = named(r.param("takeAndReturnUserJson"));
            for (String json : new String[]{driving, takeReturn}) {
                if (json == null) continue;
                JsonObject u = Backend.parse(json).getAsJsonObject();
                if (text(u, "name").isEmpty() || !text(u, "mobile").matches("1\\d{10}")) return Backend.fail("人员信息不完整");
            }
            int way = takeCarWay(o);
            if (way == 1 && takeReturn == null || way == 2 && driving == null) return Backend.fail("请填写用车人员信息");
            if (driving != null) o.addProperty("drivingUserJson", driving);
            if (takeReturn != null) o.addProperty("takeAndReturnUserJson", takeReturn);
            o.addProperty("orderStatus", WAITING);
            return Backend.ok(null);
        });

        // getTodayRentOrderCounts: the owner's rentals starting today and their takings.
        b.on("GET", "rentcar/getToDay", true, r -> {
            if (r.param("ownerUid") == null || Long.parseLong(r.param("ownerUid")) != r.uid()) return Backend.fail("无权查看");
            String today = java.time.LocalDate.now().toString();
            int num = 0;
            double billing = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("serviceType").getAsInt() != RENT || !owned(s, r, o) || !o.get("startTime").getAsString().startsWith(today)) continue;
                num++;
                billing += o.get("offerPrice").getAsDouble() + (o.has("paySencondPrice") ? o.get("paySencondPrice").getAsDouble() : 0);
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderNum", num);
            d.addProperty("todayBilling", billing);
            return Backend.ok(d);
        });

        // uploadCarCondition: the car's condition as it is delivered (carStatus 0, before dispatch) or returned (1).
        b.on("POST", "rentcar/uploadCarCondition", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            int carStatus = r.intParam("carStatus", -1), st = o.get("orderStatus").getAsInt();
            if (carStatus == 0 ? st != DELIVER : carStatus != 1 || st != RETURNED) return Backend.fail("当前订单状态不能提交车况");
            double mileage;
            try {
                mileage = Double.parseDouble(String.valueOf(r.param("carMileage")));
            } catch (NumberFormatException e) {
                return Backend.fail("请输入里程数");
            }
            if (carStatus == 1 && mileage < Double.parseDouble(Backend.parse(o.get("takeCarConditionJson").getAsString())
                    .getAsJsonObject().get("carMileage").getAsString())) {
                return Backend.fail("还车里程不能小于提车里程");
            }
            JsonObject c = new JsonObject();
            c.addProperty("carMileage", r.param("carMileage"));
            c.addProperty("remake", text(r.params, "remake"));
            JsonArray photos = new JsonArray();
            for (String img : text(r.params, "carPhoto").split(",")) {
                if (img.isEmpty()) continue;
                JsonObject p = new JsonObject();
                p.addProperty("url", img);
                p.addProperty("urlImg", img);
                photos.add(p);
            }
            c.add("urlPhoto", photos);
            o.addProperty(carStatus == 0 ? "takeCarConditionJson" : "returnCarConditionJson", c.toString());
            return Backend.ok(null);
        });

        // updateRentcarCollection: the owner confirms the further costs of a returned rental (PriceJson
        // list, none for "[]"); the deposit is then due back.
        b.on("PUT", "rentcar/collection", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("orderStatus").getAsInt() != RETURNED) return Backend.fail("还车后才能提交费用");
            Object total = "[]".equals(r.param("additionalVO")) ? (Object) 0.0 : total(r.param("additionalVO"));
            if (!(total instanceof Double)) return total;
            o.addProperty("quadraticCostJson", r.param("additionalVO"));
            o.addProperty("paySencondPrice", (Double) total);
            o.addProperty("orderStatus", SETTLED);
            o.addProperty("applyDepositState", 1);
            return Backend.ok(null);
        });

        // rejectCostReturn: the owner refuses the renter's request to have costs returned.
        b.on("POST", "rentcar/rejectCostReturn", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (!o.has("costReturnStatus") || o.get("costReturnStatus").getAsInt() != 1) return Backend.fail("没有待处理的费用退还申请");
            if (text(r.params, "content").isEmpty()) return Backend.fail("请填写拒绝原因");
            o.addProperty("costReturnStatus", 2);
            o.addProperty("costReturnRejectContent", r.param("content"));
            return Backend.ok(null);
        });

        // returnDeposit: the owner gives the deposit back, less a deduction (isCarDeposit 1) shown by photos.
        b.on("PUT", "rentcar/returnDeposit", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("orderStatus").getAsInt() < RETURNED) return Backend.fail("还车后才能退还押金");
            if (o.has("applyDepositState") && o.get("applyDepositState").getAsInt() == 2) return Backend.fail("押金已退还");
            double deposit = o.get("deposit").getAsDouble(), deducted = 0;
            if (r.intParam("isCarDeposit", 0) == 1) {
                try {
                    deducted = Double.parseDouble(String.valueOf(r.param("price")));
                } catch (NumberFormatException e) {
                    return Backend.fail("请输入扣除金额");
                }
                if (deducted <= 0 || deducted > deposit) return Backend.fail("扣除金额有误");
                if (text(r.params, "carPhoto").isEmpty()) return Backend.fail("请上传车损照片");
                o.addProperty("depositRemake", text(r.params, "remake"));
            }
            o.addProperty("depositDeducted", deducted);
            o.addProperty("depositReturned", deposit - deducted);
            o.addProperty("applyDepositState", 2);
            return Backend.ok(null);
        });

        // submitRentcarOrderFeedback: the owner reports costs of a returned rental, with vouchers.
        b.on("POST", "rentcar/orderFeedback", true, r -> {
            JsonObject o = rent(s, r, r.param("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("orderStatus").getAsInt() < RETURNED) return Backend.fail("还车后才能反馈");
            if (o.has("feedbackStatus") && o.get("feedbackStatus").getAsInt() == 1) return Backend.fail("已反馈");
            Object total = total(r.param("additionalVO"));
            if (!(total instanceof Double)) return total;
            JsonObject f = new JsonObject();
            f.add("additionalVO", Backend.parse(r.param("additionalVO")));
            JsonArray photos = new JsonArray();
            for (String img : text(r.params, "costVoucher").split(",")) {
                if (img.isEmpty()) continue;
                JsonObject p = new JsonObject();
                p.addProperty("url", img);
                p.addProperty("urlImg", img);
                photos.add(p);
            }
            if (photos.size() == 0) return Backend.fail("请上传凭证");
            f.add("costVoucherPhoto", photos);
            f.addProperty("remark", text(r.params, "remark"));
            o.addProperty("feedbackDetails", f.toString());
            o.addProperty("feedbackStatus", 1);
            return Backend.ok(null);
        });

        registerVehicleAndShop(b);
    }

    /** The owner's vehicles for rent (two steps, then review) and the shop/owner certification. */
    private static void registerVehicleAndShop(Backend b) {
        State s = b.state;

        // getEditionList: the editions (model years) of a car model.
        b.on("GET", "rentcar/getEditionList", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("rentcarEditions")) {
                JsonObject ed = e.getAsJsonObject();
                if (ed.get("modelId").getAsString().equals(r.param("id"))) {
                    JsonObject d = new JsonObject();
                    d.add("name", ed.get("name"));
                    d.add("editionId", ed.get("editionId"));
                    out.add(d);
                }
            }
            return Backend.ok(out);
        });

        // uploadCarFirstStep: the vehicle's facts (new, or an update of one of the owner's); it awaits review.
        b.on("POST", "rentcar/uploadCarFirstStep", true, r -> {
            java.util.Map<String, String> f = CertPaths.form(r);
            if (!String.valueOf(r.uid()).equals(f.get("userId"))) return Backend.fail("无权操作");
            JsonObject held = f.containsKey("carId") ? s.find("rentcarCars", "carId", f.get("carId")) : null;
            // An edit that picked no new model sends modelId 0 (the car's detail carries none): the held model stays.
            if (held != null && text(f, "modelId").matches("0?")) f.put("modelId", held.get("modelId").getAsString());
            JsonObject edition = s.find("rentcarEditions", "editionId", text(f, "editionId"));
            if (edition == null || !edition.get("modelId").getAsString().equals(text(f, "modelId"))) return Backend.fail("请选择车辆年款");
            if (text(f, "vehicleNoAfterSix").length() != 6 || text(f, "engineNoAfterSix").length() != 6) return Backend.fail("车架号/发动机号有误");
            if (text(f, "licenseNo").isEmpty() || text(f, "leftPhoto").isEmpty() || text(f, "rightPhoto").isEmpty()) return Backend.fail("车辆信息不完整");
            JsonObject car;
            if (f.containsKey("carId")) {
                car = s.find("rentcarCars", "carId", f.get("carId"));
                if (car == null || car.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            } else {
                car = new JsonObject();
                car.addProperty("carId", "RC" + (1000 + s.list("rentcarCars").size() + 1));
                car.addProperty("userId", r.uid());
                car.addProperty("valuationJson", "");
                s.list("rentcarCars").add(car);
            }
            for (String k : new String[]{"editionId", "modelId", "modelName", "brandName", "carAge", "engineNoAfterSix", "vehicleNoAfterSix",
                    "startMileage", "licenseNo", "seats", "cc", "stall", "boxNum", "leftPhoto", "rightPhoto", "equipmentNo"}) {
                car.addProperty(k, text(f, k));
            }
            car.add("gradeName", edition.get("gradeName"));
            car.addProperty("step", 1);
            car.addProperty("status", 0);
            return Backend.ok(car.get("carId").getAsString());
        });

        // getSystemValuation: the platform's fares for the owner's city and the edition's grade.
        b.on("GET", "rentcar/getSystemValuation", true, r -> {
            JsonObject edition = s.find("rentcarEditions", "editionId", String.valueOf(r.param("editionId")));
            if (edition == null) return Backend.fail("请选择车辆年款");
            String city = r.user.get("cityName").getAsString();
            for (JsonElement e : s.list("rentcarValuations")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("cityName").getAsString().equals(city) && v.get("gradeId").getAsString().equals(edition.get("gradeId").getAsString())) {
                    JsonObject d = v.deepCopy();
                    d.addProperty("carId", "");
                    return Backend.ok(d);
                }
            }
            return Backend.fail("当前城市暂未开通租车");
        });

        // uploadCarSecondStep: the vehicle's fares (the system valuation or the owner's own); the vehicle goes to review.
        b.on("POST", "rentcar/uploadCarSencondStep", true, r -> {
            JsonObject car = s.find("rentcarCars", "carId", r.param("carId"));
            if (car == null || car.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            for (String k : new String[]{"depositFare", "workdayFare", "weekdayFare", "holidayFare"}) {
                try {
                    if (Double.parseDouble(text(r.params, k)) <= 0) return Backend.fail("请完善计价信息");
                } catch (NumberFormatException e) {
                    return Backend.fail("请完善计价信息");
                }
            }
            // Kept in the PriceDetailed shape the app reads back.
            JsonObject v = new JsonObject();
            for (String k : new String[]{"cityCode", "cityName", "gradeId", "gradeName", "homeToHomeFare", "valuationId"}) v.addProperty(k, text(r.params, k));
            v.addProperty("type", r.intParam("type", 0));
            v.add("baseFareJson", group(r, "baseServerFareDay", "baseServerFareHalfDay", "depositFare", "illegalFare"));
            v.add("startingFareJson", group(r, "weekdayFare", "workdayFare", "holidayFare", "halfOfHolidayFare", "halfOfWeekdayFare", "halfOfWorkdayFare"));
            v.add("driverFareJson", group(r, "driverFareOfDay", "driverFareOfHalfDay"));
            JsonObject range = group(r, "mileageLimitDay", "mileageLimitHalfDay", "superMileageOne", "superMileageTwo");
            range.addProperty("limitRangeButton", r.intParam("limitRangeButton", 0));
            v.add("limitRangeFareJson", range);
            v.add("limitDurationFareJson", group(r, "timeLimitOne", "timeLimitTwo"));
            car.addProperty("valuationJson", v.toString());
            car.addProperty("gradeName", text(r.params, "gradeName"));
            car.addProperty("step", 2);
            car.addProperty("status", 0);
            return Backend.ok(null);
        });

        // getRentcarCarInfo: one of the owner's rent vehicles, with its review state.
        b.on("GET", "rentcar/getCarInfo", true, r -> {
            JsonObject car = s.find("rentcarCars", "carId", String.valueOf(r.param("carId")));
            if (car == null || car.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            JsonObject d = car.deepCopy();
            d.addProperty("startMileage", (int) Double.parseDouble(car.get("startMileage").getAsString()));
            d.addProperty("leftPhotoUrl", "{base}" + car.get("leftPhoto").getAsString());
            d.addProperty("rightPhotoUrl", "{base}" + car.get("rightPhoto").getAsString());
            d.addProperty("content", car.has("content") ? car.get("content").getAsString() : "");
            d.addProperty("isRent", 0);
            d.addProperty("rentStatus", 0);
            return Backend.ok(d);
        });

        // saveOrUpdateRentOwner: the shop/owner certification (multipart); it awaits review.
        b.on("POST", "rentcar/saveOrUpdateOwner", true, r -> {
            java.util.Map<String, String> f = CertPaths.form(r);
            if (!String.valueOf(r.uid()).equals(f.get("ownerUid"))) return Backend.fail("无权操作");
            if (text(f, "ownerName").isEmpty()) return Backend.fail("请填写门店名称");
            if (!text(f, "creditCode").matches("[0-9A-Z]{18}")) return Backend.fail("统一社会信用代码有误");
            if (text(f, "ownerLicensePhoto").isEmpty() || text(f, "ownerAvatar").isEmpty()) return Backend.fail("请上传营业执照和门店照片");
            JsonObject owner = s.find("rentcarOwners", "ownerUid", String.valueOf(r.uid()));
            if (f.containsKey("ownerId") && (owner == null || !owner.get("ownerId").getAsString().equals(f.get("ownerId")))) {
                return Backend.fail("认证信息不存在");
            }
            if (owner == null) {
                owner = new JsonObject();
                owner.addProperty("ownerId", s.nextId("rentcarOwners", "ownerId"));
                owner.addProperty("ownerUid", r.uid());
                s.list("rentcarOwners").add(owner);
            } else if (!f.containsKey("ownerId")) {
                return Backend.fail("已提交认证");
            }
            for (String k : new String[]{"cityName", "cityCode", "adCode", "ownerName", "creditCode", "ownerAddressDetails", "lat", "lon",
                    "ownerMobile", "ownerAvatar", "ownerLicensePhoto", "storeShortAddress"}) {
                owner.addProperty(k, text(f, k));
            }
            owner.addProperty("status", 0);
            return Backend.ok(null);
        });

        // getMallFriendsStatus / getCertificationInfo: the owner's certification, or none.
        b.on("GET", "rentcar/getOwnerStatus", true, r -> {
            String uid = r.param("ownerUid") != null ? r.param("ownerUid") : r.param("userId");
            if (!String.valueOf(r.uid()).equals(uid)) return Backend.fail("无权查看");
            JsonObject owner = s.find("rentcarOwners", "ownerUid", uid);
            if (owner == null) return Backend.ok(null);
            JsonObject d = owner.deepCopy();
            d.addProperty("adName", "");
            d.addProperty("ownerAvatarUrl", "{base}" + owner.get("ownerAvatar").getAsString());
            d.addProperty("ownerLicensePhotoUrl", "{base}" + owner.get("ownerLicensePhoto").getAsString());
            d.addProperty("jobType", 0);
            return Backend.ok(d);
        });
    }

    private static JsonObject group(Req r, String... names) {
        JsonObject g = new JsonObject();
        for (String n : names) g.addProperty(n, text(r.params, n));
        return g;
    }

    /** The sum of a PriceJson list (JSON text), or a failure answer when a price is missing or not above 0. */
    private static Object total(String json) {
        if (json == null || json.isEmpty()) return Backend.fail("请添加费用");
        double total = 0;
        for (JsonElement e : Backend.parse(json).getAsJsonArray()) {
            try {
                double price = Double.parseDouble(e.getAsJsonObject().get("price").getAsString());
                if (price <= 0) return Backend.fail("费用金额有误");
                total += price;
            } catch (RuntimeException ex) {
                return Backend.fail("费用金额有误");
            }
        }
        return total == 0 ? Backend.fail("请添加费用") : (Object) total;
    }

    private static String text(java.util.Map<String, String> params, String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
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
        d.addProperty("startTime", seconds(o.get("startTime").getAsString()));
        d.addProperty("endTime", seconds(o.get("endTime").getAsString()));
        d.addProperty("payFirstPrice", o.get("offerPrice").getAsDouble());
        d.addProperty("takeCarWay", takeCarWay(o));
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

    private static long seconds(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** How the renter gets the car: 0 at the shop, 1 delivered to the door, 2 with a driver. */
    private static int takeCarWay(JsonObject o) {
        return o.has("takeCarWay") ? o.get("takeCarWay").getAsInt() : 0;
    }
}

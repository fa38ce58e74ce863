// Stand-in for the platform's backend: the certification paths (apublic/cert and the per-business
// cert screens). A driver's application per service type is kept in the list "certifications" and
// moves through its steps: identity (certify-one), vehicle (certify-two / taxi-two /
// driverUpdateCarInfo), job type (certify-three), taxi information (taxi-three). Each part submitted
// goes to review (state 0); a reviewer's verdict (1 passed, 2 refused) is set on the record, and a
// part submitted again after a refusal goes back to review. 3 = not submitted. Also the lists the
// steps pick from (seed "cert": join plans, city codes, certify cities, companies, brands, models,
// seats), vehicles (user/car/save, user/car/{carId}) and the certification fee (trade/certify-pay).
// Service.kt names are given beside each path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class CertPaths {
    private CertPaths() {
    }

    static final int REVIEWING = 0, PASSED = 1, REFUSED = 2, NONE = 3;

    static void register(Backend b) {
        State s = b.state;

        // getDriverJoinList: the joining plans of the service type for the tenant.
        b.on("GET", "user/driverJoin/list", true, r -> {
            if (r.intParam("tenantId", -1) != s.tenantId()) return Backend.fail("租户不存在");
            int type = r.intParam("serviceType", 2);
            JsonArray out = new JsonArray();
            for (JsonElement e : cert(s).getAsJsonArray("joinPlans")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("serviceType").getAsInt() == type) out.add(plan(p));
            }
            return Backend.ok(out);
        });

        // getCityCode / fetchCityCode: the city whose name contains the one asked for.
        b.on("GET", "user/city/code", true, r -> {
            String name = r.param("name");
            if (name == null || name.isEmpty()) return Backend.fail("请输入城市名称");
            for (JsonElement e : cert(s).getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                String city = c.get("cityName").getAsString();
                if (city.contains(name) || name.contains(city.replace("市", ""))) return Backend.ok(c);
            }
            return Backend.fail("未开通该城市");
        });

        // getCertifyCities: the cities where the service type is opened, by province.
        b.on("GET", "user/city/getTypeCertifyCity/{tenantId}/{type}", true, r -> {
            if (!String.valueOf(s.tenantId()).equals(r.path("tenantId"))) return Backend.fail("租户不存在");
            int type = Integer.parseInt(r.path("type"));
            Map<String, JsonArray> byProvince = new LinkedHashMap<>();
            for (JsonElement e : cert(s).getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (!contains(c.getAsJsonArray("serviceTypes"), type)) continue;
                JsonObject name = new JsonObject();
                name.addProperty("cityName", c.get("cityName").getAsString());
                byProvince.computeIfAbsent(c.get("province").getAsString(), k -> new JsonArray()).add(name);
            }
            JsonArray out = new JsonArray();
            byProvince.forEach((province, names) -> {
                JsonObject p = new JsonObject();
                p.addProperty("province", province);
                p.add("cityNameList", names);
                out.add(p);
            });
            return Backend.ok(out);
        });

        // getCompany: the operating companies of a city, of a type.
        b.on("GET", "user/dept-list/by-city", true, r -> {
            String city = String.valueOf(r.param("cityName"));
            int type = r.intParam("type", 1); // 1 taxi companies, 0 the others
            JsonArray out = new JsonArray();
            for (JsonElement e : cert(s).getAsJsonArray("companies")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("cityName").getAsString().equals(city) && c.get("type").getAsInt() == type) {
                    JsonObject d = new JsonObject();
                    d.add("deptId", c.get("deptId"));
                    d.add("name", c.get("name"));
                    d.add("cityCode", c.get("cityCode"));
                    out.add(d);
                }
            }
            return Backend.ok(out);
        });

        // getZcCarModels / getCarModels: the brands.
        Backend.Handler brands = r -> Backend.ok(cert(s).getAsJsonArray("brands"));
        b.on("GET", "rentcar/modelZCList", true, brands);
        b.on("GET", "user/vehicleModel/modelList", true, brands);

        // searchVehicleModels / searchCarVehicleModels: the models whose name, or brand name, contains the text.
        Backend.Handler models = r -> {
            String name = String.valueOf(r.param("name")).trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : cert(s).getAsJsonArray("models")) {
                JsonObject m = e.getAsJsonObject();
                if (name.isEmpty() || m.get("name").getAsString().contains(name)
                        || brandName(s, m.get("brandId").getAsInt()).contains(name)) {
                    JsonObject d = new JsonObject();
                    d.add("modelId", m.get("modelId"));
                    d.add("name", m.get("name"));
                    d.add("color", m.get("color"));
                    out.add(d);
                }
            }
            return Backend.ok(out);
        };
        b.on("GET", "rentcar/carModeZClList", true, models);
        b.on("GET", "user/vehicleModel/car", true, models);

        // fetchCarSeatList: the tenant's seat counts.
        b.on("GET", "manage/carSeat/list", true, r -> Backend.ok(cert(s).getAsJsonArray("seats")));

        // submitCertifyOne: identity and licence of the driver for a service type. Creates the
        // application, or replaces the identity part of the driver's application of that type.
        b.on("POST", "user/certify-one", true, r -> {
            Map<String, String> f = form(r);
            if (!String.valueOf(r.uid()).equals(f.get("uid"))) return Backend.fail("用户信息不一致");
            String missing = firstMissing(f, "realName", "drivingLicenseNumber", "drivingLicensePhoto",
                    "identityCardFront", "identityCardBack", "cityName");
            if (missing != null) return Backend.fail("缺少" + missing);
            String unknown = firstUnknownPicture(s, f, "drivingLicensePhoto", "drivingLicenseDeputy",
                    "identityCardFront", "identityCardBack", "onlineCarDriverLicense", "driverBustPhotos");
            if (unknown != null) return Backend.fail("图片不存在: " + unknown);
            int type = intOf(f.get("serviceType"), 2);
            JsonObject c = application(s, r.uid(), type);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("certifyId", Math.max(301, s.nextId("certifications", "certifyId")));
                c.addProperty("userId", r.uid());
                c.addProperty("serviceType", type);
                c.addProperty("drivingState", NONE);
                c.addProperty("travelState", NONE);
                c.addProperty("coDriverState", NONE);
                c.addProperty("taxiState", NONE);
                c.addProperty("jobType", 0);
                s.list("certifications").add(c);
                // the driver has now handed something in: under review
                if (r.user.get("certifyStatus").getAsInt() == NONE) r.user.addProperty("certifyStatus", REVIEWING);
            } else if (c.get("drivingState").getAsInt() == PASSED) {
                return Backend.fail("身份资料已审核通过");
            }
            c.add("one", toJson(f));
            c.addProperty("drivingState", REVIEWING);
            JsonObject d = new JsonObject();
            d.addProperty("certify_id", c.get("certifyId").getAsInt());
            return Backend.ok(d);
        });

        // submitCertifyTwo: the vehicle of an application whose identity part is in.
        b.on("POST", "user/certify-two", true, r -> vehicle(s, r, form(r)));

        // submitTaxiCertifyTwoForm: the taxi's vehicle, as a form.
        b.on("POST", "user/taxi-two", true, r -> vehicle(s, r, new LinkedHashMap<>(r.params)));

        // updateDriverCarInfo: the vehicle as JSON (taxi mode); answers no data.
        b.on("PUT", "manage/car/driverUpdateCarInfo", true, r -> {
            JsonObject body = r.json().getAsJsonObject();
            Map<String, String> f = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                f.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
            if (!f.containsKey("certifyId")) {
                JsonObject c = application(s, r.uid(), intOf(f.get("serviceType"), 5));
                if (c != null) f.put("certifyId", c.get("certifyId").getAsString());
            }
            JsonObject answer = vehicle(s, r, f);
            if (answer.get("code").getAsInt() == 0) answer.remove("data");
            return answer;
        });

        // submitCertifyThree: the job type (tab) of the application; all parts must be in.
        b.on("POST", "user/certify-three", true, r -> {
            JsonObject c = own(s, r, r.param("certifyId"));
            if (c == null) return Backend.fail("认证记录不存在");
            if (!c.has("one")) return Backend.fail("请先提交身份资料");
            if (!c.has("two")) return Backend.fail("请先提交车辆资料");
            int job = r.intParam("jobType", 0);
            if (job < 1 || job > 3) return Backend.fail("请选择工作类型");
            c.addProperty("jobType", job);
            return Backend.ok(new JsonObject());
        });

        // submitTaxiCertifyThree: the taxi information (work licence, company, area).
        b.on("POST", "user/taxi-three", true, r -> {
            Map<String, String> f = form(r);
            JsonObject c = own(s, r, f.get("certifyId"));
            if (c == null) return Backend.fail("认证记录不存在");
            String missing = firstMissing(f, "jobNumber", "cityName", "taxiPhotoSupervise", "taxiPhotoWork");
            if (missing != null) return Backend.fail("缺少" + missing);
            String unknown = firstUnknownPicture(s, f, "taxiPhotoSupervise", "taxiPhotoWork");
            if (unknown != null) return Backend.fail("图片不存在: " + unknown);
            c.add("taxi", toJson(f));
            c.addProperty("taxiState", REVIEWING);
            return Backend.ok(null);
        });

        // submitViceDriverCertify / updateViceDriverCertify: the co-driver of the intercity application.
        b.on("POST", "user/intercityViceDriverCertify", true, r -> viceDriver(s, r, false));
        b.on("POST", "user/intercityViceDriverCertifyUpdate", true, r -> viceDriver(s, r, true));

        // getAssignedViceDriver: the co-driver of an application.
        b.on("GET", "manage/driver/getAssignViceDriver", true, r -> {
            JsonObject c = own(s, r, r.param("id"));
            if (c == null) return Backend.fail("认证记录不存在");
            if (!c.has("vice")) return Backend.ok(null);
            JsonObject v = c.getAsJsonObject("vice");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"realName", "drivingLicenseNumber", "phone", "drivingLicensePhoto",
                    "drivingLicenseDeputy", "identityCardFront", "identityCardBack", "onlineCarDriverLicense",
                    "driverBustPhotos"}) {
                d.addProperty(k, str(v, k));
                if (!k.equals("realName") && !k.equals("drivingLicenseNumber") && !k.equals("phone")) {
                    d.addProperty(k + "Url", url(str(v, k)));
                }
            }
            d.addProperty("receiveDate", num(v, "receiveDate"));
            d.addProperty("driverLicenseDate", num(v, "driverLicenseDate"));
            d.addProperty("id", c.get("certifyId").getAsInt());
            d.add("viceDriverId", v.get("viceDriverId"));
            return Backend.ok(d);
        });

        // getCertifyInfo: the driver's application of a service type (CertifyInfo; certifyId 0 when there is none).
        b.on("GET", "user/certify-info/{uid}", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.path("uid"))) return Backend.fail("用户信息不一致");
            JsonObject c = application(s, r.uid(), r.intParam("serviceType", 2));
            JsonObject d = new JsonObject();
            d.addProperty("certifyId", c == null ? 0 : c.get("certifyId").getAsInt());
            d.addProperty("driving", c != null && c.has("one") ? 1 : 0);
            d.addProperty("travel", c != null && c.has("two") ? 1 : 0);
            d.addProperty("job", c == null ? 0 : c.get("jobType").getAsInt());
            d.addProperty("status", c == null ? NONE : overall(c));
            JsonObject one = c != null && c.has("one") ? c.getAsJsonObject("one") : new JsonObject();
            JsonObject two = c != null && c.has("two") ? c.getAsJsonObject("two") : new JsonObject();
            d.addProperty("drivingLicenseNumber", str(one, "drivingLicenseNumber"));
            d.addProperty("licencePlate", str(two, "licencePlate"));
            return Backend.ok(d);
        });

        // getCertifyRecord: what was handed in, per step (CertInfo).
        b.on("GET", "user/getCertify/{certifyId}", true, r -> {
            JsonObject c = own(s, r, r.path("certifyId"));
            if (c == null) return Backend.fail("认证记录不存在");
            JsonObject d = new JsonObject();
            d.add("specialCertifyOneVO", oneVO(s, c));
            d.add("specialCertifyTwoVO", twoVO(c));
            d.add("taxiThreeVO", taxiVO(c));
            return Backend.ok(d);
        });

        // getCertifyDetails: the review result (CertifyResult).
        b.on("GET", "user/certifyDetails/{certifyId}", true, r -> {
            JsonObject c = own(s, r, r.path("certifyId"));
            if (c == null) return Backend.fail("认证记录不存在");
            JsonObject one = c.has("one") ? c.getAsJsonObject("one") : new JsonObject();
            JsonObject two = c.has("two") ? c.getAsJsonObject("two") : new JsonObject();
            JsonObject taxi = c.has("taxi") ? c.getAsJsonObject("taxi") : new JsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("realName", str(one, "realName"));
            d.addProperty("identityCard", str(one, "drivingLicenseNumber"));
            d.addProperty("drivingLicenseNumber", str(one, "drivingLicenseNumber"));
            d.addProperty("cityName", str(one, "cityName"));
            d.addProperty("mobile", r.user.get("mobile").getAsString());
            d.addProperty("receiveDate", num(one, "receiveDate"));
            d.addProperty("driverLicenseDate", num(one, "driverLicenseDate"));
            for (String k : new String[]{"licencePlate", "ownerName", "vehicleBrand", "emissions", "engineNumber",
                    "vehicleIdentificationNumber", "coDriverName", "coDrivingLicenseNumber", "coDriverMobile"}) {
                d.addProperty(k, str(two, k));
            }
            d.addProperty("vehicleRegistrationDate", num(two, "vehicleRegistrationDate"));
            d.addProperty("carTransportationLicenseDate", num(two, "carTransportationLicenseDate"));
            d.addProperty("coDriverReceiveDate", num(two, "coDriverReceiveDate"));
            d.addProperty("taxiCompany", str(taxi, "taxiCompany"));
            d.addProperty("taxiPlateArea", str(taxi, "licensePlateArea"));
            d.addProperty("taxiJobNumber", str(taxi, "jobNumber"));
            d.add("drivingState", c.get("drivingState"));
            d.add("travelState", c.get("travelState"));
            d.add("coDriverState", c.get("coDriverState"));
            d.add("taxiState", c.get("taxiState"));
            d.addProperty("state", overall(c));
            return Backend.ok(d);
        });

        // saveCar: a vehicle of the driver (a new plate adds one; the same plate again edits it and sends it back to review).
        b.on("POST", "user/car/save", true, r -> {
            Map<String, String> f = form(r);
            if (!String.valueOf(r.uid()).equals(f.get("uid"))) return Backend.fail("用户信息不一致");
            String missing = firstMissing(f, "licencePlate", "ownerName", "vehicleBrand", "engineNumber",
                    "vehicleIdentificationNumber", "drivingPermitPhoto", "drivingPermitDeputyPage");
            if (missing != null) return Backend.fail("缺少" + missing);
            String unknown = firstUnknownPicture(s, f, "drivingPermitPhoto", "drivingPermitDeputyPage", "carBodyOne",
                    "carBodyTwo", "commercialPolicyPhoto", "driverQualificationCertificate", "vehicleOperatingLicense");
            if (unknown != null) return Backend.fail("图片不存在: " + unknown);
            String plate = f.get("licencePlate");
            JsonObject car = null;
            for (JsonElement e : s.list("cars")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == r.uid() && plate.equals(str(o, "licensePlate"))) car = o;
                else if (plate.equals(str(o, "licensePlate"))) return Backend.fail("该车牌已被其他司机绑定");
            }
            if (car == null) {
                car = new JsonObject();
                car.addProperty("carId", s.nextId("cars", "carId"));
                car.addProperty("userId", r.uid());
                car.addProperty("carLevel", 1);
                car.addProperty("chosen", 0);
                s.list("cars").add(car);
            }
            car.addProperty("licensePlate", plate);
            car.addProperty("brand", f.get("vehicleBrand"));
            car.addProperty("seats", intOf(f.get("seatNum"), 5));
            car.addProperty("status", 0);
            car.add("form", toJson(f));
            JsonObject d = new JsonObject();
            d.add("carId", car.get("carId"));
            return Backend.ok(d);
        });

        // getUserCarInfo: one of the driver's vehicles (CarInfoEntity).
        b.on("GET", "user/car/{carId}", true, r -> {
            JsonObject car = s.find("cars", "carId", r.path("carId"));
            if (car == null || car.get("userId").getAsLong() != r.uid()) return Backend.fail("车辆不存在");
            JsonObject f = car.has("form") ? car.getAsJsonObject("form") : new JsonObject();
            JsonObject d = new JsonObject();
            d.add("id", car.get("carId"));
            d.addProperty("userId", r.uid());
            d.addProperty("serviceType", intOf(str(f, "serviceType"), 2));
            d.add("state", car.get("status"));
            d.addProperty("licencePlate", str(car, "licensePlate"));
            d.addProperty("ownerName", str(f, "ownerName"));
            d.addProperty("vehicleBrand", car.has("form") ? str(f, "vehicleBrand") : str(car, "brand") + " " + str(car, "model"));
            d.addProperty("emissions", str(f, "emissions"));
            d.addProperty("vehicleRegistrationDate", num(f, "vehicleRegistrationDate"));
            d.add("seatsNum", car.get("seats"));
            d.addProperty("engineNumber", str(f, "engineNumber"));
            d.addProperty("vehicleIdentificationNumber", str(f, "vehicleIdentificationNumber"));
            d.addProperty("drivingPermitPhoto", str(f, "drivingPermitPhoto"));
            d.addProperty("drivingPermitPhotoUrl", url(str(f, "drivingPermitPhoto")));
            d.addProperty("drivingPermitDeputyPage", str(f, "drivingPermitDeputyPage"));
            d.addProperty("drivingPermitDeputyPageUrl", url(str(f, "drivingPermitDeputyPage")));
            JsonObject attach = new JsonObject();
            attach.addProperty("commercialPolicyPhoto", str(f, "commercialPolicyPhoto"));
            attach.addProperty("driverQualificationCertificate", str(f, "driverQualificationCertificate"));
            attach.addProperty("vehicleOperatingLicense", str(f, "vehicleOperatingLicense"));
            attach.addProperty("carPhotoOne", str(f, "carBodyOne"));
            attach.addProperty("carPhotoTwo", str(f, "carBodyTwo"));
            d.addProperty("attachPhotoTwo", attach.toString());
            d.addProperty("commercialPolicyPhotoUrl", url(str(f, "commercialPolicyPhoto")));
            d.addProperty("driverQualificationCertificateUrl", url(str(f, "driverQualificationCertificate")));
            d.addProperty("vehicleOperatingLicenseUrl", url(str(f, "vehicleOperatingLicense")));
            d.addProperty("carBodyOneUrl", url(str(f, "carBodyOne")));
            d.addProperty("carBodyTwoUrl", url(str(f, "carBodyTwo")));
            d.addProperty("coDriver", intOf(str(f, "coDriver"), 0));
            d.addProperty("coDriverName", str(f, "coDriverName"));
            d.addProperty("coDrivingLicenseNumber", str(f, "coDrivingLicenseNumber"));
            d.addProperty("coDriverMobile", str(f, "coDriverMobile"));
            d.addProperty("coDriverReceiveDate", num(f, "coDriverReceiveDate"));
            d.addProperty("coDriverPhoto", str(f, "coDrivingLicensePhoto"));
            d.addProperty("coDriverPhotoUrl", url(str(f, "coDrivingLicensePhoto")));
            d.addProperty("coDriverDeputy", str(f, "coDrivingLicenseDeputy"));
            d.addProperty("coDriverDeputyUrl", url(str(f, "coDrivingLicenseDeputy")));
            d.addProperty("cityName", str(f, "cityName"));
            return Backend.ok(d);
        });

        // payCertify: starts paying a joining plan's fee (payCode 1 WeChat, 2 Alipay, 3 balance).
        // WeChat and Alipay answer what their SDKs are started with; the fee stays unpaid here
        // (no payment can complete). The balance is the platform's own: it is charged at once.
        b.on("POST", "trade/certify-pay", true, r -> {
            if (!String.valueOf(r.uid()).equals(r.param("uid"))) return Backend.fail("用户信息不一致");
            JsonObject plan = null;
            for (JsonElement e : cert(s).getAsJsonArray("joinPlans")) {
                if (e.getAsJsonObject().get("flowId").getAsInt() == r.intParam("flowId", -1)) plan = e.getAsJsonObject();
            }
            if (plan == null) return Backend.fail("套餐不存在");
            String cityCode = r.param("cityCode");
            if (cityCode == null || !knownCity(s, cityCode)) {
                return Backend.fail("城市编码错误");
            }
            double price = plan.get("price").getAsDouble();
            JsonObject trade = new JsonObject();
            trade.addProperty("tradeNo", "CP" + System.currentTimeMillis() + s.nextId("certifyPays", "id"));
            trade.addProperty("id", s.nextId("certifyPays", "id"));
            trade.addProperty("userId", r.uid());
            trade.add("flowId", plan.get("flowId"));
            trade.addProperty("price", price);
            trade.addProperty("cityCode", cityCode);
            int payCode = r.intParam("payCode", 0);
            trade.addProperty("payCode", payCode);
            JsonObject d = new JsonObject();
            switch (payCode) {
                case 1: {
                    JsonObject wx = new JsonObject();
                    wx.addProperty("appid", "wx-stand-in");
                    wx.addProperty("partnerid", "1900000109");
                    wx.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                    wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                    wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // The sign here is a random hex string. In a WeChat Pay app-payment answer,
                    // sign is computed over the other fields with the merchant's key, so the SDK
                    // can be started with this object but WeChat would not accept it.
                    wx.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    d.add("wxCharge", wx);
                    trade.addProperty("paid", false);
                    break;
                }
                case 2:
                    // This order string carries no sign, sign_type, charset, timestamp or version
                    // and its biz_content is not URL-encoded. A real Alipay app-pay order string
                    // carries all of those, so the Alipay SDK would refuse it.
                    d.addProperty("charge", "app_id=stand-in&biz_content={\"out_trade_no\":\""
                            + trade.get("tradeNo").getAsString() + "\",\"total_amount\":\"" + price + "\"}&method=alipay.trade.app.pay");
                    trade.addProperty("paid", false);
                    break;
                case 3: {
                    double balance = r.user.get("balance").getAsDouble();
                    if (balance < price) return Backend.fail("余额不足");
                    r.user.addProperty("balance", Math.round((balance - price) * 100) / 100.0);
                    trade.addProperty("paid", true);
                    d.addProperty("charge", trade.get("tradeNo").getAsString());
                    break;
                }
                default:
                    return Backend.fail("支付方式错误");
            }
            s.list("certifyPays").add(trade);
            return Backend.ok(d);
        });
    }

    // ---- steps ----

    private static JsonObject vehicle(State s, Req r, Map<String, String> f) {
        JsonObject c = own(s, r, f.get("certifyId"));
        if (c == null) return Backend.fail("认证记录不存在");
        if (!c.has("one")) return Backend.fail("请先提交身份资料");
        if (c.get("travelState").getAsInt() == PASSED) return Backend.fail("车辆资料已审核通过");
        String missing = firstMissing(f, "licencePlate", "ownerName", "vehicleBrand", "engineNumber",
                "vehicleIdentificationNumber", "drivingPermitPhoto", "drivingPermitDeputyPage");
        if (missing != null) return Backend.fail("缺少" + missing);
        String unknown = firstUnknownPicture(s, f, "drivingPermitPhoto", "drivingPermitDeputyPage", "carPhotoOne",
                "carPhotoTwo", "driverQualificationCertificate", "commercialPolicyPhoto", "coDrivingLicensePhoto",
                "coDrivingLicenseDeputy");
        if (unknown != null) return Backend.fail("图片不存在: " + unknown);
        boolean coDriver = "1".equals(f.get("coDriver"));
        if (coDriver) {
            missing = firstMissing(f, "coDriverName", "coDrivingLicenseNumber", "coDriverMobile");
            if (missing != null) return Backend.fail("缺少" + missing);
        }
        c.add("two", toJson(f));
        c.addProperty("travelState", REVIEWING);
        c.addProperty("coDriverState", coDriver ? REVIEWING : PASSED);
        JsonObject d = new JsonObject();
        d.add("certifyId", c.get("certifyId"));
        return Backend.ok(d);
    }

    private static JsonObject viceDriver(State s, Req r, boolean update) {
        Map<String, String> f = form(r);
        JsonObject c = application(s, r.uid(), 6);
        if (c == null) return Backend.fail("请先提交城际认证");
        String missing = firstMissing(f, "realName", "drivingLicenseNumber", "phone", "drivingLicensePhoto",
                "identityCardFront", "identityCardBack");
        if (missing != null) return Backend.fail("缺少" + missing);
        if (update) {
            if (!c.has("vice") || !c.getAsJsonObject("vice").get("viceDriverId").getAsString().equals(f.get("viceDriverId"))) {
                return Backend.fail("副驾不存在");
            }
        } else if (c.has("vice")) {
            return Backend.fail("已添加副驾");
        }
        JsonObject v = toJson(f);
        v.addProperty("viceDriverId", update ? Integer.parseInt(f.get("viceDriverId")) : c.get("certifyId").getAsInt() * 10 + 1);
        c.add("vice", v);
        c.addProperty("coDriverState", REVIEWING);
        JsonObject d = new JsonObject();
        d.add("certify_id", c.get("certifyId"));
        return Backend.ok(d);
    }

    /** Overall state: 1 when every submitted part passed, 2 when any was refused, else 0 (3 = nothing submitted). */
    static int overall(JsonObject c) {
        int[] parts = {c.get("drivingState").getAsInt(), c.get("travelState").getAsInt(),
                c.get("coDriverState").getAsInt(), c.get("taxiState").getAsInt()};
        if (Arrays.stream(parts).allMatch(p -> p == NONE)) return NONE;
        if (Arrays.stream(parts).anyMatch(p -> p == REFUSED)) return REFUSED;
        if (Arrays.stream(parts).anyMatch(p -> p == REVIEWING)) return REVIEWING;
        return c.has("one") && c.has("two") ? PASSED : REVIEWING;
    }

    // ---- shapes ----

    private static JsonObject oneVO(State s, JsonObject c) {
        JsonObject one = c.has("one") ? c.getAsJsonObject("one") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("tenantId", s.tenantId());
        d.add("uid", c.get("userId"));
        for (String k : new String[]{"realName", "cityName", "drivingLicenseNumber", "homeAddress",
                "licenseValidDateStart", "licenseValidDateEnd"}) {
            d.addProperty(k, str(one, k));
        }
        d.addProperty("receiveDate", num(one, "receiveDate"));
        d.addProperty("driverLicenseDate", num(one, "driverLicenseDate"));
        for (String k : new String[]{"drivingLicensePhoto", "drivingLicenseDeputy", "identityCardFront", "identityCardBack",
                "onlineCarDriverLicense", "driverBustPhotos"}) {
            d.addProperty(k, str(one, k));
            d.addProperty(k + "Url", url(str(one, k)));
        }
        return d;
    }

    private static JsonObject twoVO(JsonObject c) {
        JsonObject two = c.has("two") ? c.getAsJsonObject("two") : new JsonObject();
        JsonObject d = new JsonObject();
        for (String k : new String[]{"licencePlate", "ownerName", "vehicleColor", "vehicleModel", "vehicleBrand", "emissions",
                "engineNumber", "vehicleIdentificationNumber", "coDriverName", "coDrivingLicenseNumber", "coDriverMobile",
                "policyInfo", "certValidDateStart", "certValidDateEnd", "transportCertIssueDate",
                "transportCertValidDateEnd", "licenseFileNumber"}) {
            d.addProperty(k, str(two, k));
        }
        d.addProperty("seatsNum", intOf(str(two, "seatsNum"), 0));
        d.addProperty("coDriverReceiveDate", num(two, "coDriverReceiveDate"));
        d.addProperty("vehicleRegistrationDate", num(two, "vehicleRegistrationDate"));
        d.addProperty("carTransportationLicenseDate", num(two, "carTransportationLicenseDate"));
        d.add("certifyId", c.get("certifyId"));
        // as sent: 1 with a co-driver, 0 without (what CertAuthTwoViewModel reads back)
        d.addProperty("coDriver", intOf(str(two, "coDriver"), 0));
        for (String k : new String[]{"drivingPermitPhoto", "commercialPolicyPhoto", "driverQualificationCertificate",
                "vehicleOperatingLicense", "drivingPermitDeputyPage", "carPhotoOne", "carPhotoTwo", "coDrivingLicensePhoto",
                "coDrivingLicenseDeputy", "carTransportationLicense"}) {
            d.addProperty(k, str(two, k));
            d.addProperty(k + "Url", url(str(two, k)));
        }
        return d;
    }

    private static JsonObject taxiVO(JsonObject c) {
        JsonObject taxi = c.has("taxi") ? c.getAsJsonObject("taxi") : new JsonObject();
        JsonObject d = new JsonObject();
        for (String k : new String[]{"jobNumber", "licensePlateArea", "taxiCompany", "taxiPhotoSupervise", "taxiPhotoWork"}) {
            d.addProperty(k, str(taxi, k));
        }
        d.addProperty("taxiPhotoWorkUrl", url(str(taxi, "taxiPhotoWork")));
        d.addProperty("taxiPhotoSuperviseUrl", url(str(taxi, "taxiPhotoSupervise")));
        return d;
    }

    private static JsonObject plan(JsonObject p) {
        JsonObject d = new JsonObject();
        d.add("flowId", p.get("flowId"));
        d.add("flowNum", p.get("flowNum"));
        d.add("price", p.get("price"));
        d.add("date", p.get("date"));
        return d;
    }

    // ---- helpers ----

    private static JsonObject cert(State s) {
        return s.section("cert");
    }

    /** The driver's application of a service type, or null. */
    private static JsonObject application(State s, long uid, int type) {
        for (JsonElement e : s.list("certifications")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == uid && c.get("serviceType").getAsInt() == type) return c;
        }
        return null;
    }

    private static JsonObject own(State s, Req r, String certifyId) {
        JsonObject c = certifyId == null ? null : s.find("certifications", "certifyId", certifyId);
        return c != null && c.get("userId").getAsLong() == r.uid() ? c : null;
    }

    private static boolean knownCity(State s, String cityCode) {
        for (JsonElement e : cert(s).getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("cityCode").getAsString().equals(cityCode)) return true;
        }
        return false;
    }

    private static String brandName(State s, int brandId) {
        for (JsonElement e : cert(s).getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("brandId").getAsInt() == brandId) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static String firstMissing(Map<String, String> f, String... names) {
        for (String n : names) {
            String v = f.get(n);
            if (v == null || v.trim().isEmpty() || v.equals("null")) return n;
        }
        return null;
    }

    /** A picture field naming an upload ("uploads/<name>") the stand-in does not hold, or null. */
    private static String firstUnknownPicture(State s, Map<String, String> f, String... names) {
        for (String n : names) {
            String v = f.get(n);
            if (v == null || v.isEmpty() || v.equals("null")) continue;
            if (!v.startsWith("uploads/") || s.upload(v.substring("uploads/".length())) == null) return n;
        }
        return null;
    }

    private static String url(String img) {
        return img.isEmpty() ? "" : "{base}" + img;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject toJson(Map<String, String> f) {
        JsonObject o = new JsonObject();
        f.forEach(o::addProperty);
        return o;
    }

    /** The text parts of a multipart/form-data body, by name (a later part of the same name wins). */
    static Map<String, String> form(Req r) {
        Map<String, String> out = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            out.putAll(r.params);
            return out;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(r.raw, StandardCharsets.UTF_8);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            int at = head.indexOf("name=\"");
            if (at < 0 || head.contains("filename=\"")) continue;
            String name = head.substring(at + 6, head.indexOf('"', at + 6));
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.put(name, value);
        }
        return out;
    }
}

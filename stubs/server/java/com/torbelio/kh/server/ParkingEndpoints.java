/*
 * Handlers find the caller's park through park(), read or write the shared tables, and reply with
 * field subsets copied by Call.pick. Fees are worked out from the live clock on each request.
 * newOrder deletes an unpaid order that has the same number before inserting the new one, so a
 * repeated payment attempt keeps that order number. No code here changes an order's status after
 * it is created.
 */
package com.torbelio.kh.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Parking: the park of the user's community (seed "parkConfigs"), cars parked now ("parkStays", fee by the
 * started hour at the park's hourRate, in cents), monthly cards ("parkCards") and their renewal rules ("parkRules").
 * Bound cars, visitor cars and parking orders are made from the app. The payment SDKs answer unpaid here, so an order
 * stays at status 0 (支付中) until a payment notice that never comes; 1 = paid, 2 = failed.
 * Order userType: 2 = temporary parking (pay type 4), 1 = monthly card (pay type 3).
 * A card's times are days as "yyyy年MM月dd日 00:00:00", the form the renewal screen shows less its " 00:00:00".
 */
public final class ParkingEndpoints implements Endpoints.Part {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String CARD_TIME = "yyyy年MM月dd日 HH:mm:ss";

    @Override
    public void register(Routes r) {
        r.post("guard/park/entrance/info", c -> {
            JsonObject park = park(c);
            return Call.pick(park, "oem", "parkId");
        });

        r.post("guard/park/tongtong/parkInfo", c -> {
            JsonObject park = park(c);
            if (!"tongtong".equals(park.get("oem").getAsString())) throw Call.fail("本小区未接入该停车服务");
            return Call.obj("parkId", park.get("parkNo"), "telNo", c.user().get("loginPhone"),
                    "userGroupID", park.get("userGroupID"), "appKey", park.get("appKey"), "serverURl", "");
        });

        r.post("guard/park/myCar/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject car : c.state().table("parkCars").where("userId", c.userId())) {
                out.add(Call.pick(car, "userId", "carCode"));
            }
            return out;
        });

        r.post("guard/park/bind/car", c -> {
            long userId = c.userId();
            String carCode = c.need("carCode", "请输入车牌号");
            Table cars = c.state().table("parkCars");
            if (!cars.where(x -> Table.same(x.get("userId"), userId) && Table.same(x.get("carCode"), carCode)).isEmpty()) {
                throw Call.fail("该车辆已绑定");
            }
            cars.insert(Call.obj("userId", userId, "carCode", carCode));
            return Call.none();
        });

        r.post("guard/park/unbind/car", c -> {
            long userId = c.userId();
            String carCode = c.need("carCode", "请选择车辆");
            int n = c.state().table("parkCars").removeIf(x -> Table.same(x.get("userId"), userId)
                    && Table.same(x.get("carCode"), carCode));
            if (n == 0) throw Call.fail("该车辆未绑定");
            return Call.none();
        });

        r.post("guard/park/car/fee", c -> {
            JsonObject park = park(c);
            String carCode = c.need("carCode", "请输入车牌号");
            JsonObject stay = stay(c, park, carCode);
            if (stay == null) throw Call.fail("未查询到该车辆的停车记录");
            long fee = fee(park, stay);
            // one bill number per stay: the payment order of this stay takes it
            if (!stay.has("extOrderNo")) stay.addProperty("extOrderNo", "TP" + System.currentTimeMillis() + stay.get("id").getAsLong());
            return Call.obj("extOrderNo", stay.get("extOrderNo"), "carCode", carCode, "inTime", stay.get("inTime"), "jmmoney", 0,
                    "paidMoney", fee, "chargeMoney", fee, "parkName", park.get("parkName"), "parkId", park.get("parkId"));
        });

        r.post("guard/park/renewal/rule", c -> {
            JsonObject park = park(c);
            String carCode = c.need("carCode", "请选择车辆");
            JsonObject card = c.state().table("parkCards").where(x -> Table.same(x.get("parkId"), park.get("parkId").getAsString())
                    && Table.same(x.get("carCode"), carCode)).stream().findFirst().orElse(null);
            if (card == null) throw Call.fail("该车辆未办理月卡");
            JsonObject rule = c.state().table("parkRules").first("parkId", park.get("parkId").getAsString());
            if (rule == null) throw Call.fail("停车场未设置月卡规则");
            Date end = parse(CARD_TIME, card.get("endTime").getAsString());
            long remain = Math.max(0, (end.getTime() - System.currentTimeMillis()) / 86400000L);
            return Call.obj("carCode", carCode, "parkId", park.get("parkId"), "parkName", park.get("parkName"),
                    "beginTime", card.get("beginTime"), "endTime", card.get("endTime"), "remainDays", remain,
                    "cardId", card.get("id"),
                    "rule", Call.pick(rule, "ruleAmount", "ruleCount", "ruleId", "ruleName", "ruleType"));
        });

        r.post("guard/park/fee/list", c -> {
            long userId = c.userId();
            int userType = c.num("userType") > 0 ? c.num("userType") : modelNum(c, "userType");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> orders = c.state().table("parkOrders").where(o -> Table.same(o.get("userId"), userId)
                    && (userType == 0 || o.get("userType").getAsInt() == userType));
            for (int i = orders.size() - 1; i >= 0; i--) {
                out.add(Call.pick(orders.get(i), "chargeNum", "carCode", "inTime", "outTime", "totalMoney", "paidMoney",
                        "discountMoney", "orderNo", "statusDesc", "status"));
            }
            return c.page(out);
        });

        r.post("guard/park/fee/detail", c -> {
            JsonObject order = order(c, c.need("orderNo", "订单号为空"));
            return detail(order);
        });

        r.post("pay/park/aliAppPayInfo", c -> {
            JsonObject order = newOrder(c, "ALIAPPPAY");
            return Call.obj("orderNo", order.get("orderNo"), "pd", "app_id=&biz_content=" + order.get("orderNo").getAsString()
                    + "&total_amount=" + order.get("paidMoney").getAsString());
        });

        r.post("pay/park/wxAppPayInfo", c -> {
            JsonObject order = newOrder(c, "WXAPPPAY");
            return Call.obj("orderNo", order.get("orderNo"), "req_appid", "wx-stand-in", "req_partnerid", "stand-in",
                    "req_prepayid", order.get("orderNo"), "req_noncestr", Long.toHexString(System.nanoTime()),
                    "req_timestamp", String.valueOf(System.currentTimeMillis() / 1000), "req_package", "Sign=WXPay",
                    "req_sign", "", "return_code", "SUCCESS", "return_msg", "OK", "payChannel", "");
        });

        r.post("pay/xlink/status", c -> {
            long userId = c.userId();
            String orderNo = c.str("orderNo");
            JsonObject order;
            if (!orderNo.isEmpty()) {
                order = order(c, orderNo);
            } else {
                // The wait page of a car code without an order number: the user's latest order of that car.
                String carCode = c.need("carCode", "订单号为空");
                List<JsonObject> orders = c.state().table("parkOrders").where(o -> Table.same(o.get("userId"), userId)
                        && Table.same(o.get("carCode"), carCode));
                if (orders.isEmpty()) throw Call.fail("订单不存在");
                order = orders.get(orders.size() - 1);
            }
            return detail(order);
        });

        r.post("guard/park/visitor/add", c -> {
            long userId = c.userId();
            JsonObject park = park(c);
            String name = c.need("visitorName", "请输入访客姓名");
            String carCode = c.need("carCode", "请输入车牌号");
            String begin = c.need("beginTime", "请选择开始时间");
            String end = c.need("endTime", "请选择结束时间");
            if (end.compareTo(begin) <= 0) throw Call.fail("结束时间须晚于开始时间");
            c.state().table("parkVisitors").insert(Call.obj("userId", userId, "communityId", park.get("communityId"),
                    "visitorName", name, "carCode", carCode, "beginTime", begin, "endTime", end));
            return Call.none();
        });

        r.post("guard/park/visitor/list", c -> {
            long userId = c.userId();
            List<JsonObject> all = c.state().table("parkVisitors").where("userId", userId);
            List<JsonObject> out = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                out.add(Call.pick(all.get(i), "id", "userId", "communityId", "visitorName", "carCode", "beginTime", "endTime"));
            }
            return c.page(out);
        });

        r.post("guard/park/visitor/delete", c -> {
            long userId = c.userId();
            long id = c.lng("appointmentId");
            JsonObject visitor = c.state().table("parkVisitors").find(id);
            if (visitor == null || !Table.same(visitor.get("userId"), userId)) throw Call.fail("访客记录不存在");
            c.state().table("parkVisitors").delete(id);
            return Call.none();
        });
    }

    /** The park of the user's community: the body's communityId, else that of the user's first house. */
    static JsonObject park(Call c) throws Call.Refusal {
        long userId = c.userId();
        String communityId = c.str("communityId");
        if (communityId.isEmpty()) {
            List<JsonObject> houses = c.state().table("houses").where("userId", userId);
            if (houses.isEmpty()) throw Call.fail("请先绑定房屋");
            communityId = houses.get(0).get("communityId").getAsString();
        }
        JsonObject park = c.state().table("parkConfigs").first("communityId", communityId);
        if (park == null) throw Call.fail("本小区暂未开通停车服务");
        return park;
    }

    /** The car's current stay in the park; its entry time is fixed at the first look from the seed's minutesParked. */
    static JsonObject stay(Call c, JsonObject park, String carCode) {
        JsonObject stay = c.state().table("parkStays").where(x -> Table.same(x.get("parkId"), park.get("parkId").getAsString())
                && Table.same(x.get("carCode"), carCode)).stream().findFirst().orElse(null);
        if (stay != null && !stay.has("inTime")) {
            long in = System.currentTimeMillis() - stay.get("minutesParked").getAsLong() * 60000L;
            stay.addProperty("inTime", format(TIME, new Date(in)));
        }
        return stay;
    }

    /** Fee in cents: each started hour at the park's hourRate (cents). */
    static long fee(JsonObject park, JsonObject stay) {
        long minutes = (System.currentTimeMillis() - parse(TIME, stay.get("inTime").getAsString()).getTime()) / 60000L;
        long hours = Math.max(1, (minutes + 59) / 60);
        return hours * park.get("hourRate").getAsLong();
    }

    static JsonObject newOrder(Call c, String paySource) throws Call.Refusal {
        long userId = c.userId();
        JsonObject park = park(c);
        String carCode = c.need("carCode", "请输入车牌号");
        int type = c.num("type");
        if (type != 3 && type != 4) throw Call.fail("缴费类型错误");
        if (c.str("paidMoney").isEmpty() || Double.parseDouble(c.str("paidMoney")) <= 0) throw Call.fail("缴费金额错误");
        String orderNo = c.str("extOrderNo");
        Table orders = c.state().table("parkOrders");
        JsonObject old = orderNo.isEmpty() ? null : orders.first("orderNo", orderNo);
        if (old != null && old.get("status").getAsInt() == 1) throw Call.fail("该订单已支付");
        if (old != null) orders.delete(old.get("id").getAsLong());
        JsonObject order = Call.obj("userId", userId, "parkId", park.get("parkId"), "parkName", park.get("parkName"),
                "carCode", carCode, "inTime", c.str("inTime"), "outTime", c.str("outTime"),
                "totalMoney", c.body().get("totalMoney"), "paidMoney", c.body().get("paidMoney"),
                "discountMoney", c.has("discountMoney") ? c.body().get("discountMoney") : 0,
                "chargeNum", c.num("chargeNum"), "userType", type == 3 ? 1 : 2, "cardId", c.lng("cardId"),
                "subject", c.str("subject"), "paySource", paySource, "status", 0, "statusDesc", "支付中", "payTime", "");
        order.addProperty("orderNo", orderNo.isEmpty() ? "PK" + System.currentTimeMillis() + orders.size() : orderNo);
        return orders.insert(order);
    }

    static JsonObject order(Call c, String orderNo) throws Call.Refusal {
        JsonObject order = c.state().table("parkOrders").first("orderNo", orderNo);
        if (order == null || !Table.same(order.get("userId"), c.userId())) throw Call.fail("订单不存在");
        return order;
    }

    static JsonObject detail(JsonObject order) {
        JsonObject d = Call.pick(order, "carCode", "chargeNum", "inTime", "outTime", "totalMoney", "paidMoney",
                "discountMoney", "orderNo", "status", "statusDesc", "parkId", "parkName", "userType", "payTime");
        d.add("flowId", order.get("orderNo"));
        d.addProperty("paystatus", String.valueOf(order.get("status").getAsInt()));
        return d;
    }

    private static int modelNum(Call c, String name) {
        JsonObject model = c.obj("model");
        return model.has(name) ? model.get(name).getAsInt() : 0;
    }

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("bad time in the seed: " + text, e);
        }
    }
}

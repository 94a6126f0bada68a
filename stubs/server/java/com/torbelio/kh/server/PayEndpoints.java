package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property fees, pre-store and invoices: the fee items of each room (seed "feeItems": feesId, costName,
 * yearMonth, feesDueDate, dueAmount, isCharge "1" = paid), pre-store plans of a community ("prestorePlans"), pre-store
 * balances of a room ("prestoreAccounts") and the pay channel of a community ("feeConfigs": "" or UNIFY_PAY = the app's
 * own SDK, ALLIN_PAY = Allinpay mini program). Orders are made from the app ("payOrders"); the payment SDKs answer
 * unpaid here, so an order stays unpaid and CoreEndpoints' tranxQuery reports it pending ("2000").
 */
public final class PayEndpoints implements Endpoints.Part {

    private static final String ZERO = "0.00";

    @Override
    public void register(Routes r) {
        r.post("pay/appcost/inquiryBill", c -> {
            String roomCode = room(c).get("roomCode").getAsString();
            String begin = c.str("beginDate");
            String end = c.str("endDate");
            Map<String, List<JsonObject>> months = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject fee : c.state().table("feeItems").where("roomCode", roomCode)) {
                String due = fee.get("feesDueDate").getAsString();
                if ((!begin.isEmpty() && due.compareTo(begin) < 0) || (!end.isEmpty() && due.compareTo(end) > 0)) continue;
                months.computeIfAbsent(fee.get("yearMonth").getAsString(), k -> new ArrayList<>()).add(fee);
                if (!paid(fee)) total = total.add(fee.get("dueAmount").getAsBigDecimal());
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
                BigDecimal due = BigDecimal.ZERO, mayPay = BigDecimal.ZERO, paid = BigDecimal.ZERO;
                JsonArray details = new JsonArray();
                for (JsonObject fee : month.getValue()) {
                    BigDecimal amount = fee.get("dueAmount").getAsBigDecimal();
                    due = due.add(amount);
                    if (paid(fee)) paid = paid.add(amount);
                    else mayPay = mayPay.add(amount);
                    details.add(Call.obj("FeesID", fee.get("feesId").getAsString(), "CostID", fee.get("costId").getAsString(),
                            "CostName", fee.get("costName").getAsString(), "DueAmount", money(amount),
                            "MayPayAmount", paid(fee) ? ZERO : money(amount), "PaidAmount", paid(fee) ? money(amount) : ZERO,
                            "FeesDueDate", fee.get("feesDueDate").getAsString(),
                            "FeesChargeDate", fee.has("feesChargeDate") ? fee.get("feesChargeDate").getAsString() : "",
                            "IsCharge", fee.get("isCharge").getAsString(), "IsPrec", "0", "BankAmount", ZERO,
                            "DebtsAmount", ZERO, "FreezeAmount", ZERO, "LateFeeAmount", ZERO, "PrePaidAmount", ZERO,
                            "PrecAmount", ZERO, "RefundAmount", ZERO, "WaivAmount", ZERO, "SysCostSign", ""));
                }
                list.add(Call.obj("YearMonth", month.getKey(), "TotalDueAmount", money(due), "TotalMayPayAmount", money(mayPay),
                        "TotalPaidAmount", money(paid), "TotalBankAmount", ZERO, "TotalDebtsAmount", ZERO,
                        "TotalFreezeAmount", ZERO, "TotalPrePaidAmount", ZERO, "TotalPrecAmount", ZERO,
                        "TotalRefundAmount", ZERO, "TotalWaivAmount", ZERO, "DetailList", details));
            }
            return Call.obj("isBind", 0, "isChildBind", 0,
                    "Message", Call.obj("Lists", Call.obj("List", list, "TotalAmount", money(total))));
        });

        r.post("pay/appcost/inquire", c -> {
            JsonObject room = room(c);
            List<JsonObject> fees = fees(c, room, c.str("feesIds"));
            String customMsg = "";
            for (JsonObject fee : fees) {
                if (paid(fee)) customMsg = fee.get("costName").getAsString() + "已缴纳，请刷新后重试";
            }
            return Call.obj("customMsg", customMsg, "status", customMsg.isEmpty() ? "1" : "0",
                    "roomCode", room.get("roomCode"), "totalAmount", money(sum(fees)), "feesIds", c.str("feesIds"),
                    "beginDate", c.str("beginDate"), "endDate", c.str("endDate"));
        });

        r.post("pay/appcost/checkInfo", c -> {
            JsonObject room = room(c);
            List<JsonObject> fees = fees(c, room, c.str("feesIds"));
            for (JsonObject fee : fees) {
                if (paid(fee)) throw Call.fail(fee.get("costName").getAsString() + "已缴纳");
            }
            if (c.str("totalAmount").isEmpty() || sum(fees).compareTo(new BigDecimal(c.str("totalAmount"))) != 0) {
                throw Call.fail("缴费金额与账单不符");
            }
            return Call.obj("status", true, "roomCode", room.get("roomCode"), "totalAmount", money(sum(fees)),
                    "feesIds", c.str("feesIds"));
        });

        r.post("pay/appPayInfo/aliAppPayInfo", c -> aliOrder(c, billOrder(c, "ALIAPPPAY")));
        r.post("pay/appPayInfo/wxAppPayInfo", c -> wxOrder(c, billOrder(c, "WXAPPPAY")));
        r.post("pay/appRechargeInfo/aliAppPayInfo", c -> aliOrder(c, prestoreOrder(c, "ALIAPPPAY")));
        r.post("pay/appRechargeInfo/wxAppPayInfo", c -> wxOrder(c, prestoreOrder(c, "WXAPPPAY")));

        r.post("pay/appprestore/getPrestoreAmount", c -> {
            JsonObject room = room(c);
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject acc : c.state().table("prestoreAccounts").where("roomCode", room.get("roomCode").getAsString())) {
                total = total.add(acc.get("precAmount").getAsBigDecimal());
                list.add(Call.pick(acc, "precID", "costNames", "value", "precAmount"));
            }
            return Call.obj("total", total.doubleValue(), "list", list);
        });

        r.post("pay/appprestore/getPrecCostDetail", c -> {
            JsonObject room = room(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject plan : c.state().table("prestorePlans").where("communityId", room.get("communityId").getAsString())) {
                out.add(Call.pick(plan, "stanId", "stanName", "stanMonthAmount", "stanAmount", "buildArea"));
            }
            return out;
        });

        r.post("common/invoice/checkInvoice", c -> {
            // 1 when the user's room has a paid fee that an invoice can be drawn for.
            JsonObject room = room(c);
            for (JsonObject fee : c.state().table("feeItems").where("roomCode", room.get("roomCode").getAsString())) {
                if (paid(fee)) return 1;
            }
            return 0;
        });
    }

    /** The user's house for the body's roomCode, else the user's first house; refused when the room isn't the user's. */
    static JsonObject room(Call c) throws Call.Refusal {
        long userId = c.userId();
        String roomCode = c.str("roomCode");
        List<JsonObject> houses = c.state().table("houses").where(h -> Table.same(h.get("userId"), userId)
                && (roomCode.isEmpty() || Table.same(h.get("roomCode"), roomCode)));
        if (houses.isEmpty()) throw Call.fail(roomCode.isEmpty() ? "请先绑定房屋" : "房屋不存在");
        return houses.get(0);
    }

    static List<JsonObject> fees(Call c, JsonObject room, String feesIds) throws Call.Refusal {
        if (feesIds.isEmpty()) throw Call.fail("请选择缴费项目");
        List<JsonObject> out = new ArrayList<>();
        for (String id : Arrays.asList(feesIds.split(","))) {
            JsonObject fee = c.state().table("feeItems").first("feesId", id.trim());
            if (fee == null || !Table.same(fee.get("roomCode"), room.get("roomCode").getAsString())) {
                throw Call.fail("该费用不存在");
            }
            out.add(fee);
        }
        return out;
    }

    static JsonObject billOrder(Call c, String paySource) throws Call.Refusal {
        JsonObject room = room(c);
        List<JsonObject> fees = fees(c, room, c.str("feesIds"));
        for (JsonObject fee : fees) {
            if (paid(fee)) throw Call.fail(fee.get("costName").getAsString() + "已缴纳");
        }
        return order(c, room, "bill", sum(fees), paySource);
    }

    static JsonObject prestoreOrder(Call c, String paySource) throws Call.Refusal {
        JsonObject room = room(c);
        JsonObject plan = c.state().table("prestorePlans").first("stanId", c.str("feesIds"));
        if (plan == null) throw Call.fail("请选择预存方案");
        if (c.str("tradeAmount").isEmpty()) throw Call.fail("请输入预存金额");
        BigDecimal amount = new BigDecimal(c.str("tradeAmount"));
        if (amount.signum() <= 0) throw Call.fail("请输入预存金额");
        return order(c, room, "prestore", amount, paySource);
    }

    static JsonObject order(Call c, JsonObject room, String kind, BigDecimal amount, String paySource) throws Call.Refusal {
        JsonObject cfg = c.state().table("feeConfigs").first("communityId", room.get("communityId").getAsString());
        JsonObject order = Call.obj("userId", c.userId(), "roomCode", room.get("roomCode"), "kind", kind,
                "feesIds", c.str("feesIds"), "amount", money(amount), "subject", c.str("subject"), "paySource", paySource,
                "payChannel", cfg == null ? "" : cfg.get("payChannel").getAsString());
        order.addProperty("orderNo", "JF" + System.currentTimeMillis() + c.state().table("payOrders").size());
        return c.state().table("payOrders").insert(order);
    }

    static JsonObject aliOrder(Call c, JsonObject order) {
        String cents = order.get("amount").getAsBigDecimal().movePointRight(2).toBigInteger().toString();
        return Call.obj("orderNo", order.get("orderNo"), "reqsn", order.get("orderNo"), "payChannel", order.get("payChannel"),
                "trxamt", cents, "body", order.get("subject"), "paytype", "A02", "signtype", "RSA",
                "pd", "biz_content=" + order.get("orderNo").getAsString() + "&total_amount=" + order.get("amount").getAsString());
    }

    static JsonObject wxOrder(Call c, JsonObject order) {
        // req_sign is left empty, and req_appid and req_partnerid are fixed strings here. A WeChat
        // app payment built from these fields therefore carries no valid signature. WeChat's app
        // pay expects a sign computed over appid, partnerid, prepayid, package, noncestr and
        // timestamp, so the payment cannot go through and the order stays unpaid.
        return Call.obj("orderNo", order.get("orderNo"), "payChannel", order.get("payChannel"), "req_appid", "wx-stand-in",
                "req_partnerid", "stand-in", "req_prepayid", order.get("orderNo"),
                "req_noncestr", Long.toHexString(System.nanoTime()),
                "req_timestamp", String.valueOf(System.currentTimeMillis() / 1000), "req_package", "Sign=WXPay",
                "req_sign", "", "return_code", "SUCCESS", "return_msg", "OK");
    }

    static boolean paid(JsonObject fee) {
        return "1".equals(fee.get("isCharge").getAsString());
    }

    static BigDecimal sum(List<JsonObject> fees) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject fee : fees) s = s.add(fee.get("dueAmount").getAsBigDecimal());
        return s;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

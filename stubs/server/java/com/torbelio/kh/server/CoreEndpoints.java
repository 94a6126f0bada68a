package com.torbelio.kh.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** File upload and the payment-status query: used by several parts. */
final class CoreEndpoints implements Endpoints.Part {

    private int uploads;

    @Override
    public void register(Routes r) {
        // multipart, parts file0, file1…: stores the bytes, answers their paths (served back by GET on the same path)
        r.post("common/upload/files", c -> {
            if (c.files().isEmpty()) throw Call.fail("请选择文件");
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            List<String> paths = new ArrayList<>();
            for (Call.Upload f : c.files()) {
                if (f.bytes.length == 0) throw Call.fail("文件为空");
                String ext = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
                String path = "upload/" + day + "/" + (++uploads) + ext;
                c.state().files.put(path, f.bytes);
                paths.add(path);
            }
            return paths;
        });

        // the status of an order made by a pay endpoint (table "payOrders", field "orderNo"); the payment stand-ins
        // never complete a payment, so an order stays unpaid ("2000") unless its row says otherwise
        r.get("pay/allinPay/tranxQuery", c -> {
            String orderNo = c.query("orderId");
            if (orderNo.isEmpty()) throw Call.fail("订单号为空");
            com.google.gson.JsonObject order = c.state().table("payOrders").first("orderNo", orderNo);
            if (order == null) throw Call.fail("订单不存在");
            String status = order.has("trxstatus") ? order.get("trxstatus").getAsString() : "2000";
            return Call.obj("retcode", "SUCCESS", "retmsg", "", "errmsg", "", "trxstatus", status);
        });
    }
}

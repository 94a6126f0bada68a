package com.torbelio.kh.server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * A plain stand-in for the Zhongchang (Bangdao) parking gateway's sign-in service, which the app asks for the
 * token of the vendor's parking pages: POST /gateway.do, method "bangdao.user.center.api.v1.applet.rongxin.token",
 * for the resident named by openId (the app's user id) and mobilePhone. It answers in the gateway's own shape that
 * ResponseParam reads, {"content":{"data":{"openToken":…}}}, not in the app's envelope; a refusal is
 * {"content":{"msg":…}}. It does NOT check the request's RSA2 signature (the app carries only a placeholder key).
 * The resident's openToken is made on the first sign-in and kept (table "zhongchangTokens").
 */
final class ZhongchangGatewayEndpoints implements Endpoints.Part {

    static final String TOKEN_METHOD = "bangdao.user.center.api.v1.applet.rongxin.token";

    @Override
    public void register(Routes r) {
        r.post("gateway.do", c -> {
            if (!TOKEN_METHOD.equals(c.str("method"))) return refusal("不支持的接口：" + c.str("method"));
            JsonObject user = c.state().table("users").find(c.lng("openId"));
            if (user == null || !c.str("mobilePhone").equals(user.get("loginPhone").getAsString())) {
                return refusal("用户不存在");
            }
            Table tokens = c.state().table("zhongchangTokens");
            JsonObject token = tokens.first("userId", user.get("id"));
            if (token == null) {
                token = tokens.insert(Call.obj("userId", user.get("id"), "tenantId", c.str("tenantId"),
                        "openToken", UUID.randomUUID().toString().replace("-", "")));
            }
            return Call.bare(Call.obj("content", Call.obj("data", Call.obj("openToken", token.get("openToken")))));
        });
    }

    private static Call.Bare refusal(String msg) {
        return Call.bare(Call.obj("content", Call.obj("msg", msg)));
    }
}

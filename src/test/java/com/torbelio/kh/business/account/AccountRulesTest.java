package com.torbelio.kh.business.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelio.kh.business.enumModel.ConstantsEnum;
import com.torbelio.kh.testing.StandIn;

import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/** The account rules of the server stand-in, over plain HTTP (until the app's AccountViewModel compiles). */
public class AccountRulesTest {

    private static final String PHONE = "13900000001";

    @Test
    public void aCodeIsAcceptedOnceAndOnlyIfIssued() throws Exception {
        assertEquals("02", post("common/login/inRej/code", "{\"loginPhone\":\"" + PHONE + "\",\"code\":\"0000\"}").get("code").getAsString());

        String time = "20261216093000";
        String signed = "{\"loginPhone\":\"" + PHONE + "\",\"currTime\":\"" + time + "\",\"mark\":\"REJ_ANDROID_APP\"}";
        assertEquals("02", post("common/login/sendCode", sms(time, "AAAA")).get("code").getAsString());
        assertEquals("01", post("common/login/sendCode", sms(time, sign(signed))).get("code").getAsString());
        String code = StandIn.lastCode(PHONE);
        assertNotNull(code);

        JsonObject login = post("common/login/inRej/code", "{\"loginPhone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}");
        assertEquals("01", login.get("code").getAsString());
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertEquals("02", post("common/login/inRej/code", "{\"loginPhone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}").get("code").getAsString());

        JsonObject detail = post("common/index/userDetail", "{\"token\":\"" + token + "\"}");
        assertEquals(PHONE, detail.getAsJsonObject("data").get("loginPhone").getAsString());
        assertEquals("05", post("common/index/userDetail", "{}").get("code").getAsString());
    }

    private static String sms(String time, String sign) {
        return "{\"mark\":\"REJ_ANDROID_APP\",\"currTime\":\"" + time + "\",\"deviceCode\":\"deviceId\",\"loginPhone\":\""
                + PHONE + "\",\"sign\":\"" + sign + "\"}";
    }

    private static String sign(String text) throws Exception {
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ConstantsEnum.privateKey.getStrValue()))));
        s.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    private static JsonObject post(String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIn.server().url() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }
}

/*
 * Builds the gateway's string to sign and signs it. getSignContent sorts the keys and joins the
 * non-empty pairs; rsaSign signs that text with a base64 PKCS#8 private key and returns the
 * signature as base64.
 */
package com.torbelio.kh.business.parking.zhongchang.util;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 网关签名：参数按键名排序拼接为 key=value&…（跳过 sign 与空值），RSA2 为 SHA256withRSA
 */
public class BangdaoSignature {

    public static String getSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Natural String order puts uppercase before lowercase, so
        // {"b":"2","A":"1","sign":"x","c":""} gives "A=1&b=2".
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            if ("sign".equals(key) || TextUtils.isEmpty(value)) continue;
            // The ampersand goes only between pairs, never at the start or end.
            content.append(content.length() == 0 ? "" : "&").append(key).append("=").append(value);
        }
        return content.toString();
    }

    public static String rsaSign(String content, String privateKey, String charset, String signType) throws BangdaoApiException {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            // Any signType other than exactly "RSA2", null included, selects SHA1WithRSA.
            Signature signature = Signature.getInstance("RSA2".equals(signType) ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes(charset));
            // NO_WRAP keeps the base64 signature on one line, with no newlines.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new BangdaoApiException("RSAcontent = " + content + "; charset = " + charset, e);
        }
    }
}

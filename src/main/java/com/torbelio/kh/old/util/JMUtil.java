/*
 * Encrypts a string with the embedded key through RSAOldUtils.encryptByPublicKey and returns the
 * Base64Util.encode text of the result.
 */
package com.torbelio.kh.old.util;

public class JMUtil {
    static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKH/6KcVHeoKWZIKCrLbwqMge3HfftfVpb0PddU0wFwUgS102lcgKr6HE9tqAUKez6xOb9GANMXbbTfSqHckOjmvOk9pjdNq1aBKdptH8YyKts85kYWu3IIWCwHclkV6QTrrk026KaueQB9/MOdEkSTvDapSMmio2oILHX5xtyPQIDAQAB";
    public static String jiami(String price){
        String securityPrice;
        try {
            securityPrice =Base64Util.encode(RSAOldUtils.encryptByPublicKey(price.getBytes(),publicKey));
            return securityPrice;
        }catch (Exception e){
            // Any failure, including a null input, yields an empty string instead of an exception.
            return "";
        }
    }

}

package com.torbelio.kh.server;

import com.torbelio.kh.business.enumModel.ConstantsEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/** The server's side of the app's RSA use: the app signs and encrypts with the key pair in ConstantsEnum. */
final class Rsa {

    private Rsa() {
    }

    /** Whether sign (Base64) is a signature of text by the pair's private key. */
    static boolean verify(String text, String sign) {
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(publicKey());
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return s.verify(decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    /** The text the app encrypted (Base64) with the pair's public key, or null when it doesn't decrypt. */
    static String decrypt(String base64) {
        try {
            PrivateKey key = privateKey();
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            byte[] data = decode(base64);
            int block = ((RSAKey) key).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int at = 0; at < data.length; at += block) {
                out.write(cipher.doFinal(data, at, Math.min(block, data.length - at)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64.trim());
    }

    private static PublicKey publicKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode(key("publicKey"))));
    }

    private static PrivateKey privateKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decode(key("privateKey"))));
    }

    private static String key(String name) {
        return ConstantsEnum.valueOf(name).getStrValue();
    }
}

package com.torbelio.kh.building.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with keys given as Base64 text (public: X.509, private: PKCS#8). Encryption is
 * RSA/ECB/PKCS1Padding in blocks of (key bytes - 11); signatures are SHA256withRSA. Results are
 * Base64 without line breaks.
 */
public class RSAUtils {
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE = "SHA256withRSA";

    private static PublicKey publicKey(String key) throws Exception {
        byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    private static PrivateKey privateKey(String key) throws Exception {
        byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
    }

    /**
     * The data encrypted with the public key, as Base64; null if the key is unusable.
     */
    public static String publicEncrypt2(byte[] data, String publicKey) {
        try {
            PublicKey key = publicKey(publicKey);
            int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The signature of the content in the given charset, as Base64; null if the key is unusable.
     */
    public static String sign2(String content, String privateKey, String charset) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initSign(privateKey(privateKey));
            signature.update(content.getBytes(Charset.forName(charset)));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whether sign is the signature of the content under the public key; false on any fault.
     */
    public static boolean verify(String content, String sign, String publicKey, String charset) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initVerify(publicKey(publicKey));
            signature.update(content.getBytes(Charset.forName(charset)));
            return signature.verify(Base64.decode(sign, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

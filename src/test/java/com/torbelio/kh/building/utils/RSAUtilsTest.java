/*
 * Round-trips the password encryption of RSAUtils.publicEncrypt2 through a private-key decryption
 * written here, and checks that RSAUtils.sign2 and verify agree. Both keys are Base64 strings read
 * from ConstantsEnum.
 */
package com.torbelio.kh.building.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.torbelio.kh.business.enumModel.ConstantsEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** The log-in encrypts the password and signs its parameters with the app's key pair. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilsTest {
    private static final String PUBLIC = ConstantsEnum.publicKey.getStrValue();
    private static final String PRIVATE = ConstantsEnum.privateKey.getStrValue();

    /**
     * Decodes the PKCS#8 private key and decrypts RSA/ECB/PKCS1Padding in 128-byte slices, the
     * cipher block of a 1024-bit key, joining the plain bytes as UTF-8. A key of another size
     * would make this slicing fail.
     */
    private static String decrypt(String base64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(base64, Base64.NO_WRAP);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 128) {
            out.write(cipher.doFinal(data, i, Math.min(128, data.length - i)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void encryptedPasswordDecryptsWithThePrivateKey_alsoBeyondOneBlock() throws Exception {
        String enc = RSAUtils.publicEncrypt2("abc123".getBytes(), PUBLIC);
        assertEquals("abc123", decrypt(enc));
        // PKCS#1 v1.5 padding adds random bytes, so encrypting the same text twice gives different
        // results.
        assertNotEquals(enc, RSAUtils.publicEncrypt2("abc123".getBytes(), PUBLIC)); // random padding
        StringBuilder longText = new StringBuilder();
        // 30 repeats of two 3-byte UTF-8 characters and 4 digits give 300 bytes. That is more than
        // the 117 bytes one 128-byte block can carry with this padding, so publicEncrypt2 must
        // split the input.
        for (int i = 0; i < 30; i++) longText.append("密码0123");
        assertEquals(longText.toString(), decrypt(RSAUtils.publicEncrypt2(longText.toString().getBytes(StandardCharsets.UTF_8), PUBLIC)));
    }

    @Test
    public void signatureVerifiesOnlyForTheSignedText() {
        String json = "{\"loginPhone\":\"13800138000\",\"time\":\"20261216093000\"}";
        String sign = RSAUtils.sign2(json, PRIVATE, "UTF-8");
        assertTrue(RSAUtils.verify(json, sign, PUBLIC, "UTF-8"));
        assertFalse(RSAUtils.verify(json.replace("138", "139"), sign, PUBLIC, "UTF-8"));
        // A string that is not a key makes verify return false rather than throw.
        assertFalse(RSAUtils.verify(json, sign, "not a key", "UTF-8"));
    }
}

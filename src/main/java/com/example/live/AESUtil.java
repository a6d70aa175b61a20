/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding from the Bouncy Castle
 * provider, using the static KEY and IV. Ciphertext travels as Base64 text. Both methods log the
 * exception and return null on any failure, so callers must check for null.
 */
package com.example.live;

import android.util.Base64;
import android.util.Log;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

public class AESUtil {
    public static String KEY = "YOUR_AES_KEY_16B";

    public static String IV = "YOUR_AES_IV_16BY";

    public static String encrypt(String message) {
        try {
            // Security.addProvider does nothing when a provider of the same name is already
            // installed, so calling it on every use does not stack providers.
            Security.addProvider(new BouncyCastleProvider());
            // The number of KEY bytes selects the AES key size and must be 16, 24 or 32. The IV
            // must be 16 bytes. Other lengths make init throw, and the method then returns null.
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");
            Cipher cp = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
            cp.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV.getBytes("utf-8")));
            byte[] encrypted = cp.doFinal(message.getBytes());

            //一行代码搞定Base64
            String baseMessage = Base64.encodeToString(encrypted, Base64.DEFAULT);
            return baseMessage;
        } catch (Exception e) {
            Log.e("加密遇到异常", e.getMessage());

        }
        return null;
    }

    public static String decrypt(String message) {

        try {
            Security.addProvider(new BouncyCastleProvider());
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");
            // Base64.DEFAULT output from encrypt contains line breaks, and decoding with the same
            // flag accepts them.
            byte[] deBase64Value = Base64.decode(message, Base64.DEFAULT);
            Cipher cp = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
            cp.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV.getBytes("utf-8")));
            byte[] result = cp.doFinal(deBase64Value);
            return new String(result);
        } catch (Exception e) {
            Log.e("解密遇到异常", e.getMessage());
        }
        return null;
    }
}

/*
 * Symmetric AES helpers that make random 16-byte keys and IVs, then encrypt or decrypt in CBC mode
 * with PKCS7 padding. They work on raw bytes, or on strings carried as UTF-8 text and Base64
 * without line breaks. The string methods wrap the byte methods. Every failure, including bad
 * arguments, is logged and returns null instead of throwing, so callers must check for null.
 */
package com.garrivex.sdk;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    public static byte[] generateKey() {
        return generateRandomBytes(16);
    }

    public static byte[] generateIV() {
        return generateRandomBytes(16);
    }

    /**
     * Each byte comes from nextInt() % 256, which lies in -255..255; the byte cast keeps only the
     * low eight bits, so -3 becomes 0xFD.
     */
    public static byte[] generateRandomBytes(int len) {
        byte[] buf = new byte[len];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) (random.nextInt() % (255 + 1));
        }
        return buf;
    }

    public static String encrypt(byte[] iv, byte[] key, String val) {
        byte[] encrypted = encrypt(iv, key, val.getBytes(Charset.forName("UTF-8")));
        if (encrypted == null) {
            return null;
        }
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Needs non-empty input, a key of at least 16 bytes and an IV of at least 16 bytes. The
     * InvalidParameterException only carries control to the shared catch, which logs it and
     * returns null. A key length AES rejects, such as 20 bytes, passes this check but fails in
     * init and also yields null.
     */
    public static byte[] encrypt(byte[] iv, byte[] key, byte[] val) {
        try {
            if (val == null || val.length == 0 ||
                    key == null || key.length < 16 ||
                    iv == null || iv.length < 16) {

                throw new InvalidParameterException();
            }
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParams);

            return cipher.doFinal(val);
        } catch (Exception e) {
            Log.e("AESUtil", "encrypt", e);
        }
        return null;
    }

    /**
     * Reverses the string encrypt: Base64 decode, decrypt with the same iv and key, then read the
     * bytes as UTF-8.
     */
    public static String decrypt(byte[] iv, byte[] key, String encrypt) {
        byte[] encrypted = Base64.decode(encrypt, Base64.NO_WRAP);
        byte[] data = decrypt(iv, key, encrypted);
        if (data == null) {
            return null;
        }
        return new String(data, Charset.forName("UTF-8"));
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] encrypt) {
        try {
            if (encrypt == null || encrypt.length == 0 || key == null || key.length < 16 || iv == null || iv.length < 16) {
                throw new InvalidParameterException();
            }
            IvParameterSpec ivps = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivps);

            return cipher.doFinal(encrypt);
        } catch (Exception e) {
            Log.e("AESUtil", "encrypt", e);
        }
        return null;
    }
}

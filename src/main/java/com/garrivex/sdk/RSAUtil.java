package com.garrivex.sdk;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers. Public keys use X.509 encoding and private keys PKCS#8, in base64 when passed as
 * strings.
 */
public class RSAUtil {
    /**
     * With PKCS#1 v1.5 padding, one block holds at most the key size in bytes minus 11, e.g. 245
     * bytes for a 2048-bit key. Both sides must use the same transformation.
     */
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * keyLength is in bits.
     */
    public static KeyPair generateRSAKeyPair(int keyLength) throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(keyLength);
        return kpg.genKeyPair();
    }

    /**
     * For RSA keys, getEncoded gives X.509 bytes here and PKCS#8 bytes below, which
     * getPublicKey(byte[]) and getPrivateKey(byte[]) read back. A non-RSA pair fails the cast.
     */
    public static byte[] getPublicKey(KeyPair keyPair) {
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        return publicKey.getEncoded();
    }

    public static byte[] getPrivateKey(KeyPair keyPair) {
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        return privateKey.getEncoded();
    }

    /**
     * Encrypt data with RSA public key in base64
     *
     * @param data            data to be encrypted
     * @param base64PublicKey base64 encoded RSA public key
     * @return base64 encoded encrypted data
     */
    public static String encryptByPublicKey(byte[] data, String base64PublicKey)
            throws Exception {

        PublicKey publicKey = getPublicKey(Base64.decode(base64PublicKey, Base64.NO_WRAP));
        byte[] encode = encryptByPublicKey(data, publicKey);
        return Base64.encodeToString(encode, Base64.NO_WRAP);
    }

    /**
     * Encrypt data with RSA public key
     *
     * @param data      data to be encrypted
     * @param publicKey public key
     * @return encrypted data
     */
    public static byte[] encryptByPublicKey(byte[] data, PublicKey publicKey)
            throws Exception {

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * Decrypt base64 encoded data with RSA private key
     *
     * @param hexKey base64 encoded data to be decrypted
     * @param key    private key
     * @return decrypted data
     */
    public static byte[] decryptByPrivateKey(String hexKey, PrivateKey key)
            throws Exception {
        byte[] data = Base64.decode(hexKey, Base64.NO_WRAP);
        return decryptByPrivateKey(data, key);
    }

    /**
     * Decrypt data with RSA private key
     *
     * @param data       data to be decrypted
     * @param privateKey private key
     * @return decrypted data
     */
    public static byte[] decryptByPrivateKey(byte[] data, PrivateKey privateKey)
            throws Exception {

        // A new Cipher per call, since Cipher instances are not thread-safe and must not be
        // shared.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }

    /**
     * <p>
     * Get RSA public key from X.509 encoded bytes
     * </p>
     *
     * @return public key
     * @throws Exception
     */
    public static PublicKey getPublicKey(byte[] publicKeyBytes) throws Exception {
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(x509KeySpec);
    }

    /**
     * <p>
     * Get RSA private key from PKCS#8 encoded bytes
     * </p>
     *
     * @return private key
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(byte[] privateKeyBytes) throws Exception {
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(
                privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(pkcs8KeySpec);
    }
}

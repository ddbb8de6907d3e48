/*
 * Encrypts and decrypts strings with one AES key derived from a fixed string. getKeySpec hashes
 * that string with getMD5Hash and uses the bytes of the hex digest as the key. encrypt and decrypt
 * each build a fresh Cipher from that key, so no state is shared between calls. Ciphertext travels
 * as Android Base64 text, and decrypt expects exactly what encrypt produced.
 */
package com.pelbera.core.model.lib;

import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 암호화
 */
public class AESCrypt {

    public static String decrypt(String param) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        SecretKeySpec skeySpec = getKeySpec();

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // Empty input returns an empty string, but only after the key and cipher are built, so
        // their exceptions can still occur; null input throws at length().
        if (param.length() == 0) {
            return "";
        }
        byte[] clear = cipher.doFinal(Base64.decode( param, Base64.DEFAULT));

        return new String(clear);
    }

    public static String encrypt(String param) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = getKeySpec();

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        if (param.length() == 0) {
            return "";
        }
        // Uses the platform default charset, as decrypt's new String does, so the pair
        // round-trips.
        byte[] encr = cipher.doFinal(param.getBytes());
        String encrBase64Str = Base64.encodeToString(encr, Base64.DEFAULT);

        String encrBase64 = encrBase64Str;

        return encrBase64;
    }

    private static final SecretKeySpec getKeySpec() {
        String key = "AES_KEY_PLACEHOLDER";
        key = getMD5Hash(key);
        byte[] keyBytes = key.getBytes();
        return new SecretKeySpec(keyBytes, "AES");
    }

    public static String getMD5Hash(String s) {
        MessageDigest m = null;
        String hash = null;
        try {
            m = MessageDigest.getInstance("MD5");
            m.update(s.getBytes(), 0, s.length());
            // BigInteger.toString(16) drops leading zeros, so the hex can be shorter than 32
            // characters; any hashing failure returns null.
            hash = new BigInteger(1, m.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

}

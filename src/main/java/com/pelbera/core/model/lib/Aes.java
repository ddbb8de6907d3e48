/*
 * Wraps AES in ECB mode with PKCS5 padding for strings and byte arrays. The string methods turn
 * the text key into exactly 16 bytes with getKeyBytes. They then delegate to the byte-array
 * methods and convert through UTF-8 and Android Base64. Encryption reports failure by returning
 * null or an empty string, while decryption throws. getEncKey and md5 produce a hex MD5 string
 * that can be passed as such a text key.
 */
package com.pelbera.core.model.lib;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Aes {

    private final String characterEncoding = "UTF-8";
    private final String cipherTransformation = "AES/ECB/PKCS5Padding";
    private final String aesEncryptionAlgorithm = "AES";

    public Aes() {
    }

    public static String getEncKey() throws NoSuchAlgorithmException {

        return md5("AES_KEY_PLACEHOLDER");

    }

    /**
     * Fits any key string to a 16-byte AES-128 key: up to 16 UTF-8 bytes are copied and the rest
     * stay zero. A 32-character hex digest keeps only its first 16 characters, and a 5-byte key is
     * followed by 11 zero bytes.
     */
    private byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= key.getBytes("UTF-8");

        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    /**
     * BigInteger.toString(16) drops leading zeros, so the result can be shorter than 32 hex
     * characters; input bytes use the platform default charset.
     */
    public static String md5(String input) throws NoSuchAlgorithmException {
        String md5 = null;

        //Create MessageDigest object for MD5
        MessageDigest digest = java.security.MessageDigest.getInstance("MD5");

        //Converts message digest value in base 16 (hex)
        md5 = new BigInteger(1, digest.digest(input.getBytes())).toString(16);

        return md5;

    }

    public byte[] decrypt(byte[] encrypted, byte[] keyBytes, byte[] initialVector)
            throws InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException{

        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec key = new SecretKeySpec(keyBytes, aesEncryptionAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    //암호화
    public byte[] encrypt( byte[] plainText, byte[] key,byte[] initialVector) {
        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            SecretKeySpec secretKey = new SecretKeySpec(key, aesEncryptionAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // Any failure here is swallowed and returned as null.
            return cipher.doFinal(plainText);
        } catch(Exception e) {
            return null;
        }
    }



    public String decrypt(String encryptedText, String keyString)
            throws UnsupportedEncodingException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException{

        // Unlike encrypt, every failure on this path propagates as a checked exception.
        byte[] encrypted=  Base64.decode(encryptedText, Base64.DEFAULT);
        byte[] keyBytes= getKeyBytes(keyString);
        byte[] initialVector = new byte[0];
        return new String(decrypt(encrypted, keyBytes, initialVector), characterEncoding);
    }

    public String encrypt(String plainText, String keyString) {
        try {
            byte[] cleartext= plainText.getBytes("UTF-8");
            byte[] keyBytes= getKeyBytes(keyString);
            byte[] initialVector = new byte[0];

            // Base64.DEFAULT wraps long output and ends it with a newline, which decode in decrypt
            // accepts; any exception on this path yields an empty string.
            return Base64.encodeToString(encrypt(cleartext, keyBytes, initialVector),Base64.DEFAULT);
        } catch(Exception e) {
            return "";
        }
    }
}

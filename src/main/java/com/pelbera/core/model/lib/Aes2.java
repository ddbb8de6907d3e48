/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, where the caller supplies
 * both the key and the initialization vector as Base64 text. The public string methods decode
 * their arguments and delegate to private byte-array methods. Those methods build a new Cipher per
 * call, so nothing is shared between calls. Every failure propagates as an exception rather than a
 * null or empty result.
 */
package com.pelbera.core.model.lib;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes2 {

    private final String characterEncoding = "UTF-8";
    private final String cipherTransformation = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm = "AES";

    /**
     * Needs the same key and IV that were used for encryption.
     */
    private byte[] decrypt(byte[] cipherText, byte[] key, byte[] initialVector) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The IV must be 16 bytes, one AES block, or init throws
        // InvalidAlgorithmParameterException.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);

        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec secretKey = new SecretKeySpec(key, aesEncryptionAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
        byte[] decryptedText = cipher.doFinal(cipherText);
        return decryptedText;
    }

    private byte[] encrypt(byte[] plainText, byte[] key, byte[] initialVector) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);

        Cipher cipher = Cipher.getInstance(cipherTransformation);

        SecretKeySpec secretKey = new SecretKeySpec(key, aesEncryptionAlgorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        byte[] encryptedText = cipher.doFinal(plainText);
        return encryptedText;
    }

    public String decrypt(String cipherText, String key, String initialVector)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException{

        // Flag 0 is Base64.DEFAULT, matching the output of encrypt.
        byte[] cipherBytes   = Base64.decode(cipherText, 0);
        // The decoded key must be 16, 24 or 32 bytes, or init throws InvalidKeyException; a
        // 24-character Base64 string ending in == decodes to 16 bytes.
        byte[] keyBytes     = Base64.decode(key, 0);
        byte[] initialVectorBytes= Base64.decode(initialVector, 0);

        // Decoding with UTF-8 mirrors encrypt's getBytes, so non-ASCII text round-trips.
        return new String(decrypt(cipherBytes, keyBytes, initialVectorBytes), characterEncoding);
    }

    public String encrypt(String plainText, String key, String initialVector)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        byte[] plainTextbytes = plainText.getBytes(characterEncoding);
        byte[] keyBytes =  Base64.decode(key, 0);
        byte[] initialVectorBytes = Base64.decode(initialVector, 0);

        // Example: "hello" is 5 UTF-8 bytes padded to one 16-byte block, which encodes as 24
        // Base64 characters plus the trailing newline that flag 0 adds.
        return Base64.encodeToString(encrypt(plainTextbytes, keyBytes, initialVectorBytes),0);
    }

}

/*
 * Encrypts and decrypts strings with AES under a built-in key, carrying the ciphertext as Base64
 * text. Both methods build the key and Cipher from the same decoded strings and, on any failure,
 * print it and return null.
 */
package com.zennerel.talletra.woom.duetted;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import decoding.StringDecoder;

/**
 * 加密工具类AES
 */
public class AesUtils {


    /**
     * AES解密算法
     */
    public static String decryptAES(String encryptedData) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(StringDecoder.decode("","").getBytes(), StringDecoder.decode("",""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("",""));

            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64.DEFAULT accepts the line breaks that encryptAES's DEFAULT encoding inserts;
            // the decrypted bytes become text in the platform charset.
            byte[] decryptedData = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * AES加密算法
     */
    public static String encryptAES(String data){
        try {
            SecretKeySpec keySpec = new SecretKeySpec(StringDecoder.decode("","").getBytes(), StringDecoder.decode("",""));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode("",""));

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // A null data throws inside the try and yields null.
            byte[] encryptedData = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Turns strings into Base64 text and back with a Cipher built from the decoded algorithm name, a
 * GCM spec with a 128-bit tag and a key made from getKey. Public encrypt draws a fresh random
 * 12-byte IV on each call and stores it in front of the ciphertext. Public decrypt splits those
 * first 12 bytes back off as the IV. The private workers rebuild the key and Cipher on every call
 * and return null on any exception.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    private static final String algorithm = EncodedStrings.StringDecoder.decode("",
            "");
    /***
     * 秘钥16位
     */
    private static byte[] getKey(){
        return new byte[keyLength];
    }

    /***
     * IV 12位
     */
    private static byte[] getEncryptIv(){
        return new byte[ivLength];
    }

    /**
     * getEncryptIv only fixes the array length, because the private encrypt overwrites its
     * contents with SecureRandom bytes.
     */
    public static String encrypt(String string) {
       return encrypt(getEncryptIv(),string);
    }

    public static String decrypt(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // Empty or null input returns "" rather than null. Text that is not valid Base64 throws
        // here, outside the private method's catch.
        byte[] bytes = Base64.decode(string, Base64.NO_WRAP);

        byte[] iv = Arrays.copyOfRange(bytes, 0, ivLength);
        return decrypt(iv,bytes);
    }

    private static SecretKey generateKey() {
        SecretKey key = new SecretKeySpec(getKey(), algorithm);
        return key;
    }

    /**
     * ivLength both sizes the IV prefix and gives the ciphertext offset in decrypt, so encrypt and
     * decrypt must agree on it.
     */
    private static final int ivLength = 12;
    private static final int keyLength = 16;

    @Nullable
    private static String encrypt(byte[] iv, String string) {
        try {
            SecretKey key = generateKey();
            SecureRandom random = new SecureRandom();
            // Because the IV is filled in place, the caller's array ends up holding the IV that
            // was used.
            random.nextBytes(iv);

            Cipher cipher = Cipher.getInstance(algorithm);
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);

            cipher.init(Cipher.ENCRYPT_MODE, key, spec);
            byte[] dataBytes = string.getBytes(EncodedStrings.StringDecoder.decode("", ""));
            byte[] crypted = cipher.doFinal(dataBytes);
            // output = iv + ciphertext
            byte[] output = new byte[iv.length + crypted.length];
            System.arraycopy(iv, 0, output, 0, iv.length);
            System.arraycopy(crypted, 0, output, iv.length, crypted.length);
            return Base64.encodeToString(output, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private static String decrypt(byte[] iv,byte[] bytes) {
        try {
            SecretKey key = generateKey();
            Cipher cipher = Cipher.getInstance(algorithm);
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, key, spec);

            // Decrypts only the bytes after the IV prefix. An input shorter than 12 bytes gives a
            // negative length, which throws and returns null.
            byte[] crypted = cipher.doFinal(bytes, ivLength, bytes.length - ivLength);
            return new String(crypted, EncodedStrings.StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

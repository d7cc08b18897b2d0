/*
 * Encrypts and decrypts strings with a GCM-mode cipher and carries the result as Base64 text.
 * encrypt draws a random 12-byte nonce, puts it in front of the ciphertext and its 128-bit tag,
 * and Base64-encodes the whole without line wraps; decrypt splits that same layout apart again.
 * The OptionalKey variants use as the key either the bytes of defaultKey or a fresh 16-byte array.
 * Every exception is caught and turned into a null return.
 */
package soltaNix;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import strings.StringLookup;

public class CryptoHelper
{
    public static final String TRANSFORMATION = StringLookup.decode("", "");
    public static final String ALGORITHM_NAME = StringLookup.decode("", "");
    public static String defaultKey = StringLookup.decode("", "");
    public static String encrypt(byte[] privacy, String msg)
    {
        try
        {
            SecretKeySpec aesKey = new SecretKeySpec(privacy,
                StringLookup.decode("", ""));
            byte[] nonce = new byte[12];
            new SecureRandom().nextBytes(nonce);
            Cipher cipher = Cipher.getInstance(
                TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, nonce));
            byte[] ciphertext = cipher.doFinal(msg.getBytes(
                StringLookup.decode("", "")));
            // Bytes 0–11 hold the nonce and the rest hold the ciphertext with its 16-byte tag; for
            // example, a message that encodes to 5 bytes gives 12 + 5 + 16 = 33 bytes.
            byte[] messageWithNonce = new byte[ciphertext.length + 12];
            System.arraycopy(nonce, 0, messageWithNonce, 0, 12);
            System.arraycopy(ciphertext, 0, messageWithNonce, 12, ciphertext.length);

            return Base64.encodeToString(messageWithNonce, Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static String decrypt(String encodedCiphertext)
    {
        return decrypt(new byte[16], encodedCiphertext);
    }

    public static String encryptOptionalKey(boolean useDefaultKey, String msg)
    {
        if(useDefaultKey)
            return encrypt(defaultKey.getBytes(), msg);
        return encrypt(new byte[16], msg);
    }

    public static String decryptOptionalKey(boolean useDefaultKey, String encodedCiphertext)
    {
        if(useDefaultKey)
            return decrypt(defaultKey.getBytes(), encodedCiphertext);
        return decrypt(new byte[16], encodedCiphertext);
    }

    public static String decrypt(byte[] privacy, String encodedCiphertext)
    {
        try
        {
            SecretKeySpec aesKey = new SecretKeySpec(privacy,
                StringLookup.decode("", ""));
            byte[] encrypted = Base64.decode(encodedCiphertext, Base64.NO_WRAP);
            // Arrays.copyOfRange pads short input, so data under 12 bytes reaches doFinal with an
            // offset past the end, throws, and the method returns null.
            byte[] nonce = Arrays.copyOfRange(encrypted, 0, 12);
            Cipher cipher = Cipher.getInstance(
                TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(128, nonce));
            // A wrong key or altered data fails tag verification here, and the method returns null
            // rather than wrong text.
            byte[] result = cipher.doFinal(encrypted, 12, encrypted.length - 12);
            return new String(result, Charsets.UTF_8);

        } catch (Exception e)
        {
            return null;
        }
    }
}

/*
 * Turns a string or byte array into a hex digest with the MessageDigest algorithm named by the
 * decoded string. Md5 builds uppercase hex from hexDigits; getFileMD5 builds lowercase hex with
 * Integer.toHexString. Both print the stack trace when the digest fails.
 */
package com.zennerel.talletra.woom.duetted;

import java.security.MessageDigest;

import decoding.StringDecoder;

/**
 * 加密工具类：MD5
 */
public class Md5Utils {


    /**
     * Indexed by a 4-bit value from 0 to 15, so each digest byte gives two of these characters,
     * high nibble first.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8'
            , '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    //md5加密
    public static String Md5(String str){
        try {
            // getBytes() with no charset uses the platform default, so non-ASCII input can hash
            // differently where that default differs.
            byte[] bytes = str.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("",""));
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();

            char[] chars = new char[digest.length*2];
            int k = 0;
            for (byte b : digest){
                //采用逻辑的右移并且与上0xf
                chars[k++] = hexDigits[b>>>4 & 0xf];
                chars[k++] = hexDigits[b & 0xf];
            }
            return new String(chars);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception, so the unhashed input comes back looking like a normal
        // result.
        return str;
    }


    // 生成数据的摘要
    public static String getFileMD5(byte[] data) {
        if (data == null) {
            return null;
        }

        StringBuffer buffer = new StringBuffer("");
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("",""));
            digest.update(data, 0, data.length);
            byte[] bytes = digest.digest();

            for (int i= 0; i < bytes.length; i++) {
                int value = bytes[i];
                // Maps a signed byte into 0..255; for example -1 becomes 255 and prints as "ff".
                if (value < 0) {
                    value += 256;
                }
                // Integer.toHexString prints values under 16 as a single character (10 gives "a"),
                // so the decoded string is appended before those.
                if (value < 16) {
                    buffer.append(StringDecoder.decode("",""));
                }
                buffer.append(Integer.toHexString(value));
            }
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return buffer.toString();
    }
}

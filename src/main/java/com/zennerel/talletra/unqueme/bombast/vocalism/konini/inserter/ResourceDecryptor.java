/*
 * Reads string and image resources that are stored encoded, decodes them, and caches the results
 * per resource id in static maps. Strings go through StringCipher and are formatted with the
 * locale cached at their first decode. Images are tried as plain bitmaps first; if that fails,
 * they are read raw, XORed byte by byte and decoded again. plainIds decides which string ids are
 * decoded: while it is empty every id is, otherwise only the ids it lists.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ResourceDecryptor {

    private static List<Integer> plainIds = Arrays.asList();
    private static Map<Integer, String> decryptedStrings = new HashMap<Integer, String>();
    private static Map<Integer, Locale> localeCache = new HashMap<Integer, Locale>();

    private static Map<Integer, Bitmap> bitmapCache = new HashMap<Integer,
            Bitmap>();
    /**
     * Only the low eight bits take effect, because each XOR result is cast back to a byte.
     */
    private static int xorKey = 0x00abafc5;

    /**
     * Any exception from reading is swallowed, and the fallback is an empty BitmapDrawable rather
     * than null.
     */
    public static BitmapDrawable decryptImageDrawable(Context context, int resId) {
        Bitmap bitmap = null;
        try {
            bitmap = readDrawableBitmap(context, resId);
        } catch (Exception e) {


        }
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return new BitmapDrawable();
    }

    /**
     * The cache holds the unformatted decoded pattern and formatting runs on each call. The locale
     * cached at the first decode is reused afterwards, and decrypt failures are not caught in this
     * overload.
     */
    public static String getDecryptString(Context context, int resId, Object... args) {
        if (!plainIds.contains(resId) && plainIds.size() != 0) {
            return context.getString(resId, args);
        }
        Locale locale;
        String value;
        if (decryptedStrings.containsKey(resId)) {
            value = decryptedStrings.get(resId);
            locale = localeCache.get(resId);
        } else {
            String encryptedString = context.getString(resId);
            value = StringCipher.decrypt(encryptedString);
            decryptedStrings.put(resId, value);
            locale = context.getResources().getConfiguration().getLocales().get(0);
            localeCache.put(resId, locale);
        }
        if (locale != null) {
            return String.format(locale, value, args);
        }
        return String.format(value, args);
    }

    /**
     * An empty or failed decode falls back to the raw resource string and is not cached, so the
     * next call tries to decode again.
     */
    public static String getDecryptString(Context context, int resId) {
        if (!plainIds.contains(resId) && plainIds.size() != 0) {
            return context.getString(resId);
        }
        if (decryptedStrings.containsKey(resId)) {
            return decryptedStrings.get(resId);
        }
        String encryptedString = context.getString(resId);
        String value = null;
        try {
            value = StringCipher.decrypt(encryptedString);
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(value)) {
            return context.getString(resId);
        }
        decryptedStrings.put(resId, value);
        return value;
    }

    /**
     * A cached bitmap skips decoding, but a null result is never cached, so a missing image is
     * retried on every call.
     */
    public static Bitmap readDrawableBitmap(Context context, int resId) {

        Bitmap b = null;
        if (bitmapCache.containsKey(resId)) {
            b = bitmapCache.get(resId);
        }
        if (b == null) {
            b = BitmapFactory.decodeResource(context.getResources(), resId);
        }

        if (b == null) {
            InputStream is = null;
            InputStream bfis = null;
            byte[] buffer = null;
            try {
                TypedValue value = new TypedValue();
                is = context.getResources().openRawResource(resId, value);
                Log.w(LogStrings.StringDecoder.decode("", ""), LogStrings.StringDecoder.decode("", "") + is.available());
                // The buffer is sized from available() and filled by one read call before the XOR
                // pass runs over that size.
                int size = is.available();
                buffer = new byte[size];
                is.read(buffer);
                // the raw resource is stored XOR-encoded
                for (int i = 0; i < size; i++) {
                    buffer[i] = (byte) (buffer[i] ^ xorKey);
                }
                bfis = new ByteArrayInputStream(buffer);
                // Passing the TypedValue filled by openRawResource lets decodeResourceStream apply
                // the same density scaling as a normal resource decode.
                b = BitmapFactory.decodeResourceStream(context.getResources(), value,
                        bfis, null, null);
                is.close();
                bfis.close();
            } catch (Exception e) {
                // Close errors are ignored, so a failed decode leaves b null and the method
                // returns null.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bfis != null) {
                        bfis.close();
                    }
                } catch (Exception ignore) {
                }
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bfis != null) {
                        bfis.close();
                    }
                } catch (Exception ignore) {
                }
            }
        }
        if (b != null) {
            Log.w(LogStrings.StringDecoder.decode("", ""),
                    LogStrings.StringDecoder.decode("", "") + b.getWidth() + LogStrings.StringDecoder.decode("", "") + b.getHeight());
        }
        if (!bitmapCache.containsKey(resId) && b != null) {
            bitmapCache.put(resId, b);
        }
        return b;
    }

}

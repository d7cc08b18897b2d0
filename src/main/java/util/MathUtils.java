package util;

import android.text.TextUtils;

import java.util.Locale;

/** Numbers and codes read from text. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The number the text holds, 0 when it holds none. */
    public static double parseDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The language code of a language tag, the device's when the tag is empty. */
    public static String toLanguage(String tag) {
        Locale locale = TextUtils.isEmpty(tag) ? Locale.getDefault() : Locale.forLanguageTag(tag);
        return locale.getLanguage();
    }
}

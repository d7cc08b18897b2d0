package device;

import app.core.SdkManager;
import soltaNix.BitmapLoader;
import soltaNix.CryptoHelper;

/** The overlay SDK's sealing of payloads (the app's {@link CryptoHelper}) and its resource strings. */
public class SignUtils {

    /** The payload encrypted with the default key when {@code useDefaultKey}. */
    public static String sign(boolean useDefaultKey, String payload) {
        return CryptoHelper.encryptOptionalKey(useDefaultKey, payload);
    }

    public static String getString(int resId) {
        return BitmapLoader.getFormattedString(SdkManager.getApplication(), resId);
    }
}

package web;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import earliest.wintrous.BaseRequest;

/**
 * Base of {@code com.solnotia.ad.bean.BaseInfoRequest}: a request that signs itself.
 */
public class GuideWebView extends BaseRequest {

    /** The request's signature: the MD5 digest, in hex, of the four values joined. */
    public static String buildSignature(String userAgent, String locale, long timestamp, String sessionId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((userAgent + locale + timestamp + sessionId).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package web;

import device.HashUtils;
import earliest.wintrous.BaseRequest;

/**
 * Base of {@code com.solnotia.ad.bean.BaseInfoRequest} and {@code earliest.wintrous.ClientInfo}: a request that signs itself.
 */
public class GuideWebView extends BaseRequest {

    /** The request's signature: the MD5 digest, in hex, of the four values joined. */
    public static String buildSignature(String userAgent, String locale, long timestamp, String sessionId) {
        return HashUtils.hash(userAgent + locale + timestamp + sessionId, "MD5");
    }
}

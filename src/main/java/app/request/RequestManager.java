package app.request;

import java.util.HashSet;
import java.util.Set;

/** Lets {@code SdkManager.reportEventIfAllowed} send each value once: a value sent before is blocked. */
public class RequestManager {

    private static final Set<String> SENT = new HashSet<>();

    public static synchronized boolean isBlocked(String value) {
        return !SENT.add(value);
    }
}

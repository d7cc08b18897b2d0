/*
 * Passes session, event and ad-result logs on to the shared analytics hub and keeps no state of
 * its own.
 */
package logging;

import ad.placement.AnalyticsHub;
import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.SessionConfig;

/** Second name of the ad layer's reporter {@link AnalyticsHub}, as {@code ad.reward.InterstitialLoader} calls it. */
public class LogManager {

    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same singleton, so calls chained through it reach the one hub.
     */
    public LogManager getReporter() {
        return this;
    }

    public void logSession(SessionConfig session) {
        AnalyticsHub.getHub().logSession(session);
    }

    public void logEvent(String name, String desc, String extra) {
        AnalyticsHub.getHub().logEvent(name, desc, extra);
    }

    /**
     * Ad results go to the hub's bid log.
     */
    public void logAdResult(AnalyticsPayload result) {
        AnalyticsHub.getHub().logBid(result);
    }
}

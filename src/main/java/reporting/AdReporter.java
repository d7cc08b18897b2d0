/*
 * A stateless singleton whose log calls each forward straight to the shared AnalyticsHub, so
 * callers using this name reach the same reporter as the rest of the ad layer; getTracker returns
 * the instance itself so chained lookups end on the same object.
 */
package reporting;

import ad.placement.AnalyticsHub;
import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.SessionConfig;

/** Second name of the ad layer's reporter {@link AnalyticsHub}, as {@code ad.reward.RewardAdLoader} calls it. */
public class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public AdReporter getTracker() {
        return this;
    }

    public void logEvent(SessionConfig session) {
        AnalyticsHub.getHub().logSession(session);
    }

    public void logError(String name, String desc, String extra) {
        AnalyticsHub.getHub().logEvent(name, desc, extra);
    }

    public void logResult(AnalyticsPayload result) {
        AnalyticsHub.getHub().logBid(result);
    }
}

package ad.placement;

import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.SessionConfig;
import meltaTor.EventUploader;

/**
 * The ad layer's one reporter, over {@link EventUploader} (canonical: {@code ad.placement.AnalyticsHub};
 * {@code logging.LogManager}, {@code reporting.AdReporter}, {@code core.AdCore} and {@code sdk.Core} are its
 * second names). It also hands ad outcomes to the game's callback.
 */
public class AnalyticsHub {

    private static final AnalyticsHub HUB = new AnalyticsHub();

    /** The game that asks for ads ({@code norbeVex.GameHelper.showAd}) hands in its callback here. */
    public Callbacks callbacks = (interstitial, shown, progress, pos) -> { };

    public static AnalyticsHub getHub() {
        return HUB;
    }

    public AnalyticsHub getTracker() {
        return this;
    }

    public AnalyticsHub getLogger() {
        return this;
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    /** A named event with a description and an extra text. */
    public void logEvent(String name, String desc, String extra) {
        EventUploader.sendNamedEvent(name, desc, extra);
    }

    public void logSession(SessionConfig session) {
        EventUploader.sendRecord(session);
    }

    /** An ad result payload (built by {@link AdSourceLoader}'s builders). */
    public void logBid(AnalyticsPayload result) {
        EventUploader.sendMetricsEvent(result);
    }

    /** Second way to the hub, as {@link InstallReferrerManager} calls it. */
    public static class Holder {
        public static AnalyticsHub get() {
            return HUB;
        }
    }

    public interface Callbacks {
        /** {@code shown}: the ad was shown and closed; otherwise it failed. */
        void report(boolean interstitial, boolean shown, double progress, int pos);
    }
}

package sdk;

import android.content.Context;

import ad.placement.AnalyticsHub;
import app.ad.pool.RtbPlayerActivity;
import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.SessionConfig;

/**
 * Second name of the ad layer's reporter {@link AnalyticsHub}, as {@code app.ad.pool.RtbAdLoader} calls it;
 * its tracker plays a won bid in {@link RtbPlayerActivity}.
 */
public class Core {

    private static final Core INSTANCE = new Core();

    public static Core getInstance() {
        return INSTANCE;
    }

    public Core getReporter() {
        return this;
    }

    public Core getTracker() {
        return this;
    }

    public void send(SessionConfig session) {
        AnalyticsHub.getHub().logSession(session);
    }

    public void error(String name, String desc, String extra) {
        AnalyticsHub.getHub().logEvent(name, desc, extra);
    }

    public void report(AnalyticsPayload result) {
        AnalyticsHub.getHub().logBid(result);
    }

    public void logBid(Context context, String mediaUrl, String clickUrl, int slot, int index) {
        RtbPlayerActivity.start(context, mediaUrl, clickUrl, slot, index);
    }
}

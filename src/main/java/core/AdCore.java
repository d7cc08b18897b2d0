package core;

import android.content.Context;

import ad.placement.AnalyticsHub;
import app.ad.pool.RtbPlayerActivity;
import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.SessionConfig;

/**
 * Second name of the ad layer's reporter {@link AnalyticsHub}, as {@code app.ad.pool.BidAdLoader} calls it;
 * its network part plays a won bid in {@link RtbPlayerActivity}.
 */
public class AdCore {

    private static final AdCore INSTANCE = new AdCore();

    public static AdCore getPool() {
        return INSTANCE;
    }

    public AdCore getLogger() {
        return this;
    }

    public AdCore getNetwork() {
        return this;
    }

    public void report(SessionConfig session) {
        AnalyticsHub.getHub().logSession(session);
    }

    public void logError(String name, String desc, String extra) {
        AnalyticsHub.getHub().logEvent(name, desc, extra);
    }

    public void logEvent(AnalyticsPayload result) {
        AnalyticsHub.getHub().logBid(result);
    }

    public void sendBid(Context context, String mediaUrl, String clickUrl, int slot, int index) {
        RtbPlayerActivity.start(context, mediaUrl, clickUrl, slot, index);
    }
}

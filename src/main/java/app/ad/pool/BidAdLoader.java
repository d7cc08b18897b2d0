/*
 * Loads one real-time-bid ad per slot and follows it through a show. requestAd posts a bid request
 * and, from the main-thread answer, parses and caches the ad in currentAd. startBidding moves that
 * ad to showingAd, hands its media and click-through URLs to the pool's network and empties the
 * cache. The player's status events, received through the bus subscription the constructor posts,
 * then fire the ad's tracking URLs and report show and load events. On close or error they queue
 * the next request through the handler. The atomic flags keep requests and shows from overlapping.
 */
package app.ad.pool;

import ad.placement.AdSourceLoader;
import ad.placement.AppContextHolder;
import ad.placement.RemoteConfig;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.EventRtbAdStatus;
import com.solnotia.ad.bean.RtbCommonAd;
import com.solnotia.ad.bean.RtbCommonAdData;
import com.solnotia.ad.bean.RtbRequest;
import com.solnotia.ad.bean.TopOnPlacement;

import core.AdCore;

import earliest.wintrous.ClientInfo;
import earliest.wintrous.SessionConfig;

import bus.LiveEvents;

import http.Network;
import aTgteinV.ResultCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import soltaNix.JsonParser;
import util.ResUtils;

import ad.reward.OverlayCallback;

import parkland.destroy.dumosity.AdResponse;

import strings.StringLookup;

public class BidAdLoader {
    /**
     * The bid ad waiting to be shown: set by a successful response, and cleared by startBidding,
     * reportShow, dismissAd and releaseAd.
     */
    public RtbCommonAd currentAd;
    /** The ad the player is showing, until its status events end it. */
    public RtbCommonAd showingAd;
    /**
     * The index given to the last startBidding call, sent with the show event.
     */
    public int requestIndex;
    /**
     * Set by startBidding from a non-null callback and kept until another replaces it; dismissAd
     * reports progress to it and releaseAd calls onComplete.
     */
    public OverlayCallback overlayCallback;
    public final int adType = 1;
    /**
     * Main-thread handler: message 1 starts requestAd, and removing queued copies first makes a
     * burst of close or error events cost a single request.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        public long offsetTime(long time) {
            return time + 97209L;
        }

        public int offsetCount(int count) {
            return count + 52333;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                handler.removeMessages(1);
                requestAd();
                offsetTime(1605L);
                offsetCount(7345);
            }
        }
    };
    public String slotId;
    public String requestId;
    public TopOnPlacement placement;
    /**
     * True from the start of a request until reportFailure or trackAdReady handles the answer;
     * while it is set, requestAd returns at once.
     */
    public AtomicBoolean loading;
    /**
     * True while the HTTP call is out; canLoadAd stops honouring it once requestTime is 6000 ms
     * old.
     */
    public AtomicBoolean requesting;
    public AtomicLong requestTime;
    /**
     * Guards startBidding against re-entry; its finally block always clears it.
     */
    public AtomicBoolean bidding;
    /**
     * Lets reportLoad send its load event once per show; startBidding resets it.
     */
    public AtomicBoolean showReported;

    public BidAdLoader(String slotId, String requestId, TopOnPlacement placement) {
        this.slotId = slotId;
        this.requestId = requestId;
        this.placement = placement;
        this.loading = new AtomicBoolean(false);
        this.requesting = new AtomicBoolean(false);
        this.requestTime = new AtomicLong(0);
        this.bidding = new AtomicBoolean(false);
        this.showReported = new AtomicBoolean(false);
        // Subscribing is posted to the main looper, so it runs after the constructor returns and
        // on the main thread, whichever thread built the loader.
        handler.post(this::subscribeStatus);
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * getBid and getAd both return the cached ad, which is null while none has loaded or after
     * startBidding took it.
     */
    public RtbCommonAd getBid() {
        return currentAd;
    }

    public RtbCommonAd getAd() {
        return currentAd;
    }

    public void requestAd() {
        // The region gate comes first; with the shown RemoteConfig it always passes.
        if (!RemoteConfig.isRegionMatched()) return;
        //请求pool上的广告
        SessionConfig event = new SessionConfig();
        event.setEndpoint(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.adRequestResId));
        event.setPlacementId(slotId + StringLookup.lookup("", "") + (placement != null ? placement.getPlacementId() : null));
        event.setApiKey(slotId);
        AdCore.getPool().getLogger().report(event);
        // Any flag that is null is rebuilt before the flags are read.
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        if (requesting == null) {
            requesting = new AtomicBoolean();
        }
        if (requestTime == null) {
            requestTime = new AtomicLong();
        }
        try {
            if (loading.get()) return;
            // A missing placement returns before loading is set, so the next call tries again.
            if (placement == null) {
                AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId + StringLookup.lookup("", "") + requestId, StringLookup.lookup("", ""));
                return;
            }
            // loading is claimed before the cache check, and each early return below clears it
            // again.
            loading.set(true);
            requesting.set(false);
            String placementId = placement.getPlacementId();
            if (currentAd != null) {
                AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.cachedResId), slotId + StringLookup.lookup("", "") + requestId, placementId + StringLookup.lookup("", ""));
                loading.set(false);
                return;
            }
            if (placement == null) {
                AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId + StringLookup.lookup("", "") + requestId, StringLookup.lookup("", ""));
                loading.set(false);
                return;
            }
            AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.placementResId), slotId + StringLookup.lookup("", "") + requestId, StringLookup.lookup("", "") + placement);
            //请求pool上的广告
            requesting.set(true);
            // requestTime marks when the call went out, for canLoadAd's 6000 ms window.
            requestTime.set(System.currentTimeMillis());
            //广告请求 出价
            RtbRequest req = new RtbRequest();
            req.setPlacementId(placement.getId());
            req.setClientInfo(ClientInfo.create(AppContextHolder.getAppContext()));
            req.setUrl(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.bidRequestResId));
            // The answer arrives on the main thread. Either branch clears requesting, and
            // reportFailure or trackAdReady clears loading.
            Network.getInstance().postWithCommonParams(req, new ResultCallback() {
                @Override
                public void onSuccess(String method, AdResponse response) {
                    String body = response.getBody();
                    try {
                        // A body that fails to parse throws into the catch, which reports the
                        // failure; a body that parses to a null ad is reported as a failure with
                        // the body as its error.
                        RtbCommonAdData ad = JsonParser.fromJson(body, RtbCommonAdData.class);
                        currentAd = RtbCommonAd.parse(ad);
                        if (currentAd == null) {
                            reportFailure(placement.getPlacementId(), StringLookup.lookup("", "") + body);
                            return;
                        }
                        trackAdReady(currentAd);
                    } catch (Exception e) {
                        reportFailure(placement.getPlacementId(), e.getMessage());
                        AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId + StringLookup.lookup("", "") + requestId, StringLookup.lookup("", "") + body + StringLookup.lookup("", "") + e.getMessage());
                    } finally {
                        // Runs on every path out of onSuccess, including a thrown parse error.
                        requesting.set(false);
                    }
                }

                public long shiftTime(long time) {
                    return time + 7917L;
                }

                @Override
                public void onError(String method, String error) {
                    appendMarker(StringLookup.lookup("", ""));
                    shiftTime(4106L);
                    appendTag(StringLookup.lookup("", ""));
                    appendNote(StringLookup.lookup("", ""));
                    reportFailure(placement.getPlacementId(), error);
                    AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId + StringLookup.lookup("", "") + requestId, StringLookup.lookup("", "") + placement + StringLookup.lookup("", "") + error);
                    requesting.set(false);
                }

                public String appendMarker(String text) {
                    return text + StringLookup.lookup("", "");
                }

                public String appendNote(String text) {
                    return text + StringLookup.lookup("", "");
                }

                public String appendTag(String text) {
                    return text + StringLookup.lookup("", "");
                }
            });
        } catch (Throwable e) {
            // If the throw came after requesting was set, requesting stays true. Clearing loading
            // here lets canLoadAd allow a retry once requestTime is 6000 ms old.
            loading.set(false);
        }
    }

    /**
     * Clears loading before the region gate, so a failed load frees the loader even when nothing
     * is reported. It reads the placement field, which requestAd has checked for null before any
     * request goes out.
     */
    public void reportFailure(String placementId, String error) {
        loading.set(false);
        if (!RemoteConfig.isRegionMatched()) return;
        AdCore.getPool().getLogger().logEvent(AdSourceLoader.buildTaggedResult(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.failureResId), slotId, 0, placementId, error));
        SessionConfig event = new SessionConfig();
        event.setEndpoint(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.failureResId));
        event.setPlacementId(placement.getPlacementId() + StringLookup.lookup("", "") + error);
        event.setApiKey(slotId);
        AdCore.getPool().getLogger().report(event);
    }

    /**
     * Ends the load and reports the ready ad, with its bid price as the event ratio.
     */
    public void trackAdReady(RtbCommonAd ad) {
        loading.set(false);
        AdCore.getPool().getLogger().logEvent(AdSourceLoader.buildAdResult(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.readyResId), slotId, 0, null, ad, slotId + StringLookup.lookup("", "") + requestId));
        SessionConfig event = new SessionConfig();
        event.setEndpoint(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.readyResId));
        event.setPlacementId(placement.getPlacementId());
        event.setApiKey(slotId);
        event.setRatio(ad.getBidPrice());
        AdCore.getPool().getLogger().report(event);
    }

    /**
     * Example: with no cached ad and loading false, a request marked at requestTime 10000 gives
     * false at 15000 (5000 < 6000) and true at 16000. With requesting false, the answer is true at
     * once.
     */
    public boolean canLoadAd() {
        if (currentAd != null) {
            return false;
        }
        if (loading.get()) {
            return false;
        }
        boolean canLoad = !requesting.get() || System.currentTimeMillis() - requestTime.get() >= 6000;
        return canLoad;
    }

    /**
     * Runs on status 6, the player's error: clears both ads, queues a new request, calls the
     * overlay callback's onComplete and logs an error result.
     */
    public void releaseAd(RtbCommonAd ad) {
        currentAd = null;
        showingAd = null;
        handler.sendEmptyMessage(1);
        if (overlayCallback != null) {
            overlayCallback.onComplete();
        }
        AdCore.getPool().getLogger().logEvent(AdSourceLoader.buildNetworkResult(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId, 0, null, null));
    }

    /**
     * Runs on status 2, a tap. Each tap fires every non-empty click-tracking URL, but the load
     * event goes out only on the first tap after startBidding.
     */
    public void reportLoad(RtbCommonAd ad) {
        if (ad == null) return;
        if (ad.getVideoClicks() != null && ad.getVideoClicks().getClickTracking() != null && !ad.getVideoClicks().getClickTracking().isEmpty()) {
            List<String> urls = ad.getVideoClicks().getClickTracking();
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    Network.getInstance().fetch(url, null);
                }
            }
        }
        if (!showReported.get()) {
            showReported.set(true);
            AdCore.getPool().getLogger().logEvent(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.loadResId), ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.loadResId), slotId, 0, null, ad));
            SessionConfig event = new SessionConfig();
            event.setEndpoint(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.loadResId));
            event.setPlacementId(placement.getPlacementId());
            event.setApiKey(slotId);
            event.setRatio(ad.getBidPrice());
            AdCore.getPool().getLogger().report(event);
        }
    }

    /**
     * Every loader subscribes to the same bus key, so each one receives every status event.
     */
    public final void subscribeStatus() {
        LiveEvents.getInstance().subscribe(ResUtils.getFormattedString(AppContextHolder.getAppContext(), com.solnotia.common_utils.R.string.eventStatusResId), EventRtbAdStatus.class).observe(this::onStatusEvent);
    }

    /**
     * Only type-0 events are handled, and they act on showingAd. dismissAd and releaseAd run even
     * when it is null, clearing this loader's cache and queuing a request. The tracking methods
     * return early on null, so events after a close or error fire nothing.
     */
    public final void onStatusEvent(EventRtbAdStatus status) {
        RtbCommonAd currentAd = showingAd;
        if (status.getType() != 0) return;
        if (status.getStatus() == 1) {
            dismissAd(currentAd);
        } else if (status.getStatus() == 2) {
            reportLoad(currentAd);
        } else if (status.getStatus() == 3) {
            reportShow(currentAd);
        } else if (status.getStatus() == 4) {
            trackClick(currentAd);
        } else if (status.getStatus() == 5) {
            trackImpression(currentAd);
        } else if (status.getStatus() == 6) {
            releaseAd(currentAd);
        }
    }

    /**
     * Status 5, playback end: fires the single fourth-event tracking URL, if the ad has one.
     */
    public void trackImpression(RtbCommonAd ad) {
        if (ad == null || ad.getFourthEventTracking() == null) return;
        RtbCommonAdData.TrackingDTO trackingDTO = ad.getFourthEventTracking();
        Network.getInstance().fetch(trackingDTO.getValue(), null);
    }

    /**
     * Status 4, playback start: fires the start-tracking URL, if the ad has one.
     */
    public void trackClick(RtbCommonAd ad) {
        if (ad == null || ad.getStartTracking() == null) return;
        RtbCommonAdData.TrackingDTO trackingDTO = ad.getStartTracking();
        Network.getInstance().fetch(trackingDTO.getValue(), null);
    }

    /**
     * Status 3, playback start: clears the cache even when ad is null, fires every non-empty
     * impression URL, and reports the show with requestIndex and with the ad's title as the
     * placement.
     */
    public void reportShow(RtbCommonAd ad) {
        currentAd = null;
        if (ad == null) return;
        if (ad.getImpressions() != null && !ad.getImpressions().isEmpty()) {
            List<String> urls = ad.getImpressions();
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    Network.getInstance().fetch(url, null);
                }
            }
        }
        AdCore.getPool().getLogger().logEvent(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.showResId), StringLookup.lookup("", "") + requestIndex, slotId, 0, null, ad));
        SessionConfig event = new SessionConfig();
        event.setEndpoint(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.showResId));
        event.setPlacementId(ad.getTitle());
        event.setApiKey(slotId);
        event.setRatio(ad.getBidPrice());
        AdCore.getPool().getLogger().report(event);
    }

    /**
     * Returns true only when a cached ad was handed to the pool's network. With no cached ad it
     * starts requestAd and returns false, so the caller must ask again once the ad is ready.
     */
    public boolean startBidding(OverlayCallback cb, int index) {
        if (bidding == null) {
            bidding = new AtomicBoolean();
        }
        if (showReported == null) {
            showReported = new AtomicBoolean();
        }
        try {
            if (bidding.get()) return false;
            if (placement == null) {
                return false;
            }
            bidding.set(true);
            // Resetting showReported lets the coming show's first tap report its load event.
            showReported.set(false);
            requestIndex = index;
            if (currentAd == null) {
                requestAd();
                AdCore.getPool().getLogger().logError(ResUtils.getFormattedString(AppContextHolder.getAppContext(), R.string.errorResId), slotId + StringLookup.lookup("", "") + requestId, placement.getPlacementId() + StringLookup.lookup("", ""));
                return false;
            }
            // A null cb keeps the callback of an earlier show.
            if (cb != null) {
                overlayCallback = cb;
            }
            // A missing media file or click block becomes an empty string rather than null.
            String url = currentAd.getMediaFile() != null ? currentAd.getMediaFile().getUrl() : "";
            String sign = currentAd.getVideoClicks() != null ? currentAd.getVideoClicks().getClickThrough() : "";
            // showingAd is set before sending, so status events from the player find this ad.
            showingAd = currentAd;
            AdCore.getPool().getNetwork().sendBid(AppContextHolder.getAppContext(), url, sign, 0, index);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The finally block runs on every return. The cache is always emptied, so one ad goes
            // to one show only, and bidding is released.
            bidding.set(false);
            currentAd = null;
        }
    }

    /**
     * Status 1, close after the countdown: clears both ads, reports progress 0.0 to the overlay
     * callback and queues the next request.
     */
    public void dismissAd(RtbCommonAd ad) {
        currentAd = null;
        showingAd = null;
        if (overlayCallback != null) {
            overlayCallback.onProgress(0.0);
        }
        handler.sendEmptyMessage(1);
    }


    public String getSlotId() {
        return slotId;
    }
}

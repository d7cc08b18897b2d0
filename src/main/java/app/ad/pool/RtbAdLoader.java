/*
 * Loads one RTB ad per placement over the network, keeps it as a cached bid, and hands it over for
 * showing when a bid is won. loadAd posts an RtbRequest, parses the response into currentAd and
 * reports success or failure. sendBidWin moves currentAd into showingAd, logs the bid and clears
 * currentAd. The constructor posts subscribeStatus to the main thread, and dispatchStatus routes
 * status events to tracking and cleanup methods by action. clearAd and dismissAd drop both ads and
 * send message 1, whose handler calls loadAd again, so each finished show starts the next load.
 */
package app.ad.pool;

import ad.placement.AdSourceLoader;
import placement.AppHolder;
import ad.placement.RemoteConfig;

import ad.reward.OverlayCallback;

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

import earliest.wintrous.ClientInfo;
import earliest.wintrous.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import network.Client;
import aTgteinV.ResultCallback;

import soltaNix.BitmapLoader;
import soltaNix.JsonParser;

import parkland.destroy.dumosity.AdResponse;

import strings.StringLookup;

public class RtbAdLoader {

    /**
     * Format code passed to logBid in sendBidWin.
     */
    public final int adFormat = 1;
    /**
     * True from the start of loadAd until reportLoaded, reportLoadFailed or an early exit resets
     * it; while it is set, further loadAd calls return at once.
     */
    public AtomicBoolean loading;
    /**
     * True while the HTTP post is outstanding; both network callbacks clear it.
     */
    public AtomicBoolean requesting;
    /**
     * Wall-clock milliseconds when the post was sent, so canLoad can let a stalled request be
     * retried after 6000 ms.
     */
    public AtomicLong requestStartTime;
    /**
     * Stops overlapping sendBidWin calls; sendBidWin clears it in its finally block.
     */
    public AtomicBoolean bidding;
    /**
     * Cleared on each bid win, so reportShow sends its show report once per shown ad.
     */
    public AtomicBoolean showReported;
    public TopOnPlacement placement;
    public String adUnitId;
    public String sceneName;
    /**
     * Ad loaded but not yet won; null means nothing is cached. The network success callback sets
     * it, and a bid win or status event clears it.
     */
    public RtbCommonAd currentAd;
    /** The ad the player is showing, until its status events end it. */
    public RtbCommonAd showingAd;
    /**
     * Price passed to the last sendBidWin; trackImpressionUrls puts it into the impression report.
     */
    public int bidPrice;
    /**
     * Set by sendBidWin only when a non-null callback is given, so an earlier callback stays in
     * place otherwise.
     */
    public OverlayCallback overlayCallback;
    /**
     * Main-looper handler; message 1 means reload the ad.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // Filler helpers; their results are never used.
        public long addOffset(long value) {
            return value + 11994L;
        }

        public int addIntOffset(int value) {
            return value + 86823;
        }

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Removes queued reload messages, so clearAd or dismissAd calls that arrive in
                // quick succession trigger one loadAd.
                handler.removeMessages(1);
                loadAd();
                addOffset(2537L);
                addIntOffset(7119);
                appendLookup(StringLookup.lookup("", ""));
                addExtraOffset(5539L);
            }
        }

        public String appendLookup(String value) {
            return value + StringLookup.lookup("", "");
        }

        public long addExtraOffset(long value) {
            return value + 89039L;
        }
    };

    public RtbAdLoader(String adUnitId, String sceneName, TopOnPlacement placement) {
        this.adUnitId = adUnitId;
        this.sceneName = sceneName;
        this.placement = placement;
        loading = new AtomicBoolean(false);
        requesting = new AtomicBoolean(false);
        requestStartTime = new AtomicLong(0);
        bidding = new AtomicBoolean(false);
        showReported = new AtomicBoolean(false);
        // Subscribing through a posted task runs it on the main thread after the constructor has
        // returned.
        handler.post(this::subscribeStatus);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        // When the region does not match, nothing is reported and the flags are left unchanged.
        if (!RemoteConfig.isRegionMatched()) {
            return;
        }
        SessionConfig startEvent = new SessionConfig();
        startEvent.setEndpoint(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringLoadStart));
        startEvent.setPayload(adUnitId + StringLookup.lookup("", "") + (placement != null ? placement.getPlacementId() : null));
        startEvent.setApiKey(adUnitId);
        sdk.Core.getInstance().getReporter().send(startEvent);
        // The flags are public and can be set to null from outside; recreating them keeps the get
        // and set calls below from throwing.
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        if (requesting == null) {
            requesting = new AtomicBoolean();
        }
        if (requestStartTime == null) {
            requestStartTime = new AtomicLong();
        }
        try {
            // A load already in flight ends here, but the start event above has already been sent.
            if (loading.get()) {
                return;
            }
            if (placement == null) {
                sdk.Core.getInstance().getReporter().error(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError),
                        adUnitId + StringLookup.lookup("", "") + sceneName,
                        StringLookup.lookup("", "")
                );
                return;
            }
            // Set before the remaining checks; each early exit below resets it, while the network
            // path relies on reportLoaded or reportLoadFailed.
            loading.set(true);
            requesting.set(false);
            String unitId = placement.getPlacementId();
            // A cached ad is kept as it is: the load is reported and abandoned, so the cached bid
            // is not overwritten.
            if (currentAd != null) {
                sdk.Core.getInstance().getReporter().error(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdCached),
                        adUnitId + StringLookup.lookup("", "") + sceneName,
                        unitId + StringLookup.lookup("", "")
                );
                loading.set(false);
                return;
            }
            if (placement != null) {
                sdk.Core.getInstance().getReporter().error(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringLoadSuccess),
                        adUnitId + StringLookup.lookup("", "") + sceneName,
                        StringLookup.lookup("", "") + placement
                );
                requesting.set(true);
                // Start time for the 6000 ms window in canLoad.
                requestStartTime.set(System.currentTimeMillis());
                RtbRequest reqImp = new RtbRequest();
                reqImp.setPlacementId(placement.getId());
                reqImp.setClient(ClientInfo.create(AppHolder.getAppContext()));
                reqImp.setUrl(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringRequest));
                Client.getInstance().postWithCommonParams(reqImp, new ResultCallback() {
                    @Override
                    public void onSuccess(String requestId, AdResponse response) {
                        String body = response.getBody();
                        try {
                            // The body is parsed as JSON and converted; a null result from parse
                            // counts as a failure, with the body included in the message.
                            RtbCommonAdData convertAd = JsonParser.fromJson(body, RtbCommonAdData.class);
                            currentAd = RtbCommonAd.parse(convertAd);
                            if (currentAd == null) {
                                reportLoadFailed(placement.getPlacementId(), StringLookup.lookup("", "") + body);
                            } else {
                                reportLoaded(currentAd);
                            }
                        } catch (Exception e) {
                            // A parse or conversion exception also counts as a load failure, which
                            // resets loading.
                            reportLoadFailed(placement.getPlacementId(), e.getMessage());
                            sdk.Core.getInstance().getReporter().error(
                                    BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError),
                                    adUnitId + StringLookup.lookup("", "") + sceneName,
                                    StringLookup.lookup("", "") + body + StringLookup.lookup("", "") + e.getMessage()
                            );
                        } finally {
                            // Runs on every success path, including exceptions, so requesting
                            // never stays set after a response.
                            requesting.set(false);
                        }
                    }

                    @Override
                    public void onError(String requestId, String message) {
                        reportLoadFailed(placement.getPlacementId(), message);
                        sdk.Core.getInstance().getReporter().error(
                                BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError),
                                adUnitId + StringLookup.lookup("", "") + sceneName,
                                StringLookup.lookup("", "") + placement + StringLookup.lookup("", "") + message
                        );
                        requesting.set(false);
                    }
                });
            } else {
                sdk.Core.getInstance().getReporter().error(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError),
                        adUnitId + StringLookup.lookup("", "") + sceneName,
                        StringLookup.lookup("", "")
                );
                loading.set(false);
            }
        } catch (Throwable th) {
            loading.set(false);
        }
    }

    public final void subscribeStatus() {
        bus.LiveEvents.getInstance().subscribe(
                BitmapLoader.getFormattedString(AppHolder.getAppContext(),
                        com.solnotia.common_utils.R.string.stringRtbAdStatus), EventRtbAdStatus.class)
                .observe(this::dispatchStatus);
    }

    public final void dispatchStatus(EventRtbAdStatus status) {
        // Uses the ad captured at bid win, not the cached one; actions 1 and 6 clear this field.
        RtbCommonAd currentAd = showingAd;
        // Only type 1 events are handled; actions outside 1 to 6 are ignored.
        if (status.getType() != 1) {
            return;
        }
        if (status.getAction() == 1) {
            clearAd(currentAd);
        } else if (status.getAction() == 2) {
            reportShow(currentAd);
        } else if (status.getAction() == 3) {
            trackImpressionUrls(currentAd);
        } else if (status.getAction() == 4) {
            trackEndUrls(currentAd);
        } else if (status.getAction() == 5) {
            trackClickUrls(currentAd);
        } else if (status.getAction() == 6) {
            dismissAd(currentAd);
        }
    }

    /**
     * Clears loading, then sends a built ad result and a session event that carries the ad's bid
     * price as its ratio; it reads placement, which the load path has already checked.
     */
    public void reportLoaded(RtbCommonAd adMarkup) {
        loading.set(false);
        sdk.Core.getInstance().getReporter().report(
                AdSourceLoader.buildAdResult(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdLoaded),
                        adUnitId, 0L, null, adMarkup,
                        adUnitId + StringLookup.lookup("", "") + sceneName
                )
        );
        SessionConfig orderingEvent = new SessionConfig();
        orderingEvent.setEndpoint(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdLoaded));
        orderingEvent.setPayload(placement.getPlacementId());
        orderingEvent.setApiKey(adUnitId);
        orderingEvent.setRatio(adMarkup.getBidPrice());
        sdk.Core.getInstance().getReporter().send(orderingEvent);
    }

    /**
     * Clears loading before the region check, so a failure always unlocks loadAd even when
     * reporting is skipped.
     */
    public void reportLoadFailed(String placementId, String errorMessage) {
        loading.set(false);
        if (!RemoteConfig.isRegionMatched()) {
            return;
        }
        sdk.Core.getInstance().getReporter().report(
                AdSourceLoader.buildTaggedResult(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringLoadFailed),
                        adUnitId, 0L, placementId, errorMessage
                )
        );
        SessionConfig failEvent = new SessionConfig();
        failEvent.setEndpoint(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringLoadFailed));
        failEvent.setPayload(placement.getPlacementId() + StringLookup.lookup("", "") + errorMessage);
        failEvent.setApiKey(adUnitId);
        sdk.Core.getInstance().getReporter().send(failEvent);
    }

    /**
     * On every call, fetches each non-empty URL in the ad's click-tracking list; the show report
     * after that goes out once per bid win. A null ad does nothing.
     */
    public void reportShow(RtbCommonAd adMarkup) {
        if (adMarkup != null) {
            if (adMarkup.getVideoClicks() != null &&
                    adMarkup.getVideoClicks().getClickTracking() != null &&
                    !adMarkup.getVideoClicks().getClickTracking().isEmpty()) {
                for (String impressionUrl : adMarkup.getVideoClicks().getClickTracking()) {
                    if (!TextUtils.isEmpty(impressionUrl)) {
                        Client.getInstance().fetch(impressionUrl, null);
                    }
                }
            }
            if (!showReported.get()) {
                // Set before reporting, so repeated show events for the same ad skip the report
                // block.
                showReported.set(true);
                String adNetworkName = BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdShow);
                String adNetworkPlacementId = BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdShow);
                sdk.Core.getInstance().getReporter().report(
                        AdSourceLoader.buildBidResult(adNetworkName, adNetworkPlacementId, adUnitId, 0L, null, adMarkup)
                );
                SessionConfig impEvent = new SessionConfig();
                impEvent.setEndpoint(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdShow));
                impEvent.setPayload(placement.getPlacementId());
                impEvent.setApiKey(adUnitId);
                impEvent.setRatio(adMarkup.getBidPrice());
                sdk.Core.getInstance().getReporter().send(impEvent);
            }
        }
    }

    /**
     * Clears currentAd, fetches each non-empty impression URL, then reports the impression. For a
     * null ad, only currentAd is cleared.
     */
    public void trackImpressionUrls(RtbCommonAd adMarkup) {
        currentAd = null;
        if (adMarkup != null) {
            if (adMarkup.getImpressions() != null && !adMarkup.getImpressions().isEmpty()) {
                for (String impressionUrl : adMarkup.getImpressions()) {
                    if (!TextUtils.isEmpty(impressionUrl)) {
                        Client.getInstance().fetch(impressionUrl, null);
                    }
                }
            }
            String adNetworkName = BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdImpression);
            // Built from the field bidPrice, the price passed to sendBidWin, while the session
            // event below uses the ad's own bid price. For example, sendBidWin(cb, 120) puts 120
            // here.
            String adNetworkPlacementId = StringLookup.lookup("", "") + bidPrice;
            sdk.Core.getInstance().getReporter().report(
                    AdSourceLoader.buildBidResult(adNetworkName, adNetworkPlacementId, adUnitId, 0L, null, adMarkup)
            );
            SessionConfig winEvent = new SessionConfig();
            winEvent.setEndpoint(BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdImpression));
            winEvent.setPayload(adMarkup.getAdId());
            winEvent.setApiKey(adUnitId);
            winEvent.setRatio(adMarkup.getBidPrice());
            sdk.Core.getInstance().getReporter().send(winEvent);
        }
    }

    /**
     * Fetches the ad's fourth-event tracking URL once, when present; dispatched for action 5.
     */
    public void trackClickUrls(RtbCommonAd adMarkup) {
        if (adMarkup != null && adMarkup.getFourthEventTracking() != null) {
            RtbCommonAdData.TrackingDTO tracking = adMarkup.getFourthEventTracking();
            Client.getInstance().fetch(tracking.getValue(), null);
        }
    }

    /**
     * Action 1: drops both ads, resets overlay progress to zero and queues a reload.
     */
    public void clearAd(RtbCommonAd adMarkup) {
        currentAd = null;
        showingAd = null;
        if (overlayCallback != null) {
            overlayCallback.onProgress(0.0);
        }
        handler.sendEmptyMessage(1);
    }

    public void dismissAd(RtbCommonAd adMarkup) {
        currentAd = null;
        showingAd = null;
        // The reload is queued before the callback runs, but it executes only after this method
        // returns, because it goes through the handler.
        handler.sendEmptyMessage(1);
        if (overlayCallback != null) {
            overlayCallback.onComplete();
        }
        // After the complete callback, a network result is reported with the ad-error string as
        // its name.
        String adNetworkName = BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError);
        sdk.Core.getInstance().getReporter().report(
                AdSourceLoader.buildNetworkResult(adNetworkName, adUnitId, 0L, null, null)
        );
    }

    /**
     * Action 4: fetches the ad's start-tracking URL once, when present.
     */
    public void trackEndUrls(RtbCommonAd adMarkup) {
        if (adMarkup != null && adMarkup.getStartTracking() != null) {
            RtbCommonAdData.TrackingDTO tracking = adMarkup.getStartTracking();
            Client.getInstance().fetch(tracking.getValue(), null);
        }
    }

    /**
     * Returns false while an ad is cached or loadAd is running. With loading clear but requesting
     * still set, a request sent 4000 ms ago blocks a new load (4000 < 6000); one sent 7000 ms ago
     * does not.
     */
    public boolean canLoad() {
        if (currentAd != null) {
            return false;
        }
        if (loading.get()) {
            return false;
        }
        if (requesting.get() && System.currentTimeMillis() - requestStartTime.get() < 6000) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when an ad is cached; that ad becomes showingAd and the bid is logged with
     * the given price. With nothing cached, it starts loadAd, reports an error and returns false.
     * The finally block clears currentAd on every path, so a win always consumes the cached ad.
     */
    public boolean sendBidWin(OverlayCallback _overlayCallback, int _bidPrice) {
        if (bidding == null) {
            bidding = new AtomicBoolean();
        }
        if (showReported == null) {
            showReported = new AtomicBoolean();
        }
        try {
            if (bidding.get()) {
                return false;
            }
            if (placement == null) {
                return false;
            }
            bidding.set(true);
            // Reset here so the next action-2 event for this ad sends its show report.
            showReported.set(false);
            bidPrice = _bidPrice;
            if (currentAd == null) {
                loadAd();
                sdk.Core.getInstance().getReporter().error(
                        BitmapLoader.getFormattedString(AppHolder.getAppContext(), R.string.stringAdError),
                        adUnitId + StringLookup.lookup("", "") + sceneName,
                        placement.getPlacementId() + StringLookup.lookup("", "")
                );
                return false;
            }
            if (_overlayCallback != null) {
                overlayCallback = _overlayCallback;
            }
            // A missing media file or video-clicks block passes an empty string to logBid.
            String assetUrl = currentAd.getMediaFile() != null ? currentAd.getMediaFile().getUrl() : "";
            String requestId = currentAd.getVideoClicks() != null ? currentAd.getVideoClicks().getClickThrough() : "";
            showingAd = currentAd;
            sdk.Core.getInstance().getTracker().logBid(AppHolder.getAppContext(), assetUrl, requestId, adFormat, _bidPrice);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Always releases the bid guard, whether the method returns normally or through the
            // catch.
            bidding.set(false);
            currentAd = null;
        }
    }

    /**
     * Same cached ad as getAd; null after any sendBidWin call until a new load succeeds.
     */
    public RtbCommonAd getBid() {
        return currentAd;
    }

    public RtbCommonAd getAd() {
        return currentAd;
    }

    public String sceneName() {
        return sceneName;
    }

}

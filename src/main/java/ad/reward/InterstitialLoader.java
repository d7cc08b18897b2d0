/*
 * Loads and shows one interstitial ad for a single ad unit and placement, and reloads it on the
 * main thread. loadAd passes through a chain of guards: the loading flag, the placement, an
 * already ready loader, a foreground activity and the SDK handle. It then builds a fresh
 * InterstitialAdLoader whose listener reports every outcome through LogManager's reporter. The
 * listener clears the loading flag and posts message 1 to the handler, which calls loadAd again:
 * after a backoff delay when a load fails, and at once after the ad is hidden or fails to display.
 * show guards with its own flag, shows a ready ad on the top activity, and otherwise asks for a
 * new load.
 */
package ad.reward;

import ad.placement.AdManager;
import ad.placement.AdSourceLoader;
import ad.placement.AppContextHolder;

import logging.LogManager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.TopOnPlacement;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.InterstitialAdLoader;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

import earliest.wintrous.SessionConfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringLookup;
import soltaNix.ActivityTracker;
import soltaNix.ActivityUtil;
import soltaNix.BitmapLoader;

public class InterstitialLoader {
    public String adUnitId;
    public final int retryBase = 1;
    public InterstitialAdLoader jkAd;
    /**
     * Created lazily by loadAd, so it is null until the first load attempt.
     */
    public AtomicBoolean loading;
    /**
     * Created lazily by show, so it is null until the first show call.
     */
    public AtomicBoolean showing;
    /**
     * Counts load failures in a row; onAdLoaded resets it to 0 and backoffMillis turns it into the
     * retry delay.
     */
    public int failCount;
    /**
     * Set only by show with a non-null argument, so a callback persists across later shows; the
     * listener calls onComplete on display failure and onProgress(0.0) when the ad is hidden.
     */
    public OverlayCallback callback;
    /**
     * Set when a load succeeds and cleared when the ad is hidden or fails to display; click
     * reporting reads it.
     */
    public AdInfo currentAd;
    public TopOnPlacement placement;

    /**
     * Bound to the main looper, so a retry runs loadAd on the main thread whichever thread posted
     * message 1.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Dropping other pending retries means a single delivery yields a single loadAd
                // call. For example, an immediate retry posted by show also cancels a backoff
                // retry that is still waiting.
                InterstitialLoader.this.handler.removeMessages(1);
                InterstitialLoader.this.loadAd();
            }
        }
    };

    public InterstitialLoader(String adUnitId, TopOnPlacement placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public void loadAd() {
        SessionConfig session = new SessionConfig();
        session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_load_attempt));
        int sessionField = R.string.event_error;
        // With no placement, string concatenation writes the literal text null in place of the
        // placement id.
        session.setAdSourceName(adUnitId + StringLookup.lookup("","") + (placement != null ? placement.getPlacementId() : null));
        session.setApiKey(adUnitId);
        // The session is logged before any guard, so each call is reported, including calls that
        // return at once.
        LogManager.getInstance().getReporter().logSession(session);
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        // The loading flag stays set while a load is in flight; the load's listener clears it when the load answers.
        try {
            // A load is still in flight, so this call returns without touching the flag.
            if (loading.get()) {
                return;
            }
            if (placement == null) {
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField), 
                    StringLookup.lookup("",""),
                        StringLookup.lookup("",""));
                return;
            }
            // Set before the remaining checks, and each early return below clears it again so
            // later calls are not blocked.
            loading.set(true);
            String placementId = placement.getPlacementId();
            InterstitialAdLoader interstitialAd = this.jkAd;
            // An existing loader that is still ready makes a new request pointless.
            if (interstitialAd != null && interstitialAd.isReady()) {
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_already_loaded), adUnitId, placementId + StringLookup.lookup("",""));
                loading.set(false);
                return;
            }
            Activity activity = ActivityTracker.getTopActivity();
            if (activity == null) {
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField), StringLookup.lookup("",""), placementId);
                // With no foreground activity, the load is retried after a fixed 2 seconds; this
                // path does not raise failCount.
                this.handler.sendEmptyMessageDelayed(1, 2000L);
                loading.set(false);
                return;
            }
            // When the SDK handle is missing, no retry is scheduled here; the next attempt must
            // come from another loadAd trigger.
            if (AdManager.getAppLovinSdk() == null) {
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField), StringLookup.lookup("",""), placementId);
                loading.set(false);
                return;
            }
            //加载广告
            if (this.placement != null) {
                AdRequest adRequest = new AdRequest.Builder()
                        .setPositionId(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.interstitial_position_id))
                        .setMuted(false)
                        .build();
                // Each load replaces the previous loader, so isReady, show and getAd refer only to
                // the newest one.
                this.jkAd = new InterstitialAdLoader();
                this.jkAd.setInterstitialListener(new AdContract.JkAdListener() {
                    @Override
                    public void onAdClicked() {
                        // Clicks are reported only while a loaded ad is held; after a hide or
                        // display failure clears currentAd, they are skipped.
                        AdInfo adInfo = currentAd;
                        if (adInfo != null){
                            LogManager.getInstance().getReporter().logAdResult(
                                AdSourceLoader.buildBidResult(
                                    BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_clicked),
                                    BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_clicked),
                                    InterstitialLoader.this.adUnitId,
                                    0L,
                                    InterstitialLoader.this.getCurrentAd(), null));
                            SessionConfig session = new SessionConfig();
                            int sessionField = R.string.event_clicked;
                            session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField));
                            session.setAdSourceName(InterstitialLoader.this.placement.getPlacementId());
                            session.setApiKey(InterstitialLoader.this.adUnitId);
                            // Revenue is scaled by 1000 into the ratio, so a revenue of 0.002 is
                            // logged as 2.0.
                            session.setRatio(InterstitialLoader.this.getCurrentAd().getRevenue() * 1000.0);
                            LogManager.getInstance().getReporter().logSession(session);
                        }
                    }

                    @Override
                    public void onAdLoaded(AdInfo ad) {
                        // Resetting here restarts the backoff, so the next failure waits 2 seconds
                        // again.
                        InterstitialLoader.this.failCount = 0;
                        InterstitialLoader.this.currentAd = ad;
                        // Clearing the flag ends the in-flight state that makes loadAd return
                        // early.
                        InterstitialLoader.this.loading.set(false);
                        LogManager.getInstance().getReporter().logAdResult(
                            AdSourceLoader.buildAdResult(
                                BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_loaded),
                                InterstitialLoader.this.adUnitId,
                                0L,
                                InterstitialLoader.this.getCurrentAd(), null, InterstitialLoader.this.adUnitId));
                        SessionConfig session = new SessionConfig();
                        session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_loaded));
                        session.setAdSourceName(InterstitialLoader.this.placement.getPlacementId());
                        session.setApiKey(InterstitialLoader.this.adUnitId);
                        session.setRatio(InterstitialLoader.this.getCurrentAd().getRevenue() * 1000.0);
                        LogManager.getInstance().getReporter().logSession(session);
                    }


                    @Override
                    public void onAdLoadFailed(int error, String message) {
                        // The count is raised before the delay is computed. The first failure
                        // waits 2 s, the second 4 s, the fifth 32 s, and later failures stay at 32
                        // s.
                        InterstitialLoader.this.failCount++;
                        InterstitialLoader.this.handler.sendEmptyMessageDelayed(1, InterstitialLoader.this.backoffMillis(InterstitialLoader.this.failCount));
                        // The retry is already queued on the handler, so clearing the flag here
                        // lets that retry run loadAd fully.
                        InterstitialLoader.this.loading.set(false);
                        LogManager.getInstance().getReporter().logAdResult(
                            AdSourceLoader.buildTaggedResult(
                                BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_load_failed),
                                InterstitialLoader.this.adUnitId,
                                0L,
                                InterstitialLoader.this.placement.getPlacementId(),
                                message));
                        SessionConfig session = new SessionConfig();
                        session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_load_failed));
                        session.setAdSourceName(InterstitialLoader.this.placement.getPlacementId() + StringLookup.lookup("", "")+ message);
                        session.setApiKey(InterstitialLoader.this.adUnitId);
                        LogManager.getInstance().getReporter().logSession(session);
                    }

                    @Override
                    public void onAdDisplayed(AdInfo ad) {
                        // Uses the ad passed to the callback rather than currentAd, and names the
                        // session by its network instead of the placement id.
                        if (ad != null){
                            int sessionField = R.string.event_displayed;
                            LogManager.getInstance().getReporter().logAdResult(
                                AdSourceLoader.buildBidResult(
                                    BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField),
                                    BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField),
                                    InterstitialLoader.this.adUnitId,
                                    0L,
                                    ad, null));
                            SessionConfig session = new SessionConfig();
                            session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField));
                            session.setAdSourceName(ad.getNetworkName());
                            session.setApiKey(InterstitialLoader.this.adUnitId);
                            session.setRatio(ad.getRevenue() * 1000.0);
                            LogManager.getInstance().getReporter().logSession(session);
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(int error, String message) {
                        // A failed display triggers an immediate reload and ends the caller's flow
                        // through onComplete.
                        InterstitialLoader.this.handler.sendEmptyMessage(1);
                        if (InterstitialLoader.this.callback != null) {
                            InterstitialLoader.this.callback.onComplete();
                        }
                        if (InterstitialLoader.this.currentAd != null) {
                            LogManager.getInstance().getReporter().logAdResult(
                                AdSourceLoader.buildNetworkResult(
                                    BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_error),
                                    InterstitialLoader.this.adUnitId,
                                    0L,
                                    InterstitialLoader.this.getCurrentAd(), message));
                        }
                        // Cleared only after the log call above, because that call reads the ad
                        // through getCurrentAd.
                        InterstitialLoader.this.currentAd = null;
                    }

                    @Override
                    public void onAdHidden() {
                        if (InterstitialLoader.this.callback != null) {
                            // The caller gets onProgress(0.0) when the ad closes, then a new load
                            // starts at once for the next show.
                            InterstitialLoader.this.callback.onProgress(0.0d);
                        }
                        InterstitialLoader.this.handler.sendEmptyMessage(1);
                        InterstitialLoader.this.currentAd = null;
                    }

                    @Override
                    public void onAdRevenuePaid(@NonNull AdInfo impressionData) {
                    }

                    @Override
                    public void onUserRewarded(String rewardLabel, int rewardAmount) {
                    }
                });
                // The load is tied to the top activity captured earlier. The loading flag stays
                // set until onAdLoaded or onAdLoadFailed clears it.
                this.jkAd.load(activity, adRequest);
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_load_requested), InterstitialLoader.this.adUnitId, InterstitialLoader.this.placement.getPlacementId());
                return;
            }
            LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), sessionField), StringLookup.lookup("", ""), StringLookup.lookup("", ""));
            loading.set(false);


        } catch (Throwable e) {
            // Any throwable during setup clears the flag so later calls can try again; no retry is
            // scheduled from here.
            e.printStackTrace();
            loading.set(false);
        }
    }

    // Exponential backoff: 2^attempt seconds, at most 32 seconds.
    public final long backoffMillis(int attempt) {
        // Worked through: attempt 3 gives 2^3 = 8 s, which is 8000 ms, and attempt 9 is capped at
        // 2^5 = 32 s. Attempt 0 gives 1 s.
        long seconds = (long) Math.pow(2.0d, Math.min(5, attempt));
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * Ready only when a loader exists and that loader itself reports it is ready.
     */
    public boolean isReady() {
        return this.jkAd != null && this.jkAd.isReady();
    }

    public AdInfo getCurrentAd() {
        return this.currentAd;
    }

    /**
     * Returns true only when showAd was called. It returns false on overlapping calls, a missing
     * placement, a top activity that is not alive, a missing or unready loader, or an exception.
     * The ad's actual display result arrives later through the listener.
     */
    public boolean show(OverlayCallback callback) {
        if (showing == null) {
            this.showing = new AtomicBoolean();
        }
        // Rejects a call that overlaps one still running.
        if (this.showing.get()) {
            return false;
        }
        if (placement == null) {
            LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_error), StringLookup.lookup("", ""), StringLookup.lookup("", ""));
            return false;
        }
        this.showing.set(true);
        boolean shown = false;
        try {
            // No loader has been created yet, so this requests one; loadAd's own flag keeps it
            // from duplicating an in-flight load.
            if (this.jkAd == null) {
                this.handler.sendEmptyMessage(1);
                LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_error), InterstitialLoader.this.adUnitId, placement.getPlacementId() + StringLookup.lookup("", ""));
            } else if (this.jkAd.isReady()) {
                if (callback != null) {
                    // A null argument keeps the earlier callback in place instead of clearing it.
                    this.callback = callback;
                }
                Activity activity = ActivityTracker.getTopActivity();
                boolean isActivityAlive = ActivityUtil.isActivityAlive(activity);

                // When the tracked top activity is not alive, the call gives up without requesting
                // a load. The flag is cleared here because this return skips the reset at the end.
                if (!isActivityAlive) {
                    LogManager.getInstance().getReporter().logEvent( BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_error), StringLookup.lookup("",""), StringLookup.lookup("",""));
                    this.showing.set(false);
                    return false;
                }
                this.jkAd.showAd(activity);
                shown = true;
            } else {
                // The loader exists but is not ready, so a load is requested. If one is already in
                // flight, loadAd returns at its flag check.
                this.handler.sendEmptyMessage(1);
                SessionConfig session = new SessionConfig();
                session.setEndpoint(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_not_ready));
                session.setAdSourceName(StringLookup.lookup("", "")+adUnitId+ StringLookup.lookup("", "") + placement.getSourceType()+StringLookup.lookup("","")+placement.getPlacementId());
                LogManager.getInstance().getReporter().logSession(session);
            }
        } catch (Exception e) {
            // An exception is logged with its message, and the method still falls through to clear
            // the flag.
            LogManager.getInstance().getReporter().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.event_error), StringLookup.lookup("",""), e.getMessage());
        }
        // The flag clears as soon as showAd returns, not when the ad closes, so it only blocks
        // overlapping show calls.
        this.showing.set(false);
        return shown;
    }

    /**
     * Returns the newest loader, which each loadAd call may replace.
     */
    public InterstitialAdLoader getAd() {
        return this.jkAd;
    }
}

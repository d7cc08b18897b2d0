/*
 * Loads and shows one rewarded video ad for a scene and placement, and reports each step to the
 * tracker. loadAd blocks overlapping requests with the loading flag. It then checks the placement,
 * readiness, the top activity and the SDK, and creates a RewardVideoLoader whose listener stores
 * the loaded AdInfo and schedules reloads. Reloads go through a main-looper Handler: a fixed 2000
 * ms delay when no activity is on top, exponential backoff after load failures, and an immediate
 * reload after the ad is hidden or fails to display. showAd uses its own showing flag, stores the
 * caller's OverlayCallback, and shows the ad on the top activity when ready, otherwise queuing a
 * reload.
 */
package ad.reward;

import ad.placement.AdManager;
import ad.placement.AdSourceLoader;
import ad.placement.AppContext;

import reporting.AdReporter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.TopOnPlacement;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.RewardVideoLoader;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

import earliest.wintrous.SessionConfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import soltaNix.ActivityTracker;
import soltaNix.ActivityUtil;
import soltaNix.BitmapLoader;

/**
 * Each instance keeps its own loader, loaded ad, flags and retry counter.
 */
public class RewardAdLoader {

    public String sceneName;
    public RewardVideoLoader rewardVideoAd;
    public TopOnPlacement placement;
    /**
     * Created lazily by loadAd. It is true from the moment a load request is issued until
     * onAdLoaded or onAdLoadFailed clears it, and it is reset on every early return so a later
     * call can try again.
     */
    public AtomicBoolean loading;
    /**
     * Created lazily by showAd and set only while showAd runs, so an overlapping call returns
     * false instead of showing twice.
     */
    public AtomicBoolean showing;
    /**
     * Last AdInfo delivered by onAdLoaded. It is set back to null after the ad is hidden or fails
     * to display, so getRewardAd can return null.
     */
    public AdInfo rewardAd;
    /**
     * Replaced by showAd only when a non-null callback is passed, so an earlier callback otherwise
     * stays in place. It is notified from onAdHidden and onAdDisplayFailed.
     */
    public OverlayCallback callback;
    /**
     * Consecutive load failures. It is incremented before the backoff is computed and reset to 0
     * on a successful load.
     */
    public int retryCount;
    /**
     * Message code the handler treats as a request to run loadAd.
     */
    public final int startRetry = 1;

    /**
     * Bound to the main looper, so every queued retry runs loadAd on the main thread, whichever
     * thread posted it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == startRetry) {
                // Drops any other queued retry before loading, so an immediate reload and a
                // pending backoff retry collapse into one loadAd call.
                removeMessages(startRetry);
                loadAd();
            }
        }
    };

    // Exponential backoff: 2^attempt seconds, capped at 2^5 seconds.
    public final long backoffMillis(int attempt) {
        // For example, attempt 1 waits 2000 ms, attempt 3 waits 8000 ms, and attempt 7 is capped
        // to 32000 ms. Attempt 0 would give 1000 ms, but onAdLoadFailed passes retryCount after
        // incrementing it.
        return TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(5, attempt)));
    }

    /**
     * Neither flag nor the loader is created here; loadAd and showAd create them on first use.
     * placement may be null, which both methods check.
     */
    public RewardAdLoader(String sceneName, TopOnPlacement placement) {
        this.sceneName = sceneName;
        this.placement = placement;
    }

    public AdInfo getRewardAd() {
        return rewardAd;
    }

    /**
     * Returns without waiting; the outcome arrives later through the listener callbacks registered
     * below.
     */
    public void loadAd() {

        // The start event is logged before the guard checks, so it is recorded even when the call
        // returns early.
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aeIaMEliv));
        sessionConfig.setMessage(sceneName + StringLookup.StringLookup.lookup("", "") + (placement != null ? placement.getPlacementId() : null));
        sessionConfig.setApiKey(sceneName);
        AdReporter.getInstance().getTracker().logEvent(sessionConfig);
        try {

            if (loading == null) {
                loading = new AtomicBoolean();
            }

            // A previous request is still pending; its callbacks will clear the flag.
            if (loading.get()) {
                return;
            }

            if (placement == null) {
                AdReporter.getInstance().getTracker().logError(
                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm), sceneName, StringLookup.StringLookup.lookup("", ""));
                return;
            }

            // Set before the remaining checks, so every return after this point must clear it
            // again, as each branch below does.
            loading.set(true);
            String placementId = placement.getPlacementId();
            // An ad that is already loaded and ready is kept rather than replaced by a new
            // request.
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    AdReporter.getInstance().getTracker().logError(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aalIaVLRmeRAA), sceneName, placementId + StringLookup.StringLookup.lookup("", ""));
                    loading.set(false);
                    return;
                }
            }

            Activity context =  ActivityTracker.getTopActivity();
            // With no activity to load against, the retry comes after a fixed 2000 ms rather than
            // the failure backoff, and retryCount is left unchanged.
            if (context == null) {
                AdReporter.getInstance().getTracker().logError(
                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm), StringLookup.StringLookup.lookup("", ""), placementId);
                handler.sendEmptyMessageDelayed(startRetry, 2000);
                loading.set(false);
                return;
            }

            // No retry is scheduled here, so the next load has to come from another loadAd call,
            // for example one queued by showAd.
            if (AdManager.getAppLovinSdk() == null) {
                AdReporter.getInstance().getTracker().logError(
                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm), StringLookup.StringLookup.lookup("", ""), placementId);
                loading.set(false);
                return;
            }

            if (placement != null) {
                AdRequest bigKnight = new AdRequest.Builder().setPositionId(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.nglGVvirLImAT)).setMuted(false).build();
                // Each request uses a fresh RewardVideoLoader with its own listener, replacing any
                // previous instance that was not ready.
                rewardVideoAd = new RewardVideoLoader();
                rewardVideoAd.setRewardVideoAdListener(new AdContract.JkAdListener() {


                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        // A success ends the backoff sequence, so the next failure starts again at
                        // 2 seconds.
                        retryCount = 0;
                        rewardAd = adInfo;
                        loading.set(false);
                        AdReporter.getInstance().getTracker().logResult(
                                AdSourceLoader.buildAdResult(
                                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.nEGgVgRMeeNe), sceneName, 0L, rewardAd, null, sceneName));


                        SessionConfig sessionConfig1 = new SessionConfig();
                        sessionConfig1.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.nEGgVgRMeeNe));
                        sessionConfig1.setMessage(placement.getPlacementId());
                        sessionConfig1.setApiKey(sceneName);
                        // Revenue is scaled by 1000 before reporting; for example, a revenue of
                        // 0.004 is logged as 4.0.
                        sessionConfig1.setRatio(adInfo.getRevenue() * 1000);
                        AdReporter.getInstance().getTracker().logEvent(sessionConfig1);
                    }

                    @Override
                    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {

                    }

                    @Override
                    public void onUserRewarded(String message, int id) {
                        SessionConfig sessionConfig2 = new SessionConfig();
                        sessionConfig2.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.nGIvMnGTvnA));
                        sessionConfig2.setMessage(placement.getPlacementId());
                        AdReporter.getInstance().getTracker().logEvent(sessionConfig2);
                    }

                    @Override
                    public void onAdDisplayed(AdInfo adInfo) {

                        // Display is reported only when the SDK passes an AdInfo.
                        if (adInfo != null) {
                            AdReporter.getInstance().getTracker().logResult(AdSourceLoader.buildBidResult(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.anaRIGnll), BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.anaRIGnll), sceneName, 0L, adInfo, null));


                            SessionConfig sessionConfig3 = new SessionConfig();
                            sessionConfig3.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.anaRIGnll));
                            sessionConfig3.setMessage(adInfo.getNetworkName());
                            sessionConfig3.setApiKey(sceneName);
                            sessionConfig3.setRatio(adInfo.getRevenue() * 1000);
                            AdReporter.getInstance().getTracker().logEvent(sessionConfig3);

                        }
                    }

                    @Override
                    public void onAdLoadFailed(int code, String message) {
                        // Incremented first, so the first failure waits 2 s, the second 4 s, and
                        // from the fifth on 32 s.
                        retryCount += 1;
                        handler.sendEmptyMessageDelayed(startRetry, backoffMillis(retryCount));
                        // Cleared so the scheduled retry is not turned away by the loading guard.
                        loading.set(false);
                        AdReporter.getInstance().getTracker().logResult(AdSourceLoader.buildTaggedResult(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aMVrVliiGaV), sceneName, 0L, placement.getPlacementId(), message));

                        SessionConfig sessionConfig3 = new SessionConfig();
                        sessionConfig3.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aMVrVliiGaV));
                        sessionConfig3.setMessage(placement.getPlacementId() + StringLookup.StringLookup.lookup("", "") + message);
                        sessionConfig3.setApiKey(sceneName);
                        AdReporter.getInstance().getTracker().logEvent(sessionConfig3);
                    }

                    @Override
                    public void onAdDisplayFailed(int code, String message) {
                        // Queues an immediate reload, tells the callback the show is over, reports
                        // the failure if an ad was stored, then drops the stored ad.
                        handler.sendEmptyMessage(startRetry);
                        if (callback != null) {
                            callback.onComplete();
                        }
                        if (rewardAd != null) {
                            AdReporter.getInstance().getTracker().logResult(AdSourceLoader.buildNetworkResult(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm), sceneName, 0L, rewardAd, message));
                        }
                        rewardAd = null;
                    }

                    @Override
                    public void onAdClicked() {

                        // Clicks are reported only while a loaded AdInfo is stored; revenue is
                        // scaled by 1000 as on load.
                        if (rewardAd != null) {
                            AdReporter.getInstance().getTracker().logResult(AdSourceLoader.buildBidResult(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.ntILvtE), BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.ntILvtE), sceneName, 0L, rewardAd, null));


                            SessionConfig sessionConfig4 = new SessionConfig();
                            sessionConfig4.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.ntILvtE));
                            sessionConfig4.setMessage(placement.getPlacementId());
                            sessionConfig4.setApiKey(sceneName);
                            sessionConfig4.setRatio(rewardAd.getRevenue() * 1000);
                            AdReporter.getInstance().getTracker().logEvent(sessionConfig4);
                        }

                    }

                    @Override
                    public void onAdHidden() {
                        // On a normal close the callback gets onProgress(0). A reload is then
                        // queued so the next show has an ad.
                        if (callback != null) {
                            callback.onProgress(0);
                        }
                        handler.sendEmptyMessage(startRetry);
                        rewardAd = null;
                    }

                });

                // The load is requested on the top activity; loading stays true until the listener
                // reports success or failure.
                rewardVideoAd.load(context, bigKnight);
                AdReporter.getInstance().getTracker().logError(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aVEMMAI), sceneName, placement.getPlacementId());
            } else {
                AdReporter.getInstance().getTracker().logError(
                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm), StringLookup.StringLookup.lookup("", ""), StringLookup.StringLookup.lookup("", ""));
                loading.set(false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any throwable, including one from the SDK calls, clears the flag so later calls are
            // not blocked.
            loading.set(false);
        }
    }

    public boolean isReady() {
        // The field is read once into a local, so the null check and the isReady call use the same
        // instance even if loadAd replaces it in between.
        RewardVideoLoader videoAd1 = rewardVideoAd;
        return videoAd1 != null && videoAd1.isReady();
    }

    public RewardVideoLoader getRewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * Returns true when the SDK's showAd was called without an exception. It returns false when a
     * show is already running, the placement or loader is missing, the ad is not ready, the
     * activity is gone, or an exception is caught.
     */
    public boolean showAd (OverlayCallback callback) {

        if (showing == null) {
            showing = new AtomicBoolean();
        }
        if (showing.get()) {
            return false;
        }

        if (placement == null) {
            AdReporter.getInstance().getTracker().logError(
                    BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm),StringLookup.StringLookup.lookup("", ""), StringLookup.StringLookup.lookup("", ""));
            return false;
        }

        showing.set(true);

        boolean shown = true;
        try {
            // Nothing was ever loaded; a load is queued so a later showAd can succeed.
            if (rewardVideoAd == null) {
                handler.sendEmptyMessage(startRetry);
                AdReporter.getInstance().getTracker().logError(
                        BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm),StringLookup.StringLookup.lookup("", ""), StringLookup.StringLookup.lookup("", ""));

                shown = false;
            } else {
                if (rewardVideoAd.isReady()) {
                    if (callback != null) {
                        this.callback = callback;
                    }

                    Activity activity =  ActivityTracker.getTopActivity();
                    // showing is cleared here by hand because this return skips the reset at the
                    // end of the method.
                    if (!ActivityUtil.isActivityAlive(activity)) {
                        AdReporter.getInstance().getTracker().logError(
                                BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm),StringLookup.StringLookup.lookup("", ""), StringLookup.StringLookup.lookup("", ""));
                        showing.set(false);
                        return false;
                    }
                    // The display outcome comes later through onAdDisplayed, onAdHidden or
                    // onAdDisplayFailed.
                    rewardVideoAd.showAd(activity);
                } else {
                    // Not ready yet: a load is queued and the miss is reported with the scene,
                    // source type and placement id.
                    handler.sendEmptyMessage(startRetry);
                    SessionConfig sessionConfig3 = new SessionConfig();
                    sessionConfig3.setEndpoint(BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.aGiTRTliTm));
                    sessionConfig3.setMessage(StringLookup.StringLookup.lookup("", "") + sceneName + StringLookup.StringLookup.lookup("", "") + placement.getSourceType() + StringLookup.StringLookup.lookup("", "") + placement.getPlacementId());
                    AdReporter.getInstance().getTracker().logEvent(sessionConfig3);
                    shown = false;
                }
            }
        } catch (Exception e) {
            AdReporter.getInstance().getTracker().logError(
                    BitmapLoader.getFormattedString(AppContext.getAppContext(), R.string.angAEgIMGm),StringLookup.StringLookup.lookup("", ""), e.getMessage());
            shown = false;
        }
        // Reached by every path that set the flag except the inactive-activity return, which
        // clears it itself. The two earlier returns never set it.
        showing.set(false);
        return shown;
    }

}

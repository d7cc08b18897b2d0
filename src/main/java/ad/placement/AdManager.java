/*
 * Manages four ad formats (rewarded, interstitial, banner and splash) through one shared AdManager
 * instance. initSdk starts the ad SDK, and once it reports success, initAds preloads each format.
 * Each load method resolves a placement with findPlacement, creates its loader or pool on first
 * use inside an AtomicReference, and starts loading; failures are logged through AnalyticsHub
 * rather than thrown. Showing starts in getSourceLocation, which scores the ready candidates by
 * revenue, posts reload messages to the main-thread handler for those that are not ready, and
 * returns the winning name. showAdByType routes that name to one of four internal show methods,
 * and the results go back through AnalyticsHub callbacks tagged with the caller's pos value.
 */
package ad.placement;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.placement.AnalyticsHub;
import com.solnotia.ad.R;
import com.solnotia.ad.bean.TopOnPlacement;
import com.applovin.sdk.AppLovinSdk;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.emulant.lemurs.reflets.SplashSdk;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;

import earliest.wintrous.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.pool.BidAdPool;
import pool.WaterfallAdPool;
import prefs.PrefsStore;
import ad.reward.InterstitialLoader;
import ad.reward.OverlayCallback;
import ad.reward.RewardAdLoader;
import strings.StringLookup;
import soltaNix.ActivityTracker;
import soltaNix.DeviceInfo;
import util.ResUtils;

public class AdManager extends AdSourceLoader {
    /**
     * Created eagerly when the class loads; getInstance returns this same object, so every caller
     * shares the four ad references and the handler below.
     */
    public static final AdManager instance = new AdManager();
    /**
     * Only onSdkInitSuccess in this class sets it to true. initAds uses it to choose between
     * starting the SDK and preloading ads, and logSdkReady logs only while it is true.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Makes the four preload calls in initAds run once. Nothing in this class sets it back to
     * false, so a later initAds call does not preload again.
     */
    public static final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    /**
     * Holds the rewarded loader, which loadRewardedAd creates on first use and getSourceLocation
     * and showRewardedInternal read. The field is not final: the load methods can swap in a fresh
     * AtomicReference, so callers should read it again each time instead of caching it.
     */
    public AtomicReference<RewardAdLoader> rewardAdRef = new AtomicReference<>();

    /**
     * Holds the interstitial loader. It follows the same first-use creation and field replacement
     * as rewardAdRef, and is read by getSourceLocation and showInterstitialInternal.
     */
    public AtomicReference<InterstitialLoader> interstitialAdRef = new AtomicReference<>();

    /**
     * Holds the banner waterfall pool, which loadBannerAd creates. getSourceLocation reads its
     * best ad's revenue and may call release on it when the banner does not win.
     */
    public AtomicReference<WaterfallAdPool> bannerAdRef = new AtomicReference<>();

    /**
     * Holds the splash bidding pool, which loadSplashAd creates. Like the banner pool,
     * getSourceLocation scores it by its best ad's raw revenue and may release it when it loses.
     */
    public AtomicReference<BidAdPool> splashAdRef = new AtomicReference<>();

    // Reloads the ad source whose name arrives in msg.obj
    public Handler handler = new Handler(Looper.getMainLooper()) {
        public String suffixed(String s) {
            return s + StringLookup.resolve("", "");
        }

        public long offsetLong(long l) {
            return l + 99525L;
        }

        public String tagged(String s) {
            return s + StringLookup.resolve("", "");
        }

        public String labelled(String s) {
            return s + StringLookup.resolve("", "");
        }

        public String marked(String s) {
            return s + StringLookup.resolve("", "");
        }

        public long shiftLong(long l) {
            return l + 49427L;
        }

        public String annotated(String s) {
            return s + StringLookup.resolve("", "");
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 256:
                    if (msg.obj instanceof String) {
                        String placementId = (String) msg.obj;
                        loadRewardedAd(placementId);
                    }
                    tagged(StringLookup.resolve("", ""));
                    marked(StringLookup.resolve("", ""));
                    break;
                case 257:
                    if (msg.obj instanceof String) {
                        String placementId = (String) msg.obj;
                        loadInterstitialAd(placementId);
                    }
                    shiftInt(6803);
                    offsetLong(882L);
                    labelled(StringLookup.resolve("", ""));
                    offsetInt(9238);
                    break;
                case 258:
                    if (msg.obj instanceof String) {
                        String placementId = (String) msg.obj;
                        loadBannerAd(placementId);
                    }
                    shiftLong(6603L);
                    annotated(StringLookup.resolve("", ""));
                    suffixed(StringLookup.resolve("", ""));
                    break;
                case 259:
                    if (msg.obj instanceof String) {
                        String placementId = (String) msg.obj;
                        loadSplashAd(placementId);
                    }
                    break;
                default:
                    break;
            }
        }

        public int offsetInt(int i) {
            return i + 54088;
        }

        public int shiftInt(int i) {
            return i + 52485;
        }
    };

    /**
     * Static accessor used by the SDK init callback to set the flag that initAds checks.
     */
    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    /**
     * Does nothing until SDK initialization has succeeded. After that, each call logs one sdk_init
     * event.
     */
    public void logSdkReady() {
        if (initialized.get()) {
            AnalyticsHub.getHub().getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.sdk_init), StringLookup.resolve("",
                            ""), "");
        }
    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Works in two phases. If the SDK is not yet initialized, this only calls initSdk and returns.
     * The success callback then calls back in when an activity is on top, and that second call
     * runs the preload. For example, the first call starts initSdk; the callback sets initialized
     * and calls initAds, which finds preloadStarted false, sets it, and issues the four loads; any
     * later call does nothing.
     */
    public void initAds(final Application application) {
        if (initialized.get()) {
            if (!preloadStarted.get()) {
                preloadStarted.set(true);
                loadRewardedAd(StringLookup.resolve("", ""));
                loadInterstitialAd(StringLookup.resolve("", ""));
                loadBannerAd(StringLookup.resolve("", ""));
                loadSplashAd(StringLookup.resolve("", ""));
            }
        } else {
            initSdk(application);
        }
    }

    /**
     * Returns at once when AdConfig.isPoolEnabled() is false. The splash load has the same check,
     * but the interstitial and rewarded loads do not.
     */
    public void loadBannerAd(final String placementId) {
        if (!AdConfig.isPoolEnabled()) {
            return;
        }
        try {
            //查找源
            TopOnPlacement placement = findPlacement(placementId);
            // An unknown placement id is logged as an ad_error, and no pool is created for it.
            if (placement == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
                return;
            }
            // Creates the pool only when none exists. After that, the first pool is reused and
            // only reloaded, so a later call with a different placementId still loads the original
            // placement.
            if (bannerAdRef == null || bannerAdRef.get() == null) {
                bannerAdRef = new AtomicReference<>();
                WaterfallAdPool waterfallAd = new WaterfallAdPool(placementId, placement);
                bannerAdRef.set(waterfallAd);
            }
            if (bannerAdRef.get() != null) {
                // Repeated calls, including handler reloads from getSourceLocation, all end here
                // and call load again on the same pool.
                bannerAdRef.get().load();
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
            }
        } catch (Throwable e) {
            // Catches every Throwable, including Errors, and logs it with its message, so a
            // failing load never propagates to the handler or to initAds.
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId, StringLookup.resolve("", "")
                            + e.getMessage());
        }
    }

    /**
     * 加载开屏广告
     *
     * @param placementId 广告位ID
     */
    public void loadSplashAd(final String placementId) {
        // Shares the pool-enabled gate with loadBannerAd. When the gate is off, splash candidates
        // in getSourceLocation stay empty and keep asking for reloads that return here.
        if (!AdConfig.isPoolEnabled()) {
            return;
        }
        try {
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
                return;
            }
            // Builds a BidAdPool, not the waterfall pool used for banners. It is likewise built
            // once and reused on later calls.
            if (splashAdRef == null || splashAdRef.get() == null) {
                splashAdRef = new AtomicReference<>();
                BidAdPool bidAd = new BidAdPool(placementId, placement);
                splashAdRef.set(bidAd);
            }
            if (splashAdRef.get() != null) {
                // Each call starts a new load on the existing pool. Scoring later reads the pool's
                // best ad, not the result of this call.
                splashAdRef.get().load();
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId, StringLookup.resolve("", "")
                            + e.getMessage());
        }
    }

    /**
     * 加载插屏广告
     *
     * @param placementId 广告位ID
     */
    public void loadInterstitialAd(final String placementId) {
        // Unlike the banner and splash loads, this has no AdConfig.isPoolEnabled() check, so
        // interstitials load whatever the pool setting is.
        try {
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
                return;
            }
            // The loader is created on first use and then reused, so the placementId from the
            // first successful call is the one that stays bound.
            if (interstitialAdRef == null || interstitialAdRef.get() == null) {
                interstitialAdRef = new AtomicReference<>();
                InterstitialLoader interstitialAd = new InterstitialLoader(placementId, placement);
                interstitialAdRef.set(interstitialAd);
            }
            if (interstitialAdRef.get() != null) {
                // The loader's own loadAd call is made here. Readiness is checked later in
                // getSourceLocation through getAd().isReady().
                interstitialAdRef.get().loadAd();
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId, StringLookup.resolve("", "")
                            + e.getMessage());
        }
    }

    /**
     * 加载激励视频广告
     *
     * @param placementId 广告位ID
     */
    public void loadRewardedAd(final String placementId) {
        // Follows the interstitial pattern: no pool gate, lookup failure logged, loader created
        // once and reloaded on every call.
        try {
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
                return;
            }
            // Creates the RewardAdLoader only when none exists. Later calls reuse it regardless of
            // placementId.
            if (rewardAdRef == null || rewardAdRef.get() == null) {
                rewardAdRef = new AtomicReference<>();
                RewardAdLoader rewardAd = new RewardAdLoader(placementId, placement);
                rewardAdRef.set(rewardAd);
            }
            if (rewardAdRef.get() != null) {
                // Starts a load on the shared loader. getSourceLocation checks
                // getRewardVideoAd().isReady() before it scores this loader.
                rewardAdRef.get().loadAd();
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId,
                                StringLookup.resolve("",
                                        ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), placementId, StringLookup.resolve("", "")
                            + e.getMessage());
        }
    }

    /**
     * The first report argument is true for this interstitial flow. While the ad is showing,
     * onProgress forwards the real progress value, and onComplete reports finished with 0.0. Each
     * report carries pos so the caller can match it to its request.
     */
    public void showInterstitialAd(int pos) {
        OverlayCallback adSourceCallback = new OverlayCallback() {
            @Override
            public void onProgress(double progress) {
                AnalyticsHub.getHub().getCallbacks().report(true, true, progress, pos);
            }

            @Override
            public void onComplete() {
                AnalyticsHub.getHub().getCallbacks().report(true, false, 0.0, pos);
            }
        };

        // The winner comes from the AdConfig.interstitialSources list and may name any of the four
        // formats, whichever ready candidate scores highest.
        String ad_source = getSourceLocation(AdConfig.interstitialSources);
        if (TextUtils.isEmpty(ad_source)) {
            // An empty name means no candidate scored above zero, so completion is reported at
            // once and no show is attempted.
            AnalyticsHub.getHub().getCallbacks().report(true, false, 0.0, pos);
        } else {
            if (!showAdByType(ad_source, adSourceCallback)) {
                // When the show call returns false, completion is reported here, because the
                // overlay callback may never fire in that case.
                AnalyticsHub.getHub().getCallbacks().report(true, false, 0.0, pos);
            }
        }
    }

    /**
     * The first report argument is false for this rewarded flow. Unlike the interstitial flow,
     * onProgress ignores the progress value and always reports 0.0.
     */
    public void showRewardedAd(int pos) {
        OverlayCallback adSourceCallback = new OverlayCallback() {
            @Override
            public void onProgress(double progress) {
                AnalyticsHub.getHub().getCallbacks().report(false, true, 0.0, pos);
            }

            @Override
            public void onComplete() {
                AnalyticsHub.getHub().getCallbacks().report(false, false, 0.0, pos);
            }
        };
        // Uses AdConfig.rewardedSources as the candidate list. Otherwise it follows the same
        // empty-name and failed-show handling as showInterstitialAd.
        String ad_source = getSourceLocation(AdConfig.rewardedSources);
        if (TextUtils.isEmpty(ad_source)) {
            AnalyticsHub.getHub().getCallbacks().report(false, false, 0.0, pos);
        } else {
            if (!showAdByType(ad_source, adSourceCallback)) {
                AnalyticsHub.getHub().getCallbacks().report(false, false, 0.0, pos);
            }
        }
    }

    /**
     * Compares the name case-insensitively against four resolved names in turn, and the first
     * match wins. The matched name is then passed on as the placementId, so findPlacement must
     * accept the source name itself. A name that matches none of the four, or an empty name,
     * returns false.
     */
    public final boolean showAdByType(String ad_source, OverlayCallback adSourceCallback) {
        if (TextUtils.isEmpty(ad_source)) {
            return false;
        }
        if (StringLookup.resolve("", "")
                .equalsIgnoreCase(ad_source)) {
            return showInterstitialInternal(ad_source, adSourceCallback);
        } else if (StringLookup.resolve("", "").equalsIgnoreCase(ad_source)) {
            return showSplashInternal(ad_source, adSourceCallback);
        } else if (StringLookup.resolve("", "")
                .equalsIgnoreCase(ad_source)) {
            return showRewardedInternal(ad_source, adSourceCallback);
        } else if (StringLookup.resolve("", "")
                .equalsIgnoreCase(ad_source)) {
            return showBannerInternal(ad_source, adSourceCallback);
        }
        return false;
    }

    /**
     * Logs a bid record and a session record before showing, then returns the loader's show
     * result. It returns false for an unknown placement, a missing loader or any Throwable.
     */
    public boolean showInterstitialInternal(String placementId,
                                            OverlayCallback adSourceCallback) {
        boolean ad_show = false;
        try {
            //查找源
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                return ad_show;
            }
            AnalyticsHub.getHub()
                    .getTracker()
                    .logBid(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show_type),
                            ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show),
                            placementId, 0L, null, null));
            int code = 0;
            // The session status is 0 when a loader exists and reports ready, and 1 otherwise. It
            // is fixed before show runs, so it records readiness, not whether the show succeeded.
            if (interstitialAdRef != null && interstitialAdRef.get() != null && interstitialAdRef.get().isReady()) {
                code = 0;
            } else {
                code = 1;
            }
            SessionConfig session = new SessionConfig();
            session.setEndpoint(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show));
            session.setMessage(StringLookup.resolve("", "") + placementId + StringLookup.resolve("",
                    "") + placement.getSourceType() + StringLookup.resolve("",
                    "") + placement.getPlacementId());
            session.setApiKey(placementId);
            session.setStatus(code);
            AnalyticsHub.getHub().getTracker().logSession(session);
            // A null container is logged as an error instead of being dereferenced. In that case
            // ad_show stays false.
            if (interstitialAdRef == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId + StringLookup.resolve("",
                                ""));
            } else if (interstitialAdRef.get() != null) {
                // The overlay callback is handed to the loader. Progress and completion reports
                // from showInterstitialAd or showRewardedAd then come only through it.
                ad_show = interstitialAdRef.get().show(adSourceCallback);
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId + StringLookup.resolve("",
                                ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                            ""), placementId + StringLookup.resolve("",
                            "") + e.getMessage());
        }
        return ad_show;
    }

    /**
     * Mirrors showInterstitialInternal, but with the splash pool.
     */
    public boolean showSplashInternal(String placementId,
                                      OverlayCallback adSourceCallback) {
        boolean ad_show = false;
        try {
            //查找源
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                return ad_show;
            }
            AnalyticsHub.getHub()
                    .getTracker()
                    .logBid(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show_type),
                            ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show),
                            placementId, 0L, null, null));
            int code = 0;
            // Unlike the interstitial and rewarded checks, status 0 here only needs the pool to
            // exist, not to be ready.
            if (splashAdRef != null && splashAdRef.get() != null) {
                code = 0;
            } else {
                code = 1;
            }
            SessionConfig session = new SessionConfig();
            session.setEndpoint(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show));
            session.setMessage(StringLookup.resolve("", "") + placementId + StringLookup.resolve("",
                    "") + placement.getSourceType() + StringLookup.resolve("",
                    "") + placement.getPlacementId());
            session.setApiKey(placementId);
            session.setStatus(code);
            AnalyticsHub.getHub().getTracker().logSession(session);
            if (splashAdRef == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            } else if (splashAdRef.get() != null) {
                // Asks the pool to show its best ad, with 0 as the second argument, and returns
                // the pool's answer.
                ad_show = splashAdRef.get().showBestAd(adSourceCallback, 0);
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                            ""), placementId + StringLookup.resolve("",
                            "") + e.getMessage());
        }
        return ad_show;
    }

    /**
     * Mirrors showInterstitialInternal, but with the rewarded loader and its showAd method.
     */
    public boolean showRewardedInternal(String placementId,
                                        OverlayCallback adSourceCallback) {
        boolean ad_show = false;
        try {
            //查找源
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                return ad_show;
            }
            AnalyticsHub.getHub()
                    .getTracker()
                    .logBid(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show_type),
                            ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show),
                            placementId, 0L, null, null));
            int code = 0;
            // Status 0 needs the rewarded loader to exist and report ready, the same rule as the
            // interstitial check.
            if (rewardAdRef != null && rewardAdRef.get() != null && rewardAdRef.get().isReady()) {
                code = 0;
            } else {
                code = 1;
            }
            SessionConfig session = new SessionConfig();
            session.setEndpoint(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show));
            session.setMessage(StringLookup.resolve("", "") + placementId + StringLookup.resolve("",
                    "") + placement.getSourceType() + StringLookup.resolve("",
                    "") + placement.getPlacementId());
            session.setApiKey(placementId);
            session.setStatus(code);
            AnalyticsHub.getHub().getTracker().logSession(session);
            if (rewardAdRef == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            } else if (rewardAdRef.get() != null) {
                // Returns the loader's own showAd result. False flows back to showRewardedAd,
                // which then reports completion itself.
                ad_show = rewardAdRef.get().showAd(adSourceCallback);
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                            ""), placementId + StringLookup.resolve("",
                            "") + e.getMessage());
        }
        return ad_show;
    }

    /**
     * Mirrors showSplashInternal, but with the banner waterfall pool, and like it only checks that
     * the pool exists when setting the status.
     */
    public boolean showBannerInternal(String placementId,
                                      OverlayCallback adSourceCallback) {
        boolean ad_show = false;
        try {
            //查找源
            TopOnPlacement placement = findPlacement(placementId);
            if (placement == null) {
                return ad_show;
            }
            AnalyticsHub.getHub()
                    .getTracker()
                    .logBid(AdSourceLoader.buildBidResult(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show_type),
                            ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show),
                            placementId, 0L, null, null));
            int code = 0;
            if (bannerAdRef != null && bannerAdRef.get() != null) {
                code = 0;
            } else {
                code = 1;
            }
            SessionConfig session = new SessionConfig();
            session.setEndpoint(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_show));
            session.setMessage(StringLookup.resolve("", "") + placementId + StringLookup.resolve("",
                    "") + placement.getSourceType() + StringLookup.resolve("",
                    "") + placement.getPlacementId());
            session.setApiKey(placementId);
            session.setStatus(code);
            AnalyticsHub.getHub().getTracker().logSession(session);
            if (bannerAdRef == null) {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            } else if (bannerAdRef.get() != null) {
                // The banner pool also shows through showBestAd with 0, the same call the splash
                // pool uses.
                ad_show = bannerAdRef.get().showBestAd(adSourceCallback, 0);
            } else {
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                                ""), placementId
                                + StringLookup.resolve("",
                                ""));
            }
        } catch (Throwable e) {
            AnalyticsHub.getHub()
                    .getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_error), StringLookup.resolve("",
                            ""), placementId + StringLookup.resolve("",
                            "") + e.getMessage());
        }
        return ad_show;
    }

    /**
     * Picks the ready source with the highest revenue, asks the handler to reload
     * sources that are not ready and logs every candidate.
     */
    public final String getSourceLocation(String... ads) {
        // A null or empty argument list logs ad_source_empty and returns an empty name, which
        // callers treat as no ad.
        if (ads == null || ads.length < 1) {
            AnalyticsHub.getHub().getTracker()
                    .logEvent(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_source_empty),
                            "",
                            StringLookup.resolve("", ""));
            return "";
        }
        StringBuilder logs = new StringBuilder();
        String moneyKey = "";
        // Because bestScore starts at 0.0 and the comparison below is strict, a candidate must
        // score above zero to win, and the first of two equal scores keeps the lead. If every
        // revenue is zero, the result is an empty name.
        double bestScore = 0.0;

        // Puts an empty container in place of a null one for the interstitial and rewarded refs
        // only. The banner and splash refs are guarded by null checks below instead.
        if (interstitialAdRef == null) {
            interstitialAdRef = new AtomicReference<>();
        }
        if (rewardAdRef == null) {
            rewardAdRef = new AtomicReference<>();
        }
        for (String ad : ads) {
            // Empty names in the list are skipped without a log entry.
            if (!TextUtils.isEmpty(ad)) {
                try {
                    String curKey = "";
                    double curScore = 0.0;
                    String detail = "";
                    if (ad.equalsIgnoreCase(StringLookup.resolve("", ""))) {
                        // A missing loader or missing ad posts code 257 so the handler reloads it,
                        // and continue drops the candidate from this round. It can win only on a
                        // later call, after the load completes.
                        if (interstitialAdRef == null || interstitialAdRef.get() == null || interstitialAdRef.get().getAd() == null) {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(257, ad));
                            continue;
                        }
                        // The current ad info is read before the readiness check. Both must hold:
                        // the ad reports ready and the info is not null.
                        final AdInfo adInfo = interstitialAdRef.get().getCurrentAd();
                        if (interstitialAdRef.get().getAd().isReady() && adInfo != null) {
                            curKey = adInfo.getAdUnitId();
                            // Interstitial and rewarded revenue is scaled by 1000. For example, a
                            // revenue of 0.002 scores 2.0, which beats a splash pool whose best ad
                            // has a raw revenue of 1.5.
                            curScore = adInfo.getRevenue() * 1000.0;
                        } else {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(257, ad));
                            continue;
                        }
                    } else if (ad.equalsIgnoreCase(StringLookup.resolve("", ""))) {
                        // The same pattern as the interstitial branch, but a rewarded candidate
                        // that is not ready posts code 256.
                        if (rewardAdRef == null || rewardAdRef.get() == null || rewardAdRef.get().getRewardVideoAd() == null) {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(256, ad));
                            continue;
                        }
                        final AdInfo adInfo = rewardAdRef.get().getRewardAd();
                        if (rewardAdRef.get().getRewardVideoAd().isReady() && adInfo != null) {
                            curKey = adInfo.getAdUnitId();
                            curScore = adInfo.getRevenue() * 1000.0;
                        } else {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(256, ad));
                            continue;
                        }
                    } else if (ad.equalsIgnoreCase(StringLookup.resolve("", ""))) {
                        // A splash candidate needs the pool, its best ad and that ad's inner ad
                        // object. Any missing link posts code 259 and skips the candidate.
                        if (splashAdRef == null || splashAdRef.get() == null || splashAdRef.get().getBestAd() == null || splashAdRef.get().getBestAd().getAd() == null) {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(259, ad));
                            continue;
                        }
                        // Splash revenue is used unscaled, unlike the interstitial and rewarded
                        // scores. The pool's placement id and describe() text are added to the log
                        // line.
                        curScore = splashAdRef.get().getBestAd().getAd().getRevenue();
                        curKey = splashAdRef.get().getPlacement().getPlacementId();
                        detail = splashAdRef.get().describe();
                    } else if (ad.equalsIgnoreCase(StringLookup.resolve("", ""))) {
                        // A banner candidate uses the same three-part check as splash, but posts
                        // code 258 to reload.
                        if (bannerAdRef == null || bannerAdRef.get() == null || bannerAdRef.get().getBestAd() == null || bannerAdRef.get().getBestAd().getAd() == null) {
                            logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""));
                            handler.sendMessage(handler.obtainMessage(258, ad));
                            continue;
                        }
                        // Banner revenue is also used unscaled. A name that matches none of the
                        // four branches keeps a score of 0.0, so it cannot win, though it is still
                        // logged.
                        curScore = bannerAdRef.get().getBestAd().getAd().getRevenue();
                        curKey = bannerAdRef.get().getPlacement().getPlacementId();
                        detail = bannerAdRef.get().describe();
                    }
                    if (curScore > bestScore) {
                        bestScore = curScore;
                        moneyKey = ad;
                    }
                    logs.append(StringLookup.resolve("", ""))
                            .append(ad)
                            .append(StringLookup.resolve("", ""))
                            .append(curKey)
                            .append(StringLookup.resolve("", ""))
                            .append(curScore)
                            .append(TextUtils.isEmpty(detail) ?
                                    StringLookup.resolve("", "") :
                                    StringLookup.resolve("", "") + detail + StringLookup.resolve("", ""));
                } catch (Throwable e) {
                    // An exception while scoring one candidate is written into the log text, and
                    // the loop moves on to the next name.
                    logs.append(StringLookup.resolve("", "")).append(ad).append(StringLookup.resolve("", ""))
                            .append(e.getMessage()).append(StringLookup.resolve("", ""));
                }
            }
        }

        // Unless the chosen name equals the resolved name tested here, release is called on the
        // banner pool if it holds a best ad. When nothing was chosen, the empty name never
        // matches, so the pool is released.
        if (!moneyKey.equalsIgnoreCase(StringLookup.resolve("", ""))) {
            if (bannerAdRef != null && bannerAdRef.get() != null && bannerAdRef.get().getBestAd() != null) {
                bannerAdRef.get().release();
            }
        }
        // The same rule applies to the splash pool with its own resolved name, so a splash pool
        // that loses the selection, or when nothing is chosen, is released.
        if (!moneyKey.equalsIgnoreCase(StringLookup.resolve("", ""))) {
            if (splashAdRef != null && splashAdRef.get() != null && splashAdRef.get().getBestAd() != null) {
                splashAdRef.get().release();
            }
        }
        // One ad_select_result session is logged per call, even when nothing was chosen. It
        // records the winner, a newline, every candidate's log text, and bestScore as the ratio.
        SessionConfig session = new SessionConfig();
        session.setEndpoint(ResUtils.getFormattedString(AppHolder.getAppContext(), R.string.ad_select_result));
        session.setMessage(moneyKey + '\n' + logs.toString());
        session.setApiKey(moneyKey);
        session.setRatio(bestScore);
        AnalyticsHub.getHub().getTracker().logSession(session);

        return moneyKey;
    }

    /**
     * Builds the SDK config from the app_id resource, the stored user and GA ids (empty when never
     * stored) and the device channel. On success, the callback sets initialized before calling
     * initAds. If the flag were not set first, initAds would call initSdk again instead of
     * preloading. On failure the flag stays false, so the next initAds call tries to initialize
     * again.
     */
    public void initSdk(final Application application) {
        SplashSdk.init(application, new InitConfig.Builder().setAppId(ResUtils.getFormattedString(application, R.string.app_id))
                .setUserId(PrefsStore.getString(com.solnotia.common_utils.R.string.userId, ""))
                .setGaId(PrefsStore.getString(com.solnotia.common_utils.R.string.gaId, ""))
                .setChannel(DeviceInfo.getChannel(application)).build(), new InitCallback() {
            public String withSuffix(String s) {
                return s + StringLookup.resolve("", "");
            }

            public int addOffset(int i) {
                return i + 85047;
            }

            @Override
            public void onSdkInitSuccess() {
                AdManager.getInitialized().set(true);
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(application, R.string.sdk_init), StringLookup.resolve("", ""),
                                "");
                // Preloading runs only when an activity is on top at callback time. Otherwise it
                // waits for the next initAds call, which will find initialized already true.
                if (ActivityTracker.getTopActivity() != null) {
                    AdManager.this.initAds(application);
                }
            }

            @Override
            public void onSdkInitFail(int newState, String log) {
                addOffset(8920);
                withSuffix(StringLookup.resolve("", ""));
                // Logs the SDK's failure text as the event detail. The newState value is not used.
                AnalyticsHub.getHub().getTracker()
                        .logEvent(ResUtils.getFormattedString(application, R.string.sdk_init), StringLookup.resolve("", ""),
                                log);
            }
        });
    }

    /**
     * Returns the AppLovin SDK singleton for the application context held by AppHolder.
     */
    public static AppLovinSdk getAppLovinSdk() {
        return AppLovinSdk.getInstance(AppHolder.getAppContext());
    }
}

package com.zennerel.talletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.api.ad.listener.format.ActivityInterstitialAd;
import com.zennerel.talletra.api.ad.listener.format.SplashAd;
import com.zennerel.talletra.api.ad.listener.format.TemplateAd;
import com.zennerel.talletra.baklawa.sixteen.stoater.geoside.RewardedAdAdapter;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.fratch.zibeth.MaxTemplateNative;
import com.zennerel.talletra.fratch.zibeth.MaxTemplateNativeListener;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BannerAd;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.RewardVideoAd;
import com.zennerel.talletra.ponds.hastati.RewardVideoAdWrapper;
import com.zennerel.talletra.primacy.hushion.zaxes.MtgSplashAd;
import com.zennerel.talletra.proximad.InterstitialAdProxy;
import com.zennerel.talletra.sphalm.quavered.InterstitialAd;
import com.zennerel.talletra.upcall.MaxBannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The SDK's own MAX / Mintegral adapters, loaded and shown through the stand-ins, as AdRequester calls them. */
@RunWith(RobolectricTestRunner.class)
public class MaxWrappersTest {
    private Activity activity;
    /**
     * Every load uses position "pos", which matches the mPid that data() sets.
     */
    private final AdRequest request = new AdRequest.Builder().setPositionId("pos").build();
    /**
     * Passed as the listener to every wrapper, so all events of one test land in a single list.
     */
    private final Recorder app = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AdsData data(String mediationPid) {
        AdsData data = new AdsData();
        data.mAdPosition = new AdPosition();
        data.mAdPosition.mPid = "pos";
        data.mAdPosition.mAdType = 2;
        data.mAdPosition.mMediationPid = mediationPid;
        data.mRequestId = "req";
        return data;
    }

    @Test
    public void theMaxRewardedAdLoadsShowsGrantsTheRewardAndReportsRevenue() {
        RewardedAdAdapter rewarded = new RewardedAdAdapter();
        rewarded.loadAd(activity, request, data("unit"), new RewardVideoAd(app, "pos"));
        assertTrue(rewarded.isReady());
        rewarded.showAd(activity);
        assertEquals(List.of("loaded unit null", "displayed unit", "revenue unit " + MaxStandIn.NETWORK_NAME,
                "rewarded " + MaxRewardedAd.REWARD_AMOUNT + " " + MaxRewardedAd.REWARD_LABEL, "hidden"), app.events);
    }

    @Test
    public void withAnAdWindowTheRewardedEventsGoThroughTheConsumeWrapper() {
        AdsData data = data("unit");
        // An enabled ad window, whose viewer points at the same position, makes the adapter wrap
        // its listener in RewardVideoAdWrapper; the load event still reaches the app unchanged.
        data.mUseAdWindow = true;
        data.mAdWindow = new AdsData.AdViewerData();
        data.mAdWindow.mAdPosition = data.mAdPosition;
        RewardedAdAdapter rewarded = new RewardedAdAdapter();
        rewarded.loadAd(activity, request, data, new RewardVideoAd(app, "pos"));
        assertTrue(rewarded.mJkRewardVideoProxyListener instanceof RewardVideoAdWrapper);
        assertEquals(List.of("loaded unit null"), app.events);
    }

    @Test
    public void theMaxInterstitialLoadsShowsAndReportsRevenueAsAnAdInfo() {
        InterstitialAd ad = new InterstitialAd();
        ad.loadAd(activity, request, data("unit"), new ActivityInterstitialAd(2, app, "pos"));
        assertTrue(ad.isReady());
        ad.showAd(activity);
        assertEquals(List.of("loaded unit req", "displayed unit", "revenue unit " + MaxStandIn.NETWORK_NAME, "hidden"), app.events);
        // After hidden the ad counts as used, so isReady turns false.
        assertFalse(ad.isReady());
    }

    @Test
    public void anAdvanceInterstitialProxyShowsItsLoadedAdWithTheActivityAlone() {
        AdsData data = data("unit");
        // Mediation platform 80 and interstitial type 8 are used for both the load and the proxy
        // below.
        data.mAdPosition.mMediationPlatform = 80;
        InterstitialAd ad = new InterstitialAd();
        ad.loadAd(activity, request, data, new ActivityInterstitialAd(8, app, "pos"));
        // as the proxy's load leaves it once its ad has loaded
        InterstitialAdProxy proxy = new InterstitialAdProxy(8) {{
            mAdsData = data;
            mJKBaseInterstitialAd = ad;
        }};

        proxy.show(activity);

        // The displayed event proves that the proxy's one-argument show reached the loaded ad.
        assertTrue(app.events.contains("displayed unit"));
    }

    @Test
    public void theMaxBannerLoadsItsViewAndReportsDisplayedWhileAttached() {
        MaxBannerAdapter banner = new MaxBannerAdapter();
        banner.loadAd(activity, request, data("unit"), new BannerAd(app, "pos"));
        assertTrue(banner.isReady());
        // The banner reports its MaxAdView through the view-loaded callback, and revenue at load
        // time, before any display.
        assertEquals(List.of("loaded view MaxAdView unit", "revenue unit " + MaxStandIn.NETWORK_NAME), app.events);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // Attaching and then detaching the view produces displayed and hidden, found at indexes 2
        // and 3 after the two load events.
        root.addView(banner.mAdView);
        root.removeView(banner.mAdView);
        assertEquals(List.of("displayed", "hidden"), app.events.subList(2, 4));
    }

    @Test
    public void theMaxTemplateLoadsANativeViewAndAFailedLoadIsNotReady() {
        MaxTemplateNative template = new MaxTemplateNative();
        template.loadAd(activity, request, data("unit"), new TemplateAd(app, "pos"));
        assertTrue(template.isReady());
        assertEquals(List.of("loaded view MaxNativeAdView unit", "revenue unit " + MaxStandIn.NETWORK_NAME), app.events);

        MaxTemplateNative failing = new MaxTemplateNative();
        failing.loadAd(activity, request, data(""), new TemplateAd(app, "pos"));
        assertFalse(failing.isReady());
        assertEquals("load failed " + MaxStandIn.INVALID_AD_UNIT_ID, app.events.get(2));
    }

    @Test
    public void anExpiredMaxTemplateAdIsReloadedNotReportedAsDisplayed() {
        MaxTemplateNative template = new MaxTemplateNative();
        template.loadAd(activity, request, data("unit"), new TemplateAd(app, "pos"));
        // Expiry makes the template reload, so the load and revenue pair repeats, no displayed
        // event appears and the template stays ready.
        new MaxTemplateNativeListener(template).onNativeAdExpired(template.mMaxTemplateAd);
        String loaded = "loaded view MaxNativeAdView unit", revenue = "revenue unit " + MaxStandIn.NETWORK_NAME;
        assertEquals(List.of(loaded, revenue, loaded, revenue), app.events);
        assertTrue(template.isReady());
    }

    @Test
    public void theMintegralSplashBidsLoadsByTokenAndShowsInTheContainer() {
        MtgSplashAd splash = new MtgSplashAd();
        // Placement and unit are joined by an underscore; the load reports a null request id, and
        // showing into a plain FrameLayout yields displayed and then hidden.
        splash.loadAd(activity, request, data("placement_unit"), new SplashAd(app, "pos"));
        assertTrue(splash.isReady());
        splash.showAd(new FrameLayout(activity));
        assertEquals(List.of("loaded unit null", "displayed unit", "hidden"), app.events);

        MtgSplashAd noIds = new MtgSplashAd();
        // A pid without the unit part leaves the splash not ready and records "load failed 10005"
        // as the fourth event.
        noIds.loadAd(activity, request, data("placement"), new SplashAd(app, "pos"));
        assertFalse(noIds.isReady());
        assertEquals("load failed 10005", app.events.get(3));
    }

    /** The app's side: what reaches the ad listeners. */
    static final class Recorder implements AdContract.JkAdListener, AdContract.BannerAdListener, AdContract.NativeAdListener {
        final List<String> events = new ArrayList<>();

        /**
         * The two onAdLoaded overloads serve full-screen ads and view ads; the view variant
         * records the view's simple class name, for example MaxAdView for the banner.
         */
        @Override public void onAdLoaded(AdInfo info) { events.add("loaded " + info.getAdUnitId() + " " + info.getReqId()); }
        @Override public void onAdLoaded(ViewGroup view, AdInfo info) { events.add("loaded view " + view.getClass().getSimpleName() + " " + info.getAdUnitId()); }
        @Override public void onAdLoadFailed(int code, String message) { events.add("load failed " + code); }
        @Override public void onAdDisplayed(AdInfo info) { events.add("displayed " + info.getAdUnitId()); }
        /**
         * The banner test expects this no-argument variant; full-screen ads report through the
         * AdInfo variant.
         */
        @Override public void onAdDisplayed() { events.add("displayed"); }
        @Override public void onAdDisplayFailed(int code, String message) { events.add("display failed " + code); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdHidden() { events.add("hidden"); }
        @Override public void onAdExpanded() { events.add("expanded"); }
        @Override public void onAdCollapsed() { events.add("collapsed"); }
        /**
         * The amount is recorded before the label, so a reward line reads "rewarded <amount>
         * <label>".
         */
        @Override public void onUserRewarded(String label, int amount) { events.add("rewarded " + amount + " " + label); }
        @Override public void onAdRevenuePaid(@NonNull AdInfo info) { events.add("revenue " + info.getAdUnitId() + " " + info.getNetworkName()); }
    }
}

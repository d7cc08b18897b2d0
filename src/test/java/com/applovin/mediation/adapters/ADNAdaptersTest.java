package com.applovin.mediation.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The four MAX custom-network adapters, driven the way MAX drives them (MaxHostExample) on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ADNAdaptersTest {
    /**
     * A fresh Robolectric activity for each test, passed to every init, load and show call.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unity keeps "initialised" in statics; each test starts from an uninitialised SDK.
        Field started = UnityADNAdapter.class.getDeclaredField("initializationStarted");
        // setAccessible allows access whatever the field's visibility; the AtomicBoolean held by
        // the static is reset in place, so the adapter keeps using the same object.
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        // The Unity SDK's own initialised flag is cleared too, so the adapter and the SDK both
        // start uninitialised.
        SdkProperties.setInitialized(false);
        // Kwai and Mintegral keep "initialised", and the Kwai stand-in its loader manager, in statics as well.
        Field kwaiStarted = KwaiADNAdapter.class.getDeclaredField("initialized");
        kwaiStarted.setAccessible(true);
        ((AtomicBoolean) kwaiStarted.get(null)).set(false);
        Field loaderManager = KwaiAdSDK.class.getDeclaredField("loaderManager");
        loaderManager.setAccessible(true);
        // Nulling the Kwai SDK's static loader manager gives the not-initialised load test the
        // state it relies on.
        loaderManager.set(null, null);
        Field mintegralStarted = MintegralADNAdapter.class.getDeclaredField("initStarted");
        mintegralStarted.setAccessible(true);
        ((AtomicBoolean) mintegralStarted.get(null)).set(false);
    }

    /**
     * Expected callbacks for an adapter that initialises and serves both formats, with a reward
     * amount of 0; for example, shown("init X", "reward") contains "rewarded 0 reward".
     */
    private static List<String> shown(String init, String rewardLabel) {
        return List.of(init, "rewarded loaded", "rewarded displayed", "rewarded 0 " + rewardLabel, "rewarded hidden",
                "interstitial loaded", "interstitial displayed", "interstitial hidden");
    }

    @Test
    public void kwaiInitialisesFromAppIdAndTokenButFindsNoTagIdSoItsLoadsAreRefused() throws Exception {
        int emptyTagId = KwaiAdLoaderManager.ERROR_EMPTY_TAG_ID;
        int notReady = MaxAdapterError.AD_NOT_READY.getErrorCode();
        // Init succeeds from the app id alone. After that, each load fails with the SDK's
        // empty-tag code and each show with MAX's not-ready code, interleaved in call order.
        assertEquals(List.of("init INITIALIZED_SUCCESS",
                        "rewarded load failed " + emptyTagId, "rewarded display failed " + notReady,
                        "interstitial load failed " + emptyTagId, "interstitial display failed " + notReady),
                MaxHostExample.run(KwaiADNAdapter.class.getName(), activity, "app_token", "tag"));
    }

    @Test
    public void aKwaiLoadBeforeTheSdkHasItsLoaderManagerFailsAsNotInitialised() {
        MaxHostExample host = new MaxHostExample();
        // No initialize call is made, so the Kwai SDK has no loader manager, and both loads report
        // NOT_INITIALIZED.
        KwaiADNAdapter adapter = new KwaiADNAdapter(AppLovinSdk.getInstance(activity));
        MaxHostExample.Parameters parameters = new MaxHostExample.Parameters("app_token", "tag");
        adapter.loadRewardedAd(parameters, activity, host);
        adapter.loadInterstitialAd(parameters, activity, host);
        int notInitialized = MaxAdapterError.NOT_INITIALIZED.getErrorCode();
        assertEquals(List.of("rewarded load failed " + notInitialized, "interstitial load failed " + notInitialized),
                host.events);
    }

    @Test
    public void mintegralInitialisesOnceFromAppIdAndKeyAndSplitsPlacementAndUnit() throws Exception {
        // The ids are passed as the single string "placement_unit"; the full run succeeds, and its
        // reward carries the label "reward".
        assertEquals(shown("init INITIALIZED_SUCCESS", "reward"),
                MaxHostExample.run(MintegralADNAdapter.class.getName(), activity, "app_key", "placement_unit"));
    }

    @Test
    public void aMintegralRewardedVideoClosedBeforeItsEndGrantsNoReward() {
        MaxHostExample host = new MaxHostExample();
        // With the RewardInfo flag false, the close yields only "rewarded hidden" and no reward
        // callback; the listener gets null for its first argument.
        new MTGRewardVideoListener(null, host).onAdClose(new MBridgeIds("placement", "unit"), new RewardInfo(false, "reward"));
        assertEquals(List.of("rewarded hidden"), host.events);
    }

    @Test
    public void aUnityRewardedAdSkippedBeforeItsEndGrantsNoReward() {
        MaxHostExample host = new MaxHostExample();
        // A SKIPPED completion state likewise yields only the hidden callback.
        new UnityRewardAdsShowListener(host).onUnityAdsShowComplete("placement", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertEquals(List.of("rewarded hidden"), host.events);
    }

    @Test
    public void unityInitialisesWithTheGameIdThenLoadsAndShowsBothFormats() throws Exception {
        // Unity and AppLovin report an empty reward label, unlike Mintegral.
        assertEquals(shown("init INITIALIZED_SUCCESS", ""),
                MaxHostExample.run(UnityADNAdapter.class.getName(), activity, "game", "placement"));
    }

    @Test
    public void applovinLoadsZoneAdsAndShowsBothFormats() throws Exception {
        // The AppLovin adapter's run succeeds even with an empty app id.
        assertEquals(shown("init INITIALIZED_SUCCESS", ""),
                MaxHostExample.run(ApplovinADNAdapter.class.getName(), activity, "", "zone"));
    }

    @Test
    public void aUnityInitFailureAndItsLoadAndShowErrorsMapToMaxCodes() throws Exception {
        int notInitialized = MaxAdapterError.NOT_INITIALIZED.getErrorCode();
        int notReady = MaxAdapterError.AD_NOT_READY.getErrorCode();
        // An empty game id makes Unity's init fail; loads then report NOT_INITIALIZED and shows
        // report AD_NOT_READY.
        assertEquals(List.of("init INITIALIZED_FAILURE",
                        "rewarded load failed " + notInitialized, "rewarded display failed " + notReady,
                        "interstitial load failed " + notInitialized, "interstitial display failed " + notReady),
                MaxHostExample.run(UnityADNAdapter.class.getName(), activity, "", "placement"));
    }

    @Test
    public void anAdapterInitialisedAgainAfterAFailedInitialisationIsStillAnswered() throws Exception {
        // Each adapter is run twice with an empty id; the second run must still deliver a failure
        // init callback as its first event, not a load event.
        for (String adapter : List.of(UnityADNAdapter.class.getName(), KwaiADNAdapter.class.getName(),
                MintegralADNAdapter.class.getName())) {
            MaxHostExample.run(adapter, activity, "", "placement");
            assertEquals(adapter, "init INITIALIZED_FAILURE", MaxHostExample.run(adapter, activity, "", "placement").get(0));
        }
    }

    @Test
    public void aShowWithNoLoadedAdReportsTheDisplayError() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        MaxHostExample.Parameters parameters = new MaxHostExample.Parameters("app_key", "placement_unit");
        // Shows are called without a prior load, so each adapter must answer every show with a
        // display failure.
        for (MediationAdapterBase adapter : List.of(new KwaiADNAdapter(sdk), new MintegralADNAdapter(sdk),
                new UnityADNAdapter(sdk), new ApplovinADNAdapter(sdk))) {
            MaxHostExample host = new MaxHostExample();
            ((MaxRewardedAdapter) adapter).showRewardedAd(parameters, activity, host);
            ((MaxInterstitialAdapter) adapter).showInterstitialAd(parameters, activity, host);
            // Exactly two events, one display failure per format in call order; each message names
            // the adapter and its events so a failing case can be identified.
            assertEquals(adapter + ": " + host.events, 2, host.events.size());
            assertTrue(adapter + ": " + host.events, host.events.get(0).startsWith("rewarded display failed"));
            assertTrue(adapter + ": " + host.events, host.events.get(1).startsWith("interstitial display failed"));
        }
    }
}

/*
 * Wraps an AppLovin MAX app-open ad behind the OpenAdAdapter contract. loadAd checks the bean and
 * builds a MaxAppOpenAd for the configured mediation id. It attaches a lifecycle listener and a
 * revenue listener, then starts the load. Those listeners turn each MAX callback into the matching
 * openAd* call on the base class, passing AdInfo records copied from the MaxAd. showAd, isReady
 * and destroyAd act on whichever MaxAppOpenAd the latest successful loadAd created.
 */
package com.zennerel.talletra.volleyer.wracks.piths;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.api.ad.listener.format.OpenAd;
import com.zennerel.talletra.overteem.OpenAdAdapter;

import decoder.StringDecoder;

public class UPCURVED extends OpenAdAdapter {

    /**
     * Null until loadAd passes its checks, and null again after destroyAd, so every use is
     * null-guarded.
     */
    private MaxAppOpenAd appOpenAd;
    /**
     * Caller's callback target; replaced at the start of every loadAd, even one that fails
     * validation.
     */
    private OpenAd wishable;
    private MaxAdListener flyboats;
    private MaxAdRevenueListener fent;
    /**
     * Display info built on the first onAdDisplayed and reused for every later display on this
     * adapter.
     */
    public AdInfo jkUnionAd;
    public AdsData mDataBean;

    /**
     * The anonymous listeners read the target through this at callback time, so they always report
     * to the listener stored by the latest loadAd, not the one in place when they were created.
     */
    public static OpenAd getListener(UPCURVED upcurved) {
        return upcurved.wishable;
    }

    @Override
    public void showAd() {
        // Silently does nothing if no ad was loaded, the ad was destroyed, or MAX reports it not
        // ready; no display error is raised in that case.
        if (appOpenAd != null && appOpenAd.isReady()) {
            appOpenAd.showAd();
        }
    }

    @Override
    public void loadAd(Activity activity, AdRequest biporose, Object bean, OpenAd wishable) {
        // Stored first so that the two early validation failures below can report to this caller.
        this.wishable = wishable;
        // A null bean also fails instanceof, so null and wrong-type beans both get code -1 and
        // leave appOpenAd as it was.
        if (!(bean instanceof AdsData)) {
            openAdLoadError(this.wishable, -1,
        StringDecoder.decode("", ""));
            return;
        }
        mDataBean = (AdsData) bean;

        // Valid type but no usable position reports the same -1 code, so callers cannot tell the
        // two cases apart by code.
        if (mDataBean.isEmptyPosition()) {
            openAdLoadError(this.wishable, -1,
        StringDecoder.decode("", ""));
            return;
        }

        // A new MaxAppOpenAd is created on every load that passes validation.
        appOpenAd = new MaxAppOpenAd(mDataBean.mAdPosition.mMediationPid, activity);

        // Lifecycle listener: each override forwards one MAX event to the base-class method of the
        // same meaning.
        flyboats = new MaxAdListener() {
            /* Padding helpers; their results are never used. */
            public String cruciate(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String dribbed(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String grisette(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String larigo(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String mounters(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                // isReady ORs this inherited flag, so once any load succeeds it reports ready even
                // if appOpenAd.isReady() later turns false; nothing in this file clears it.
                mIsReady = true;
                AdInfo kb = new AdInfo();
                /* Dimension info. */
                clunch(9283L);

                kb.setAdUnitId(ad.getAdUnitId());
                submen(7009L);

                perijove(StringDecoder.decode("", ""));
                mounters(StringDecoder.decode("", ""));
                dribbed(StringDecoder.decode("", ""));
                kb.setPlacement(ad.getPlacement());

                /* Ad info. */
                kb.setNetworkName(ad.getNetworkName());
                macadam(6452L);
                turanose(7348L);
                wekau(9112);
                kb.setNetworkPlacement(ad.getNetworkPlacement());

                larigo(StringDecoder.decode("", ""));
                grisette(StringDecoder.decode("", ""));
                guessing(2467);
                /* Revenue. */
                kb.setRevenue(ad.getRevenue());
                // TextUtils.isEmpty treats null and "" alike, so the stored precision is never
                // null; for example, a null precision is stored as "".
                if (!TextUtils.isEmpty(ad.getRevenuePrecision())) {
                    kb.setRevenuePrecision(ad.getRevenuePrecision());
                } else {
                    kb.setRevenuePrecision("");
                }
                // Load info carries precision and latency, which the display and revenue records
                // below do not.
                kb.setRequestLatencyMillis(ad.getRequestLatencyMillis());

                // Fires only after every field is copied, so the receiver sees a complete record.
                openAdLoad(UPCURVED.getListener(UPCURVED.this), kb);
            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                cruciate(StringDecoder.decode("", ""));
                // MAX's code and message pass through unchanged, unlike the -1 used for local
                // validation failures.
                int code = error.getCode();
                buzzwigs(999L);
                String message = error.getMessage();
                loculus(4095L);
                effusing(3217);
                floorway(7949L);

                openAdLoadError(UPCURVED.getListener(UPCURVED.this), code, message);
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                int code = error.getCode();
                playacts(3250L);
                String message = error.getMessage();
                mises(3471L);
                stoof(9430L);
                // Display failures go to a separate callback from load failures, so callers can
                // tell a failed show from a failed load.
                openAdDisPlayError(UPCURVED.getListener(UPCURVED.this), code, message);
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {
                // Only the first display fills the record. A later display, even of a newly loaded
                // ad, reports the first ad's unit, network and revenue.
                if (null == jkUnionAd) {
                    jkUnionAd = new AdInfo();
                    /* Dimension info. */
                    jkUnionAd.setAdUnitId(ad.getAdUnitId());
                    jkUnionAd.setPlacement(ad.getPlacement());
                    staining(2076);
                    niris(1330L);
                    skag(7173);
                    /* Ad info. */
                    jkUnionAd.setNetworkName(ad.getNetworkName());
                    demesgne(2972);
                    wax(4773);
                    jkUnionAd.setNetworkPlacement(ad.getNetworkPlacement());

                    leucic(4187L);
                    tadpoles(StringDecoder.decode("", ""));
                    epagogic(4952);
                    /* Revenue. */
                    jkUnionAd.setRevenue(ad.getRevenue());
                }
                // Runs on every display, including those that reuse the cached record.
                openAdDisPlayed(UPCURVED.getListener(UPCURVED.this), jkUnionAd);
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
                // Dismissal is forwarded without ad details.
                openAdHidden(UPCURVED.getListener(UPCURVED.this));
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {
                // Clicks are forwarded without ad details.
                openAdClicked(UPCURVED.getListener(UPCURVED.this));
            }

            public String perijove(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String tadpoles(String s) {
                return s + StringDecoder.decode("", "");
            }

            public long buzzwigs(long l) {
                return l + 24954L;
            }

            public long clunch(long l) {
                return l + 29908L;
            }

            public int demesgne(int i) {
                return i + 38844;
            }

            public int effusing(int i) {
                return i + 96049;
            }

            public int epagogic(int i) {
                return i + 8521;
            }

            public long floorway(long l) {
                return l + 41353L;
            }

            public int guessing(int i) {
                return i + 34690;
            }

            public long leucic(long l) {
                return l + 93534L;
            }

            public long loculus(long l) {
                return l + 31444L;
            }

            public long macadam(long l) {
                return l + 12580L;
            }

            public long mises(long l) {
                return l + 19619L;
            }

            public long niris(long l) {
                return l + 69106L;
            }

            public long playacts(long l) {
                return l + 3123L;
            }

            public int skag(int i) {
                return i + 10105;
            }

            public int staining(int i) {
                return i + 58014;
            }

            public long stoof(long l) {
                return l + 354L;
            }

            public long submen(long l) {
                return l + 34405L;
            }

            public long turanose(long l) {
                return l + 90268L;
            }

            public int wax(int i) {
                return i + 85373;
            }

            public int wekau(int i) {
                return i + 13366;
            }
        };

        // Revenue listener: builds a fresh AdInfo per paid event, so each report reflects that
        // event's ad rather than a cached one.
        fent = new MaxAdRevenueListener() {
            /* Padding helpers; their results are never used. */
            public String foreyear(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String imbued(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String needsly(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void onAdRevenuePaid(@NonNull MaxAd ad) {
                AdInfo kb = new AdInfo();
                /* Dimension info. */
                kb.setAdUnitId(ad.getAdUnitId());
                plussage(1888L);
                kb.setPlacement(ad.getPlacement());
                needsly(StringDecoder.decode("", ""));
                wedlock(6671);
                kb.setNetworkName(ad.getNetworkName());
                syne(9873);
                alef(2763);
                foreyear(StringDecoder.decode("", ""));
                kb.setNetworkPlacement(ad.getNetworkPlacement());
                imbued(StringDecoder.decode("", ""));
                bidarkas(1598);
                // Only unit, placement, network, network placement and revenue are set here;
                // precision and latency stay at whatever AdInfo defaults to.
                kb.setRevenue(ad.getRevenue());
                openAdRevenuePaid(UPCURVED.getListener(UPCURVED.this), kb);
            }

            public int alef(int i) {
                return i + 23958;
            }

            public int bidarkas(int i) {
                return i + 80417;
            }

            public long plussage(long l) {
                return l + 44152L;
            }

            public int syne(int i) {
                return i + 12966;
            }

            public int wedlock(int i) {
                return i + 14550;
            }
        };

        // Both listeners are attached before loadAd so no early callback from the SDK is missed.
        appOpenAd.setListener(flyboats);
        appOpenAd.setRevenueListener(fent);
        try {
            // Mute is set on the SDK-wide settings, not on this ad, so it affects other MAX ads
            // from the same SDK instance. Any exception, including one from a null request, is
            // swallowed so the load still starts.
            AppLovinSdk.getInstance(activity).getSettings().setMuted(biporose.isMuted());
        } catch (Exception e) {
        }
        // Results arrive asynchronously through the listener as onAdLoaded or onAdLoadFailed.
        appOpenAd.loadAd();
    }

    @Override
    public boolean isReady() {
        // True if either the live SDK ad is ready or a load has ever succeeded. For example, after
        // a successful load followed by destroyAd, appOpenAd is null but the flag can still return
        // true.
        return (appOpenAd != null && appOpenAd.isReady()) || mIsReady;
    }

    @Override
    public void destroyAd() {
        if (appOpenAd != null) {
            // Destroying, then nulling the field, makes a second destroyAd call a no-op and turns
            // a later showAd into a no-op until loadAd runs again.
            appOpenAd.destroy();
            appOpenAd = null;
        }
    }
}

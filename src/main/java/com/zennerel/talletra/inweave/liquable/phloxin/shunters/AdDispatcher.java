/*
 * Routes each ad request to a proxy for its format and remembers which format it holds. Every load
 * method sets adType, the position id and the listener, builds a fresh proxy and delegates to it.
 * destroy, isReady and the Activity-based showAd overloads then switch on adType, so they act only
 * on the proxy from the most recent load. Loading another format on the same dispatcher replaces
 * adType, and the earlier proxy stays in its field, where those switched calls no longer reach it.
 */
package com.zennerel.talletra.inweave.liquable.phloxin.shunters;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.proximad.InterstitialAdProxy;
import com.zennerel.talletra.proximad.BannerAdProxy;
import com.zennerel.talletra.proximad.GenericInterstitialAdProxy;
import com.zennerel.talletra.proximad.MtgInterstitialAdProxy;
import com.zennerel.talletra.proximad.OpenAdProxy;
import com.zennerel.talletra.proximad.RewardVideoAdProxy;
import com.zennerel.talletra.proximad.SplashAdProxy;
import com.zennerel.talletra.proximad.TemplateAdProxy;

public class AdDispatcher implements AdContract {

    // 1 open, 2 interstitial, 3 reward video, 4 template, 5 banner, 6 splash,
    // 8 advance interstitial, MTG_INTERSTITIAL for MTG interstitial
    private int adType;

    public ViewGroup mView;

    public String mPositionId;

    public int playType = 1;

    public long mCacheSuccessTime;

    private SplashAdProxy splashAd;

    private BannerAdProxy bannerAd;

    private TemplateAdProxy templateAd;

    private RewardVideoAdProxy rewardVideoAd;

    private GenericInterstitialAdProxy interstitialAd;

    private InterstitialAdProxy advanceInterstitialAd;

    private OpenAdProxy openAd;

    private MtgInterstitialAdProxy mtgInterstitialAd;

    /**
     * Set well above the codes 1 to 8 used for the other formats, so the switch cases in destroy
     * and isReady cannot collide.
     */
    public static final int MTG_INTERSTITIAL = 100;

    public AdDispatcher thirdAdNative;

    public JkAdListener mJkAdListener;

    public JkInterstitialAdListener mJkInterstitialAdListener;

    public NativeAdListener mNativeAdListener;

    public BannerAdListener mBannerAdListener;

    /**
     * Source of the value returned by getRevenue.
     */
    public AdInfo mJkUnionAd;

    @Override
    public void loadAdvanceInterstitialAd(Activity activity, AdRequest ad, JkInterstitialAdListener adListener) {
        this.adType = 8;
        this.mPositionId = ad.getPositionId();
        this.mJkInterstitialAdListener = adListener;
        // The proxy also receives the format code, as loadInterstitialAd does with code 2. Any
        // earlier advance-interstitial proxy in this field is replaced here without being
        // destroyed.
        this.advanceInterstitialAd = new InterstitialAdProxy(adType);
        advanceInterstitialAd.loadInterstitialAd(activity, ad, adListener);
    }

    @Override
    public void loadMTGInterstitialAd(Activity activity, AdRequest ad, JkInterstitialAdListener adListener) {
        this.adType = MTG_INTERSTITIAL;
        this.mPositionId = ad.getPositionId();
        this.mJkInterstitialAdListener = adListener;
        this.mtgInterstitialAd = new MtgInterstitialAdProxy();
        mtgInterstitialAd.loadInterstitialAd(activity, ad, adListener);
    }

    @Override
    public void loadOpenAd(Activity activity, AdRequest ad, JkAdListener adListener) {
        this.adType = 1;
        this.mPositionId = ad.getPositionId();
        this.openAd = new OpenAdProxy();
        this.mJkAdListener = adListener;
        openAd.loadOpenAd(activity, ad, adListener);
    }

    @Override
    public void loadInterstitialAd(Activity activity, AdRequest ad, JkAdListener adListener) {
        this.adType = 2;
        this.mPositionId = ad.getPositionId();
        this.mJkAdListener = adListener;
        this.interstitialAd = new GenericInterstitialAdProxy(adType);
        interstitialAd.loadInterstitialAd(activity, ad, adListener);
    }

    @Override
    public void loadBannerAd(Activity activity, AdRequest ad, BannerAdListener adListener) {
        this.adType = 5;
        this.mPositionId = ad.getPositionId();
        this.mBannerAdListener = adListener;
        this.bannerAd = new BannerAdProxy();
        bannerAd.loadBannerAd(activity, ad, adListener);
    }


    @Override
    public void loadRewardVideoAd(Activity activity, AdRequest ad, JkAdListener adListener) {
        this.adType = 3;
        this.mPositionId = ad.getPositionId();
        this.mJkAdListener = adListener;
        this.rewardVideoAd = new RewardVideoAdProxy();
        rewardVideoAd.loadRewardVideoAd(activity, ad, adListener);
    }

    @Override
    public void loadTemplateAd(Activity activity, AdRequest ad, NativeAdListener adListener) {
        this.adType = 4;
        this.mPositionId = ad.getPositionId();
        this.templateAd = new TemplateAdProxy();
        this.mNativeAdListener = adListener;
        templateAd.loadTemplateAd(activity, ad, adListener);
    }

    @Override
    public void loadSplashAd(Activity activity, AdRequest ad, JkAdListener adListener) {
        this.adType = 6;
        this.mPositionId = ad.getPositionId();
        this.splashAd = new SplashAdProxy();
        this.mJkAdListener = adListener;
        splashAd.loadSplashAd(activity, ad, adListener);
    }

    @Override
    public void destroy() {
        // Only the proxy that matches the latest adType is released. Formats that can hold a
        // pending task (2, 3, 8 and MTG_INTERSTITIAL) cancel it before destroy, while banner,
        // template and splash proxies are destroyed directly. Open ads (code 1) and an unset
        // adType of 0 match no case, so nothing happens.
        switch (adType) {
            case 2:
                if (interstitialAd != null) {
                    if (interstitialAd.hasPendingTask()) {
                        interstitialAd.cancelPendingTask();
                    }
                    interstitialAd.destroy();
                }
                break;
            case MTG_INTERSTITIAL:
                if (mtgInterstitialAd != null) {
                    if (mtgInterstitialAd.hasPendingTask()) {
                        mtgInterstitialAd.cancelPendingTask();
                    }
                    mtgInterstitialAd.destroy();
                }
                break;
            case 5:
                if (bannerAd != null) {
                    bannerAd.destroy();
                }
                break;
            case 3:
                if (rewardVideoAd != null) {
                    if (rewardVideoAd.hasPendingTask()) {
                        rewardVideoAd.cancelPendingTask();
                    }
                    rewardVideoAd.destroy();
                }
                break;
            case 4:
                if (templateAd != null) {
                    templateAd.destroy();
                }
                break;
            case 6:
                if (splashAd != null) {
                    splashAd.destroy();
                }
                break;
            case 8:
                if (advanceInterstitialAd != null) {
                    if (advanceInterstitialAd.hasPendingTask()) {
                        advanceInterstitialAd.cancelPendingTask();
                    }
                    advanceInterstitialAd.destroy();
                }
                break;
        }
    }

    /**
     * Only splash ads take part in lifecycle forwarding. resume and pause act on splashAd whatever
     * adType holds, and do nothing for other formats.
     */
    @Override
    public void resume() {
        if (splashAd != null) {
            splashAd.resume();
        }
    }

    @Override
    public void pause() {
        if (splashAd != null) {
            splashAd.pause();
        }
    }

    @Override
    public boolean isReady() {
        // Each case checks for null first because the matching load may never have run; adType 0
        // before any load, and any unknown code, return false.
        switch (adType) {
            case 1:
                return openAd != null && openAd.isReady();
            case 2:
                return interstitialAd != null && interstitialAd.isReady();
            case MTG_INTERSTITIAL:
                return mtgInterstitialAd != null && mtgInterstitialAd.isReady();
            case 3:
                return rewardVideoAd != null && rewardVideoAd.isReady();
            case 4:
                return templateAd != null && templateAd.isReady();
            case 6:
                return splashAd != null && splashAd.isReady();
            case 5:
                return bannerAd != null && bannerAd.isReady();
            case 8:
                return advanceInterstitialAd != null && advanceInterstitialAd.isReady();
        }
        return false;
    }

    @Override
    public void showAd() {
        // Only open ads use the no-argument overload; for any other adType the call is ignored
        // without notice.
        if (adType == 1) {
            if (openAd != null) {
                openAd.show();
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Worked case: after loadInterstitialAd, adType is 2 and this branch runs. A pending task
        // is finished here, not cancelled as in destroy, and then the ad is shown on the given
        // Activity. Open, banner, template and splash ads are never shown through this overload.
        if (adType == 2) {
            if (interstitialAd != null) {
                if (interstitialAd.hasPendingTask()) {
                    interstitialAd.finishPendingTask();
                }
                interstitialAd.show(activity);
            }
        } else if (adType == 8) {
            if (advanceInterstitialAd != null) {
                if (advanceInterstitialAd.hasPendingTask()) {
                    advanceInterstitialAd.finishPendingTask();
                }
                advanceInterstitialAd.show(activity);
            }
        } else if (adType == 3) {
            if (rewardVideoAd != null) {
                if (rewardVideoAd.hasPendingTask()) {
                    rewardVideoAd.finishPendingTask();
                }
                rewardVideoAd.show(activity);
            }
        } else if (adType == MTG_INTERSTITIAL) {
            if (mtgInterstitialAd != null) {
                if (mtgInterstitialAd.hasPendingTask()) {
                    mtgInterstitialAd.finishPendingTask();
                }
                mtgInterstitialAd.show(activity);
            }
        }
    }

    @Override
    public void showAd(Activity activity, String ad) {
        // The unit id overload serves only MTG_INTERSTITIAL and the advance interstitial (8);
        // other formats ignore the call.
        if (adType == MTG_INTERSTITIAL) {
            if (mtgInterstitialAd != null) {
                if (mtgInterstitialAd.hasPendingTask()) {
                    mtgInterstitialAd.finishPendingTask();
                }
                mtgInterstitialAd.show(activity, ad);
            }
        } else if (adType == 8) {
            if (advanceInterstitialAd != null) {
                if (advanceInterstitialAd.hasPendingTask()) {
                    advanceInterstitialAd.finishPendingTask();
                }
                advanceInterstitialAd.show(activity, ad);
            }
        }
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        // Checks splashAd rather than adType, so a splash proxy left from an earlier load is still
        // shown after another format has been loaded.
        if (splashAd != null) {
            splashAd.show(adContainer);
        }
    }

    /**
     * Auto refresh applies to banners only and does nothing until loadBannerAd has run.
     */
    public void startAutoRefresh() {
        if (this.bannerAd != null) this.bannerAd.startAutoRefresh();
    }

    public void stopAutoRefresh() {
        if (this.bannerAd != null) this.bannerAd.stopAutoRefresh();
    }

    /**
     * Returns 0 while mJkUnionAd is null, which cannot be told apart from an ad that earned
     * nothing.
     */
    public double getRevenue() {
        return mJkUnionAd != null ? mJkUnionAd.getRevenue() : 0;
    }
}

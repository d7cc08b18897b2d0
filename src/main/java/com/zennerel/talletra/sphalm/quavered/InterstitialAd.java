/*
 * Loads and shows an AppLovin MAX interstitial for one ad position and passes its events to the
 * listener given at load. loadAd checks the data bean, creates the MaxInterstitialAd with the
 * position's mediation id, and attaches InterstitialAdListener and AdRevenueListener to this
 * adapter. It then waits for LoadFlagManager's permission before calling loadAd on MAX. The
 * listener classes read the public fields mDataBean and mJkInterstitialProxyListener, so both are
 * set before MAX can deliver any event.
 */
package com.zennerel.talletra.sphalm.quavered;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.api.ad.listener.format.ActivityInterstitialAd;
import com.zennerel.talletra.anarchs.LoadFlagManager;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.overteem.ActivityInterstitialAdAdapter;

/**
 * The "INTERSTITIAL_MAX" adapter: a MAX interstitial for the position's mediation id, whose events
 * reach the proxy listener through {@link InterstitialAdListener} and {@link AdRevenueListener}.
 */
public class InterstitialAd extends ActivityInterstitialAdAdapter {
    public AdsData mDataBean;
    public MaxInterstitialAd mMaxInterstitialAd;
    public ActivityInterstitialAd mJkInterstitialProxyListener;

    @Override
    public void loadAd(Activity activity, AdRequest adRequest, Object dataBean, ActivityInterstitialAd listener) {
        // A bean of the wrong type, or a null bean, fails the load with code -1 before any field
        // is set.
        if (!(dataBean instanceof AdsData)) {
            interstitialAdLoadError(listener, -1, "");
            return;
        }
        mDataBean = (AdsData) dataBean;
        if (mDataBean.isEmptyPosition()) {
            interstitialAdLoadError(listener, -1, "");
            return;
        }
        // Stored before the MAX object is built, because InterstitialAdListener sends every event
        // through this field.
        mJkInterstitialProxyListener = listener;
        mMaxInterstitialAd = new MaxInterstitialAd(mDataBean.mAdPosition.mMediationPid, activity);
        mMaxInterstitialAd.setListener(new InterstitialAdListener(this));
        mMaxInterstitialAd.setRevenueListener(new AdRevenueListener(this));
        try {
            // Muting goes through the global AppLovin settings, so it affects the whole SDK
            // instance, not only this ad; an exception here is ignored and the load goes on.
            AppLovinSdk.getInstance(activity).getSettings().setMuted(adRequest.isMuted());
        } catch (Exception e) {
        }
        // The MAX load waits on LoadFlagManager; on timeout the load fails with code 10005 and MAX
        // loadAd is not called on that path.
        LoadFlagManager.getInstance().load(activity, mDataBean.mAdPosition.mMediationPid, 2, new LoadFlagManager.LoadFlagCallback() {
            @Override
            public void onAllowLoad() {
                mMaxInterstitialAd.loadAd();
            }

            @Override
            public void onTimeout() {
                interstitialAdLoadError(mJkInterstitialProxyListener, 10005, "");
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (mMaxInterstitialAd != null) {
            // mIsReady is cleared before showing, so a shown ad no longer counts as loaded;
            // isReady() itself asks MAX directly.
            mIsReady = false;
            mMaxInterstitialAd.showAd(activity);
            if (mJkInterstitialProxyListener != null) {
                mJkInterstitialProxyListener.show();
            }
        }
    }

    @Override
    public boolean isReady() {
        return mMaxInterstitialAd != null && mMaxInterstitialAd.isReady();
    }

    @Override
    public void destroy() {
        mIsReady = false;
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
    }

    @Override
    public void destroyAd() {
        destroy();
    }
}

/*
 * Runs one MAX banner per loadAd call and exposes show, hide, refresh and destroy controls on its
 * view. loadAd checks the ad data and stores the BannerAd receiver. It then creates the view from
 * the mediation id and attaches the event and revenue listeners. The actual request waits for
 * LoadFlagManager, which either allows it or times out. The public fields are state shared with
 * MaxBannerAdListener and MaxBannerRevenueListener, which also set the inherited mIsReady.
 */
package com.zennerel.talletra.upcall;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.anarchs.LoadFlagManager;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BannerAd;
import com.zennerel.talletra.overteem.BannerAdAdapter;

import decoder.StringDecoder;

public class MaxBannerAdapter extends BannerAdAdapter {

    public AdsData mDataBean;
    public MaxAdView mAdView;
    /**
     * Target of every report from this adapter and its listeners; set only after validation, so
     * the early errors in loadAd go to the parameter instead.
     */
    public BannerAd mJkBannerProxyListener;
    /**
     * Set by MaxBannerAdListener on the first successful load.
     */
    public boolean mIsAlreadyLoad;
    /**
     * True while mAdView is attached to a window.
     */
    public boolean mIsAlreadyAdd;

    @Override
    public void loadAd(Activity activity, AdRequest rib, Object obj,
                            BannerAd bannerAdListener) {
        // A null obj also fails instanceof, so missing data is reported as error -1 before any
        // field is changed.
        if (!(obj instanceof AdsData)) {
            bannerAdLoadError(bannerAdListener, -1, StringDecoder.decode("", ""));
            return;
        }
        mDataBean = (AdsData) obj;
        // An empty position means there is no mediation id to build the view from, so loading
        // stops with error -1.
        if (mDataBean.isEmptyPosition()) {
            bannerAdLoadError(bannerAdListener, -1, StringDecoder.decode("", ""));
            return;
        }

        mJkBannerProxyListener = bannerAdListener;
        mAdView = new MaxAdView(mDataBean.mAdPosition.mMediationPid, activity);
        MaxBannerAdListener listener = new MaxBannerAdListener(this);
        mAdView.setListener(listener);
        mAdView.setRevenueListener(new MaxBannerRevenueListener(this));
        // No request is sent yet: LoadFlagManager gets the activity, the mediation id and the
        // value 5, and answers with either onTimeout or onAllowLoad.
        LoadFlagManager.getInstance().load(activity, mDataBean.mAdPosition.mMediationPid, 5, new LoadFlagManager.LoadFlagCallback() {

            public String appendLoadTag(String s){
                return s+StringDecoder.decode("","");
            }

            public long shiftLoadValue(long value){
                return value+78201L;
            }

            public String appendLoadSuffix(String s){
                return s+StringDecoder.decode("","");
            }

            @Override
            public void onTimeout() {
                LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                // A timeout becomes load error 10005; mIsReady is left unchanged.
                bannerAdLoadError(mJkBannerProxyListener, 10005, StringDecoder.decode("",""));
            }

            @Override
            public void onAllowLoad() {
                LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + mDataBean.mAdPosition.mMediationPid);
                // This is the only place the network request for the banner is started.
                mAdView.loadAd();
                shiftLoadValue(9696L);
                appendLoadSuffix(StringDecoder.decode("",""));
                appendLoadTag(StringDecoder.decode("",""));
            }
        });
    }

    @Override
    public boolean isReady() {
        // mIsReady becomes true after a load and false after a load or display failure or destroy.
        return mIsReady;
    }

    @Override
    public void destroy() {
        // Readiness is cleared first so isReady is false even when no view was ever created; the
        // null check covers destroy before loadAd got far enough to build mAdView.
        mIsReady = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void destroyAd() {
        destroy();
    }

    @Override
    public void showAd() {
        // Like the other view controls, this does nothing until loadAd has created the view.
        if (mAdView != null) {
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAd() {
        if (mAdView != null) {
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRefresh() {
        if (mAdView != null) {
            mAdView.startAutoRefresh();
        }
    }

    @Override
    public void stopRefresh() {
        if (mAdView != null) {
            mAdView.setExtraParameter(StringDecoder.decode("",""), StringDecoder.decode("",""));
            mAdView.stopAutoRefresh();
        }
    }

}

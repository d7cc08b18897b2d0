/*
 * Adapts AppLovin MAX native ads to the app's template ad interface. loadAd checks the server data
 * and keeps the caller's listener. It then builds a loader wired to AdRevenueListener and
 * MaxTemplateNativeListener, and asks LoadFlagManager for permission before requesting an ad.
 * Those listeners read and write this object's public fields, including mIsReady, so the fields
 * act as shared state between the three classes. destroy releases the last loaded ad first and
 * then the loader.
 */
package com.zennerel.talletra.fratch.zibeth;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.anarchs.LoadFlagManager;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.api.ad.listener.format.TemplateAd;
import com.zennerel.talletra.overteem.TemplateAdAdapter;

import decoder.StringDecoder;

public class MaxTemplateNative extends TemplateAdAdapter {

    // AppLovin MAX
    public AdsData mDataBean;
    public TemplateAd mJkTemplateProxyListener;
    public MaxNativeAdLoader mMaxNativeAdLoader;
    public MaxAd mMaxTemplateAd;

    @Override
    public void loadAd(final Activity activity, AdRequest options, Object serverExtra, final TemplateAd listener) {
        // Extras that are not AdsData, including null, fail at once with code -1, and no loader is
        // created.
        if (!(serverExtra instanceof AdsData)) {
            templateAdLoadFailed(listener, -1, StringDecoder.decode("", ""));
            return;
        }

        mDataBean = (AdsData) serverExtra;
        if (mDataBean.isEmptyPosition()) {
            templateAdLoadFailed(listener, -1, StringDecoder.decode("", ""));
            return;
        }

        // This must be stored before the loader is built, because both listeners and the timeout
        // path report through this field.
        mJkTemplateProxyListener = listener;
        mMaxNativeAdLoader = new MaxNativeAdLoader(mDataBean.mAdPosition.mMediationPid, activity);
        mMaxNativeAdLoader.setRevenueListener(new AdRevenueListener(this));
        mMaxNativeAdLoader.setNativeAdListener(new MaxTemplateNativeListener(this));
        // Loading waits for LoadFlagManager: onAllowLoad starts the MAX request, while onTimeout
        // reports failure code 10005 without loading anything.
        LoadFlagManager.getInstance().load(activity, mDataBean.mAdPosition.mMediationPid, 4, new LoadFlagManager.LoadFlagCallback() {
            @Override
            public void onAllowLoad() {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mDataBean.mAdPosition.mMediationPid);
                mMaxNativeAdLoader.loadAd();
            }

            @Override
            public void onTimeout() {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                templateAdLoadFailed(mJkTemplateProxyListener, 10005, StringDecoder.decode("", ""));
            }
        });
    }

    @Override
    public void destroy() {
        mIsReady = false;
        if (mMaxNativeAdLoader == null) {
            return;
        }
        // The current ad, if any, is released first, then the loader itself.
        if (mMaxTemplateAd != null) {
            mMaxNativeAdLoader.destroy(mMaxTemplateAd);
        }
        mMaxNativeAdLoader.destroy();
    }

    @Override
    public void destroyAd() {
        destroy();
    }

    @Override
    public boolean isReady() {
        return mIsReady;
    }
}

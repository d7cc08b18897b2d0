/*
 * Translates AppLovin MAX native ad callbacks into the template adapter's reporting calls. It
 * keeps MaxTemplateNative's ready flag and current ad in step with each load, failure and expiry.
 * Every report goes to the listener that MaxTemplateNative.loadAd stored.
 */
package com.zennerel.talletra.fratch.zibeth;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

public class MaxTemplateNativeListener extends MaxNativeAdListener {
    @NonNull
    protected final MaxTemplateNative mMaxTemplateNative;

    public MaxTemplateNativeListener(@NonNull MaxTemplateNative maxAdapter) {
        mMaxTemplateNative = maxAdapter;
    }

    @Override
    public void onNativeAdClicked(@NonNull MaxAd ad) {
        mMaxTemplateNative.templateAdOnClicked(mMaxTemplateNative.mJkTemplateProxyListener);
    }

    @Override
    public void onNativeAdExpired(@NonNull MaxAd ad) {
        mMaxTemplateNative.mIsReady = false;
        mMaxTemplateNative.mMaxNativeAdLoader.loadAd();
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        // MAX's own error code and message are passed on unchanged, unlike the adapter's own -1
        // and 10005 codes.
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
        mMaxTemplateNative.mIsReady = false;
        mMaxTemplateNative.templateAdLoadFailed(mMaxTemplateNative.mJkTemplateProxyListener, errorCode, errorMessage);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd maxAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.setAdUnitId(maxAd.getAdUnitId());
        adInfo.setPlacement(maxAd.getPlacement());
        adInfo.setNetworkName(maxAd.getNetworkName());
        adInfo.setNetworkPlacement(maxAd.getNetworkPlacement());
        adInfo.setRevenue(maxAd.getRevenue());
        if (!TextUtils.isEmpty(maxAd.getRevenuePrecision())){
            adInfo.setRevenuePrecision(maxAd.getRevenuePrecision());
        }else {
            adInfo.setRevenuePrecision("");
        }
        adInfo.setRequestLatencyMillis(maxAd.getRequestLatencyMillis());
        // The previously loaded ad, if any, is destroyed before the new one replaces it, so at
        // most one MAX ad is held at a time.
        if (null != mMaxTemplateNative.mMaxTemplateAd)
            mMaxTemplateNative.mMaxNativeAdLoader.destroy(mMaxTemplateNative.mMaxTemplateAd);

        // Display and hide are reported when the view is attached to or detached from a window, so
        // each reattach reports another display. With a null view neither is reported.
        if (null != nativeAdView) {
            nativeAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    mMaxTemplateNative.templateAdDisplayed(mMaxTemplateNative.mJkTemplateProxyListener);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    mMaxTemplateNative.templateAdHidden(mMaxTemplateNative.mJkTemplateProxyListener);
                }
            });
        }
        // The new ad and the ready flag are set before templateAdLoaded, so the listener already
        // sees a ready adapter.
        mMaxTemplateNative.mMaxTemplateAd = maxAd;
        mMaxTemplateNative.mIsReady = true;
        mMaxTemplateNative.templateAdLoaded(mMaxTemplateNative.mJkTemplateProxyListener, nativeAdView, adInfo);
    }

}

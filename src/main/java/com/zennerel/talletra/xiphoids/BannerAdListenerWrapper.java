/*
 * Forwards banner ad events from the SDK to a caller-supplied AdContract.BannerAdListener,
 * checking for null before every forwarded call so the wrapper can be registered before a listener
 * exists. The delegate sits in one public field that the constructor or setBannerAdListener fills
 * and that can be swapped at any time. Events that arrive while it is null are dropped, not
 * queued.
 */
package com.zennerel.talletra.xiphoids;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

public class BannerAdListenerWrapper implements AdContract.BannerAdListener {

    /**
     * Delegate that receives every forwarded event; while it is null, events are silently ignored.
     */
    public AdContract.BannerAdListener mBannerAdListener;

    public BannerAdListenerWrapper() {
    }

    public BannerAdListenerWrapper(AdContract.BannerAdListener bannerAdListener) {
        mBannerAdListener = bannerAdListener;
    }

    /**
     * Replaces the delegate, so events after this call reach the new listener; passing null turns
     * forwarding off.
     */
    public void setBannerAdListener(AdContract.BannerAdListener bannerAdListener) {
        mBannerAdListener = bannerAdListener;
    }

    /**
     * The loaded banner container and its ad info are passed through unchanged.
     */
    @Override
    public void onAdLoaded(ViewGroup viewGroup, AdInfo adInfo) {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdLoaded(viewGroup, adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed() {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdDisplayed();
        }
    }

    @Override
    public void onAdDisplayFailed(int code, String errMsg) {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdDisplayFailed(code, errMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdHidden() {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdHidden();
        }
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdRevenuePaid(adInfo);
        }
    }

    @Override
    public void onAdExpanded() {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdExpanded();
        }
    }

    @Override
    public void onAdCollapsed() {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdCollapsed();
        }
    }
}

/*
 * Forwards native ad events, including the loaded view container, to an
 * AdContract.NativeAdListener when one is set; with no delegate, each event is dropped. It runs no
 * integral-task check on hide.
 */
package com.zennerel.talletra.xiphoids;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

public class NativeAdListenerWrapper implements AdContract.NativeAdListener {
    /**
     * Delegate filled by the constructor or setter and replaceable at any time; null turns
     * forwarding off.
     */
    public AdContract.NativeAdListener mNativeAdListener;

    public NativeAdListenerWrapper() {
    }

    public NativeAdListenerWrapper(AdContract.NativeAdListener nativeAdListener) {
        mNativeAdListener = nativeAdListener;
    }

    public void setNativeAdListener(AdContract.NativeAdListener nativeAdListener) {
        mNativeAdListener = nativeAdListener;
    }

    /**
     * The container and ad info are passed on exactly as received.
     */
    @Override
    public void onAdLoaded(ViewGroup viewGroup, AdInfo adInfo) {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdLoaded(viewGroup, adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed() {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdDisplayed();
        }
    }

    @Override
    public void onAdHidden() {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdHidden();
        }
    }

    @Override
    public void onAdClicked() {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdRevenuePaid(adInfo);
        }
    }

}

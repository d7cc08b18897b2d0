/*
 * Translates the callbacks of a MAX banner view into the adapter's bannerAd* reports, each sent to
 * the adapter's stored BannerAd listener. It reads and writes flags on the shared
 * MaxBannerAdapter: mIsAlreadyLoad lets a successful load be handled once, mIsReady tracks whether
 * an ad is available, and mIsAlreadyAdd mirrors whether the view is attached to a window. On load
 * it builds an AdInfo snapshot and registers an attach-state listener, so display and hide reports
 * follow the view's window attachment; only then does it report the load. It relies on loadAd
 * having set mAdView and mJkBannerProxyListener before installing this listener.
 */
package com.zennerel.talletra.upcall;

import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

import decoder.StringDecoder;

public class MaxBannerAdListener implements MaxAdViewAdListener {

    /**
     * Every callback reads this adapter's fields and calls its report methods; the constructor
     * stores it without a null check.
     */
    @NonNull
    protected final MaxBannerAdapter mMaxBanner;

    public MaxBannerAdListener(MaxBannerAdapter maxBanner) {
        this.mMaxBanner = maxBanner;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        // Once the flag is set, any later onAdLoaded returns here, so the load report and the
        // attach listener happen only once; no shown code clears mIsAlreadyLoad, not even destroy.
        if (mMaxBanner.mIsAlreadyLoad) {
            return;
        }
        mMaxBanner.mIsAlreadyLoad = true;
        mMaxBanner.mIsReady = true;
        // This AdInfo holds only unit, placement, network and revenue; precision and latency are
        // filled only by MaxBannerRevenueListener.
        AdInfo adInfo = new AdInfo();
        adInfo.setAdUnitId(ad.getAdUnitId());
        adInfo.setPlacement(ad.getPlacement());
        adInfo.setNetworkName(ad.getNetworkName());
        adInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adInfo.setRevenue(ad.getRevenue());
        // Display and hide are tied to window attachment rather than to onAdDisplayed, which is
        // empty.
        mMaxBanner.mAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                // MaxBannerRevenueListener reads this flag to decide whether a revenue event also
                // reports a display.
                mMaxBanner.mIsAlreadyAdd = true;
                appendAttachSuffix(StringDecoder.decode("",""));
                appendAttachTag(StringDecoder.decode("",""));
                mMaxBanner.bannerAdDisplayed(mMaxBanner.mJkBannerProxyListener);
                shiftAttachValue(9999L);
            }

            public String appendAttachSuffix(String s){
                return s+ StringDecoder.decode("","");
            }

            public String appendAttachTag(String s){
                return s+ StringDecoder.decode("","");
            }

            public long shiftAttachValue(long value){
                return value+ 68814L;
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                // Cleared on detach, so revenue events that arrive while the view is off screen
                // report revenue only.
                mMaxBanner.mIsAlreadyAdd = false;
                shiftDetachCount(3963);
                appendDetachSuffix(StringDecoder.decode("",""));
                appendDetachTag(StringDecoder.decode("",""));
                mMaxBanner.bannerAdHidden(mMaxBanner.mJkBannerProxyListener);
                shiftDetachValue(1453L);
                shiftDetachIndex(5015);
                shiftDetachOffset(8113L);
                shiftDetachFlags(2262);
            }

            public String appendDetachSuffix(String s){
                return s+ StringDecoder.decode("","");
            }

            public String appendDetachTag(String s){
                return s+ StringDecoder.decode("","");
            }

            public long shiftDetachOffset(long value){
                return value+85877L;
            }

            public int shiftDetachFlags(int value){
                return value+32207;
            }

            public int shiftDetachIndex(int value){
                return value+8756;
            }

            public long shiftDetachValue(long value){
                return value+ 91739L;
            }

            public int shiftDetachCount(int value){
                return value+ 3415;
            }
        });
        // The load is reported last, after the ready flags are set and the attach listener is in
        // place, with the view itself passed for the receiver to place.
        mMaxBanner.bannerAdLoad(mMaxBanner.mJkBannerProxyListener, mMaxBanner.mAdView, adInfo);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError adError) {
        int code = adError.getCode();
        String msg = adError.getMessage();
        // A failure clears readiness but leaves mIsAlreadyLoad alone, so a failed first attempt
        // does not block a later success from being reported.
        mMaxBanner.mIsReady = false;
        mMaxBanner.bannerAdLoadError(mMaxBanner.mJkBannerProxyListener, code, msg);
    }

    /**
     * Left empty because display is reported from onViewAttachedToWindow and from revenue events
     * instead.
     */
    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        // Hide can be reported both here and on detach, so receivers may see it twice.
        mMaxBanner.bannerAdHidden(mMaxBanner.mJkBannerProxyListener);
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        int code = error.getCode();
        String msg = error.getMessage();
        mMaxBanner.mIsReady = false;
        mMaxBanner.bannerAdDisplayFailed(mMaxBanner.mJkBannerProxyListener, code, msg);
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        mMaxBanner.bannerAdClicked(mMaxBanner.mJkBannerProxyListener);
    }

    @Override
    public void onAdExpanded(@NonNull MaxAd ad) {
        mMaxBanner.bannerAdExpanded(mMaxBanner.mJkBannerProxyListener);
    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd ad) {
        mMaxBanner.bannerAdCollapsed(mMaxBanner.mJkBannerProxyListener);
    }

}

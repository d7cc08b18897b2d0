/*
 * Passes MBridge splash display events to the owning MtgSplashAd, each handler passing the ad's
 * mJkSplashProxyListener: clicks, dismissals, show failures with code 10003, and successful shows
 * each map to one MtgSplashAd method. A successful show builds an AdInfo from the MBridge ids with
 * revenue taken from the ad's mECpm, the same fields the load callback fills. Zoom-out and tick
 * events are accepted and ignored.
 */
package com.zennerel.talletra.primacy.hushion.zaxes;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

import decoder.StringDecoder;

public class MtgSplashShowCallback implements MBSplashShowListener {

    @NonNull
    protected final MtgSplashAd mMtgSplashAd;

    public MtgSplashShowCallback(@NonNull MtgSplashAd mtgSplashAd) {
        mMtgSplashAd = mtgSplashAd;
    }

    /**
     * This method is called when an Ad is clicked.
     */
    @Override
    public void onAdClicked(MBridgeIds campaignId) {
        mMtgSplashAd.splashAdClicked(mMtgSplashAd.mJkSplashProxyListener);
    }

    /**
     * This method is called when the ad is dismissed
     */
    @Override
    public void onDismiss(MBridgeIds MBridgeIds, int duration) {
        // The dismiss duration is dropped; only the hide event reaches the listener.
        mMtgSplashAd.splashAdHidden(mMtgSplashAd.mJkSplashProxyListener);
    }

    /**
     * This method is called when the ad fails to show .
     */
    @Override
    public void onShowFailed(MBridgeIds campaignId, String msg) {
        // Null or empty messages are replaced so the listener always receives a non-null string.
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        mMtgSplashAd.splashAdDisPlayError(mMtgSplashAd.mJkSplashProxyListener, 10003, msg);
    }

    /**
     * This method is called when an Ad is shown.
     */
    @Override
    public void onShowSuccessed(MBridgeIds mBridgeIds) {
        AdInfo info = new AdInfo();
        info.setAdUnitId(mBridgeIds.getUnitId());
        info.setPlacement(mBridgeIds.getPlacementId());
        info.setNetworkName(StringDecoder.decode("", ""));
        info.setNetworkPlacement(mBridgeIds.getPlacementId());
        // Read at show time, so it reflects the latest price the bid callback parsed.
        info.setRevenue(mMtgSplashAd.mECpm);
        mMtgSplashAd.splashAdDisPlayed(mMtgSplashAd.mJkSplashProxyListener, info);
    }

    @Override
    public void onZoomOutPlayStart(MBridgeIds campaignId) {

    }

    @Override
    public void onZoomOutPlayFinish(MBridgeIds campaignId) {

    }

    @Override
    public void onAdTick(MBridgeIds campaignId, long l) {

    }
}

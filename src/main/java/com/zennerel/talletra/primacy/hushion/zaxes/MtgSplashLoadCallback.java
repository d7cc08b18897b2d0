/*
 * Passes MBridge splash load results to the owning MtgSplashAd: a failure goes to
 * splashAdLoadError with code 10005, while a success marks the ad ready and hands splashAdLoad an
 * AdInfo built from the MBridge ids plus the ad's stored eCPM.
 */
package com.zennerel.talletra.primacy.hushion.zaxes;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

import decoder.StringDecoder;

public class MtgSplashLoadCallback implements MBSplashLoadListener {
    @NonNull
    protected final MtgSplashAd mMtgSplashAd;

    public MtgSplashLoadCallback(@NonNull MtgSplashAd mtgSplashAd) {
        mMtgSplashAd = mtgSplashAd;
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String errorMsg, int errorCode) {
        // Null or empty messages become empty strings, so the listener never receives null.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "";
        }
        mMtgSplashAd.splashAdLoadError(mMtgSplashAd.mJkSplashProxyListener, 10005, errorMsg);
    }

    @Override
    public void onLoadSuccessed(@NonNull MBridgeIds ids, int type) {
        // Set before the listener is notified, so code reacting to the load already sees the ad as
        // ready.
        mMtgSplashAd.mIsReady = true;

        AdInfo info = new AdInfo();
        info.setAdUnitId(ids.getUnitId());
        info.setPlacement(ids.getPlacementId());
        info.setNetworkName(StringDecoder.decode("", ""));
        info.setNetworkPlacement(ids.getPlacementId());
        // Revenue is whatever mECpm the bid callback stored, or its earlier value if the price did
        // not parse.
        info.setRevenue(mMtgSplashAd.mECpm);
        mMtgSplashAd.splashAdLoad(mMtgSplashAd.mJkSplashProxyListener, info);
    }

    @Override
    public void isSupportZoomOut(MBridgeIds ids, boolean supported) {

    }
}

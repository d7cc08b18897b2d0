/*
 * Handles the MBridge bid result for an MtgSplashAd: failure reports code 10005 to the ad's proxy
 * listener, while success stores the bid token and price on the ad, then starts the splash
 * preload.
 */
package com.zennerel.talletra.primacy.hushion.zaxes;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;

public class MtgBidCallback implements BidListennning {
    @NonNull
    protected final MtgSplashAd mMtgSplashAd;

    public MtgBidCallback(@NonNull MtgSplashAd ad) {
        mMtgSplashAd = ad;
    }

    @Override
    public void onFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        mMtgSplashAd.splashAdLoadError(mMtgSplashAd.mJkSplashProxyListener, 10005, msg);
    }

    @Override
    public void onSuccessed(BidResponsed bidResponsed) {
        if (bidResponsed != null) {
            mMtgSplashAd.mBidToken = bidResponsed.getBidToken();
            try {
                // The price is scaled by 0.001, so "1500" gives 1.5; an unparsable price is
                // swallowed and mECpm keeps its previous value.
                mMtgSplashAd.mECpm = Double.parseDouble(bidResponsed.getPrice()) * 0.001;
            } catch (Exception e) {
            }
        }

        // Runs even when bidResponsed is null, so preload proceeds without a token or price.
        mMtgSplashAd.preLoadSplash();
    }

}

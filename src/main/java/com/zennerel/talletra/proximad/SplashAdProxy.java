/*
 * Forwards pause, resume, destroy and the readiness check to the inherited mJKBaseSplashAd,
 * skipping each call while it is null. loadSplashAd sets a listener bound to the request's
 * position id before asking the base class to request the ad with the argument 6.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.SplashProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;

public class SplashAdProxy extends BaseAdProxy {
    public void pause() {
        if (mJKBaseSplashAd != null) {
            mJKBaseSplashAd.pause();
        }
    }

    public void resume() {
        if (mJKBaseSplashAd != null) {
            mJKBaseSplashAd.resume();
        }
    }

    public void destroy() {
        if (mJKBaseSplashAd != null) {
            // The reference is kept after destroy, so isReady still asks the destroyed object.
            mJKBaseSplashAd.destroy();
        }
    }

    public boolean isReady() {
        return mJKBaseSplashAd != null && mJKBaseSplashAd.isReady();
    }

    public void loadSplashAd(Activity activity,
                             AdRequest jkAdRequest, AdContract.JkAdListener adListener) {
        mSplashProxyListener = new SplashProxyListener(adListener, jkAdRequest.getPositionId());
        requestAd(activity, jkAdRequest, 6);
    }

}

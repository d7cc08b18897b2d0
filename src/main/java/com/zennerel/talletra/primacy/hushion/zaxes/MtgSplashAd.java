/*
 * Loads a Mintegral splash in steps. loadAd checks the data bean, splits the position's mediation
 * id into placement and unit ids, creates the splash handler with its load and show callbacks, and
 * starts a bid on its own BidManager. preLoadSplash then requests the splash by mBidToken, and
 * showAd passes the same token to the handler. The callbacks share state with this class through
 * its public fields. destroyAd drops the handler, so later preloads do nothing and isReady stays
 * false.
 */
package com.zennerel.talletra.primacy.hushion.zaxes;

import android.app.Activity;
import android.view.ViewGroup;

import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.out.MBSplashHandler;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.api.ad.listener.format.SplashAd;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.overteem.SplashAdAdapter;

/**
 * The "SPLASH_MTG" adapter: a Mintegral splash ad bought by header bidding. The position's mediation
 * id holds "placementId_unitId"; the bid ({@link MtgBidCallback}) gives the token and eCPM, the splash
 * is then preloaded by that token ({@link MtgSplashLoadCallback}) and shown into the caller's container
 * ({@link MtgSplashShowCallback}).
 */
public class MtgSplashAd extends SplashAdAdapter {
    public AdsData mDataBean;
    public SplashAd mJkSplashProxyListener;
    public MBSplashHandler mSplashHandler;
    public String mBidToken;
    public double mECpm;

    @Override
    public void loadAd(Activity activity, AdRequest adRequest, Object dataBean, SplashAd listener) {
        // A bean of the wrong type, or a bean with an empty position, fails the load at once, and
        // the listener is not stored.
        if (!(dataBean instanceof AdsData)) {
            splashAdLoadError(listener, -1, "");
            return;
        }
        mDataBean = (AdsData) dataBean;
        if (mDataBean.isEmptyPosition()) {
            splashAdLoadError(listener, -1, "");
            return;
        }
        mJkSplashProxyListener = listener;
        String placementId = "";
        String unitId = "";
        String mediationPid = mDataBean.mAdPosition.mMediationPid;
        // A mediation id of 123_456 gives placement 123 and unit 456. A null id, or an id with no
        // underscore, leaves both ids empty, and any parts after the second are ignored.
        String[] ids = mediationPid == null ? new String[0] : mediationPid.split("_");
        if (ids.length > 1) {
            placementId = ids[0].trim();
            unitId = ids[1].trim();
        }
        mSplashHandler = new MBSplashHandler(activity, placementId, unitId);
        mSplashHandler.setSplashLoadListener(new MtgSplashLoadCallback(this));
        mSplashHandler.setSplashShowListener(new MtgSplashShowCallback(this));
        // The splash is not requested here; loading waits until the bid listener calls back.
        BidManager bidManager = new BidManager(placementId, unitId);
        bidManager.setBidListener(new MtgBidCallback(this));
        bidManager.bid();
    }

    /** Loads the splash that the bid won (called by {@link MtgBidCallback}). */
    public void preLoadSplash() {
        if (mSplashHandler != null) {
            // Uses whatever token is in mBidToken at this moment. After destroyAd the handler is
            // null, and the call does nothing.
            mSplashHandler.preLoadByToken(mBidToken);
        }
    }

    @Override
    public boolean isReady() {
        // Needs both the inherited ready flag and the handler's confirmation that the ad for this
        // token is ready.
        return mIsReady && mSplashHandler != null && mSplashHandler.isReady(mBidToken);
    }

    @Override
    public void showAd(ViewGroup container) {
        // If the ad is not ready, including after a destroy, a display error is reported instead
        // of showing.
        if (!isReady()) {
            splashAdDisPlayError(mJkSplashProxyListener, 10003, "");
            return;
        }
        // The flag is cleared before showing, so a second showAd call without a new load reports
        // the display error.
        mIsReady = false;
        mSplashHandler.show(container, mBidToken);
        if (mJkSplashProxyListener != null) {
            mJkSplashProxyListener.show();
        }
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void clearAd() {
        destroyAd();
    }

    @Override
    public void destroy() {
        destroyAd();
    }

    @Override
    public void destroyAd() {
        // clearAd and destroy both end here. The handler is nulled after onDestroy, so a second
        // call only clears the flag.
        mIsReady = false;
        if (mSplashHandler != null) {
            mSplashHandler.onDestroy();
            mSplashHandler = null;
        }
    }
}

/*
 * Loads and then shows one ad for a position. It picks an adapter by ad type and, for types 2 and
 * 8, also by the mediation platform code in the ads data. requestAd stores the request in fields
 * and then loads at once if the request already carries ads data. Otherwise it posts an ads
 * request over HTTP and loads from the response, falling back to the locally configured position
 * when the response is empty or the call fails. Loading notifies the matching proxy listener,
 * creates an adapter through ClassInstanceFactory and hands it the request, while failures reach
 * that listener's onAdLoadFailed with code 10004.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.assentor.NetworkUtils;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.fluted.baches.AdClassNames;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.TemplateProxyListener;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.OpenProxyListener;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.SplashProxyListener;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.MtgInterstitialProxyListener;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.InterstitialProxyListener;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.RewardVideoAd;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BannerAd;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.wainage.salably.ClassInstanceFactory;
import com.zennerel.talletra.woom.duetted.DeviceInfoUtils;

import decoder.StringDecoder;

/**
 * Every path reads the fields that requestAd fills, so a later requestAd on the same instance
 * overwrites the state that earlier loads and shows depend on.
 */
public abstract class AdRequester {

    /**
     * The request as passed to requestAd; every adapter's loadAd receives it unchanged.
     */
    protected AdRequest mJKAdConfig;

    /**
     * Comes from the request, or is replaced by the HTTP response or by a fallback built from the
     * local position. Its mAdPosition.mMediationPlatform chooses between the two interstitial
     * adapters for types 2 and 8.
     */
    protected AdsData mAdsData;

    protected String mPositionId;

    protected Activity mActivity;

    /**
     * Selects the branch in load, error and show: 1 open, 2 and 8 interstitial, 3 reward video, 4
     * template, 5 banner, 6 splash.
     */
    protected int mAdType;

    /**
     * Each listener field is checked for null before it is notified, so a type can run without
     * one; the adapter still receives the listener, null or not.
     */
    protected InterstitialProxyListener mInterstitialProxyListener;

    protected MtgInterstitialProxyListener mJKMtgInterstitialProxyListener;

    protected RewardVideoAd mRewardVideoProxyListener;

    protected OpenProxyListener mOpenProxyListener;

    protected TemplateProxyListener mTemplateProxyListener;

    protected BannerAd mBannerProxyListener;

    protected SplashProxyListener mSplashProxyListener;

    /**
     * Copied from the request, passed to each listener's startRequestAd and sent with the HTTP ads
     * request.
     */
    protected int mAdLoadFrom;


    /**
     * Set only by loadUnionAd for the branch it takes; a new load of the same type replaces the
     * previous adapter, and the show methods act on whatever is stored here.
     */
    protected RewardVideoAdAdapter mJKBaseRewardAd;
    protected OpenAdAdapter mJKBaseOpenAd;
    protected InterstitialAdAdapter mJKBaseMtgInterstitialAd;
    protected SplashAdAdapter mJKBaseSplashAd;
    protected TemplateAdAdapter mJKBaseTemplateAd;
    protected BannerAdAdapter mJKBaseBannerAd;
    protected ActivityInterstitialAdAdapter mJKBaseInterstitialAd;

    // Entry points used by the anonymous HTTP callback to reach the private methods
    public static void triggerLoad(AdRequester requester, int reqId) {
        requester.loadUnionAd(reqId);
    }

    public static void triggerError(AdRequester requester, String errorMsg) {
        requester.onErrorListener(errorMsg);
    }


    /**
     * Reads mAdsData.mAdPosition for types 2 and 8, so those types need ads data with a position
     * before this runs; other types only pass mAdsData on to the adapter.
     */
    private void loadUnionAd(int reqId) {

        // When the global config asks for a connectivity check and the device is offline, the load
        // is reported as failed through the type's listener and no adapter is created.
        if (AdSdkConfig.getInstance().mIsOpenCheckNetWorkConnection && !NetworkUtils.isConnected()) {
            onErrorListener(StringDecoder.decode("", ""));
            return;
        }

        // An mAdType outside 1 to 6 and 8 matches no case, so nothing loads and no error is
        // reported.
        switch (mAdType) {
            case 1:
                if (mOpenProxyListener != null) {
                    // The listener is told the request is starting before the adapter is created,
                    // with platform code 80 for this type.
                    mOpenProxyListener.startRequestAd(mAdsData, 80, mAdLoadFrom);
                }

                mJKBaseOpenAd =
                    (OpenAdAdapter) ClassInstanceFactory.getClassInstance(AdClassNames.ClassName.OPEN_MAX);
                mJKBaseOpenAd.loadAd(mActivity, mJKAdConfig, mAdsData, mOpenProxyListener);
                break;

            case 2:
            case 8:
                // Code 80 uses the activity-based interstitial adapter and code 110 the other one;
                // any other code loads nothing and reports nothing.
                switch (mAdsData.mAdPosition.mMediationPlatform) {
                    case 80:
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                        if (mInterstitialProxyListener != null) {
                            mInterstitialProxyListener.startRequestAd(mAdsData, 80, mAdLoadFrom);
                        }

                        mJKBaseInterstitialAd = (ActivityInterstitialAdAdapter) ClassInstanceFactory
                            .getClassInstance(AdClassNames.ClassName.INTERSTITIAL_MAX);
                        mJKBaseInterstitialAd
                            .loadAd(mActivity, mJKAdConfig, mAdsData, mInterstitialProxyListener);
                        break;

                    case 110:
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                        if (mJKMtgInterstitialProxyListener != null) {
                            mJKMtgInterstitialProxyListener.startRequestAd(mAdsData, 110, mAdLoadFrom);
                        }

                        mJKBaseMtgInterstitialAd = (InterstitialAdAdapter) ClassInstanceFactory
                            .getClassInstance(AdClassNames.ClassName.INTERSTITIAL_MTG);
                        mJKBaseMtgInterstitialAd.loadAd(mActivity, mJKAdConfig, mAdsData, mJKMtgInterstitialProxyListener);
                        break;

                    default:
                }
                break;
            case 3:
                if (mRewardVideoProxyListener != null) {
                    mRewardVideoProxyListener.startRequestAd(mAdsData, 80, mAdLoadFrom);
                }

                mJKBaseRewardAd = (RewardVideoAdAdapter) ClassInstanceFactory.getClassInstance(AdClassNames.ClassName.REWARDVIDEO_MAX);
                mJKBaseRewardAd.loadAd(mActivity, mJKAdConfig, mAdsData, mRewardVideoProxyListener);
                break;

            case 4:
                if (mTemplateProxyListener != null) {
                    mTemplateProxyListener.startRequestAd(mAdsData, 80, mAdLoadFrom);
                }

                mJKBaseTemplateAd = (TemplateAdAdapter) ClassInstanceFactory.getClassInstance(AdClassNames.ClassName.TEMPLATE_MAX);
                mJKBaseTemplateAd.loadAd(mActivity, mJKAdConfig, mAdsData, mTemplateProxyListener);
                break;

            case 5:
                if (mBannerProxyListener != null) {
                    mBannerProxyListener.startRequestAd(mAdsData, 80, mAdLoadFrom);
                }

                mJKBaseBannerAd = (BannerAdAdapter) ClassInstanceFactory.getClassInstance(AdClassNames.ClassName.BANNER_MAX);
                mJKBaseBannerAd.loadAd(mActivity, mJKAdConfig, mAdsData, mBannerProxyListener);
                break;

            case 6:
                if (mSplashProxyListener != null) {
                    // Splash reports platform code 110 to its listener, while types 1, 3, 4 and 5
                    // report 80.
                    mSplashProxyListener.startRequestAd(mAdsData, 110, mAdLoadFrom);
                }

                mJKBaseSplashAd = (SplashAdAdapter) ClassInstanceFactory.getClassInstance(AdClassNames.ClassName.SPLASH_MTG);
                mJKBaseSplashAd.loadAd(mActivity, mJKAdConfig, mAdsData, mSplashProxyListener);
                break;

        }
    }

    /**
     * Routes a failure to the listener of the current type with code 10004. If that listener is
     * null, the failure is dropped.
     */
    private void onErrorListener(String errorMsg) {
        switch (mAdType) {
            case 1:
                if (mOpenProxyListener != null) {
                    mOpenProxyListener.onAdLoadFailed(
                        10004, errorMsg);
                }
                break;

            case 2:
            case 8:
                // with no ad data, the platform is that of the listener the proxy set
                switch (mAdsData != null ? mAdsData.mAdPosition.mMediationPlatform : (mJKMtgInterstitialProxyListener != null ? 110 : 80)) {
                    case 80:
                        if (mInterstitialProxyListener != null) {
                            mInterstitialProxyListener.onAdLoadFailed(
                                10004, errorMsg);
                        }
                        break;

                    case 110:
                        if (mJKMtgInterstitialProxyListener != null) {
                            mJKMtgInterstitialProxyListener.onAdLoadFailed(
                                10004, errorMsg);
                        }
                        break;
                    default:
                }
                break;
            case 3:
                if (mRewardVideoProxyListener != null) {
                    mRewardVideoProxyListener.onAdLoadFailed(
                        10004, errorMsg);
                }
                break;

            case 4:
                if (mTemplateProxyListener != null) {
                    mTemplateProxyListener.onAdLoadFailed(
                        10004, errorMsg);
                }
                break;

            case 5:
                if (mBannerProxyListener != null) {
                    mBannerProxyListener.onAdLoadFailed(
                        10004, errorMsg);
                }
                break;

            case 6:
                if (mSplashProxyListener != null) {
                    mSplashProxyListener.onAdLoadFailed(
                        10004, errorMsg);
                }
                break;
            default:
        }
    }

    /**
     * Starts from the global config when the instance is built. requestAd overwrites it with the
     * position's value when the position is found, and the field keeps that value for later
     * requests without a match.
     */
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;

    public void requestAd(Activity activity,
                          AdRequest adConfig, int adType) {
        mPositionId = adConfig.getPositionId();
        mActivity = activity;
        mJKAdConfig = adConfig;
        mAdType = adType;
        mAdsData = adConfig.getAdsData();
        mAdLoadFrom = adConfig.getAdLoadFrom();
        // Stores the device's connection subtype on the shared AdStats before any loading starts.
        AdStats.getInstance().connectionType = DeviceInfoUtils.getSubtype();
        // With ads data already in the request, loading runs directly inside this call and no HTTP
        // request is made.
        if (mAdsData != null) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mAdLoadFrom + StringDecoder.decode("", "") + mAdType + StringDecoder.decode("", "") + mAdsData.mAdPosition.mMediationPlatform);
            loadUnionAd(0xd824);
        } else {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mAdLoadFrom + StringDecoder.decode("", "") + mAdType);
            // The locally configured position serves twice: as the source of syncLoad and as the
            // fallback data in both HTTP callbacks.
            AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(mPositionId);
            if (adPosition != null) {
                syncLoad = adPosition.mSyncLoad;
            }
            final AdsHttpRequest adsHttpApi = new AdsHttpRequest();
            adsHttpApi.setFrom(adConfig.getAdLoadFrom());
            adsHttpApi.mSyncLoad = syncLoad;
            adsHttpApi.ads.pid91 = mPositionId;
            adsHttpApi.ads.adType = mAdType;
            ((ResponseParser) HttpClient.post().api(adsHttpApi)).request(new HttpCallback<AdsData>() {
                @Override
                public void onHttpSuccess(AdsData bidResponseV2) {
                    try {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mAdType);
                        // On an empty position, the local position takes its place if one exists;
                        // otherwise the load fails with the position id appended to the message.
                        if (bidResponseV2.isEmptyPosition()) {
                            AdPosition adPosition1 = adPosition;
                            if (adPosition1 == null) {
                                triggerError(AdRequester.this, StringDecoder.decode("", "") + mPositionId);
                                return;
                            } else {
                                bidResponseV2.mAdPosition = adPosition1;
                            }
                        }
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bidResponseV2.mRequestId);
                        // The response's request id is logged and then overwritten with the one
                        // held by adsHttpApi, so the loaded data carries the id of the request
                        // that was sent.
                        bidResponseV2.mRequestId = adsHttpApi.mRequestId;
                        // This assignment must come before triggerLoad, because loadUnionAd reads
                        // mAdsData for types 2 and 8 and hands it to the adapter.
                        mAdsData = bidResponseV2;
                        triggerLoad(AdRequester.this, 0x9351c);
                    } catch (Throwable e) {
                        LogFacade.e(StringDecoder.decode("", ""), e);
                        triggerError(AdRequester.this, StringDecoder.decode("", "") + mPositionId);
                    }
                }

                @Override
                public void onHttpFail(Throwable e) {
                    // On an HTTP failure with a local position, a fresh AdsData is built from that
                    // position and the request id, then loaded as if the server had answered.
                    // Without a position, the failure goes to the listener.
                    if (adPosition != null) {
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        AdsData object = new AdsData();
                        object.mAdPosition = adPosition;
                        object.mRequestId = adsHttpApi.mRequestId;
                        mAdsData = object;
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mAdsData.mRequestId);
                        triggerLoad(AdRequester.this, 0x63576);
                    } else {
                        LogFacade.e(StringDecoder.decode("", ""), e);
                        triggerError(AdRequester.this, StringDecoder.decode("", "") + mPositionId);
                    }
                }
            });
        }
    }


    /**
     * Only open ads are shown here; any other type returns without doing anything.
     */
    public void show() {
        switch (mAdType) {
            case 1:
                if (mJKBaseOpenAd != null) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                    mJKBaseOpenAd.showAd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Covers types 1, 2, 8 and 3 only; template, banner and splash ads are not shown by this
     * overload. For 2 and 8 it reads mAdsData, so a load must have set it first.
     */
    public void show(Activity activity) {
        switch (mAdType) {
            case 1:
                if (mJKBaseOpenAd != null) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                    mJKBaseOpenAd.showAd();
                }
                break;

            case 2:
            case 8:
                // The adapter for code 80 is given the activity, while the one for code 110 shows
                // without it.
                switch (mAdsData.mAdPosition.mMediationPlatform) {
                    case 80:
                        if (mJKBaseInterstitialAd != null) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                            mJKBaseInterstitialAd.showAd(activity);
                        }
                        break;
                    case 110:
                        if (mJKBaseMtgInterstitialAd != null) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                            mJKBaseMtgInterstitialAd.showAd();
                        }
                        break;
                    default:
                }
                break;

            case 3:
                if (mJKBaseRewardAd != null) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                    mJKBaseRewardAd.showAd(activity);
                }
                break;

            default:
        }
    }

    /**
     * Acts only for type 8. The reqId is set on the platform's listener before showAd is called on
     * that platform's adapter.
     */
    public void show(Activity activity, String reqId) {
        switch (mAdType) {
            case 8:
                switch (mAdsData.mAdPosition.mMediationPlatform) {
                    case 80:

                        if (mInterstitialProxyListener != null) {
                            mInterstitialProxyListener.setReqId(reqId);
                        }

                        if (mJKBaseInterstitialAd != null) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                            mJKBaseInterstitialAd.showAd(activity);
                        }
                        break;

                    case 110:
                        if (mJKMtgInterstitialProxyListener != null) {
                            mJKMtgInterstitialProxyListener.setReqId(reqId);
                        }

                        if (mJKBaseMtgInterstitialAd != null) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
                            mJKBaseMtgInterstitialAd.showAd();
                        }
                        break;
                    default:
                }
                break;
            default:
        }
    }
    
    /**
     * Returns a constant false here, and the cancel and finish methods below do nothing in this
     * class; subclasses can override all three.
     */
    public boolean hasPendingTask() {
        return false;
    }

    public void cancelPendingTask() {
    }

    public void finishPendingTask() {
    }

    /**
     * Uses the splash adapter whatever mAdType is, so it shows something only after a type 6 load
     * has created that adapter.
     */
    public void show(ViewGroup container) {
        if (mJKBaseSplashAd != null) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + System.currentTimeMillis());
            mJKBaseSplashAd.showAd(container);
        }
    }
}

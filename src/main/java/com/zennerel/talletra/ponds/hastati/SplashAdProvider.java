/*
 * Loads a splash ad through SplashAd and shows it in an AdWindow on the activity at the top of the
 * ActivityStack. load and refresh each build a new SplashAd with a request taken from the viewer
 * data's position id and show time. Each also attaches a ConsumeSplashListener that writes the
 * ad's progress back into the provider's mADStatus. isReady reads that status, so show is expected
 * after a load callback has marked the ad loaded. The refresh path instead calls show itself as
 * soon as its reload arrives.
 */
package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdViewerHost;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.SplashAd;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdContainerView;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdWindow;
import com.zennerel.talletra.xiphoids.SplashAdListenerWrapper;

import strings.StringDecoder;

public class SplashAdProvider extends BaseAdProvider {
    /**
     * Replaced on every load and refresh, so it always belongs to the current splashAd.
     */
    private ConsumeSplashListener splashListener;
    private SplashAd splashAd;
    /**
     * Passed to the request's load timeout; the unit is taken from the constant's name.
     */
    private static final int LOAD_TIMEOUT_SECONDS = 30;
    private static final boolean CAN_SKIP = true;

    @Override
    public boolean load(Activity activity, AdViewerHost.AdViewerData adViewerData) {
        // The base class decides whether loading may go ahead; a SplashAd is only created when it
        // returns true, and that result is returned unchanged. mAdViewerData and mLoadedActivity,
        // used below, are base-class fields.
        boolean result = super.load(activity, adViewerData);
        if (result) {
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            splashAd        = new SplashAd();
            // The request uses the position's mPid, sound on, a countdown equal to the viewer
            // data's mShowTime, the 30-second timeout and skipping allowed.
            AdRequest adRequestBuilder = new AdRequest.Builder()
                    .setPositionId(mAdViewerData.mAdPosition.mPid)
                    .setMuted(false)
                    .setCountDowns(mAdViewerData.mShowTime)
                    .setLoadTimeOut(LOAD_TIMEOUT_SECONDS)
                    .setCanSkip(CAN_SKIP)
                    .build();
            // The listener keeps a reference to this provider so its callbacks can update
            // mADStatus.
            splashListener  = new ConsumeSplashListener(this);
            splashAd.setSplashListener(splashListener);
            splashAd.load(mLoadedActivity, adRequestBuilder);
        }
        return result;
    }

    @Override
    public boolean refresh() {
        // Only rebuilds the ad when the base class allows the refresh.
        boolean result = super.refresh();
        if (result) {
            // The previous ad is detached from its listener, paused and destroyed before a new one
            // takes its place.
            if (splashAd != null) {
                splashAd.setSplashListener(null);
                splashAd.pause();
                splashAd.destroy();
            }

            splashAd          = new SplashAd();
            AdRequest adRequestBuilder = new AdRequest.Builder()
                    .setPositionId(mAdViewerData.mAdPosition.mPid)
                    .setMuted(false)
                    .setCountDowns(mAdViewerData.mShowTime)
                    .setLoadTimeOut(LOAD_TIMEOUT_SECONDS)
                    .setCanSkip(CAN_SKIP)
                    .build();
            // Unlike load, the refresh listener shows the ad as soon as it loads, so a refreshed
            // splash replaces the visible one without any outside call to show.
            splashListener = new ConsumeSplashListener(this) {
                public String appendReloadedTag(String s) {
                    return s + StringDecoder.decode("", "");
                }

                @Override
                public void onAdLoaded(AdInfo adInfo) {
                    super.onAdLoaded(adInfo);
                    SplashAdProvider.this.show();
                    appendReloadedTag(StringDecoder.decode("", ""));
                }
            };
            splashAd.setSplashListener(splashListener);
            splashAd.load(mLoadedActivity, adRequestBuilder);
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        // Returns false even when a reload was started, so callers cannot use the result to tell
        // whether anything happened.
        return false;
    }

    @Override
    public void show() {
        LogFacade.info(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        try {
            Activity topActivity = ActivityStack.getInstance().peek();
            // A window whose container belongs to an activity other than the current top one is
            // dismissed and dropped, so a new window is built for the top activity. A null top
            // activity also triggers this, because the container's context is then never equal to
            // it.
            if (null != mAdWindow && mAdContainer.getContext() != topActivity) {
                mAdWindow.dismiss();
                mAdWindow = null;
            }
            if (null == mAdWindow) {
                // A window is only created for a live top activity. Otherwise mAdWindow stays
                // null, the show call below throws, and the catch logs it without changing the
                // status.
                if (null != topActivity && !topActivity.isFinishing() && !topActivity
                        .isDestroyed()) {
                    mAdContainer = new AdContainerView(topActivity);
                    mAdWindow = AdWindow
                            .with(topActivity)
                            .setDebug(mDebug)
                            .setContentView(mAdContainer);
                }
            } else {
                LogFacade.info(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));

                // When the existing window is reused, its container is emptied so the previous ad
                // view does not remain alongside the new one.
                mAdContainer.removeAllViews();
            }
            mAdWindow.show();
            splashAd.showAd(mAdContainer);

            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            // The show start time and SHOW status are recorded only after both the window and the
            // ad were shown without throwing.
            mStartShowTime = System.currentTimeMillis();
            mADStatus = AdProvider.STATUS_SHOW;
        } catch (Throwable e) {
            LogFacade.error(e);
        }
    }

    @Override
    public boolean isReady() {
        // Ready means a load callback set LOADED and an ad object exists. A failed or displayed ad
        // is not ready until a new load succeeds.
        return (mADStatus == AdProvider.STATUS_LOADED) && (null != splashAd);
    }

    /**
     * Passes each SplashAd callback to the wrapper first, then records the outcome in the owning
     * provider's mADStatus.
     */
    public static class ConsumeSplashListener extends SplashAdListenerWrapper {
        private final SplashAdProvider mConsumerSplashAd;

        public ConsumeSplashListener(SplashAdProvider consumerSplashAd) {
            mConsumerSplashAd = consumerSplashAd;
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String message) {
            LogFacade.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            super.onAdDisplayFailed(errorCode, message);
            offsetBy36222(9845);
            appendDisplayFailedTag(StringDecoder.decode("", ""));
            appendDisplayFailedDetail(StringDecoder.decode("", ""));
            offsetBy42365(3182L);
            // A display failure marks the provider FAILD, so isReady returns false afterwards.
            mConsumerSplashAd.mADStatus = AdProvider.STATUS_FAILD;
            offsetBy26430(2818);
            appendDisplayFailedNote(StringDecoder.decode("", ""));
            offsetBy81375(7375);
            offsetBy58208(650L);
        }

        @Override
        public void onAdDisplayed(AdInfo info) {
            super.onAdDisplayed(info);
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            appendDisplayedTag(StringDecoder.decode("", ""));
            // Display confirmed by the ad itself sets SHOW again, in addition to the SHOW set at
            // the end of show.
            mConsumerSplashAd.mADStatus = AdProvider.STATUS_SHOW;
            offsetBy31996(298L);
            offsetBy72397(8156L);
            appendDisplayedDetail(StringDecoder.decode("", ""));
            appendDisplayedNote(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdHidden() {
            // Hiding leaves mADStatus untouched, so it stays SHOW after the ad is hidden.
            super.onAdHidden();

        }

        @Override
        public void onAdLoadFailed(int errorCode, String message) {
            super.onAdLoadFailed(errorCode, message);

            LogFacade.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            appendLoadFailedTag(StringDecoder.decode("", ""));
            offsetBy41617(427);
            appendLoadFailedDetail(StringDecoder.decode("", ""));

            // A load failure also ends in FAILD; nothing here retries.
            mConsumerSplashAd.mADStatus = AdProvider.STATUS_FAILD;
            offsetBy50729(6593);
            offsetBy87753(6385);
        }

        @Override
        public void onAdLoaded(AdInfo info) {
            super.onAdLoaded(info);
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            offsetBy18105(1840);
            offsetBy71610(908);

            // LOADED is what makes isReady return true for the initial load path.
            mConsumerSplashAd.mADStatus = AdProvider.STATUS_LOADED;
            appendLoadedTag(StringDecoder.decode("", ""));
            appendLoadedDetail(StringDecoder.decode("", ""));
        }

        // Helpers whose results the callbacks discard.
        public String appendLoadFailedDetail(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayFailedDetail(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayFailedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayedDetail(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayFailedNote(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayedNote(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadedDetail(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendDisplayedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadFailedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        /**
         * Each offsetBy method returns its argument plus the number in its name; for example,
         * offsetBy31996(298L) gives 32294.
         */
        public long offsetBy31996(long l) {
            return l + 31996L;
        }

        public int offsetBy81375(int i) {
            return i + 81375;
        }

        public long offsetBy58208(long l) {
            return l + 58208L;
        }

        public long offsetBy72397(long l) {
            return l + 72397L;
        }

        public int offsetBy18105(int i) {
            return i + 18105;
        }

        public int offsetBy41617(int i) {
            return i + 41617;
        }

        public int offsetBy50729(int i) {
            return i + 50729;
        }

        public int offsetBy36222(int i) {
            return i + 36222;
        }

        public int offsetBy71610(int i) {
            return i + 71610;
        }

        public int offsetBy87753(int i) {
            return i + 87753;
        }

        public int offsetBy26430(int i) {
            return i + 26430;
        }

        public long offsetBy42365(long l) {
            return l + 42365L;
        }
    }
}

/*
 * Loads a native template ad through NativeAd and stores the loaded ViewGroup in mAdViewGroup for
 * display. load makes one NativeAd with a ConsumerTemplateListener that writes load and display
 * outcomes into mADStatus. refresh starts a second NativeAd while holding the old one in
 * previousLoader. Only when the new ad loads is the old one destroyed and show called, so the
 * previous ad stays in place during the reload.
 */
package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdViewerHost;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.NativeAd;
import com.zennerel.talletra.xiphoids.NativeAdListenerWrapper;

import strings.StringDecoder;

public final class TemplateAd extends BaseAdProvider {
    /**
     * The NativeAd whose listener currently reports to this provider.
     */
    private NativeAd loader;
    /**
     * The ad that was current before the last refresh, kept until its replacement has loaded.
     */
    private NativeAd previousLoader;
    private ConsumerTemplateListener templateListener;

    @Override
    public boolean load(Activity activity, AdViewerHost.AdViewerData adViewerData) {
        // Nothing is loaded unless the base class allows it, and its result is returned as is.
        boolean result = super.load(activity, adViewerData);
        if (result) {
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            loader          = new NativeAd();
            // Unlike the splash request, this one sets only the position's mPid and sound on, with
            // no countdown, timeout or skip option.
            AdRequest adRequestBuilder = new AdRequest.Builder()
                    .setPositionId(mAdViewerData.mAdPosition.mPid)
                    .setMuted(false)
                    .build();
            templateListener = new ConsumerTemplateListener(this);
            loader.setNativeListener(templateListener);
            loader.load(mLoadedActivity, adRequestBuilder);
        }
        return result;
    }

    @Override
    public boolean refresh() {
        boolean result = super.refresh();
        if (result) {
            // The old loader is only detached here, not destroyed, so the ad it produced can stay
            // visible.
            if (loader != null) {
                loader.setNativeListener(null);
                previousLoader = loader;
            }

            loader          = new NativeAd();
            AdRequest adRequestBuilder = new AdRequest.Builder()
                    .setPositionId(mAdViewerData.mAdPosition.mPid)
                    .setMuted(false)
                    .build();
            // The refresh listener destroys the previous loader and shows the new ad once the
            // reload succeeds. If the reload fails, the old loader is left alive in
            // previousLoader.
            templateListener = new ConsumerTemplateListener(this) {
                @Override
                public void onAdLoaded(ViewGroup adViewGroup, AdInfo adInfo) {
                    super.onAdLoaded(adViewGroup, adInfo);
                    LogFacade.info(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    if (null != previousLoader) {
                        previousLoader.destroy();
                    }
                    TemplateAd.this.show();
                }
            };
            loader.setNativeListener(templateListener);
            loader.load(mLoadedActivity, adRequestBuilder);
            LogFacade.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));

        }

        // Always returns false, even when a reload was started.
        return false;
    }

    /**
     * Passes NativeAd callbacks to the wrapper and records their outcome in the owning TemplateAd.
     */
    public static class ConsumerTemplateListener extends NativeAdListenerWrapper {
        @NonNull
        private final TemplateAd mConsumerTemplateAd;

        public ConsumerTemplateListener(@NonNull TemplateAd consumerTemplateAd) {
            mConsumerTemplateAd = consumerTemplateAd;
        }

        @Override
        public void onAdDisplayed() {
            super.onAdDisplayed();

            // Display sets SHOW.
            mConsumerTemplateAd.mADStatus = AdProvider.STATUS_SHOW;
            offsetBy53623(2920);
        }

        @Override
        public void onAdLoadFailed(int errorCode, String message) {
            super.onAdLoadFailed(errorCode, message);

            LogFacade.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            appendLoadFailedTag(StringDecoder.decode("", ""));
            appendLoadFailedDetail(StringDecoder.decode("", ""));
            offsetBy75062(5242L);
            offsetBy29173(9239L);
            // A load failure sets FAILD and keeps whatever mAdViewGroup held before.
            mConsumerTemplateAd.mADStatus = AdProvider.STATUS_FAILD;
            appendLoadFailedNote(StringDecoder.decode("", ""));
            appendLoadFailedExtra(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdLoaded(ViewGroup adViewGroup, AdInfo adInfo) {
            LogFacade.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            super.onAdLoaded(adViewGroup, adInfo);
            offsetBy85766(5965L);
            offsetBy88254(4807L);

            // LOADED is set just before the new ViewGroup is stored, so both are updated together
            // within this callback.
            mConsumerTemplateAd.mADStatus = AdProvider.STATUS_LOADED;
            offsetBy31110(9776L);
            // The loaded view group is what later display code reads from the provider.
            mConsumerTemplateAd.mAdViewGroup = adViewGroup;
            appendLoadedTag(StringDecoder.decode("", ""));
        }

        // Helpers whose results the callbacks discard.
        public String appendLoadFailedDetail(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadFailedNote(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadFailedTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendLoadFailedExtra(String s) {
            return s + StringDecoder.decode("", "");
        }

        /**
         * For example, offsetBy31110(9776L) returns 9776 + 31110 = 40886.
         */
        public long offsetBy31110(long l) {
            return l + 31110L;
        }

        public long offsetBy88254(long l) {
            return l + 88254L;
        }

        public int offsetBy53623(int i) {
            return i + 53623;
        }

        public long offsetBy29173(long l) {
            return l + 29173L;
        }

        public long offsetBy75062(long l) {
            return l + 75062L;
        }

        public long offsetBy85766(long l) {
            return l + 85766L;
        }
    }
}

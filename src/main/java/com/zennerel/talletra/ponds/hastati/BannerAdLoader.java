/*
 * Loads and refreshes a banner ad for the position held in the inherited viewer data and tracks
 * progress in the inherited mADStatus field. load creates a BannerAdView wired to a
 * ConsumerBannerListener, which stores the delivered view group and moves the status to 2
 * (loaded), 3 (displayed) or 10 (failed). refresh sets the current banner aside as staleBanner,
 * detaches its listener and stops its auto-refresh. It then loads a replacement whose listener
 * destroys the stale banner and calls show once the new banner arrives. Both paths act only when
 * super.load or super.refresh returns true.
 */
package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.BannerAdView;
import com.zennerel.talletra.xiphoids.BannerAdListenerWrapper;

import codec.StringDecoder;

public class BannerAdLoader extends BaseAdProvider {
    /**
     * Banner set aside by the latest refresh; it stays alive until the replacement's onAdLoaded
     * destroys it.
     */
    private BannerAdView staleBanner;
    private ConsumerBannerListener bannerListener;
    private BannerAdView bannerView;

    /**
     * Bound to one loader and writes status and the view group straight into that loader's
     * inherited fields.
     */
    public static class ConsumerBannerListener extends BannerAdListenerWrapper {
        @NonNull
        private final BannerAdLoader consumerBannerAd;

        public ConsumerBannerListener(@NonNull BannerAdLoader consumerBannerAd) {
            this.consumerBannerAd = consumerBannerAd;
        }

        @Override
        public void onAdLoaded(ViewGroup mAdViewGroup, AdInfo adInfo) {
            LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdLoaded(mAdViewGroup, adInfo);
            appendLoadedSuffix(StringDecoder.decode("", ""));
            offsetLoadedCode(4797);
            // 2 = loaded and ready to show
            consumerBannerAd.mADStatus = 2;
            // Replaces any view group stored by an earlier load, so the loader always holds the
            // most recently delivered banner.
            consumerBannerAd.mAdViewGroup = mAdViewGroup;
            appendReadySuffix(StringDecoder.decode("", ""));
            offsetReadyCode(7236);
            appendLoadedDetail(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errMse) {
            super.onAdLoadFailed(errorCode, errMse);
            LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // 10 = failed
            consumerBannerAd.mADStatus = 10;
            appendLoadFailedSuffix(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayed() {
            super.onAdDisplayed();
            // 3 = displayed
            consumerBannerAd.mADStatus = 3;
            offsetDisplayedCode(5507);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMsg) {
            LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayFailed(errorCode, errorMsg);
            // Display failures use the same status 10 as load failures, so mADStatus alone cannot
            // tell the two apart.
            consumerBannerAd.mADStatus = 10;
            offsetDisplayFailedCode(2097);
        }

        public String appendLoadedSuffix(String s) {

            return s + StringDecoder.decode("", "");
        }

        public String appendLoadedDetail(String s) {

            return s + StringDecoder.decode("", "");
        }

        public String appendReadySuffix(String s) {

            return s + StringDecoder.decode("", "");
        }

        public String appendLoadFailedSuffix(String s) {

            return s + StringDecoder.decode("", "");
        }

        /**
         * Returns its argument plus a fixed constant; the call above passes 4797 and gets 62013.
         */
        public int offsetLoadedCode(int i) {
            return i + 57216;
        }

        public int offsetDisplayFailedCode(int i) {
            return i + 58207;
        }

        public int offsetDisplayedCode(int i) {
            return i + 72109;
        }

        public int offsetReadyCode(int i) {
            return i + 62700;
        }
    }

    /**
     * Lets the anonymous listener created in refresh read staleBanner when its callback fires, not
     * when the listener was built.
     */
    public static BannerAdView getStaleBanner(BannerAdLoader bannerAdLoader) {
        return bannerAdLoader.staleBanner;
    }

    @Override
    public boolean load(Activity activity, AdsData.AdViewerData adViewerData) {
        // When the base check fails, no view or listener is created and false is returned.
        if (super.load(activity, adViewerData)) {
            LogFacade.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bannerView = new BannerAdView();
            // The request targets the position id from the viewer data, with sound on (muted
            // false).
            AdRequest mi = new AdRequest.Builder().setPositionId(mAdViewerData.mAdPosition.mPid).setMuted(false).build();
            // Each load creates a fresh listener and view, and the previous ones are simply
            // replaced in the fields.
            bannerListener = new ConsumerBannerListener(this);
            bannerView.setBannerAdListener(bannerListener);
            bannerView.load(mLoadedActivity, mi);

            return true;
        }
        return false;
    }

    /**
     * 刷新横幅广告
     */
    @Override
    public boolean refresh() {
        if (super.refresh()) {
            if (bannerView != null) {
                // Detaching the listener first keeps the old banner's callbacks from overwriting
                // mADStatus and mAdViewGroup while the new banner loads.
                bannerView.setBannerAdListener(null);
                bannerView.stopAutoRefresh();
                staleBanner = bannerView;
            }

            bannerView = new BannerAdView();

            AdRequest mi = new AdRequest.Builder().setPositionId(mAdViewerData.mAdPosition.mPid).setMuted(false).build();
            // Once the new banner is loaded, the previous one is destroyed and the new one shown.
            bannerListener = new ConsumerBannerListener(this) {
                @Override
                public void onAdLoaded(ViewGroup mAdViewGroup, AdInfo adInfo) {
                    // super.onAdLoaded runs first, so status 2 and the new view group are recorded
                    // before show is called.
                    super.onAdLoaded(mAdViewGroup, adInfo);
                    LogFacade.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    offsetRefreshCode(2801);
                    // The old banner is destroyed only after its successor has loaded; if the new
                    // load fails, the old one stays stopped but is not destroyed.
                    if (getStaleBanner(BannerAdLoader.this) != null) {
                        getStaleBanner(BannerAdLoader.this).destroy();
                    }
                    BannerAdLoader.this.show();
                }

                public int offsetRefreshCode(int i) {
                    return i + 42169;
                }
            };
            bannerView.setBannerAdListener(bannerListener);
            bannerView.load(mLoadedActivity, mi);
            LogFacade.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        return false;
    }


}

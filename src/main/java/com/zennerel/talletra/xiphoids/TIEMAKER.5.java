package com.zennerel.talletra.xiphoids;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPreload;
import com.zennerel.talletra.alacrify.oughts.trilloes.CHLORE;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.JkUnionAd;
import com.zennerel.talletra.giddily.AdCache;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdListeners;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.JKAdNative;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class TIEMAKER {
    public static final class NativeAdListenerNormalImpl extends BaseNativeAdListener {
        private final AdPreload mAdPreload;
        private final Activity mActivity;
        private final JKAdNative mJKAdNative;

        public NativeAdListenerNormalImpl(Activity activity, AdListeners.NativeAdListener loadListener, AdPreload adPreload, JKAdNative JKAdNativeImpl) {
            mNativeAdListener = loadListener;
            mAdPreload = adPreload;
            mJKAdNative = JKAdNativeImpl;
            mActivity = activity;
        }

        public long absee(long value) {
            return (value + 7544L);
        }

        public long assignee(long value) {
            return (value + 1230L);
        }

        public long chided(long value) {
            return (value + 26340L);
        }

        public long cockapoo(long value) {
            return (value + 65873L);
        }

        public int cradling(int value) {
            return (value + 95791);
        }

        public long grayish(long value) {
            return (value + 76821L);
        }

        public long juberous(long value) {
            return (value + 991L);
        }

        public int learn(int value) {
            return (value + 53821);
        }

        public int legend(int value) {
            return (value + 34431);
        }

        public long morphine(long value) {
            return (value + 88486L);
        }

        public int sparsely(int value) {
            return (value + 12789);
        }

        public int sturine(int value) {
            return (value + 91819);
        }

        public long vadelect(long value) {
            return (value + 23890L);
        }

        public String amus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String bebusy(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String carat(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String desize(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String engaged(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String ghyll(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String morbus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String outglare(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        @Override
        public void onAdClicked() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdClicked();
            this.juberous(5673L);
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCache.remove(this.mAdPreload, this.mJKAdNative);
            this.ghyll(StringDecoder.decode("", ""));
            this.sturine(4718);
            this.learn(27);
            AdPreload adPreload = this.mAdPreload;
            CHLORE adStrategy = adPreload.mStrategy;
            if(adStrategy != null) {
                int strategyType = adStrategy.mStrategyType;
                if(strategyType == 2) {
                    adPreload.mStatus = 0;
                    TIEMAKER.preloadAds(this.mActivity, adPreload, 4);
                    this.absee(8341L);
                    this.cockapoo(2949L);
                    this.assignee(131L);
                }
            }

            super.onAdDisplayed();
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
            ++AdStats.getInstance().mLoadFailAdNum;
            super.onAdLoadFailed(code, message);
        }

        @Override
        public void onAdLoaded(ViewGroup view, @NonNull JkUnionAd unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd.getRevenue());
            unionAd.setFromCachePool(false);
            this.outglare(StringDecoder.decode("", ""));
            this.carat(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = unionAd;
            this.sparsely(2290);
            this.chided(9790L);
            this.legend(6450);
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            this.amus(StringDecoder.decode("", ""));
            this.grayish(4523L);
            this.mJKAdNative.mView = view;
            this.vadelect(384L);
            this.mAdPreload.mStatus = 3;
            this.morphine(5660L);
            this.cradling(918);
            this.desize(StringDecoder.decode("", ""));
            super.onAdLoaded(view, unionAd);
            this.morbus(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdRevenuePaid(@NonNull JkUnionAd unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd);
            unionAd.setFromCachePool(false);
            this.engaged(StringDecoder.decode("", ""));
            super.onAdRevenuePaid(unionAd);
            this.bebusy(StringDecoder.decode("", ""));
        }
    }

    public static final class BannerAdListenerNormalImpl extends PEACHY {
        private final Activity mActivity;
        private final AdPreload mAdPreload;
        private final JKAdNative mJKAdNative;
        private boolean mIsClose;

        public BannerAdListenerNormalImpl(Activity activity, AdListeners.BannerAdListener listener, AdPreload adPreload,
                                          JKAdNative JKAdNativeImpl) {
            mBannerAdListener = listener;
            mAdPreload = adPreload;
            mJKAdNative = JKAdNativeImpl;
            mActivity = activity;
        }

        public long copal(long value) {
            return (value + 28677L);
        }

        public long epithyme(long value) {
            return (value + 38077L);
        }

        public int geol(int value) {
            return (value + 37751);
        }

        public int hydruret(int value) {
            return (value + 76419);
        }

        public long limekiln(long value) {
            return (value + 81614L);
        }

        public long sclat(long value) {
            return (value + 99507L);
        }

        public int wirelike(int value) {
            return (value + 57426);
        }

        public long witing(long value) {
            return (value + 94924L);
        }

        public String augite(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String epiploon(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String fucked(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String jiggle(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String jurament(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String minibus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String opaquing(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String oxhouse(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String oxidase(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String parses(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayed();
            this.opaquing(StringDecoder.decode("", ""));
            this.sclat(9074L);
            this.augite(StringDecoder.decode("", ""));
            this.jurament(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdHidden() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!this.mIsClose) {
                this.mIsClose = true;
                AdPreload adPreload = this.mAdPreload;
                CHLORE adStrategy = adPreload.mStrategy;
                if (adStrategy != null && adStrategy.mStrategyType == 3) {
                    adPreload.mStatus = 0;
                    TIEMAKER.preloadAds(this.mActivity, adPreload, 5);
                }
            }

            super.onAdHidden();
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
            ++AdStats.getInstance().mLoadFailAdNum;
            this.geol(290);
            this.jiggle(StringDecoder.decode("", ""));
            super.onAdLoadFailed(code, message);
            this.hydruret(4572);
            this.epithyme(6396L);
            this.limekiln(7751L);
        }

        @Override
        public void onAdLoaded(ViewGroup view, @NonNull JkUnionAd unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd.getRevenue());
            unionAd.setFromCachePool(false);
            this.oxhouse(StringDecoder.decode("", ""));
            this.parses(StringDecoder.decode("", ""));
            this.oxidase(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = unionAd;
            this.epiploon(StringDecoder.decode("", ""));
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            this.minibus(StringDecoder.decode("", ""));
            this.fucked(StringDecoder.decode("", ""));
            this.mJKAdNative.mView = view;
            this.mAdPreload.mStatus = 3;
            this.wirelike(8945);
            super.onAdLoaded(view, unionAd);
            this.witing(8131L);
        }

        @Override
        public void onAdRevenuePaid(@NonNull JkUnionAd unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd);
            super.onAdRevenuePaid(unionAd);
            this.copal(5950L);
        }
    }
}

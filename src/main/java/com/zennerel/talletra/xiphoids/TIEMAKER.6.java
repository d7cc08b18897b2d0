package com.zennerel.talletra.xiphoids;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPreload;
import com.zennerel.talletra.alacrify.oughts.trilloes.CHLORE;
import com.zennerel.talletra.arbor.diodont.LogUtils;
import com.zennerel.talletra.embarrel.tampur.JkUnionAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.JkAdManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.JkAdNative;
import com.zennerel.talletra.thrust.AdStatistics;

import strings.StringDecoder;

public class TIEMAKER {

    public static final class SplashAdListenerNormalImpl extends BaseSplashAdListener {

        @NonNull
        private final AdPreload mAdPreload;
        private final Activity mActivity;
        private final JkAdNative mJKAdNative;

        public SplashAdListenerNormalImpl(Activity mActivity, JkAdManager.JkAdListener jkAdListener, @NonNull AdPreload adPreload, JkAdNative adNative) {
            super(jkAdListener);
            this.mActivity = mActivity;
            this.mAdPreload = adPreload;
            this.mJKAdNative = adNative;
        }

        public String blockout(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String cnidosac(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String cushy(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String density(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String door(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String forebays(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String harrier(String str) {
            return str + StringDecoder.decode("", "");
        }

        @Override
        public void onAdClicked() {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdClicked();
            miscreed(6018);
            harrier(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayFailed(int i, String str) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            AdStatistics.getInstance().mShowFailAdNum++;
            squares(4532L);
            theinism(StringDecoder.decode("", ""));
            zincke(StringDecoder.decode("", ""));
            senso(StringDecoder.decode("", ""));
            super.onAdDisplayFailed(i, str);
        }

        @Override
        public void onAdDisplayed(JkUnionAd jkMaxAd) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdPreload gdtTTAdPreload = this.mAdPreload;
            CHLORE moneyStrategy = gdtTTAdPreload.mStrategy;
            if (moneyStrategy != null && moneyStrategy.mStrategyType == 2) {
                gdtTTAdPreload.mStatus = 0;
                TIEMAKER.preloadAds(this.mActivity, gdtTTAdPreload, 6);
                incubee(6313);
                door(StringDecoder.decode("", ""));
            }
            jkMaxAd.setFromCachePool(false);
            super.onAdDisplayed(jkMaxAd);
            luffed(2043L);
        }

        @Override
        public void onAdHidden() {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdPreload gdtTTAdPreload = this.mAdPreload;
            CHLORE moneyStrategy = gdtTTAdPreload.mStrategy;
            if (moneyStrategy != null && moneyStrategy.mStrategyType == 3) {
                gdtTTAdPreload.mStatus = 0;
                TIEMAKER.preloadAds(this.mActivity, gdtTTAdPreload, 6);
                guarana(5709);
            }
            super.onAdHidden();
        }

        @Override
        public void onAdLoadFailed(int i, String str) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            AdStatistics.getInstance().mLoadFailAdNum++;
            aminish(2552);
            forebays(StringDecoder.decode("", ""));
            super.onAdLoadFailed(i, str);
            panouchi(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdLoaded(@NonNull JkUnionAd jkMaxAd) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkMaxAd.getRevenue());
            jkMaxAd.setFromCachePool(false);
            loxes(2484L);
            apnoea(4370);
            cnidosac(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = jkMaxAd;
            girted(6251);
            cushy(StringDecoder.decode("", ""));
            blockout(StringDecoder.decode("", ""));
            density(StringDecoder.decode("", ""));
            mucluc(4983);
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            motets(8288L);
            gomuti(4351L);
            this.mAdPreload.mStatus = 3;
            marasca(2229);
            super.onAdLoaded(jkMaxAd);
            hosting(9130L);
            sycock(2646);
            shroffed(132);
        }

        @Override
        public void onAdRevenuePaid(@NonNull JkUnionAd jkMaxAd) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkMaxAd);
            super.onAdRevenuePaid(jkMaxAd);
            visages(292);
            vesicant(2623);
        }

        @Override
        public void onUserRewarded(String str, int i) {
        }

        public String panouchi(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String senso(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String theinism(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String zincke(String str) {
            return str + StringDecoder.decode("", "");
        }
        public int aminish(int i) {
            return i + 78144;
        }

        public int apnoea(int i) {
            return i + 12746;
        }

        public int girted(int i) {
            return i + 38579;
        }
        public long gomuti(long j) {
            return j + 50305L;
        }

        public int guarana(int i) {
            return i + 21696;
        }

        public long hosting(long j) {
            return j + 74318L;
        }

        public int incubee(int i) {
            return i + 77818;
        }

        public long loxes(long j) {
            return j + 99038L;
        }

        public long luffed(long j) {
            return j + 93860L;
        }

        public int marasca(int i) {
            return i + 14989;
        }

        public int miscreed(int i) {
            return i + 59590;
        }

        public long motets(long j) {
            return j + 75924L;
        }

        public int mucluc(int i) {
            return i + 51052;
        }

        public int shroffed(int i) {
            return i + 40459;
        }

        public long squares(long j) {
            return j + 4303L;
        }

        public int sycock(int i) {
            return i + 92484;
        }

        public int vesicant(int i) {
            return i + 35110;
        }

        public int visages(int i) {
            return i + 86608;
        }
    }
}

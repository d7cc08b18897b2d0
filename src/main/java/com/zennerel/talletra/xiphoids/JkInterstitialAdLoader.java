package com.zennerel.talletra.xiphoids;

import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdConfig;
import com.zennerel.talletra.arbor.diodont.LogUtil;
import com.zennerel.talletra.ciderist.disvelop.jacate.AdCountDownListener;
import com.zennerel.talletra.ciderist.disvelop.jacate.AdCountDownTimer;
import com.zennerel.talletra.giddily.AdsCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.JkAdNative;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.JkInterstitialAd;

import java.util.List;

import stringdecoder.StringDecoder;

public class JkInterstitialAdLoader {
    private static final String TAG = StringDecoder.decode("", "");
    private static AdCountDownTimer countDownTimer;

    private static void startWaitCountDownTimer(final JkAdNative jkAdNative, final JkInterstitialAd.JkInterstitialAdListener mInterstitialAdListener) {
        LogUtil.d(TAG, StringDecoder.decode("", ""));
        String globalPositionId = AdsCacheManager.searchGlobalPositionIdByAdsDB();
        if (TextUtils.isEmpty(globalPositionId)) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
            return;
        }

        final AdsCacheManager.AdsCore adsCore = AdsCacheManager.searchCache(globalPositionId);
        if (adsCore == null) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
            return;
        }

        AdsCacheManager.removeThirdAdCacheOut(adsCore);


        List<JkAdNative> mJKAdNativeList = adsCore.mJKAdNative;

        if (mJKAdNativeList == null || mJKAdNativeList.isEmpty()) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 2, 1);
            return;
        }

        if (countDownTimer == null) {
            countDownTimer = new AdCountDownTimer();
            countDownTimer.setMillisInFuture(AdConfig.getInstance().mWaitThirdUnionTimeOutTime);
            countDownTimer.setCountdownInterval(1000);
            countDownTimer.setCountDownListener(new AdCountDownListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    //超时：选用原生广告
                    finishWaiting();
                    jkAdNative.playType = 1;
                    callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
                    AdsCacheManager.removeThirdAdCacheOutOrIsReady(adsCore);
                }

                // Each tick checks whether a third-party ad is ready; if so, the one with the higher revenue is delivered
                @Override
                public void onTick(long millisUntilFinished) {
                    JkAdNative thirdJkAdNative = AdsCacheManager.searchThirdJkAdNativeByCore(adsCore);

                    if (thirdJkAdNative != null && thirdJkAdNative.mJkUnionAd != null) {

                        LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        String mSDKNameA = jkAdNative.mJkUnionAd.getNetworkName();
                        if (TextUtils.isEmpty(mSDKNameA)) {
                            LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);

                            } else {
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, null, mInterstitialAdListener, 2, 1);

                            }


                        } else if (thirdJkAdNative.mJkUnionAd.getNetworkName().equals(mSDKNameA) || mSDKNameA.contains(StringDecoder.decode("", ""))) {
                            LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            //SDK NAME 相等，对比eCPM，谁大谁秀
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);

                            } else {
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, null, mInterstitialAdListener, 2, 1);

                            }
                        } else {
                            LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            double totalRevenue = jkAdNative.getRevenue() + thirdJkAdNative.getRevenue();
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.mJkUnionAd.setRevenue(totalRevenue);
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, thirdJkAdNative, mInterstitialAdListener, 1, 1);

                            } else {
                                thirdJkAdNative.mJkUnionAd.setRevenue(totalRevenue);
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, jkAdNative, mInterstitialAdListener, 2, 1);

                            }
                        }


                        finishWaiting();

                    } else {
                        LogUtil.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }


                }
            });
            countDownTimer.start();
        }

    }

    private static void stopWaitCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}

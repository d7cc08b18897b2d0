/*
 * Wraps an AdContract.JkInterstitialAdListener so one listener interface can report a first
 * display and a repeat display separately, chosen by the play order given to
 * setInterstitialAdListener. Load, failure, click, hide and revenue events are forwarded unchanged
 * after a null check on the delegate. onAdHidden first notifies the delegate and then runs its own
 * integral-task reload check. With the integral wall on, it reloads via IntegralWallManager unless
 * the float view has been shown and the cached IntegralTaskData from PrefsStore is still inside
 * its expiration window.
 */
package com.zennerel.talletra.xiphoids;

import androidx.annotation.NonNull;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.rescind.FloatViewManager;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.volcan.IntegralWallManager;

import decoder.StringDecoder;

public class JkInterstitialAdListenerWrapper implements AdContract.JkInterstitialAdListener {
    /**
     * Delegate for all forwarded events; while it is null, events are dropped.
     */
    public AdContract.JkInterstitialAdListener mInterstitialAdListener;
    /**
     * Defaults to 1, so a wrapper built by either constructor reports displays as first displays
     * until the setter changes it.
     */
    public int mPlayOrder = 1;
    public AdDispatcher othreJkAdNative;

    public JkInterstitialAdListenerWrapper() {
    }

    public JkInterstitialAdListenerWrapper(AdContract.JkInterstitialAdListener interstitialAdListener) {
        mInterstitialAdListener = interstitialAdListener;
    }

    /**
     * Sets the delegate, play order and dispatcher together; the play order set here decides how
     * later displays are reported.
     */
    public void setInterstitialAdListener(
            AdContract.JkInterstitialAdListener interstitialAdListener, int playOrder, AdDispatcher jkAdNative) {
        mInterstitialAdListener = interstitialAdListener;
        mPlayOrder = playOrder;
        othreJkAdNative = jkAdNative;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        // Play order 1 maps to onAdDisplayed on the delegate. Any other value, such as 2 after
        // setInterstitialAdListener(l, 2, d), maps to onAdAgainDisplayed.
        if (mPlayOrder == 1) {
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onAdDisplayed(adInfo);
            }
        } else {
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onAdAgainDisplayed(adInfo);
            }
        }
    }

    /**
     * Incoming repeat-display events are not passed on; displays reach the delegate only through
     * onAdDisplayed and the play-order switch.
     */
    @Override
    public void onAdAgainDisplayed(AdInfo adInfo) {
    }

    @Override
    public void onAdDisplayFailed(int code, String errMsg) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdDisplayFailed(code, errMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdHidden() {
        // Here the delegate hears about the hide before the reload check, the reverse of the order
        // used by the subclasses of IntegralTaskAdListener.
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdHidden();
        }

        // 若有开启积分墙，则拉取积分任务
        if (AdSdkConfig.getInstance().mIsOpenIntegral) {
            // 检索浮标是否出现过
            if (!FloatViewManager.getInstance().varMFloatIsShow) {
                // 未出现过，直接拉取积分任务
                LogFacade.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                IntegralWallManager.loadIntegralTask(2);
            } else {
                // 出现过，进一步校验是否拉取过积分任务，且是否过了过期时间
                IntegralTaskData integralTaskData =
                        (IntegralTaskData) PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), null);
                if (integralTaskData == null) {
                    // 没有缓存的积分任务，直接拉取
                    IntegralWallManager.loadIntegralTask(2);
                } else {
                    long pullTime =
                            PrefsStore.get(StringDecoder.decode("", "")).getLong(StringDecoder.decode("", ""), 0);
                    // A stored pull time of 0 or less, which includes the default for a missing
                    // entry, forces a reload.
                    if (pullTime <= 0) {
                        LogFacade.d(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                        IntegralWallManager.loadIntegralTask(2);

                    } else {
                        long cacheTime = System.currentTimeMillis() - pullTime;
                        LogFacade.d(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + integralTaskData.mTaskExpirationTime * 1000L,
                                StringDecoder.decode("", "") + cacheTime);

                        // Expiration times 1000 is compared with the age in milliseconds. With
                        // expiration 600, an age of 700,000 exceeds 600,000 and reloads, while
                        // 500,000 keeps the cache.
                        if (cacheTime > (integralTaskData.mTaskExpirationTime * 1000L)) {
                            IntegralWallManager.loadIntegralTask(2);
                        } else {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdRevenuePaid(adInfo);
        }
    }

    @Override
    public void onUserRewarded(String rewardItem, int rewardQuantity) {

    }

}

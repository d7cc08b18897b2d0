/*
 * Wraps an AppLovin MAX rewarded ad behind the BaseRewardedAdapter contract. loadAd validates the
 * AdsData, builds the MaxRewardedAd through its non-public constructor, picks a plain or opt
 * listener, and can wrap the caller's RewardVideoAd for the ad window. The request itself is sent
 * only when LoadFlagManager allows it. The other methods act on the ad and on the companion
 * mJKOPTAd that loadAd creates, so they are no-ops or return defaults until loadAd has run.
 */
package com.zennerel.talletra.baklawa.sixteen.stoater.geoside;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.anarchs.LoadFlagManager;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.ghastly.steamcar.cimex.OptInjectAd;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.RewardVideoAd;
import com.zennerel.talletra.overteem.InjectableAd;
import com.zennerel.talletra.overteem.BaseRewardedAdapter;
import com.zennerel.talletra.ponds.hastati.ConsumerViewAd;
import com.zennerel.talletra.ponds.hastati.RewardVideoAdWrapper;
import com.zennerel.talletra.thrash.terrapin.touchers.drawl.RewardVideoOptListener;

import java.lang.reflect.Constructor;

public class RewardedAdAdapter extends BaseRewardedAdapter {
    public AdsData mDataBean;
    public MaxRewardedAd mMaxRewardedAd;
    public RewardVideoAd mJkRewardVideoProxyListener;
    public InjectableAd mJKOPTAd;
    public ConsumerViewAd mConsumerViewAd;

    @Override
    public void loadAd(Activity activity, AdRequest networkParamsParsedBean, Object dataBean, RewardVideoAd rewardVideoAd) {
        if (!(dataBean instanceof AdsData)) {
            // Load errors reported here use code -1: once for data of the wrong type and once,
            // below, for an empty ad position.
            rewardVideoAdLoadError(rewardVideoAd, -1, stringcodec.StringDecoder.decode("",""));
            return;
        }
        LogFacade.i(stringcodec.StringDecoder.decode("","")+this);
        mDataBean = (AdsData) dataBean;
        if (mDataBean.isEmptyPosition()) {
            rewardVideoAdLoadError(rewardVideoAd, -1, stringcodec.StringDecoder.decode("",""));
            return;
        }
        Constructor constructor;
        try {
            // The constructor is found by reflection and made accessible, and the placement id,
            // SDK instance and activity are passed to it. Any failure is rethrown as a
            // RuntimeException, so the caller gets an exception and no load-error callback.
            constructor = MaxRewardedAd.class.getDeclaredConstructor(String.class, AppLovinSdk.class, Context.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            mMaxRewardedAd = (MaxRewardedAd) constructor.newInstance(mDataBean.mAdPosition.mMediationPid, AppLovinSdk.getInstance(activity), activity);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This starts as the caller's listener and may be replaced by the window wrapper below;
        // all later callbacks read this field.
        mJkRewardVideoProxyListener = rewardVideoAd;
        // This must come after mMaxRewardedAd is built, because option type 1 wraps that ad.
        mJKOPTAd = createJKOPTAD(mDataBean);
        MaxRewardVideoListener maxRewardVideoListener;
        // isOptEnabled reads the mDataBean assigned above, so the choice follows this request's
        // data. RewardVideoOptListener must be a MaxRewardVideoListener subtype to fit this
        // variable.
        if (isOptEnabled()) {
            maxRewardVideoListener = new RewardVideoOptListener(this);
        } else {
            maxRewardVideoListener = new MaxRewardVideoListener(this);
        }
        try {
            if (mDataBean.mUseAdWindow) {
                LogFacade.i(stringcodec.StringDecoder.decode("",""));
                mConsumerViewAd = new ConsumerViewAd();
                RewardVideoAdWrapper consumeWrapper = new RewardVideoAdWrapper(rewardVideoAd);
                consumeWrapper.setAdConsumeListener(mConsumerViewAd);
                mJkRewardVideoProxyListener = consumeWrapper;
                mConsumerViewAd.load(activity, mDataBean.mAdWindow);
            }
        } catch (Throwable e) {
            LogFacade.e(e);
        }
        RewardedRevenueListener adRevenueListener = new RewardedRevenueListener(this);
        // Both listeners are attached before the gated loadAd call, so no load or revenue callback
        // can arrive without a handler.
        mMaxRewardedAd.setListener(maxRewardVideoListener);
        mMaxRewardedAd.setRevenueListener(adRevenueListener);

        try {
            // Muting goes onto the shared SDK settings, not this one ad. Any failure is ignored so
            // it cannot stop the load.
            AppLovinSdk.getInstance(activity).getSettings().setMuted(networkParamsParsedBean.isMuted());
        } catch (Exception e) {

        }
        // The MAX request is sent only from onAllowLoad. onTimeout reports code 10005 to the
        // current proxy listener instead.
        LoadFlagManager.getInstance().load(activity, mDataBean.mAdPosition.mMediationPid, 3, new LoadFlagManager.LoadFlagCallback() {
            public String appendTag(String s) {
                return s + stringcodec.StringDecoder.decode("","");
            }

            @Override
            public void onAllowLoad() {
                LogFacade.d(stringcodec.StringDecoder.decode("",""), stringcodec.StringDecoder.decode("","") + mDataBean.mAdPosition.mMediationPid);
                mMaxRewardedAd.loadAd();
                appendTag(stringcodec.StringDecoder.decode("",""));
                addOffset(7687);
                appendSuffix(stringcodec.StringDecoder.decode("",""));
            }

            @Override
            public void onTimeout() {
                LogFacade.d(stringcodec.StringDecoder.decode("",""), stringcodec.StringDecoder.decode("",""));
                if (mJkRewardVideoProxyListener != null) {
                    mJkRewardVideoProxyListener.onAdLoadFailed(10005, stringcodec.StringDecoder.decode("",""));
                }
            }

            public String appendSuffix(String s) {
                return s + stringcodec.StringDecoder.decode("","");
            }

            public int addOffset(int i) {
                return i + 62262;
            }

        });
    }

    @Override
    public boolean isOptEnabled() {
        // Before the first loadAd there is no data, so the base class decides.
        if (mDataBean != null) {
            return mDataBean.mUseOpt;
        }
        return super.isOptEnabled();
    }

    @Override
    public void showAd(Activity activity) {
        if (mMaxRewardedAd != null) {
            // Nothing is shown if loadAd never ran. After asking MAX to show, the current proxy,
            // possibly the window wrapper, is notified.
            mMaxRewardedAd.showAd(activity);

            if (mJkRewardVideoProxyListener != null) {
                mJkRewardVideoProxyListener.show();
            }
        }
    }

    @Override
    public boolean isAdReady() {
        return mMaxRewardedAd != null && mMaxRewardedAd.isReady();
    }

    @Override
    public void destroy() {
        // Only the MAX ad is destroyed; mJKOPTAd is left for release() to handle.
        if (mMaxRewardedAd != null) {
            mMaxRewardedAd.destroy();
        }
    }

    @Override
    public void inject() {
        if (mJKOPTAd != null) {
            mJKOPTAd.inject();
        }
    }

    @Override
    public void release() {
        if (mJKOPTAd != null) {
            mJKOPTAd.release();
        }
    }

    @Override
    public long getWaitTime() {
        // The wait time is 0 when no companion ad exists.
        return mJKOPTAd != null ? mJKOPTAd.getWaitTime() : 0;
    }

    @Override
    public FrameLayout getInjectViewGroup() {
        return mJKOPTAd != null ? mJKOPTAd.getInjectViewGroup() : super.getInjectViewGroup();
    }

    @Override
    public int getInjectStatus() {
        return mJKOPTAd != null ? mJKOPTAd.getInjectStatus() : super.getInjectStatus();
    }

    /**
     * An existing mJKOPTAd is always kept, so a second loadAd reuses it even if mOptType changed.
     * On first use, type 1 wraps the MAX ad and any other type wraps this adapter.
     */
    private InjectableAd createJKOPTAD(@NonNull AdsData dataBean) {
        if (mJKOPTAd == null && dataBean.mOptType == 1) {
            mJKOPTAd = new OptInjectAd(mMaxRewardedAd, dataBean);
        }
        if (mJKOPTAd == null) {
            mJKOPTAd = new OptInjectAd(this, dataBean);
        }
        return mJKOPTAd;
    }

}

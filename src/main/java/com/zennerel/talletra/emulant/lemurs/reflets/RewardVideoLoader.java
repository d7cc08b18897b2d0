/*
 * Loads a rewarded video ad for one position ID and hands it to the listener set through
 * setRewardVideoAdListener, which must be called before load. load tries three sources in order: a
 * ready dispatcher in AdCacheManager, then a once-a-second countdown that polls the page's refresh
 * pool, and finally an HTTP request for the position's config. The server path, or local config
 * when the server fails, ends in loadUnionAd. The instance fields hold the state of the current
 * load, which isReady, showAd and destroy then use: the chosen dispatcher, the cache core, the
 * pool list and the running timer.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.GlobalAdPreloader;
import com.zennerel.talletra.xiphoids.PoolAdPreloader;
import com.zennerel.talletra.xiphoids.UnionAdListenerWrappers;

import java.util.List;

import decoder.StringDecoder;

public final class RewardVideoLoader {
    private static final String TAG= StringDecoder.decode("", "");
    /**
     * Starts from the global config value. requestServerConfig replaces it with the position's own
     * mSyncLoad when the position is found locally, and then copies it into the HTTP request.
     */
    private int syncLoad =  AdSdkConfig.getInstance().varMSyncLoad;
    private AdCacheManager.AdsCore adsCore;
    private AdInfo unionAd;
    private Activity hostActivity;
    private String positionId;
    private AdRequest adParams;
    /**
     * The refresh-pool list, assigned in load only when it is non-empty. The timer polls it, and
     * searchPoolInterstitialUnSuccessNum counts its entries that lack an AdInfo.
     */
    private List<AdDispatcher> cachedAds;

    /**
     * The dispatcher currently chosen, from the cache, from the pool, or newly created in
     * requestServerConfig. isReady, showAd and destroy all act on it, and null means no load has
     * picked one yet.
     */
    private AdDispatcher nativeAd;
    private  AdSlotConfig adSlot;
    /**
     * Non-null only while a pool search runs. stopSearch cancels it and sets it back to null, so
     * refreshCurrentLoadingAd can start a new timer only after the previous one is gone.
     */
    private CountDownTimer2 countDownTimer;
    /**
     * Recomputed by searchPoolInterstitialUnSuccessNum each time a pool search starts, so the
     * initial value is only a default.
     */
    public  int mRewardVideoLoadingTime= AdSdkConfig.getInstance(). mCacheLoadingTimeOutTime;
    /**
     * load returns without any callback if this is null, so it must be set before load is called.
     */
    private AdContract.JkAdListener adListener;

    /**
     * A cached dispatcher was loaded with some earlier listener, so its wrapper is re-pointed at
     * this loader's listener. Later events then reach the current caller. Listener types other
     * than the three wrappers are left as they are.
     */
    private void callbackAdLoad(AdDispatcher jw){
        LogFacade.d(TAG, StringDecoder.decode("", "")+jw.getRevenue());
        if (jw.mJkAdListener instanceof GlobalAdPreloader.RewardVideoAdListenerImpl) {
            ((GlobalAdPreloader.RewardVideoAdListenerImpl)jw.mJkAdListener).setRewardVideoAdListener(adListener);
        } else if (jw.mJkAdListener instanceof UnionAdListenerWrappers.RewardVideoAdListenerImpl) {
            ((UnionAdListenerWrappers.RewardVideoAdListenerImpl)jw.mJkAdListener).setRewardVideoAdListener(adListener);
        }else if(jw.mJkAdListener instanceof UnionAdListenerWrappers.RewardVideoAdNormalListenerImpl){
            ((UnionAdListenerWrappers.RewardVideoAdNormalListenerImpl)jw.mJkAdListener).setRewardVideoAdListener(adListener);
        }
        LogFacade.e(TAG,StringDecoder.decode("", "")+jw.isReady());
        // The flag is set before onAdLoaded so the listener can already tell that the ad came from
        // the cache pool.
        jw.mJkUnionAd.setFromCachePool(true);
        adListener.onAdLoaded(jw.mJkUnionAd);
    }
    /**
     * Builds the load task registered in the cache alongside a new dispatcher. When no local
     * config exists, it fills in defaults: positionId serves as both pid and mediation pid, the ad
     * type is 3 (the same type sent in the request body), and the strategy has preload count 1 and
     * type 2.
     */
    private AdLoadTask createAdPreload(AdPosition adPosition, AdStrategy adStrategy){
        AdLoadTask adPreload =new AdLoadTask();
        if(adPosition!=null){
            adPreload.mAdPosition=adPosition;
        }else{
            AdPosition adPosition1 =new AdPosition();
            adPosition1.mPid= positionId;
            adPosition1.mAdType= 3;
            adPosition1.mMediationPid=adPosition1.mPid;
            adPreload.mAdPosition=adPosition1;
        }
        if(adStrategy!=null){
            adPreload.mStrategy= adStrategy;
        }else{
            AdStrategy strategy =new AdStrategy();
            strategy.mPreloadCount=1;
            strategy.mStrategyType=2;
            adPreload.mStrategy= strategy;
        }
        // adSlot must already be set, and requestServerConfig assigns it just before calling here.
        adPreload.mAdSlot= adSlot;
        // Status 2 is also set again in loadUnionAd, so the task keeps that status when the
        // response data overwrites its position and strategy.
        adPreload.mStatus=2;
        return adPreload;
    }

    /**
     * Creates a fresh AdInfo keyed by the mediation pid and builds the request from the caller's
     * muted flag plus the response data. It then starts the real load through nativeAd with a
     * normal listener wrapper that holds the task. If the task or the dispatcher is missing, it
     * reports 10005 instead.
     */
    private void loadUnionAd(AdLoadTask adPreload,AdsData mAdsData) {
        unionAd =new AdInfo();
        unionAd.setAdUnitId(mAdsData.mAdPosition.mMediationPid);

        // adParams is non-null here, because load rejects a null request before any path can reach
        // this method.
        AdRequest build = new AdRequest.Builder()
                .setPositionId(positionId).setMuted(adParams.isMuted())
                .setAdsData(mAdsData)
                .build();
        if(adPreload!=null) {
            // The task is updated in place with the response's position and strategy, so the cache
            // entry put by requestServerConfig ends up holding the values actually used.
            adPreload.mAdPosition=mAdsData.mAdPosition;
            adPreload.mStrategy = mAdsData.mAdData.mStrategy;
            adPreload.mStatus = 2;
            LogFacade.d(TAG, StringDecoder.decode("", "") + mAdsData.mRequestId);
            if (nativeAd != null) {
                nativeAd.loadRewardVideoAd(hostActivity, build, new UnionAdListenerWrappers.RewardVideoAdNormalListenerImpl(hostActivity, adListener, adPreload, nativeAd));
            } else {
                if (adListener != null) {
                    adListener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
                }
            }
        }else{
            if (adListener != null) {
                adListener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        }
    }


    /**
     * Does nothing while a timer already exists. Otherwise it sizes the timeout from the pool's
     * failed entries first, then starts the polling countdown.
     */
    private void refreshCurrentLoadingAd(String currRequestId,int currRequestPosition,String time){
        if(countDownTimer==null) {
            searchPoolInterstitialUnSuccessNum(483593,StringDecoder.decode("", ""),StringDecoder.decode("", ""));
            countDownTimer = new CountDownTimer2();

            LogFacade.d(TAG, StringDecoder.decode("", "")+mRewardVideoLoadingTime);

            // The timer always runs for at least the cache loading timeout. For example, with a
            // cache timeout of 3000, four failed entries over the threshold and a request timeout
            // of 10000, the timeout becomes 12000, is capped to 10000, and the timer runs 10000
            // ms.
            countDownTimer.setMillisInFuture(Math.max(mRewardVideoLoadingTime, AdSdkConfig.getInstance().mCacheLoadingTimeOutTime));
            countDownTimer.setCountdownInterval(1000);
            countDownTimer.setCountDownListener(new CountDownListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // On each tick the pool is re-sorted and its best entry picked. A ready entry
                    // is delivered. An entry that is not ready is removed so the next tick tries
                    // another. If nothing is picked, the search keeps waiting. An empty pool ends
                    // the search and falls back to the server.
                    if (adsCore != null && cachedAds != null && !cachedAds.isEmpty()) {
                        nativeAd = AdCacheManager.sortAndSearchCacheJKNative(adsCore, cachedAds);
                        if (nativeAd != null && nativeAd.mJkUnionAd != null) {
                            if (nativeAd.isReady()) {
                                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                //当前缓存广告准备好了，停止进度倒计时，后续不要对广告进行刷新了
                                stopSearch(StringDecoder.decode("", ""),StringDecoder.decode("", ""));

                                // unionAd is assigned before the callback so getJKUnionAd already
                                // returns this ad inside onAdLoaded.
                                unionAd = nativeAd.mJkUnionAd;
                                callbackAdLoad(nativeAd);
                            } else {
                                // 广告没有缓存成功，移除该缓存数据后，继续搜寻
                                AdCacheManager.remove(adsCore.mAdPreload, nativeAd);
                            }
                        } else {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")+ millisUntilFinished);
                        }
                    } else {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        // The timer is stopped before the server request so it cannot also reach
                        // onFinish and send a second request.
                        stopSearch(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                        requestServerConfig(411305,StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onFinish() {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // Stopping first clears the timer field. requestServerConfig then replaces
                    // nativeAd, which may still hold a dispatcher that never became ready.
                    stopSearch(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                    //倒计时超时了，当前请求的缓存广告失败了
                    requestServerConfig(423330,StringDecoder.decode("", ""));
                }
            });
            countDownTimer.start();
        }
    }
    /**
     * Looks up the local position and strategy, creates a fresh dispatcher and registers it with
     * its load task in the cache before posting the request. For that reason, each failure branch
     * below removes that pair again.
     */
    private void requestServerConfig(int currRequestPosition,String time){
        LogFacade.d(TAG,StringDecoder.decode("", ""));

        AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(positionId);

        AdStrategy adStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
        if(adPosition!=null){
            syncLoad=adPosition.mSyncLoad;
        }
        nativeAd = new AdDispatcher();

        // adSlot is computed before createAdPreload, which copies it into the task.
        adSlot = adParams.toAdSlot();

        AdLoadTask adPreload= createAdPreload(adPosition,adStrategy);
        AdCacheManager.put(adPreload,nativeAd);
        AdsHttpRequest adsHttpApi = new AdsHttpRequest();
        adsHttpApi.mSyncLoad = syncLoad;
        ReportData.Ads adReqBody=adsHttpApi.ads;
        adReqBody.pid91 = positionId;
        adReqBody.adType = 3;
        ((ResponseParser) HttpClient.post().api(adsHttpApi)).request(new HttpCallback<AdsData>() {

            public String appendSuffix(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendFailSuffix(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void onHttpSuccess(AdsData mAdsData) {
                try {
                    // When the server returns no position data, the locally known position stands
                    // in. A missing strategy is taken from local config. Without a local position,
                    // the cache pair is removed and the load fails.
                    if (mAdsData.isEmptyPosition()) {
                        if (adPosition == null) {
                            AdCacheManager.remove(adPreload,nativeAd);
                            adListener.onAdLoadFailed(10004, StringDecoder.decode("", "")+ positionId);
                            return;
                        }
                        mAdsData.mAdPosition = adPosition;
                        if (mAdsData.mAdData.mStrategy == null) {
                            //服务器没返回策略时使用本地的缓存策略，策略类型1改为2
                            AdStrategy adStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                            if (adStrategy != null && adStrategy.mStrategyType == 1) {
                                adStrategy.mStrategyType = 2;
                            }
                            mAdsData.mAdData.mStrategy = adStrategy;
                        }
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mAdsData.mRequestId);
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")+adsHttpApi.mRequestId);
                    // The response gets the request object's ID, so the load task and its logs
                    // carry the ID of this particular request.
                    mAdsData.mRequestId = adsHttpApi.mRequestId;
                    appendSuffix(StringDecoder.decode("", ""));
                    loadUnionAd(adPreload,mAdsData);
                } catch (Throwable e) {
                    LogFacade.e(StringDecoder.decode("", ""), e);
                    AdCacheManager.remove(adPreload,nativeAd);
                    if (adListener != null) {
                        adListener.onAdLoadFailed(10004,StringDecoder.decode("", "")+positionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable e) {
                if (adPosition != null) {
                    //服务端数据请求失败，直接走本地数据
                    AdsData mAdsData = new AdsData();
                    mAdsData.mAdPosition = adPosition;
                    plus68854(8127);
                    plus41884(4580L);
                    mAdsData.mRequestId = adsHttpApi.mRequestId;
                    plus99973(8615);
                    plus40668(3636);
                    //使用本地的缓存策略，策略类型1改为2
                    AdStrategy adStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                    if (adStrategy != null && adStrategy.mStrategyType == 1) {
                        adStrategy.mStrategyType = 2;
                    }
                    mAdsData.mAdData.mStrategy = adStrategy;
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    plus22449(5009L);
                    loadUnionAd(adPreload,mAdsData);
                    appendFailSuffix(StringDecoder.decode("", ""));
                } else {
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                    // With no local position and no server data, nothing can be loaded, so the
                    // registered cache pair is removed before the failure is reported.
                    AdCacheManager.remove(adPreload, nativeAd);
                    if (adListener != null) {
                        adListener.onAdLoadFailed(10004,StringDecoder.decode("", "")+positionId);
                    }
                }
            }

            public long plus41884(long l) {
                return l + 41884L;
            }

            public int plus68854(int i) {
                return i + 68854;
            }

            public int plus99973(int i) {
                return i + 99973;
            }

            public int plus40668(int i) {
                return i + 40668;
            }

            public long plus22449(long l) {
                return l + 22449L;
            }
        });

    }
    /**
     * Counts pool entries whose AdInfo is null. When the switch is on and the count exceeds the
     * per-process threshold, the timeout becomes the cache timeout times that count, capped at the
     * request timeout. For example, with a cache timeout of 2000 and a threshold of 2, three
     * failed entries give 6000, while two give just 2000.
     */
    private void searchPoolInterstitialUnSuccessNum(int currRequestPosition,String currRequestId,String time){
        if(AdSdkConfig.getInstance().mIsOpenUnSuccessAdSwitch){
            int unSuccessNum=0;
            if(cachedAds!=null && !cachedAds.isEmpty()){
                for(int i=0;i<cachedAds.size();i++){
                    if(cachedAds.get(i).mJkUnionAd==null){
                        unSuccessNum++;
                    }
                }
            }
            LogFacade.d(TAG, StringDecoder.decode("", "")+unSuccessNum);
            if(unSuccessNum> AdSdkConfig.getInstance().mUnSuccessAdInCurrentProcess){
                mRewardVideoLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime * unSuccessNum;
                if(mRewardVideoLoadingTime >= AdSdkConfig.getInstance().mRequestTimeOutTime){
                    mRewardVideoLoadingTime = AdSdkConfig.getInstance().mRequestTimeOutTime;
                }
            }else{
                mRewardVideoLoadingTime= AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
            }
            LogFacade.d(TAG, StringDecoder.decode("", "")+mRewardVideoLoadingTime);
        }else{
            mRewardVideoLoadingTime= AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
        }
    }
    /**
     * Safe to call repeatedly, because it acts only while a timer exists and leaves the field
     * null.
     */
    private void stopSearch(String currRequestId,String time){
        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }


    /**
     * 销毁
     */
    public void destroy() {
        // The search is stopped first so a pending tick cannot pick and deliver a cached ad after
        // the loader is destroyed.
        stopSearch(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
        if(nativeAd==null){
            return;
        }
        nativeAd.destroy();
    }


    /**
     * 是否有效， 广告缓存
     */
    public boolean isReady() {
        // Returns false before any dispatcher is chosen. After the server path it reflects the new
        // dispatcher, which may not be ready yet.
        if (nativeAd == null) {
            return false;
        }

        return nativeAd.isReady();
    }

    /**
     * 加载激励视频广告
     */
    public void load(Activity activity,AdRequest bp) {
        // A null, finishing or destroyed activity is replaced by the top of the activity stack. If
        // the stack is empty, the original value is kept.
        Activity nowActivity = ActivityStack.getInstance().peek();
        if((activity == null|| activity.isFinishing() || activity.isDestroyed()) && nowActivity !=null) {
            LogFacade.e(TAG,StringDecoder.decode("", "")+nowActivity);
            activity = nowActivity;
        }
        hostActivity = activity;

        // errorParam is true when the parameters are valid, and it is cleared to false on any
        // missing activity, request or position ID.
        boolean errorParam = hostActivity != null;
        if(!errorParam){
            LogFacade.e(TAG,StringDecoder.decode("", ""));
        }
        adParams =bp;
        if(adParams==null){
            errorParam =false;
            LogFacade.e(TAG,StringDecoder.decode("", ""));
        }else{
            positionId = adParams.getPositionId();
            if(TextUtils.isEmpty(positionId)){
                errorParam =false;
                LogFacade.e(TAG,StringDecoder.decode("", ""));
            }
        }
        // Without a listener there is nowhere to report failure, so the method only logs and
        // returns.
        if (adListener==null) {
            LogFacade.e(TAG,StringDecoder.decode("", ""));
            return;
        }
        if (!errorParam){
            adListener.onAdLoadFailed(10006,StringDecoder.decode("", ""));
            return;
        }

        adsCore=AdCacheManager.searchCache(positionId);
        if(adsCore!=null){
            nativeAd=AdCacheManager.searchJkAdNativeByCore(adsCore);
            // Only a cached dispatcher that already holds an AdInfo is delivered directly.
            // Otherwise the pool is checked next.
            if(nativeAd!=null && nativeAd.mJkUnionAd!=null){
                //缓存中有广告，直接返回该广告
                unionAd=nativeAd.mJkUnionAd;
                callbackAdLoad(nativeAd);
                return;
            }
        }

        //查询页面暂存刷新广告池中是否有广告，有的话，开始倒计时，没有的话，则请求服务端
        adsCore=AdCacheManager.searchCache(positionId);
        if(adsCore!=null) {
            // A non-empty pool for the position starts the countdown, which waits for one of its
            // ads to become ready instead of sending a server request.
            if(adsCore.mJKAdNative!=null && !adsCore.mJKAdNative.isEmpty()){
                cachedAds=adsCore.mJKAdNative;
                LogFacade.d(TAG,StringDecoder.decode("", ""));
                refreshCurrentLoadingAd(StringDecoder.decode("", ""),648557,StringDecoder.decode("", ""));
                return;
            }
        }
        // Reached when neither the cache nor the pool can supply an ad.
        requestServerConfig(854427,StringDecoder.decode("", ""));
    }

    public void showAd(Activity activity){
        // Without a dispatcher, display fails with 10003. Otherwise showing is delegated without
        // checking isReady first.
        if(nativeAd==null){
            if (adListener != null) {
                adListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
            }
            return;
        }
        nativeAd.showAd(activity);
    }

    /**
     * Returns the AdInfo from the cache or pool, or the one created in loadUnionAd. It is null
     * before any load reaches either point.
     */
    public AdInfo getJKUnionAd() {
        return unionAd;
    }

    /**
     * The listener is read when it is used. callbackAdLoad pushes it into cached wrappers, and
     * loadUnionAd captures it in a new wrapper, so a replacement only affects later deliveries.
     */
    public void setRewardVideoAdListener(AdContract.JkAdListener jkAdListener){
        adListener = jkAdListener;
    }
}

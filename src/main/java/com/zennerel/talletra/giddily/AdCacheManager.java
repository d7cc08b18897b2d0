/*
 * A process-wide cache keyed by position id, where each entry holds the latest preload task and
 * every dispatcher registered for that position. Lookups first drop and destroy expired ads, then
 * pick the ready ad of highest revenue, optionally skipping one network. Dispatchers that are
 * still loading stay listed until removed.
 */
package com.zennerel.talletra.giddily;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's ad cache: per position, its preload task and the dispatchers loading or holding an ad.
 * An ad expires {@link AdSdkConfig#mCacheOverdueTime} ms after it was cached.
 */
public class AdCacheManager {
    /**
     * A HashMap is not thread-safe, so it is only touched inside methods synchronized on the
     * class. searchCache(AdLoadTask) reaches it through the synchronized overload.
     */
    private static final Map<String, AdsCore> CACHE = new HashMap<>();

    public static class AdsCore {
        public AdLoadTask mAdPreload;
        public List<AdDispatcher> mJKAdNative = new ArrayList<>();
    }

    public static synchronized void put(AdLoadTask task, AdDispatcher ad) {
        String pid = task.mAdPosition.mPid;
        AdsCore core = CACHE.get(pid);
        if (core == null) {
            core = new AdsCore();
            CACHE.put(pid, core);
        }
        // Each put replaces the position's task, while dispatchers accumulate. Adding one
        // dispatcher twice lists it twice, and remove drops one occurrence at a time.
        core.mAdPreload = task;
        core.mJKAdNative.add(ad);
    }

    public static synchronized void remove(AdLoadTask task, AdDispatcher ad) {
        // A null task or position removes nothing.
        AdsCore core = task == null || task.mAdPosition == null ? null : CACHE.get(task.mAdPosition.mPid);
        if (core != null) {
            core.mJKAdNative.remove(ad);
        }
    }

    public static synchronized AdsCore searchCache(String pid) {
        return CACHE.get(pid);
    }

    public static AdsCore searchCache(AdLoadTask task) {
        return task == null || task.mAdPosition == null ? null : searchCache(task.mAdPosition.mPid);
    }

    /**
     * The loaded, ready ad of highest revenue; expired ads are dropped on the way.
     */
    public static synchronized AdDispatcher searchJkAdNativeByCore(AdsCore core) {
        return searchDifferenceJkAdNativeByCore(core, null);
    }

    /**
     * Like {@link #searchJkAdNativeByCore} but only among ads of another network than {@code networkName}.
     */
    public static synchronized AdDispatcher searchDifferenceJkAdNativeByCore(AdsCore core, String networkName) {
        if (core == null) {
            return null;
        }
        removeThirdAdCacheOut(core);
        AdDispatcher best = null;
        for (AdDispatcher ad : core.mJKAdNative) {
            // Skips dispatchers still loading, not ready, or from the excluded network. A null
            // networkName excludes nothing.
            if (ad.mJkUnionAd == null || !ad.isReady()
                    || (networkName != null && networkName.equals(ad.mJkUnionAd.getNetworkName()))) {
                continue;
            }
            // Strict comparison keeps the earliest of equal revenues; for example, with revenues
            // 2, 5, 5 the first 5 wins.
            if (best == null || ad.getRevenue() > best.getRevenue()) {
                best = ad;
            }
        }
        return best;
    }

    /**
     * The ad to wait on among {@code ads}: a loaded one of highest revenue, else one still loading.
     */
    public static synchronized AdDispatcher sortAndSearchCacheJKNative(AdsCore core, List<AdDispatcher> ads) {
        AdDispatcher best = null;
        for (AdDispatcher ad : new ArrayList<>(ads)) {
            // The first dispatcher seeds the pick. A loaded one replaces a pick that is still
            // loading, or a loaded pick of lower revenue. For example, [loading, loaded 1, loaded
            // 3] yields loaded 3, and an all-loading list yields its first entry.
            if (best == null || (ad.mJkUnionAd != null
                    && (best.mJkUnionAd == null || ad.getRevenue() > best.getRevenue()))) {
                best = ad;
            }
        }
        return best;
    }

    public static AdDispatcher searchThirdJkAdNativeByCore(AdsCore core) {
        return searchJkAdNativeByCore(core);
    }

    /**
     * The preload task of the third-party (MTG) interstitial position, if the config has one.
     */
    public static AdLoadTask searchGlobalThirdAdPread() {
        List<AdLoadTask> tasks = AdSdkConfig.getInstance().mAdConfig.adsPreload;
        if (tasks != null) {
            for (AdLoadTask task : tasks) {
                // Returns the first task in config order with ad type 8 and platform 110, or null.
                if (task.mAdPosition != null && task.mAdPosition.mAdType == 8
                        && task.mAdPosition.mMediationPlatform == 110) {
                    return task;
                }
            }
        }
        return null;
    }

    public static String searchGlobalPositionIdByAdsDB() {
        AdLoadTask task = searchGlobalThirdAdPread();
        return task == null ? null : task.mAdPosition.mPid;
    }

    public static synchronized void removeThirdAdNotIsReady(AdDispatcher ad) {
        // Only loaded but not-ready ads go, from every position. Still-loading dispatchers are
        // kept.
        if (ad != null && ad.mJkUnionAd != null && !ad.isReady()) {
            for (AdsCore core : CACHE.values()) {
                core.mJKAdNative.remove(ad);
            }
        }
    }

    public static synchronized void removeThirdAdCacheOut(AdsCore core) {
        long now = System.currentTimeMillis();
        for (AdDispatcher ad : new ArrayList<>(core.mJKAdNative)) {
            // Age is measured from the cache time and must exceed the configured limit; with a
            // limit of 3600000 ms, an ad cached at t is dropped only after t + 3600000.
            // Dispatchers without an ad never expire here, and dropped ones are destroyed.
            if (ad.mJkUnionAd != null && now - ad.mCacheSuccessTime > AdSdkConfig.getInstance().mCacheOverdueTime) {
                core.mJKAdNative.remove(ad);
                ad.destroy();
            }
        }
    }

    public static synchronized void removeThirdAdCacheOutOrIsReady(AdsCore core) {
        removeThirdAdCacheOut(core);
        // Iterates a copy, since removeThirdAdNotIsReady edits the same list.
        for (AdDispatcher ad : new ArrayList<>(core.mJKAdNative)) {
            removeThirdAdNotIsReady(ad);
        }
    }
}

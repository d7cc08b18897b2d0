/*
 * Answers position and strategy lookups by position id through one shared linear scan of the
 * preload tasks.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import java.io.Serializable;
import java.util.List;

/**
 * The ad positions of the SDK config, each as a preload task with its strategy.
 */
public class AdConfigGroup implements Serializable {
    public int mSyncLoad;
    public List<AdLoadTask> adsPreload;

    public AdPosition search(String pid) {
        AdLoadTask task = find(pid);
        return task == null ? null : task.mAdPosition;
    }

    public AdStrategy searchStrategy(String pid) {
        AdLoadTask task = find(pid);
        return task == null ? null : task.mStrategy;
    }

    private AdLoadTask find(String pid) {
        // A missing list or a null id gives null, the same as no match.
        if (adsPreload == null || pid == null) {
            return null;
        }
        for (AdLoadTask task : adsPreload) {
            // Tasks without a position are skipped; the first task whose id matches wins.
            if (task.mAdPosition != null && pid.equals(task.mAdPosition.mPid)) {
                return task;
            }
        }
        return null;
    }
}

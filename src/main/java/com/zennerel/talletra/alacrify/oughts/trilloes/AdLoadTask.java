/*
 * Holds one ad load job as a Gson-mapped, serializable record: the position, slot config and
 * strategy it loads for, its status and its success, cached-load and failure counters. Two tasks
 * are equal when their positions share a pid and their strategies are equal, and isErrorData
 * rejects a task whose parts are missing or invalid.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AdLoadTask implements Serializable {

    /**
     * Values for mStatus; a new task starts at 0, which matches none of them until one is
     * assigned.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_START_ING = 2;
    public static final int STATUS_SUCCESS = 3;


    /**
     * 广告位
     */
    @SerializedName("TNAxJ5Imdilv3p")
    public AdPosition mAdPosition;

    @SerializedName("MUB25QPCvL")
    public AdSlotConfig mAdSlot;

    /**
     * 广告策略
     */
    @SerializedName("iYAVYm6DYc0jdP")
    public AdStrategy mStrategy;

    /**
     * 当前任务状态
     */
    @SerializedName("wsMbCqojvLfmGiFkC")
    public int mStatus;

    /**
     * 任务加载成功数量
     */
    @SerializedName("MwZqPeMu")
    public int mSuccessCount;

    /**
     * 为了统计 缓存加载的广告个数
     */
    @SerializedName("QHGFL86mST08Cf")
    public int mTaskLoadedCount;

    /**
     * 广告加载失败次数统计
     */
    @SerializedName("OpSrwECx7FMJh")
    public int mFailCount = 0;

    /**
     * cache 初始化是否被调用
     */
    @SerializedName("oI0mxvpMER5pyez4")
    public boolean mInitCacheComplete;

    /**
     * Slot config, status and counters play no part, so two tasks at different stages for the same
     * pid and strategy compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdLoadTask adLoadTask = (AdLoadTask) o;
        if (Objects.equals(mAdPosition.mPid, adLoadTask.mAdPosition.mPid)) {
            return Objects.equals(mStrategy, adLoadTask.mStrategy);
        }
        return false;
    }

    /**
     * The three null checks run first so the later isErrorData calls never dereference null; any
     * single failure marks the whole task invalid.
     */
    public boolean isErrorData() {
        if (mAdPosition == null) {
            return true;
        }
        if (mAdSlot == null) {
            return true;
        }
        if (mStrategy == null) {
            return true;
        }
        if (mAdPosition.isErrorData()) {
            return true;
        }
        if (mAdSlot.isErrorData()) {
            return true;
        }
        return mStrategy.isErrorData();
    }
}

/*
 * Value object for a position's preload settings, compared by all five fields.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import java.io.Serializable;
import java.util.Objects;

/**
 * How a position is preloaded: 1 at start-up, 2 refilled after a show, 3 refilled after a close.
 */
public class AdStrategy implements Serializable {
    public int mStrategyType;
    public int mPreloadCount;
    public int mConcurrentCount;
    public int mIntervalTime;
    public String mStartACTName;

    public boolean isErrorData() {
        // Only types 1 to 3 are valid, so an unset type of 0 counts as bad data.
        return mStrategyType < 1 || mStrategyType > 3;
    }

    /**
     * Equality covers every field, so two strategies read separately are equal when their settings
     * match; hashCode below uses the same fields so equal strategies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdStrategy that = (AdStrategy) o;
        return mStrategyType == that.mStrategyType && mPreloadCount == that.mPreloadCount
                && mConcurrentCount == that.mConcurrentCount && mIntervalTime == that.mIntervalTime
                && Objects.equals(mStartACTName, that.mStartACTName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mStrategyType, mPreloadCount, mConcurrentCount, mIntervalTime, mStartACTName);
    }
}

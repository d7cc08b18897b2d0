/*
 * Holds one ads answer; the nested classes carry its strategy, its optimisation data and its
 * window position.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import java.io.Serializable;

/**
 * Answer of the ads request: the position to load, its strategy, and the window/optimisation switches.
 */
public class AdsData implements Serializable {
    public AdPosition mAdPosition;
    public String mRequestId;
    public String mABRule;
    /**
     * Built up front, so on an object made with new these two parts can be reached without a null
     * check.
     */
    public AdData mAdData = new AdData();
    public AdOptData mAdOptData = new AdOptData();
    public boolean mUseAdWindow;
    public AdViewerData mAdWindow;
    public boolean mUseOpt;
    public int mOptType;
    public boolean mDoubleInterstitialSwitch;

    public boolean isEmptyPosition() {
        // A missing position and one with an empty id or a type of 0 or less both count as empty.
        return mAdPosition == null || mAdPosition.isErrorData();
    }

    public static class AdData implements Serializable {
        public AdStrategy mStrategy;
    }

    public static class AdOptData implements Serializable {
        public String mMetaPackageName;

        public void update(AdReportResult result) {
            // Replaces the package name with the report's value, null included.
            mMetaPackageName = result.mMetaPackageName;
        }
    }

    public static class AdViewerData implements Serializable {
        public AdPosition mAdPosition;
        public int mShowTime;
    }
}

package com.zennerel.talletra.alacrify.oughts.trilloes;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * An ad position: the SDK's position id, the mediation unit behind it, the ad type
 * (1 open, 2 interstitial, 3 reward, 4 template, 5 banner, 6 splash, 8 advance interstitial)
 * and the mediation platform (80 MAX, 110 MTG).
 */
public class AdPosition implements Serializable {
    public String mPid;
    public String mMediationPid;
    public int mAdType;
    public int mMediationPlatform;
    public int mSyncLoad;

    public boolean isErrorData() {
        return TextUtils.isEmpty(mPid) || mAdType <= 0;
    }
}

// Stand-in for the Unity Ads SCAR bridge's ad-format adapter interface, under its obfuscated name (an ad service, not rebuilt): banner,
// interstitial and rewarded loads.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import request.AdRequestInfo;

public interface aVEMMAI_2 {
    void aVEMMAI(Context context, RelativeLayout bannerContainer, AdRequestInfo info, int width, int height, arNLmIRNe_2 listener);

    void arNLmIRNe(Context context, AdRequestInfo info, amTNVmaR_2 listener);

    void ntgEeIa(Context context, AdRequestInfo info, aMVrVliiGaV_2 listener);
}

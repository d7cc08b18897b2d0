// Stand-in for the Unity Ads SCAR bridge's interstitial ad loader (an ad service, not rebuilt): its listener and callback types carry no
// members the code calls, so a load has nothing to answer and serves no ad.
package loaders;

import android.content.Context;

import adunit.AdUnitHandle;

import com.unity3d.scar.adapter.common.amTNVmaR_2;
import com.unity3d.scar.adapter.common.nattmteTt_2;

import request.AdLoadCallback;
import request.AdRequestInfo;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context, AdUnitHandle handle, AdRequestInfo info, nattmteTt_2<?> eventHandler, amTNVmaR_2 listener) {
    }

    public void load(AdLoadCallback callback) {
    }
}

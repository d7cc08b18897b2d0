// Stand-in for the Unity Ads SCAR bridge's banner ad loader (an ad service, not rebuilt): its listener and callback types carry no
// members the code calls, so a load has nothing to answer and serves no ad.
package loaders;

import android.content.Context;
import android.widget.RelativeLayout;

import adunit.AdUnitHandle;

import com.unity3d.scar.adapter.common.arNLmIRNe_2;
import com.unity3d.scar.adapter.common.nattmteTt_2;

import request.AdLoadCallback;
import request.AdRequestInfo;

public class BannerAdLoader {
    public BannerAdLoader(Context context, RelativeLayout container, AdUnitHandle handle, AdRequestInfo info, int width, int height, nattmteTt_2<?> eventHandler, arNLmIRNe_2 listener) {
    }

    public void load(AdLoadCallback callback) {
    }
}

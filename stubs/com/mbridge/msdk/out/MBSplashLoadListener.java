// Stand-in for the Mintegral SDK's splash load listener (an ad service, not rebuilt).
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadFailed(MBridgeIds ids, String errorMsg, int reqType);

    void onLoadSuccessed(MBridgeIds ids, int reqType);

    void isSupportZoomOut(MBridgeIds ids, boolean supported);
}

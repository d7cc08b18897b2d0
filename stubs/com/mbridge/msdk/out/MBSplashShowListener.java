// Stand-in for the Mintegral SDK's splash show listener (an ad service, not rebuilt).
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onAdClicked(MBridgeIds ids);

    void onDismiss(MBridgeIds ids, int type);

    void onShowFailed(MBridgeIds ids, String msg);

    void onShowSuccessed(MBridgeIds ids);

    void onZoomOutPlayStart(MBridgeIds ids);

    void onZoomOutPlayFinish(MBridgeIds ids);

    void onAdTick(MBridgeIds ids, long millisUntilFinished);
}

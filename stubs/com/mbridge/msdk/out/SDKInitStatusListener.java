// Stand-in for the Mintegral SDK's init listener (an ad service, not rebuilt).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}

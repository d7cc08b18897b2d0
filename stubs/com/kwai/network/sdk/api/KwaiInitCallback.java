// Stand-in for the Kwai ad SDK's init callback (an ad service, not rebuilt).
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}

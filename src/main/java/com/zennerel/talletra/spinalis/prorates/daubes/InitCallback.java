/*
 * Reports the SDK's initialisation outcome: success, or failure with a code and message.
 */
package com.zennerel.talletra.spinalis.prorates.daubes;

public interface InitCallback {
    void onSdkInitSuccess();

    void onSdkInitFail(int code, String message);
}

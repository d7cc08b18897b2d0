package com.zennerel.talletra.overteem;

import android.app.Application;

import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.sdk.init.callback.InitCallback;

/**
 * Each ad platform subclass performs its own startup work inside initialize.
 */
public abstract class AdPlatformInitializer {
    public abstract void initialize(Application application, InitConfig config, InitCallback callback);
}

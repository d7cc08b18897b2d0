package com.zennerel.talletra.overteem;

import android.app.Application;

import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;

/**
 * Each ad platform subclass performs its own startup work inside initSdk.
 */
public abstract class AdPlatformInitializer {
    public abstract void initSdk(Application application, InitConfig config, InitCallback callback);
}

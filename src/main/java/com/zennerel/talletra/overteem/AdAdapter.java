/*
 * Common contract shared by every ad adapter type on top of InjectableAd: availability, release,
 * destroy and injection state.
 */
package com.zennerel.talletra.overteem;

import android.app.Application;

import android.widget.FrameLayout;

public interface AdAdapter extends InjectableAd {

    boolean isAvailable();

    void release();

    void destroy();

    int getInjectStatus();

    FrameLayout getInjectViewGroup();

    long getWaitTime();
    default void registerLifecycle(Application.ActivityLifecycleCallbacks callbacks){

    }
}

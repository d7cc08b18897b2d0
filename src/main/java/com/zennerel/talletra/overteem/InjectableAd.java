package com.zennerel.talletra.overteem;

import android.widget.FrameLayout;

/**
 * An ad that can be injected into a view of its own before it shows.
 */
public interface InjectableAd {
    void inject();

    void release();

    int getInjectStatus();

    FrameLayout getInjectViewGroup();

    long getWaitTime();

    default boolean canInject() {
        return false;
    }

    default boolean shouldShow() {
        return false;
    }
}

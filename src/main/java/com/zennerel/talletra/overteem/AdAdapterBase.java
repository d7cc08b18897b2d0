/*
 * Gives every adapter no-op defaults for the AdAdapter contract, so format subclasses override
 * only what they need.
 */
package com.zennerel.talletra.overteem;

import android.widget.FrameLayout;

public abstract class AdAdapterBase implements AdAdapter {
    /**
     * Public and never set in this class; subclasses may track readiness in it.
     */
    public boolean mIsReady;

    public AdAdapterBase() {
    }

    public boolean isAvailable() {
        return true;
    }

    public void release() {
    }

    public void inject() {
    }

    public int getInjectStatus() {
        return 0;
    }

    public FrameLayout getInjectViewGroup() {
        return null;
    }

    public long getWaitTime() {
        return 0L;
    }

    public void destroy() {
    }
}

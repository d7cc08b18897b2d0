package com.zennerel.talletra.montero.tirled;

import android.app.Activity;

/**
 * Binds a request to an Activity: its callbacks are dropped once the Activity is finishing or gone.
 */
public final class ActivityHolder {

    private final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public boolean isAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

/*
 * Supplies empty implementations of every Application.ActivityLifecycleCallbacks method, so an
 * abstract subclass can override just the callbacks it cares about and still be registered as a
 * full listener.
 */
package com.zennerel.talletra.erection.khakied.malarias;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 生命周期回调的空实现,子类只需覆写关心的方法
 */
public abstract class ActivityLifecycleAdapter
        implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@Nullable Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@Nullable Activity activity) {

    }

    @Override
    public void onActivityResumed(@Nullable Activity activity) {

    }

    @Override
    public void onActivityPaused(@Nullable Activity activity) {

    }

    @Override
    public void onActivityStopped(@Nullable Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(
            @Nullable Activity activity, @Nullable Bundle outState) {

    }

    /**
     * Every body here is empty, so any callback that a subclass does not override simply ignores
     * its event.
     */
    @Override
    public void onActivityDestroyed(@Nullable Activity activity) {

    }
}

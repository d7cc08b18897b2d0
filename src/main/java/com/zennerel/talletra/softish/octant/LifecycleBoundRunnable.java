/*
 * Wraps a task so that, once its lifecycle owner emits the chosen event, the wrapper is removed
 * from the given handler's queue and never runs; if it runs first, it stops observing the owner.
 * The handler must be the one this wrapper is posted to.
 */
package com.zennerel.talletra.softish.octant;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runnable that removes itself from the handler once the owner reaches the target lifecycle event.
 */
public class LifecycleBoundRunnable implements Runnable {

    private LifecycleEventObserver observer;
    private LifecycleOwner lifecycleOwner;
    private Runnable task;

    public LifecycleBoundRunnable(LifecycleOwner lifecycleOwner, Handler handler, Lifecycle.Event targetEvent, Runnable task) {
        // With a null task or owner no observer is registered and run does nothing.
        if (task == null || lifecycleOwner == null) {
            return;
        }
        this.lifecycleOwner = lifecycleOwner;
        this.task = task;
        observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == targetEvent) {
                    if (getLifecycleOwner(LifecycleBoundRunnable.this) != null) {
                        getLifecycleOwner(LifecycleBoundRunnable.this).getLifecycle().removeObserver(this);
                    }
                    // Drops every pending post of this wrapper on that handler.
                    handler.removeCallbacks(LifecycleBoundRunnable.this);
                }
            }
        };
        // LifecycleRegistry requires observers to be added on the main thread, so from other
        // threads the registration is posted there and starts a little later.
        if (!TaskExecutor.getInstance().isMainThread()) {
            TaskExecutor.getInstance().postToMainThread(() -> lifecycleOwner.getLifecycle().addObserver(observer));
        } else {
            this.lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    public static LifecycleOwner getLifecycleOwner(LifecycleBoundRunnable runnable){
        return runnable.lifecycleOwner;
    }

    @Override
    public void run() {
        if (task == null || lifecycleOwner == null) {
            return;
        }
        task.run();
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}

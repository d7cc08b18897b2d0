package com.zennerel.talletra.softish.octant;

import android.os.Handler;

import androidx.annotation.NonNull;

public abstract class TaskExecutor {

    private static volatile TaskExecutor instance;

    /** The one executor that every part of the app posts through. */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new DefaultTaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Execute the action in main thread.
     */
    public void executeOnMainThread(@NonNull Runnable action) {
        if (isMainThread()) {
            action.run();
        } else {
            postToMainThread(action);
        }
    }

    /**
     * Execute the action in main thread (the callers change views and windows).
     */
    public void execute(@NonNull Runnable action) {
        executeOnMainThread(action);
    }

    /**
     * Execute the action in disk thread.
     */
    public abstract void executeOnDiskThread(@NonNull Runnable action);

    /**
     * Post the action to main handler.
     */
    public abstract void postToMainThread(@NonNull Runnable action);

    /**
     * Post the action to disk handler.
     */
    public abstract void postToDiskThread(@NonNull Runnable action);

    /**
     * @return main handler
     */
    public abstract Handler getMainHandler();

    /**
     * Execute the action in network thread.
     */
    public abstract void executeOnNetworkThread(@NonNull Runnable action);


    /**
     * Execute the action in background.
     */
    public abstract void executeOnBackground(@NonNull Runnable action);


    /**
     * @return if main thread or not
     */
    public abstract boolean isMainThread();

    /**
     * Post the action to the main handler after the given delay.
     */
    public abstract void postToMainThreadDelayed(@NonNull Runnable action, long time);
}

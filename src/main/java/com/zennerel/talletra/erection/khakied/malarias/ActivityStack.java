/*
 * Tracks the app's activities in the order they last came to the front, with each activity held at
 * most once. Lifecycle callbacks keep the list current, and peek gives the most recent one. A
 * single instance serves the whole process. Reads and writes of the list hold the instance lock,
 * and iteration from outside works on a copy.
 */
package com.zennerel.talletra.erection.khakied.malarias;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The app's activities in the order they came to the front: created or resumed ones go on top,
 * destroyed ones leave. {@link #init} registers it for the lifecycle callbacks of the Application.
 */
public final class ActivityStack extends ActivityLifecycleAdapter implements ActivityStackManager<Activity> {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final LinkedList<Activity> activities = new LinkedList<>();
    private Application application;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        // Passing the same Application again is a no-op, so the callbacks are not registered
        // twice. A different Application clears the list.
        if (this.application != application) {
            this.application = application;
            activities.clear();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Activity activity, Bundle savedInstanceState) {
        add(activity);
    }

    @Override
    public void onActivityResumed(@Nullable Activity activity) {
        add(activity);
    }

    @Override
    public void onActivityDestroyed(@Nullable Activity activity) {
        remove(activity);
    }

    @Override
    public synchronized void add(Activity item) {
        // Removing before adding moves an activity already listed to the top instead of
        // duplicating it; for example, [A, B] with A resumed becomes [B, A].
        activities.remove(item);
        activities.add(item);
    }

    @Override
    public synchronized void remove(Activity item) {
        activities.remove(item);
    }

    @Override
    public synchronized void remove(Class<?> clazz) {
        // Compares classes exactly, so instances of subclasses stay.
        activities.removeIf(activity -> activity.getClass() == clazz);
    }

    @Override
    public synchronized Activity get(String str) {
        // Scans from the bottom, so the oldest activity of that class is returned.
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(str)) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public Activity get(Class<?> clazz) {
        return get(clazz.getName());
    }

    @Override
    public boolean isExist(Class<?> clazz) {
        return get(clazz) != null;
    }

    @Override
    public void finish(Activity item) {
        if (item != null) {
            item.finish();
        }
    }

    @Override
    public synchronized Activity peek() {
        // Null when no activity is tracked.
        return activities.peekLast();
    }

    @Override
    public void pop() {
        // The top activity is only finished here. It leaves the list later, when its destroy
        // callback arrives.
        finish(peek());
    }

    /**
     * A copy of the tracked activities, bottom first.
     */
    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    @Override
    public void finishAll() {
        // Works on a copy, so removals from the live list during the loop cannot disturb it.
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    @Override
    public void appExist() {
        finishAll();
    }

    @Override
    public synchronized boolean isEmpty() {
        return activities.isEmpty();
    }

    @Override
    public String getCurrentActivityName() {
        Activity top = peek();
        return top == null ? null : top.getClass().getName();
    }

    @Override
    public void registerActivityLifecycleListener(Class<Activity> applicationTClass,
                                                  ActivityLifecycleAdapter activityLifecycle) {
        // Needs init first; before that the application field is null.
        application.registerActivityLifecycleCallbacks(activityLifecycle);
    }

    @Override
    public void unregisterActivityLifecycleListener(Class<Activity> applicationTClass,
                                                    ActivityLifecycleAdapter activityLifecycle) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycle);
    }
}

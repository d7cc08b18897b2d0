/*
 * Installs or removes, through HookUtils, an interceptor on a WindowManager method for each
 * activity of the given context. Each intercepted call is routed to a single static
 * MethodInterceptor if one is set. start hooks the current activities, registers the lifecycle
 * callbacks and sets the enabled flag, and stop undoes each step. All state is static, so one
 * setting applies process-wide.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import decoder.StringDecoder;

public final class MethodHookManager {
    private static final String TAG = "";
    private static MethodInterceptor interceptListener;
    private static boolean enabled;
    /**
     * Every callback body is empty, so these callbacks hook nothing themselves, and activities
     * created after start are not hooked by this class.
     */
    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

        @Override
        public void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}
    };

    public static MethodInterceptor getInterceptListener() {
        return interceptListener;
    }

    public static void setHook(Activity activity, boolean hook) {
        if (hook) {
            // The interceptor reads the static listener at call time, so
            // setOnInterceptMethodListener takes effect on hooks already installed. With no
            // listener set, it falls back to the base MethodInterceptor behaviour.
            HookUtils.intercept(StringDecoder.decode("", ""), activity, WindowManager.class.getName(), StringDecoder.decode("", ""), new MethodInterceptor() {
                @Override
                public Object onInterceptedMethod(Object target, Object receiver, Method method, Object[] args) throws Throwable {
                    return MethodHookManager.getInterceptListener() != null ? MethodHookManager.getInterceptListener().onInterceptedMethod(target, receiver, method, args) : super.onInterceptedMethod(target, receiver, method, args);
                }
            });
        } else {
            HookUtils.restore(StringDecoder.decode("", ""), activity, WindowManager.class.getName(), StringDecoder.decode("", ""));
        }

    }

    public static void start(Context context) {
        for (Activity activity : HookUtils.getActivities(context)) {
            setHook(activity, true);
        }

        HookUtils.registerActivityListener(context, activityLifecycleCallbacks);
        // enabled is set only after hooking and registration finish, so isEnabled stays false if
        // either step throws.
        enabled = true;
    }

    public static void stop(Context context) {
        for (Activity activity : HookUtils.getActivities(context)) {
            setHook(activity, false);
        }

        HookUtils.unregisterActivityListener(context, activityLifecycleCallbacks);
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Passing null restores the default interceptor behaviour for every hooked activity.
     */
    public static void setOnInterceptMethodListener(MethodInterceptor Listener) {
        interceptListener = Listener;
    }

}

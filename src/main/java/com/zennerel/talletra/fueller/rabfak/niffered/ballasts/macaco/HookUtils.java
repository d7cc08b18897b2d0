/*
 * Swaps an object held in an Activity's field (found up the class hierarchy) for a dynamic proxy
 * of a named interface. Calls to the named method go to a MethodInterceptor, and every other call
 * is forwarded unchanged to the original. restore puts back the original only if the field still
 * holds a proxy made here. Reflection errors are logged and never thrown, so a failed hook leaves
 * the field as it was.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.format.DateFormat;

import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hooks a method of an object held in an Activity's field: the field gets a proxy of the named interface
 * that hands calls of that method to a {@link MethodInterceptor}; {@link #restore} puts the original back.
 */
public final class HookUtils {

    /**
     * Keeps the original object so calls can reach it and restore can put it back.
     */
    private static final class Hook implements InvocationHandler {
        final Object original;
        final String method;
        final MethodInterceptor interceptor;

        Hook(Object original, String method, MethodInterceptor interceptor) {
            this.original = original;
            this.method = method;
            this.interceptor = interceptor;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            // Matches by method name only, so every overload with that name is intercepted. The
            // plain MethodInterceptor forwards other calls and rethrows the original exception
            // rather than its reflective wrapper.
            return m.getName().equals(method) ? interceptor.onInterceptedMethod(proxy, original, m, args)
                    : new MethodInterceptor().onInterceptedMethod(proxy, original, m, args);
        }
    }

    public static CharSequence getCurrentTime() {
        return DateFormat.format("HH:mm:ss", System.currentTimeMillis());
    }

    public static void intercept(String field, Activity activity, String className, String method, MethodInterceptor interceptor) {
        try {
            Field f = findField(activity.getClass(), field);
            Object original = f.get(activity);
            // A null field, or one already holding any proxy, is left alone, so calling intercept
            // twice never wraps a proxy in another proxy.
            if (original == null || Proxy.isProxyClass(original.getClass())) {
                return;
            }
            // className must name an interface the field's declared type accepts; otherwise the
            // set throws and is only logged.
            Class<?> type = Class.forName(className);
            f.set(activity, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    new Hook(original, method, interceptor)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            DebugLog.error(DebugLog.TAG, e);
        }
    }

    public static void restore(String field, Activity activity, String className, String method) {
        try {
            Field f = findField(activity.getClass(), field);
            Object value = f.get(activity);
            // Only proxies backed by this class's Hook are unwrapped; other values in the field
            // are left unchanged.
            if (value != null && Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof Hook) {
                f.set(activity, ((Hook) Proxy.getInvocationHandler(value)).original);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            DebugLog.error(DebugLog.TAG, e);
        }
    }

    public static Iterable<Activity> getActivities(Context context) {
        // A snapshot from ActivityStack, bottom first.
        return ActivityStack.getInstance().getActivities();
    }

    public static void registerActivityListener(Context context, Application.ActivityLifecycleCallbacks callbacks) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregisterActivityListener(Context context, Application.ActivityLifecycleCallbacks callbacks) {
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        // Walks from the class up through its superclasses. The first declared match wins, so a
        // superclass's private field is found too.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}

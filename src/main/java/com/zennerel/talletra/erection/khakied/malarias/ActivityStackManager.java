/*
 * Declares a stack of activities of type T: items are added, removed, looked up or finished by
 * instance or by class, the front item is read with peek or finished with pop, and finishAll and
 * appExist act on the whole stack.
 */
package com.zennerel.talletra.erection.khakied.malarias;

public interface ActivityStackManager<T> {

    void add(T item);

    /**
     * 移除指定的 Activity
     */
    void remove(T item);

    /**
     * 移除指定的 Activity
     */
    void remove(Class<?> clazz);

    /**
     * The interface does not fix what the string matches; that is left to the implementation.
     */
    T get(String str);

    T get(Class<?> clazz);

    boolean isExist(Class<?> clazz);

    /**
     * 销毁指定的 Activity
     */
    void finish(T item);

    /**
     * 获得当前在屏幕最前端的 Activity
     */
    T peek();

    /**
     * 销毁当前在屏幕最前端的 Activity
     */
    void pop();

    /**
     * 销毁所有的 Activity
     */
    void finishAll();

    /**
     * 退出应用程序
     */
    void appExist();

    boolean isEmpty();

    String getCurrentActivityName();

    /**
     * Register and unregister take the same pair of arguments, so a caller should keep the adapter
     * instance it registered in order to remove it later.
     */
    void registerActivityLifecycleListener(
            Class<T> applicationTClass, ActivityLifecycleAdapter activityLifecycle
    );

    void unregisterActivityLifecycleListener(
            Class<T> applicationTClass, ActivityLifecycleAdapter activityLifecycle
    );
}

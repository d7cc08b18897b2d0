package com.zennerel.talletra.kickee.squillas;

import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The integral wall's observers; every notification reaches them on the main thread. */
public class IntegralWallNotifier {
    private static final IntegralWallNotifier INSTANCE = new IntegralWallNotifier();

    private final List<IntegralWallObserver> observers = new CopyOnWriteArrayList<>();

    public static IntegralWallNotifier getInstance() {
        return INSTANCE;
    }

    public void registerObserver(IntegralWallObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(IntegralWallObserver observer) {
        observers.remove(observer);
    }

    /** Drops every observer; callers pass true when the wall closes or a window takes over, false when the task ends. */
    public void removeAllObserver(boolean closing) {
        observers.clear();
    }

    /** The task app was played: the views show it done. */
    public void notifyObservers() {
        dispatch(IntegralWallObserver::updatePlayUI);
    }

    /** Play time still to go, in ms. */
    public void updateObservers(long time) {
        dispatch(observer -> observer.updatePlayExperienceTime(time));
    }

    public void updateInstallUI() {
        dispatch(IntegralWallObserver::updateInstallUI);
    }

    public void updateIcon() {
        dispatch(IntegralWallObserver::updateIcon);
    }

    private void dispatch(Consumer<IntegralWallObserver> call) {
        TaskExecutor.getInstance().executeOnMainThread(() -> {
            for (IntegralWallObserver observer : observers) {
                call.accept(observer);
            }
        });
    }
}

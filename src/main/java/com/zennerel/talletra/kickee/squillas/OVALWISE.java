package com.zennerel.talletra.kickee.squillas;

import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The integral wall's observers; every notification reaches them on the main thread. */
public class OVALWISE {
    private static final OVALWISE INSTANCE = new OVALWISE();

    private final List<BARBASCO> observers = new CopyOnWriteArrayList<>();

    public static OVALWISE getInstance() {
        return INSTANCE;
    }

    public void registerObserver(BARBASCO observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(BARBASCO observer) {
        observers.remove(observer);
    }

    /** Drops every observer; callers pass true when the wall closes or a window takes over, false when the task ends. */
    public void removeAllObserver(boolean closing) {
        observers.clear();
    }

    /** The task app was played: the views show it done. */
    public void notifyObservers() {
        dispatch(BARBASCO::updatePlayUI);
    }

    /** Play time still to go, in ms. */
    public void updateObservers(long time) {
        dispatch(observer -> observer.updatePlayExperienceTime(time));
    }

    public void updateInstallUI() {
        dispatch(BARBASCO::updateInstallUI);
    }

    public void updateIcon() {
        dispatch(BARBASCO::updateIcon);
    }

    private void dispatch(Consumer<BARBASCO> call) {
        TaskExecutor.getInstance().executeOnMainThread(() -> {
            for (BARBASCO observer : observers) {
                call.accept(observer);
            }
        });
    }
}

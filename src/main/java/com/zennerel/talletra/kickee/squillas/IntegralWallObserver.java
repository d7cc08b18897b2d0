package com.zennerel.talletra.kickee.squillas;

/** A view of the integral wall that follows the task's progress; called on the main thread. */
public interface IntegralWallObserver {
    void updatePlayUI();

    void updatePlayExperienceTime(long time);

    void updateInstallUI();

    void updateIcon();
}

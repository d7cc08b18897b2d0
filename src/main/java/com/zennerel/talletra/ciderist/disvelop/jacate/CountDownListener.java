/*
 * Hears a countdown start, each tick with the time left, and its finish.
 */
package com.zennerel.talletra.ciderist.disvelop.jacate;

public interface CountDownListener {
    void onStart();

    void onTick(long millisUntilFinished);

    void onFinish();
}

package com.zennerel.talletra.beslaver.diedric;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per half second, so a double tap acts once.
 */
public abstract class ClickHandler implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime = -MIN_INTERVAL_MS;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL_MS) {
            lastClickTime = now;
            nonroyal(view);
        }
    }

    public abstract void nonroyal(View view);
}

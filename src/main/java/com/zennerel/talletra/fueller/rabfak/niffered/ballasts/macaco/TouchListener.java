/*
 * Callback for click notifications and raw touch events on a view.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void onClick(View view);

    void onTouchEvent(View view, MotionEvent event);
}

/*
 * Receives the page-finished and title events that BrowserView passes on.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

public interface PageEventListener {
    void onFinishUrl();

    void onTitleName(String titleName);
}

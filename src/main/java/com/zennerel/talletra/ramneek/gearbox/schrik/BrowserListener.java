/*
 * Events that web view helper objects report back to their owning browser.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

public interface BrowserListener {
    void isFlag(boolean isFlag);

    void onProgress();

    void onTitleName(String titleName);

    void onFinishUrl();
}

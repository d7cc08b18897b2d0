/*
 * Hands over a held value through pop; BrowserChromeClient returns its pending file chooser and
 * clears it.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

public interface Poppable<T> {
    T pop();
}

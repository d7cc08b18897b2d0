/*
 * Adds nothing to AppLovin's MaxAdViewAdListener; implementers supply only its callbacks.
 */
package com.zennerel.talletra.toilless;

import com.applovin.mediation.MaxAdViewAdListener;

public interface AdViewCallbacks extends MaxAdViewAdListener {
}

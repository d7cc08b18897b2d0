/*
 * Adds nothing to AppLovin's MaxAdListener; implementers supply only its callbacks.
 */
package com.zennerel.talletra.toilless;

import com.applovin.mediation.MaxAdListener;

public interface AdCallbacks extends MaxAdListener {
}

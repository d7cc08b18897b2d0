/*
 * An abstract MAX ad revenue listener that adds no members.
 */
package com.zennerel.talletra.toilless;

import com.applovin.mediation.MaxAdRevenueListener;

public abstract class AdRevenueCallbacks implements MaxAdRevenueListener {
}

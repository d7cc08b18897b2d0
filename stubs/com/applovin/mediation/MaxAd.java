// Stand-in for AppLovin MAX's MaxAd (an ad service, not rebuilt): what the code reads of a served ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getPlacement();

    String getNetworkName();

    String getNetworkPlacement();

    String getRevenuePrecision();

    double getRevenue();

    long getRequestLatencyMillis();
}

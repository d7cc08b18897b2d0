// Stand-in for AppLovin MAX's MaxReward (an ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}

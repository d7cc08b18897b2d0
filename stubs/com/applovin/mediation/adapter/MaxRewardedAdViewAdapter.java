// Stand-in for AppLovin MAX's rewarded ad-view adapter type (an ad service, not rebuilt): named only, no members used.
package com.applovin.mediation.adapter;

public interface MaxRewardedAdViewAdapter {
}

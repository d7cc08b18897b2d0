// Stand-in for the AppLovin SDK's ad handle (an ad service, not rebuilt): no members are used.
package com.applovin.sdk;

public interface AppLovinAd {
}

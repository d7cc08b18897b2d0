// Stand-in for AppLovin MAX's MaxError (an ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    String getMediatedNetworkErrorMessage();
}

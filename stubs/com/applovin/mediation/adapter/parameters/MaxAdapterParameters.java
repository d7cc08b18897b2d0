// Stand-in for AppLovin MAX's adapter parameters (an ad service, not rebuilt): what MAX hands an adapter.
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

public interface MaxAdapterParameters {
    Bundle getServerParameters();

    Bundle getCustomParameters();

    Boolean hasUserConsent();

    Boolean isDoNotSell();

    Boolean isAgeRestrictedUser();

    boolean isTesting();
}

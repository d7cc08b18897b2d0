// Stand-in for AppLovin MAX's adapter load/show parameters (an ad service, not rebuilt).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters extends MaxAdapterParameters {
    String getThirdPartyAdPlacementId();
}

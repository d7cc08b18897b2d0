// Stand-in for AppLovin MAX's adapter initialisation parameters (an ad service, not rebuilt).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters extends MaxAdapterParameters {
}

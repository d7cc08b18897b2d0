/*
 * Collects Kwai placement settings from a MAX adapter's custom parameters into public string
 * fields. The constructor reads them all at once, and each key is read with a fallback value. When
 * the custom parameters bundle is null, every field keeps its default. The adapter's load methods
 * read tagId, floorPrice and token from an instance right after constructing it.
 */
package com.applovin.mediation.adapters;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;

import decoder.StringDecoder;

@Keep
public class KwaiInitialize {

    /**
     * Every field except floorPrice starts as an empty string; floorPrice has its own decoded
     * default.
     */
    public String appId = "";

    public String token = "";

    public String appName = "";

    public String domain = "";

    public String storeUrl = "";

    public String tagId = "";

    public String floorPrice = StringDecoder.decode("", "");

    @NonNull private final MaxAdapterParameters adapterParameters;

    /**
     * All reading happens here, so the fields reflect the parameters only as they were at
     * construction.
     */
    public KwaiInitialize(@NonNull MaxAdapterParameters parameters) {
        this.adapterParameters = parameters;
        initProperties(850900, StringDecoder.decode("",
                ""));
    }

    private void initProperties(int value, String placementIdSuffix) {
        // With no custom parameters, nothing is read and every field keeps its initial value.
        if (adapterParameters.getCustomParameters() != null) {
            Bundle customParameters = adapterParameters.getCustomParameters();
            appId = KwaiMediationHelper.optBundleValue(customParameters,
                    StringDecoder.decode("", ""), "");
            token = KwaiMediationHelper.optBundleValue(customParameters, StringDecoder.decode(
                    "", ""), "");
            appName = KwaiMediationHelper.optBundleValue(customParameters, StringDecoder.decode("",
                    ""), "");
            domain = KwaiMediationHelper.optBundleValue(customParameters,
                    StringDecoder.decode("", ""), "");
            storeUrl = KwaiMediationHelper.optBundleValue(customParameters, StringDecoder.decode("",
                    ""), "");
            tagId = KwaiMediationHelper.optBundleValue(customParameters, StringDecoder.decode("",
                    ""), "");
            // floorPrice is the only key whose fallback is a decoded string rather than an empty
            // one.
            floorPrice = KwaiMediationHelper.optBundleValue(customParameters, StringDecoder.decode(
                    "", ""), StringDecoder.decode("",
                            ""));
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Joins all seven fields in declaration order, each preceded by its own decoded prefix.
        return StringDecoder.decode("", "") + appId +
                StringDecoder.decode("", "") + token +
                StringDecoder.decode("", "") + appName +
                StringDecoder.decode("", "") + domain +
                StringDecoder.decode("", "") + storeUrl +
                StringDecoder.decode("", "") + tagId +
                StringDecoder.decode("", "") + floorPrice;
    }
}

/*
 * Logs the outcome of AppLovin's server-side reward validation and does nothing else. Each of the
 * four callbacks (verified, over quota, rejected, validation request failed) writes one debug line
 * under the class tag. The ad, the response map and the response code are all ignored, so no
 * reward is granted from here.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import java.util.Map;

import decoder.StringDecoder;

@Keep
public class ApplovinRewardAdListener implements AppLovinAdRewardListener {

    private static final String TAG =
            StringDecoder.decode("", "");

    @Override
    public void userRewardVerified(final AppLovinAd ad, final Map<String, String> response) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
    }

    @Override
    public void userOverQuota(final AppLovinAd ad, final Map<String, String> response) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
    }

    @Override
    public void userRewardRejected(final AppLovinAd ad, final Map<String, String> response) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
    }

    /**
     * The responseCode is not part of the logged line, so failures with different codes log
     * identically.
     */
    @Override
    public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
    }
}

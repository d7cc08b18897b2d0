/*
 * Reads the ad campaign behind an AppLovin MAX interstitial or rewarded adapter through reflection
 * and returns it as a JSON string. The two public search methods follow a chain of named fields
 * through FieldReader, from the adapter down to a list of offers. searchCore tries a direct field
 * first and a holder field second. getMetaData takes the first offer and, if it is a Mintegral
 * CampaignEx, converts it with ObjectConverter or falls back to campaignExToJSON. A missing field
 * gives null, and a thrown error is logged and also gives null. isAdsActivity and isInterstitial
 * separately check whether an Activity is one of the Mintegral ad screens.
 */
package com.zennerel.talletra.tieless;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxInterstitialAdViewAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdViewAdapter;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.nudifier.volvox.bollox.ObjectConverter;
import com.zennerel.talletra.wainage.salably.FieldReader;

import java.util.List;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMetaDataFinder {

    /**
     * Builds a new JSONObject from the campaign's URLs, app details, click type, bid token and
     * unit id, each under a decoded key. If any put throws JSONException, the error is logged and
     * the partly filled object is returned, so callers never receive null.
     */
    private static JSONObject campaignExToJSON(CampaignEx ad) {
        JSONObject json = new JSONObject();
        try {
            // A getter that returns null leaves its key absent, because JSONObject.put with a null
            // value removes the mapping rather than storing it.
            json.put(StringDecoder.decode("", ""), ad.getAdHtml());
            json.put(StringDecoder.decode("", ""), ad.getAd_url_list());
            json.put(StringDecoder.decode("", ""), ad.getClickURL());
            json.put(StringDecoder.decode("", ""), ad.getEndScreenUrl());
            json.put(StringDecoder.decode("", ""), ad.getendcard_url());
            json.put(StringDecoder.decode("", ""), ad.getGifUrl());
            json.put(StringDecoder.decode("", ""), ad.getDeepLinkURL());
            json.put(StringDecoder.decode("", ""), ad.getImageSize());
            json.put(StringDecoder.decode("", ""), ad.getImpressionURL());
            json.put(StringDecoder.decode("", ""), ad.getNativeVideoTrackingString());
            json.put(StringDecoder.decode("", ""), ad.getNoticeUrl());
            json.put(StringDecoder.decode("", ""), ad.getOnlyImpressionURL());
            json.put(StringDecoder.decode("", ""), ad.getVideoUrlEncode());

            json.put(StringDecoder.decode("", ""), ad.getAppDesc());
            json.put(StringDecoder.decode("", ""), ad.getAppName());
            json.put(StringDecoder.decode("", ""), ad.getAdCall());
            json.put(StringDecoder.decode("", ""), ad.getIconUrl());
            json.put(StringDecoder.decode("", ""), ad.getImageUrl());
            json.put(StringDecoder.decode("", ""), ad.getPackageName());
            json.put(StringDecoder.decode("", ""), ad.getRating());

            json.put(StringDecoder.decode("", ""), ad.getClickType());

            json.put(StringDecoder.decode("", ""), ad.getBidToken());
            json.put(StringDecoder.decode("", ""), ad.getCampaignUnitId());
        } catch (JSONException e) {
            LogFacade.e(e);
        }
        return json;
    }

    /**
     * Only element 0 is examined, and it is read without a size check because both callers pass
     * only non-empty lists. The method returns null when that element is not a CampaignEx.
     */
    @Nullable
    private static String getMetaData(List<?> nativeAds) throws JSONException {
        Object nativeAdsObj = nativeAds.get(0);
        if (nativeAdsObj instanceof CampaignEx) {
            CampaignEx nativeAd = (CampaignEx) nativeAdsObj;
            Object metaData = null;
            // The generic converter may throw or may return something other than a JSONObject;
            // both cases end in the field-by-field fallback, so the casts below cannot fail.
            try {
                metaData = ObjectConverter.convertObject(nativeAd);
            } catch (Throwable t) {
                // falls back to campaignExToJSON below
            }
            if (!(metaData instanceof JSONObject)) {
                metaData = campaignExToJSON(nativeAd);
            }
            // The indented form, with an indent of 2, is logged between two further log lines. The
            // compact form is what gets returned, and a JSONException from either toString call
            // propagates to the caller.
            LogFacade.i(StringDecoder.decode("", ""));
            LogFacade.i(StringDecoder.decode("", ""), ((JSONObject) metaData).toString(2));
            LogFacade.i(StringDecoder.decode("", ""));
            return ((JSONObject) metaData).toString();
        }
        return null;
    }

    /**
     * Delegates entirely to isInterstitial, whose check covers both the reward-video and the
     * interstitial screens.
     */
    public static boolean isAdsActivity(Activity activity) {
        return isInterstitial(activity);
    }

    public static boolean isInterstitial(Activity activity) {
        boolean interstitialActivity = false;
        if (activity != null) {
            try {
                // The class lookup acts as a probe. If it throws, or if an instanceof check throws
                // because the Mintegral classes are absent at runtime, the result stays false.
                Class.forName(StringDecoder.decode("", ""));
                interstitialActivity =
                        activity instanceof MBRewardVideoActivity || activity instanceof MBInterstitialActivity;
            } catch (Throwable t) {
                // SDK classes not available
            }
        }
        return interstitialActivity;
    }

    /**
     * Reads one field of current and returns it if it is non-null. Otherwise it reads a holder
     * field and then a field of that holder. It returns null when both routes fail.
     */
    @Nullable
    private static Object searchCore(final Object current) {
        Object observer = FieldReader.readField(current, StringDecoder.decode("", ""), true);
        if (observer == null) {
            Object holder = FieldReader.readField(current, StringDecoder.decode("", ""), true);
            if (holder != null) {
                observer = FieldReader.readField(holder, StringDecoder.decode("", ""), true);
            }
        }
        return observer;
    }

    /**
     * The chain is adapter, then inner ad object, then searchCore. Only a non-empty List reaches
     * getMetaData, which keeps its get(0) safe. Any Throwable, including a JSONException from
     * getMetaData, is logged and gives null.
     */
    public static String searchInterstitialMetaData(final MaxInterstitialAdViewAdapter interstitialAdViewAdapter) {
        if (interstitialAdViewAdapter != null) {
            try {
                Object adapter = FieldReader.readField(interstitialAdViewAdapter, StringDecoder.decode("", ""), true);
                if (adapter != null) {
                    Object interstitialAd = FieldReader.readField(adapter, StringDecoder.decode("", ""), true);
                    if (interstitialAd != null) {
                        Object allOffers = searchCore(interstitialAd);
                        if (allOffers instanceof List && !((List) allOffers).isEmpty()) {
                            return getMetaData((List) allOffers);
                        }
                    }
                }
            } catch (Throwable e) {
                LogFacade.e(e);
            }
        }
        return null;
    }

    /**
     * Follows the same chain as searchInterstitialMetaData, starting from the rewarded adapter, so
     * the two must be kept in step when a field name changes.
     */
    public static String searchRewardVideoMetaData(final MaxRewardedAdViewAdapter rewardedAdViewAdapter) {
        if (rewardedAdViewAdapter != null) {
            try {
                Object adapter = FieldReader.readField(rewardedAdViewAdapter, StringDecoder.decode("", ""), true);
                if (adapter != null) {
                    Object rewardVideo = FieldReader.readField(adapter, StringDecoder.decode("", ""), true);
                    if (rewardVideo != null) {
                        Object allOffers = searchCore(rewardVideo);
                        if (allOffers instanceof List && !((List) allOffers).isEmpty()) {
                            return getMetaData((List) allOffers);
                        }
                    }
                }
            } catch (Throwable t) {
                LogFacade.e(t);
            }
        }
        return null;
    }

}

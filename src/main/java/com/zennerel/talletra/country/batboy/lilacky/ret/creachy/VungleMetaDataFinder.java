/*
 * Inspects the Vungle ad SDK inside an AppLovin mediation adapter: one check tells whether an
 * Activity is Vungle's ad screen, and two methods read the current ad's MetaData out of the
 * adapter by following a chain of four private fields through FieldReader. A MetaData found at the
 * end is turned into JSON by ObjectJsonConverter, logged in indented form and returned as a
 * compact string. Errors are swallowed: the Activity check answers false, and the metadata
 * searches log a warning and return an empty string.
 */
package com.zennerel.talletra.country.batboy.lilacky.ret.creachy;

import android.app.Activity;

import com.applovin.mediation.adapters.MediationAdapterBase;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.nudifier.volvox.bollox.ObjectJsonConverter;
import com.zennerel.talletra.wainage.salably.FieldReader;
import com.vungle.ads.internal.ui.VungleActivity;

import decoder.StringDecoder;

import metadata.MetaData;

import org.json.JSONObject;

public final class VungleMetaDataFinder {
    /**
     * Any VungleActivity counts, since this gives exactly the answer of isInterstitial.
     */
    public static boolean isAdsActivity(final Activity activity) {
        return isInterstitial(activity);
    }

    public static boolean isInterstitial(Activity activity) {
        try {
            if (activity != null) {
                // throws when the required class is not on the classpath
                Class.forName(StringDecoder.decode("",
                        ""));
                // Reached only once the class lookup above succeeds; if the Vungle classes are
                // absent, the resulting error is caught and the answer is false.
                return activity instanceof VungleActivity;
            }
        } catch (Throwable ignored) {
            // ignore
        }
        // Also the answer for a null activity.
        return false;
    }

    public static String searchInterstitialMetaData(final MediationAdapterBase adapterBase) {
        try {
            if (adapterBase != null) {
                // walk a chain of private fields down to the metadata object and dump it as JSON
                final Object adObject = FieldReader.readField(adapterBase,
                        StringDecoder.decode("",
                                ""),
                        true);

                // Each link must be non-null to go on; a null at any step drops through to the
                // warning below.
                if (adObject != null) {
                    final Object innerObject = FieldReader.readField(adObject,
                            StringDecoder.decode("",
                                    ""),
                            true);

                    if (innerObject != null) {
                        final Object nestedObject = FieldReader.readField(innerObject,
                                StringDecoder.decode("",
                                        ""),
                                true);

                        if (nestedObject != null) {
                            final Object candidate = FieldReader.readField(nestedObject,
                                    StringDecoder.decode("",
                                            ""),
                                    true);

                            // The last link must be a MetaData; any other object gives the empty
                            // result.
                            if (candidate instanceof MetaData) {
                                MetaData metaData = (MetaData) candidate;
                                Object converted = null;
                                try {
                                    // A conversion that throws leaves converted null, which also
                                    // ends in the empty result.
                                    converted = ObjectJsonConverter.convertObject(metaData);
                                } catch (Throwable ignored) {
                                    //ignore
                                }
                                // Anything other than a JSONObject, including null, falls through
                                // to the empty result.
                                if (converted instanceof JSONObject) {
                                    LogFacade.i(StringDecoder.decode("",
                                            ""));
                                    // The two-space indented form is only logged; the caller gets
                                    // the compact form below.
                                    LogFacade.i(StringDecoder.decode("",
                                            ""), ((JSONObject) converted).toString(2));
                                    LogFacade.i(StringDecoder.decode("",
                                            ""));
                                    return ((JSONObject) converted).toString();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            //ignore
        }

        // Reached after any miss in the chain or any swallowed error.
        LogFacade.w(StringDecoder.decode("",
                ""));
        return "";
    }

    /**
     * The same steps as searchInterstitialMetaData, reading the chain from the adapter without
     * first testing it for null; whatever FieldReader does with null, a thrown error ends in the
     * empty result.
     */
    public static String searchRewardVideoMetaData(final MediationAdapterBase adapter) {
        try {
            // walk a chain of private fields down to the metadata object and dump it as JSON
            final Object adObject = FieldReader.readField(
                    adapter,
                    StringDecoder.decode("",
                            ""),
                    true);
             if (adObject != null) {

                 final Object innerObject = FieldReader.readField(
                         adObject,
                         StringDecoder.decode("",
                                 ""),
                         true);

                 if (innerObject != null) {

                     final Object nestedObject = FieldReader.readField(
                             innerObject,
                             StringDecoder.decode("",
                                     ""),
                             true);

                     if (nestedObject != null) {
                         final Object candidate = FieldReader.readField(
                                 nestedObject,
                                 StringDecoder.decode("",
                                         ""),
                                 true);
                         if (candidate instanceof MetaData) {
                             MetaData metaData = (MetaData) candidate;
                             Object converted = null;
                             try {
                                 converted = ObjectJsonConverter.convertObject(metaData);
                             } catch (Throwable ignored) {
                                 //ignore
                             }
                             if (converted instanceof JSONObject) {
                                 LogFacade.i(StringDecoder.decode("",
                                         ""));
                                 LogFacade.i(StringDecoder.decode("",
                                         ""), ((JSONObject) converted).toString(2));
                                 LogFacade.i(StringDecoder.decode("",
                                         ""));
                                 // Returns the compact JSON, while the log above holds the
                                 // indented form.
                                 return ((JSONObject) converted).toString();
                             }
                         }
                     }
                 }
             }
        } catch (Throwable ignored) {
        }

        // Reached after any miss in the chain or any swallowed error.
        LogFacade.w(StringDecoder.decode("",
                ""));
        return "";
    }
}

package com.zennerel.talletra.country.batboy.lilacky.ret.creachy;

import android.app.Activity;

import com.applovin.mediation.adapters.MediationAdapterBase;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.nudifier.volvox.bollox.ObjectJsonConverter;
import com.zennerel.talletra.wainage.salably.ECBOLE;
import com.vungle.ads.internal.ui.VungleActivity;

import decoder.StringDecoder;

import metadata.MetaData;

import org.json.JSONObject;

public final class DAMASK {
    public static boolean isAdsActivity(final Activity activity) {
        return isInterstitial(activity);
    }

    public static boolean isInterstitial(Activity activity) {
        try {
            if (activity != null) {
                // throws when the required class is not on the classpath
                Class.forName(StringDecoder.decode("",
                        ""));
                return activity instanceof VungleActivity;
            }
        } catch (Throwable ignored) {
            // ignore
        }
        return false;
    }

    public static String searchInterstitialMetaData(final MediationAdapterBase adapterBase) {
        try {
            if (adapterBase != null) {
                // walk a chain of private fields down to the metadata object and dump it as JSON
                final Object adObject = ECBOLE.getFieldValue(adapterBase,
                        StringDecoder.decode("",
                                ""));

                if (adObject != null) {
                    final Object innerObject = ECBOLE.getFieldValue(adObject,
                            StringDecoder.decode("",
                                    ""));

                    if (innerObject != null) {
                        final Object nestedObject = ECBOLE.getFieldValue(innerObject,
                                StringDecoder.decode("",
                                        ""));

                        if (nestedObject != null) {
                            final Object candidate = ECBOLE.getFieldValue(nestedObject,
                                    StringDecoder.decode("",
                                            ""));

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

        LogFacade.w(StringDecoder.decode("",
                ""));
        return "";
    }

    public static String searchRewardVideoMetaData(final MediationAdapterBase adapter) {
        try {
            // walk a chain of private fields down to the metadata object and dump it as JSON
            final Object adObject = ECBOLE.getFieldValue(
                    adapter,
                    StringDecoder.decode("",
                            ""));
             if (adObject != null) {

                 final Object innerObject = ECBOLE.getFieldValue(
                         adObject,
                         StringDecoder.decode("",
                                 ""));

                 if (innerObject != null) {

                     final Object nestedObject = ECBOLE.getFieldValue(
                             innerObject,
                             StringDecoder.decode("",
                                     ""));

                     if (nestedObject != null) {
                         final Object candidate = ECBOLE.getFieldValue(
                                 nestedObject,
                                 StringDecoder.decode("",
                                         ""));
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
                                 return ((JSONObject) converted).toString();
                             }
                         }
                     }
                 }
             }
        } catch (Throwable ignored) {
        }

        LogFacade.w(StringDecoder.decode("",
                ""));
        return "";
    }
}

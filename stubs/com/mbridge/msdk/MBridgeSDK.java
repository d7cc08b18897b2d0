// Stand-in for the Mintegral SDK's entry point (an ad service, not rebuilt): keeps the privacy flags; init answers success, or a
// failure when the app id or app key is empty. Serves no ad.
package com.mbridge.msdk;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_APP_KEY = "appKey";

    public final Map<String, Integer> privateInfoTypes = new HashMap<>();
    public int consentStatus = -1;
    public boolean doNotTrack;
    public boolean coppa;

    public void setUserPrivateInfoType(Context context, String key, int type) {
        privateInfoTypes.put(key, type);
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
        doNotTrack = status;
    }

    public void setCoppaStatus(Context context, boolean status) {
        coppa = status;
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_APP_KEY, appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(configuration.get(KEY_APP_ID)) || TextUtils.isEmpty(configuration.get(KEY_APP_KEY))) {
            listener.onInitFail("empty app id or app key");
        } else {
            listener.onInitSuccess();
        }
    }
}

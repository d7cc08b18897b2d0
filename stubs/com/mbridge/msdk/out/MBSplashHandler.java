// Stand-in for the Mintegral SDK's splash handler (an ad service, not rebuilt): a load by bid token answers loaded (a failure when
// the token is empty); a show into a container answers shown then dismissed, or a show failure when nothing is
// loaded for that token. Serves no ad.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

public class MBSplashHandler {
    public static final int REQ_TYPE_BID = 1;

    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private String loadedToken;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoadByToken(String token) {
        loadedToken = TextUtils.isEmpty(token) ? null : token;
        if (loadListener == null) {
            return;
        }
        if (loadedToken != null) {
            loadListener.onLoadSuccessed(ids, REQ_TYPE_BID);
        } else {
            loadListener.onLoadFailed(ids, "empty bid token", REQ_TYPE_BID);
        }
    }

    public boolean isReady(String token) {
        return loadedToken != null && loadedToken.equals(token);
    }

    public void show(ViewGroup container, String token) {
        if (showListener == null) {
            return;
        }
        if (container == null || !isReady(token)) {
            showListener.onShowFailed(ids, "no ad loaded");
            return;
        }
        loadedToken = null;
        showListener.onShowSuccessed(ids);
        showListener.onDismiss(ids, REQ_TYPE_BID);
    }

    public void onDestroy() {
        loadedToken = null;
        loadListener = null;
        showListener = null;
    }
}

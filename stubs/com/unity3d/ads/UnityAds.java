// Stand-in for the Unity Ads SDK's entry point (an ad service, not rebuilt): init answers complete (failed when the game id is
// empty); a load answers loaded (failed with an empty placement id, or before init); a show answers started
// then completed, or a failure when that placement has nothing loaded. Serves no ad.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.unity3d.services.core.properties.SdkProperties;

import java.util.HashSet;
import java.util.Set;

/**
 * Mimics Unity Ads init, load and show by calling each listener at once on the calling thread; a
 * load marks a placement and a show uses that mark up once. Unity Ads instead fetches and plays
 * ads over the network and calls back later, so this stub displays nothing.
 */
public class UnityAds {
    private static final Set<String> loadedPlacements = new HashSet<>();
    private static boolean debugMode;

    public static String getVersion() {
        return "0.0.0-stand-in";
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (TextUtils.isEmpty(gameId)) {
            if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "empty game id");
            }
            return;
        }
        SdkProperties.setInitialized(true);
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        UnityAdsLoadError error = null;
        if (TextUtils.isEmpty(placementId)) {
            error = UnityAdsLoadError.INVALID_ARGUMENT;
        } else if (!SdkProperties.isInitialized()) {
            error = UnityAdsLoadError.INITIALIZE_FAILED;
        } else {
            loadedPlacements.add(placementId);
        }
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, error, error.name());
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean loaded = placementId != null && loadedPlacements.remove(placementId);
        if (listener == null) {
            return;
        }
        if (!loaded) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "no ad loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }

    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}

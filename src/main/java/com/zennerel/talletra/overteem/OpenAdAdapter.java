package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.BIPOROSE;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.CHALKER;

/**
 * The event helpers forward only to a non-null listener; with a null listener every event is
 * dropped without error.
 */
public abstract class OpenAdAdapter extends AdAdapterBase {
    public OpenAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final BIPOROSE platPlacementId, final Object customObj, CHALKER listener);

    public abstract void destroyAd();

    public abstract void showAd();

    public void openAdLoad(CHALKER listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void openAdLoadError(CHALKER listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    /**
     * A display success carries AdInfo, unlike template and banner displays, which pass none.
     */
    public void openAdDisPlayed(CHALKER listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void openAdDisPlayError(CHALKER listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public void openAdClicked(CHALKER listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void openAdHidden(CHALKER listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    /**
     * Revenue events pass the AdInfo through unchanged.
     */
    public void openAdRevenuePaid(CHALKER listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }
}

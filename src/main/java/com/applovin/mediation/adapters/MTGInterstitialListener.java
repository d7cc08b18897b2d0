/*
 * Bridges MBridge SDK interstitial video callbacks to a MAX interstitial adapter listener,
 * covering load results, display, click, close and show failure. It holds the
 * MBInterstitialVideoHandler it listens to. Once the ad closes or fails to show, it detaches
 * itself from that handler and drops the reference, ending the show cycle. Unlike the Kwai
 * listeners, the forwarding callbacks do nothing at all, not even log, when the MAX listener is
 * null. Both failure paths report the SDK's message under the fixed code 10005.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import stringcodec.StringDecoder;

@Keep
public class MTGInterstitialListener implements InterstitialVideoListener {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Not final because destroy clears it; it stays null after the first close or show failure.
     */
    private MBInterstitialVideoHandler handler;

    private final MaxInterstitialAdapterListener maxInterstitialListener;

    public MTGInterstitialListener(MBInterstitialVideoHandler mtgHandler, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        handler = mtgHandler;
        this.maxInterstitialListener = maxInterstitialAdapterListener;
    }

    /**
     * Setting the handler's listener to null before dropping the reference stops further callbacks
     * from reaching this object; the null check means a second call only logs.
     */
    private void destroy(int i, int parseInt) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (handler != null) {
            handler.setInterstitialVideoListener(null);
            handler = null;
        }
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            maxInterstitialListener.onInterstitialAdHidden();
            // MAX hears of the close first, and the handler link is cut afterwards.
            destroy(84809, 251039);
        }
    }

    /**
     * Left empty, so a reward reported on close is not forwarded to MAX.
     */
    @Override
    public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            maxInterstitialListener.onInterstitialAdDisplayed();
        }
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    /**
     * Only logs; MAX gets its loaded event from onVideoLoadSuccess, so loaded is reported once per
     * load.
     */
    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", "") + s);
            // Any show failure maps to code 10005 with the SDK's text, e.g. message "x" gives
            // MaxAdapterError(10005, "x").
            MaxAdapterError maxAdapterError = new MaxAdapterError(10005, s);
            maxInterstitialListener.onInterstitialAdDisplayFailed(maxAdapterError);
            destroy(22602, 504421);
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            maxInterstitialListener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        // A load failure does not call destroy, so the handler stays attached and keeps this
        // listener.
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", "") + s);
            MaxAdapterError maxAdapterError = new MaxAdapterError(10005, s);
            maxInterstitialListener.onInterstitialAdLoadFailed(maxAdapterError);
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        if (maxInterstitialListener != null) {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            maxInterstitialListener.onInterstitialAdLoaded();
        }
    }
}

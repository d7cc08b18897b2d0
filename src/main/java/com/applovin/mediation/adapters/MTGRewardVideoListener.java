/*
 * Forwards reward-video callbacks from the ad SDK's handler to a MAX rewarded-ad listener, turning
 * load, show, click and close events into the matching listener calls. The constructor takes the
 * handler and the listener. Each forwarding callback does nothing when the listener is null. After
 * a load failure, a show failure or a close, destroy() unregisters this object from the handler
 * and drops the handler reference, which ends the ad's lifecycle. A reward is granted only on
 * close, and only when the SDK reports a complete view.
 */
package com.applovin.mediation.adapters;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import decoder.StringDecoder;

@Keep
public class MTGRewardVideoListener implements RewardVideoListener {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Receives the translated callbacks; every forwarding callback checks it for null before
     * calling it.
     */
    private MaxRewardedAdapterListener adapterListener;
    /**
     * Set to null by destroy(), so a second destroy() call does nothing.
     */
    private MBRewardVideoHandler rewardVideoHandler;

    public MTGRewardVideoListener(MBRewardVideoHandler rewardVideoHandler, MaxRewardedAdapterListener rewardedAdapterListener) {
        this.rewardVideoHandler = rewardVideoHandler;
        this.adapterListener = rewardedAdapterListener;
    }

    /**
     * Called at each end point of an ad's lifecycle; clearing the handler's listener stops any
     * further SDK callbacks from reaching this object.
     */
    private void destroy() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        // Detach the listener from the handler and release the handler.
        if ( rewardVideoHandler != null )
        {
            rewardVideoHandler.setRewardVideoListener( null );
            rewardVideoHandler = null;
        }
    }

    /**
     * Only this video-load callback reports the ad as loaded; onLoadSuccess below is left empty,
     * so the MAX listener gets a single loaded event.
     */
    @Override
    public void onVideoLoadSuccess(final MBridgeIds mBridgeIds) {
        if ( adapterListener != null )
        {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            adapterListener.onRewardedAdLoaded();
        }
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoLoadFail(final MBridgeIds mBridgeIds, String message) {
        if ( adapterListener != null )
        {
            LogFacade.debug(TAG, StringDecoder.decode("", "") + message);
            // Load failures carry error code 10005 and the SDK's message; show failures use the
            // same code.
            MaxAdapterError error = new MaxAdapterError( 10005, message );
            adapterListener.onRewardedAdLoadFailed( error );
            // A failed load ends the lifecycle, so the handler is released right after the failure
            // is reported.
            destroy();
        }
    }

    @Override
    public void onAdShow(final MBridgeIds mBridgeIds) {
        if ( adapterListener != null )
        {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            adapterListener.onRewardedAdDisplayed();
        }
    }

    @Override
    public void onShowFail(final MBridgeIds mBridgeIds, String message) {
        if ( adapterListener != null ) {
            LogFacade.debug(TAG, StringDecoder.decode("", "") + message);
            MaxAdapterError error = new MaxAdapterError(10005, message);
            adapterListener.onRewardedAdDisplayFailed(error);
            // Releases the handler once the display failure has been forwarded.
            destroy();
        }
    }

    @Override
    public void onVideoAdClicked(final MBridgeIds mBridgeIds) {
        if ( adapterListener != null )
        {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            adapterListener.onRewardedAdClicked();
        }
    }

    /**
     * Completion and end-card events are only logged; whether to reward is decided in onAdClose
     * from the RewardInfo.
     */
    @Override
    public void onVideoComplete(final MBridgeIds mBridgeIds) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    @Override
    public void onEndcardShow(final MBridgeIds mBridgeIds) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    @Override
    public void onAdClose(final MBridgeIds mBridgeIds, final RewardInfo rewardInfo) {
        if ( adapterListener != null )
        {
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            LogFacade.debug(TAG, StringDecoder.decode("", ""));
            // The label falls back to an empty string when rewardInfo is null or its reward name
            // is null or empty; getAmount always returns 0.
            MaxReward reward = new MaxReward()
            {
                @Override
                public String getLabel()
                {
                    if(rewardInfo!=null){
                        return TextUtils.isEmpty(rewardInfo.getRewardName())?"":rewardInfo.getRewardName();
                    }
                    return "";
                }

                @Override
                public int getAmount()
                {
                    return 0;
                }
            };

            // Order matters: any reward is delivered before the hidden event, and the handler is
            // released last. When rewardInfo is null or isCompleteView() is false, only
            // onRewardedAdHidden is sent.
            if ( rewardInfo != null && rewardInfo.isCompleteView() )
            {
                adapterListener.onUserRewarded( reward );
            }
            adapterListener.onRewardedAdHidden();
            destroy();
        }
    }



}

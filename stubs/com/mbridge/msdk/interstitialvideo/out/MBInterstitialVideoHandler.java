// Stand-in for the Mintegral SDK's interstitial video handler (an ad service, not rebuilt): a load answers loaded (a failure when
// an id is empty); a show answers shown, video complete, closed; a show with nothing loaded answers a show
// failure. Serves no ad.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBInterstitialVideoHandler {
    private final MBridgeIds ids;
    private InterstitialVideoListener listener;
    private boolean ready;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int muteState) {
    }

    public void load() {
        ready = !TextUtils.isEmpty(ids.getPlacementId()) && !TextUtils.isEmpty(ids.getUnitId());
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        } else {
            listener.onVideoLoadFail(ids, "empty placement id or unit id");
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        InterstitialVideoListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            l.onShowFail(ids, "no ad loaded");
            return;
        }
        ready = false;
        l.onAdShow(ids);
        l.onVideoComplete(ids);
        l.onAdClose(ids, new RewardInfo(true, ""));
    }
}

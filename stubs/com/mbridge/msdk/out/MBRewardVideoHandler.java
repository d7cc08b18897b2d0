// Stand-in for the Mintegral SDK's rewarded video handler (an ad service, not rebuilt): a load answers loaded (a failure when an id
// is empty); a show answers shown, video complete, closed with the reward; a show with nothing loaded answers a
// show failure. Serves no ad.
package com.mbridge.msdk.out;

import android.content.Context;
import android.text.TextUtils;

public class MBRewardVideoHandler {
    public static final String REWARD_NAME = "reward";

    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int muteState) {
    }

    public void setRewardPlus(boolean rewardPlus) {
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
        RewardVideoListener l = listener;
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
        l.onAdClose(ids, new RewardInfo(true, REWARD_NAME));
    }
}

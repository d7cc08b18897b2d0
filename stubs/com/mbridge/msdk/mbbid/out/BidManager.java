// Stand-in for the Mintegral SDK's header-bidding manager (an ad service, not rebuilt): a bid answers a response with a fresh token
// and a zero price, or a failure when an id is empty. Serves no ad.
package com.mbridge.msdk.mbbid.out;

import android.text.TextUtils;

import java.util.UUID;

public class BidManager {
    private final String placementId;
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(unitId)) {
            listener.onFailed("empty placement id or unit id");
        } else {
            listener.onSuccessed(new BidResponsed(UUID.randomUUID().toString(), "0"));
        }
    }
}

package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The rewarded proxy listener under the name its proxy creates it by. */
public class RewardVideoProxyListener extends RewardVideoAd {
    public RewardVideoProxyListener(AdContract.JkAdListener listener, String posId) {
        super(listener, posId);
    }
}

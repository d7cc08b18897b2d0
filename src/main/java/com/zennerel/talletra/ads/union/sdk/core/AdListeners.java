package com.zennerel.talletra.ads.union.sdk.core;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** Another name of {@link AdContract} (its listener interfaces). */
public interface AdListeners extends AdContract {
}

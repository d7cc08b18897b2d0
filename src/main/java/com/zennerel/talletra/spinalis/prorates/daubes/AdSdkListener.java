/*
 * Callback for SDK init results that also receives each AdSdkConfig update.
 */
package com.zennerel.talletra.spinalis.prorates.daubes;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;

public interface AdSdkListener extends InitCallback {
    void update(AdSdkConfig adConfig);
}

package com.zennerel.talletra.ads.config.model;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;

/** Another name of {@link AdsData}. */
public class AdsResponse extends AdsData {
}

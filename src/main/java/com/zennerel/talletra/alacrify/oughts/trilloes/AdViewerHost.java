package com.zennerel.talletra.alacrify.oughts.trilloes;

/** Another name of {@link AdsData} (its ad window data). */
public class AdViewerHost extends AdsData {
}

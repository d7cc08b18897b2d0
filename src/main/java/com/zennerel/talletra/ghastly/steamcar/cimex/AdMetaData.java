package com.zennerel.talletra.ghastly.steamcar.cimex;

import java.io.Serializable;

/**
 * Raw material of a shown ad, sent along with optimisation reports.
 */
public class AdMetaData implements Serializable {
    public String mRawData;
}

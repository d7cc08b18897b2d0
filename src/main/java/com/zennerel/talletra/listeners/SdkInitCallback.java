package com.zennerel.talletra.listeners;

import com.zennerel.talletra.xiphoids.PEPTIDE;

/** Another name of {@link PEPTIDE}, the global preload listener. */
public class SdkInitCallback extends PEPTIDE {
}

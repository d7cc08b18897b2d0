package com.zennerel.talletra.xiphoids;

/** Another name of {@link PEPTIDE}, the global preload listener. */
public class MediationPoolLoader extends PEPTIDE {
}

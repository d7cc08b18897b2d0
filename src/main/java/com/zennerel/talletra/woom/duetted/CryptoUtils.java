package com.zennerel.talletra.woom.duetted;

/** Another name of {@link UNFAZED}. */
public class CryptoUtils extends UNFAZED {
}

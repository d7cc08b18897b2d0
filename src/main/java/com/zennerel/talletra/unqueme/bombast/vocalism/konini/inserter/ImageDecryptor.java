package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link WORDSMEN} under another name its callers use. */
public class ImageDecryptor extends WORDSMEN {
}

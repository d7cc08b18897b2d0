package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link ResourceDecryptor} under another name its callers use. */
public class ImageDecryptor extends ResourceDecryptor {
}

package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link CryptoUtils} under another name its callers use. */
public class StringCipher extends CryptoUtils {
}

package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

public final class LogStrings {

    /** Stands where a hidden string was: returns its first argument unchanged, decoding nothing. */
    public static final class StringDecoder {
        public static String decode(String value, String key) {
            return value;
        }
    }
}

package com.zennerel.talletra.ramneek.gearbox.schrik;

public final class StringLookup {

    /** Stands where a hidden string was: returns its first argument unchanged, decoding nothing. */
    public static final class Decoder {
        public static String decode(String value, String key) {
            return value;
        }
    }
}

package beanstrings;

/** Stands where a hidden string was: each method returns its first argument unchanged, decoding nothing. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}

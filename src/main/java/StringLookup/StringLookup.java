package StringLookup;

/** Stands where a hidden string was: each method returns its first argument unchanged, decoding nothing. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String lookup(String value, String key) {
        return value;
    }
}

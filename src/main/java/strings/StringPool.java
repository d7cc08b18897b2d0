package strings;

/** Stands where a hidden string was: each method returns its first argument unchanged, decoding nothing. */
public final class StringPool {

    private StringPool() {
    }

    public static String lookup(String value, String key) {
        return value;
    }
}

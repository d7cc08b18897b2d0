package stringcodec;

/** Stands where a hidden string was: each method returns its first argument unchanged, decoding nothing. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}

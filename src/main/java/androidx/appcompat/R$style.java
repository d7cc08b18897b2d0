/*
 * Holds four reassignable integer identifiers as public static fields, read by name.
 */
package androidx.appcompat;

public final class R$style {
    public static int res01 = 2132017156;
    public static int core = 2132017751;
    public static int res31 = 2132017764;
    public static int res42 = 2132017763;
}

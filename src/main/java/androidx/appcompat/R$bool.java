/*
 * Holds a single integer identifier, res01, as a reassignable public static field.
 */
package androidx.appcompat;

public final class R$bool {
    public static int res01 = 2131034112;
}

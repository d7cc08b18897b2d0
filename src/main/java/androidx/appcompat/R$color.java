/*
 * Holds eight integer identifiers as public static fields, each non-final and so read at runtime
 * rather than inlined.
 */
package androidx.appcompat;

public final class R$color {
    public static int res01 = 2131099653;
    public static int res08 = 2131099671;
    public static int res11 = 2131099669;
    public static int core = 2131099654;
    public static int res20 = 2131099672;
    public static int AppBase = 2131099670;
    public static int res31 = 2131099668;
    public static int res42 = 2131099667;
}

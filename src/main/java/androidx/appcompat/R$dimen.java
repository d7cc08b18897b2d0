/*
 * Holds integer identifiers as public, static, non-final fields that callers read by name, with no
 * logic.
 */
package androidx.appcompat;

public final class R$dimen {
    /**
     * res01 here is 2131165193, unlike res01 in R$attr, so each read must name the class as well
     * as the field.
     */
    public static int res01 = 2131165193;
    public static int res03 = 2131165243;
    public static int res06 = 2131165245;
    public static int res08 = 2131165238;
    public static int res11 = 2131165225;
    public static int core = 2131165194;
    public static int res12 = 2131166176;
    public static int res18 = 2131166172;
    public static int res19 = 2131166175;
    public static int res20 = 2131165239;
    public static int AppBase = 2131165226;
    public static int res31 = 2131165207;
    public static int res39 = 2131165244;
    public static int res41 = 2131166173;
    public static int res42 = 2131165206;
}

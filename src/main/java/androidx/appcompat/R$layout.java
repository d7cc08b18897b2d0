/*
 * Holds integer identifiers as public, static, non-final fields, so callers read current values by
 * name at runtime and may reassign them.
 */
package androidx.appcompat;

/**
 * Its twenty field names are all drawn from those in R$attr. res16, at 2131558717, lies well apart
 * from the others, which run from 2131558400 to 2131558427.
 */
public final class R$layout {
    public static int res01 = 2131558400;
    public static int res03 = 2131558415;
    public static int res06 = 2131558417;
    public static int res08 = 2131558413;
    public static int res10 = 2131558427;
    public static int res11 = 2131558411;
    public static int core = 2131558402;
    public static int res12 = 2131558422;
    public static int res14 = 2131558424;
    public static int res16 = 2131558717;
    public static int res18 = 2131558418;
    public static int res19 = 2131558421;
    public static int res20 = 2131558414;
    public static int AppBase = 2131558412;
    public static int res23 = 2131558425;
    public static int res25 = 2131558423;
    public static int res31 = 2131558405;
    public static int res39 = 2131558416;
    public static int res41 = 2131558419;
    public static int res42 = 2131558403;
}

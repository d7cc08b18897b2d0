/*
 * Holds integer identifiers as public static fields read by name; there are no methods, so nothing
 * is computed or checked here.
 */
package androidx.appcompat;

/**
 * Its field names are exactly those of R$attr plus res15, but every value differs: res01 is
 * 2131361847 here against 2130968581 there.
 */
public final class R$id {
    /**
     * The fields are not final, so a read yields whatever was last assigned, and a reassignment
     * from any package is seen by every later reader.
     */
    public static int res01 = 2131361847;
    public static int res03 = 2131361862;
    public static int res04 = 2131362816;
    public static int res05 = 2131362807;
    public static int res06 = 2131362017;
    public static int res08 = 2131361859;
    public static int res09 = 2131362946;
    public static int res10 = 2131362646;
    public static int res11 = 2131361853;
    /**
     * core here is 2131361848. The same name exists in R$attr, R$color, R$dimen, R$drawable,
     * R$layout, R$string and R$style, each with a different value.
     */
    public static int core = 2131361848;
    public static int res15 = 2131362951;
    public static int res12 = 2131362070;
    public static int res13 = 2131362945;
    public static int res14 = 2131362120;
    public static int res16 = 2131362752;
    public static int res18 = 2131362058;
    public static int res19 = 2131362069;
    public static int res20 = 2131361861;
    public static int res21 = 2131362808;
    public static int res22 = 2131362822;
    public static int AppBase = 2131361855;
    public static int res23 = 2131362233;
    public static int res24 = 2131362815;
    public static int res25 = 2131362078;
    public static int res26 = 2131362944;
    public static int res27 = 2131362820;
    public static int res28 = 2131362817;
    public static int res29 = 2131362858;
    public static int res30 = 2131362925;
    public static int util = 2131362819;
    public static int res31 = 2131361852;
    public static int res32 = 2131362809;
    public static int res33 = 2131362818;
    public static int res34 = 2131362833;
    public static int res35 = 2131362926;
    public static int res36 = 2131362821;
    public static int res37 = 2131362896;
    public static int res38 = 2131362874;
    public static int res39 = 2131361922;
    public static int res40 = 2131362897;
    public static int res41 = 2131362059;
    public static int res42 = 2131361849;
}

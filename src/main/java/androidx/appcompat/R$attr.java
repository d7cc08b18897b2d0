/*
 * Holds integer identifiers as public static fields that other code reads by name; the class has
 * no methods or logic, so field access is all it offers.
 */
package androidx.appcompat;

/**
 * The fields are static but not final, so Java does not inline them into callers. Each read
 * fetches the current value, and code in any package may reassign a field and change what later
 * reads see.
 */
public final class R$attr {
    /**
     * The same names recur in the sibling tables with other values, so a field must be read
     * through its class: res01 is 2130968581 here but 2131034112 in R$bool.
     */
    public static int res01 = 2130968581;
    public static int res03 = 2130968603;
    public static int res04 = 2130968928;
    public static int res05 = 2130968874;
    public static int res06 = 2130968610;
    public static int res08 = 2130968589;
    public static int res09 = 2130969896;
    public static int res10 = 2130968816;
    public static int res11 = 2130968587;
    public static int core = 2130968582;
    public static int res12 = 2130968663;
    public static int res13 = 2130969895;
    public static int res14 = 2130968775;
    public static int res16 = 2130968872;
    public static int res18 = 2130968611;
    public static int res19 = 2130968662;
    public static int res20 = 2130968591;
    public static int res21 = 2130968876;
    public static int res22 = 2130969360;
    public static int AppBase = 2130968588;
    public static int res23 = 2130968805;
    public static int res24 = 2130968878;
    public static int res25 = 2130968683;
    public static int res26 = 2130969830;
    public static int res27 = 2130969210;
    public static int res28 = 2130969015;
    public static int res29 = 2130969580;
    public static int res30 = 2130969640;
    public static int util = 2130969051;
    public static int res31 = 2130968586;
    public static int res32 = 2130968877;
    public static int res33 = 2130969044;
    public static int res34 = 2130969556;
    public static int res35 = 2130969700;
    public static int res36 = 2130969359;
    public static int res37 = 2130969602;
    public static int res38 = 2130969597;
    public static int res39 = 2130968607;
    public static int res40 = 2130969639;
    public static int res41 = 2130968661;
    public static int res42 = 2130968584;
}

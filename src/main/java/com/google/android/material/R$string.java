/*
 * Holds string resource IDs as static, non-final int fields, one per name, sorted by name. Most
 * names also exist in R$style and several in R$layout, with different values. The class a field is
 * read from therefore decides which kind of resource the number refers to.
 */
package com.google.android.material;

public final class R$string
{
    public static int aERILiLaR = 2131951765;
    public static int aEiAvieEnEm = 2131952043;
    public static int aGiTRTliTm = 2131952084;
    public static int aLIerRatri = 2131952045;
    public static int aMVrVliiGaV = 2131951908;
    public static int aTmnVMgvNLt = 2131952082;
    public static int aVEMMAI = 2131951784;
    /**
     * The neighbouring values here are 2131951778 for aalIaVLRmeRAA, 2131951779 for ntgEeIa and
     * 2131951780 for nattmteTt. They are consecutive even though the names sort far apart.
     */
    public static int aalIaVLRmeRAA = 2131951778;
    public static int aeIaMEliv = 2131952065;
    public static int aemAVlmR = 2131952080;
    public static int agMRnTvrRnET = 2131952083;
    public static int aiNilvAn = 2131952058;
    public static int alvitvmveen = 2131952064;
    public static int amTNVmaR = 2131952042;
    public static int anaRIGnll = 2131952122;
    public static int arNLmIRNe = 2131951848;
    public static int arRneREArVAnm = 2131952081;
    public static int avAAVEmLm = 2131952073;
    public static int nattmteTt = 2131951780;
    public static int neRagME = 2131952165;
    public static int niVrgVGmg = 2131952044;
    public static int ntILvtE = 2131952059;
    public static int ntgEeIa = 2131951779;
}

/*
 * Holds style resource IDs as static, non-final int fields, ordered by name. Every name here also
 * appears in R$string, which adds neRagME, yet no value matches its R$string counterpart: these
 * are 2132… numbers and those are 2131… numbers.
 */
package com.google.android.material;

public final class R$style
{
    public static int aERILiLaR = 2132017629;
    public static int aEiAvieEnEm = 2132018185;
    public static int aGiTRTliTm = 2132018329;
    public static int aLIerRatri = 2132018229;
    public static int aMVrVliiGaV = 2132018051;
    public static int aTmnVMgvNLt = 2132018269;
    public static int aVEMMAI = 2132018045;
    public static int aalIaVLRmeRAA = 2132017976;
    public static int aeIaMEliv = 2132018251;
    public static int aemAVlmR = 2132018262;
    public static int agMRnTvrRnET = 2132018270;
    public static int aiNilvAn = 2132018237;
    public static int alvitvmveen = 2132018255;
    public static int amTNVmaR = 2132018183;
    public static int anaRIGnll = 2132018337;
    public static int arNLmIRNe = 2132018050;
    public static int arRneREArVAnm = 2132018265;
    public static int avAAVEmLm = 2132018261;
    public static int nattmteTt = 2132018043;
    public static int niVrgVGmg = 2132018188;
    public static int ntILvtE = 2132018249;
    public static int ntgEeIa = 2132018041;
}

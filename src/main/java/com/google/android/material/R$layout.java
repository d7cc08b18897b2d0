/*
 * Holds eighteen layout resource IDs as static, non-final int fields, ordered by name. The values
 * come from one numeric range but do not follow name order, so the field name, not a value's
 * position, identifies each layout.
 */
package com.google.android.material;

public final class R$layout
{
    public static int aERILiLaR = 2131558548;
    public static int aEiAvieEnEm = 2131558591;
    public static int aLIerRatri = 2131558664;
    public static int aMVrVliiGaV = 2131558589;
    public static int aVEMMAI = 2131558586;
    public static int aalIaVLRmeRAA = 2131558549;
    public static int aeIaMEliv = 2131558672;
    public static int aemAVlmR = 2131558678;
    public static int aiNilvAn = 2131558665;
    public static int alvitvmveen = 2131558669;
    public static int amTNVmaR = 2131558590;
    public static int arNLmIRNe = 2131558587;
    public static int arRneREArVAnm = 2131558679;
    public static int avAAVEmLm = 2131558673;
    public static int nattmteTt = 2131558585;
    public static int niVrgVGmg = 2131558663;
    public static int ntILvtE = 2131558667;
    public static int ntgEeIa = 2131558550;
}

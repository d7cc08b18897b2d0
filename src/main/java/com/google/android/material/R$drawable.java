/*
 * Holds twelve drawable resource IDs as static, non-final ints, ordered by field name. Several
 * names are shared with other R classes, each of which holds its own value.
 */
package com.google.android.material;

public final class R$drawable
{
    public static int aERILiLaR = 2131231126;
    public static int aEiAvieEnEm = 2131231476;
    public static int aLIerRatri = 2131231479;
    public static int aMVrVliiGaV = 2131231466;
    public static int aVEMMAI = 2131231300;
    public static int aalIaVLRmeRAA = 2131231264;
    public static int aiNilvAn = 2131231501;
    public static int amTNVmaR = 2131231467;
    public static int arNLmIRNe = 2131231465;
    public static int nattmteTt = 2131231298;
    public static int niVrgVGmg = 2131231477;
    public static int ntgEeIa = 2131231275;
}

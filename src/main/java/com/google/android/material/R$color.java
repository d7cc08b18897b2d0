/*
 * Holds six color resource IDs as static, non-final ints. The names recur in other R classes, but
 * each class keeps its own values.
 */
package com.google.android.material;

public final class R$color
{
    public static int aERILiLaR = 2131099787;
    public static int aVEMMAI = 2131100556;
    public static int aalIaVLRmeRAA = 2131100441;
    public static int arNLmIRNe = 2131100559;
    public static int nattmteTt = 2131100555;
    public static int ntgEeIa = 2131100528;
}

/*
 * Holds four animator resource IDs as static, non-final int fields, listed by name rather than by
 * numeric value.
 */
package com.google.android.material;

public final class R$animator
{
    public static int aERILiLaR = 2130837534;
    public static int aalIaVLRmeRAA = 2130837535;
    public static int nattmteTt = 2130837537;
    public static int ntgEeIa = 2130837536;
}

/*
 * Holds three integer resource IDs as static, non-final int fields.
 */
package com.google.android.material;

public final class R$integer
{
    public static int aERILiLaR = 2131427332;
    public static int aalIaVLRmeRAA = 2131427373;
    public static int ntgEeIa = 2131427385;
}

/*
 * Holds twelve integer identifiers as public static fields; being non-final, they are read at
 * runtime and can be reassigned from any package.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * res01 here is 2131951618, distinct from res01 in every other table.
     */
    public static int res01 = 2131951618;
    public static int res03 = 2131951632;
    public static int res06 = 2131951634;
    public static int res08 = 2131951630;
    public static int res11 = 2131951628;
    public static int core = 2131951625;
    public static int res18 = 2131951638;
    public static int res20 = 2131951631;
    public static int AppBase = 2131951629;
    public static int res31 = 2131951627;
    public static int res39 = 2131951633;
    public static int res42 = 2131951626;
}

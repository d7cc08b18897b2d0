/*
 * Holds integer identifiers as public static fields read by name, with no methods or logic; at 45
 * fields it is the largest of these tables.
 */
package androidx.appcompat;

/**
 * Its names are those of R$attr plus res02, res07, res15 and res17. res15 also appears in R$id,
 * while res02, res07 and res17 appear in no other table here.
 */
public final class R$drawable {
    /**
     * Fields are not final, so any assignment elsewhere changes the value every later reader gets;
     * readers never hold a copied-in constant.
     */
    public static int res02 = 2131230845;
    public static int res01 = 2131230770;
    public static int res03 = 2131230785;
    public static int res04 = 2131230821;
    public static int res05 = 2131230807;
    public static int res06 = 2131230787;
    public static int res07 = 2131230847;
    public static int res08 = 2131230779;
    public static int res09 = 2131230843;
    public static int res10 = 2131230800;
    public static int res11 = 2131230777;
    /**
     * core also names a field in seven other tables, each with its own value; here it is
     * 2131230772.
     */
    public static int core = 2131230772;
    public static int res15 = 2131230844;
    public static int res12 = 2131230794;
    public static int res13 = 2131230842;
    public static int res14 = 2131230797;
    public static int res16 = 2131230801;
    public static int res17 = 2131230846;
    public static int res18 = 2131230789;
    public static int res19 = 2131230791;
    public static int res20 = 2131230780;
    public static int res21 = 2131230818;
    public static int res22 = 2131230832;
    public static int AppBase = 2131230778;
    public static int res23 = 2131230799;
    public static int res24 = 2131230820;
    public static int res25 = 2131230796;
    public static int res26 = 2131230841;
    public static int res27 = 2131230830;
    public static int res28 = 2131230822;
    public static int res29 = 2131230834;
    public static int res30 = 2131230839;
    public static int util = 2131230829;
    public static int res31 = 2131230774;
    public static int res32 = 2131230819;
    public static int res33 = 2131230828;
    public static int res34 = 2131230833;
    public static int res35 = 2131230840;
    public static int res36 = 2131230831;
    public static int res37 = 2131230836;
    public static int res38 = 2131230835;
    public static int res39 = 2131230786;
    public static int res40 = 2131230837;
    public static int res41 = 2131230790;
    public static int res42 = 2131230773;
}

/*
 * Holds view ID resource values as static, non-final int fields, ordered alphabetically by name
 * rather than by value. Because the fields are not final, code reading them sees whatever the
 * field holds at run time instead of a constant copied in at compile time.
 */
package com.google.android.material;

public final class R$id
{
    public static int aEGmlar = 2131362938;
    public static int aERILiLaR = 2131362022;
    public static int aEiAvieEnEm = 2131362441;
    public static int aEvNALvVNmg = 2131362666;
    public static int aGiTRTliTm = 2131362656;
    public static int aLIerRatri = 2131362443;
    /**
     * Name order and value order differ. aMRvivVgveM, at 2131362978, is the largest ID here, while
     * its alphabetical neighbour aMVrVliiGaV is 2131362219.
     */
    public static int aMRvivVgveM = 2131362978;
    public static int aMVrVliiGaV = 2131362219;
    public static int aMvELiVrgttN = 2131362936;
    public static int aTmnVMgvNLt = 2131362654;
    public static int aVEMMAI = 2131362085;
    public static int aalIaVLRmeRAA = 2131362036;
    public static int aarLgeNm = 2131362937;
    public static int aeIaMEliv = 2131362451;
    public static int aeeVlerGa = 2131362935;
    public static int aemAVlmR = 2131362651;
    public static int agMRnTvrRnET = 2131362655;
    public static int agiaMmIMtlnn = 2131362939;
    public static int aiNilvAn = 2131362446;
    public static int alvitvmveen = 2131362449;
    public static int amTNVmaR = 2131362308;
    public static int anaRIGnll = 2131362663;
    public static int angAEgIMGm = 2131362679;
    public static int arNLmIRNe = 2131362086;
    public static int arRneREArVAnm = 2131362653;
    public static int atEteEmTMeeMN = 2131362665;
    public static int avAAVEmLm = 2131362458;
    public static int avrNMeT = 2131362934;
    public static int nEGgVgRMeeNe = 2131362673;
    public static int nGIvMnGTvnA = 2131362667;
    public static int nGVNrga = 2131362797;
    /**
     * This value, 2131362931, opens a cluster that runs to 2131362939. The cluster is shared with
     * ngevgImTTt, avrNMeT, aeeVlerGa, aMvELiVrgttN, aarLgeNm, aEGmlar and agiaMmIMtlnn, which are
     * the same names whose R$attr values feed R$styleable.aiNilvAn and nrvltGN.
     */
    public static int nMlNNAevVVMem = 2131362931;
    public static int nVEveLrEI = 2131362672;
    public static int nattmteTt = 2131362054;
    public static int neRagME = 2131362664;
    public static int ngAERlGMTVmn = 2131362670;
    public static int ngRratmTaMiII = 2131362683;
    public static int ngevgImTTt = 2131362932;
    public static int nglGVvirLImAT = 2131362677;
    public static int nglRVtGegIm = 2131362851;
    public static int niREInrMRVen = 2131362827;
    public static int niVrgVGmg = 2131362442;
    public static int nrgrrRr = 2131362852;
    public static int ntILvtE = 2131362448;
    public static int ntgEeIa = 2131362038;
}

/*
 * Holds dimension resource IDs as static, non-final int fields, one per name, sorted by name, so
 * the values are not in numeric order. Many names also appear in R$attr, R$id and R$styleable, but
 * each class assigns its own number. A field must therefore be read from the class that matches
 * the resource type being looked up.
 */
package com.google.android.material;

public final class R$dimen
{
    public static int aEGmlar = 2131165984;
    public static int aERILiLaR = 2131165361;
    /**
     * This name also exists in R$styleable but not in R$attr or R$id. In R$styleable it is an int
     * with no initializer, so there it holds 0, while here it holds 2131166116.
     */
    public static int aEaMlNliAv = 2131166116;
    public static int aEiAvieEnEm = 2131165514;
    public static int aEvNALvVNmg = 2131165895;
    public static int aGiTRTliTm = 2131165817;
    /**
     * The same name in R$styleable is an int array of attribute IDs. The shared name therefore
     * carries a single resource ID here and a whole attribute list there.
     */
    public static int aIVnigtrMl = 2131166088;
    public static int aLIerRatri = 2131165518;
    public static int aMRvivVgveM = 2131165997;
    public static int aMVrVliiGaV = 2131165393;
    public static int aMvELiVrgttN = 2131165979;
    public static int aRtEeeG = 2131166115;
    public static int aTmnVMgvNLt = 2131165810;
    public static int aVEMMAI = 2131165386;
    public static int aalIaVLRmeRAA = 2131165365;
    public static int aarLgeNm = 2131165983;
    public static int aeIaMEliv = 2131165580;
    public static int aeeVlerGa = 2131165977;
    public static int aemAVlmR = 2131165583;
    public static int agMRnTvrRnET = 2131165811;
    public static int agiaMmIMtlnn = 2131165985;
    public static int agvRNLrIGIeLV = 2131165998;
    public static int aiNilvAn = 2131165519;
    public static int aimNnLttIAgEe = 2131166025;
    public static int alvitvmveen = 2131165578;
    public static int amTNVmaR = 2131165513;
    public static int amTvmRlgGR = 2131166054;
    public static int amemNTILlAtv = 2131166113;
    public static int anaRIGnll = 2131165887;
    public static int angAEgIMGm = 2131165908;
    public static int arNLmIRNe = 2131165387;
    public static int arRneREArVAnm = 2131165676;
    public static int atEteEmTMeeMN = 2131165889;
    public static int avAAVEmLm = 2131165582;
    public static int avLnRvr = 2131166100;
    public static int avaeeRmiMegV = 2131165999;
    public static int avrNMeT = 2131165976;
    public static int nATLNITn = 2131166001;
    public static int nEGgVgRMeeNe = 2131165906;
    public static int nGIvMnGTvnA = 2131165903;
    public static int nGVNrga = 2131165910;
    public static int nImMIaALIVgV = 2131166000;
    public static int nMlNNAevVVMem = 2131165917;
    public static int nVEveLrEI = 2131165905;
    public static int nattmteTt = 2131165371;
    public static int neRagME = 2131165888;
    public static int ngAERlGMTVmn = 2131165904;
    public static int ngEtLlnV = 2131166114;
    public static int ngRratmTaMiII = 2131165909;
    public static int ngevgImTTt = 2131165944;
    public static int nglGVvirLImAT = 2131165907;
    public static int nglRVtGegIm = 2131165912;
    public static int niREInrMRVen = 2131165911;
    public static int niVrgVGmg = 2131165517;
    public static int nmTneaEtrV = 2131166023;
    public static int nrgrrRr = 2131165916;
    public static int ntILvtE = 2131165543;
    public static int ntgEeIa = 2131165366;
}

/*
 * Holds attribute resource IDs as static, non-final int fields. Because they are not final,
 * callers read each field at run time rather than inlining a compile-time constant, so a changed
 * value reaches them without recompiling. Several of these values reappear as entries in
 * R$styleable arrays, and that shared number is the only link between the two classes: an
 * attribute ID here is a slot in an array there.
 */
package com.google.android.material;

public final class R$attr
{
    public static int aEGmlar = 2130969722;
    /**
     * This value, 2130968683, is an entry of R$styleable.anaRIGnll. So are this class's ntgEeIa,
     * aVEMMAI, arNLmIRNe, aMVrVliiGaV, niVrgVGmg, ntILvtE, nMlNNAevVVMem and nATLNITn values.
     */
    public static int aERILiLaR = 2130968683;
    public static int aEiAvieEnEm = 2130968897;
    public static int aEvNALvVNmg = 2130969487;
    public static int aGiTRTliTm = 2130969418;
    public static int aLIerRatri = 2130968911;
    public static int aMRvivVgveM = 2130969724;
    public static int aMVrVliiGaV = 2130968879;
    public static int aMvELiVrgttN = 2130969720;
    public static int aTmnVMgvNLt = 2130969404;
    public static int aVEMMAI = 2130968876;
    public static int aalIaVLRmeRAA = 2130968748;
    /**
     * This value and aEGmlar's, 2130969721 and 2130969722, are the two entries of
     * R$styleable.nrvltGN. They sit at indices 0 and 1 there.
     */
    public static int aarLgeNm = 2130969721;
    public static int aeIaMEliv = 2130969054;
    public static int aeeVlerGa = 2130969719;
    public static int aemAVlmR = 2130969227;
    public static int agMRnTvrRnET = 2130969405;
    public static int agiaMmIMtlnn = 2130969723;
    public static int agvRNLrIGIeLV = 2130969810;
    public static int aiNilvAn = 2130968918;
    public static int alvitvmveen = 2130969053;
    public static int amTNVmaR = 2130968895;
    public static int anaRIGnll = 2130969426;
    public static int angAEgIMGm = 2130969498;
    public static int arNLmIRNe = 2130968877;
    public static int arRneREArVAnm = 2130969228;
    public static int atEteEmTMeeMN = 2130969484;
    public static int avAAVEmLm = 2130969055;
    public static int avaeeRmiMegV = 2130969840;
    /**
     * Together with aeeVlerGa, agiaMmIMtlnn and aMRvivVgveM, this value makes up
     * R$styleable.aiNilvAn exactly: 2130969718, 2130969719, 2130969723 and 2130969724, in
     * ascending order.
     */
    public static int avrNMeT = 2130969718;
    public static int nATLNITn = 2130969896;
    public static int nEGgVgRMeeNe = 2130969493;
    public static int nGIvMnGTvnA = 2130969488;
    public static int nGVNrga = 2130969500;
    public static int nImMIaALIVgV = 2130969851;
    public static int nMlNNAevVVMem = 2130969597;
    public static int nVEveLrEI = 2130969492;
    public static int nattmteTt = 2130968835;
    public static int neRagME = 2130969440;
    public static int ngAERlGMTVmn = 2130969490;
    public static int ngRratmTaMiII = 2130969499;
    public static int ngevgImTTt = 2130969694;
    public static int nglGVvirLImAT = 2130969494;
    public static int nglRVtGegIm = 2130969505;
    public static int niREInrMRVen = 2130969502;
    public static int niVrgVGmg = 2130968904;
    public static int nrgrrRr = 2130969533;
    public static int ntILvtE = 2130969051;
    public static int ntgEeIa = 2130968805;
}

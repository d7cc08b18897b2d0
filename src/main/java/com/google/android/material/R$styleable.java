/*
 * Holds attribute tables in the Android styleable form. The int[] fields list attribute resource
 * IDs, and the plain int fields hold small positions from 0 up to 73. Passing one of the arrays to
 * obtainStyledAttributes yields a TypedArray whose slot i holds the value for the array's i-th ID,
 * so a position means something only next to the array it was computed for. Every array lists its
 * IDs in ascending order, which puts the 1684… values ahead of the 2130… values. All fields are
 * static and non-final, and each array is a single writable object that every reader shares.
 */
package com.google.android.material;

public final class R$styleable
{
    /**
     * An index like 14 is valid only against an array of at least 15 entries, such as aGiTRTliTm
     * (22 entries) or neRagME (27). It is out of range for shorter arrays such as aMVrVliiGaV (8).
     */
    public static int aAEInrgl = 14;
    public static int aAInVgvrMGT = 8;
    /**
     * aAVViengrvii and aAitMaLVaT are both 9, and many other fields repeat values. An index means
     * something only relative to its own array, so equal numbers imply no link between fields.
     */
    public static int aAVViengrvii = 9;
    public static int aAitMaLVaT = 9;
    public static int aAmNvTAnIm = 13;
    public static int aAtElGv = 35;
    public static int aAvERRrvMLIVm = 3;
    /**
     * An index of 71 needs an array of at least 72 entries. The arrays here that are that long are
     * anaRIGnll (127), anvaaRTgnaIIL (124), nENenRlaVGtn (122), nTnnMgtAAA (115), aIMGTrTgRRNe
     * (76) and nMtNaavR (74).
     */
    public static int aAveVLALgm = 71;
    public static int aEANereEI = 68;
    public static int aEGmlar = 15;
    /**
     * This field has no initializer, so it holds Java's default 0, the first slot of whatever
     * array it is used with. The same holds for every other uninitialized int field in this class,
     * such as aEaMlNliAv, aIiIMNA and alvitvmveen.
     */
    public static int aEVgNMnLmAvRt;
    public static int aEaMlNliAv;
    public static int aEiRAmlgEI = 10;
    public static int aEilnEmAG = 1;
    public static int aEmNLggvItL = 1;
    public static int aEnLGRG = 25;
    public static int aEtMlRatiaE = 70;
    public static int aEvmnvm = 17;
    public static int aGMNGNIImNG = 65;
    public static int aGMVALegnvN = 55;
    public static int aGmTTAITEaGI = 2;
    public static int aGtAagRLGRAG = 57;
    public static int aIAMMTGT = 36;
    public static int aIRVMtNigR = 3;
    public static int aIaNVvVEE = 8;
    public static int aIaaamrTv = 14;
    public static int aIiIMNA;
    public static int aIietGlLR = 69;
    public static int aItRNvG = 14;
    public static int aLALgGTT = 8;
    public static int aLeAgIvEaElg = 3;
    public static int aMGTRnMiN = 12;
    public static int aMGlTRgmmR = 18;
    public static int aMMVvrnIlE = 2;
    public static int aMReRIrReIl = 9;
    public static int aMRvivVgveM = 17;
    public static int aMgnReGvAl = 54;
    public static int aMiiNlTgE = 59;
    public static int aMmLARatAR = 8;
    public static int aMrIvAge = 9;
    public static int aMvELiVrgttN = 13;
    public static int aNAImEMlN = 31;
    public static int aNAgMgreEL = 6;
    public static int aNetaAVLMMel;
    public static int aNgnlLgegit = 1;
    public static int aNlTTTLAIAil = 61;
    public static int aNmLMGtV = 2;
    public static int aNmveGREv;
    public static int aRLiRrRT = 10;
    public static int aRTMGIM = 35;
    public static int aReraEmEG = 5;
    public static int aRnvtTG = 7;
    public static int aTENENrN = 51;
    public static int aTIglGNi = 10;
    public static int aTMEtGlmMVmia = 4;
    public static int aTTMmrani = 5;
    public static int aTgTaaenEEg = 3;
    public static int aTtTTEvVnreA = 10;
    public static int aVAENRntaAgR = 1;
    public static int aVGAMGGV = 1;
    public static int aVNVmTvNIRl = 21;
    public static int aVTLrAR = 7;
    public static int aVTTlRrgT = 2;
    public static int aVTlRrR = 7;
    public static int aVTmViIlm = 2;
    public static int aVavmLnvAT = 30;
    public static int aVmIiir = 1;
    public static int aVnegMTnVgG = 5;
    public static int aVtnrILnMrmLI = 10;
    public static int aVvgavnTTGT = 33;
    public static int aaAniEEEteaan = 58;
    public static int aaEvGTElVAaAg = 3;
    public static int aaGaNIirtGi = 1;
    public static int aaNVNgrIniItR = 47;
    public static int aamIMeNV;
    /**
     * aarLgeNm is 14 here but 2130969721 in R$attr. In this class the name is a position; in
     * R$attr it is an attribute ID that itself appears in the array nrvltGN.
     */
    public static int aarLgeNm = 14;
    public static int aatggvATRg;
    public static int aeIaMEliv = 1;
    public static int aeMgraLNvmagg;
    public static int aeVtRlVIiE;
    public static int aeeVlerGa = 12;
    public static int aeiMMeiLttla = 3;
    public static int agGvrin = 41;
    public static int agLLnMe = 20;
    public static int agRNgEnnNI = 4;
    public static int agiaMmIMtlnn = 16;
    public static int agvRNLrIGIeLV = 18;
    public static int aiAgTNLvaMeGg = 15;
    public static int aiEMRaalLEvn = 21;
    public static int aiEMnlMTLRtni = 27;
    public static int aiEmEEvMn = 6;
    public static int aiRGaVa = 25;
    public static int aiTETltINErM = 6;
    public static int aiTMMtrVATEaA = 9;
    public static int aieAEainvT = 3;
    public static int aimRRalE = 1;
    public static int alAImLviV = 12;
    public static int alLaaGlNe = 13;
    public static int alLamiELaLEtm;
    public static int almVARGEv = 5;
    public static int alvaEtV = 1;
    public static int alvitvmveen;
    public static int amLivAALi = 6;
    public static int amNrngAvM = 3;
    public static int amemNTILlAtv;
    public static int amnlVEntlI = 11;
    public static int amrGEnnM = 2;
    public static int amtgeGTNVnl = 60;
    public static int anAmmmAT = 3;
    public static int anGtnlVIILVn = 2;
    public static int anLllaG = 3;
    public static int anaetrnRlgNvR = 2;
    public static int angAEgIMGm = 3;
    public static int aniAArvEGGINn = 19;
    public static int arMlRnGLMt = 5;
    public static int arRvEVTIAga = 53;
    public static int arVVNAeTIVIi;
    public static int atItvLttgvImM = 32;
    public static int atNgvilmT;
    public static int atRTemnLIeT = 39;
    public static int ateNmnVlV = 1;
    public static int atmnvGGiRReT;
    public static int atvGNRIELeR = 5;
    public static int atvvVGEaTnG = 26;
    public static int atvvnLnNMNT;
    public static int avAAVEmLm = 2;
    public static int avAAglegMv = 6;
    public static int avElItgMItvTV = 10;
    public static int avRRiGana = 34;
    public static int avTAIRVAaMI = 50;
    public static int avaeeRmiMegV = 19;
    public static int avamEte = 1;
    public static int avrINeemTGa = 66;
    public static int avrNMeT = 11;
    public static int avtLalrn = 39;
    public static int avtVeTaElRa = 5;
    public static int nAINtNtTvnlv = 29;
    public static int nANmEgAEe = 46;
    public static int nARaGiTTaNRLG = 6;
    public static int nATLNITn = 21;
    public static int nAaiVenM = 22;
    public static int nAiaiae = 19;
    public static int nEGgVgRMeeNe = 1;
    public static int nEMLVNeInIm;
    public static int nEMrTAlMl = 5;
    public static int nERgGlmI = 52;
    public static int nEeIrNe = 40;
    public static int nGINtgNmi = 23;
    public static int nGMnrEMtIlG = 24;
    public static int nGVNrga = 5;
    public static int nGgAalangTri = 2;
    public static int nILEERgNe;
    public static int nILTtgaVGM = 45;
    public static int nITvnILNltIEL = 1;
    public static int nImMIaALIVgV = 20;
    public static int nInIreengI = 3;
    public static int nLEnRnRTa = 41;
    public static int nLTmVitI = 64;
    public static int nLVELMVEv = 4;
    public static int nLaiNeIVrE = 1;
    public static int nLmMGrLtlgl = 13;
    public static int nMArNLEmA;
    public static int nMIIGRngVAa = 2;
    public static int nMTVNLtrIVilV = 11;
    public static int nMeEvrmR = 1;
    public static int nMiettI = 2;
    public static int nMlNNAevVVMem = 9;
    /**
     * 73 is the largest index in the class. It is the last slot of a 74-entry array such as
     * nMtNaavR and lies beyond the end of any shorter one.
     */
    public static int nMrlLIrgGGrt = 73;
    public static int nNIiNnlee = 6;
    public static int nNNaRmlA = 11;
    public static int nNNlITMLagmI = 33;
    public static int nNTNiTat = 8;
    public static int nNVGVTnMLM = 2;
    public static int nNeTAVgRrre;
    public static int nNiieavtAtMLt = 49;
    public static int nNlImAEMNNrA = 4;
    public static int nNliaaMNE = 7;
    public static int nNlmnnaRA = 19;
    public static int nNranELaEv = 7;
    public static int nRGrIrI;
    public static int nRNtvvNvanET = 42;
    public static int nRRIrIVNEeer = 1;
    public static int nRgIrgiALtR;
    public static int nRnLtRNVMMr = 1;
    public static int nTGGlAg = 7;
    public static int nTineaLRtGT = 8;
    public static int nTnVgMTVrv = 27;
    public static int nTrNRIARnAtn = 6;
    /**
     * An index of 72 fits only arrays of 73 or more entries, which excludes nMtNaavR (74 is
     * enough) from nothing but leaves every array below 73 entries out of range.
     */
    public static int nTvvAlgNVlR = 72;
    public static int nVEveLrEI;
    public static int nVGGEErRe = 2;
    public static int nVeaTGEGLiNNT = 6;
    public static int nViTElI = 12;
    public static int nVittLANi = 21;
    public static int nVlIrIiEV = 4;
    public static int nVtAlITVIG = 4;
    public static int naMMeREVAR = 31;
    public static int naNiiGM = 1;
    public static int naTRTgvmEmT = 28;
    public static int naVVnNNTt;
    public static int nalIvvVne = 32;
    public static int nalTgleeMvRtr = 44;
    public static int navmeRe = 22;
    public static int neGTeAT = 4;
    public static int neLArNR = 9;
    public static int neVmvIgg = 40;
    public static int nelTTeIAeMam = 4;
    public static int nevErvlv = 9;
    public static int ngAIteeRRE = 14;
    public static int ngGRaai = 8;
    public static int ngRratmTaMiII = 4;
    public static int ngVnItgmNIgvv = 56;
    public static int ngevgImTTt = 10;
    /**
     * The same name in R$attr holds 2130969494 and in R$id holds 2131362677. Here it is just the
     * position 2, so the three fields are unrelated despite sharing a name.
     */
    public static int nglGVvirLImAT = 2;
    public static int nglRVtGegIm = 7;
    public static int ngnNlevlI = 37;
    public static int ngtgmRtlRMlaL;
    public static int niMtEgaLLVnA;
    public static int niREInrMRVen = 6;
    public static int niRGGnRggeli = 8;
    public static int niTlaeLnNNLa = 43;
    public static int niTnmGr = 1;
    public static int niVvertmAmr = 20;
    public static int niaTMEnR = 34;
    public static int nieevTvRA = 16;
    public static int ninEEeT = 2;
    public static int nlArrLnrEEi = 37;
    public static int nlInLiMiEN = 20;
    public static int nlLrEtgGN = 38;
    public static int nlVrAenTVT = 2;
    public static int nlatreGA = 30;
    public static int nlgeAgaetma = 15;
    public static int nlnVvVNG = 4;
    public static int nmErTNg = 3;
    public static int nmGaMlLV;
    public static int nmILlvTiaMgra = 12;
    public static int nmInNlIlmlRlG = 9;
    public static int nmMlemTlng = 36;
    public static int nmNieMtRI = 1;
    public static int nmTneaEtrV = 23;
    public static int nmVMIMNlnNvVe = 28;
    public static int nmVTNtI = 4;
    public static int nmgrtMeimva = 7;
    public static int nmnVEaGRL = 16;
    public static int nnETEVtEgraeR = 4;
    public static int nnLemEml = 17;
    public static int nnrNTTGmrIM = 2;
    public static int nntVienEGnrVN = 9;
    public static int nrGMnMRtAr = 3;
    public static int nrLvgRG = 29;
    public static int nrMlAaeGET = 18;
    public static int nraiGtAG = 67;
    public static int nrgIgrIMnAnRA = 7;
    public static int nrgrrRr = 8;
    public static int nrilLgIGmm = 15;
    public static int ntIttgTeMeMln = 7;
    public static int ntIvEvm = 16;
    public static int ntiaviINNEtmE = 5;
    public static int ntmAevRt = 48;
    public static int ntnREiTETvRV = 24;
    public static int nvEMaLm = 5;
    public static int nvILiMAglT;
    public static int nvLemVTLVnm = 4;
    public static int nvNGtlRtGGgN = 23;
    public static int nvRRrvMttrgV = 8;
    public static int nvTmVnllGLvt = 2;
    public static int nvigGttGeNLgl = 1;
    public static int nvmmeAI = 1;
    public static int nvrieLVAi = 26;
    /**
     * This is the last of the index fields. The int[] fields that follow hold the attribute IDs
     * that such positions select from.
     */
    public static int nvvANmm = 6;
    /**
     * Holds 29 attribute IDs, all in the 2130… range, so any index used with it must lie in 0 to
     * 28. The consecutive run 2130968945 to 2130968950 reappears unchanged inside aVTlTlE.
     */
    public static int[] aERILiLaR = new int[] {
        2130968693,
        2130968700,
        2130968701,
        2130968945,
        2130968946,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968995,
        2130969016,
        2130969017,
        2130969052,
        2130969176,
        2130969184,
        2130969192,
        2130969193,
        2130969197,
        2130969217,
        2130969240,
        2130969368,
        2130969528,
        2130969581,
        2130969588,
        2130969589,
        2130969738,
        2130969742,
        2130969878,
        2130969892
    };
    /**
     * This one-entry array admits only index 0. Its ID, 16842931, is also the first entry of
     * nTMiRaVtGV, aVMgaRvAEgetT and nLRmtrmriltM.
     */
    public static int[] aalIaVLRmeRAA = {
        16842931
    };
    /**
     * The single entry, 16843071, is also index 0 of aIVnigtrMl and appears inside several longer
     * arrays such as anvaaRTgnaIIL.
     */
    public static int[] ntgEeIa = {
        16843071
    };
    /**
     * This array has zero length, so obtainStyledAttributes on it requests no attributes, and no
     * index, not even 0, is in range for the result.
     */
    public static int[] nattmteTt = new int[0];
    /**
     * Of its six IDs, five also occur in aERILiLaR: 2130968693, 2130968700, 2130969176, 2130969742
     * and 2130969892. The only entry not found there is 2130968859, at index 2.
     */
    public static int[] aVEMMAI = {
        2130968693,
        2130968700,
        2130968859,
        2130969176,
        2130969742,
        2130969892
    };
    public static int[] arNLmIRNe = {
        2130969079,
        2130969223
    };
    public static int[] aMVrVliiGaV = {
        16842994,
        2130968770,
        2130968773,
        2130969357,
        2130969358,
        2130969524,
        2130969669,
        2130969688
    };
    /**
     * Same six IDs as aTgteinV. Each initializer creates its own array object, so writing into one
     * of them leaves the other unchanged.
     */
    public static int[] amTNVmaR = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    /**
     * Shares 16843161 with niVrgVGmg and soltaNix. That ID is at index 1 here but at index 0 in
     * both of the others, so the same attribute needs a different index for each array.
     */
    public static int[] aEiAvieEnEm = {
        16842960,
        16843161
    };
    public static int[] niVrgVGmg = {
        16843161,
        16843849,
        16843850,
        16843851
    };
    /**
     * The three 1684… values occupy indices 0 to 2, and the six 2130… values occupy indices 3 to
     * 8.
     */
    public static int[] aLIerRatri = {
        16842964,
        16843919,
        16844096,
        2130969052,
        2130969080,
        2130969346,
        2130969347,
        2130969348,
        2130969727
    };
    /**
     * The four entries equal the R$attr values of avrNMeT, aeeVlerGa, agiaMmIMtlnn and
     * aMRvivVgveM, in that order. Those attributes are therefore read at indices 0, 1, 2 and 3.
     */
    public static int[] aiNilvAn = {
        2130969718,
        2130969719,
        2130969723,
        2130969724
    };
    public static int[] ntILvtE = {
        2130969341,
        2130969342,
        2130969343
    };
    /**
     * Like nattmteTt, this array is empty and admits no index.
     */
    public static int[] aemAVlmR = new int[0];
    public static int[] arRneREArVAnm = {
        16843033,
        2130969707,
        2130969875,
        2130969876
    };
    public static int[] aTmnVMgvNLt = {
        16843074,
        2130969868,
        2130969869,
        2130969870
    };
    /**
     * All seven entries are in the 1684… range. None is a 2130… value.
     */
    public static int[] agMRnTvrRnET = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };
    /**
     * Holds 22 entries. It ends with the same 2130969786 and 2130969841 that close nmnIETlIInam,
     * and it also holds that array's 2130969150 and 2130969159. The two arrays nevertheless place
     * these IDs at different indices.
     */
    public static int[] aGiTRTliTm = {
        16842804,
        2130968685,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969056,
        2130969113,
        2130969150,
        2130969159,
        2130969270,
        2130969350,
        2130969786,
        2130969841
    };
    /**
     * At 127 entries this is the largest array here, so valid indices run from 0 to 126. Nine of
     * its entries are values of fields in R$attr, such as that class's aERILiLaR (2130968683).
     */
    public static int[] anaRIGnll = {
        16842839,
        16842926,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968616,
        2130968660,
        2130968661,
        2130968662,
        2130968663,
        2130968683,
        2130968742,
        2130968762,
        2130968763,
        2130968764,
        2130968765,
        2130968766,
        2130968775,
        2130968776,
        2130968805,
        2130968816,
        2130968872,
        2130968873,
        2130968874,
        2130968876,
        2130968877,
        2130968878,
        2130968879,
        2130968904,
        2130968906,
        2130968928,
        2130968960,
        2130969013,
        2130969014,
        2130969015,
        2130969019,
        2130969024,
        2130969044,
        2130969045,
        2130969049,
        2130969050,
        2130969051,
        2130969192,
        2130969210,
        2130969353,
        2130969354,
        2130969355,
        2130969356,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969555,
        2130969556,
        2130969557,
        2130969580,
        2130969582,
        2130969597,
        2130969602,
        2130969603,
        2130969604,
        2130969639,
        2130969640,
        2130969641,
        2130969642,
        2130969699,
        2130969700,
        2130969751,
        2130969809,
        2130969811,
        2130969812,
        2130969813,
        2130969815,
        2130969816,
        2130969817,
        2130969818,
        2130969829,
        2130969830,
        2130969895,
        2130969896,
        2130969898,
        2130969899,
        2130969946,
        2130969961,
        2130969962,
        2130969963,
        2130969964,
        2130969965,
        2130969966,
        2130969967,
        2130969968,
        2130969969,
        2130969970
    };
    /**
     * Holds 27 entries. The R$attr field with the same name holds 2130969440, which is not among
     * them, so a shared name does not mean a shared ID.
     */
    public static int[] neRagME = {
        2130968681,
        2130968694,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968718,
        2130968719,
        2130968720,
        2130969194,
        2130969195,
        2130969269,
        2130969447,
        2130969451,
        2130969534,
        2130969536,
        2130969944,
        2130969945
    };
    public static int[] atEteEmTMeeMN = {
        16843065,
        2130969181,
        2130969218,
        2130969467,
        2130969662,
        2130969664,
        2130969910,
        2130969913,
        2130969918
    };
    /**
     * Holds 17 entries, including the consecutive run 2130969098 to 2130969104 at indices 3 to 9.
     */
    public static int[] aEvNALvVNmg = {
        2130968619,
        2130968702,
        2130969052,
        2130969098,
        2130969099,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969185,
        2130969463,
        2130969527,
        2130969547,
        2130969549,
        2130969550,
        2130969616
    };
    public static int[] nGIvMnGTvnA = {
        16843072,
        2130968935,
        2130969234,
        2130969648,
        2130969656
    };
    /**
     * Holds 24 entries. Seven of aAgIIniANeeIg's eight IDs appear here; the exception is
     * 2130969552.
     */
    public static int[] ngAERlGMTVmn = {
        16843039,
        16843040,
        16843840,
        2130968702,
        2130968728,
        2130968729,
        2130968730,
        2130968731,
        2130968732,
        2130968734,
        2130968735,
        2130968736,
        2130968737,
        2130969168,
        2130969394,
        2130969395,
        2130969396,
        2130969547,
        2130969549,
        2130969550,
        2130969554,
        2130969648,
        2130969656,
        2130969661
    };
    /**
     * This is a single-entry array, so only index 0 applies.
     */
    public static int[] aimNnLttIAgEe = {
        2130968664
    };
    public static int[] amTvmRlgGR = {
        2130969595,
        2130969660
    };
    public static int[] aIVnigtrMl = {
        16843071,
        16843072,
        2130968779,
        2130968780,
        2130968781,
        2130968783,
        2130968784,
        2130968785,
        2130968951,
        2130968952,
        2130968954,
        2130968955,
        2130968957
    };
    public static int[] avLnRvr = {
        2130968787,
        2130968788,
        2130968789,
        2130968790,
        2130968791,
        2130968792,
        2130968793,
        2130968794,
        2130968795,
        2130968796,
        2130968797
    };
    public static int[] ngEtLlnV = {
        16843016,
        2130968802,
        2130968803,
        2130968804
    };
    /**
     * Holds 42 entries, seven from the 1684… range at indices 0 to 6 and 35 from the 2130… range
     * after them.
     */
    public static int[] aRtEeeG = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968808,
        2130968809,
        2130968813,
        2130968814,
        2130968817,
        2130968818,
        2130968819,
        2130968821,
        2130968822,
        2130968823,
        2130968824,
        2130968825,
        2130968826,
        2130968827,
        2130968832,
        2130968833,
        2130968834,
        2130968836,
        2130968852,
        2130968853,
        2130968854,
        2130968855,
        2130968856,
        2130968857,
        2130968858,
        2130969068,
        2130969182,
        2130969198,
        2130969202,
        2130969621,
        2130969648,
        2130969656,
        2130969666,
        2130969831,
        2130969846
    };
    public static int[] aAGvEglRIeLTA = {
        2130968807,
        2130968828,
        2130968829,
        2130968830,
        2130969643,
        2130969689,
        2130969690
    };
    public static int[] nATmNllLITGnE = {
        2130969219,
        2130969221,
        2130969222
    };
    public static int[] nrNMEITgama = {
        2130968848,
        2130968851
    };
    public static int[] nRTMvTiGTGL = {
        2130968849,
        2130969425,
        2130969644
    };
    public static int[] aNrmImTLMMeM = {
        2130968863,
        2130968864,
        2130968865,
        2130968958,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969097,
        2130969161,
        2130969450,
        2130969628,
        2130969630,
        2130969728,
        2130969878,
        2130969880,
        2130969881,
        2130969888,
        2130969891,
        2130969894
    };
    public static int[] ntrNtGAN = {
        2130969279,
        2130969280
    };
    public static int[] nRmEImMENgvLv = {
        16843173,
        16843551,
        16844359,
        2130968665,
        2130969265
    };
    public static int[] aTMEetRVlTV = {
        16843015,
        2130968767,
        2130968777,
        2130968778
    };
    /**
     * Holds 124 entries. nENenRlaVGtn covers much of the same list but inserts 16843189 and
     * 16843190 and drops others such as 2130969299 and 2130969322. As a result, 16843551 is at
     * index 13 here but at index 15 there, so an index computed for one array cannot be reused for
     * the other.
     */
    public static int[] anvaaRTgnaIIL = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968669,
        2130968672,
        2130968723,
        2130968724,
        2130968725,
        2130968799,
        2130968940,
        2130968941,
        2130969029,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969171,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969326,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335,
        2130969336,
        2130969339,
        2130969344,
        2130969518,
        2130969519,
        2130969563,
        2130969570,
        2130969578,
        2130969590,
        2130969591,
        2130969592,
        2130969921,
        2130969923,
        2130969925,
        2130969951
    };
    /**
     * Holds 115 entries. The consecutive IDs 16842965 to 16842969 sit at indices 1 to 5, right
     * after 16842948.
     */
    public static int[] nTnnMgtAAA = {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968723,
        2130968724,
        2130968725,
        2130968799,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
        2130968844,
        2130968937,
        2130968940,
        2130968941,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969171,
        2130969273,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969326,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335,
        2130969336,
        2130969339,
        2130969340,
        2130969344
    };
    public static int[] nRTrGnrn = {
        2130968943,
        2130969574
    };
    /**
     * Holds 122 entries. Against anvaaRTgnaIIL, the extra 16843189 and 16843190 at indices 13 and
     * 14 shift every later shared ID two or more places.
     */
    public static int[] nENenRlaVGtn = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968669,
        2130968672,
        2130968723,
        2130968724,
        2130968725,
        2130968799,
        2130968936,
        2130968940,
        2130968941,
        2130969012,
        2130969029,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969171,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969323,
        2130969324,
        2130969325,
        2130969326,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335,
        2130969336,
        2130969339,
        2130969344,
        2130969518,
        2130969519,
        2130969563,
        2130969570,
        2130969578,
        2130969592,
        2130969923,
        2130969925
    };
    public static int[] nLrlTMT = {
        2130969264,
        2130969726
    };
    public static int[] nTMiRaVtGV = {
        16842931,
        2130969276,
        2130969277,
        2130969278,
        2130969327,
        2130969337,
        2130969338
    };
    public static int[] aNMvalgt = {
        2130968680,
        2130968988,
        2130968989,
        2130968990,
        2130968991,
        2130968992,
        2130968993,
        2130968996,
        2130968997,
        2130968998,
        2130969465
    };
    public static int[] alMinGl = {
        2130968678,
        2130968679,
        2130968721,
        2130968871,
        2130969034,
        2130969167,
        2130969698,
        2130969852
    };
    /**
     * The single entry, 2130969052, also appears in aERILiLaR, aLIerRatri, aEvNALvVNmg,
     * nrvRgTEtAg, nNIgiGIRlm, nEggrarLellnl, nGiERarneame, nLRmtrmriltM, aGAMmvvm and nAeVtiaR, at
     * a different index in most of them.
     */
    public static int[] nvvnmTt = {
        2130969052
    };
    public static int[] nrvRgTEtAg = {
        2130968862,
        2130969052,
        2130969090,
        2130969091,
        2130969182,
        2130969666,
        2130969680
    };
    public static int[] niIEvRnVmLIA = {
        2130968726,
        2130968727
    };
    public static int[] nNIgiGIRlm = {
        16842766,
        2130968702,
        2130968703,
        2130968741,
        2130969052,
        2130969068,
        2130969105,
        2130969106,
        2130969182,
        2130969196,
        2130969449,
        2130969587,
        2130969621,
        2130969648,
        2130969656,
        2130969666,
        2130969937
    };
    /**
     * Its single entry, 2130968726, is also index 0 of niIEvRnVmLIA, which adds 2130968727 at
     * index 1.
     */
    public static int[] aLiRRVmMe = {
        2130968726
    };
    public static int[] nLRLmMGNL = {
        2130969251,
        2130969351
    };
    public static int[] nvAmnlR = {
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157
    };
    public static int[] nNaLTVv = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969149,
        2130969158,
        2130969159,
        2130969160,
        2130969931
    };
    public static int[] aImitinmLITiM = {
        16843017,
        16843264,
        2130969163
    };
    public static int[] nAeggrE = {
        16842755,
        16842960,
        16842961
    };
    /**
     * Same as nAeggrE without 16842960. As a result, 16842961 is at index 1 here but at index 2 in
     * nAeggrE.
     */
    public static int[] aNTTnEe = {
        16842755,
        16842961
    };
    /**
     * All twelve entries are in the 1684… range.
     */
    public static int[] aGemVLeNIgaAr = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static int[] niLnNgEg = {
        16843173,
        16844052
    };
    public static int[] ngniaeaVmA = {
        2130968667,
        2130968738,
        2130968760,
        2130968959,
        2130968982,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969545,
        2130969623,
        2130969624,
        2130969625,
        2130969953
    };
    public static int[] aAgIIniANeeIg = {
        2130969394,
        2130969395,
        2130969396,
        2130969547,
        2130969549,
        2130969550,
        2130969552,
        2130969554
    };
    public static int[] nlGTMIlmiAVA = {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968987,
        2130969165,
        2130969518,
        2130969520,
        2130969921,
        2130969923,
        2130969925
    };
    /**
     * Shares its first 16 entries with amNeiAl, and both arrays hold 21 IDs. Here the tail is
     * 2130969955 to 2130969959, while amNeiAl's tail is 2130969954 to 2130969958. So 2130969955 is
     * index 16 here but index 17 there.
     */
    public static int[] aeMtAnTV = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968987,
        2130969165,
        2130969518,
        2130969520,
        2130969923,
        2130969925,
        2130969955,
        2130969956,
        2130969957,
        2130969958,
        2130969959
    };
    public static int[] aetgEeg = {
        2130968987,
        2130969029,
        2130969165,
        2130969262,
        2130969520,
        2130969563,
        2130969565,
        2130969566,
        2130969567,
        2130969568,
        2130969691,
        2130969923
    };
    public static int[] amNeiAl = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968987,
        2130969165,
        2130969518,
        2130969520,
        2130969923,
        2130969925,
        2130969954,
        2130969955,
        2130969956,
        2130969957,
        2130969958
    };
    public static int[] atlLNRA = {
        2130969165,
        2130969520,
        2130969521,
        2130969522,
        2130969537,
        2130969539,
        2130969540,
        2130969927,
        2130969928,
        2130969929,
        2130969948,
        2130969949,
        2130969950
    };
    /**
     * Holds 76 entries, so indices run up to 75.
     */
    public static int[] aIMGTrTgRRNe = {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968723,
        2130968724,
        2130968725,
        2130968799,
        2130968940,
        2130968941,
        2130969171,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969326,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335,
        2130969336,
        2130969339,
        2130969344,
        2130969448,
        2130969453,
        2130969466,
        2130969470
    };
    public static int[] aRirGmEmVVEE = {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130969017,
        2130969022,
        2130969461,
        2130969665
    };
    public static int[] aVMgaRvAEgetT = {
        16842931,
        16842996,
        16842997,
        16843137
    };
    public static int[] aVNGRiLNetiML = {
        2130969216,
        2130969220
    };
    public static int[] aTReTRigGeAlr = {
        16843436,
        16843437
    };
    public static int[] aRLTNRLGRtnmr = {
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968702
    };
    /**
     * Holds six consecutive IDs, 2130969397 to 2130969402, at indices 0 to 5.
     */
    public static int[] aliEVVmmEANEI = {
        2130969397,
        2130969398,
        2130969399,
        2130969400,
        2130969401,
        2130969402
    };
    public static int[] aNirMiiEtl = {
        16843296,
        16843916,
        2130969043,
        2130969684,
        2130969685,
        2130969686,
        2130969687
    };
    public static int[] nEggrarLellnl = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968702,
        2130968703,
        2130968970,
        2130969052,
        2130969197,
        2130969199,
        2130969200,
        2130969201,
        2130969203,
        2130969204,
        2130969621,
        2130969648,
        2130969656,
        2130969730,
        2130969731,
        2130969893
    };
    public static int[] avAvnLImGMtt = {
        16842766,
        2130968806,
        2130969643,
        2130969690
    };
    public static int[] aLnLgIrEGl = {
        16843277,
        2130968702,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969533,
        2130969600,
        2130969971,
        2130969972,
        2130969973
    };
    public static int[] amEMEimLAr = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969232,
        2130969244,
        2130969245,
        2130969252,
        2130969253,
        2130969258
    };
    public static int[] nemeReev = {
        16843237,
        2130968782,
        2130968808,
        2130968810,
        2130968811,
        2130968812,
        2130968813,
        2130969621,
        2130969648,
        2130969656,
        2130969720,
        2130969730,
        2130969731
    };
    public static int[] niALNLRG = {
        16843015,
        2130968767,
        2130968769,
        2130968771,
        2130968772,
        2130968777,
        2130968798,
        2130968815,
        2130969069,
        2130969076,
        2130969939
    };
    /**
     * The two entries are the R$attr values of aarLgeNm (index 0) and aEGmlar (index 1).
     */
    public static int[] nrvltGN = {
        2130969721,
        2130969722
    };
    public static int[] niEGvlGalAiai = {
        2130969018,
        2130969020,
        2130969021,
        2130969023,
        2130969271
    };
    /**
     * Both IDs also appear in niALNLRG, where 2130968777 is index 5 and 2130969939 is index 10,
     * rather than 0 and 1 as here.
     */
    public static int[] aItiiaAAGmgg = {
        2130968777,
        2130969939
    };
    /**
     * The pair 2130969648 and 2130969656 also occurs in many larger arrays, such as ngAERlGMTVmn,
     * aRtEeeG, nLRmtrmriltM, nMtNaavR, aEigaGVnGGV and nemeReev.
     */
    public static int[] nvnmlTGGilRnl = {
        2130969648,
        2130969656
    };
    public static int[] aleelNIAL = {
        2130969855,
        2130969856,
        2130969857,
        2130969858,
        2130969914,
        2130969915,
        2130969916
    };
    /**
     * Differs from nGgNITallaGvg only in its first entry. 16844159 and 2130969350 sit at indices 1
     * and 2 in both.
     */
    public static int[] nMELgat = {
        16843958,
        16844159,
        2130969350
    };
    public static int[] nGgNITallaGvg = {
        16842804,
        16844159,
        2130969350
    };
    public static int[] aMEAtvi = {
        2130968702,
        2130968850,
        2130969263
    };
    public static int[] nVTNaGEeaEA = {
        2130969369,
        2130969371,
        2130969527,
        2130969739,
        2130969879
    };
    /**
     * Five of these six IDs also appear in amLRrlGEnLtvI; 16843232 does not.
     */
    public static int[] aTNLErEL = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };
    /**
     * Holds 23 entries, the thirteen 1684… values at indices 0 to 12 followed by ten 2130… values.
     */
    public static int[] amLRrlGEnLtvI = {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968592,
        2130968612,
        2130968614,
        2130968666,
        2130968944,
        2130969203,
        2130969204,
        2130969535,
        2130969663,
        2130969901
    };
    public static int[] nmVIgivmgvgEa = {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969586,
        2130969732
    };
    public static int[] naLargEArNnm = {
        2130969472,
        2130969473,
        2130969474,
        2130969475,
        2130969476,
        2130969477
    };
    public static int[] nrMgEteAg = {
        2130968669,
        2130968672,
        2130969029,
        2130969517,
        2130969519,
        2130969563,
        2130969590,
        2130969591,
        2130969592,
        2130969923
    };
    public static int[] nLigamImrG = {
        2130969538,
        2130969541
    };
    public static int[] agMtalVlV = {
        2130968676,
        2130968984,
        2130969273,
        2130969478,
        2130969518,
        2130969667
    };
    public static int[] nTmRimreIMMaT = {
        2130969003,
        2130969274
    };
    public static int[] nRtIatRRrmIn = {
        2130969783,
        2130969784,
        2130969785
    };
    public static int[] nITraVtVN = {
        16843093,
        16843097,
        16843173,
        2130969393,
        2130969648
    };
    public static int[] nGiERarneame = {
        2130968615,
        2130968702,
        2130969052,
        2130969230,
        2130969231,
        2130969236,
        2130969237,
        2130969241,
        2130969242,
        2130969243,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969268,
        2130969462
    };
    public static int[] aINgtiNAvT = {
        2130969175,
        2130969239,
        2130969464,
        2130969547,
        2130969552,
        2130969554,
        2130969648,
        2130969656
    };
    /**
     * Holds 36 entries. Among them, 2130969244 to 2130969250 form a consecutive run.
     */
    public static int[] nLRmtrmriltM = {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968744,
        2130969020,
        2130969021,
        2130969040,
        2130969052,
        2130969175,
        2130969231,
        2130969233,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969254,
        2130969256,
        2130969258,
        2130969259,
        2130969462,
        2130969648,
        2130969656,
        2130969733,
        2130969734,
        2130969735,
        2130969736,
        2130969902
    };
    public static int[] aEevemeGm = {
        2130968847,
        2130969782
    };
    /**
     * Holds 19 entries. The consecutive IDs 2130969702 to 2130969706 sit at indices 11 to 15.
     */
    public static int[] meltaTor = {
        2130968682,
        2130969026,
        2130969027,
        2130969028,
        2130969349,
        2130969444,
        2130969452,
        2130969523,
        2130969531,
        2130969543,
        2130969622,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969905,
        2130969906,
        2130969907
    };
    public static int[] nnGieVE = {
        16843126,
        16843465,
        2130969544
    };
    /**
     * This is a single-entry array, so only index 0 applies.
     */
    public static int[] norbeVex = {
        2130969717
    };
    public static int[] aEglRRVtTiAV = {
        16842972,
        16843551,
        2130969315,
        2130969518,
        2130969951
    };
    public static int[] nraNiEttgV = {
        2130969425
    };
    public static int[] ntlGTvTv = {
        2130969468,
        2130969943
    };
    public static int[] anrEeeLLTRimI = {
        2130969546,
        2130969553
    };
    public static int[] ntaeRLiIv = {
        16842948,
        16842987,
        16842993,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969275,
        2130969619,
        2130969697,
        2130969708
    };
    public static int[] aGRMAirEni = {
        2130969224
    };
    public static int[] nvatGtNvtvR = {
        2130968733
    };
    public static int[] aGAMmvvm = {
        16842804,
        16843087,
        16843088,
        2130968702,
        2130969004,
        2130969006,
        2130969052,
        2130969162,
        2130969183,
        2130969527,
        2130969730,
        2130969731,
        2130969877
    };
    public static int[] aAMgvrrTITgaA = {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968670,
        2130968671,
        2130968684,
        2130968692,
        2130968702,
        2130968852,
        2130968934,
        2130969005,
        2130969170,
        2130969175,
        2130969183,
        2130969205,
        2130969272,
        2130969593,
        2130969594,
        2130969636,
        2130969637,
        2130969638,
        2130969737,
        2130969746,
        2130969938,
        2130969952
    };
    public static int[] aGeIgTigLnt = {
        2130968965,
        2130968966,
        2130968967,
        2130968968,
        2130968969,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130968975
    };
    /**
     * Shares 2130968951, 2130968952, 2130968954, 2130968955 and 2130968957 with aIVnigtrMl, and
     * adds 2130968953 and 2130968956 between them. The shared IDs therefore land at other indices
     * than in aIVnigtrMl.
     */
    public static int[] aEigaGVnGGV = {
        2130968951,
        2130968952,
        2130968953,
        2130968954,
        2130968955,
        2130968956,
        2130968957,
        2130969648,
        2130969656,
        2130969730,
        2130969731
    };
    public static int[] aEtTVErVIiv = {
        16843039,
        16843040,
        16843840,
        2130968702,
        2130968728,
        2130968963,
        2130969648,
        2130969656
    };
    /**
     * Holds 25 entries, so any index used with it must be at most 24.
     */
    public static int[] aErtinN = {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969173,
        2130969174,
        2130969266,
        2130969267,
        2130969469,
        2130969853,
        2130969854,
        2130969859,
        2130969860,
        2130969861,
        2130969865,
        2130969866,
        2130969867,
        2130969871,
        2130969872,
        2130969873,
        2130969910,
        2130969911,
        2130969912,
        2130969917
    };
    /**
     * The middle entry, 2130969694, is the R$attr value of ngevgImTTt, so that attribute is read
     * at index 1.
     */
    public static int[] nMNlTeGV = {
        2130969693,
        2130969694,
        2130969695
    };
    public static int[] nAeVtiaR = {
        16843039,
        2130968613,
        2130968673,
        2130968699,
        2130968702,
        2130968703,
        2130969052,
        2130969445,
        2130969648,
        2130969656
    };
    public static int[] nMTmeGT = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969581
    };
    public static int[] aEviIiivtRMm = {
        16842960,
        2130968942
    };
    /**
     * Holds the same IDs as amTNVmaR, as a separate array object.
     */
    public static int[] aTgteinV = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    /**
     * Holds only 16843161, which is also index 0 of niVrgVGmg and index 1 of aEiAvieEnEm.
     */
    public static int[] soltaNix = {
        16843161
    };
    public static int[] nLiIIRGttt = {
        2130969007
    };
    public static int[] nlMvLmretGIvA = {
        16843044,
        16843045,
        16843074,
        2130969668,
        2130969701,
        2130969749,
        2130969750,
        2130969752,
        2130969862,
        2130969863,
        2130969864,
        2130969909,
        2130969919,
        2130969920
    };
    /**
     * The single entry, 2130969939, is also the last entry of niALNLRG and of aItiiaAAGmgg.
     */
    public static int[] aLIGMTtGvmTai = {
        2130969939
    };
    public static int[] alvmleLRReMm = {
        16842754,
        16842994,
        16843087
    };
    /**
     * Holds 27 entries. They run consecutively from 2130969753 to 2130969774 and then continue
     * with 2130969776, 2130969777, 2130969779, 2130969780 and 2130969781, so from index 22 on the
     * offset from the first ID no longer equals the index.
     */
    public static int[] aNEiATLLnaVl = {
        2130969753,
        2130969754,
        2130969755,
        2130969756,
        2130969757,
        2130969758,
        2130969759,
        2130969760,
        2130969761,
        2130969762,
        2130969763,
        2130969764,
        2130969765,
        2130969766,
        2130969767,
        2130969768,
        2130969769,
        2130969770,
        2130969771,
        2130969772,
        2130969773,
        2130969774,
        2130969776,
        2130969777,
        2130969779,
        2130969780,
        2130969781
    };
    /**
     * Holds 16 entries, twelve from the 1684… range followed by four 2130… values.
     */
    public static int[] nmnIETlIInam = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969150,
        2130969159,
        2130969786,
        2130969841
    };
    public static int[] nglLLIiaiAi = {
        2130969836
    };
    /**
     * Holds 74 entries, so its last valid index is 73, the largest index value held by any int
     * field in this class.
     */
    public static int[] nMtNaavR = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968749,
        2130968750,
        2130968751,
        2130968752,
        2130968753,
        2130968754,
        2130968755,
        2130968756,
        2130968757,
        2130968758,
        2130968759,
        2130968976,
        2130968977,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968985,
        2130968986,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969077,
        2130969078,
        2130969081,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969558,
        2130969559,
        2130969560,
        2130969561,
        2130969562,
        2130969571,
        2130969572,
        2130969573,
        2130969583,
        2130969584,
        2130969585,
        2130969648,
        2130969656,
        2130969710,
        2130969711,
        2130969712,
        2130969713,
        2130969714,
        2130969715,
        2130969716,
        2130969743,
        2130969744,
        2130969745
    };
    public static int[] nRrNTivGNvgM = {
        16842804,
        2130969066,
        2130969067
    };
    /**
     * Holds 30 entries. It contains the run 2130968945 to 2130968950 from aERILiLaR at indices 5
     * to 10 rather than 3 to 8.
     */
    public static int[] aVTlTlE = {
        16842927,
        16843072,
        2130968768,
        2130968860,
        2130968861,
        2130968945,
        2130968946,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130969368,
        2130969370,
        2130969446,
        2130969462,
        2130969525,
        2130969526,
        2130969581,
        2130969738,
        2130969740,
        2130969741,
        2130969878,
        2130969882,
        2130969883,
        2130969884,
        2130969885,
        2130969886,
        2130969887,
        2130969889,
        2130969890
    };
    public static int[] aIiVEgenG = {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968702
    };
    /**
     * Every entry also appears in nlGTMIlmiAVA, but positions differ. For example, 2130969921 is
     * index 11 here and index 16 there.
     */
    public static int[] neRGvmaLriIl = {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969921
    };
    public static int[] nREIvEmv = {
        16842960,
        2130968690,
        2130968938,
        2130968939,
        2130969046,
        2130969274,
        2130969515,
        2130969563,
        2130969709,
        2130969922,
        2130969924
    };
    /**
     * The first entry, 2130968942, is also index 1 of aEviIiivtRMm.
     */
    public static int[] aIgLLAMgTam = {
        2130968942,
        2130969611,
        2130969612,
        2130969613,
        2130969614
    };
    /**
     * The last entry, 2130969851 at index 4, is the R$attr value of nImMIaALIVgV.
     */
    public static int[] nTtlAaRrEg = {
        16842752,
        16842970,
        2130969548,
        2130969551,
        2130969851
    };
    public static int[] nLMglTRNMLmaa = {
        16842964,
        2130968702,
        2130968703
    };
    /**
     * This is a single-entry array, so only index 0 applies. Its ID, 16842948, also opens several
     * long arrays such as anvaaRTgnaIIL and nTnnMgtAAA.
     */
    public static int[] aTiNiivte = {
        16842948
    };
    /**
     * These three IDs give indices 0 to 2. The first, 16842960, is shared with aEiAvieEnEm,
     * aTNLErEL, nREIvEmv and others, at index 0 or 1 depending on the array.
     */
    public static int[] aReTgRRn = {
        16842960,
        16842994,
        16842995
    };
}

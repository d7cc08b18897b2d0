package com.talletra.merge.fun.avatar;

public final class R$id {

    public static int id_7f0a000e = 2131361806;
    public static int id_7f0a01aa = 2131362218;
    public static int id_7f0a03db = 2131362779;
    public static int id_7f0a0280 = 2131362432;
    public static int id_7f0a01b2 = 2131362226;
    public static int id_7f0a0158 = 2131362136;
    public static int id_7f0a04ca = 2131363018;
    public static int id_7f0a025d = 2131362397;
    public static int id_7f0a0118 = 2131362072;
    public static int id_7f0a00a4 = 2131361956;
    public static int id_7f0a01fc = 2131362300;
    public static int id_7f0a04c8 = 2131363016;
    public static int id_7f0a024a = 2131362378;
    public static int id_7f0a025f = 2131362399;
    public static int id_7f0a01cb = 2131362251;
    public static int id_7f0a01fa = 2131362298;
    public static int id_7f0a01a7 = 2131362215;
    public static int id_7f0a0284 = 2131362436;
    public static int id_7f0a041c = 2131362844;
    public static int id_7f0a0149 = 2131362121;
    public static int id_7f0a0253 = 2131362387;
    public static int id_7f0a039f = 2131362719;
    public static int id_7f0a0211 = 2131362321;
    public static int id_7f0a04aa = 2131362986;
    public static int bodyTextViewId = 2131362824;
    public static int id_7f0a03eb = 2131362795;
    public static int id_7f0a044e = 2131362894;
    public static int id_7f0a04a3 = 2131362979;
    public static int id_7f0a03fb = 2131362811;
    public static int id_7f0a0113 = 2131362067;
    public static int id_7f0a038e = 2131362702;
    public static int id_7f0a03f3 = 2131362803;
    public static int id_7f0a041d = 2131362845;
    public static int id_7f0a04a6 = 2131362982;
    public static int id_7f0a040c = 2131362828;
    public static int titleTextViewId = 2131362976;
    public static int id_7f0a047d = 2131362941;
    public static int id_7f0a01ae = 2131362222;
    public static int id_7f0a04a1 = 2131362977;
    public static int id_7f0a01eb = 2131362283;
    public static int id_7f0a00d0 = 2131362000;
}

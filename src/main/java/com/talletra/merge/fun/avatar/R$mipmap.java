package com.talletra.merge.fun.avatar;

public final class R$mipmap {

    public static int smallIcon = 2131755008;
    public static int mipmap_7f100014 = 2131755020;
    public static int mipmap_7f100025 = 2131755037;
    public static int mipmap_7f100021 = 2131755033;
    public static int mipmap_7f100016 = 2131755022;
    public static int mipmap_7f100010 = 2131755016;
    public static int mipmap_7f10001f = 2131755031;
    public static int mipmap_7f10000c = 2131755012;
    public static int mipmap_7f100009 = 2131755009;
    public static int mipmap_7f10001b = 2131755027;
    public static int mipmap_7f10001d = 2131755029;
    public static int mipmap_7f100020 = 2131755032;
    public static int mipmap_7f100017 = 2131755023;
    public static int mipmap_7f10001a = 2131755026;
    public static int mipmap_7f100012 = 2131755018;
    public static int mipmap_7f100022 = 2131755034;
    public static int mipmap_7f10002b = 2131755043;
    public static int mipmap_7f10000f = 2131755015;
    public static int mipmap_7f10001e = 2131755030;
    public static int mipmap_7f100024 = 2131755036;
    public static int mipmap_7f10001c = 2131755028;
    public static int mipmap_7f100029 = 2131755041;
    public static int mipmap_7f100026 = 2131755038;
    public static int mipmap_7f100028 = 2131755040;
    public static int mipmap_7f10000b = 2131755011;
    public static int mipmap_7f100023 = 2131755035;
    public static int mipmap_7f100027 = 2131755039;
    public static int mipmap_7f10002c = 2131755044;
    public static int mipmap_7f10002a = 2131755042;
    public static int mipmap_7f100015 = 2131755021;
    public static int mipmap_7f100019 = 2131755025;
    public static int mipmap_7f10000a = 2131755010;
}

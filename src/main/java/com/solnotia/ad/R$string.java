package com.solnotia.ad;

public final class R$string {
    public static int string_7f13001d = 2131951645;
    public static int string_7f13012d = 2131951917;
    public static int string_7f1302d4 = 2131952340;
    public static int string_7f130209 = 2131952137;
    public static int string_7f130137 = 2131951927;
    public static int string_7f1300bf = 2131951807;
    public static int string_7f130203 = 2131952131;
    public static int string_7f1300a1 = 2131951777;
    public static int string_7f130059 = 2131951705;
    public static int string_7f13014d = 2131951949;
    public static int string_7f1301f2 = 2131952114;
    public static int string_7f130207 = 2131952135;
    public static int string_7f13013a = 2131951930;
    public static int string_7f130146 = 2131951942;
    public static int string_7f1300c2 = 2131951810;
    public static int string_7f13020c = 2131952140;
    public static int string_7f1302e6 = 2131952358;
    public static int string_7f1300bb = 2131951803;
    public static int string_7f1301f9 = 2131952121;
    public static int string_7f1302d3 = 2131952339;
    public static int string_7f13019c = 2131952028;
    public static int string_7f1302e4 = 2131952356;
    public static int string_7f1302d7 = 2131952343;
    public static int string_7f1302db = 2131952347;
    public static int string_7f13009a = 2131951770;
    public static int appNameResId = 2131952171;
    public static int string_7f1302d9 = 2131952345;
    public static int string_7f1302eb = 2131952363;
    public static int string_7f1302e5 = 2131952357;
    public static int string_7f13012f = 2131951919;
    public static int string_7f13013d = 2131951933;
    public static int string_7f13005d = 2131951709;
}

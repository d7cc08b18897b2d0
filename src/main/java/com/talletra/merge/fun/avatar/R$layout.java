package com.talletra.merge.fun.avatar;

public final class R$layout {

    public static int layout_7f0d0081 = 2131558529;
    public static int layout_7f0d013c = 2131558716;
    public static int layout_7f0d0133 = 2131558707;
    public static int layout_7f0d00a3 = 2131558563;
    public static int layout_7f0d0082 = 2131558530;
    public static int layout_7f0d0135 = 2131558709;
    public static int layout_7f0d0132 = 2131558706;
    public static int layout_7f0d00a2 = 2131558562;
    public static int notificationLayout = 2131558718;
    public static int layout_7f0d0097 = 2131558551;
}

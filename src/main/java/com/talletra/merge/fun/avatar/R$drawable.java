package com.talletra.merge.fun.avatar;

public final class R$drawable {

    public static int drawableIcon = 2131231535;
}

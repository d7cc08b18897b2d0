package com.talletra.merge.fun.avatar;

public final class R$style {
}

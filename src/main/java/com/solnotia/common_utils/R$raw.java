package com.solnotia.common_utils;

/** @noinspection ALL*/
public final class R$raw {
  public static int rawAd=2131886085;
}

package com.solnotia.common_utils;

/** @noinspection ALL*/
public final class R$string {
  public static int adinfo_title=2131951649;

  public static int common_text_1781=2131951781;

  public static int common_text_1808=2131951808;

  public static int common_text_1838=2131951838;

  public static int common_text_1842=2131951842;

  public static int common_text_1914=2131951914;

  public static int common_text_1918=2131951918;

  public static int common_text_1924=2131951924;

  public static int common_text_1928=2131951928;

  public static int common_text_1929=2131951929;

  public static int common_text_1950=2131951950;

  public static int common_text_1979=2131951979;

  public static int common_text_2099=2131952099;

  public static int common_text_2119=2131952119;

  public static int common_text_2139=2131952139;

  public static int common_text_2156=2131952156;

  public static int common_text_2179=2131952179;

  public static int common_text_2341=2131952341;

  public static int common_text_2346=2131952346;

  public static int common_text_2349=2131952349;
}
